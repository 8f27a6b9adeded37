/*
 * Listener that receives the smart-config result once the background run finishes.
 */
package com.SyneDor.SyneDor.smartconfig;

import com.SyneDor.SyneDor.smartconfig.models.SmartConfigResult;

public interface ISmartConfigInterface {
    void onDeviceConnected(SmartConfigResult result);
}
