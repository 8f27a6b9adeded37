/*
 * Declares a single callback that asks its implementer to refresh its controls' state.
 */
package com.SyneDor.SyneDor.managedevice.interfaces;

public interface IRefreshFragment {
    void refreshControlsState();
}
