/*
 * Realm-persisted record of one device assigned to the user. It is also the element type of the
 * getDevicesByUserId response. The plain setters write fields directly, so on a managed object
 * they must run inside a Realm write transaction. setAccessRules first copies the given rules into
 * the Realm it is passed.
 */
package com.SyneDor.SyneDor.retrofit.users;

import io.realm.Realm;
import io.realm.RealmObject;

public class UserDevice extends RealmObject {
    private int id;
    private long user_id;
    private String serial_number;
    private String type;
    private AccessRules access_rules;
    private String access_status;

    public UserDevice() {
    }

    /**
     * The sixth argument is stored in access_status.
     */
    public UserDevice(int id, long user_id, String serial_number, String type, AccessRules accessRules, String active_status) {
        this.id = id;
        this.user_id = user_id;
        this.serial_number = serial_number;
        this.type = type;
        this.access_rules = accessRules;
        this.access_status = active_status;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUserId() {
        return this.user_id;
    }

    public void setUserId(long user_id) {
        this.user_id = user_id;
    }

    public void setSerialNumber(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public AccessRules getAccessRules() {
        return this.access_rules;
    }

    /**
     * copyToRealm turns the rules into a managed object in that Realm and needs an open write
     * transaction. The field stores the returned copy, not the argument.
     */
    public void setAccessRules(AccessRules accessRules, Realm realm) {
        this.access_rules = realm.copyToRealm(accessRules);
    }

    public String getAccessStatus() {
        return this.access_status;
    }

    public void setAccessStatus(String activeStatus) {
        this.access_status = activeStatus;
    }

    public String getSerialNumber () {
        return serial_number;
    }

    /**
     * Returns the same access_status field as getAccessStatus.
     */
    public String getActiveStatus () {
        return access_status;
    }

    @Override
    public String toString() {
        return "UserDevice{" +
                "id=" + id +
                ", serial_number='" + serial_number + '\'' +
                ", type='" + type + '\'' +
                ", access_rules=" + access_rules +
                ", access_status='" + access_status + '\'' +
                ", user_id=" + user_id +
                '}';
    }
}
