/*
 * Parses "hours:minutes" strings and formats second counts as clock-style text. parseTime stores
 * the split pieces in parts, which the no-argument getHours and getMinutes read, so parseTime must
 * run first; the static formatters keep no state.
 */
package com.SyneDor.SyneDor.utils;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeManager {

    private Date date;
    private DateFormat simpleDateFormat;
    String[] parts;

    public void parseTime(String timeString){
        parts = timeString.split(":");
    }

    /**
     * Parses the first piece: "07:30" gives 7. Input without a colon leaves only parts[0], and
     * getMinutes then throws ArrayIndexOutOfBoundsException.
     */
    public int getHours(){
        return Integer.parseInt(parts[0]);
    }

    public int getMinutes(){
        return Integer.parseInt(parts[1]);
    }

    public int getHours(String timeString){
        return Integer.parseInt(timeString);
    }

    public int getMinutes(String timeString){
        return Integer.parseInt(timeString);
    }

    /**
     * Takes whole hours, then minutes and seconds of the remainder: 3725 gives 1, 2 and 5,
     * formatted as "01:02:05". Hours past 99 simply take more digits.
     */
    public static String getTimeInSeconds(int seconds){
        int hours = seconds / 3600;
        int secs = seconds % 3600;
        int minutes = secs / 60;
        secs = secs % 60;

        String timeString = "";
        timeString += String.format(Locale.getDefault(),"%02d",hours) + ":";
        timeString += String.format(Locale.getDefault(),"%02d",minutes) + ":";
        timeString += String.format(Locale.getDefault(),"%02d",secs);

        return timeString;

    }

    /**
     * Leftover seconds are dropped: 3725 gives "1h 02min", and 59 gives "0h 00min".
     */
    public static String getTimeInMinutes(int seconds){
        int hours = seconds / 3600;
        int secs = seconds % 3600;
        int minutes = secs / 60;

        String timeString = "";
        timeString += String.format(Locale.getDefault(),"%01d",hours) + "h ";
        timeString += String.format(Locale.getDefault(),"%02d",minutes) + "min";

        return timeString;
    }

}
