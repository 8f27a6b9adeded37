/*
 * Request body for a device scan that carries only the serial number; with no getter, the field
 * exists only to be serialized.
 */
package com.SyneDor.SyneDor.retrofit.scan;

public class ScanPostBody {
    private final String serial_number;

    public ScanPostBody(String serial_number) {
        this.serial_number = serial_number;
    }
}
