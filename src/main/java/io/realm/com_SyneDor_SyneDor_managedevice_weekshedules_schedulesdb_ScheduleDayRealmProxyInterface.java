/*
 * Realm accessors for one schedule day: an int id, a name, a serial number and its ScheduleHour
 * entries.
 */
package io.realm;

import com.SyneDor.SyneDor.managedevice.weekshedules.schedulesdb.ScheduleHour;

public interface com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleDayRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * A RealmList keeps its order, so the hours come back in the order in which they were stored.
     */
    public RealmList<ScheduleHour> realmGet$scheduleHours();
    public void realmSet$scheduleHours(RealmList<ScheduleHour> value);
    public String realmGet$serialNumber();
    public void realmSet$serialNumber(String value);
}
