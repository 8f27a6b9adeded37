/*
 * Maps between touch points, angles on a circular dial and temperatures along its arc. Angles are
 * in degrees in the canvas convention, where y grows downward; touch angles come from atan2 on the
 * offset from the center, and the orbit methods turn an angle back into x and y. Temperature
 * methods scale linearly between an arc fraction and the span from minimum to maximum.
 */
package com.SyneDor.SyneDor.utils;

public class Geometry {

    private static final int MAX_CIRCLE_DEGREES = 360;

    /**
     * Because canvas y grows downward, 90 points to the bottom and 270 to the top.
     */
    public static final int TOP = 270;
    public static final int RIGHT = 0;
    public static final int BOTTOM = 90;
    public static final int LEFT = 180;

    public static float getMaxTemperature(float minTemperature, float maxTemperature) {
        // Both branches compute max minus min; e.g. min -10 and max 30 give a span of 40.
        if (minTemperature >= 0) {
            return maxTemperature - minTemperature;
        } else {
            return maxTemperature + (minTemperature * -1);
        }
    }


    public static float getUserTemperature(float angleFromXAxxis, float arcLength, float minTemperature, float maxTemperature) {

        float temperatureDistance = getMaxTemperature(minTemperature, maxTemperature);
        // Fraction of the arc covered by the angle; e.g. 135 on a 270 arc with range 5 to 35 gives
        // 0.5 * 30 + 5 = 20.
        float temperatureAngle = angleFromXAxxis / arcLength;
        float temperatureChange = temperatureAngle * temperatureDistance;
        return minTemperature + temperatureChange;

    }

    public static double getCurrentDeviceTemperature(float minPosition, float minTemperature, float maxTemperature) {
        float maxTemperatureForThisArc = getMaxTemperature(minTemperature, maxTemperature);
        // Together with the next steps this yields (minPosition - minTemperature) / span, a
        // fraction rather than a temperature; e.g. 20 with range 5 to 35 gives 20/30 - 5/30 = 0.5.
        double ratioOfCurrentValueOnArc = minPosition / maxTemperatureForThisArc;
        float temperatureChange = minTemperature * -1;
        double changeOfCurrentValueOnAcc = temperatureChange / maxTemperatureForThisArc;
        return ratioOfCurrentValueOnArc + changeOfCurrentValueOnAcc;
    }

    public static double getXPosOnOrbit(float centerX, float radius, double angle) {
        // Degrees are converted to radians for Math.cos and Math.sin.
        return centerX + radius * Math.cos(angle * Math.PI / 180);
    }

    public static double getYPosOnOrbit(float centerY, float radius, double angle) {
        return centerY + radius * Math.sin(angle * Math.PI / 180);
    }

    public static float getAngleFromCartesianToAndroidCanvasCoordinateSystem(float xLoc, float yLoc, float centerX, float centerY) {
        float angle = getAngleInCartesianCoordinateSystem(xLoc, yLoc, centerX, centerY);
        // Rotates so straight below the center is 0 and values grow clockwise on screen: left 90,
        // top 180, right 270.
        angle = angle + Geometry.TOP;
        // After adding 270 the angle lies in [270, 630), so one subtraction of 360 is enough.
        if (angle < 360) {
            return angle;
        } else {
            return angle - MAX_CIRCLE_DEGREES;
        }
    }

    public static float getAngleInCartesianCoordinateSystem(float xLoc, float yLoc, float centerX, float centerY) {

        double dx = xLoc - centerX;
        double dy = yLoc - centerY;

        double inRads = Math.atan2(dy, dx);

        float angle = (float) Math.toDegrees(inRads);
        // atan2 returns -180 to 180 degrees; negative results are shifted into 0 to 360.
        if (angle < 0) {
            angle = (float) MAX_CIRCLE_DEGREES + angle;
        }
        return angle;
    }

    public static double getDistance(float x1, float y1, float x2, float y2) {
        float x = x1 - x2;
        float y = y1 - y2;
        return Math.sqrt((x * x) + (y * y));
    }

    /**
     * Same shift for a single angle; only one wrap is applied, so values below -360 stay negative.
     */
    public static float getAngleInCartesianCoordinateSystem(float angle) {
        if (angle < 0) {
            return (float) MAX_CIRCLE_DEGREES + angle;
        }
        return angle;
    }

    /**
     * Projects a touch onto the circle of the given radius around (width, height); e.g. center
     * (100, 100), radius 50 and touch (300, 100) give angle 0 and point (150, 100).
     */
    public static double[] getExactXYCoordinates(float xLoc,float yLoc,float radius,float width, float height) {
        double coordinates[] = new double[2];
        double angle = getAngleInCartesianCoordinateSystem(xLoc, yLoc, width,height);
        coordinates[0]=getXPosOnOrbit(width, radius, angle);
        coordinates[1]=getYPosOnOrbit(height, radius, angle);
        return coordinates;
    }
}
