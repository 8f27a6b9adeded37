/*
 * Converts schedule times between "HH:MM" strings and hour/quarter indexes. The two 2-D tables
 * hold rows of hours and columns of quarters, with a single-entry row 24 for "24:00". Two static
 * maps, filled lazily on first use, give the reverse lookup from string to index. Both lookup
 * methods and both getters return 0 or "00:00" instead of failing on unknown keys or out-of-range
 * indexes.
 */
package com.SyneDor.SyneDor.utils;

import java.util.HashMap;

public class RangeUtil {

    public static HashMap<String, Integer> hourStringMap = new HashMap<>();
    public static HashMap<String, Integer> minuteStringMap = new HashMap<>();

    /**
     * Same grid as timeAsString, except that the first cell of hours 01–23 reads ":01" rather than
     * ":00". Rows must keep the same lengths as timeAsString, because getHourStringMap indexes
     * both tables with the same loop bounds.
     */
    public final static String[][] timeAsStringForDropDown = {
            {"00:00", "00:15", "00:30", "00:45"},
            {"01:01", "01:15", "01:30", "01:45"},
            {"02:01", "02:15", "02:30", "02:45"},
            {"03:01", "03:15", "03:30", "03:45"},
            {"04:01", "04:15", "04:30", "04:45"},
            {"05:01", "05:15", "05:30", "05:45"},
            {"06:01", "06:15", "06:30", "06:45"},
            {"07:01", "07:15", "07:30", "07:45"},
            {"08:01", "08:15", "08:30", "08:45"},
            {"09:01", "09:15", "09:30", "09:45"},
            {"10:01", "10:15", "10:30", "10:45"},
            {"11:01", "11:15", "11:30", "11:45"},
            {"12:01", "12:15", "12:30", "12:45"},
            {"13:01", "13:15", "13:30", "13:45"},
            {"14:01", "14:15", "14:30", "14:45"},
            {"15:01", "15:15", "15:30", "15:45"},
            {"16:01", "16:15", "16:30", "16:45"},
            {"17:01", "17:15", "17:30", "17:45"},
            {"18:01", "18:15", "18:30", "18:45"},
            {"19:01", "19:15", "19:30", "19:45"},
            {"20:01", "20:15", "20:30", "20:45"},
            {"21:01", "21:15", "21:30", "21:45"},
            {"22:01", "22:15", "22:30", "22:45"},
            {"23:01", "23:15", "23:30", "23:45"},
            {"24:00"},
    };

    public final static String[][] timeAsString = {
            {"00:00", "00:15", "00:30", "00:45"},
            {"01:00", "01:15", "01:30", "01:45"},
            {"02:00", "02:15", "02:30", "02:45"},
            {"03:00", "03:15", "03:30", "03:45"},
            {"04:00", "04:15", "04:30", "04:45"},
            {"05:00", "05:15", "05:30", "05:45"},
            {"06:00", "06:15", "06:30", "06:45"},
            {"07:00", "07:15", "07:30", "07:45"},
            {"08:00", "08:15", "08:30", "08:45"},
            {"09:00", "09:15", "09:30", "09:45"},
            {"10:00", "10:15", "10:30", "10:45"},
            {"11:00", "11:15", "11:30", "11:45"},
            {"12:00", "12:15", "12:30", "12:45"},
            {"13:00", "13:15", "13:30", "13:45"},
            {"14:00", "14:15", "14:30", "14:45"},
            {"15:00", "15:15", "15:30", "15:45"},
            {"16:00", "16:15", "16:30", "16:45"},
            {"17:00", "17:15", "17:30", "17:45"},
            {"18:00", "18:15", "18:30", "18:45"},
            {"19:00", "19:15", "19:30", "19:45"},
            {"20:00", "20:15", "20:30", "20:45"},
            {"21:00", "21:15", "21:30", "21:45"},
            {"22:00", "22:15", "22:30", "22:45"},
            {"23:00", "23:15", "23:30", "23:45"},
            {"24:00"},
    };

    /**
     * Twenty-five hourly labels ending at "23:59" rather than "24:00".
     */
    public final static String[] dropDownTimeArray = {
            "00:00", "01:00", "02:00", "03:00", "04:00",
            "05:00", "06:00", "07:00", "08:00", "09:00",
            "10:00", "11:00", "12:00", "13:00", "14:00",
            "15:00", "16:00", "17:00", "18:00", "19:00",
            "20:00", "21:00", "22:00", "23:00", "23:59",
    };

    /**
     * Fills the map only while it is empty, so all later calls reuse it. Strings from both tables
     * map to their row. For example, "01:00", "01:01" and "01:45" all give 1, and "24:00" gives
     * 24.
     */
    public static HashMap<String,Integer> getHourStringMap(){
        if(RangeUtil.hourStringMap.size() == 0){
            for(int hour = 0; hour < timeAsString.length; hour++){
                for(int quarter = 0; quarter < timeAsString[hour].length; quarter++){
                    RangeUtil.hourStringMap.put(timeAsString[hour][quarter], hour);
                    RangeUtil.hourStringMap.put(timeAsStringForDropDown[hour][quarter], hour);
                }
            }
        }
        return RangeUtil.hourStringMap;
    }

    /**
     * Built from timeAsString only, so dropdown-only keys such as "05:01" are absent. For example,
     * "05:30" gives 2 and "24:00" gives 0.
     */
    public static HashMap<String,Integer> getMinuteStringMap(){
        if(RangeUtil.minuteStringMap.size() == 0){
            for(String[] hour: timeAsString){
                for (int quarter = 0; quarter < hour.length; quarter++){
                    RangeUtil.minuteStringMap.put(hour[quarter],quarter);
                }
            }
        }
        return RangeUtil.minuteStringMap;
    }

    /**
     * Unknown keys give 0, the same as "00:00".
     */
    public static int getHourIndex(String key){
        Integer atomicInteger =  RangeUtil.getHourStringMap().get(key);
        if(atomicInteger != null){
            return atomicInteger;
        } else{
            return 0;
        }
    }

    public static int getMinuteIndex(String key){
        Integer atomicInteger =  RangeUtil.getMinuteStringMap().get(key);
        if(atomicInteger != null){
            return atomicInteger;
        } else{
            return 0;
        }
    }

    /**
     * Any out-of-range index is caught and yields "00:00". For example, getTime(24, 1) returns
     * "00:00", because row 24 holds a single entry.
     */
    public static String getTime(int hourIndex, int quarterIndex){
        String result = "00:00";
        try {
            result = timeAsString[hourIndex][quarterIndex];
        } catch (Exception ignored){

        }
        return result;
    }

    public static String getTimeForDropDown(int hourIndex, int quarterIndex) {
        String result = "00:00";
        try {
            result = timeAsStringForDropDown[hourIndex][quarterIndex];
        } catch (Exception ignored){

        }
        return result;
    }
}
