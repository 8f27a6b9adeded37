/*
 * Realm-stored manufacturer record with an id and a name.
 */
package com.SyneDor.SyneDor.managedevice.models;

import com.SyneDor.SyneDor.managedevice.services.FailSafeLongTypeAdapter;
import com.google.gson.annotations.JsonAdapter;

import io.realm.RealmObject;

public class Manufacturer extends RealmObject {
    /**
     * Gson reads this id through FailSafeLongTypeAdapter instead of its default long handling.
     */
    @JsonAdapter(FailSafeLongTypeAdapter.class)
    private long id;
    private String name;

    public Manufacturer() {

    }

    @Override
    public String toString() {
        return " Manufacturer{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
