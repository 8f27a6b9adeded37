/*
 * Holds the four values parsed from a notification message, defaulting to zero IDs and empty
 * strings.
 */
package com.SyneDor.SyneDor.Notifications;

public class NotificationData {
    public int deviceID;
    public int relayID;
    public String strTitle;
    public String strBody;

    public NotificationData() {
        deviceID = 0;
        relayID =0;
        strTitle = "";
        strBody = "";
    }
}
