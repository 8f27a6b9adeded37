/*
 * Persists, in Realm, a user id together with that user's list of smart devices, and finds one
 * device by serial number. Every accessor goes through realmGet$/realmSet$, so a managed proxy can
 * serve the values from the database.
 */
package com.SyneDor.SyneDor.managedevice.weekshedules.schedulesdb;

import com.SyneDor.SyneDor.managedevice.models.SmartDevice;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_DeviceHolderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DeviceHolder extends RealmObject
        implements com_SyneDor_SyneDor_managedevice_weekshedules_schedulesdb_DeviceHolderRealmProxyInterface
{
    //Variaveis da base de dados
    private RealmList<SmartDevice> devices;
    public int userID;

    //Construtor da classe
    public DeviceHolder()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // userID starts at 0. devices is not set here, so an unmanaged instance holds a null list
        // until realmSet$devices is called.
        realmSet$userID(0);
    }

    public RealmList<SmartDevice> getDevices()
    {
        return realmGet$devices();
    }

    /**
     * Scans the list in order and returns the first device whose serial number equals the
     * argument, or null if none does. A null argument never matches, but a stored device with a
     * null serial number throws.
     */
    public SmartDevice getDeviceBySerialNumber(String serialnumber){
        for (SmartDevice device: realmGet$devices()) {
            if(device.getSerialNumber().equals(serialnumber)) {
                return device;
            }
        }

        return null;
    }

    @Override
    public RealmList<SmartDevice> realmGet$devices()
    {
        return devices;
    }

    @Override
    public int realmGet$userID()
    {
        return userID;
    }

    @Override
    public void realmSet$devices(RealmList<SmartDevice> devices)
    {
        this.devices = devices;
    }

    @Override
    public void realmSet$userID(int userID)
    {
        this.userID = userID;
    }
}
