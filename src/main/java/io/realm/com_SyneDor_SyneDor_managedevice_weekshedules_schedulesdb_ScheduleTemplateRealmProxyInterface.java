/*
 * Realm accessors for a named schedule template tied to a serial number and marked by the isCustom
 * and isDefault flags. It holds its days as a RealmList of ScheduleDay, and each day lists
 * ScheduleHour entries, which gives a three-level nesting.
 */
package io.realm;

import com.SyneDor.SyneDor.managedevice.weekshedules.schedulesdb.ScheduleDay;

public interface com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleTemplateRealmProxyInterface {
    public boolean realmGet$isCustom();
    public void realmSet$isCustom(boolean value);
    public boolean realmGet$isDefault();
    public void realmSet$isDefault(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<ScheduleDay> realmGet$scheduleDays();
    public void realmSet$scheduleDays(RealmList<ScheduleDay> value);
    public String realmGet$serialNumber();
    public void realmSet$serialNumber(String value);
}
