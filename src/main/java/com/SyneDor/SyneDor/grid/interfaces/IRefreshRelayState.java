/*
 * Two callbacks: relay-type refresh for one smart device, and return to the grid.
 */
package com.SyneDor.SyneDor.grid.interfaces;

import com.SyneDor.SyneDor.managedevice.models.SmartDevice;

public interface IRefreshRelayState {
    void refreshRelayType(SmartDevice smartDevice);
    void returnToGrid();
}
