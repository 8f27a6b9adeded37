/*
 * Realm model of a device's system details: firmware, uptime, Wi-Fi data and TFT version. tft_ver
 * starts as an empty string, so SmartDevice.setSystem can compare it without a null check on a
 * newly built object. isTftVer1 is set from there. Only the RSSI has a setter, and it writes
 * inside a Realm transaction.
 */
package com.SyneDor.SyneDor.managedevice.models;

import io.realm.Realm;
import io.realm.RealmObject;

public class Systemm extends RealmObject {

    public String tft_ver;
    public boolean isTftVer1;
    private long fw_ver;
    private String fw_time;
    private Uptime uptime;
    private String ssid;
    private String bssid;
    private String rssi_level;
    private String ip4;
    private String dhcp_hostname;

    public Systemm() {
        tft_ver = "";
        isTftVer1 = false;
    }

    public String getTft_ver() {
        return tft_ver;
    }

    public String getRssi() {
        return this.rssi_level;
    }

    /**
     * Assigns the outer field inside executeTransaction, then closes the default Realm instance it
     * opened.
     */
    public void setRssi(final String rssi) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                rssi_level = rssi;
            }
        });
        realm.close();
    }

    @Override
    public String toString() {
        // tft_ver and isTftVer1 are left out of this text.
        return "Systemm{" +
                "fw_ver=" + fw_ver +
                ", fw_time='" + fw_time + '\'' +
                ", uptime=" + (uptime != null ? uptime.toString() : "") +
                ", ssid='" + ssid + '\'' +
                ", bssid='" + bssid + '\'' +
                ", rssi='" + rssi_level + '\'' +
                ", ip4='" + ip4 + '\'' +
                ", dhcp_hostname='" + dhcp_hostname + '\'' +
                '}';
    }
}
