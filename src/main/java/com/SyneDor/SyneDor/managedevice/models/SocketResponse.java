/*
 * Plain, non-Realm holder for a device message: ID, serial number, relays, readings, base info and
 * online flag. It only exposes getters, and nothing in it assigns the fields.
 */
package com.SyneDor.SyneDor.managedevice.models;

import io.realm.RealmList;

public class SocketResponse {

    private int id;
    private String serial_number;
    private RealmList<Relay> relays;
    private RealmList<Reading> readings;
    private BaseInfo base_info;
    private boolean online;

    public int getId() {
        return id;
    }

    public String getSerialNumber() {
        return serial_number;
    }

    public RealmList<Relay> getRelays() {
        return relays;
    }

    public RealmList<Reading> getReadings() {
        return readings;
    }

    public BaseInfo getBaseInfo() {
        return base_info;
    }

    public boolean isOnline() {
        return online;
    }
}
