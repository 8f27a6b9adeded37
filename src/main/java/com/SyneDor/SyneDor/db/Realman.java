/*
 * Builds and looks up Realm-stored schedule and device models through static helpers, each of
 * which opens the default Realm instance for its own query. createEmptySchedule produces an
 * unsaved weekly schedule. createSchedule copies the day ranges of a device's default schedules
 * into a new named schedule, reading the device through getDeviceBySerialNumber. The two
 * device-holder getters share the static deviceHolder field and find or create the holder for the
 * current user id. The remaining getters query devices, relays and user devices by serial number
 * or id.
 */
package com.SyneDor.SyneDor.db;

import android.content.Context;

import com.SyneDor.SyneDor.managedevice.models.Day;
import com.SyneDor.SyneDor.managedevice.models.Range;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.Schedule;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.managedevice.weekshedules.schedulesdb.DeviceHolder;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.users.UserDevice;
import com.SyneDor.SyneDor.utils.GlobalUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

/*
    This class is responsible for creating data models in realm db.
 */

public class Realman {
    /**
     * Shared by both holder getters and assigned inside their transactions, because a lambda
     * cannot assign to a local variable.
     */
    private static DeviceHolder deviceHolder;

    /******* create model methods ******/

    public static Schedule createEmptySchedule() {
        // Nothing here is written to Realm; the result has seven days, mon through sun, each with
        // one range from 00:00 to 24:00 whose set point is off.
        Schedule e_schedule = new Schedule();
        RealmList<Day> e_days = new RealmList<>();
        String[] days = new String[]{"mon", "tue", "wed", "thu", "fri", "sat", "sun"};

        for (String s : days) {
            Day e_day = new Day();
            RealmList<Range> e_ranges = new RealmList<>();
            Range e_range = new Range();
            e_range.setStart("00:00");
            e_range.setEnd("24:00");
            e_range.setSetPoint("off");
            e_ranges.add(e_range);
            e_day.setDay(s);
            e_day.updateRangesInRealm(e_ranges);
            e_days.add(e_day);
        }

        e_schedule.setDays(e_days);

        return e_schedule;
    }

    public static Schedule createSchedule(String smartDeviceName, String name) {

        Realm realm;
        realm = Realm.getDefaultInstance();
        // An existing schedule with this name makes the method return null instead of building a
        // copy.
        Schedule savedSchedule = realm.where(Schedule.class).equalTo("name", name).findFirst();
        if (savedSchedule == null) {
            Schedule e_schedule = new Schedule();
            // A serial number with no stored device yields null here, and getSchedules is then
            // called on it, so callers must pass a serial number that is already stored.
            SmartDevice smartDevice = getDeviceBySerialNumber(smartDeviceName);
            // Days from every schedule marked default are appended, so two default schedules of
            // seven days each give a fourteen-day copy.
            for (Schedule schedule : smartDevice.getSchedules()) {
                if (schedule.isDefault()) {
                    for (Day day : schedule.getDays()) {
                        Day e_day = new Day();
                        for (Range range : day.getRanges()) {
                            e_day.getRanges().add(range);
                        }
                        e_day.setDay(day.getDay());
                        // Each day is copied into Realm in its own transaction, while the
                        // unmanaged e_day is what goes into the returned schedule.
                        realm.executeTransaction(r -> {
                            r.copyToRealm(e_day);
                        });
                        e_schedule.getDays().add(e_day);
                    }
                }
            }
            // The returned schedule itself is not written to Realm and is marked non-default.
            e_schedule.setName(name);
            e_schedule.setDefault(false);
            realm.close();
            return e_schedule;
        }
        realm.close();
        return null;
    }

    /****** get methods *********/

    public static DeviceHolder getDeviceHolder() {
        Realm realm = Realm.getDefaultInstance();
        // The user id is read with GlobalUtils.mainActivity as the context, while
        // getDeviceHolderWidget takes its context from the caller.
        deviceHolder = realm.where(DeviceHolder.class).equalTo("userID", AppPreferences.getUserID(GlobalUtils.mainActivity)).findFirst();
        if (deviceHolder == null) {
            realm.executeTransaction(r -> {
                // Created only when no holder matches the user id, then given that id so the next
                // query finds it.
                deviceHolder = realm.createObject(DeviceHolder.class);
                deviceHolder.realmSet$userID(AppPreferences.getUserID(GlobalUtils.mainActivity));
                r.insertOrUpdate(deviceHolder);
            });
        }
        realm.close();
        return deviceHolder;
    }

    public static DeviceHolder getDeviceHolderWidget(Context context) {
        Realm realm = Realm.getDefaultInstance();
        deviceHolder = realm.where(DeviceHolder.class).equalTo("userID", AppPreferences.getUserID(context)).findFirst();
        if (deviceHolder == null) {
            realm.executeTransaction(r -> {
                deviceHolder = realm.createObject(DeviceHolder.class);
                deviceHolder.realmSet$userID(AppPreferences.getUserID(context));
                r.insertOrUpdate(deviceHolder);
            });
        }
        return deviceHolder;
    }

    public static SmartDevice getDeviceBySerialNumber(String serialNumber) {
        Realm realm = Realm.getDefaultInstance();
        // Matches on the nested base_info.serial_number field and returns the first hit, or null
        // if none matches.
        SmartDevice smartDevice = realm
                .where(SmartDevice.class)
                .equalTo("base_info.serial_number", serialNumber)
                .findFirst();
        realm.close();
        return smartDevice;
    }

    public static RealmResults<SmartDevice> getAllDevicesBySerialNumber(String serialNumber) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SmartDevice> smartDevices = realm
                .where(SmartDevice.class)
                .equalTo("base_info.serial_number", serialNumber)
                .findAll();
        realm.close();
        return smartDevices;
    }

    public static RealmResults<Relay> getAllRelaysBySerialNumber(String serialNumber) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Relay> relays = realm
                .where(Relay.class)
                .equalTo("deviceSerialNumber", serialNumber)
                .findAll();
        realm.close();
        return relays;
    }

    /**
     * All three conditions must hold together: base info id, relay id and user email.
     */
    public static SmartDevice getDeviceByID(int instanceID, int relayId, String userEmail) {
        Realm realm = Realm.getDefaultInstance();
        SmartDevice smartDevice = realm
                .where(SmartDevice.class)
                .equalTo("base_info.id", instanceID)
                .equalTo("relayId", relayId)
                .equalTo("userEmail", userEmail)
                .findFirst();
        realm.close();
        return smartDevice;
    }

    public static UserDevice getUserDeviceBySerialNumber(String serialNumber) {
        Realm realm = Realm.getDefaultInstance();
        UserDevice userDevice = realm
                .where(UserDevice.class)
                .equalTo("serial_number", serialNumber)
                .findFirst();
        realm.close();
        return userDevice;
    }

}
