/*
 * Realm-stored model of one relay output on a device. It holds the relay's control settings (mode,
 * set points, boost, hysteresis, controlling source), its garage-door state and its sensor
 * readings, and derives display values from them. Plain setters change fields directly, so on a
 * managed object they must run inside a transaction the caller opened. The methods named with
 * Realm or InRealm open the default Realm and make the write in their own transaction.
 * getTargetTemperature picks the boost, manual or schedule set point. getReading finds the reading
 * that drives the relay, and the controlling-source helpers build on it, while the two reading
 * setters merge incoming readings into LocalSensorData.
 */
package com.SyneDor.SyneDor.managedevice.models;

import android.content.Context;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.utils.PaintUtil;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Relay extends RealmObject {

    /**
     * Primary key, filled by generateUniqueID from the serial number and relay number, so
     * deviceSerialNumber and relay must be set before it is called.
     */
    @PrimaryKey
    private String uniqueID;
    private String deviceSerialNumber;
    private int deviceId;
    private String function;
    private String controlling_src;
    private String controlling_sensor;
    private String controlling_type;
    private int controlling_id;
    private Long controlling_id_2;
    private String type; //THERMOSTAT, HUMIDISTAT, ...
    private RealmList<Schedule> schedules;
    /**
     * Nullable so that null can mean no value was received; isBoostActive then falls back to
     * boost_activeLocal.
     */
    private Boolean boost_active;
    private boolean boost_activeLocal;
    private String mode;
    private String name;
    private RealmList<Reading> readings;
    private float manual_set_point;
    private float manual_set_point_2;
    private float boost_set_point;
    private String relay_state;
    private int relay;
    /**
     * Starts at -1 in the constructor, which getBoostTimeInMilliseconds returns unchanged because
     * it is not positive.
     */
    private int boost_remaining; //seconds
    /**
     * Start time of the boost countdown; setBoostRemaining and the constructor reset it.
     */
    private long boost_beginning; //In milliseconds.
    private String schedule_set_point;
    private int delay;
    private String garage_state; //e.g. OPENED
    private double input_calibration;
    /**
     * Derived by setGarage_state rather than set on its own in that path: true only for the exact
     * text "OPENED".
     */
    private boolean garage_state_internal;
    private int active_schedule;
    private String schedule_name;
    private int controlling_reading_critical;
    private float controlling_reading;
    /**
     * Both hysteresis bounds start at -1 in the constructor.
     */
    private float hysteresis_high;
    private float hysteresis_low;
    private String circuit_type;
    private int pulse_time;
    private String rssi_level;

    private RelayConfigs configs;
    /**
     * Realm fills this backlink with the SmartDevice objects whose relay field points to this
     * relay; it is read-only and empty of meaning on an unmanaged copy.
     */
    @LinkingObjects("relay")
    private final RealmResults<SmartDevice> devices;


    public int state_on_max_time;
    private boolean err;
    public String garage_action; //PULSE
    public String garage_boost_action;
    public int boost_static_time = 120;



    /**
     * Realm needs this public no-argument constructor; it also sets the defaults that other
     * methods test, such as boost_remaining of -1.
     */
    public Relay() {
        this.garage_action = "PULSE";
        this.garage_boost_action = "PULSE";
        this.boost_remaining = -1;
        this.boost_beginning = System.currentTimeMillis();
        this.hysteresis_high = -1;
        this.hysteresis_low = -1;
        // A final LinkingObjects field must still be assigned in Java; Realm supplies the real
        // results on managed objects.
        this.devices = null;

    }


    public void setRssi_level(String val){
        this.rssi_level = val;
    }

    public String getRssi_level(){
        return this.rssi_level;
    }

    /**
     * Returns "" for null so callers can compare the text without a null check.
     */
    public String getGarageAction(){
        if (garage_action == null)
            return "";
        return garage_action;
    }
    public String getGarageBoostAction(){
        if (garage_boost_action == null)
            return "";
        return garage_boost_action;
    }

    public boolean isErr() {
        return err;
    }

    public void generateUniqueID(){
        // Plain string concatenation, e.g. serial "AB12" and relay 3 give "AB123"; a null serial
        // gives "null3".
        uniqueID = deviceSerialNumber + relay;
    }

    public boolean isCircuit_type_Master(){
        if (circuit_type == null)
            return false;
        // Case-insensitive match, so "master" and "Master" both count; a null type is not master.
        return circuit_type.equalsIgnoreCase("MASTER");
    }

    public void setCircuit_typeRealm(String type){
        // Realm's beginTransaction cannot nest, so calling this while the same thread already has
        // an open write transaction on the default Realm throws instead of joining it.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        circuit_type = type;
        realm.commitTransaction();
        realm.close();
    }

    public int getPulseTime() {
        return pulse_time;
    }

    public void setPulseTime(int pulse_time) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        this.pulse_time = pulse_time;
        realm.commitTransaction();
        realm.close();
    }

    public int getActiveSchedule() {
        return active_schedule;
    }

    public String getScheduleName() {
        return schedule_name;
    }

    /**
     * Plain field write: fine on an unmanaged copy, but a managed object needs an open
     * transaction; setActiveScheduleRealm makes its own.
     */
    public void setActiveSchedule(int active_schedule) {
        this.active_schedule = active_schedule;
    }

    public void setScheduleName(String schedule_name) {
        this.schedule_name = schedule_name;
    }


    public void setActiveScheduleRealm(final int active_schedule) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        this.active_schedule = active_schedule;
        realm.commitTransaction();
        realm.close();
    };

    public void setScheduleNameRealm(final String schedule_name) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        this.schedule_name = schedule_name;
        realm.commitTransaction();
    };

    public boolean getGarage_state_internal() {
        return garage_state_internal;
    }

    public void setGarage_state_internal(boolean garage_state_internal) {
        this.garage_state_internal = garage_state_internal;
    }

    public double getInput_calibration() {
        return input_calibration;
    }

    public void setInput_calibration(double input_calibration) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        this.input_calibration = input_calibration;
        realm.commitTransaction();
        realm.close();
    }

    public int getDelay() {
        return delay;
    }

    public void setDelayRealm(final int delay) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        this.delay = delay;
        realm.commitTransaction();
        realm.close();
    }


    public String getGarage_state() {
        if (garage_state == null)
            return "";
        return garage_state;
    }

    public void setGarage_state(String garage_state) {
        // Computed from the argument before it is stored; the match is case-sensitive, so "opened"
        // or null gives false.
        this.garage_state_internal = garage_state != null && (garage_state.compareTo("OPENED") == 0);
        this.garage_state = garage_state;
    }


    public int getControlling_id() {
        return controlling_id;
    }

    public Long getControlling_id_2() {
        return controlling_id_2;
    }

    public String getControlling_sensor() {
        return controlling_sensor;
    }

    public String getControlling_type() {
        return controlling_type;
    }

    public int getcontrolling_reading_critical() {
        return controlling_reading_critical;
    }


    public void setHysteresisHigh(float val) {
        this.hysteresis_high = val;
    }

    public void setHysteresisLow(float val) {
        this.hysteresis_low = val;
    }

    public float getHysteresis_high() {
        return hysteresis_high;
    }

    /**
     * Transaction-wrapped counterpart of setHysteresis_high for managed objects.
     */
    public void setHysteresis_high_realm(float val) {
        Realm realm = Realm.getDefaultInstance();;
        realm.beginTransaction();
        this.hysteresis_high = val;
        realm.commitTransaction();
        realm.close();
    };

    public void setHysteresis_high(float val) {
        this.hysteresis_high = val;
    };

    public float getHysteresis_low() {
        return hysteresis_low;
    }

    public void setHysteresis_low_realm(float val) {
        Realm realm = Realm.getDefaultInstance();;
        realm.beginTransaction();
        this.hysteresis_low = val;
        realm.commitTransaction();
    }

    public void setHysteresis_low(float val) {
        this.hysteresis_low = val;
    }

    public float getManualSetPoint() {
        return manual_set_point;
    }

    public void setManualSetPoint(float val) {
        this.manual_set_point = val;
    }

    public void setManualSetPointRealm(float manual_set_point) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        this.manual_set_point = manual_set_point;
        realm.commitTransaction();
        realm.close();

    }

    public float getManualSetPoint_2() {
        return manual_set_point_2;
    }

    public void setManualSetPoint_2(float val)
    {
        this.manual_set_point_2 = val;
    }

    public void setManualSetPoint_2Realm(float manual_set_point_2) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        this.manual_set_point_2 = manual_set_point_2;
        realm.commitTransaction();
    }

    public float getBoostSetPoint() {
        return boost_set_point;
    }

    public void setBoostSetPoint(float val) {
        this.boost_set_point = val;
    }


    public String getScheduleSetPoint() {
        return schedule_set_point;
    }

    public void setScheduleSetPoint(String val) {
        this.schedule_set_point = val;
    }

    public void updateScheduleSetPointInRealm(final String schedule_set_point, Realm realm) {
        // Uses the caller's Realm, so the caller keeps ownership and closes it; executeTransaction
        // commits, or cancels if the write throws.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Relay.this.schedule_set_point = schedule_set_point;
            }
        });
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    /**
     * Stamps the current time so the countdown runs from this call, e.g. 300 means five minutes
     * from now.
     */
    public void setBoostRemaining(int seconds) {
        this.boost_remaining = seconds;
        this.boost_beginning = System.currentTimeMillis();
    }

    public int getBoostRemainingTime() {
        return boost_remaining;
    }

    /**
     * Despite the name the result is in seconds. Example: 300 s remaining, stamped 100 s ago,
     * gives (start + 300000 − now) / 1000 = 200. After the end it goes negative, e.g. −5. A value
     * of 0 or −1 is returned as stored.
     */
    public long getBoostTimeInMilliseconds() {
        if (boost_remaining > 0) {
            long currentTime = System.currentTimeMillis();
            // The 1000L keeps the multiplication in long, so a large seconds value cannot overflow
            // int.
            long endTime = (boost_beginning + (boost_remaining * 1000L));
            long temp = (endTime - currentTime) / 1000;
            return temp;
        } else return boost_remaining;
    }

    public int getRelayNumber() {
        return relay;
    }

    public String getMode() {
        if (mode != null)
            return mode;
        else
            return "";
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RealmList<Schedule> getSchedules() {
        return schedules;
    }

    /**
     *
     * @return null, true, false.
     */

    public Boolean isBoostActiveNullable() {
        return boost_active;
    }

    /**
     * The received value wins; the local flag only decides while boost_active is null.
     */
    public boolean isBoostActive() {
        if (boost_active != null)
            return boost_active;
        return boost_activeLocal;
    }

    /**
     * Writes both flags so isBoostActive gives the same answer whichever one it reads.
     */
    public void setBoostActive(boolean active) {
        boost_activeLocal = active;
        boost_active = active;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getRelayState() {
        if (relay_state != null)
            return relay_state;
        return "";
    }

    public void setRelayState(String relay_state) {
        this.relay_state = relay_state;
    }

    public RelayConfigs getConfigs() {
        return configs;
    }

    public void setConfigs(RelayConfigs configs) {
        this.configs = configs;
    }

    /**
     * "OFF" passes through unchanged. Text that cannot be parsed is shown as 0, e.g. "0.0".
     * Precision 0 rounds to a whole number, e.g. "21.6" gives "22". Missing configs, precision −1
     * or any other precision give one decimal. Locale.ENGLISH keeps the decimal separator a dot.
     */
    public String getPrecisionTemperature(String val) {
        if (val.equalsIgnoreCase("OFF"))
            return val;
        float temp = 0;
        try {
            temp = Float.parseFloat(val);
        } catch (Exception e) {
        }

        if (getConfigs() == null || getConfigs().getPrecision() == -1)
            return String.format(Locale.ENGLISH, "%.1f", temp);
        if (getConfigs().getPrecision() == 0)
            return String.format(Locale.ENGLISH, "%.0f", temp);
        return String.format(Locale.ENGLISH, "%.1f", temp);

    }


    public String getPrecisionTemperature(Context context, String val) {
        if (val.equalsIgnoreCase("OFF"))
            return val;
        float temp;
        try {
            temp = Float.parseFloat(val);
        } catch (Exception e) {
            // Unlike the one-argument form, text that cannot be parsed is returned as it came
            // instead of being shown as zero.
            return val;
        }

        if (getConfigs() == null || getConfigs().getPrecision() == -1)
            return String.format(Locale.ENGLISH, "%.1f", temp);
        if (getConfigs().getPrecision() == 0)
            return String.format(Locale.ENGLISH, "%.0f", temp);
        return String.format(Locale.ENGLISH, "%.1f", temp);

    }

    /**
     * Order matters: an active boost overrides the mode. Otherwise MANUAL and SCHEDULE pick their
     * set points and any other mode leaves "OFF". Float values come out as Java text, e.g. 21.5f
     * gives "21.5".
     */
    public String getTargetTemperature() {
        String target = "OFF";

        if (isBoostActive())
            target = String.valueOf(getBoostSetPoint());
        else if (getMode() != null)
            switch (getMode()) {
                case "MANUAL":
                    target = String.valueOf(getManualSetPoint());
                    break;
                case "SCHEDULE":
                    target = String.valueOf(getScheduleSetPoint());
                    break;
            }

        return target;
    }

    /**
     * Merges readings into LocalSensorData for this device and relay and leaves this object's
     * readings list untouched; a null list does nothing.
     */
    public void setReadings(Realm realm, Context context, List<Reading> readings) {
        if (readings == null) return;

        List<Reading> toAdd = new ArrayList<>();

        LocalSensorData localSensorData = LocalSensorData.getInstance(realm, context, getDeviceId(), getRelayNumber());
        List<Reading> sensorList = localSensorData.getReadingList();

        for (Reading temp : readings) {
            // Membership uses Reading.equals; each stored reading equal to the incoming one is
            // passed to updateSensor, and the new ones are added together at the end.
            if (!(sensorList.contains(temp)))
                toAdd.add(temp);
            else {
                for (Reading r : sensorList)
                    if (r.equals(temp))
                        localSensorData.updateSensor(r, temp, realm);
            }
        }

        if (toAdd.size() > 0) {
            localSensorData.addSensors(toAdd);
        }


    }

    /**
     * Stores the list on this relay and merges it into LocalSensorData, all in one transaction on
     * the default Realm, which is closed afterwards. New readings are collected in toAdd and added
     * in one batch.
     */
    public void setReadingsInRealmTransaction(final RealmList<Reading> readings, final String userEmail) {
        if (readings == null) return;
        final List<Reading> toAdd = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Relay.this.readings = readings;
                LocalSensorData localSensorData = LocalSensorData.getInstance(realm, getDeviceId(), getRelayNumber(), userEmail);
                List<Reading> sensorList = localSensorData.getReadingList();

                for (Reading temp : readings) {
                    if (!(sensorList.contains(temp)))
                        toAdd.add(temp);
                    else {
                        for (Reading r : sensorList) {
                            if (r.equals(temp)) {
                                // Battery is copied only when the new text contains "%" and
                                // differs ignoring case; reading and RSSI are copied only when
                                // non-empty and different, so blank updates keep the stored
                                // values.
                                if (temp.getBattery().contains("%") && !temp.getBattery().equalsIgnoreCase(r.getBattery()))
                                    r.setBattery(temp.getBattery());
                                if (!temp.getReading().isEmpty() && !temp.getReading().equalsIgnoreCase(r.getReading()))
                                    r.setReading(temp.getReading());
                                if (!temp.getRssi().isEmpty() && !temp.getRssi().equalsIgnoreCase(r.getRssi()))
                                    r.setRssi(temp.getRssi());
                            }
                        }
                    }
                }

                if (toAdd.size() > 0)
                    localSensorData.addSensors(toAdd);
            }

        });
        realm.close();

    }


    /**
     * Returns null when the type or readings are missing, or when nothing matches; otherwise it
     * returns the first match in list order.
     */
    public Reading getReading() {

        if (getType() == null)
            return null;
        if (getReadings() == null)
            return null;

        for (Reading temp : getReadings()) {
            if ((getControllingSrc() != null) && (temp.getSrc() != null))
                if (getControllingSrc().equals(temp.getSrc()) && (relay == temp.getId() || temp.getSrc().equals("ONBOARD")) && temp.getSensor().equals("1")) {
                    // The reading type must fit the relay type: TEMPERATURE for THERMOSTAT and
                    // HUMIDITY for HUMIDISTAT; other relay types never match.
                    if (getType().equals("THERMOSTAT") && temp.getType().equals("TEMPERATURE")) {
                        return temp;
                    }
                    if (getType().equals("HUMIDISTAT") && temp.getType().equals("HUMIDITY")) {
                        return temp;
                    }
                }
        }
        return null;
    }


    /**
     * @return name of the controlling reading, or the controlling source if none matches.
     */
    public String getControllingSrcName() {
        Reading r = getReading();
        if (r != null)
            return r.getName();
        else
            return getControllingSrc();
    }


    /**
     * @return value of the controlling reading, or 0 if none matches.
     */
    public float getControllingSrcReading() {

        Reading r = getReading();
        if (r != null)
            return r.getReadingAsFloat();
        else
            return 0;
    }

    public String getControllingSrc() {
        return controlling_src;
    }


    public void setControllingSrc(String controlling_src) {
        this.controlling_src = controlling_src;
    }

    /**
     * Transaction-wrapped counterpart of setControllingSrc.
     */
    public void setControllingSrcInRealm(String controlling_src) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        this.controlling_src = controlling_src;
        realm.commitTransaction();
        realm.close();
    }



    public void setControllingSensorInRealm(String controlling_sensor) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        this.controlling_sensor = controlling_sensor;
        realm.commitTransaction();
    }

    public void setControllingSensor(String controlling_sensor) {
        this.controlling_sensor = controlling_sensor;
    }

    public void setControllingTypeInRealm(String controlling_type) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        this.controlling_type = controlling_type;
        realm.commitTransaction();
    }

    public void setControllingType(String controlling_type) {
        this.controlling_type = controlling_type;
    }

    public void setControllingID(int id) {
        this.controlling_id = id;
    }

    public void setControllingID_InRealm(final int id) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        this.controlling_id = id;
        realm.commitTransaction();
    }

    public void setControllingID_2(Long id) {
        this.controlling_id_2 = id;
    }

    public void setControllingID_2_InRealm(final Long id) {
        Realm realm = Realm.getDefaultInstance();;
        realm.beginTransaction();
        this.controlling_id_2 = id;
        realm.commitTransaction();
    }

    /**
     * Delegates to configs, so configs must be set before the min and max accessors are used.
     */
    public void setMin(int min) {
        getConfigs().setMin(min);
    }

    public void setMax(int max) {
        getConfigs().setMax(max);
    }

    /**
     * Reads the set-point minimum held in configs rather than a field of this class.
     */
    public int getMin() {

        return getConfigs().getSetPointMin();
    }

    public int getMax() {

        return getConfigs().getSetPointMax();
    }

    public String getName() {
        return name;
    }


    /**
     * Direct write for unmanaged copies or an open transaction; setName wraps the same write in
     * its own transaction.
     */
    public void setNameNoRealm(String name) {
        this.name = name;
    }


    public void setName(String name) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        this.name = name;
        realm.commitTransaction();
        realm.close();
    }

    public String getFunction() {
        // Returns "" for null so callers can compare it without a null check.
        return (function == null) ? "" : function;
    }

    public void setFunctionRealm(final String function) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        this.function = function;
        realm.commitTransaction();
        realm.close();
    }

    public void setFunction(String function) {
        this.function = function;
    }


    /**
     * Returns the icon resource for the function in its turned-on state.
     *
     * @return resource drawable
     */
    public int getFunctionIcon() {
        // A null function falls back to the empty drawable instead of asking PaintUtil.
        if (function != null) {
            return PaintUtil.getFunctionIcon(function);
        }
        return R.drawable.empty_drawable;
    }

    /**
     * Returns the icon resource for the function in its turned-off state.
     *
     * @return resource drawable
     */

    public int getFunctionIconOff() {
        // Same null fallback as getFunctionIcon, using the off-state lookup.
        if (function != null) {
            return PaintUtil.getFunctionIconOff(function);
        }
        return R.drawable.empty_drawable;
    }

    public RealmList<Reading> getReadings() {
        return readings;
    }

    @Override
    public String toString() {

        // Requires configs to be set, since configs.toString() is called directly.
        return getDeviceSerialNumber() + " " + configs.toString();
    }
}
