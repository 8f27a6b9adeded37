/*
 * Realm get and set pairs for a relay's settings: an int precision, a garage_icon string, a garage
 * sensor switch and an int setpoint range.
 */
package io.realm;

public interface com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface {
    public int realmGet$precision();
    public void realmSet$precision(int value);
    public String realmGet$garage_icon();
    public void realmSet$garage_icon(String value);
    public boolean realmGet$garage_sensor_enabled();
    public void realmSet$garage_sensor_enabled(boolean value);
    /**
     * The setpoint bounds are primitives, so they cannot be null.
     */
    public int realmGet$setpoint_min();
    public void realmSet$setpoint_min(int value);
    public int realmGet$setpoint_max();
    public void realmSet$setpoint_max(int value);
}
