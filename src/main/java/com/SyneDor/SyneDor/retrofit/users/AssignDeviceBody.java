/*
 * Request body for the assign endpoint, carrying one serial number serialized as serial_number.
 */
package com.SyneDor.SyneDor.retrofit.users;

public class AssignDeviceBody {

    private final String serial_number;

    public AssignDeviceBody (String serialNumber) {
        this.serial_number = serialNumber;
    }
}
