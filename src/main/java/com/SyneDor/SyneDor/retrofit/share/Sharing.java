/*
 * One user's share of a device, found as an element of Shared.device_sharing.
 */
package com.SyneDor.SyneDor.retrofit.share;

public class Sharing {

    private int sharing_id;
    private int user_id;
    private String user_email;
    private Options options;

    public int getSharingId () {
        return sharing_id;
    }

    public int getUserId () {
        return user_id;
    }

    /**
     * Returns user_email, which toString labels as email.
     */
    public String getEmail () {
        return user_email;
    }

    public Options getOptions () {
        return options;
    }

    @Override
    public String toString() {
        return "Sharing{" +
                "sharing_id=" + sharing_id +
                ", user_id=" + user_id +
                ", email='" + user_email + '\'' +
                ", options=" + options +
                '}';
    }
}
