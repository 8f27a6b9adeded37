/*
 * One day of a schedule: a day label and its list of DayRange entries.
 */
package com.SyneDor.SyneDor.retrofit.schedule;

import java.util.ArrayList;

public class ScheduleDay {
    private String day;
    /**
     * ranges is public and also has a setter; it stays null until it is assigned.
     */
    public ArrayList<DayRange> ranges;

    public void setDay(String day) {
        this.day = day;
    }

    public String getDay() {
        return this.day;
    }

    public void setRanges(ArrayList<DayRange> ranges) {
        this.ranges = ranges;
    }

}
