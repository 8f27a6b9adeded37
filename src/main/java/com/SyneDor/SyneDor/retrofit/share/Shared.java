/*
 * Describes a device in the getSharedDevices response, together with the users it is shared with
 * in device_sharing. Only the id, serial number, name and sharing list have getters. The other
 * fields reach callers only through toString.
 */
package com.SyneDor.SyneDor.retrofit.share;

import com.SyneDor.SyneDor.retrofit.users.AccessRules;

import java.util.ArrayList;

public class Shared {

    int id;
    String serial_number;
    String type;
    int user_id;
    String fw_ver;
    String device_ip;
    String device_type;
    String access_status;
    AccessRules access_rules;
    /**
     * Each element is a Sharing entry. It stays null if the response lacks the array.
     */
    ArrayList<Sharing> device_sharing;

    public String getSerialNumber () {
        return serial_number;
    }

    public ArrayList<Sharing> getDeviceSharing () {
        return device_sharing;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Declared below the getters but filled like the other fields. toString leaves it out.
     */
    String name;

    @Override
    public String toString() {
        return "Shared{" +
                "id=" + id +
                ", serial_number='" + serial_number + '\'' +
                ", type='" + type + '\'' +
                ", user_id=" + user_id +
                ", fw_ver='" + fw_ver + '\'' +
                ", device_ip='" + device_ip + '\'' +
                ", device_type='" + device_type + '\'' +
                ", access_status='" + access_status + '\'' +
                ", access_rules=" + access_rules +
                ", device_sharing=" + device_sharing +
                '}';
    }
}
