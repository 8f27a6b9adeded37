/*
 * Schedule names for one relay. getScheduleNames returns the internal list itself, so a caller
 * that changes the list changes this object.
 */
package com.SyneDor.SyneDor.retrofit.schedule;

import java.util.ArrayList;

public class ScheduleNames {
    private int relay;
    private ArrayList<ScheduleData> schedule_names;

    public int getRelay() {
        return this.relay;
    }

    public ArrayList<ScheduleData> getScheduleNames() {
        return this.schedule_names;
    }
}
