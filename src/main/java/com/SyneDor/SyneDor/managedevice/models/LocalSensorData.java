/*
 * Realm container of sensor Readings, keyed by device id, relay id and user email. The getInstance
 * variants find the matching record or create one with an empty reading list. addSensors and
 * updateSensor then change that list. updateSensor merges fields from a fresh reading into a
 * stored one under per-field rules.
 */
package com.SyneDor.SyneDor.managedevice.models;

import android.content.Context;

import com.SyneDor.SyneDor.preferences.AppPreferences;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class LocalSensorData extends RealmObject {
    public int deviceId;
    public int relayId;
    public String userEmail;
    public RealmList<Reading> readingList;

    public LocalSensorData () {
    }

    /**
     * The email comes from AppPreferences. When no record exists, createObject is called on the
     * given realm, so the caller must already hold an open write transaction.
     */
    public static LocalSensorData getInstance(Realm realm, Context context, int deviceId, int relayId) {
        LocalSensorData localSensorData = realm.where(LocalSensorData.class)
                                        .equalTo("deviceId", deviceId)
                                        .equalTo("relayId", relayId)
                                        .equalTo("userEmail", AppPreferences.getUserEmail(context)).findFirst();

        if (localSensorData == null) {
            localSensorData = realm.createObject(LocalSensorData.class);
            localSensorData.deviceId = deviceId;
            localSensorData.relayId = relayId;
            localSensorData.userEmail = AppPreferences.getUserEmail(context);
            localSensorData.readingList = new RealmList<>();
        }

        return localSensorData;
    }

    /**
     * Opens its own default Realm and creates the record in its own transaction only when the
     * query finds nothing. It closes that Realm before returning.
     */
    public static LocalSensorData getInstanceInWriteTransaction(Context context, int deviceId, int relayId) {

        Realm realm = Realm.getDefaultInstance();
        // A one-element array lets the anonymous Transaction assign the created object, because
        // captured locals must be effectively final.
        final LocalSensorData[] localSensorData = {realm.where(LocalSensorData.class)
                .equalTo("deviceId", deviceId)
                .equalTo("relayId", relayId)
                .equalTo("userEmail", AppPreferences.getUserEmail(context)).findFirst()};

        if (localSensorData[0] == null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    localSensorData[0] = realm.createObject(LocalSensorData.class);
                    localSensorData[0].deviceId = deviceId;
                    localSensorData[0].relayId = relayId;
                    localSensorData[0].userEmail = AppPreferences.getUserEmail(context);
                    localSensorData[0].readingList = new RealmList<>();
                }
            });
        }
        realm.close();

        return localSensorData[0];
    }

    /**
     * Same find-or-create as the first getInstance, but it takes the email as an argument instead
     * of reading preferences. It still needs an open write transaction when creating.
     */
    public static LocalSensorData getInstance(Realm realm, int deviceId, int relayId, String email) {
        LocalSensorData localSensorData = realm.where(LocalSensorData.class)
                .equalTo("deviceId", deviceId)
                .equalTo("relayId", relayId)
                .equalTo("userEmail", email).findFirst();

        if (localSensorData == null) {
            localSensorData = realm.createObject(LocalSensorData.class);
            localSensorData.deviceId = deviceId;
            localSensorData.relayId = relayId;
            localSensorData.userEmail = email;
            localSensorData.readingList = new RealmList<>();
        }

        return localSensorData;
    }

    /**
     * Appends without removing duplicates. readingList must be non-null, which each getInstance
     * guarantees for records it creates.
     */
    public void addSensors(List<Reading> readings) {
        readingList.addAll(readings);
    }

    /**
     * Merge rules: name is copied only when non-null, and ext_power is always copied. Battery,
     * reading and rssi are copied only when the new value passes its check and differs from the
     * old one ignoring case. The getters for those three must not return null.
     */
    public void updateSensor(Reading oldReading, Reading newReading, Realm transactRealm){
        if(newReading.getName() != null) {
            oldReading.setName(newReading.getName());
        }

        oldReading.setExt_power(newReading.getExt_power());

        // Only values that contain "%" count as a battery level: "85%" replaces "80%", while "" or
        // "85" is ignored.
        if(newReading.getBattery().contains("%") && !newReading.getBattery().equalsIgnoreCase(oldReading.getBattery())) {
            oldReading.setBattery(newReading.getBattery());
        }

        if(!newReading.getReading().isEmpty() && !newReading.getReading().equalsIgnoreCase(oldReading.getReading())){
            oldReading.setReading(newReading.getReading());
        }

        if(!newReading.getRssi().isEmpty() && !newReading.getRssi().equalsIgnoreCase(oldReading.getRssi())){
            oldReading.setRssi(newReading.getRssi());
        }

        //Notification Methods
        if(newReading.realmGet$notification_methods() != null) {
            if (oldReading.realmGet$notification_methods() == null) {
                // The nested object is created through transactRealm so it is managed alongside
                // oldReading; this needs that realm's write transaction open.
                oldReading.realmSet$notification_methods(transactRealm.createObject(Reading_Notification_Methods.class));
            }

            oldReading.realmGet$notification_methods().realmSet$email(newReading.realmGet$notification_methods().realmGet$email());
            oldReading.realmGet$notification_methods().realmSet$push(newReading.realmGet$notification_methods().realmGet$push());
        }

        //Notification Limits
        if(newReading.realmGet$notification_limits() != null) {
            if (oldReading.realmGet$notification_limits() == null) {
                // Same lazy creation as for notification methods, then max and min are both
                // overwritten from the new reading.
                oldReading.realmSet$notification_limits(transactRealm.createObject(Reading_Notification_Limits.class));
            }

            oldReading.realmGet$notification_limits().realmSet$max(newReading.realmGet$notification_limits().realmGet$max());
            oldReading.realmGet$notification_limits().realmSet$min(newReading.realmGet$notification_limits().realmGet$min());
        }
    }

    public RealmList<Reading> getReadingList() {
        return this.readingList;
    }
}
