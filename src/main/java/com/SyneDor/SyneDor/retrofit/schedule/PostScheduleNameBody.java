/*
 * Body for renaming a schedule: the relay, the new name and the number of the schedule it applies
 * to.
 */
package com.SyneDor.SyneDor.retrofit.schedule;

public class PostScheduleNameBody {

    private final int relay;
    private final String schedule_name;
    private final int schedule_number;


    /**
     * Parameter order is relay, name, number; ScheduleService.postScheduleName passes its
     * arguments in that order.
     */
    public PostScheduleNameBody(int relay, String schedule_name,int schedule_number) {
        this.relay = relay;
        this.schedule_name = schedule_name;
        this.schedule_number=schedule_number;
    }

}
