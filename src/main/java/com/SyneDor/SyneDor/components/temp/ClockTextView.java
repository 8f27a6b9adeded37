/*
 * A text view that counts down a given number of seconds, writing the remaining time each second
 * through TimeManager and then calling an optional finish callback. startClock cancels any earlier
 * timers first, so only one countdown runs. stopClock cancels and shows the boost label instead,
 * and isRunning reports whether a countdown is active.
 */
package com.SyneDor.SyneDor.components.temp;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.TimeManager;

import java.util.ArrayList;

public class ClockTextView extends AppCompatTextView {

    /**
     * Holds each timer started, so clearAllClocks can cancel them. Because startClock clears
     * first, it holds at most one.
     */
    private final ArrayList<CountDownTimer> clocks = new ArrayList<>();
    CountDownTimer countDownTimer;
    MyCallback<Boolean> callbackFinish = null;
    private boolean bRunning = false;

    public ClockTextView(Context context) {
        super(context);
    }

    public ClockTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void startClock(final long seconds) {

        clearAllClocks();
        bRunning = true;

        countDownTimer = new CountDownTimer(seconds*1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 1999 ms remaining shows as 1 second.
                long sec = millisUntilFinished / 1000;
                String s = TimeManager.getTimeInSeconds((int)sec);
                setText(s);
                invalidate();
            }

            // Runs only when the countdown completes. A cancel from clearAllClocks does not reach
            // it, so the callback is not called on stopClock.
            public void onFinish() {
                bRunning = false;
                if(callbackFinish != null)
                    callbackFinish.callback(true);
            }
        }.start();
        clocks.add(countDownTimer);
    }


    /**
     * Replaces any earlier callback; null disables it.
     */
    public void setOnFinish(MyCallback<Boolean> _callbackFinish){
        callbackFinish = _callbackFinish;
    }

    private void clearAllClocks(){
        for(CountDownTimer clk : clocks){
            if(clk != null)
                clk.cancel();
        }
        clocks.clear();
        countDownTimer = null;
    }

    public void stopClock(){
        clearAllClocks();
        bRunning = false;
        // Shows the boost label in place of the remaining time.
        this.setText(getContext().getResources().getString(R.string.deviceBoost));
        invalidate();
    }

    public boolean isRunning(){
        return bRunning;
    }
}
