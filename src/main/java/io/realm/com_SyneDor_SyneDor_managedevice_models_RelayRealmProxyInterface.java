/*
 * Declares the accessor pair that Realm uses to read and write each persisted property of the
 * Relay model, so a managed Relay reads and writes the database rather than plain Java fields.
 * Scalar getters and setters cover strings, numbers and flags. RealmList properties link a relay
 * to many Reading and Schedule objects. RelayConfigs is a single linked object. The devices
 * property is the reverse side of SmartDevice's relay link: it has a getter but no setter, so it
 * can only be changed from the SmartDevice end.
 */
package io.realm;

import com.SyneDor.SyneDor.managedevice.models.Reading;
import com.SyneDor.SyneDor.managedevice.models.RelayConfigs;
import com.SyneDor.SyneDor.managedevice.models.Schedule;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;

public interface com_SyneDor_SyneDor_managedevice_models_RelayRealmProxyInterface {
    public String realmGet$controlling_type();
    public void realmSet$controlling_type(String value);
    public float realmGet$controlling_reading();
    public void realmSet$controlling_reading(float value);
    public String realmGet$controlling_sensor();
    public void realmSet$controlling_sensor(String value);
    public String realmGet$controlling_src();
    public void realmSet$controlling_src(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * Boxed Boolean, so the stored value may be null, unlike the primitive boost_activeLocal
     * below; unboxing it straight into a boolean throws a NullPointerException when it is null.
     */
    public Boolean realmGet$boost_active();
    public void realmSet$boost_active(Boolean value);
    public String realmGet$uniqueID();
    public void realmSet$uniqueID(String value);
    public String realmGet$rssi_level();
    public void realmSet$rssi_level(String value);
    public String realmGet$mode();
    public void realmSet$mode(String value);
    public int realmGet$relay();
    public void realmSet$relay(int value);
    public String realmGet$relay_state();
    public void realmSet$relay_state(String value);
    /**
     * On a managed Relay this list is live. Adding or removing Reading objects through it changes
     * the stored links at once, and those changes must happen inside a write transaction.
     */
    public RealmList<Reading> realmGet$readings();
    public void realmSet$readings(RealmList<Reading> value);
    public String realmGet$deviceSerialNumber();
    public void realmSet$deviceSerialNumber(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * These are links to Schedule objects, not copies. The same Schedule can also sit in a
     * ScheduleResponse's schedules list, and an edit to it is visible through both.
     */
    public RealmList<Schedule> realmGet$schedules();
    public void realmSet$schedules(RealmList<Schedule> value);
    public String realmGet$schedule_name();
    public void realmSet$schedule_name(String value);
    public int realmGet$active_schedule();
    public void realmSet$active_schedule(int value);
    public String realmGet$schedule_set_point();
    public void realmSet$schedule_set_point(String value);
    public float realmGet$boost_set_point();
    public void realmSet$boost_set_point(float value);
    public float realmGet$manual_set_point();
    public void realmSet$manual_set_point(float value);
    public float realmGet$manual_set_point_2();
    public void realmSet$manual_set_point_2(float value);
    /**
     * Boxed Long, so this column may be null, whereas the int controlling_id further down always
     * holds a number. Check for null before unboxing.
     */
    public Long realmGet$controlling_id_2();
    public void realmSet$controlling_id_2(Long value);
    public long realmGet$boost_beginning();
    public void realmSet$boost_beginning(long value);
    public int realmGet$boost_remaining();
    public void realmSet$boost_remaining(int value);
    public boolean realmGet$boost_activeLocal();
    public void realmSet$boost_activeLocal(boolean value);
    public int realmGet$boost_static_time();
    public void realmSet$boost_static_time(int value);
    public boolean realmGet$err();
    public void realmSet$err(boolean value);
    /**
     * A single link to a RelayConfigs object. It is null when no configs object is linked, so
     * callers must check before reading through it.
     */
    public RelayConfigs realmGet$configs();
    public void realmSet$configs(RelayConfigs value);
    public String realmGet$circuit_type();
    public void realmSet$circuit_type(String value);
    public int realmGet$delay();
    public void realmSet$delay(int value);
    public int realmGet$pulse_time();
    public void realmSet$pulse_time(int value);
    public int realmGet$state_on_max_time();
    public void realmSet$state_on_max_time(int value);
    public int realmGet$controlling_id();
    public void realmSet$controlling_id(int value);
    public int realmGet$controlling_reading_critical();
    public void realmSet$controlling_reading_critical(int value);
    public String realmGet$function();
    public void realmSet$function(String value);
    public float realmGet$hysteresis_low();
    public void realmSet$hysteresis_low(float value);
    public float realmGet$hysteresis_high();
    public void realmSet$hysteresis_high(float value);
    /**
     * This is the only double property here, while the other decimal properties are float. Copying
     * this value into one of them loses precision.
     */
    public double realmGet$input_calibration();
    public void realmSet$input_calibration(double value);
    public String realmGet$garage_state();
    public void realmSet$garage_state(String value);
    public boolean realmGet$garage_state_internal();
    public void realmSet$garage_state_internal(boolean value);
    public String realmGet$garage_action();
    public void realmSet$garage_action(String value);
    public String realmGet$garage_boost_action();
    public void realmSet$garage_boost_action(String value);
    public int realmGet$deviceId();
    public void realmSet$deviceId(int value);
    /**
     * Realm fills this read-only result with every SmartDevice whose relay link points at this
     * relay, and it updates as those links change. There is no setter, so to move a device, call
     * realmSet$relay on the SmartDevice.
     */
    public RealmResults<SmartDevice> realmGet$devices();
}
