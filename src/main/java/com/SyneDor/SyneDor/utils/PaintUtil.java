/*
 * Draws a thermostat-style dial on an Android Canvas and maps device strings to resources. The
 * dial is a 320° arc that starts at 110° and leaves a 40° gap centred at the bottom, because
 * Canvas angles grow clockwise from 3 o'clock. Markers are placed on that arc. Temperatures become
 * arc angles through Geometry, scaled by arcLength and offset by startArcAngle, and the same
 * constants turn touches back into sweep angles. Changing arcStart therefore moves every arc,
 * marker and touch mapping together. The colors array is instance state that all three
 * drawGradientArc overloads read, and one of them writes it.
 */
package com.SyneDor.SyneDor.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import com.SyneDor.SyneDor.R;

public class PaintUtil {

    /**
     * Half-width of the gap at the bottom of the dial, in degrees. The two fields below are
     * derived from it.
     */
    private final float arcStart = 20;
    private final float startArcAngle = 90 + arcStart; // 110
    private final float arcLength = 360 - 2 * arcStart; //320
    private final int maxColdTemperatureColor = Color.parseColor("#3E6BDB");
    private final int middleHeatTemperatureColor = Color.parseColor("#8A6198");
    private final int maxHeatTemperatureColor = Color.parseColor("#E35449");
    private Paint gradientPaint;


    /**
     * Shared gradient stops for the SweepGradient, one color per entry of positions (the two
     * arrays must stay the same length). drawGradientArc(…, int maxTemperature, …) overwrites
     * indexes 0–3 in place, so later calls to the other overloads draw with those overwritten
     * colors.
     */
    int[] colors = new int[]{maxHeatTemperatureColor,maxColdTemperatureColor,maxColdTemperatureColor,middleHeatTemperatureColor,middleHeatTemperatureColor,maxHeatTemperatureColor};
    float[] positions = new float[]{0.2f, 0.3f, 0.45f, 0.65f, 0.85f, 1.1f};
    /**
     * Evenly spaced stops for the six-color linear gradient, grouped as three pairs.
     */
    float[] positions2 = new float[]{0.0f, 0.2f, 0.4f, 0.6f, 0.8f, 1.0f};


    public PaintUtil() {
    }

    /**
     * Places the user's chosen temperature on the arc as two concentric circles. For example, if
     * Geometry returns 0.5, the angle is 0.5 * 320 + 110 = 270°, the top of the dial.
     */
    public void drawUserTemperatureOnSlide(Context context, float userTemperature, float rimCenterX, float rimCenterY, float rimSize,
                                           float minTemperature, float maxTemperature, Paint touchOrbitBorderPaint, Paint touchOrbitPaint, Canvas canvas) {
        double angleOnArc = Geometry.getCurrentDeviceTemperature(userTemperature, minTemperature, maxTemperature) * arcLength + startArcAngle;

        double circleX = Geometry.getXPosOnOrbit(rimCenterX, rimSize, angleOnArc);
        double circleY = Geometry.getYPosOnOrbit(rimCenterY, rimSize, angleOnArc);

        // The border circle is drawn first so that the second circle, drawn with touchOrbitPaint,
        // paints over its middle. Swapping these two calls changes which circle shows on top.
        canvas.drawCircle((float) circleX, (float) circleY, context.getResources().getDimension(R.dimen.touch_orbit_radius), touchOrbitBorderPaint);
        canvas.drawCircle((float) circleX, (float) circleY, context.getResources().getDimension(R.dimen.big_touch_border_radius), touchOrbitPaint);
    }

    /**
     * Same angle mapping as drawUserTemperatureOnSlide, but it draws a single dot for the
     * temperature the device reports.
     */
    public void drawCurrentTemperatureFromBackend(Context context, float currentDeviceTemperature, float rimCenterX, float rimCenterY, float rimSize,
                                                  float minTemperature, float maxTemperature, Paint circlePaint, Canvas canvas) {
        double angleOnArc = Geometry.getCurrentDeviceTemperature(currentDeviceTemperature, minTemperature, maxTemperature) * arcLength + startArcAngle;
        double x = Geometry.getXPosOnOrbit(rimCenterX, rimSize, angleOnArc);
        double y = Geometry.getYPosOnOrbit(rimCenterY, rimSize, angleOnArc);

        canvas.drawCircle((float) x, (float) y, context.getResources().getDimension(R.dimen.current_temperature_radius), circlePaint);
    }

    /**
     * Each color appears twice at stops 0/0.2, 0.4/0.6 and 0.8/1.0. The line is therefore a flat
     * start color up to 20%, blends to the center color by 40%, stays flat to 60%, blends to the
     * end color by 80% and stays flat to the end. CLAMP repeats the edge colors beyond the
     * endpoints.
     */
    public void drawLinearGradient(float startX, float startY, float finishX, float finishY, Paint linePaint, Canvas canvas,Context context) {
        int [] colors = {
                context.getResources().getColor(R.color.start_gradient_color), context.getResources().getColor(R.color.start_gradient_color),
                context.getResources().getColor(R.color.center_gradient_color),
                context.getResources().getColor(R.color.center_gradient_color) , context.getResources().getColor(R.color.end_gradient_color) , context.getResources().getColor(R.color.end_gradient_color)
        };
        // Replaces any shader already set on linePaint.
        linePaint.setShader(new LinearGradient(startX,startY,finishX, finishY, colors, positions2 , Shader.TileMode.CLAMP));
        canvas.drawLine(startX,startY,finishX, finishY, linePaint);
    }

    /**
     * The int argument is used as a color: it fills the first four gradient stops, and only stops
     * 4 and 5 keep their own colors. The write goes into the shared colors field, so it persists
     * for the other overloads.
     */
    public void drawGradientArc(float rimCenterX, float rimCenterY, Paint gradientPaint, int maxTemperature, Canvas canvas, RectF rimOval){
        colors[0] = maxTemperature;
        colors[1] = maxTemperature;
        colors[2] = maxTemperature;
        colors[3] = maxTemperature;

        // SweepGradient positions are fractions of a full turn measured from 3 o'clock. For
        // example, stop 0.3 lies at 108°, next to the arc start at 110°.
        gradientPaint.setShader(new SweepGradient(rimCenterX, rimCenterY, colors, positions));
        canvas.drawArc(rimOval, startArcAngle, arcLength, false, gradientPaint);
    }

    /**
     * Draws only the first sweepArcAngle degrees of the dial from 110°, which gives a partial
     * progress arc. It uses colors exactly as they stand and does not change them.
     */
    public void drawGradientArc(float rimCenterX, float rimCenterY, float sweepArcAngle, Paint gradientPaint, int maxTemperature, Canvas canvas, RectF rimOval) {
        gradientPaint.setShader(new SweepGradient(rimCenterX , rimCenterY , colors, positions));
        canvas.drawArc(rimOval, startArcAngle, sweepArcAngle, false, gradientPaint);
    }

    /**
     * Draws the full 320° track with the given paint. No shader is set here, so whatever shader
     * that paint already carries is kept.
     */
    public void drawGreyArc(Paint gradientPaint, Canvas canvas, RectF rimOval){
        canvas.drawArc(rimOval, startArcAngle, arcLength, false, gradientPaint);
    }

    /**
     * Subtracts arcStart (20°) from the angle Geometry computes for the touch point.
     */
    public float getSwapAngle(float touchX, float touchY, float rimCenterX, float rimCenterY) {
        return Geometry.getAngleFromCartesianToAndroidCanvasCoordinateSystem(touchX, touchY, rimCenterX, rimCenterY) - arcStart;
    }

    /**
     * Returns the Geometry value times 320 with no 110° offset. That is a sweep length from the
     * arc start, the form the sweepArcAngle overload of drawGradientArc takes.
     */
    public float getSwapAngle(float userTemperature, float minTemperatureDevice, float maxTemperatureDevice){
        return (float) Geometry.getCurrentDeviceTemperature(userTemperature, minTemperatureDevice, maxTemperatureDevice) * arcLength;
    }

    public float getUserTemperature(float touchX, float touchY, float rimCenterX,float rimCenterY) {
        return Geometry.getUserTemperature(touchX, touchY, rimCenterX, rimCenterY);
    }

    public void drawGradientArc(float rimCenterX, float rimCenterY, Paint gradientPaint, Canvas canvas, RectF rimOval) {
        gradientPaint.setShader(new SweepGradient(rimCenterX , rimCenterY , colors, positions));
        canvas.drawArc(rimOval, startArcAngle, arcLength, false, gradientPaint);
    }

    /**
     * Puts the marker at the touch angle straight from Geometry, with no arc scaling. It draws
     * three concentric circles in order, each one painting over the previous.
     */
    public void drawCircleOnTouch(Context context, float touchX, float touchY, float rimCenterX, float rimCenterY, float rimSize,
                                  Paint touchOrbitBorderPaint,  Paint touchOrbitPaint, Canvas canvas) {
        double arcEndAngle = Geometry.getAngleInCartesianCoordinateSystem(touchX, touchY, rimCenterX, rimCenterY);

        double circleX = Geometry.getXPosOnOrbit(rimCenterX, rimSize, arcEndAngle);
        double circleY = Geometry.getYPosOnOrbit(rimCenterY, rimSize, arcEndAngle);

        canvas.drawCircle((float) circleX, (float) circleY, context.getResources().getDimension(R.dimen.touch_orbit_radius), touchOrbitBorderPaint);
        canvas.drawCircle((float) circleX, (float) circleY, context.getResources().getDimension(R.dimen.small_touch_border_radius), touchOrbitPaint);
        canvas.drawCircle((float) circleX, (float) circleY, context.getResources().getDimension(R.dimen.big_touch_border_radius), touchOrbitPaint);
    }

    public float getArcLength(){
        return arcLength;
    }

    /**
     * "CLIMATIZATION", unknown values and null all fall through to empty_drawable.
     */
    public static int getFunctionIcon(String functionType) {
       if(functionType == null){
           return R.drawable.empty_drawable;
       }
       switch (functionType){
           case "CLIMATIZATION":
               break;
           case "HEATING":
               return R.drawable.ic_heating;
           case "COOLING":
               return R.drawable.ic_cooling;
           case "HUMIDIFYING":
               return R.drawable.ic_humidifying;
           case "DRYING":
               return R.drawable.ic_dehumidifying;
       }
       return R.drawable.empty_drawable;
    }

    public static int getFunctionIconOff(String functionType){
        if(functionType == null){
            return R.drawable.empty_drawable;
        }
        switch (functionType){
            case "CLIMATIZATION":
                break;
            case "HEATING":
                return R.drawable.ic_heating_off;
            case "COOLING":
                return R.drawable.ic_cooling_off;
            case "HUMIDIFYING":
                return R.drawable.ic_humidifying_off;
            case "DRYING":
                return R.drawable.ic_dehumidifying_off;
        }
        return R.drawable.empty_drawable;
    }

    /**
     * Null yields 0, meaning no drawable. Matching ignores case, and any value other than STRONG
     * or AVERAGE gets the weak icon.
     */
    public static int getRssiIcon(String icon) {
        if(icon == null){
            return 0;
        }
        if (icon.equalsIgnoreCase("STRONG")){
            return R.drawable.wifi_signal_strong;
        } else if (icon.equalsIgnoreCase("AVERAGE")){
            return R.drawable.wifi_signal_average;
        } else{
            return R.drawable.wifi_signal_weak;
        }
    }

    /**
     * functionType must be non-null, since equalsIgnoreCase is called on it. Unmatched values are
     * returned unchanged, without localization.
     */
    public static String getFunctionLocalizationName(String functionType, Resources res) {
        if(functionType.equalsIgnoreCase("HEATING")){
            return res.getString(R.string.formsLabelsHeating);
        } else if(functionType.equalsIgnoreCase("COOLING")){
            return res.getString(R.string.formsLabelsCooling);
        } else if(functionType.equalsIgnoreCase("HUMIDIFYING")){
            return res.getString(R.string.formsLabelsHumidifying);
        } else if(functionType.equalsIgnoreCase("DRYING")){
            return res.getString(R.string.formsLabelsDrying);
        }
        return functionType;
    }
}
