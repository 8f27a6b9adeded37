/*
 * Realm model of a user's ID, name, email and phone, with no accessors beyond toString.
 */
package com.SyneDor.SyneDor.managedevice.models;

import com.SyneDor.SyneDor.managedevice.services.FailSafeLongTypeAdapter;
import com.google.gson.annotations.JsonAdapter;

import io.realm.RealmObject;

public class User extends RealmObject{

    /**
     * Gson parses the ID with FailSafeLongTypeAdapter instead of its default long handling.
     */
    @JsonAdapter(FailSafeLongTypeAdapter.class)
    private long id;
    private String name;
    private String email;
    private String phone;
    public User() {}

    @Override
    public String toString() {
        return " User{" +
                "id=" + id +
                ", name=" + name +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
