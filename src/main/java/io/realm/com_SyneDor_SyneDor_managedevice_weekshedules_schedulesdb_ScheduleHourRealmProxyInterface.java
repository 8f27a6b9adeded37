/*
 * Realm accessors for one schedule point: hour and minutes as ints, an off flag and a float temp.
 */
package io.realm;

public interface com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_ScheduleHourRealmProxyInterface {
    public int realmGet$hour();
    public void realmSet$hour(int value);
    public int realmGet$minutes();
    public void realmSet$minutes(int value);
    public boolean realmGet$off();
    public void realmSet$off(boolean value);
    public float realmGet$temp();
    public void realmSet$temp(float value);
}
