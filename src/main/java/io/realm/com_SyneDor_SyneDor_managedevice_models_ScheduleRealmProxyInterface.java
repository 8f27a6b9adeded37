/*
 * Declares Realm's read and write accessors for the persisted properties of a Schedule. These are
 * its name, number, its list of Day objects and two flags. A read-only back-reference gathers the
 * ScheduleResponse objects whose schedules list contains this schedule.
 */
package io.realm;

import com.SyneDor.SyneDor.managedevice.models.Day;
import com.SyneDor.SyneDor.managedevice.models.ScheduleResponse;

public interface com_SyneDor_SyneDor_managedevice_models_ScheduleRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$schedule_number();
    public void realmSet$schedule_number(int value);
    public RealmList<Day> realmGet$days();
    public void realmSet$days(RealmList<Day> value);
    public boolean realmGet$isDefault();
    public void realmSet$isDefault(boolean value);
    public boolean realmGet$isCustom();
    public void realmSet$isCustom(boolean value);
    /**
     * Read-only. Its contents change only when a ScheduleResponse adds this schedule to its
     * schedules list or removes it.
     */
    public RealmResults<ScheduleResponse> realmGet$scheduleResponses();
}
