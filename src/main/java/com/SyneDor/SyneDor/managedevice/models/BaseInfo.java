/*
 * Realm-stored device metadata whose user, location, brand and manufacturer ids are read by Gson
 * through FailSafeLongTypeAdapter. Setters for group color, timezone and name each open the
 * default Realm, write inside their own transaction and close it. This is needed because a managed
 * Realm object may only change inside a write transaction. setSerialNumber assigns directly, so it
 * suits an unmanaged object or a caller that already holds a transaction. Getters give fallbacks
 * for missing values: "?" for the serial number and "" for the device type.
 */
package com.SyneDor.SyneDor.managedevice.models;

import com.SyneDor.SyneDor.managedevice.services.FailSafeLongTypeAdapter;
import com.google.gson.annotations.JsonAdapter;

import io.realm.Realm;
import io.realm.RealmObject;

public class BaseInfo extends RealmObject {
    private int id;
    private String serial_number;
    private String type;
    private String device_type;
    private String name;
    private String group_color;
    @JsonAdapter(FailSafeLongTypeAdapter.class)
    private long user_id;
    @JsonAdapter(FailSafeLongTypeAdapter.class)
    private long location_id;
    @JsonAdapter(FailSafeLongTypeAdapter.class)
    private long brand_id;
    private String fw_ver;
    private String created_at;
    private String updated_at;
    private String powered_on;
    private String device_ip;
    private User user;
    private Manufacturer manufacturer;
    @JsonAdapter(FailSafeLongTypeAdapter.class)
    private long manufacturer_id;
    private String timezone;

    public String getGroupColor() {
        return group_color;
    }

    /**
     * beginTransaction blocks while another write transaction is open on the same Realm, and this
     * method opens and commits its own, so it must not be called from inside one already started
     * on this thread.
     */
    public void setGroupColor(String groupColor) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        this.group_color = groupColor;
        realm.commitTransaction();
        realm.close();
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        this.timezone = timezone;
        realm.commitTransaction();
        realm.close();
    }

    public int getId() {
        return id;
    }

    public void setSerialNumber(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getSerialNumber() {
        return serial_number != null ? serial_number : "?";
    }

    public String getDeviceType() {
        return device_type != null ? device_type : "";
    }

    public String getType() {
        return device_type != null ? device_type : "";
    }

    public long getUserIdOfDevice() {
        return user_id;
    }

    /**
     * Falls back to the raw serial_number, which may itself be null, unlike getSerialNumber's "?"
     * fallback.
     */
    public String getName() {
        return name != null ? name : serial_number;
    }

    public void setName(String name) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        this.name = name;
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Leaves out device_type, group_color and timezone, and prints null fields as "null".
     */
    @Override
    public String toString() {
        return "BaseInfo{" +
                "id=" + id +
                ", serial_number='" + serial_number + '\'' +
                ", type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", user_id=" + user_id +
                ", location_id=" + location_id +
                ", brand_id=" + brand_id +
                ", fw_ver='" + fw_ver + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", powered_on='" + powered_on + '\'' +
                ", device_ip='" + device_ip + '\'' +
                ", manufacturer_id=" + manufacturer_id +
                ", user=" + (user != null ? user.toString() : "") +
                ", manufacturer=" + (manufacturer != null ? manufacturer.toString() : "") +
                '}';
    }
}
