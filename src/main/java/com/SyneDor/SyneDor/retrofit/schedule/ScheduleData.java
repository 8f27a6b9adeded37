/*
 * One schedule entry, with its number and name, as listed for a relay in a ScheduleNames response.
 */
package com.SyneDor.SyneDor.retrofit.schedule;

public class ScheduleData {
    private int schedule_no;
    private String schedule_name;

    public ScheduleData(int schedule_no, String schedule_name) {
        this.schedule_no = schedule_no;
        this.schedule_name = schedule_name;
    }

    public int getScheduleNo() {
        return schedule_no;
    }

    public String getScheduleName() {
        return schedule_name;
    }

    /**
     * Returns only the name, so anything that displays items through toString, such as an Android
     * ArrayAdapter, shows the schedule name; a null name yields null.
     */
    @Override
    public String toString() {
        return this.schedule_name;
    }
}
