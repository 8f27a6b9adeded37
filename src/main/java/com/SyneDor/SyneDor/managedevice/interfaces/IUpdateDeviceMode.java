/*
 * Declares a single callback run to update the temperature after a button click.
 */
package com.SyneDor.SyneDor.managedevice.interfaces;

public interface IUpdateDeviceMode {
    void updateTemperatureAfterClickButton();
}
