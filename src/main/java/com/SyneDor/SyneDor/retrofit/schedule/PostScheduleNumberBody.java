/*
 * Body that selects the active schedule on a relay; ScheduleService.postScheduleNumber passes its
 * scheduleNumber as active_schedule.
 */
package com.SyneDor.SyneDor.retrofit.schedule;

public class PostScheduleNumberBody {

    private final int relay;
    private final int active_schedule;


    public PostScheduleNumberBody(int relay,int active_schedule) {
        this.relay = relay;
        this.active_schedule = active_schedule;
    }

}
