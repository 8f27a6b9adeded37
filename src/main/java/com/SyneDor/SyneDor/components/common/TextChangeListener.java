/*
 * Debounces typing in an EditText. Every text change cancels the pending timer. After each change,
 * if the field has focus, a new Timer waits two seconds and then passes the current text to the
 * callback on the activity's UI thread. Only the last edit in a burst reaches the callback, and
 * edits made while the field lacks focus schedule nothing.
 */
package com.SyneDor.SyneDor.components.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.SyneDor.SyneDor.utils.MyCallback;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class TextChangeListener implements TextWatcher {
    /**
     * The activity is held weakly, so getContext returns null once it has been collected.
     */
    private final WeakReference<Context> weakReference;
    private final EditText editText;
    private final MyCallback<String> listener;
    /**
     * The quiet period, in milliseconds.
     */
    protected final long delay = 2000;
    protected Timer timer = new Timer();

    public TextChangeListener(Context activity, EditText editText, MyCallback<String> listener) {
        weakReference = new WeakReference<>(activity);
        this.editText = editText;
        this.listener = listener;
        // A cancelled Timer accepts no further tasks. afterTextChanged replaces it with a new
        // Timer before scheduling.
        timer.cancel();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // onTextChanged runs before afterTextChanged for the same edit, so the old timer is
        // cancelled before a new one is made. Edits at 0, 1 and 2.5 s fire once, at 4.5 s.
        timer.cancel();
        timer.purge();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if(editText.hasFocus()) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ((AppCompatActivity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("USER", "INPUT");
                            // editable is the live buffer, so toString reads the text as it is
                            // when the timer fires.
                            listener.callback(editable.toString());
                            // Cancelling after firing ends this timer's background thread.
                            timer.cancel();
                            timer.purge();
                        }
                    });
                }
            }, delay);
        }
    }

    protected Context getContext() {
        return weakReference.get();
    }
}
