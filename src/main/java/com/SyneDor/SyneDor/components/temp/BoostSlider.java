/*
 * Horizontal slider view that turns a touch position along a line into a boost time of up to 90
 * minutes, draws a coloured track with a grey remainder and a round thumb, and counts the
 * remaining time down. A touch drags the thumb through onMotionEvent, which converts x to seconds,
 * snaps the value, stops any countdown and reports it to the BoostSliderListener, while
 * updateSlider places the thumb from outside state and starts a one-second CountDownTimer that
 * moves it back toward the start. Slider geometry is computed on the first onDraw, and until then
 * startX and startY hold -1. Timers live in a static list shared by every instance, so
 * clearAllTimers in any slider cancels all of them. startBoostTimerOnBackend sends the chosen time
 * to the server and writes the result into the stored SmartDevice.
 */
package com.SyneDor.SyneDor.components.temp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.interfaces.IRefreshRelayState;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback2;
import com.SyneDor.SyneDor.retrofit.commands.BoostTimeBody;
import com.SyneDor.SyneDor.retrofit.commands.CommandDeviceService;
import com.SyneDor.SyneDor.utils.BoostSliderListener;
import com.SyneDor.SyneDor.utils.PaintUtil;

import io.realm.Realm;

import java.util.ArrayList;

public class BoostSlider extends View {

    private IRefreshRelayState refreshRelayState;
    /**
     * Dereferenced without a null check in onMotionEvent and in the countdown callbacks, so it
     * must be set before touches are enabled or an active boost is shown.
     */
    private BoostSliderListener listener;

    /**
     * -1 marks the geometry as not yet computed; onDraw tests both coordinates before calling
     * calculateValues.
     */
    private float startX = -1;
    private float startY = -1;
    private float stopX;
    private float stopY;

    /**
     * Track length in pixels and pixels per second of boost; for a 540 px track the second value
     * is 540 / 5400 = 0.1.
     */
    private float distanceInPixels;
    private float distanceForOnSecond;

    private final Paint paint = new Paint();
    private final Paint activePaint = new Paint();
    private final Paint circlePaint = new Paint();
    private final Paint borderCirclePaint = new Paint();

    /**
     * Current x of the thumb in view coordinates; the grey line runs from here to stopX.
     */
    private float BOOST_POSITIONS;

    /**
     * 90 minutes, which is 5400 seconds, the time that maps to the right end of the track.
     */
    private final float MAX_BOOST_TIME_IN_SECONDS = 90 * 60;
    private final float MAX_BOOST_TIME_IN_MILLISECONDS = MAX_BOOST_TIME_IN_SECONDS * 1000;

    /**
     * Starts as true, so touches are ignored until turnOffBoostSlider(false) is called.
     */
    private boolean TURN_OFF = true;

    /**
     * Static, so the list is shared by all sliders in the process.
     */
    private static final ArrayList<CountDownTimer> timers = new ArrayList<>();

    // on which sides to add space //
    private final float screenOffset = 30;

    private final float lineHeight = 20;

    /**
     * Remaining time of the countdown, set on each tick and from a drag, and reset to 0 by
     * clearAllTimers.
     */
    long currentClockTimeInMilliseconds;

    private final long ONE_SECOND = 1000;
    private final long ONE_MINUTE = ONE_SECOND *  60;

    private final long stepToAdd = ONE_MINUTE;
    private RelativeLayout httpRequestLoader;

    PaintUtil paintUtil;

    public BoostSlider(Context context) {
        this(context, null);
        paintUtil = new PaintUtil();

    }

    public BoostSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintUtil = new PaintUtil();

        paint.setColor(Color.parseColor("#D6D6D6"));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.orbit_width));
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.ROUND);

        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.orbit_width));
        activePaint.setAntiAlias(true);
        activePaint.setDither(true);
        activePaint.setStrokeCap(Paint.Cap.ROUND);

        circlePaint.setColor(Color.WHITE);
        circlePaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.touch_orbit_diameter));
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        
        borderCirclePaint.setStyle(Paint.Style.STROKE);
        borderCirclePaint.setStrokeWidth(11);
        borderCirclePaint.setAntiAlias(true);
        borderCirclePaint.setDither(true);

        Paint paint2 = new Paint();
        paint2.setColor(Color.GRAY);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(1);
        paint2.setAntiAlias(true);
        paint2.setDither(true);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(!TURN_OFF) {
                    // Stops a scrolling parent from taking over a horizontal drag; returning false
                    // while off lets the event go to other handlers.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    onMotionEvent(motionEvent);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    public void setListener(IRefreshRelayState listener) {
        this.refreshRelayState = listener;
    }

    public void setBoostListener(BoostSliderListener boostListener) {
        this.listener = boostListener;
    }

    public void setColor(int color) {
        activePaint.setColor(color);
        borderCirclePaint.setColor(color);
    }

    /**
     * main event catch method
     *
     * @param event touch event to translate into a boost time
     */
    public void onMotionEvent(MotionEvent event) {
        float newXPosition;

        // drag from X axis
        newXPosition = event.getX();

        // Clamps the touch to the track so the seconds stay between 0 and 5400.
        if (newXPosition < startX) {
            newXPosition = startX;
        } else if (newXPosition > stopX) {
            newXPosition = stopX;
        }

        // at last update positions and single dimension values //
        int secondsFromDistance = (int) getSecondsFromDistance(newXPosition);
        // The thumb follows the unsnapped seconds, so it sits where the finger is even when the
        // reported value snaps.
        BOOST_POSITIONS = getDistanceFromSeconds(secondsFromDistance) + startX;

        // snap to zero within the first minute and to the maximum within the last one
        if(secondsFromDistance <= ONE_MINUTE / ONE_SECOND){
            secondsFromDistance = 0;
        }else if(secondsFromDistance >=(MAX_BOOST_TIME_IN_SECONDS - ONE_MINUTE / ONE_SECOND)){
            secondsFromDistance = (int)MAX_BOOST_TIME_IN_SECONDS;
        }

        // Stops any running countdown so its ticks cannot move the thumb away from the finger.
        clearAllTimers();
        currentClockTimeInMilliseconds = secondsFromDistance * 1000L;

        // The action code lets the listener tell a press, a move and a release apart.
        listener.startBoostSlider(secondsFromDistance, event.getAction());
        listener.showBoostSliderTime(secondsFromDistance);

        invalidate();
    }

    /**
     * Enables or disables touch input; when turned off, clears the timers and resets the slider position //
     * @param TURN_OFF
     */
    public void turnOffBoostSlider(boolean TURN_OFF) {
        this.TURN_OFF = TURN_OFF;
        if (TURN_OFF) {
            // clear timers when turned off //
            clearAllTimers();
            // Moves the thumb back to the start of the track.
            BOOST_POSITIONS = startX;
            if (listener != null) {
                listener.showBoostSliderTime(0);
            }
            invalidate();
        }
    }

    /**
     * Syncs the thumb with an outside boost state: inactive resets it to the start, active places
     * it and counts down from the given seconds.
     */
    public void updateSlider(boolean boostActive, int boostRemainingTimeInSeconds) {
        if (!boostActive) {
            clearAllTimers();
            BOOST_POSITIONS = startX;

            if (listener != null) {
                listener.showBoostSliderTime(0);
            }

        } else {
            float boostPosition  = getDistanceFromSeconds(boostRemainingTimeInSeconds);
            // Before the first draw startX is -1 and the track length 0, and calculateValues then
            // overwrites BOOST_POSITIONS with startX, so the thumb shows the start until the next
            // tick.
            BOOST_POSITIONS = boostPosition + startX;
            // startTimer clears existing timers first, so each call replaces the running
            // countdown.
            startTimer(boostRemainingTimeInSeconds);
            Log.e("boostremaining", boostActive + " " + boostRemainingTimeInSeconds);
        }
        invalidate();
    }

    /**
     * starts a countdown that moves the slider and refreshes the clock every second
     * @param secondsRemaining
     */
    private void startTimer(long secondsRemaining) {
        clearAllTimers();
        long timeInMilliseconds = secondsRemaining * 1000;

        // Ticks about once a second; the tick argument is the milliseconds still left.
        CountDownTimer myCountDownTimer = new CountDownTimer(timeInMilliseconds, ONE_SECOND) {
            @Override
            public void onTick(long l) {
                currentClockTimeInMilliseconds = l;

                // Integer division drops the fraction, so 125400 ms shows as 125 s.
                int timeInSeconds = (int) (l/1000);
                BOOST_POSITIONS = getDistanceFromSeconds(timeInSeconds) + startX;

                invalidate();

                // refresh ui
                listener.showBoostSliderTime(timeInSeconds);

                if(l == -1) {
                    clearAllTimers();
                }
            }

            @Override
            public void onFinish() {
                // On finish the thumb returns to the start and the shown time becomes 0.
                clearAllTimers();
                BOOST_POSITIONS = startX;
                invalidate();
                listener.showBoostSliderTime(0);
            }
        }.start();
        // Kept in the static list so clearAllTimers can cancel it later.
        timers.add(myCountDownTimer);
    }

    public void clearAllTimers() {
        // clear previous timers if any
        currentClockTimeInMilliseconds = 0;

        if(timers.size() > 0) {
            for(CountDownTimer timer : timers) {
                if(timer != null){
                    timer.cancel();
                }
            }
            timers.clear();
        }
    }

    /**
     * start boost timer on backend and update the stored device state
     * @param deviceId
     * @param relayId
     * @param remainingSeconds
     */
    public void startBoostTimerOnBackend(final int deviceId, final int relayId, final int remainingSeconds) {
        String token = AppPreferences.getAccessToken(getContext());
        new CommandDeviceService().setBoostTimeCommand(getContext(), deviceId, new BoostTimeBody(relayId, remainingSeconds), token, new RequestCallback2() {
            @Override
            public void finish(boolean successful) {
                // A failed request marks the matching stored device as offline.
                if (!successful) {
                    // Each branch opens its own default Realm and closes it once the write is
                    // done.
                    Realm realm = Realm.getDefaultInstance();
                    // The device is matched by id, relay and the signed-in user's email; if none
                    // matches, nothing is written.
                    final SmartDevice deviceQueue = realm.where(SmartDevice.class)
                            .equalTo("base_info.id", deviceId)
                            .equalTo("relayId", relayId)
                            .equalTo("userEmail", AppPreferences.getUserEmail(getContext()))
                            .findFirst();
                    if(deviceQueue != null) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                deviceQueue.setOnline(false);
                            }
                        });
                    }
                    realm.close();
                } else {

                    Realm realm = Realm.getDefaultInstance();
                    final SmartDevice deviceQueue = realm.where(SmartDevice.class)
                            .equalTo("base_info.id", deviceId)
                            .equalTo("relayId", relayId)
                            .equalTo("userEmail", AppPreferences.getUserEmail(getContext()))
                            .findFirst();

                    // The boost state is written only for the two device types named here; other
                    // types keep their stored values.
                    if(deviceQueue != null && (deviceQueue.getType().equalsIgnoreCase("bboil-classic") || deviceQueue.getType().equalsIgnoreCase("bboil-rf"))) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Zero seconds means the boost is off, and any other value marks
                                // it active.
                                deviceQueue.getRelay().setBoostActive(remainingSeconds == 0 ? false : true);
                                deviceQueue.getRelay().setBoostRemaining(remainingSeconds);
                            }
                        });
                    }
                    realm.close();
                }
            }
        });
    }

    /**
     * get seconds and return the x distance from the start of the slider
     *
     * @param seconds
     */
    private float getDistanceFromSeconds(float seconds) {
        // With a 540 px track, 2700 s gives 2700 / 5400 * 540 = 270 px from startX.
        return seconds / MAX_BOOST_TIME_IN_SECONDS * distanceInPixels;
    }

    /**
     * for touch events get x value and return timer seconds
     *
     * @param xValue
     */
    private float getSecondsFromDistance(float xValue) {
        // Inverse of getDistanceFromSeconds: a point 270 px past startX at 0.1 px per second gives
        // 2700 s.
        return (xValue - startX) / distanceForOnSecond;
    }

    /**
     * calculate extra variables needed for painting and animating
     */
    private void calculateValues() {
        // set start and stop x value
        startX = getContext().getResources().getDimension(R.dimen.touch_orbit_radius) * 1.5f + screenOffset;
        stopX = getWidth() - screenOffset - getContext().getResources().getDimension(R.dimen.touch_orbit_radius) * 1.5f;

        // Resets the thumb to the start each time the geometry is computed.
        BOOST_POSITIONS = startX;

        // Y will be in the middle of the component
        startY = getHeight() >> 1;
        stopY = getHeight() >> 1;

        distanceInPixels = stopX - startX;
        // Same as distanceInPixels / 5400.
        distanceForOnSecond = distanceInPixels * (1 / MAX_BOOST_TIME_IN_SECONDS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (startX == -1 && startY == -1) {
            // Runs only on the first draw, so the width and height used are those of that first
            // pass.
            calculateValues();
        }

        // The coloured track spans the full length; the grey line drawn next covers the part right
        // of the thumb, leaving colour only on the elapsed side.
        paintUtil.drawLinearGradient(startX,startY, stopX, stopY, activePaint, canvas, getContext());

        canvas.drawLine(BOOST_POSITIONS, startY, stopX, stopY, paint);
        // A white filled circle first, then the ring in the active colour on top of it as the
        // thumb's border.
        canvas.drawCircle(BOOST_POSITIONS, startY, getContext().getResources().getDimension(R.dimen.touch_orbit_radius), circlePaint);
        canvas.drawCircle(BOOST_POSITIONS, startY, getContext().getResources().getDimension(R.dimen.touch_orbit_radius), borderCirclePaint);
    }

}
