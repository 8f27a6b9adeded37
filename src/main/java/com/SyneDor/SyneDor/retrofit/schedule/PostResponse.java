/*
 * Reply to a cmd post. Only its online flag is read, and ScheduleService hands that flag to its
 * callers.
 */
package com.SyneDor.SyneDor.retrofit.schedule;

public class PostResponse {

    private boolean online;

    public boolean isOnline() {
        return online;
    }
}
