/*
 * One entry of a device's share list, as returned by getSharedDeviceById. It is read-only: each
 * getter exposes one snake_case field under a camelCase name.
 */
package com.SyneDor.SyneDor.retrofit.share;

public class ShareWith {

    private int sharing_id;
    private int device_id;
    private String serial_number;
    private int user_id;
    private String email;
    /**
     * Nested object that stays null if the response has no options, so callers of getOptions must
     * check for null.
     */
    private Options options;

    public int getSharingId () {
        return sharing_id;
    }

    public int getDeviceId () {
        return device_id;
    }

    public String getSerialNumber () {
        return serial_number;
    }

    public int getUserId () {
        return user_id;
    }

    public String getEmail () {
        return email;
    }

    public Options getOptions () {
        return options;
    }

    @Override
    public String toString() {
        return "ShareWith{" +
                "sharing_id=" + sharing_id +
                ", device_id=" + device_id +
                ", serial_number='" + serial_number + '\'' +
                ", user_id=" + user_id +
                ", email='" + email + '\'' +
                ", options=" + options +
                '}';
    }
}
