/*
 * Holds one sensor's row for a device screen: its identity (id, source, sensor number, type),
 * latest reading, battery level, signal strength, external power flag and the view type used to
 * pick a row layout. Reading, battery, rssi and type can be changed in place through setters,
 * while id, source, sensor and device type stay fixed. Equality and hashing use only the four
 * identity fields, so two models for the same sensor match even when their readings differ. Icons
 * are chosen from type, source, battery and external power as drawable ids, and isControlling
 * matches the sensor against a Relay's controlling source per device family.
 */
package com.SyneDor.SyneDor.managedevice.fragments.ui;

import android.content.Context;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.utils.ReadingNameUtil;

import java.util.Objects;

public class SensorDataModel {

    private final int id;
    /**
     * Compared case-sensitively against "ONBOARD", "REMOTE" and "RELAY" in the icon and
     * isControlling checks, except for the bboil-rf-v2 branch, which ignores case.
     */
    private final String src; // REMOTE - ONBOARD - RELAY
    private final String sensor;
    private String type; // TEMPERATURE - HUMIDITY - HALL
    private String reading;
    private String battery; // 0%, 20%, 40%, 60%, 80%, 100%
    private boolean ext_power;
    private final String device_type;
    private final int itemViewType;
    /**
     * Set only by the longer constructor or by setRssi; it stays null otherwise, and getRssi then
     * reports "".
     */
    private String rssi;
    private final String name;

    public boolean getExt_power() {
        return ext_power;
    }

    public SensorDataModel(int id, String src, String sensor, String type, String reading, String battery, String name, String device_type, int itemViewType, boolean ext_power) {
        this.id = id;
        this.src = src;
        this.sensor = sensor;
        this.type = type;
        this.reading = reading;
        this.battery = battery;
        this.name = name;
        this.device_type = device_type;
        this.itemViewType = itemViewType;
        this.ext_power = ext_power;
    }

    /**
     * Same as the first constructor but also stores rssi.
     */
    public SensorDataModel(int id, String src, String sensor, String type, String reading, String battery, String name, String rssi, String device_type, int itemViewType, boolean ext_power) {
        this.id = id;
        this.src = src;
        this.sensor = sensor;
        this.type = type;
        this.reading = reading;
        this.battery = battery;
        this.name = name;
        this.rssi = rssi;
        this.device_type = device_type;
        this.itemViewType = itemViewType;
        this.ext_power = ext_power;
    }

    public int getItemViewType() {
        return itemViewType;
    }

    /**
     * The display name is built by ReadingNameUtil from the identity fields, the stored name and
     * the device type, so the result can depend on the Context's resources.
     */
    public String getName(Context context) {
        return ReadingNameUtil.getName(context, id, src, sensor, type, name, device_type);
    }

    public boolean isControlling(Relay relay) {
        // result starts false, and both the TFT32 test and the bboil chain only ever set it to
        // true, so any one matching rule is enough; device_type must be non-null because each test
        // calls equalsIgnoreCase on it.
        boolean result = false;

        // TFT32
        if (relay.getControllingSrc() != null && device_type.equalsIgnoreCase("tft32") && relay.getControllingSrc().equals(getSrc()) && (relay.getRelayNumber() == getId() || getSrc().equals("ONBOARD")) && getSensor().equals("1") && (relay.getType().equalsIgnoreCase("THERMOSTAT") ? getType().equals("TEMPERATURE") : getType().equals("HUMIDITY"))) {
            // TFT32 rule: the source must equal the relay's controlling source, the relay number
            // must equal the id unless the source is ONBOARD, the sensor must be "1", and the type
            // must be TEMPERATURE for a THERMOSTAT relay or HUMIDITY for any other relay type. For
            // example, a THERMOSTAT relay 3 controlled from REMOTE matches id 3, REMOTE, sensor
            // "1", TEMPERATURE.
            result = true;
        }

        // BB Oil Classic
        if (device_type.equalsIgnoreCase("bboil-classic") && getId() == 1 && getSrc().equals("RELAY") && getSensor().equals("1") && getType().equals("TEMPERATURE")) {
            // Classic and RF use fixed rules that ignore the relay: id 1, sensor "1", TEMPERATURE,
            // with source RELAY for classic and REMOTE for RF.
            result = true;
        }

        // BB Oil RF
        else if (device_type.equalsIgnoreCase("bboil-rf") && getId() == 1 && getSrc().equals("REMOTE") && getSensor().equals("1") && getType().equals("TEMPERATURE")) {
            result = true;
        }

        // BBOIL V2
        else if (device_type.equalsIgnoreCase("bboil-rf-v2")) {
            // V2 compares all four identity fields with the relay's stored controlling id, source,
            // sensor and type, ignoring case; a null relay value never matches, because
            // equalsIgnoreCase(null) is false.
            if (getId() == relay.getControlling_id() && getSrc().equalsIgnoreCase(relay.getControllingSrc()) && getSensor().equalsIgnoreCase(relay.getControlling_sensor()) && getType().equalsIgnoreCase(relay.getControlling_type())) {
                result = true;
            }
        }

        return result;
    }


    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setReading(String reading) {
        this.reading = reading;
    }

    public int getId() {
        return id;
    }

    /**
     * The getters for src, type, sensor, battery and rssi turn null into "", so string compares,
     * switch statements and equals never see null; getReading and getDeviceType return the raw
     * value.
     */
    public String getSrc() {
        return src == null ? "" : src;
    }

    public String getDeviceType() {
        return device_type;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getReading() {
        return reading;
    }

    public String getSensor() {
        return sensor == null ? "" : sensor;
    }

    public String getBattery() {
        return battery == null ? "" : battery;
    }

    public String getRssi() {
        return rssi == null ? "" : rssi;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * External power overrides the battery level. Otherwise the exact battery text picks one of
     * six steps; for example HUMIDITY with "60%" gives ic_battery_hum_60. A null or unknown type,
     * or any other battery text such as "50%" or "", falls through to 0, which means no icon.
     */
    public int getBatteryIcon() {
        if (this.type != null) {
            if (this.type.equals("TEMPERATURE")) {
                if (ext_power) {
                    return R.drawable.ext_power_temp;
                }

                switch (getBattery()) {
                    case "0%":
                        return R.drawable.ic_battery_temp_0;
                    case "20%":
                        return R.drawable.ic_battery_temp_20;
                    case "40%":
                        return R.drawable.ic_battery_temp_40;
                    case "60%":
                        return R.drawable.ic_battery_temp_60;
                    case "80%":
                        return R.drawable.ic_battery_temp_80;
                    case "100%":
                        return R.drawable.ic_battery_temp_100;
                }

            } else if (this.type.equals("HUMIDITY")) {
                if (ext_power) {
                    return R.drawable.ext_power_hydro;
                }

                switch (getBattery()) {
                    case "0%":
                        return R.drawable.ic_battery_hum_0;
                    case "20%":
                        return R.drawable.ic_battery_hum_20;
                    case "40%":
                        return R.drawable.ic_battery_hum_40;
                    case "60%":
                        return R.drawable.ic_battery_hum_60;
                    case "80%":
                        return R.drawable.ic_battery_hum_80;
                    case "100%":
                        return R.drawable.ic_battery_hum_100;
                }

            } else if (this.type.equals("HALL")) {
                if (ext_power) {
                    return R.drawable.ext_power_hall;
                }

                switch (getBattery()) {
                    case "0%":
                        return R.drawable.ic_battery_hall_0;
                    case "20%":
                        return R.drawable.ic_battery_hall_20;
                    case "40%":
                        return R.drawable.ic_battery_hall_40;
                    case "60%":
                        return R.drawable.ic_battery_hall_60;
                    case "80%":
                        return R.drawable.ic_battery_hall_80;
                    case "100%":
                        return R.drawable.ic_battery_hall_100;
                }
            }
        }

        return 0;
    }

    /**
     * ONBOARD maps to the built-in icon and RELAY to the wired icon. REMOTE is wired only for id 2
     * and wireless for any other id, so TEMPERATURE from REMOTE with id 1 gives
     * wireless_temperature. Any other source or type returns 0.
     */
    public int getSensorIcon() {

        if (this.type != null) {
            if (this.type.equals("TEMPERATURE")) {
                switch (getSrc()) {
                    case "ONBOARD":
                        return R.drawable.builtin_temperature;
                    case "REMOTE":
                        if (getId() == 2)
                            return R.drawable.wired_temperature;
                        else
                            return R.drawable.wireless_temperature;
                    case "RELAY":
                        return R.drawable.wired_temperature;
                }
            } else if (this.type.equals("HUMIDITY")) {
                switch (getSrc()) {
                    case "ONBOARD":
                        return R.drawable.builtin_humidity;
                    case "REMOTE":
                        if (getId() == 2)
                            return R.drawable.wired_humidity;
                        else
                            return R.drawable.wireless_humidity;
                    case "RELAY":
                        return R.drawable.wired_humidity;
                }
            } else if (this.type.equals("HALL")) {
                switch (getSrc()) {
                    case "ONBOARD":
                        return R.drawable.builtin_hall;
                    case "REMOTE":
                        if (getId() == 2)
                            return R.drawable.wired_hall;
                        else
                            return R.drawable.wireless_hall;
                    case "RELAY":
                        return R.drawable.wired_hall;
                }
            }
        }

        return 0;
    }

    /**
     * Compares only id, src, sensor and type, and reads them through the null-safe getters, so a
     * null field equals "". The getClass check keeps subclasses from ever matching.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SensorDataModel that = (SensorDataModel) o;
        return getId() == that.getId() &&
                getSrc().equals(that.getSrc()) &&
                getSensor().equals(that.getSensor()) &&
                getType().equals(that.getType());
    }

    @Override
    public int hashCode() {
        // Uses the same four getters as equals, so equal models hash alike; because setType
        // changes both, a model used as a HashSet entry or map key should not be retyped.
        return Objects.hash(getId(), getSrc(), getSensor(), getType());
    }

    @Override
    public String toString() {
        // Prints the raw fields, so null shows as "null"; name, rssi, device type and the external
        // power flag are left out.
        return "SensorDataModel{" +
                "id=" + id +
                ", src='" + src + '\'' +
                ", sensor='" + sensor + '\'' +
                ", type='" + type + '\'' +
                ", reading='" + reading + '\'' +
                ", battery='" + battery + '\'' +
                '}';
    }
}
