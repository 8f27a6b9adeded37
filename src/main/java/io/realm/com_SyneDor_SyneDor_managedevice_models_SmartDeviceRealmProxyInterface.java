/*
 * Declares Realm's read and write accessors for a SmartDevice. It links one BaseInfo, one Relay
 * and one Systemm object, and holds its own list of Reading objects. Flags record the device's
 * online and update status. Setting the relay link here is what adds the device to that Relay's
 * read-only devices result.
 */
package io.realm;

import com.SyneDor.SyneDor.managedevice.models.BaseInfo;
import com.SyneDor.SyneDor.managedevice.models.Reading;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.Systemm;

public interface com_SyneDor_SyneDor_managedevice_models_SmartDeviceRealmProxyInterface {
    public int realmGet$relayId();
    public void realmSet$relayId(int value);
    /**
     * SmartDevice and Relay each keep their own Reading list. Adding a reading to one does not put
     * it in the other.
     */
    public RealmList<Reading> realmGet$readings();
    public void realmSet$readings(RealmList<Reading> value);
    public BaseInfo realmGet$base_info();
    public void realmSet$base_info(BaseInfo value);
    /**
     * Assigning a different Relay, or null, removes this device from the old relay's devices
     * result.
     */
    public Relay realmGet$relay();
    public void realmSet$relay(Relay value);
    public Systemm realmGet$system();
    public void realmSet$system(Systemm value);
    public String realmGet$access_status();
    public void realmSet$access_status(String value);
    /**
     * Primitive flags cannot hold null. A row that never had one of them set reads back as false.
     */
    public boolean realmGet$isOnlineTimeoutExpired();
    public void realmSet$isOnlineTimeoutExpired(boolean value);
    public boolean realmGet$online();
    public void realmSet$online(boolean value);
    public boolean realmGet$updated();
    public void realmSet$updated(boolean value);
    public boolean realmGet$isOnlineAndHaveNoReleays();
    public void realmSet$isOnlineAndHaveNoReleays(boolean value);
    public String realmGet$userEmail();
    public void realmSet$userEmail(String value);
}
