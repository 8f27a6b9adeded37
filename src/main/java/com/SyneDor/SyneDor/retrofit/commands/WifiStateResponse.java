/*
 * Parsed wifi-state reply exposing the device's online flag and its Systemm object through
 * getters.
 */
package com.SyneDor.SyneDor.retrofit.commands;

import com.SyneDor.SyneDor.managedevice.models.Systemm;

public class WifiStateResponse {

    boolean online;
    Systemm system;

    public Systemm getSystemm() {
        return system;
    }

    public boolean isOnline() {
        return online;
    }


}
