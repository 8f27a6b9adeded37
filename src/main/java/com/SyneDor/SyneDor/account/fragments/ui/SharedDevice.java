/*
 * Immutable item for the device spinner, holding a display name, a serial number and the Realm
 * device id. toString returns the serial number, so the spinner shows serials. equals and hashCode
 * use the serial number and id but ignore the name, so two items with different names and the same
 * serial and id are equal.
 */
package com.SyneDor.SyneDor.account.fragments.ui;

import androidx.annotation.NonNull;

import java.util.Objects;

public class SharedDevice {

    private final String name;
    private final String serialNumber;
    private final long deviceId;

    public SharedDevice(String name, String serialNumber, long deviceId){
        this.name = name;
        this.serialNumber = serialNumber;
        this.deviceId = deviceId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getName() {
        return name;
    }

    public long getDeviceId() {
        return deviceId;
    }

    @NonNull
    @Override
    public String toString() {
        return this.serialNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SharedDevice that = (SharedDevice) o;
        return deviceId == that.deviceId && Objects.equals(serialNumber, that.serialNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serialNumber, deviceId);
    }
}
