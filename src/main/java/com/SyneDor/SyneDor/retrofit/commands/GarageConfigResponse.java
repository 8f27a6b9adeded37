/*
 * Reply with an online flag and relay list; getRelayByID returns the first relay with the given
 * number, or null when none matches or the list is null.
 */
package com.SyneDor.SyneDor.retrofit.commands;

import com.SyneDor.SyneDor.managedevice.models.Relay;

import io.realm.RealmList;

public class GarageConfigResponse {

    private boolean online;
    public RealmList<Relay> relays;

    public boolean isOnline() {
        return online;
    }

    public Relay getRelayByID(int id) {
        if (relays != null)
            for (Relay relay : relays) {
                if (relay.getRelayNumber() == id)
                    return relay;
            }

        return null;
    }

}
