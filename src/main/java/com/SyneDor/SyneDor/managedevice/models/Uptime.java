/*
 * Realm model holding an uptime split into days, hours, minutes and seconds, exposed only through
 * toString.
 */
package com.SyneDor.SyneDor.managedevice.models;

import io.realm.RealmObject;

public class Uptime extends RealmObject {
    private int days;
    private int hours;
    private int minutes;
    private int seconds;

    public Uptime() {
    }

    @Override
    public String toString() {
        return " Uptime{" +
                "days=" + days +
                ", hours=" + hours +
                ", minutes=" + minutes +
                ", seconds=" + seconds +
                '}';
    }
}
