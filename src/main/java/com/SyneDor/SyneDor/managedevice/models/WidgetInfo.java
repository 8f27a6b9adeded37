/*
 * Realm model linking a widget ID and device index to a SmartDevice and an integer type.
 */
package com.SyneDor.SyneDor.managedevice.models;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WidgetInfo extends RealmObject {

    @PrimaryKey
    private String uniqueID;
    private SmartDevice device;
    public int type;
    private int widgetID;
    public enum WidgetType {
        wt_1row_4col,
        wt_1row_2col,
    }

    private int deviceIndex;

    public WidgetInfo() {
    }

    /**
     * Saves itself right away with copyToRealmOrUpdate. The key joins the widget ID and device
     * index, so 7 and 2 give "7_2". Building the same pair again replaces the stored record.
     */
    public WidgetInfo(int widgetID, int deviceIndex, SmartDevice device, int type) {
        this.widgetID = widgetID;
        this.deviceIndex = deviceIndex;
        this.device = device;
        this.type = type;
        this.uniqueID = widgetID + "_" + deviceIndex;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(this);
        realm.commitTransaction();
        realm.close();
    }

    public SmartDevice getDevice() {

        return this.device;

    }

    /**
     * Assigns without a transaction, unlike the constructor's save.
     */
    public void setDevice(SmartDevice device) {

        this.device = device;

    }

    public int getWidgetID() {
        return widgetID;
    }
}
