/*
 * Reply to the schedule-names request: whether the device is online and, for each relay, its list
 * of schedule names.
 */
package com.SyneDor.SyneDor.retrofit.schedule;

import java.util.ArrayList;

public class ScheduleNameResponse {
    private boolean online;
    private ArrayList<ScheduleNames> relays;

    public ArrayList<ScheduleNames> getRelays() {
        return relays;
    }

    public boolean isOnline() {
        return online;
    }
}
