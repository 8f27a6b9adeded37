/*
 * Realm accessors that pair an int userID with a RealmList of linked SmartDevice objects.
 */
package io.realm;

import com.SyneDor.SyneDor.managedevice.models.SmartDevice;

public interface com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_DeviceHolderRealmProxyInterface {
    public RealmList<SmartDevice> realmGet$devices();
    public void realmSet$devices(RealmList<SmartDevice> value);
    public int realmGet$userID();
    public void realmSet$userID(int value);
}
