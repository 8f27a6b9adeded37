/*
 * Realm reads and writes each stored field of a Reading through these realmGet$ and realmSet$
 * pairs. Primitive fields such as id, ext_power, err and calibration cannot be null, but the
 * String fields and the two linked objects can.
 */
package io.realm;

import com.SyneDor.SyneDor.managedevice.models.Reading_Notification_Limits;
import com.SyneDor.SyneDor.managedevice.models.Reading_Notification_Methods;

public interface com_SyneDor_SyneDor_managedevice_models_ReadingRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$src();
    public void realmSet$src(String value);
    public String realmGet$sensor();
    public void realmSet$sensor(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * The reading is kept as text, not as a number, so any arithmetic on it must parse it first.
     */
    public String realmGet$reading();
    public void realmSet$reading(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$rssi_level();
    public void realmSet$rssi_level(String value);
    public String realmGet$battery();
    public void realmSet$battery(String value);
    public boolean realmGet$ext_power();
    public void realmSet$ext_power(boolean value);
    public boolean realmGet$err();
    public void realmSet$err(boolean value);
    public String realmGet$reading_range();
    public void realmSet$reading_range(String value);
    public double realmGet$calibration();
    public void realmSet$calibration(double value);
    /**
     * Links to a separate Reading_Notification_Methods object, and null when none is linked.
     */
    public Reading_Notification_Methods realmGet$notification_methods();
    public void realmSet$notification_methods(Reading_Notification_Methods value);
    /**
     * Links to a Reading_Notification_Limits object the same way, also null when absent.
     */
    public Reading_Notification_Limits realmGet$notification_limits();
    public void realmSet$notification_limits(Reading_Notification_Limits value);
}
