/*
 * Looks up the stored SmartDevice matching a device id, a relay id and the signed-in user's email,
 * then uses its timezone to build a calendar, to show the device's current time with a
 * type-coloured clock icon, or to configure a TextClock. getDeviceClockTime and
 * showDeviceClockTime open and close their own Realm and, when the device has a timezone, also
 * replace the process-wide default TimeZone, so later date handling anywhere in the app runs in
 * that zone. setDeviceClock uses the caller's Realm and sets the zone only on the given clock.
 */
package com.SyneDor.SyneDor.utils;

import android.content.Context;
import android.widget.TextClock;
import android.widget.TextView;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.preferences.AppPreferences;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeZoneManager {

    /** Current time in the device's timezone; also makes that timezone the default one.
     *
     * @return calendar set to the device's timezone
     */
    public static Calendar getDeviceClockTime(Context context, int deviceId, int relayId) {

        // Kept as the result when no device or no timezone is stored.
        TimeZone tz = TimeZone.getDefault();

        Realm realm = Realm.getDefaultInstance();
        SmartDevice smartDevice = realm.where(SmartDevice.class)
                .equalTo("base_info.id", deviceId)
                .equalTo("relayId", relayId)
                .equalTo("userEmail", AppPreferences.getUserEmail(context)).findFirst();
        realm.close();

        if(smartDevice != null && smartDevice.getBaseInfo().getTimezone() != null) {

            tz = TimeZone.getTimeZone(smartDevice.getBaseInfo().getTimezone());
            TimeZone.setDefault(tz);
        }

        Calendar deviceClock = new GregorianCalendar(tz);
        return deviceClock;
    }

    public static void showDeviceClockTime(TextView textView, int deviceId, int relayId) {

        TimeZone tz = TimeZone.getDefault();

        Realm realm = Realm.getDefaultInstance();
        SmartDevice smartDevice = realm.where(SmartDevice.class)
                .equalTo("base_info.id", deviceId)
                .equalTo("relayId", relayId)
                .equalTo("userEmail", AppPreferences.getUserEmail(textView.getContext())).findFirst();
        realm.close();

        // Without a matching device, neither the icon nor the text is touched.
        if(smartDevice == null) {

            return;
        }

        // Icon by relay type: THERMOSTAT gets red, HUMIDISTAT blue, and any other type the default
        // clock.
        int iconId = R.drawable.clock_default;
        if(smartDevice.getRelayType().equals("THERMOSTAT")) {

            iconId = R.drawable.clock_red;
        } else if(smartDevice.getRelayType().equals("HUMIDISTAT")) {

            iconId = R.drawable.clock_blue;
        }
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconId,0 ,0,0);

        if(smartDevice.getBaseInfo().getTimezone() != null) {

            tz = TimeZone.getTimeZone(smartDevice.getBaseInfo().getTimezone());
            TimeZone.setDefault(tz);
        }

        // getTimeInMillis gives the same instant in any zone; the HH:mm text comes out in the
        // device's zone only because SimpleDateFormat takes the default zone, which the step above
        // has just replaced. With no stored timezone, the unchanged default zone is shown.
        Calendar deviceClock = new GregorianCalendar(tz);
        long timeValue = deviceClock.getTimeInMillis();
        textView.setText(new SimpleDateFormat("HH:mm",Locale.US).format(timeValue));
    }

    /**
     * The Realm belongs to the caller and stays open. Any relay type other than THERMOSTAT gets
     * the blue icon, and with no stored timezone the clock keeps the zone it already had.
     */
    public static void setDeviceClock( TextClock clock, int deviceId, int relayId, Realm realm ) {

        SmartDevice smartDevice = realm.where(SmartDevice.class)
                .equalTo("base_info.id", deviceId)
                .equalTo("relayId", relayId)
                .equalTo("userEmail", AppPreferences.getUserEmail(clock.getContext())).findFirst();

        if(smartDevice == null) {

            return;
        }

        int iconId = R.drawable.clock_blue;
        if(smartDevice.getRelayType().equals("THERMOSTAT")) {

            iconId =  R.drawable.clock_red;
        }

        clock.setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0) ;
        if(smartDevice.getBaseInfo().getTimezone() != null) {

            clock.setTimeZone(smartDevice.getBaseInfo().getTimezone());
        }
    }
}
