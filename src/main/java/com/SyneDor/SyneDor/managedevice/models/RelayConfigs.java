/*
 * Keeps per-relay settings in Realm: a precision value, a garage icon name, a garage-sensor flag
 * and a setpoint range. A new instance starts at precision 1, sensor disabled and setpoints 10 to
 * 55. Getters fall back to safe values when the stored one is unset or negative. The public
 * setters with descriptive names each wrap one write in beginTransaction and commitTransaction on
 * the default Realm and then close it, while setMin, setMax and the realmSet$ accessors write with
 * no transaction.
 */
package com.SyneDor.SyneDor.managedevice.models;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RelayConfigs extends RealmObject
        implements com_SyneDor_SyneDor_managedevice_models_RelayConfigsRealmProxyInterface {

    private int precision;
    private String garage_icon;
    public boolean garage_sensor_enabled;
    public int setpoint_min, setpoint_max;

    /**
     * Context injection comes before the defaults so a managed proxy is bound before its accessors
     * are called.
     */
    public RelayConfigs() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults use the non-transactional writers, so no Realm is opened while constructing.
        realmSet$precision(1);
        realmSet$garage_sensor_enabled(false);
        setMin(10);
        setMax(55);
    }

    public boolean isGarageSensorEnabled() {
        return realmGet$garage_sensor_enabled();
    }

    /**
     * Opens the default Realm, writes between beginTransaction and commitTransaction, then closes
     * it; the same pattern backs every transactional setter in this class.
     */
    public void setGarageSensorEnabled(boolean garage_sensor_enabled) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        this.realmSet$garage_sensor_enabled(garage_sensor_enabled);
        realm.commitTransaction();
        realm.close();
    }

    public int getSetPointMin() {
        return realmGet$setpoint_min();
    }

    public void setSetPointMin(int setPointMin) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realmSet$setpoint_min(setPointMin);
        realm.commitTransaction();
        realm.close();
    }

    public int getSetPointMax() {
        return realmGet$setpoint_max();
    }

    public void setSetPointMax(int max) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realmSet$setpoint_max(max);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * setMin and setMax write without a transaction, which is why the constructor uses them
     * instead of setSetPointMin and setSetPointMax.
     */
    public void setMin(final int min) {
        realmSet$setpoint_min(min);
    }
    public void setMax(final int max) {
        realmSet$setpoint_max(max);
    }

    public int getPrecision() {
        // Only negative values are replaced: a stored -3 reads as 1, while 0 is returned as 0.
        if (realmGet$precision() < 0) return 1;
        return realmGet$precision();
    }

    public void setPrecision(int precision) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realmSet$precision(precision);
        realm.commitTransaction();
        realm.close();
    }

    public String getGarage_icon() {
        // An unset icon reads as "GARAGE", so callers never receive null.
        if (realmGet$garage_icon() == null) return "GARAGE";
        return realmGet$garage_icon();
    }

    public void setGarage_icon(String garage_icon) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realmSet$garage_icon(garage_icon);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public String toString() {
        return "RelayConfigs{" +
                "precision=" + realmGet$precision() +
                ", garage_icon='" + realmGet$garage_icon() + '\'' +
                ", garage_sensor_enabled=" + realmGet$garage_sensor_enabled() +
                ", setpoint_min=" + realmGet$setpoint_min() +
                ", setpoint_max=" + realmGet$setpoint_max() +
                '}';
    }

    @Override
    public String realmGet$garage_icon() {
        return garage_icon;
    }

    @Override
    public boolean realmGet$garage_sensor_enabled() {
        return garage_sensor_enabled;
    }

    @Override
    public int realmGet$precision() {
        return precision;
    }

    @Override
    public int realmGet$setpoint_max() {
        return setpoint_max;
    }

    @Override
    public int realmGet$setpoint_min() {
        return setpoint_min;
    }

    @Override
    public void realmSet$garage_icon(String garage_icon) {
        this.garage_icon = garage_icon;
    }

    @Override
    public void realmSet$garage_sensor_enabled(boolean garage_sensor_enabled) {
        this.garage_sensor_enabled = garage_sensor_enabled;
    }

    @Override
    public void realmSet$precision(int precision) {
        this.precision = precision;
    }

    @Override
    public void realmSet$setpoint_max(int setpoint_max) {
        this.setpoint_max = setpoint_max;
    }

    @Override
    public void realmSet$setpoint_min(int setpoint_min) {
        this.setpoint_min = setpoint_min;
    }
}
