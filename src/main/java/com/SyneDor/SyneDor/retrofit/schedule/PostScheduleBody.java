/*
 * Body for posting a complete schedule to a device relay: its number, its name and a list of
 * ScheduleDay entries. The fields are final and have no getters, so the object is built once and
 * only serialized.
 */
package com.SyneDor.SyneDor.retrofit.schedule;

import java.util.ArrayList;

public class PostScheduleBody {
    private final int relay;
    private final String schedule_name;
    private final int schedule_number;
    private final ArrayList<ScheduleDay> schedule;

    /**
     * The list is stored as given, not copied, so later changes to it show up in this body until
     * it is serialized.
     */
    public PostScheduleBody(int relay, int schedule_number, String schedule_name, ArrayList<ScheduleDay> schedule) {
        this.relay = relay;
        this.schedule_name = schedule_name;
        this.schedule = schedule;
        this.schedule_number = schedule_number;
    }
}
