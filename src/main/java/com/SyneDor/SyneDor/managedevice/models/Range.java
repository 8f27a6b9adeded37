/*
 * Realm model for one time slot: start and end times, a color and a set point, all kept as
 * strings. Each setter opens the default Realm, writes its field in a transaction, and closes the
 * Realm through try-with-resources.
 */
package com.SyneDor.SyneDor.managedevice.models;

import io.realm.Realm;
import io.realm.RealmObject;

public class Range extends RealmObject {
    public String start;
    public String end;
    public String color;
    public String set_point;

    public Range() {

    }

    public void setColor(String colorParam) {
        try (Realm defaultInstance = Realm.getDefaultInstance()) {
            defaultInstance.executeTransaction(realm -> color = colorParam);
        }
    }

    public void setStart(String startParam) {
        try (Realm defaultInstance = Realm.getDefaultInstance()) {
            defaultInstance.executeTransaction(realm -> start = startParam);
        }
    }

    public void setEnd(String endParam) {
        try (Realm defaultInstance = Realm.getDefaultInstance()) {
            defaultInstance.executeTransaction(realm -> end = endParam);
        }
    }

    /**
     * Keeps end from index 2 onward and puts the new hour in front: an end of "08:30" with "10"
     * becomes "10:30". Only end changes, never start.
     */
    public void updateHour(String newHour) {
        try (Realm defaultInstance = Realm.getDefaultInstance()) {
            // The minute part is read before the transaction starts, from the current value of
            // end.
            String minutePart = end.substring(2);
            defaultInstance.executeTransaction(realm -> end = newHour + minutePart);
        }
    }

    /**
     * Keeps the first three characters of end ("08:") and appends the new minute, so "08:30" with
     * "45" becomes "08:45".
     */
    public void updateMinute(String newMinute) {
        try (Realm defaultInstance = Realm.getDefaultInstance()) {
            String hourPart = end.substring(0, 3);
            defaultInstance.executeTransaction(realm -> end = hourPart + newMinute);
        }
    }

    public void setSetPoint(String setPointParam) {
        try (Realm defaultInstance = Realm.getDefaultInstance()) {
            defaultInstance.executeTransaction(realm -> set_point = setPointParam);
        }
    }

    public String getEnd() {
        return end;
    }

    public String getStart() {
        return start;
    }

    public String getSetPoint() {
        return set_point;
    }

    /**
     * Case-sensitive match against "off"; a null set_point throws.
     */
    public boolean isOff() {
        return set_point.equals("off");
    }

    public String getColor() {
        return color;
    }

    @Override
    public String toString() {
        return "Range{" +
                "start='" + start + '\'' +
                ", end='" + end + '\'' +
                ", set_point='" + set_point + '\'' +
                ", color='" + color + '\'' +
                '}';
    }
}
