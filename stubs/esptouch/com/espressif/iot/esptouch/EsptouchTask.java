// Stand-in for EspTouch's EsptouchTask: no device on the air here, so the device that answers is
// the one a run names by its BSSID (12 hex digits) in the system property "esptouch.bssid".
package com.espressif.iot.esptouch;

import android.content.Context;

public class EsptouchTask implements IEsptouchTask {
    private volatile boolean cancelled;

    public EsptouchTask(String apSsid, String apBssid, String apPassword, Context context) {
    }

    @Override
    public void setPackageBroadcast(boolean broadcast) {
    }

    @Override
    public IEsptouchResult executeForResult() {
        String bssid = cancelled ? null : System.getProperty("esptouch.bssid");
        return new IEsptouchResult() {
            @Override
            public boolean isSuc() {
                return bssid != null;
            }

            @Override
            public String getBssid() {
                return bssid;
            }
        };
    }

    @Override
    public void interrupt() {
        cancelled = true;
    }
}
