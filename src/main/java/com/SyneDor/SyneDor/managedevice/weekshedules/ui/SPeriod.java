/*
 * Holds one schedule boundary: its hour and quarter-hour position, which never change, plus a set
 * point and color that can be edited in place. RangeAdapter keeps these in slot order, and the set
 * point on each boundary applies to the range that ends there.
 */
package com.SyneDor.SyneDor.managedevice.weekshedules.ui;

import android.util.Log;

/*
    Instances of this class hold information about any period when a set point is in effect
 */
public class SPeriod {
    /**
     * RangeAdapter stores this period at slot hourIndex * 4 + minuteIndex.
     */
    private final int hourIndex;
    private final int minuteIndex;
    private String set_point;
    private int color;


    public SPeriod(int hourIndex,
                   int minuteIndex,
                   String set_point, int color) {
        this.hourIndex = hourIndex;
        this.minuteIndex = minuteIndex;
        this.set_point = set_point;
        this.color = color;
    }

    public int getI() {
        return hourIndex;
    }

    public int getJ() {
        return minuteIndex;
    }

    public String getSetPoint() {
        return set_point;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSetPoint(String set_point) {
        this.set_point = set_point;
    }

    public int getIntColorFromString(String color){
        String[] strings = color.split(",");
        for (String s : strings) {
            Log.e("s->",s);
        }
        return 6;
    }

    @Override
    public String toString() {
        return "SPeriod{" +
                "i=" + hourIndex +
                ", j=" + minuteIndex +
                ", set_point='" + set_point + '\'' +
                ", color=" + color +
                '}';
    }
}
