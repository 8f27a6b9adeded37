/*
 * Keeps the local Realm store of UserDevice records in line with a list from the backend, using
 * static helpers. Each helper opens the default Realm, works inside synchronous transactions or
 * queries, and closes the Realm before returning. insertOrUpdateDevices replaces the whole stored
 * set. insertNewDevice adds a row for one serial number. getSerialNumbers reads every stored
 * serial number back.
 */
package com.SyneDor.SyneDor.retrofit.users;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class UserDevices {

    /**
     * Only toString reads this field; none of the static helpers touch it.
     */
    private RealmList<UserDevice> userDevices;

    public static void insertOrUpdateDevices (final List<UserDevice> backendDevices) {
        Realm realm = Realm.getDefaultInstance();
        // Delete all previous devices
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(UserDevice.class);
            }
        });
        // Insert or update new devices
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (UserDevice backendDevice : backendDevices) {
                    // The previous transaction deleted every row, so this lookup only finds a row
                    // when an earlier item in the same list had the same serial number. For
                    // example, with two items both using serial A, the second item's values
                    // overwrite the row the first item created.
                    UserDevice localDevice = realm
                            .where(UserDevice.class)
                            .equalTo("serial_number", backendDevice.getSerialNumber())
                            .findFirst();
                    if (localDevice == null) {
                        // Builds a new unmanaged object from the backend values instead of writing
                        // backendDevice itself. insertOrUpdate then writes it, along with its
                        // AccessRules.
                        UserDevice newDevice = new UserDevice(
                                backendDevice.getId(),
                                backendDevice.getUserId(),
                                backendDevice.getSerialNumber(),
                                backendDevice.getType(),
                                backendDevice.getAccessRules(),
                                backendDevice.getAccessStatus());
                        realm.insertOrUpdate(newDevice);
                    } else {
                        localDevice.setId(backendDevice.getId());
                        localDevice.setUserId(backendDevice.getUserId());
                        localDevice.setSerialNumber(backendDevice.getSerialNumber());
                        localDevice.setType(backendDevice.getType());
                        localDevice.setAccessRules(backendDevice.getAccessRules(), realm);
                        localDevice.setAccessStatus(backendDevice.getAccessStatus());
                    }
                }
            }
        });
        // executeTransaction runs synchronously on this thread, so both transactions have finished
        // before the close.
        realm.close();
    }

    public static void insertNewDevice (final String serialNumber) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only the serial number is set; both ids are zero, and type, rules and status are
                // null.
                UserDevice device = new UserDevice(0, 0, serialNumber, null, null, null);
                realm.insertOrUpdate(device);
            }
        });
        realm.close();
    }

    public static ArrayList<String> getSerialNumbers () {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<UserDevice> result = realm
                .where(UserDevice.class)
                .findAll();
        ArrayList<String> serialNumbers = new ArrayList<>();
        // The serial numbers are copied into a plain list before the close, because managed
        // results cannot be used once their Realm is closed.
        for (UserDevice userDevice : result) serialNumbers.add(userDevice.getSerialNumber());
        realm.close();
        return serialNumbers;
    }

    @Override
    public String toString () {
        StringBuilder devices = new StringBuilder();
        for (UserDevice device : userDevices) devices.append(device.toString());
        return " UserDevices{" +
                "userDevices=" + devices +
                '}';
    }

}
