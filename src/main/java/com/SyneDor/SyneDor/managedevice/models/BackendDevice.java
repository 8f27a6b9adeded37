/*
 * Realm-persisted device record that groups base info, a list of readings, an online flag, system
 * data, relays and an access status. It is exposed only through getters. getSerialNumber returns
 * "..." when base_info is missing, and toString prints empty text for any absent part.
 */
package com.SyneDor.SyneDor.managedevice.models;

import io.realm.RealmList;
import io.realm.RealmObject;

public class BackendDevice extends RealmObject {

    private BaseInfo base_info;
    private RealmList<Reading> readings;
    private boolean online;
    private Systemm system;
    private RealmList<Relay> relays;
    private String access_status;

    public boolean isOnline() {
        return online;
    }

    public String getAccess_status() {
        return access_status;
    }

    public BaseInfo getBaseInfo() {
        return base_info;
    }

    public Systemm getSystem() {
        return system;
    }

    public RealmList<Relay> getRelays() {
        return relays;
    }

    public String getSerialNumber() {
        return base_info != null ? base_info.getSerialNumber() : "...";
    }

    public RealmList<Reading> getReadings() {
        return readings;
    }

    @Override
    public String toString() {
        // The relay strings are appended with no separator between them, and a null list leaves
        // this empty.
        String relaysStr = "";

        if (relays != null) {
            for (Relay r : relays) {
                relaysStr += r.toString();
            }
        }

        return "ScanInfo{" +
                "base_info=" + (base_info != null ? base_info.toString() : "") +
                ", online=" + online +
                ", serial number=" + (base_info != null ? base_info.getSerialNumber() : "") +
                ", system=" + (system != null ? system.toString() : "") +
                ", relays=" + relaysStr +
                '}';
    }
}
