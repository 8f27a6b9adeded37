/*
 * Draws a circular thermostat gauge and turns touch drags or step presses into a debounced
 * set-point command for one relay of a device. Callers first set icons, unit sign and colors with
 * setDeviceTypeResources and the ids, range, mode and value with setDeviceVariables. The first
 * onDraw then measures the view and lays out the ring, text and icons. Drags on the ring and
 * plus/minus steps change targetTemperature and its text at once, while the network send waits
 * DEBOUNCE_TIME on the main-thread handler so only the last value goes out. bIgnoreSocketUpdates
 * stops pushed socket values from overwriting a local edit until a command callback clears it;
 * those callbacks also write the result into Realm.
 */
package com.SyneDor.SyneDor.components.temp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.interfaces.IRefreshRelayState;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.RelayConfigs;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback2;
import com.SyneDor.SyneDor.retrofit.commands.BoostSetPointPostBody;
import com.SyneDor.SyneDor.retrofit.commands.CommandDeviceService;
import com.SyneDor.SyneDor.retrofit.commands.ManualSetPointPostBody;
import com.SyneDor.SyneDor.retrofit.commands.ModePostBody;
import com.SyneDor.SyneDor.utils.Geometry;
import com.SyneDor.SyneDor.utils.PaintUtil;
import com.SyneDor.SyneDor.utils.TextUtil;

import io.realm.Realm;

import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * Keeps one relay's range, mode, precision and target and current temperatures in mutable fields
 * that touch handling, drawing, the debounce runnable and the command callbacks all read and
 * write.
 */
public class TemperatureView extends View {

    /**
     * Delay in milliseconds between the last release or step and the command send; each reschedule
     * restarts it, so releases at 0 ms and 1000 ms send once, at 2700 ms.
     */
    private final int DEBOUNCE_TIME = 1700;
    /**
     * Bound to the main looper, so workRunnable runs on the UI thread, the same thread where
     * onTouch and onDraw touch these fields.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reads targetTemperature when it fires, not when it is posted, so the value sent is the
     * latest one after every drag and step inside the debounce window.
     */
    final Runnable workRunnable = () -> {

        Log.v("test temp", "updateDeviceTemperature:" + this.targetTemperature);
        updateDeviceTemperature(this.deviceId, this.relayId, this.targetTemperature);
    };

    private long lastEventTime;
    /**
     * Last touch point in view pixels, -1 until a touch arrives.
     */
    private float touchX = -1.0f;
    private float touchY = -1.0f;
    /**
     * Ring center in pixels; -1 for both tells onDraw that calculateValues has not run yet.
     */
    private int rX = -1;
    private int rY = -1;
    /**
     * Sweep of the filled arc in degrees; the clamping code pins it to 0 at minScale and 320 at
     * maxScale.
     */
    private float swapAngle;
    private float minScale;
    private float maxScale;
    /**
     * Ring radius in pixels, set by calculateValues; it also sizes the touch band and the icon
     * bounds.
     */
    private float radius;
    /**
     * Set point being shown and edited; workRunnable sends it after rounding it to precision.
     */
    private float targetTemperature;
    private float currentTemperature;
    private int relayId;
    private int deviceId;
    private String serialNumber;
    private String mode;
    private String relayState;
    /**
     * When true, onDraw draws only ring, knob and value, and updateDeviceTemperature sends
     * settingsParamName through the raw device-param call instead of a mode-specific set point.
     */
    public boolean useForSettings = false;
    /**
     * Optional step buttons for settings use; updateDeviceTemperature tags them with the sent
     * value and greys each one once its next step would leave 0..10.
     */
    private ImageView btnPlus = null;
    private ImageView btnMinus = null;
    private final int turnOffColor = Color.parseColor("#D6D6D6");
    private RectF rect;
    private Paint gradientPaint;
    private Paint touchCirclePaint;
    private Paint touchBorderPaint;
    private Paint targetTempTextPaint;
    private Paint textOffPaint;
    private Paint currentTempPaint;
    private Paint currentTempTextPaint;
    private Paint textPaint;
    private Paint turnOffPaint;
    private Drawable relayFunctionIconOn;
    private Drawable relayFunctionIconOff;
    /**
     * 0 shows and sends whole numbers; any other value uses one decimal and steps of 0.1.
     */
    private int precision;
    private String unicodeSign;
    private int deviceTypeColor;
    private int deviceTypeGradientColor;
    /**
     * Text drawn as the value; when it equals the deviceOff string it also acts as an off marker
     * that the touch, step and send code compare against.
     */
    private String targetTemperatureAsString;
    private String relayFunctionName;
    /**
     * While true, onTouch ignores every event and onDraw paints only the grey ring; start clears
     * it and stop sets it.
     */
    private boolean TURN_OOF = true;//set for some views turnoff as default
    /**
     * Progress overlay shown by showLoader and hidden by the command callbacks; both helpers skip
     * it when null.
     */
    private RelativeLayout httpRequestLoader;
    private String textTarget = "Target";
    private String textBoostTo = "BoostTo";
    float relayFunctionIconVerticalPosition;
    float relayFunctionNameVerticalPosition;
    float targetTempTextVerticalPosition;
    float textStatusVerticalPosition;
    /**
     * Fraction of half the smaller view side used as ring radius; the XML constructor reads it
     * from the orbit_perimeter attribute, default 0.9.
     */
    private float orbitPerimeter = 0.90f;
    /**
     * Field initializers run after the View super constructor, so getContext is already available
     * here.
     */
    private final float orbitWidth = getContext().getResources().getDimension(R.dimen.orbit_width);
    private final PaintUtil paintUtil = new PaintUtil();
    public String settingsParamName = "";
    public SmartDevice device = null;
    private IRefreshRelayState refreshRelayState;
    /**
     * True from the first touch or step until a command callback finishes; while true,
     * updateTempScaleStateFromSocket drops pushed values so they cannot move the value under the
     * user.
     */
    boolean bIgnoreSocketUpdates = false;

    /**
     * Must be set before a command can fail, because the failure paths call
     * refreshRelayState.returnToGrid directly.
     */
    public void setListener(IRefreshRelayState refreshRelayState) {
        this.refreshRelayState = refreshRelayState;
    }

    /**
     * Unlike the XML constructor, this one does not install the touch listener.
     */
    public TemperatureView(Context context) {
        // init builds the paints that setDeviceTypeResources and onDraw use, so it has to run
        // before either.
        super(context);
        init(context);
    }

    public TemperatureView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Reads orbit_perimeter from the layout attributes, falling back to 0.9; recycle hands the
        // TypedArray back to the framework.
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.TemperatureView, R.attr.orbit_perimeter, 0);
        orbitPerimeter = a.getFloat(R.styleable.TemperatureView_orbit_perimeter, 0.9f);
        a.recycle();

        init(context);
        // Touches are handled here instead of in onTouchEvent; returning false lets touches off
        // the ring reach other listeners and the parent.
        this.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                if (!TURN_OOF) {
                    touchX = event.getX();
                    touchY = event.getY();

                    // The touch's distance from the ring center decides whether it hit the ring.
                    double result = Geometry.getDistance(touchX, touchY, rX, rY);

                    // Accepts a band from 70% of the radius to 20 px outside it; with radius 200
                    // that is distances 140 to 220.
                    if (result <= radius + 20 && result >= radius - (radius * 0.3)) {
                        // Keeps a scrolling parent from taking over a drag that started on the
                        // ring.
                        view.getParent().requestDisallowInterceptTouchEvent(true);


                        // In SCHEDULE mode while the value shows the off text, drags are tracked
                        // without moving the arc, and on release updateDeviceTemperature switches
                        // the relay to MANUAL.
                        if (mode.equalsIgnoreCase("SCHEDULE") && targetTemperatureAsString.equalsIgnoreCase(getResources().getString(R.string.deviceOff))) {
                            onMotionNoDrawSlideTemperature(event);
                        } else {
                            onMotion(event);
                        }
                        return true;
                    }
                    // A release off the ring still queues the send when a local edit is pending,
                    // for example a drag that slid off the ring or an earlier step.
                    if (bIgnoreSocketUpdates && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
                        updateTemperature();
                        return true;
                    }
                }
                return false;

            }
        });
    }


    /**
     * Maps each touch point to an angle and a temperature, clamps both to the scale, redraws, and
     * on release schedules the debounced send.
     */
    private void onMotion(MotionEvent event) {
        // A new gesture cancels any send still waiting, so an earlier value is not sent mid-drag,
        // and blocks socket values from moving the knob under the finger.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            handler.removeCallbacks(workRunnable);
            bIgnoreSocketUpdates = true;
            Log.v("test temp", "onMotion: bIgnoreSocketUpdates = true");
        }


        touchX = event.getX();
        touchY = event.getY();

        // The touch point becomes an angle around the center, then a temperature along the arc
        // between minScale and maxScale.
        swapAngle = paintUtil.getSwapAngle(touchX, touchY, rX, rY);

        targetTemperature = paintUtil.getUserTemperature(swapAngle, paintUtil.getArcLength(), minScale, maxScale);

        // A value past either end is pinned to that end together with its arc angle, so the
        // in-range check below passes for any ordinary result.
        if (targetTemperature < minScale) {
            targetTemperature = minScale;
            swapAngle = 0.0f;
        }
        if (targetTemperature > maxScale) {
            targetTemperature = maxScale;
            swapAngle = 320.0f;
        }
        if (targetTemperature >= minScale && targetTemperature <= maxScale) {

            // Whole-number text for precision 0, one decimal otherwise; 21.64 shows as 22 or 21.6,
            // followed by the unit sign.
            if (precision == 0) {
                targetTemperatureAsString = String.format(Locale.getDefault(), "%.0f", targetTemperature) + unicodeSign;
            } else {
                targetTemperatureAsString = String.format(Locale.ENGLISH, "%.1f", targetTemperature) + unicodeSign;
            }

            invalidate();

            // Moves only redraw; the send is queued only when the finger lifts or the gesture is
            // cancelled.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Removing first keeps at most one send pending, and each release restarts the
                // DEBOUNCE_TIME wait.
                handler.removeCallbacks(workRunnable);
                handler.postDelayed(workRunnable, DEBOUNCE_TIME);
                bIgnoreSocketUpdates = true;
            }
        }
    }


    /**
     * Used while a SCHEDULE relay shows the off text; the local touchX, touchY and swapAngle
     * shadow the fields, so the drawn knob and arc stay where they are.
     */
    private void onMotionNoDrawSlideTemperature(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(workRunnable);
            bIgnoreSocketUpdates = true;
            Log.v("test temp", "onMotionNoDrawSlideTemperature: bIgnoreSocketUpdates = true");
        }
        float touchX = event.getX();
        float touchY = event.getY();

        float swapAngle = paintUtil.getSwapAngle(touchX, touchY, rX, rY);

        // the slider is not redrawn here, only clamped values are stored
        float userTemperature = paintUtil.getUserTemperature(swapAngle, paintUtil.getArcLength(), minScale, maxScale);
        // targetTemperature changes only when the drag passes an end of the scale; inside the
        // range the stored target keeps its old value.
        if (userTemperature < minScale) {
            targetTemperature = minScale;
            this.swapAngle = 0.0f;
        }
        if (userTemperature > maxScale) {
            targetTemperature = maxScale;
            this.swapAngle = 320.0f;
        }

        // Release queues the same debounced send as onMotion; with the off text still set, that
        // send asks for MANUAL mode rather than sending a set point.
        if ((userTemperature >= minScale || userTemperature <= maxScale) && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {

            handler.removeCallbacks(workRunnable);
            handler.postDelayed(workRunnable, DEBOUNCE_TIME);
            bIgnoreSocketUpdates = true;

        }
    }

    /**
     * Lays out on the first pass, then draws one of three layouts: the settings gauge, the live
     * gauge with knob and backend marker, or only the grey ring when off, followed by
     * mode-specific text.
     */
    @SuppressLint("DefaultLocale")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Geometry is computed on the first draw because width and height are known only after
        // layout; rect, the text positions and the icon bounds all depend on it.
        if (rX == -1 && rY == -1) {

            calculateValues();
        }

        // The settings gauge draws no mode text or icons and skips the range checks used below.
        if (useForSettings) {

            paintUtil.drawGreyArc(turnOffPaint, canvas, rect);
            paintUtil.drawGradientArc(rX, rY, swapAngle, gradientPaint, deviceTypeGradientColor, canvas, rect);
            canvas.drawText(targetTemperatureAsString, rX - targetTempTextPaint.measureText(targetTemperatureAsString) / 2, targetTempTextVerticalPosition, targetTempTextPaint);
            paintUtil.drawUserTemperatureOnSlide(getContext(), targetTemperature, rX, rY, radius, minScale, maxScale, touchCirclePaint, touchBorderPaint, canvas);
            return;
        }

        if (!TURN_OOF) {
            paintUtil.drawGreyArc(turnOffPaint, canvas, rect);
            // Knob and colored arc appear only for a target inside the scale; a target of 0 from
            // an OFF socket update with minScale 5 leaves just the grey ring.
            if (targetTemperature >= minScale && targetTemperature <= maxScale) {
                paintUtil.drawGradientArc(rX, rY, swapAngle, gradientPaint, deviceTypeGradientColor, canvas, rect);
                paintUtil.drawUserTemperatureOnSlide(getContext(), targetTemperature, rX, rY, radius, minScale, maxScale, touchCirclePaint, touchBorderPaint, canvas);
            }

            // The marker for the measured temperature is drawn apart from the target, and only
            // when it lies inside the scale.
            if (currentTemperature >= minScale && currentTemperature <= maxScale) {
                paintUtil.drawCurrentTemperatureFromBackend(getContext(), currentTemperature, rX, rY, radius, minScale, maxScale, currentTempPaint, canvas);
            }
        } else {
            paintUtil.drawGreyArc(turnOffPaint, canvas, rect);
        }

        // Text depends on the mode, and a null or unknown mode draws none; MANUAL, BOOST and
        // SCHEDULE read relayState and relayFunctionName, so both must be set before such a draw.
        if (mode != null) {
            switch (mode) {
                case "MANUAL":
                    canvas.drawText(textTarget, rX - textPaint.measureText(textTarget) / 2, textStatusVerticalPosition, textPaint);
                    canvas.drawText(targetTemperatureAsString, rX - targetTempTextPaint.measureText(targetTemperatureAsString) / 2, targetTempTextVerticalPosition, targetTempTextPaint);
                    canvas.drawText(relayFunctionName, rX - currentTempTextPaint.measureText(relayFunctionName) / 2, relayFunctionNameVerticalPosition, currentTempTextPaint);
                    if (relayState.equalsIgnoreCase("ON")) {
                        relayFunctionIconOn.draw(canvas);
                    } else {
                        relayFunctionIconOff.draw(canvas);
                    }

                    break;
                case "BOOST":
                    canvas.drawText(textBoostTo, rX - textPaint.measureText(textBoostTo) / 2, textStatusVerticalPosition, textPaint);
                    canvas.drawText(targetTemperatureAsString, rX - targetTempTextPaint.measureText(targetTemperatureAsString) / 2, targetTempTextVerticalPosition, targetTempTextPaint);
                    canvas.drawText(relayFunctionName, rX - currentTempTextPaint.measureText(relayFunctionName) / 2, relayFunctionNameVerticalPosition, currentTempTextPaint);
                    if (relayState.equalsIgnoreCase("ON")) {
                        relayFunctionIconOn.draw(canvas);
                    } else {
                        relayFunctionIconOff.draw(canvas);
                    }
                    break;
                case "SCHEDULE":
                    // A SCHEDULE relay showing the off text gets that text centered between the
                    // label and value lines in textOffPaint, plus the off icon.
                    if (targetTemperatureAsString.equalsIgnoreCase(getResources().getString(R.string.deviceOff))) {
                        canvas.drawText(targetTemperatureAsString, rX - targetTempTextPaint.measureText(targetTemperatureAsString) / 2, (textStatusVerticalPosition + targetTempTextVerticalPosition) / 2, textOffPaint);
                        canvas.drawText(relayFunctionName, rX - currentTempTextPaint.measureText(relayFunctionName) / 2,
                                relayFunctionNameVerticalPosition, currentTempTextPaint);
                        relayFunctionIconOff.draw(canvas);
                    } else {
                        canvas.drawText(textTarget, rX - textPaint.measureText(textTarget) / 2, textStatusVerticalPosition, textPaint);
                        canvas.drawText(targetTemperatureAsString, rX - targetTempTextPaint.measureText(targetTemperatureAsString) / 2, targetTempTextVerticalPosition, targetTempTextPaint);
                        canvas.drawText(relayFunctionName, rX - currentTempTextPaint.measureText(relayFunctionName) / 2, relayFunctionNameVerticalPosition, currentTempTextPaint);
                        if (relayState.equalsIgnoreCase("ON")) {
                            relayFunctionIconOn.draw(canvas);
                        } else {
                            relayFunctionIconOff.draw(canvas);
                        }
                    }
                    break;

                case "OFF":
                    // OFF centers the value text, which stop sets to the off string, with no label
                    // or icon.
                    canvas.drawText(targetTemperatureAsString, rX - targetTempTextPaint.measureText(targetTemperatureAsString) / 2, (textStatusVerticalPosition + targetTempTextVerticalPosition) / 2, textOffPaint);
                    break;
            }
        }
    }

    /**
     * Steps the target by one unit for precision 0 or by 0.1 otherwise, clamps it and redraws, and
     * cancels any pending send without queueing a new one; only updateTemperature or a touch
     * release queues a send.
     */
    public void clickButtonPlus(boolean plus) {

        // Steps are refused while the mode is OFF or the value shows the off text.
        if (mode.equalsIgnoreCase("OFF") || targetTemperatureAsString.equalsIgnoreCase(getResources().getString(R.string.deviceOff)))
            return;

        Log.v("test temp", "clickButtonPlus:" + plus);

        bIgnoreSocketUpdates = true;

        handler.removeCallbacks(workRunnable);

        // With precision 1, plus on 21.5 gives about 21.6; with precision 0 and minScale 5, minus
        // on 5 gives 4, which the clamp below resets to 5.
        if (precision == 0) {
            if (plus) {
                targetTemperature = targetTemperature + 1;
            } else {
                targetTemperature = targetTemperature - 1;
            }

        } else {
            if (plus) {
                targetTemperature = targetTemperature + 0.1f;
            } else {
                targetTemperature = targetTemperature - 0.1f;
            }
        }
        if (targetTemperature < minScale) {
            targetTemperature = minScale;
            swapAngle = 0.0f;
        }
        if (targetTemperature > maxScale) {
            targetTemperature = maxScale;
            swapAngle = 320.0f;
        }
        if (targetTemperature >= minScale && targetTemperature <= maxScale) {
            if (precision == 0) {
                targetTemperatureAsString = String.format(Locale.ENGLISH, "%.0f%s", targetTemperature, unicodeSign);

            } else {
                targetTemperatureAsString = String.format(Locale.ENGLISH, "%.1f%s", targetTemperature, unicodeSign);

            }

            // Unlike touch input, the angle here is derived back from the clamped temperature, so
            // the knob follows the step.
            swapAngle = paintUtil.getSwapAngle(targetTemperature, minScale, maxScale);
            invalidate();
        }
    }

    /**
     * Applies a value and mode pushed by the backend unless a local edit is in progress, then
     * turns the gauge on or off to match.
     */
    public void updateTempScaleStateFromSocket(String temp, String mode) {

        // The text "null" means the socket carried no value, so nothing changes.
        if (temp.equals("null")) {
            return;
        }

        if (bIgnoreSocketUpdates) return;

        // On API 29 and later, a send still waiting in the handler also blocks the update;
        // Handler.hasCallbacks does not exist below that level.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && handler.hasCallbacks(workRunnable))
            return;

        // Text that is not a number, such as OFF, leaves fTemp at 0.
        float fTemp = 0.0f;

        try {
            fTemp = Float.parseFloat(temp);
        } catch (NumberFormatException ignored) {
        }

        Log.v("test temp", "updateTempScaleStateFromSocket:" + fTemp);

        // For temp OFF and mode SCHEDULE the target becomes 0 and the text 0 or 0.0 plus the sign;
        // start then replaces that text with the off string.
        targetTemperature = temp.equalsIgnoreCase("OFF") ? 0.0f : fTemp;

        swapAngle = paintUtil.getSwapAngle(targetTemperature, minScale, maxScale);

        if (precision == 0) {

            targetTemperatureAsString = String.format(Locale.getDefault(), "%.0f", fTemp) + unicodeSign;
        } else {
            targetTemperatureAsString = String.format(Locale.ENGLISH, "%.1f", fTemp) + unicodeSign;
        }

        // A missing mode counts as OFF, which leads to stop below.
        if (mode == null) {
            mode = "OFF";
        }

        this.mode = mode;
        if (mode.equals("OFF")) {
            stop();
        } else {
            start();
        }

        invalidate();
    }

    /**
     * Queues the debounced send of the current target, as needed after clickButtonPlus; each call
     * restarts the wait.
     */
    public void updateTemperature() {
        handler.removeCallbacks(workRunnable);
        handler.postDelayed(workRunnable, DEBOUNCE_TIME);
        bIgnoreSocketUpdates = true;
        Log.v("test temp", "updateTemperature: bIgnoreSocketUpdates = true");
    }

    /**
     * Switches the relay to MANUAL without a set point, shows the loader, and on success records
     * the new mode on the relay in Realm.
     */
    private void setManualMode(int deviceId, int relayId) {
        showLoader();
        CommandDeviceService commandDeviceService = new CommandDeviceService();
        ModePostBody modePostBody = new ModePostBody(relayId, "MANUAL");
        String accessToken = AppPreferences.getAccessToken(getContext());

        commandDeviceService.setModeCommand(getContext(), deviceId, modePostBody, accessToken, new RequestCallback2() {
            @Override
            public void finish(boolean success) {

                hideLoader();
                bIgnoreSocketUpdates = false;
                Log.v("test temp", "finish: bIgnoreSocketUpdates = false");

                // try-with-resources closes this Realm instance when the callback ends; the device
                // is looked up again by id, relay and user email.
                try (Realm mRealm = Realm.getDefaultInstance()) {
                    SmartDevice device = mRealm.where(SmartDevice.class)
                            .equalTo("base_info.id", deviceId)
                            .equalTo("relayId", relayId)
                            .equalTo("userEmail", AppPreferences.getUserEmail(getContext()))
                            .findFirst();

                    if (device == null) return;

                    // On failure the device is flagged offline and the listener is told to return
                    // to the grid.
                    if (!success) {
                        device.setOnline(false);
                        refreshRelayState.returnToGrid();
                        return;
                    }
                    mRealm.executeTransaction(r -> {
                        device.getRelay().setMode("MANUAL");
                    });
                }
            }
        });
    }

    /**
     * Rounds the value to the display precision and sends it by the path the current state needs:
     * a settings parameter, a manual set point, a boost set point, or a switch to MANUAL.
     */
    private void updateDeviceTemperature(int deviceId, int relayId, float temp) {

        String accessToken = AppPreferences.getAccessToken(getContext());

        bIgnoreSocketUpdates = true;

        float finalTemp;

        // 21.64 becomes 22 with precision 0; otherwise 216.4 is rounded to 216 and divided by ten,
        // giving 21.6.
        if (precision == 0) {

            finalTemp = Math.round(temp);
        } else {
            finalTemp = Math.round(temp * 10) / 10.0f;
        }

        // The settings path posts a JSON object with the keys relay and settingsParamName; device
        // must be set whenever useForSettings is true, since its relay is read here.
        if (useForSettings) {
            CommandDeviceService commandDeviceService = new CommandDeviceService();

            Map<String, Object> paramsMap = new ArrayMap<>();
            paramsMap.put("relay", relayId);

            // Copies a hysteresis value onto the device's relay before sending.
            if (settingsParamName.equalsIgnoreCase("hysteresis_high")) {
                device.getRelay().setHysteresis_high_realm(finalTemp);
            } else if (settingsParamName.equalsIgnoreCase("hysteresis_low")) {
                device.getRelay().setHysteresis_low_realm(finalTemp);
            }

            float moovedValue;

            // Whole precision sends an int, so the JSON holds 2 rather than 2.0, and it sets the
            // step used by the button checks below.
            if (precision == 0) {
                paramsMap.put(settingsParamName, (int) finalTemp);
                moovedValue = 1.0f;
            } else {
                paramsMap.put(settingsParamName, finalTemp);
                moovedValue = 0.1f;
            }


            // Buttons carry the sent value as their tag and turn grey once the next step would
            // leave 0..10; with precision 0 and value 10, plus goes grey and minus stays normal.
            if (btnPlus != null) {
                btnPlus.setTag(finalTemp);
                float plusValue = finalTemp + moovedValue;

                if (plusValue <= 10.0f) {
                    btnPlus.setImageResource(R.drawable.btn_plus);
                }
                if (plusValue > 10.0f) {
                    btnPlus.setImageResource(R.drawable.btn_plus_gray);
                }
            }
            if (btnMinus != null) {
                btnMinus.setTag(finalTemp);
                float minusValue = finalTemp - moovedValue;
                if (minusValue >= 0.0f) {
                    btnMinus.setImageResource(R.drawable.btn_minus);
                }
                if (minusValue < 0.0f) {
                    btnMinus.setImageResource(R.drawable.btn_minus_gray);
                }
            }

            // OkHttp's RequestBody.create builds the body from the JSON text with a UTF-8 JSON
            // media type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(paramsMap)).toString());

            commandDeviceService.setDeviceParamRaw(getContext(), deviceId, body, accessToken, new RequestCallback2() {
                @Override
                public void finish(boolean success) {
                    hideLoader();

                    // Failure here uses the device field directly instead of a Realm lookup.
                    if (!success) {
                        device.setOnline(false);
                        refreshRelayState.returnToGrid();
                    }
                }
            });

        } else {
            // SCHEDULE with a real value overrides the schedule by sending a manual set point, and
            // with the off text it only switches the mode; any mode other than SCHEDULE, BOOST or
            // MANUAL, such as OFF, sends nothing.
            if (mode.equalsIgnoreCase("SCHEDULE")) {
                if (!targetTemperatureAsString.equalsIgnoreCase(getResources().getString(R.string.deviceOff))) {
                    CommandDeviceService commandDeviceService = new CommandDeviceService();
                    ManualSetPointPostBody manualSetPointPostBody = new ManualSetPointPostBody(relayId, "MANUAL", finalTemp);
                    commandDeviceService.setManualSetPoint(getContext(), deviceId, manualSetPointPostBody, accessToken, new RequestCallback2() {
                        @Override
                        public void finish(boolean success) {
                            hideLoader();
                            bIgnoreSocketUpdates = false;
                            Log.v("test temp", "finish: bIgnoreSocketUpdates = false");

                            try (Realm mRealm = Realm.getDefaultInstance()) {
                                SmartDevice device = mRealm.where(SmartDevice.class)
                                        .equalTo("base_info.id", deviceId)
                                        .equalTo("relayId", relayId)
                                        .equalTo("userEmail", AppPreferences.getUserEmail(getContext()))
                                        .findFirst();

                                if (device == null) return;

                                if (!success) {
                                    device.setOnline(false);
                                    refreshRelayState.returnToGrid();
                                } else {
                                    Relay relay = device.getRelay();
                                    // On success the set point and the MANUAL mode are written in
                                    // one Realm transaction, matching what the request asked for.
                                    mRealm.executeTransaction(r -> {
                                        relay.setManualSetPoint((float) finalTemp);
                                        relay.setMode("MANUAL");

                                    });
                                }
                            }

                        }
                    });
                } else {
                    setManualMode(deviceId, relayId);
                }


            } else if (mode.compareTo("BOOST") == 0) {
                // BOOST sends a boost set point and keeps the mode, and only the boost set point
                // is stored locally.
                CommandDeviceService commandDeviceService = new CommandDeviceService();
                BoostSetPointPostBody boostSetPointPostBody = new BoostSetPointPostBody(relayId, finalTemp);
                commandDeviceService.setBoostSetPoint(getContext(), deviceId, boostSetPointPostBody, accessToken, new RequestCallback2() {
                    @Override
                    public void finish(boolean success) {
                        hideLoader();
                        bIgnoreSocketUpdates = false;
                        Log.v("test temp", "finish: bIgnoreSocketUpdates = false");

                        try (Realm mRealm = Realm.getDefaultInstance()) {
                            SmartDevice device = mRealm.where(SmartDevice.class)
                                    .equalTo("base_info.id", deviceId)
                                    .equalTo("relayId", relayId)
                                    .equalTo("userEmail", AppPreferences.getUserEmail(getContext()))
                                    .findFirst();

                            if (device == null) return;
                            if (!success) {
                                device.setOnline(false);
                                refreshRelayState.returnToGrid();
                                return;
                            }

                            mRealm.executeTransaction(r -> {
                                device.getRelay().setBoostSetPoint((float) finalTemp);
                            });
                        }
                    }
                });
            } else if (mode.equalsIgnoreCase("MANUAL")) {
                // MANUAL sends the same manual set-point body as SCHEDULE and stores the set point
                // and mode together.
                CommandDeviceService commandDeviceService = new CommandDeviceService();
                ManualSetPointPostBody manualSetPointPostBody = new ManualSetPointPostBody(relayId, "MANUAL", finalTemp);
                commandDeviceService.setManualSetPoint(getContext(), deviceId, manualSetPointPostBody, accessToken, new RequestCallback2() {
                    @Override
                    public void finish(boolean success) {
                        hideLoader();
                        bIgnoreSocketUpdates = false;
                        Log.v("test temp", "finish: bIgnoreSocketUpdates = false");

                        try (Realm mRealm = Realm.getDefaultInstance()) {
                            SmartDevice device = mRealm.where(SmartDevice.class)
                                    .equalTo("base_info.id", deviceId)
                                    .equalTo("relayId", relayId)
                                    .equalTo("userEmail", AppPreferences.getUserEmail(getContext()))
                                    .findFirst();

                            if (device == null) return;
                            if (!success) {
                                device.setOnline(false);
                                refreshRelayState.returnToGrid();
                                return;
                            }
                            Relay relay = device.getRelay();
                            mRealm.executeTransaction(r -> {
                                relay.setManualSetPoint((float) finalTemp);
                                relay.setMode("MANUAL");
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * Loads one relay's state without redrawing; call it after setDeviceTypeResources, because the
     * value text appends unicodeSign and a null sign would be appended as the text null.
     */
    public void setDeviceVariables(int deviceId, int relayId, String serialNumber, float targetTemperature, float currentTemperature, float minScale, float maxScale, String mode, String relayState, RelativeLayout httpRequestLoader, RelayConfigs relayConfigs) {

        // Missing configs or a precision of -1 fall back to one decimal.
        if (relayConfigs == null || relayConfigs.getPrecision() == -1) this.precision = 1;
        else
            this.precision = relayConfigs.getPrecision();

        this.deviceId = deviceId;
        this.relayId = relayId;
        this.serialNumber = serialNumber;
        this.targetTemperature = targetTemperature;

        if (precision == 0) {

            targetTemperatureAsString = String.format(Locale.getDefault(), "%.0f", targetTemperature) + unicodeSign;
        } else {
            targetTemperatureAsString = String.format(Locale.ENGLISH, "%.1f", targetTemperature) + unicodeSign;
        }

        this.currentTemperature = currentTemperature;
        String currentTemperatureAsString = precision == 0 ? String.format(Locale.getDefault(), "%.0f", currentTemperature) : String.format(Locale.ENGLISH, "%.1f", currentTemperature);
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.mode = mode;
        this.relayState = relayState;
        this.httpRequestLoader = httpRequestLoader;

        // The angle is derived from the target, so the first draw already places the knob.
        swapAngle = paintUtil.getSwapAngle(this.targetTemperature, minScale, maxScale);
    }

    /**
     * Takes icon resource ids directly and uses the device color for the arc gradient as well; it
     * does not set relayFunctionName, which the MANUAL, BOOST and SCHEDULE text draws read.
     */
    public void setDeviceTypeResources(int relayFunctionIconId, int relayFunctionIconOffId, int textColor, int infoColor, String sign, int deviceTypeColorResourceId) {


        relayFunctionIconOn = AppCompatResources.getDrawable(getContext(), relayFunctionIconId);
        relayFunctionIconOff = AppCompatResources.getDrawable(getContext(), relayFunctionIconOffId);
        unicodeSign = sign;

        deviceTypeColor = deviceTypeColorResourceId;
        deviceTypeGradientColor = getResources().getColor(deviceTypeColorResourceId, null);

        targetTempTextPaint.setColor(getResources().getColor(deviceTypeColorResourceId, null));
        textOffPaint.setColor(getResources().getColor(deviceTypeColorResourceId, null));
        touchCirclePaint.setColor(Color.WHITE);
        touchBorderPaint.setColor(getResources().getColor(deviceTypeColorResourceId, null));
    }

    /**
     * Looks up the name and icons from the relay function and draws the arc gradient in grey
     * instead of the device color.
     */
    public void setDeviceTypeResources(String relayFunction, String sign, int deviceTypeColorResourceId) {

        relayFunctionName = PaintUtil.getFunctionLocalizationName(relayFunction, getResources());

        relayFunctionIconOn = AppCompatResources.getDrawable(getContext(), PaintUtil.getFunctionIcon(relayFunction));


        relayFunctionIconOff = AppCompatResources.getDrawable(getContext(), PaintUtil.getFunctionIconOff(relayFunction));

        unicodeSign = sign;

        deviceTypeColor = deviceTypeColorResourceId;
        deviceTypeGradientColor = getResources().getColor(R.color.grey, null);

        targetTempTextPaint.setColor(getResources().getColor(deviceTypeColor, null));
        textOffPaint.setColor(getResources().getColor(deviceTypeColor, null));
        touchCirclePaint.setColor(Color.WHITE);
        touchBorderPaint.setColor(getResources().getColor(deviceTypeColorResourceId, null));
    }

    /**
     * Swaps name and icons for a new function; the fresh drawables get the same bounds
     * calculateValues computes, using the geometry from the first draw.
     */
    public void updateRelayFunction(String relayFunction) {

        relayFunctionName = PaintUtil.getFunctionLocalizationName(relayFunction, getResources());

        relayFunctionIconOn = AppCompatResources.getDrawable(getContext(), PaintUtil.getFunctionIcon(relayFunction));


        relayFunctionIconOff = AppCompatResources.getDrawable(getContext(), PaintUtil.getFunctionIconOff(relayFunction));

        // With rX 300, radius 270 and an icon top of 251.5, the bounds are 276, 251, 324, 305.
        relayFunctionIconOn.setBounds(rX - (int) (radius * 0.09), (int) relayFunctionIconVerticalPosition, rX + (int) (radius * 0.09), (int) ((int) relayFunctionIconVerticalPosition + radius * 0.20f));
        relayFunctionIconOff.setBounds(rX - (int) (radius * 0.09), (int) relayFunctionIconVerticalPosition, rX + (int) (radius * 0.09), (int) ((int) relayFunctionIconVerticalPosition + radius * 0.20f));

        invalidate();
    }

    /**
     * Changes the scale range and redraws; swapAngle and the value text keep their current values.
     */
    public void updateMinMaxScale(int min, int max) {
        this.minScale = min;
        this.maxScale = max;

        invalidate();
    }

    /**
     * Takes effect on the next formatted value; the current text keeps its format.
     */
    public void updatePrecision(int precision) {
        this.precision = precision;

        invalidate();
    }

    public void setMode(String mode) {
        this.mode = mode;
        invalidate();
    }


    /**
     * Turns the gauge on: touch is accepted again and the labels use the device color and gray.
     */
    public void start() {
        targetTempTextPaint.setColor(getContext().getResources().getColor(deviceTypeColor));
        textPaint.setColor(Color.GRAY);
        TURN_OOF = false;

        // A SCHEDULE relay with a target of 0 is shown as off even while on.
        if (targetTemperature == 0.0f && this.mode.equalsIgnoreCase("SCHEDULE"))
            targetTemperatureAsString = getResources().getString(R.string.deviceOff);

        invalidate();
    }

    /**
     * Turns the gauge off: touches are ignored, only the grey ring is drawn, and the value text
     * becomes the off string that the step and send code check.
     */
    public void stop() {


        textPaint.setColor(turnOffColor);
        TURN_OOF = true;
        targetTemperatureAsString = getResources().getString(R.string.deviceOff);
        invalidate();
    }

    /**
     * A 600 by 800 view gives center 300,400, radius min(300,400)*0.9 = 270, and rect 30,130 to
     * 570,670.
     */
    private void calculateValues() {

        rX = getWidth() >> 1;
        rY = getHeight() >> 1;

        radius = Math.min(rX, rY) * orbitPerimeter;
        rect.set(rX - radius, rY - radius, rX + radius, rY + radius);

        if (useForSettings) {
            // The settings layout puts the value text halfway between center and ring bottom; the
            // live layout puts the label its text height plus 20 px above the bottom and the value
            // baseline at the bottom edge.
            targetTempTextVerticalPosition = rY + radius / 2 - TextUtil.getTextHeight(textTarget, textPaint) / 2;
        } else {
            textStatusVerticalPosition = getHeight() - (TextUtil.getTextHeight(textTarget, textPaint) + 20);
            targetTempTextVerticalPosition = getHeight();
        }

        // The icon sits 0.55 radius above center and the function name 20 px above the icon; with
        // radius 270 and rY 400, the icon top is 251.5 and the name baseline 231.5.
        relayFunctionIconVerticalPosition = rY - (0.55f * radius);
        relayFunctionNameVerticalPosition = relayFunctionIconVerticalPosition - 20;

        // The icon box is 0.18 radius wide and 0.2 radius tall, centered on rX; both icons must
        // already exist, so setDeviceTypeResources has to run before the first draw.
        relayFunctionIconOn.setBounds(rX - (int) (radius * 0.09), (int) relayFunctionIconVerticalPosition, rX + (int) (radius * 0.09), (int) ((int) relayFunctionIconVerticalPosition + radius * 0.20f));
        relayFunctionIconOff.setBounds(rX - (int) (radius * 0.09), (int) relayFunctionIconVerticalPosition, rX + (int) (radius * 0.09), (int) ((int) relayFunctionIconVerticalPosition + radius * 0.20f));

    }


    /**
     * Creates every Paint and the rect once; the colors not set here come from
     * setDeviceTypeResources, start and stop.
     */
    public void init(Context context) {
        gradientPaint = new Paint();
        touchCirclePaint = new Paint();
        touchBorderPaint = new Paint();
        targetTempTextPaint = new Paint();
        textOffPaint = new Paint();
        currentTempPaint = new Paint();
        currentTempTextPaint = new Paint();
        textPaint = new Paint();
        turnOffPaint = new Paint();
        Typeface uniSansTypeface = ResourcesCompat.getFont(context, R.font.font_uni_sans_regular);

        rect = new RectF();

        // Both ring paints use a stroke of orbitWidth with round caps, so the arc ends are
        // rounded.
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setStrokeCap(Paint.Cap.ROUND);
        gradientPaint.setStrokeWidth(orbitWidth);
        gradientPaint.setAntiAlias(true);
        gradientPaint.setDither(true);

        touchCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        touchCirclePaint.setStrokeWidth(getResources().getDimension(R.dimen.touch_orbit_diameter));
        touchCirclePaint.setAntiAlias(true);
        touchCirclePaint.setDither(true);

        touchBorderPaint.setStyle(Paint.Style.STROKE);
        touchBorderPaint.setStrokeWidth(15);
        touchBorderPaint.setAntiAlias(true);
        touchBorderPaint.setDither(true);

        targetTempTextPaint.setStyle(Paint.Style.FILL);
        targetTempTextPaint.setAntiAlias(true);
        targetTempTextPaint.setDither(true);
        targetTempTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        textOffPaint.setStyle(Paint.Style.FILL);
        textOffPaint.setAntiAlias(true);
        textOffPaint.setDither(true);
        textOffPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        textOffPaint.setTextSize(getResources().getDimension(R.dimen.text_off_size));

        float textSize = getResources().getDimension(R.dimen.usertemp_textsize);
        targetTempTextPaint.setTextSize(textSize);

        currentTempPaint.setColor(0xffffffff);
        currentTempPaint.setStyle(Paint.Style.STROKE);
        currentTempPaint.setStrokeWidth(5);
        currentTempPaint.setAntiAlias(true);
        currentTempPaint.setDither(true);
        currentTempPaint.setTypeface(uniSansTypeface);

        currentTempTextPaint.setStyle(Paint.Style.FILL);
        currentTempTextPaint.setStrokeWidth(1);
        currentTempTextPaint.setAntiAlias(true);
        currentTempTextPaint.setDither(true);
        currentTempTextPaint.setTypeface(uniSansTypeface);
        currentTempTextPaint.setTextSize(textSize);

        textPaint.setColor(turnOffColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(1);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        float textPaintSize = context.getResources().getDimension(R.dimen.text_paint_size);
        textPaint.setTextSize(textPaintSize);
        textPaint.setTypeface(uniSansTypeface);

        turnOffPaint.setColor(turnOffColor);
        turnOffPaint.setStyle(Paint.Style.STROKE);
        turnOffPaint.setStrokeWidth(orbitWidth);
        turnOffPaint.setDither(true);
        turnOffPaint.setAntiAlias(true);
        turnOffPaint.setStrokeCap(Paint.Cap.ROUND);

        // Label texts come from localized string resources; the Target label is capitalized with
        // StringUtils.
        textTarget = StringUtils.capitalize(getContext().getResources().getString(R.string.deviceTarget));
        textBoostTo = getContext().getResources().getString(R.string.deviceBoostTo);
        String textInfo = StringUtils.capitalize(getContext().getResources().getString(R.string.deviceGaugeInfo));
    }

    /**
     * Only changes which icon MANUAL, BOOST and SCHEDULE draw; ON in any letter case picks the on
     * icon.
     */
    public void updateRelayState(String newRelayState) {
        relayState = newRelayState;
        invalidate();
    }

    /**
     * The buttons are updated only by the settings send path in updateDeviceTemperature.
     */
    public void setButtonsForSettings(ImageView btnPlus, ImageView btnMinus) {

        this.btnPlus = btnPlus;
        this.btnMinus = btnMinus;
    }

    /**
     * Checks isShown so the visibility is set only when it would change; a null loader is skipped.
     */
    private void showLoader() {
        if (this.httpRequestLoader != null && !this.httpRequestLoader.isShown()) {
            this.httpRequestLoader.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoader() {
        if (this.httpRequestLoader != null && this.httpRequestLoader.isShown()) {
            this.httpRequestLoader.setVisibility(View.GONE);
        }
    }
}
