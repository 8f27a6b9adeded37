/*
 * Same shape as GarageConfigResponse: an online flag, a relay list, and getRelayByID returning the
 * first relay with that number, or null when absent.
 */
package com.SyneDor.SyneDor.retrofit.commands;

import com.SyneDor.SyneDor.managedevice.models.Relay;

import io.realm.RealmList;

public class GarageStateResponse {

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
