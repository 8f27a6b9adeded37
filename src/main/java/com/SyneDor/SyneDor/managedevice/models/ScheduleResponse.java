/*
 * Groups the schedules held for one relay number as a Realm list of Schedule objects. A backlink
 * field lists the GetScheduleResponse objects whose scheduleResponses list holds this object, and
 * Schedule points back here the same way through its own backlink. toString prints the relay and
 * then each schedule on its own line.
 */
package com.SyneDor.SyneDor.managedevice.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.com_SyneDor_SyneDor_managedevice_models_ScheduleResponseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ScheduleResponse extends RealmObject
        implements com_SyneDor_SyneDor_managedevice_models_ScheduleResponseRealmProxyInterface {
    private RealmList<Schedule> schedules;
    /**
     * Realm fills this from GetScheduleResponse.scheduleResponses on managed objects; it stays
     * null on an unmanaged instance.
     */
    @LinkingObjects("scheduleResponses")
    final RealmResults<GetScheduleResponse> getScheduleResponses = null;
    private int relay;

    public ScheduleResponse() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<Schedule> getSchedules() {
        return realmGet$schedules();
    }

    @Override
    public String toString() {
        StringBuilder schedule_builder = new StringBuilder();
        // Iterates the list directly, so the schedules list must be set before toString is called;
        // an empty list prints nothing after "schedules=".
        for (Schedule schedule : (RealmList<Schedule>) realmGet$schedules()) {
            schedule_builder.append(schedule.toString()).append("\n");
        }
        return "ScheduleResponse{" +
                "relay=" + realmGet$relay() +
                ", schedules=" + schedule_builder +
                '}';
    }

    @Override
    public RealmResults realmGet$getScheduleResponses() {
        return getScheduleResponses;
    }

    @Override
    public int realmGet$relay() {
        return relay;
    }

    @Override
    public RealmList realmGet$schedules() {
        return schedules;
    }

    @Override
    public void realmSet$relay(int relay) {
        this.relay = relay;
    }

    @Override
    public void realmSet$schedules(RealmList schedules) {
        this.schedules = schedules;
    }
}
