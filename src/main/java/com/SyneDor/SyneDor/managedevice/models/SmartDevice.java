/*
 * Realm-stored model of one device bound to a single relay, combining its base info, system info,
 * relay and sensor readings. Most setters open the default Realm, change one field inside
 * executeTransaction and close the Realm again. Getters mostly delegate to base_info or relay.
 * Several of them read base_info or relay with no null check, so those must be set before they are
 * called. Display names are built from the device name plus the relay name or number, chosen by
 * the device type and the TFT version flag.
 */
package com.SyneDor.SyneDor.managedevice.models;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.managedevice.fragments.ui.SensorDataModel;
import com.SyneDor.SyneDor.utils.GlobalUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class SmartDevice extends RealmObject {

    private int relayId;
    public boolean online;
    public boolean isOnlineAndHaveNoReleays;
    public boolean isOnlineTimeoutExpired;
    private BaseInfo base_info;
    private Systemm system;
    private Relay relay;
    private boolean updated;
    private String access_status;
    public RealmList<Reading> readings;
    private String userEmail;

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserEmail() {
        return userEmail;
    }

    /**
     * Only an access_status equal to "inactive", ignoring case, makes the device unavailable. A
     * null status counts as available.
     */
    public boolean isAvailable() {
        return !(this.access_status != null && this.access_status.equalsIgnoreCase("inactive"));
    }

    public SmartDevice() {
        isOnlineAndHaveNoReleays = false;
        isOnlineTimeoutExpired = false;
    }

    /**
     * Throws NullPointerException when base_info has not been set.
     */
    public long getUserIdOfDevice() {
        return base_info.getUserIdOfDevice();
    }

    public int getRelayId() {
        return this.relayId;
    }

    /**
     * The anonymous transaction writes the outer object's field through SmartDevice.this, not
     * through the Realm it is given.
     */
    public void setRelayId(final int relayId) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                SmartDevice.this.relayId = relayId;
            }
        });
        realm.close();
    }

    /**
     * Returns 0 when no relay is attached.
     */
    public int getRemainingBoostTime() {
        if (relay != null)
            return this.relay.getBoostRemainingTime();
        return 0;
    }

    public boolean isBoostActive() {
        if (relay != null)
            return this.relay.isBoostActive();
        return false;
    }

    public boolean isOnline() {
        return online;
    }

    public BaseInfo getBaseInfo() {
        return base_info;
    }

    public Systemm getSystem() {
        return system;
    }

    /**
     * A null argument is ignored, so the current base_info stays. The field is set to the object
     * returned by copyToRealm, not to the argument.
     */
    public void setBaseInfo(final BaseInfo baseInfo) {
        if (baseInfo == null)
            return;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((r) -> this.base_info = realm.copyToRealm(baseInfo));
        realm.close();
    }

    public void setSystem(final Systemm system) {
        if (system == null)
            return;

        // getType() returns null when base_info is unset, and that would throw here, so base_info
        // must be set before system. A tft32 device reporting tft_ver "1.0" is flagged as version
        // 1, which makes the name getters drop the relay suffix.
        if (getType().equalsIgnoreCase("tft32")) {
            if (system.tft_ver.equalsIgnoreCase("1.0")) {
                system.isTftVer1 = true;
            }
        }
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((r) -> this.system = realm.copyToRealm(system));
        realm.close();
    }

    public void setRelay(final Relay relay) {
        if (relay == null)
            return;
        // The relay gets its unique ID before copyToRealmOrUpdate, so the stored copy carries that
        // ID.
        relay.generateUniqueID();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((r) -> this.relay = realm.copyToRealmOrUpdate(relay));
        realm.close();
    }

    public Relay getRelay() {
        if (this.relay != null) {
            return this.relay;
        } else {
            return null;
        }
    }

    /**
     * Changes the flag directly with no Realm transaction, unlike setOnline.
     */
    public void setAsOffline() {

        this.online = false;

    }

    public void setOnline(boolean online) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((r) -> this.online = online);
        realm.close();
    }

    public void setAccess_status(String access_status) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((r) -> this.access_status = access_status);
        realm.close();
    }

    public void setOnlineNoRelays(boolean onlineNoRelayse) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((r) -> this.isOnlineAndHaveNoReleays = onlineNoRelayse);
        realm.close();
    }

    /**
     * Loads the sensor data stored for this device ID and relay ID. Each reading is wrapped in a
     * SensorDataModel, and the first one that isControlling this relay is parsed as a float.
     * Readings that do not parse are skipped, and 0 is returned when no reading qualifies.
     */
    public float getCurrentTemperature() {
        LocalSensorData sensorData = LocalSensorData.getInstanceInWriteTransaction(GlobalUtils.mainActivity, this.getId(), this.getRelayId());
        RealmList<Reading> readingList = sensorData.getReadingList();
        for (int r = 0; r < readingList.size(); r++) {
            Reading reading = readingList.get(r);
            SensorDataModel readingReal = new SensorDataModel(reading.getId(), reading.getSrc(), reading.getSensor(), reading.getType(), reading.getReading(), reading.getBattery(), reading.getName(), this.getType(), 1, reading.getExt_power());
            if (readingReal.isControlling(this.getRelay())) {
                try {
                    // For example, "21.5" returns 21.5f, while a non-numeric value throws, is
                    // caught, and the loop moves on to the next reading.
                    return Float.parseFloat(readingReal.getReading());
                } catch (Exception e) {

                }
            }
        }
        return 0;
    }

    public String getTargetTemperature() {
        if (relay != null)
            return this.relay.getTargetTemperature();
        return "0";
    }

    public String getDeviceNameOnly() {
        return this.base_info.getName();
    }

    public int getId() {
        return this.base_info.getId();
    }

    /**
     * The base name falls back to the serial number when it is empty. For example, a non-version-1
     * "tft32" device named "Hall" with an unnamed relay numbered 2 gives "Hall - " plus the relay
     * label and " 2". Without a type or relay, the raw base_info name is returned with no serial
     * fallback.
     */
    public String getDeviceName() {
        StringBuilder name = new StringBuilder();
        String deviceName = this.base_info.getName();
        if (deviceName.isEmpty()) {
            deviceName = getSerialNumber();
        }
        if (getType() != null && relay != null) {
            // Types are lowercased, so "TFT32" matches "tft". The TFT branch reads getSystem(), so
            // system must be set for TFT devices.
            if ((this.getType().toLowerCase().contains("tft") && !this.getSystem().isTftVer1) || this.getType().toLowerCase().contains("rf-v2")) {
                if (this.relay.getName() != null && !this.relay.getName().isEmpty()) {
                    name.append(deviceName + " - ");
                    name.append(this.relay.getName());
                } else {
                    // An unnamed rf-v2 relay numbered 0 is labelled as the main board instead of
                    // by its number.
                    if (this.getType().toLowerCase().contains("rf-v2") && (relay.getRelayNumber() == 0)) {
                        name.append(deviceName + " - Main Board");
                    } else {
                        name.append(deviceName + " - ");
                        name.append(GlobalUtils.mainActivity.getString(R.string.deviceRelayLabel) + " " + this.relay.getRelayNumber());
                    }
                }

            } else {
                name.append(deviceName);
            }
            return name.toString();
        } else
            return base_info.getName();
    }

    /**
     * Same branching as getDeviceName, but the relay-based cases show only the relay part without
     * the device-name prefix. The fallback here returns deviceName, which already includes the
     * serial-number substitution.
     */
    public String getDeviceNameForGrid() {
        StringBuilder name = new StringBuilder();
        String deviceName = this.base_info.getName();
        if (deviceName.isEmpty()) {
            deviceName = getSerialNumber();
        }
        if (getType() != null && relay != null) {
            if ((this.getType().toLowerCase().contains("tft") && !this.getSystem().isTftVer1) || this.getType().toLowerCase().contains("rf-v2")) {
                if (this.relay.getName() != null && !this.relay.getName().isEmpty()) {
                    name.append(this.relay.getName());
                } else {
                    if (this.getType().toLowerCase().contains("rf-v2") && (relay.getRelayNumber() == 0)) {
                        name.append("Main Board");
                    } else {
                        name.append(GlobalUtils.mainActivity.getString(R.string.deviceRelayLabel) + " " + this.relay.getRelayNumber());
                    }
                }
            } else {
                name.append(deviceName);
            }
            return name.toString();
        } else
            return deviceName;
    }

    /**
     * "?" stands for an unknown mode when there is no relay.
     */
    public String getMode() {
        if (relay != null)
            return relay.getMode();
        else
            return "?";
    }

    /**
     * Changes the relay outside any transaction. setModeRealm is the variant that wraps the change
     * in one.
     */
    public void setMode(String mode) {
        if (relay != null) {
            relay.setMode(mode);
        }
    }

    public void setModeRealm(String mode) {
        if (relay != null) {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction((r) -> relay.setMode(mode));
            realm.close();
        }
    }

    public String getState() {
        if (relay != null)
            return relay.getRelayState();
        else
            return "?";
    }

    public String getSerialNumber() {
        return this.base_info.getSerialNumber();
    }

    /**
     * Reads the relay with no null check, so this and getMaxScale throw when no relay is set.
     */
    public float getMinScale() {
        return this.relay.getMin();
    }

    public float getMaxScale() {
        return this.relay.getMax();
    }

    /**
     * Scans the relay's schedules for those flagged default and returns the ranges of the first
     * Day whose name equals dayName exactly, matching case. Returns null when there is no relay,
     * no schedules or no matching day.
     */
    public RealmList<Range> getRanges(String dayName) {
        if (relay == null)
            return null;

        RealmList<Schedule> schedules = relay.getSchedules();
        if (schedules == null || schedules.size() <= 0) {
            return null;
        }

        for (Schedule schedule : schedules) {
            if (schedule.isDefault()) {
                RealmList<Day> days = schedule.getDays();
                if (days != null && days.size() > 0) {
                    for (Day day : days) {
                        if (day.getDay().equals(dayName)) {
                            return day.getRanges();
                        }
                    }
                }
            }
        }
        return null;
    }

    public RealmList<Schedule> getSchedules() {
        if (relay != null)
            return relay.getSchedules();
        else
            return null;
    }

    public boolean isUpdated() {
        return this.updated;
    }

    public void setUpdated(boolean updated) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((r) -> this.updated = updated);
        realm.close();
    }

    public void setOnlineTimeoutExpiredTimeout(boolean isOnlineTimeoutExpired) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((r) -> this.isOnlineTimeoutExpired = isOnlineTimeoutExpired);
        realm.close();
    }

    @Override
    public String toString() {
        // Absent parts are printed as empty strings rather than "null".
        return "ScanInfo{" +
                "base_info=" + (base_info != null ? base_info.toString() : "") +
                ", online=" + online +
                ", system=" + (system != null ? system.toString() : "") +
                ", relays=" + (relay != null ? relay.toString() : "") +
                '}';
    }

    /**
     * Returns the text "null", not a null reference, when the relay or its type is missing.
     */
    public String getRelayType() {
        if (this.relay != null && this.relay.getType() != null)
            return this.relay.getType();
        else
            return "null";
    }

    public void generateUniqueID() {

    }

    /**
     * Returns null when base_info is unset, and name-building code checks for that.
     */
    public String getType() {
        if (this.base_info != null) {
            return this.base_info.getType();
        }
        return null;

    }

    public String getPrecisionTemperature(String unit) {
        if (relay != null)
            return relay.getPrecisionTemperature(unit);
        else
            return "0";
    }

    /**
     * Merges incoming readings into the list, which is created on first use; a null list is
     * ignored. Readings not yet contained, by Reading.equals, are appended. For ones already
     * present, each equal stored reading takes the new value when it is non-empty and differs
     * ignoring case. For example, stored "20.0" becomes "21.0", but an incoming "" leaves it
     * unchanged. No transaction is opened here.
     */
    public void setReadings(List<Reading> readings) {
        if (readings == null) {
            return;
        }
        if (this.readings == null) {
            this.readings = new RealmList<>();
        }
        for (Reading newReading : readings) {
            if (!this.readings.contains(newReading)) {
                this.readings.add(newReading);
            } else {
                for (Reading existingReading : this.readings) {
                    // A blank incoming value is skipped so it never wipes a stored reading.
                    if (newReading.getReading().isEmpty()) {
                        continue;
                    }
                    if (existingReading.equals(newReading)) {
                        if (!newReading.getReading().equalsIgnoreCase(existingReading.getReading()))
                            existingReading.setReading(newReading.getReading());
                    }

                }

            }
        }
    }
}
