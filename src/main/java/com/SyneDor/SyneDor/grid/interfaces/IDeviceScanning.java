/*
 * Callbacks ScanDevices uses to have empty devices created per serial number, in batches or singly
 * after smart config.
 */
package com.SyneDor.SyneDor.grid.interfaces;

import com.SyneDor.SyneDor.managedevice.models.BackendDevice;

import java.util.ArrayList;

public interface IDeviceScanning {
    void updateDeviceInfo(BackendDevice backendDevice, boolean controlReplyReceived);

    void createEmptyDevicesWithSerialNumbers(ArrayList<String> serialNumbers);

    void createEmptyDeviceAfterSmartConfig(String serialNumber);
}
