// Stand-in for EspTouch's IEsptouchResult: the answer of the device that was configured.
package com.espressif.iot.esptouch;

public interface IEsptouchResult {
    boolean isSuc();

    String getBssid();
}
