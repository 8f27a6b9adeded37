/*
 * Draws a circular boost set-point dial. It always shows a grey orbit; while switched on it adds a
 * gradient arc, a draggable knob for the target temperature and a marker for the backend's current
 * temperature, with centered labels. Callers set icons, unit sign and color with
 * setDeviceTypeResources, then values, range, precision and loader with setDeviceVariables, before
 * the first draw, since onDraw and calculateValues use all of them. start() and stop() switch the
 * dial on and off. Drags and plus/minus presses convert between an angle on the arc and a
 * temperature clamped to [minScale, maxScale]; a finger release or updateSetPint sends the rounded
 * value to the backend.
 */
package com.SyneDor.SyneDor.components.temp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.managedevice.models.RelayConfigs;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback2;
import com.SyneDor.SyneDor.retrofit.commands.BoostSetPointPostBody;
import com.SyneDor.SyneDor.retrofit.commands.CommandDeviceService;
import com.SyneDor.SyneDor.utils.PaintUtil;
import com.SyneDor.SyneDor.utils.TextUtil;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class BoostTempView extends View {

    /**
     * A value of 0 means whole degrees; any other value formats, steps and rounds with one decimal
     * place. setDeviceVariables sets it, falling back to 1.
     */
    private int precision;

    private Drawable relayFunctionIconOn;
    private Drawable relayFunctionIconOff;
    /**
     * The last touch position in view pixels, or -1 before any touch.
     */
    private float touchX = -1, touchY = -1;
    /**
     * The value -1 in both means layout is not computed yet. onDraw runs calculateValues only
     * then, so the positions keep the view size seen at the first draw.
     */
    private int rX = -1, rY = -1; // coordinates of the center of the view
    /**
     * Ranges from 0 at minScale to endArcLength at maxScale; both clamping blocks pin it to these
     * ends.
     */
    private float swapAngle; // position of the slide in degrees
    private String unicodeSign;

    private float temperature; // user's TARGET TEMPERATURE of the device ex. 20
    private float minScale; // min position
    private float maxScale; // max position

    /**
     * Uptime in milliseconds of the last set point sent from a touch release, used to space sends
     * at least 1700 ms apart.
     */
    private long lastEventTime;

    private String currentTemperatureAsString = ""; // current temperature of the device set by the backend ex. 20
    private float currentTemperature; // current temperature of the device set by the backend ex. 19

    private int deviceId;
    /**
     * Posted from onMotion to delay a send. It reads deviceId and temperature when it runs, so it
     * sends the dial's value at that moment, not the value at posting.
     */
    private final Runnable sendLater = () -> {
        updateBoostSetPoint(deviceId, temperature);
        lastEventTime = SystemClock.uptimeMillis();
    };
    private int relayId;
    private String serialNumber;
    private String relayFunctionName;
    private int deviceTypeColor;
    private Typeface typeface;
    /**
     * Used for the off orbit, and for the labels while the dial is off.
     */
    private final int turnOffColor = Color.parseColor("#D6D6D6"); //grey

    private Paint gradientPaint, targetTempTextPaint,
            currentTempPaint, currentTempTextPaint,
            textPaint, touchCirclePaint, touchBorderPaint, turnOffPaint;


    private RectF rect;
    private float radius;

    /**
     * True means off: touches are not consumed and only the grey orbit and off icon are drawn. It
     * starts true, so the dial stays inert until start().
     */
    private boolean TURN_OOF = true;

    /**
     * These are fallback labels; init replaces both with capitalized string resources.
     */
    private String textBoostTo = "Boost to";
    private String textCurrent = "Current";


    //positions
    float currentTempTextVerticalPosition;
    float targetTempTextVerticalPosition;
    float textCurrentVerticalPosition;
    float textStatusVerticalPosition;
    private float relayFunctionNameVerticalPosition;

    private String targetTemperatureAsString;

    /**
     * Orbit radius as a fraction of half the shorter side. For example, a 400×300 view gives a
     * radius of 150 × 0.9 = 135 pixels. An XML attribute can override it.
     */
    private float orbitPerimeter = .9f; // the percentage of the shortest side of the view between the orbit of each dial
    private final float orbitWidth = getContext().getResources().getDimension(R.dimen.orbit_width);
    /**
     * The arc's sweep in degrees, spanning the whole minScale to maxScale range.
     */
    private final float endArcLength = 320f;
    private final PaintUtil paintUtil = new PaintUtil();
    private RelativeLayout httpRequestLoader;


    public BoostTempView(Context context) {
        super(context);
        init(context);
    }

    public BoostTempView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads the first attribute of the BoostTempView styleable, defaulting to .9f.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BoostTempView, R.attr.boost_orbit_perimeter, 0);
        orbitPerimeter = a.getFloat(0, .9f);

        init(context);

        // The listener is attached only in this constructor. While the dial is on, it stops the
        // parent from intercepting, so a scrolling container cannot take over a drag. While off,
        // it returns false so the event passes on.
        this.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                if (!TURN_OOF) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    onMotion(event);
                    return true;
                } else {
                    return false;
                }

            }
        });

    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // The first draw fixes the center, radius and text and icon positions.
        if (rX == -1 && rY == -1) calculateValues();

        // Both branches draw the grey orbit first, so the gradient arc lies on top of it.
        if(!TURN_OOF){
            paintUtil.drawGreyArc(turnOffPaint, canvas, rect);

            // The knob and gradient are drawn only for an in-range target. An out-of-range current
            // temperature gets no marker, only the not-available text set in setDeviceVariables.
            if(temperature >= minScale && temperature <= maxScale){
                paintUtil.drawGradientArc(rX,rY,swapAngle,gradientPaint,
                        deviceTypeColor, canvas,rect);

                paintUtil.drawUserTemperatureOnSlide(getContext(),
                        temperature,rX,rY,radius,minScale,maxScale,
                        touchCirclePaint,touchBorderPaint,canvas);
            }

            if(currentTemperature >= minScale && currentTemperature <= maxScale){// current temperature
                paintUtil.drawCurrentTemperatureFromBackend(getContext(),
                        currentTemperature,rX,rY,radius,minScale,maxScale,currentTempPaint,canvas);
            }

            relayFunctionIconOn.draw(canvas);
        }else{

            paintUtil.drawGreyArc(turnOffPaint, canvas, rect);
            relayFunctionIconOff.draw(canvas);
        }

        // Each text is centered by shifting half its measured width left of rX.
        canvas.drawText(relayFunctionName, rX - (textPaint.measureText(relayFunctionName)/ 2f), relayFunctionNameVerticalPosition, textPaint);


        //CURRENT TEXT
        canvas.drawText(textCurrent, rX - (textPaint.measureText(textCurrent)/ 2f), textCurrentVerticalPosition, textPaint);

        //CURRENT TEMPERATURE TEXT
        canvas.drawText(currentTemperatureAsString, rX - (currentTempTextPaint.measureText(currentTemperatureAsString) / 2f),
                currentTempTextVerticalPosition, currentTempTextPaint);

        //STATUS TEXT
        canvas.drawText(textBoostTo, rX - (textPaint.measureText(textBoostTo)/ 2f), textStatusVerticalPosition, textPaint);

        //DEVICE TARGET TEMPERATURE TEXT
        canvas.drawText(targetTemperatureAsString, rX - (targetTempTextPaint.measureText(targetTemperatureAsString) / 2f),
                targetTempTextVerticalPosition, targetTempTextPaint);


    }

    /**
     * PaintUtil turns the touch point into an angle and then into a temperature. Out-of-range
     * results are pinned; with a 5–30 range, a computed 32 becomes 30 at angle 320.
     */
    private void onMotion(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();

        swapAngle = paintUtil.getSwapAngle(touchX,touchY,rX,rY);
        temperature = paintUtil.getUserTemperature(swapAngle,
                endArcLength, minScale, maxScale);

        // Check views' boundaries
        if (temperature < minScale) {
            temperature = minScale;
            swapAngle = 0f;
        }
        if (temperature > maxScale) {
            temperature = maxScale;
            swapAngle = endArcLength;
        }
        if(temperature >= minScale && temperature <= maxScale) {

            targetTemperatureAsString = precision == 0 ?
                    String.format(Locale.getDefault(), "%.0f", temperature) + unicodeSign :
                    String.format(Locale.ENGLISH, "%.1f", temperature) + unicodeSign;

            // Every move redraws, but only a finger release sends the value.
            invalidate();

            if(event.getAction() == MotionEvent.ACTION_UP) {
                // A release within 1700 ms of the last sent one is sent when those 1700 ms are up,
                // so the value the dial is left at always goes out.
                removeCallbacks(sendLater);
                // Example: with the last send at 10000 ms and a release at 10500, 500 ≤ 1700, so
                // sendLater is posted 1200 ms later and fires at 11700. A release at 12000 (2000 >
                // 1700) sends at once. removeCallbacks keeps at most one send pending.
                if (event.getEventTime() - lastEventTime > 1700L) {
                    updateBoostSetPoint(deviceId, temperature);
                    lastEventTime = event.getEventTime();
                } else {
                    postDelayed(sendLater, 1700L - (event.getEventTime() - lastEventTime));
                }
            }
        }

    }

    /**
     * Example for a 400×300 view: center (200,150), radius 135, rect (65,15)–(335,285). The relay
     * name baseline is at 150 − 74.25 − 20 = 55.75. The icon spans x 188–212 and y 75–102, since
     * imageWidth = (int)12.15 = 12.
     */
    private void calculateValues(){

        rX = getWidth() >> 1;
        rY = getHeight() >> 1;

        radius = Math.min(rX, rY) * orbitPerimeter;

        rect.set(rX - radius, rY - radius, rX + radius, rY + radius);

        // Both text heights are measured from currentTemperatureAsString as it stands at the first
        // draw.
        currentTempTextVerticalPosition = rY + TextUtil.getTextHeight(currentTemperatureAsString,currentTempTextPaint) + 10f;
        textCurrentVerticalPosition = rY ;
        textStatusVerticalPosition = getHeight() - (TextUtil.getTextHeight(currentTemperatureAsString,currentTempTextPaint) + 15f);
        // The target temperature's baseline sits on the view's bottom edge.
        targetTempTextVerticalPosition = getHeight();


        relayFunctionNameVerticalPosition = rY - (radius * 0.55f) - 20f;

        //draw the icons offsets.
        final int imageWidth = (int) (radius * 0.09),
                upSpace = 0,
                leftX = rX - imageWidth,
                rightX = imageWidth + rX,
                upY = upSpace + (int)(rY - (radius * 0.55f)),
                bottomY = (int) (upY + radius * 0.20f);

        relayFunctionIconOn.setBounds(leftX, upY, rightX, bottomY);
        relayFunctionIconOff.setBounds(leftX, upY, rightX, bottomY);

    }


    /**
     * Initialize the control
     *
     */
    public void init(Context context) {

        gradientPaint = new Paint();
        touchCirclePaint = new Paint();
        touchBorderPaint = new Paint();
        targetTempTextPaint = new Paint();
        currentTempPaint = new Paint();
        currentTempTextPaint = new Paint();
        textPaint = new Paint();
        turnOffPaint = new Paint();

        // Looks the typeface up by family name; it is used by the label and current-temperature
        // paints.
        typeface = Typeface.create("Uni Sans", Typeface.NORMAL);

        rect = new RectF();

        // orbit gradient line
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setStrokeCap(Paint.Cap.ROUND);
        gradientPaint.setStrokeWidth(orbitWidth);
        gradientPaint.setAntiAlias(true);
        gradientPaint.setDither(true);

        // selection circle
        touchCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        touchCirclePaint.setStrokeWidth(getResources().getDimension(R.dimen.touch_orbit_diameter));
        touchCirclePaint.setAntiAlias(true);
        touchCirclePaint.setDither(true);

        // touch border stroke
        touchBorderPaint.setStyle(Paint.Style.STROKE);
        touchBorderPaint.setStrokeWidth(15f);
        touchBorderPaint.setAntiAlias(true);
        touchBorderPaint.setDither(true);

        // target temperature text
        targetTempTextPaint.setStyle(Paint.Style.FILL);
        targetTempTextPaint.setAntiAlias(true);
        targetTempTextPaint.setDither(true);
        targetTempTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        float targetTextSize = getResources().getDimension(R.dimen.usertemp_textsize);
        targetTempTextPaint.setTextSize(targetTextSize);

        // current temperature marker on the orbit
        currentTempPaint.setColor(Color.WHITE);
        currentTempPaint.setStyle(Paint.Style.STROKE);
        currentTempPaint.setStrokeWidth(5f);
        currentTempPaint.setAntiAlias(true);
        currentTempPaint.setDither(true);

        // paint for texts
        textPaint.setColor(turnOffColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(1f);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTypeface(typeface);
        float textPaintSize = context.getResources().getDimension(R.dimen.text_paint_size);
        textPaint.setTextSize(textPaintSize);

        // current temperature paint
        currentTempTextPaint.setStyle(Paint.Style.FILL);
        currentTempTextPaint.setStrokeWidth(1f);
        currentTempTextPaint.setAntiAlias(true);
        currentTempTextPaint.setDither(true);
        currentTempTextPaint.setTypeface(typeface);
        float currentTextSize = getResources().getDimension(R.dimen.devicetemp_textsize);
        currentTempTextPaint.setTextSize(currentTextSize);


        // OFF Orbit line
        turnOffPaint.setColor(turnOffColor);
        turnOffPaint.setStyle(Paint.Style.STROKE);
        turnOffPaint.setStrokeWidth(orbitWidth);
        turnOffPaint.setDither(true);
        turnOffPaint.setAntiAlias(true);
        turnOffPaint.setStrokeCap(Paint.Cap.ROUND);

        // Replaces the fallback labels with localized strings, first letter capitalized.
        textBoostTo = StringUtils.capitalize(context.getResources().getString(R.string.deviceBoostTo));
        textCurrent = StringUtils.capitalize(context.getResources().getString(R.string.deviceGaugeInfo));

    }

    /**
     * Colors the target text with the device color, grays the labels, enables touch and redraws.
     */
    public void start() {
        targetTempTextPaint.setColor(deviceTypeColor);
        textPaint.setColor(Color.GRAY);
        TURN_OOF = false;
        invalidate();
    }

    /**
     * Returns the texts to the off grey and disables touch, without changing the stored
     * temperatures.
     */
    public void stop() {
        targetTempTextPaint.setColor(turnOffColor);
        textPaint.setColor(turnOffColor);
        TURN_OOF = true;
        invalidate();
    }

    /**
     * Set device initial characteristics
     *  @param minScale      Minimum temperature value
     * @param maxScale      Maximum temperature value
     */
    public void setDeviceVariables(int deviceId, String serialNumber, float temperature,float currentTemperature, float minScale, float maxScale, int relayId,
                                   RelativeLayout httpLoader, RelayConfigs relayConfigs) {
        // A missing config, or a precision of -1, selects one decimal place.
        if (relayConfigs != null && relayConfigs.getPrecision() != -1) {
            precision = relayConfigs.getPrecision();
        } else {
            precision = 1;
        }

        this.deviceId = deviceId;
        this.serialNumber = serialNumber;
        this.temperature = temperature;
        // This reads unicodeSign, so setDeviceTypeResources must run first for the unit to appear
        // in the text.
        targetTemperatureAsString = precision == 0 ?
                String.format(Locale.getDefault(), "%.0f", temperature) + unicodeSign :
                String.format(Locale.ENGLISH, "%.1f", temperature) + unicodeSign;

        this.currentTemperature = currentTemperature;

        // The current temperature shows as a number only inside the range; otherwise the
        // not-available string is shown.
        if(currentTemperature >= minScale && currentTemperature <= maxScale){ //available
            this.currentTemperatureAsString = precision == 0 ?
                    String.format(Locale.getDefault(), "%.0f", currentTemperature) + unicodeSign :
                    String.format(Locale.ENGLISH, "%.1f", currentTemperature)  + unicodeSign ;
        }
        else this.currentTemperatureAsString = getResources().getString(R.string.coreNotAvailable);

        this.minScale = minScale;
        this.maxScale = maxScale;
        this.relayId = relayId;
        // The knob angle is derived from the new temperature against the range just stored.
        swapAngle = paintUtil.getSwapAngle(
                this.temperature,
                minScale,
                maxScale);
        this.httpRequestLoader = httpLoader;
    }

    /**
     * Set the device type resources as text title and icon
     */
    public void setDeviceTypeResources(String relayFunction, String currentUnicodeSign, int color) {
        relayFunctionName = PaintUtil.getFunctionLocalizationName(relayFunction, getResources());
        relayFunctionIconOn = AppCompatResources.getDrawable(getContext(), PaintUtil.getFunctionIcon(relayFunction));
        relayFunctionIconOff = AppCompatResources.getDrawable(getContext(), PaintUtil.getFunctionIconOff(relayFunction));
        this.unicodeSign = currentUnicodeSign;
        this.deviceTypeColor = color;
        targetTempTextPaint.setColor(color);
        touchCirclePaint.setColor(Color.WHITE);
        touchBorderPaint.setColor(color);
    }

    /**
     * Plus or minus temperature from buttons
     *
     * @param isPlusButton True if plus button is pressed, false if minus button is pressed
     */
    public void btnPlusClicked(boolean isPlusButton) {
        // Steps by 1 at precision 0, otherwise by 0.1. The value is not sent; a caller must call
        // updateSetPint to send it.
        if (precision == 0) {
            if (isPlusButton) temperature++;
            else temperature--;

        }
        else {
            if (isPlusButton) temperature += 0.1f;
            else temperature -= 0.1f;
        }

        // Check views' boundaries
        if (temperature < minScale) {
            temperature = minScale;
            swapAngle = 0f;
        }
        if (temperature > maxScale) {
            temperature = maxScale;
            swapAngle = endArcLength;
        }

        // The angle is recomputed from the temperature here, so the angle set while clamping is
        // replaced by the value PaintUtil derives for the pinned temperature.
        if(temperature >= minScale && temperature <= maxScale) {

            if(precision == 0){
                targetTemperatureAsString = String.format(Locale.ENGLISH, "%.0f%s", temperature, unicodeSign);
            } else { // 1 as precision
                targetTemperatureAsString = String.format(Locale.ENGLISH, "%.1f%s", temperature, unicodeSign);
            }

            // Redraw slide
            swapAngle = paintUtil.getSwapAngle(temperature, minScale, maxScale);
            invalidate();
        }
    }

    /**
     * Sends the current target at once, without the 1700 ms spacing used for touch releases.
     */
    public void updateSetPint(){
        updateBoostSetPoint(deviceId, temperature);
    }

    //  UPDATE TEMP.
    public void updateBoostSetPoint(int deviceId, float temp){

        // The loader shows from here until the reply hides it.
        showLoader();

        // Rounds to the precision before sending: 21.6 becomes 22 at precision 0. At precision 1,
        // 21.66 × 10 = 216.6 rounds to 217, giving 21.7.
        float t = precision == 0 ?
                Math.round(temp): (float)Math.round(temp * 10) / 10;

        CommandDeviceService commandDeviceService = new CommandDeviceService();
        BoostSetPointPostBody postBody = new BoostSetPointPostBody(relayId, t);
        // The access token is read from preferences on each send.
        String token = AppPreferences.getAccessToken(getContext());

        // The loader is hidden once the reply comes. The result is only logged, and the dial is
        // left unchanged either way.
        commandDeviceService.setBoostSetPoint(getContext(), deviceId, postBody, token, new RequestCallback2() {
            @Override
            public void finish(boolean bSuccess) {
                if (httpRequestLoader != null) httpRequestLoader.setVisibility(View.GONE);
                Log.e("update device","temperature response "+bSuccess);
            }
        });
    }

    /**
     * Moves the knob to a value given from outside and redraws, without sending anything.
     */
    public void updateBoostTemperature(float temperature){

        this.temperature = temperature;
        targetTemperatureAsString = precision == 0 ?
                String.format(Locale.getDefault(), "%.0f", this.temperature) + unicodeSign :
                String.format(Locale.ENGLISH, "%.1f", this.temperature) + unicodeSign;
        swapAngle = paintUtil.getSwapAngle(this.temperature, minScale, maxScale);
        invalidate();
    }

    private void paintDrawables(Canvas canvas){
        if(!TURN_OOF)   relayFunctionIconOn.draw(canvas);
        else            relayFunctionIconOff.draw(canvas);
    }

    /**
     * Makes the loader visible only if it exists and is currently GONE, so an INVISIBLE loader is
     * left alone.
     */
    private void showLoader() {
        if (httpRequestLoader != null && httpRequestLoader.getVisibility() == View.GONE) {
            httpRequestLoader.setVisibility(View.VISIBLE);
        }
    }
}
