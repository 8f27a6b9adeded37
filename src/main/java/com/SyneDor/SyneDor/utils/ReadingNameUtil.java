/*
 * Builds a display name for a sensor reading. An explicit name wins. Otherwise the name is
 * assembled from localized source and type labels, the reading id and the sensor, in a layout
 * chosen by device type. The Reading overload unpacks the object and delegates to the field-based
 * overload, and that overload calls the two internalization helpers.
 */
package com.SyneDor.SyneDor.utils;

import android.content.Context;
import android.util.Log;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.managedevice.models.Reading;

import java.util.Locale;

public class ReadingNameUtil {

    public static String getName(Context context, Reading reading, String deviceType){
        if(reading.getName() != null && !reading.getName().isEmpty()) {
            return reading.getName();
        }
        return getName(context, reading.getId(), reading.getSrc(), reading.getSensor(), reading.getType(), reading.getName(), deviceType);
    }

    /**
     * deviceType, src and type must be non-null, because contains and equalsIgnoreCase are called
     * on them. The branches are tested in order, so a type containing both "classic" and "rf"
     * takes the classic layout. Results are lowercased, including the localized labels and the
     * word "Main".
     */
    public static String getName(Context context, int id, String src, String sensor, String type, String name, String deviceType){
        if(name != null && !name.isEmpty()) {
            return name;
        }
        Log.e("TYPE", deviceType);
        String srcName = getSrcInternalization(context, src);
        type = getTypeInternalization(context, type);

        if(deviceType.contains("classic")){
            return String.format("%s %s", srcName,  sensor).toLowerCase();
        } else if(deviceType.contains("rf")){
            // Example: "bboil-rf-v2" with src ONBOARD, id 0, type TEMPERATURE and sensor "1" gives
            // "main <onboard label> <temperature label> 1". Other rf devices with id 3 give "<src>
            // <type> 3-1".
            if(deviceType.equalsIgnoreCase("bboil-rf-v2")){
                if(id == 0){
                    return String.format(Locale.getDefault(),"Main %s %s %s", srcName, type, sensor).toLowerCase();
                } else {
                    return String.format(Locale.getDefault(),"%s %d %s %s", srcName, id, type, sensor).toLowerCase();
                }
            } else {
                return String.format(Locale.getDefault(),"%s %s %d-%s", srcName, type, id, sensor).toLowerCase();
            }
        } else if(deviceType.contains("tft")){
            return String.format("%s %s %s", srcName,  type, sensor).toLowerCase();
        } else {
            // Device types that match no branch get the raw src, without localization.
            return src;
        }
    }

    /**
     * Matching ignores case. Unrecognized sources are returned unchanged.
     */
    public static String getSrcInternalization(Context context, String src) {
        if(src.equalsIgnoreCase("ONBOARD")){
            return context.getResources().getString(R.string.deviceOnboard);
        } else if (src.equalsIgnoreCase("RELAY")){
            return context.getResources().getString(R.string.deviceRelayLabel);
        } else if(src.equalsIgnoreCase("REMOTE")){
            return context.getResources().getString(R.string.deviceRemote);
        }
        return src;
    }

    public static String getTypeInternalization(Context context, String type) {
        if(type.equalsIgnoreCase("TEMPERATURE")){
            return context.getResources().getString(R.string.coreTemperature);
        } else if (type.equalsIgnoreCase("HUMIDITY")){
            return context.getResources().getString(R.string.coreHumidity);
        }
        return type;
    }
}
