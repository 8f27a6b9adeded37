/*
 * Declares Realm's accessors for the persisted system details of a device. It holds network
 * identity and signal strings, firmware and display fields, and a link to an Uptime object.
 * SmartDevice reaches it through its system link.
 */
package io.realm;

import com.SyneDor.SyneDor.managedevice.models.Uptime;

public interface com_SyneDor_SyneDor_managedevice_models_SystemmRealmProxyInterface {
    public String realmGet$tft_ver();
    public void realmSet$tft_ver(String value);
    public String realmGet$fw_time();
    public void realmSet$fw_time(String value);
    /**
     * Unlike the string fields around it, fw_ver is a long. Compare it as a number, not as text.
     */
    public long realmGet$fw_ver();
    public void realmSet$fw_ver(long value);
    /**
     * A link to an Uptime object that may be null. Check it before reading through it.
     */
    public Uptime realmGet$uptime();
    public void realmSet$uptime(Uptime value);
    public String realmGet$ssid();
    public void realmSet$ssid(String value);
    public String realmGet$dhcp_hostname();
    public void realmSet$dhcp_hostname(String value);
    public String realmGet$bssid();
    public void realmSet$bssid(String value);
    public String realmGet$rssi_level();
    public void realmSet$rssi_level(String value);
    public String realmGet$ip4();
    public void realmSet$ip4(String value);
    public boolean realmGet$isTftVer1();
    public void realmSet$isTftVer1(boolean value);
}
