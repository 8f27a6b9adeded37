// Stand-in for EspTouch's IEsptouchTask: one smart-config attempt.
package com.espressif.iot.esptouch;

public interface IEsptouchTask {
    void setPackageBroadcast(boolean broadcast);

    IEsptouchResult executeForResult();

    void interrupt();
}
