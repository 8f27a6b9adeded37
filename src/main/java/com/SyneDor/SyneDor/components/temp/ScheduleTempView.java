/*
 * A circular temperature dial. It draws a grey track arc and, when on, a coloured arc out to
 * swapAngle with a thumb at the chosen temperature, plus a device icon and centred target text.
 * Touches near the ring turn the touch point into an angle and then into a temperature clamped to
 * [minScale, maxScale]. That value is formatted by precision and reported to the listener on
 * release, with throttling. Centre, radius, text lines and icon bounds are computed once, on the
 * first draw. setDeviceTypeResources must be called before that draw, because those steps use the
 * icons.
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
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.managedevice.models.RelayConfigs;
import com.SyneDor.SyneDor.utils.Geometry;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.PaintUtil;
import com.SyneDor.SyneDor.utils.TextUtil;

import java.util.Locale;

public class ScheduleTempView extends View {

    /**
     * Colors
     */
    private int deviceTypeColor;
    /**
     * This grey is shared by the off arc and the status text until start() recolours the text.
     */
    private final int turnOffColor = Color.parseColor("#bbbbbb");

    /**
     * Strings and characters
     */
    private String unicodeSign;
    /**
     * After stop() this holds the deviceOff string, and onDraw compares against that string to
     * choose its layout.
     */
    private String targetTemperatureAsString;
    private String textTarget;


    /**
     * Temperature
     */
    private float temperature;
    /**
     * Float defaults leave both bounds at 0 until setDeviceVariables or setDeviceVariablesForOnOff
     * sets them.
     */
    private float minScale;
    private float maxScale;

    /**
     * Points
     */
    private float touchX = -1;
    private float touchY = -1;
    /**
     * rX and rY are the dial centre in pixels; -1 means not yet computed, and onDraw runs
     * calculateValues only while both are -1.
     */
    private int rX = -1;
    private int rY = -1;

    /**
     * Booleans
     */
    private boolean TURN_OFF;
    /**
     * Receives TURN_OFF on a throttled release; it stays null until setTouchListener is called.
     */
    MyCallback<Boolean> touchListener;

    /**
     * Paint attributes
     */
    private Paint gradientPaint;
    private Paint touchCirclePaint;
    private Paint touchBorderPaint;
    private Paint targetTempTextPaint;
    private Paint textPaint;
    private Paint turnOffPaint;

    /**
     * Fonts
     */
    private Typeface typeface;

    /**
     * Drawable
     */
    private Drawable deviceTypeIconOn;
    private Drawable deviceTypeIconOff;

    /**
     * Rect
     */
    private RectF rect;

    /**
     * Orbit
     */
    private float radius;
    /**
     * The radius is this fraction of half the smaller side, e.g. a 400x300 view gives rX=200,
     * rY=150 and a radius of 150*0.9=135.
     */
    private float orbitPerimeter;
    private final float orbitWidth;
    /**
     * Degrees along the arc from its start, kept within 0..endArcAngle (320).
     */
    private float swapAngle;
    private final float endArcAngle = 320f;

    /**
     * DeviceVariables
     */

    private int deviceId;
    private String serialNumber;
    float targetTempTextVerticalPosition;
    float textStatusVerticalPosition;
    /**
     * A value of 0 formats whole degrees with the default locale; any other value gives one
     * decimal with Locale.ENGLISH, so the separator is always a dot.
     */
    private int precision;

    /**
     * Util
     */
    private final PaintUtil paintUtil;

    /**
     * Last event time
     */
    private long lastEventTime;
    /**
     * Runs a deferred report posted from onMotion and stamps its own time, so the next release is
     * throttled from this report.
     */
    private final Runnable reportLater = () -> {
        touchListener.callback(TURN_OFF);
        lastEventTime = SystemClock.uptimeMillis();
    };

    public ScheduleTempView(Context context) {
        super(context);
        this.temperature = 15;
        // With 15 this gives "15" followed by two spaces.
        this.targetTemperatureAsString = String.format(Locale.getDefault(), "%.0f", temperature) + "  ";
        this.TURN_OFF = true;
        this.textTarget = "target";
        // This constructor keeps the default perimeter and installs no touch listener, so a view
        // made this way does not react to drags.
        this.orbitPerimeter = 0.9f;
        this.orbitWidth = getContext().getResources().getDimension(R.dimen.orbit_width);
        paintUtil = new PaintUtil();
        init(context);
    }

    public ScheduleTempView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.temperature = 15;
        this.targetTemperatureAsString = String.format(Locale.getDefault(), "%.0f", temperature) + "  ";
        this.TURN_OFF = true;
        this.textTarget = "target";
        this.orbitWidth = getContext().getResources().getDimension(R.dimen.orbit_width);
        paintUtil = new PaintUtil();

        // The perimeter fraction is read from the XML attributes, with circle_perimeter as the
        // default style attribute.
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.ScheduleTempView,
                R.attr.circle_perimeter, 0);

        orbitPerimeter = a.getFloat(0, 0.9f);
        a.recycle();

        init(context);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motion) {
                // Stops a parent, such as a scrolling container, from taking over the gesture
                // mid-drag.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                onMotion(motion);
                // Returning true consumes every event, so ACTION_UP reaches onMotion.
                return true;
            }
        });
    }

    private void onMotion(MotionEvent motion) {
        touchX = motion.getX();
        touchY = motion.getY();

        // Only touches at least two-thirds of the radius from the centre count, e.g. radius 135
        // ignores anything within 90 px.
        double distance = Geometry.getDistance(this.touchX, this.touchY, this.rX, this.rY);

        // only react to touches near the orbit
        if (distance >= radius - radius/3) {

            // get the new mouseX and mouseY position values as angles
            swapAngle = paintUtil.getSwapAngle(this.touchX, this.touchY, this.rX, this.rY);

            // convert the angle to temperature
            temperature = paintUtil.getUserTemperature(swapAngle, endArcAngle, minScale, maxScale);

            // Out-of-range results snap to the nearest end, e.g. with a range of 5..30 a computed
            // 3 becomes 5 at angle 0.
            if(temperature < minScale){
                temperature = minScale;
                swapAngle = 0;
            } if (temperature > maxScale){
                temperature = maxScale;
                swapAngle = endArcAngle;
            } if(temperature >= minScale || temperature <= maxScale) {
                // set this temperature to target as String
                if ( precision == 0)
                    targetTemperatureAsString = String.format(Locale.getDefault(), "%.0f", temperature);
                else
                    targetTemperatureAsString = String.format( Locale.ENGLISH, "%.1f", temperature );

                // Redraws on every accepted move, not just on release.
                invalidate(); // redraw

                // The listener fires only on release, at most once in 1700 ms: a release within
                // 1700 ms of the last report is reported when those 1700 ms are up. lastEventTime
                // starts at 0. setTouchListener must be called before the first such release, or
                // the call throws NullPointerException.
                if (motion.getAction() == MotionEvent.ACTION_UP) {
                    // Cancels any pending deferred report, so only the latest release is reported.
                    removeCallbacks(reportLater);
                    if (motion.getEventTime() - lastEventTime > 1700) {
                        touchListener.callback(TURN_OFF);
                        lastEventTime = motion.getEventTime();
                    } else {
                        // The delay lands exactly 1700 ms after the last report, e.g. last report
                        // 1000, release 2200 gives a 500 ms delay.
                        postDelayed(reportLater, 1700 - (motion.getEventTime() - lastEventTime));
                    }
                }
            }
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // The view size is known only by draw time, so the layout is computed lazily here.
        if ((rX == -1) && (rY == -1)) {
            this.calculateValues();
        }

        // The grey arc is drawn first as the track under the coloured arc.
        if(!TURN_OFF) {
            paintUtil.drawGreyArc(turnOffPaint, canvas, rect);
            paintUtil.drawGradientArc(rX, rY, swapAngle, gradientPaint, deviceTypeColor, canvas, rect);
            paintUtil.drawUserTemperatureOnSlide(getContext(), temperature, rX, rY,
                    radius, minScale, maxScale, touchCirclePaint, touchBorderPaint, canvas);

            deviceTypeIconOn.draw(canvas);
        } else {
            paintUtil.drawGreyArc(turnOffPaint, canvas, rect);
            deviceTypeIconOff.draw(canvas);
        }

        // When off, only the off text is drawn, centred between the two text lines. Otherwise the
        // status word and the value are drawn; the value is centred on the number's width alone,
        // so the unit sign extends right of centre.
        if(targetTemperatureAsString.equalsIgnoreCase(getResources().getString(R.string.deviceOff))) {
            // center in TextView OFF
            canvas.drawText(targetTemperatureAsString,
                    rX - (targetTempTextPaint.measureText(targetTemperatureAsString) / 2.0f),
                    (targetTempTextVerticalPosition + textStatusVerticalPosition) / 2.0f,
                    targetTempTextPaint);
        }
        else {
            // center in TextView Target
            canvas.drawText(textTarget,
                    rX - textPaint.measureText(textTarget) / 2.0f,
                    textStatusVerticalPosition,
                    textPaint);

            // center in TextView Value
            canvas.drawText(targetTemperatureAsString + unicodeSign,
                    rX - targetTempTextPaint.measureText(targetTemperatureAsString) / 2.0f,
                    targetTempTextVerticalPosition,
                    targetTempTextPaint);
        }
    }

    private void calculateValues() {
        // The shift halves the size, e.g. width 401 gives 200.
        rX = this.getWidth() >> 1;
        rY = this.getHeight() >> 1;

        this.radius = Math.min(rX, rY)*orbitPerimeter;

        rect.set(rX - radius, rY - radius, rX + radius, rY + radius);

        // The value baseline sits at the view's bottom edge, and the status line sits above it by
        // the value's text height plus 20 px.
        this.targetTempTextVerticalPosition = this.getHeight();
        this.textStatusVerticalPosition = this.targetTempTextVerticalPosition - TextUtil.getTextHeight(targetTemperatureAsString, targetTempTextPaint) - 20;

        /**
         * Drawables
         */
        int left = rX - (int)(radius*0.09);
        // The icon spans rX ± 9% of the radius and is 20% of the radius tall. Its bottom is 10 px
        // above the status text; e.g. radius 135 gives a 24 px width and a 27 px height.
        int right = rX + (int)(radius*0.09);
        int bottom = (int)(textStatusVerticalPosition - TextUtil.getTextHeight(textTarget, textPaint) - 10);
        int top = bottom - (int)(radius*0.2);

        // Both icons share bounds, so switching state swaps the image in place.
        deviceTypeIconOn.setBounds(left, top, right, bottom);
        deviceTypeIconOff.setBounds(left, top, right, bottom);

    }

    /**
     * This switches state and colors, and puts the temperature back in place of the off text. No
     * redraw is requested, so the change shows at the next invalidate.
     */
    public void start(){
        targetTempTextPaint.setColor(deviceTypeColor);
        textPaint.setColor(Color.GRAY);
        this.TURN_OFF = false;
        textTarget = getContext().getResources().getString(R.string.deviceTarget);
        if ( precision == 0 )
            targetTemperatureAsString = String.format( Locale.getDefault(), "%.0f", temperature );
        else
            targetTemperatureAsString = String.format( Locale.ENGLISH, "%.1f", temperature );
    }

    /**
     * Cancelling reportLater prevents a deferred report from firing after the dial is switched
     * off.
     */
    public void stop(){
        removeCallbacks(reportLater);
        targetTempTextPaint.setColor(deviceTypeColor);
        this.TURN_OFF = true;
        targetTemperatureAsString = getResources().getString(R.string.deviceOff);
        invalidate();
    }

    /**
     * Precision comes from the config unless it is missing or -1, in which case it is 1. No redraw
     * is requested here.
     */
    public void setDeviceVariables(int deviceId, String serialNumber, String selectedTemp, float minScale, float maxScale, RelayConfigs fullInfo){
        this.deviceId = deviceId;
        this.serialNumber = serialNumber;

        this.minScale = minScale;
        this.maxScale = maxScale;

        if( fullInfo != null && fullInfo.getPrecision() != -1 )
            precision = fullInfo.getPrecision();
        else
            precision = 1;

        // Catching Exception also covers a null selectedTemp; anything unparsable starts at
        // minScale.
        try {
            temperature = Float.parseFloat(selectedTemp);
        } catch( Exception ex ){
            temperature = minScale;
        }

        if ( precision == 0 )
            targetTemperatureAsString = String.format( Locale.getDefault(), "%.0f", temperature );
        else
            targetTemperatureAsString = String.format( Locale.ENGLISH, "%.1f", temperature );

        // Maps the temperature to an arc angle, the reverse of the touch path.
        swapAngle = paintUtil.getSwapAngle(temperature, minScale, maxScale);

    }

    /**
     * Only the identity and range change; temperature, precision and text keep their previous
     * values.
     */
    public void setDeviceVariablesForOnOff(int deviceId, String serialNumber, float minScale, float maxScale){
        this.deviceId = deviceId;
        this.serialNumber = serialNumber;

        this.minScale = minScale;
        this.maxScale = maxScale;
    }

    /**
     * The unit sign is appended to the value text, and the colour tints both the on-state text and
     * the thumb border.
     */
    public void setDeviceTypeResources(int resIdOn, int resIdOff, String unicodeSign, int deviceIconColor){

        this.deviceTypeIconOn = AppCompatResources.getDrawable(getContext(), resIdOn);

        this.deviceTypeIconOff = AppCompatResources.getDrawable(getContext(), resIdOff);
        this.unicodeSign = unicodeSign;
        this.deviceTypeColor = deviceIconColor;
        this.touchCirclePaint.setColor( Color.WHITE );
        this.touchBorderPaint.setColor( deviceIconColor );
    }

    /**
     * Rounds to match the display, e.g. 21.46 gives 21 at precision 0, and 215/10 = 21.5
     * otherwise.
     */
    public float getSelectedTemperature() {
        return precision == 0 ? Math.round(temperature) : Math.round(temperature * 10) / 10.0f;
    }

    public int getSelectedColor() {
        return this.deviceTypeColor;
    }

    /**
     * Both constructors call this after orbitWidth is set, because the arc paints use it as their
     * stroke width.
     */
    public void init(Context context){
        gradientPaint = new Paint();
        touchCirclePaint = new Paint();
        touchBorderPaint = new Paint();
        targetTempTextPaint = new Paint();
        textPaint = new Paint();
        turnOffPaint = new Paint();
        typeface = ResourcesCompat.getFont(context, R.font.font_uni_sans_regular);
        rect = new RectF();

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

        targetTempTextPaint.setColor(context.getResources().getColor( R.color.black, null ));
        targetTempTextPaint.setStyle(Paint.Style.FILL);
        targetTempTextPaint.setAntiAlias(true);
        targetTempTextPaint.setDither(true);
        float targetTextSize = getResources().getDimension(R.dimen.usertemp_textsize);
        targetTempTextPaint.setTextSize(targetTextSize);
        // The value uses bold default type while the status text uses the loaded font.
        targetTempTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));


        textPaint.setColor(this.turnOffColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(1);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTypeface(typeface);
        float textPaintSize = context.getResources().getDimension(R.dimen.text_paint_size);
        textPaint.setTextSize(textPaintSize);
        
        turnOffPaint.setColor(this.turnOffColor);
        turnOffPaint.setStyle(Paint.Style.STROKE);
        turnOffPaint.setStrokeWidth(orbitWidth);
        turnOffPaint.setDither(true);
        turnOffPaint.setAntiAlias(true);
        turnOffPaint.setStrokeCap(Paint.Cap.ROUND);

    }

    public void setTouchListener(MyCallback<Boolean> listener) {
        touchListener = listener;
    }

    /**
     * A negative increment lowers the temperature. The value is clamped like a touch, but the
     * listener is not called, e.g. 29.5+1 with a maximum of 30 becomes 30.
     */
    public void clickPlusButton(float incrementTemp){

        temperature += incrementTemp;

        if(temperature < minScale){
            temperature = minScale;
            swapAngle = 0;
        } if (temperature > maxScale){
            temperature = maxScale;
            swapAngle = endArcAngle;
        } if(temperature >= minScale || temperature <= maxScale) {
            // set this temperature to target as String
            if ( precision == 0 )
                targetTemperatureAsString = String.format( Locale.getDefault(), "%.0f", temperature );
            else
                targetTemperatureAsString = String.format( Locale.ENGLISH, "%.1f", temperature );

            // The angle is recomputed from the clamped temperature, so it replaces the angle set
            // in the clamp branches.
            swapAngle = paintUtil.getSwapAngle(temperature, minScale, maxScale);

            invalidate(); // redraw
        }
    }

}
