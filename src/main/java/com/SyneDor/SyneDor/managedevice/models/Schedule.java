/*
 * Describes one schedule stored in Realm: a name, a list of days, default and custom flags and a
 * schedule number. getDays and setDays create the day list when it is missing, and setDays appends
 * to it rather than replacing it. A backlink field gives the ScheduleResponse objects whose
 * schedules list contains this schedule. No setter here opens a transaction, so on a managed
 * object the caller must already be inside a write.
 */
package com.SyneDor.SyneDor.managedevice.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.com_SyneDor_SyneDor_managedevice_models_ScheduleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Schedule extends RealmObject
        implements com_SyneDor_SyneDor_managedevice_models_ScheduleRealmProxyInterface {
    private String name;
    private RealmList<Day> days;
    private boolean isDefault;
    private boolean isCustom;
    private int schedule_number;
    /**
     * Backlink Realm derives from ScheduleResponse.schedules; Realm needs the field final and
     * fills it only for managed objects, so on an unmanaged instance it stays null.
     */
    @LinkingObjects("schedules")
    final RealmResults<ScheduleResponse> scheduleResponses = null;

    public Schedule() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public int getScheduleNumber() {
        return realmGet$schedule_number();
    }

    /**
     * Creates an empty list on first access so callers can add days without a null check.
     */
    public RealmList<Day> getDays() {
        if(realmGet$days() == null) {
            realmSet$days(new RealmList<Day>());
        }
        return realmGet$days();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Adds to whatever days are already there: a schedule holding two days passed three more ends
     * up with five. The argument must not be null, since addAll iterates it.
     */
    public void setDays(RealmList<Day> days) {
        if(realmGet$days() == null) {
            realmSet$days(new RealmList<Day>());
        }
        realmGet$days().addAll(days);
    }

    public boolean isDefault() {
        return realmGet$isDefault();
    }

    public void setDefault(boolean isDefault) {
        realmSet$isDefault(isDefault);
    }

    public boolean isCustom() {
        return realmGet$isCustom();
    }

    public void setCustom(boolean custom) {
        realmSet$isCustom(custom);
    }

    @Override
    public String toString() {
        // Day strings are joined with no separator, and the builder stays empty when no list
        // exists yet.
        StringBuilder day_builder = new StringBuilder();
        if(realmGet$days() != null) {
            for (Day day : (RealmList<Day>) realmGet$days()) {
                day_builder.append(day.toString());
            }
        }
        return " Schedule{" +
                "name='" + realmGet$name() + '\'' +
                "default='" + realmGet$isDefault() + '\'' +
                "custom='" + realmGet$isCustom() + '\'' +
                ", days=" + day_builder +
                '}';
    }

    @Override
    public RealmList realmGet$days() {
        return days;
    }

    @Override
    public boolean realmGet$isCustom() {
        return isCustom;
    }

    @Override
    public boolean realmGet$isDefault() {
        return isDefault;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmResults realmGet$scheduleResponses() {
        return scheduleResponses;
    }

    @Override
    public int realmGet$schedule_number() {
        return schedule_number;
    }

    @Override
    public void realmSet$days(RealmList days) {
        this.days = days;
    }

    @Override
    public void realmSet$isCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }

    @Override
    public void realmSet$isDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$schedule_number(int schedule_number) {
        this.schedule_number = schedule_number;
    }
}
