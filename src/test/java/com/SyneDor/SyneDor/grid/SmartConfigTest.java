/*
 * Fakes the phone's Wi-Fi connection, location service and permission, and the hardware address a
 * provisioning reply reports. With those in place, it walks the add-device screen's Wi-Fi
 * provisioning flow and waits for a new tile. All fakes are set before Grid.open, so every screen
 * the test opens already sees them. The test passes only when the add screen has finished and the
 * grid shows the new device.
 */
package com.SyneDor.SyneDor.grid;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.smartconfig.activities.AddDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SmartConfigTest {
    @Test
    public void deviceFoundOnTheAirGetsATile() throws Exception {
        // The phone is on a 2.4 GHz network; the device that answers has BSSID 18:fe:34:a1:b2:c3,
        // serial 3M67OYTRYM in the seed.
        Context app = RuntimeEnvironment.getApplication();
        // A shadow WifiInfo is built by hand because Robolectric does not report a network
        // connection unless one is supplied.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("home");
        shadowOf(wifi).setBSSID("18:fe:34:00:00:01");
        // 2437 MHz is channel 6 of the 2.4 GHz band.
        shadowOf(wifi).setFrequency(2437);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // Android only exposes the connected network's name to apps with location turned on and
        // fine-location permission granted, so both are set up.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Written as twelve hex digits without colons, unlike the colon form given to the shadow
        // WifiInfo.
        System.setProperty("esptouch.bssid", "18fe34a1b2c3");

        MainActivity activity = Grid.open("TH0001");
        Cloud.waitFor(() -> Grid.tile(activity, "Living room") != null);
        AddDeviceActivity add = Grid.addDevice(activity);
        add.findViewById(R.id.add_device_smart_config).performClick();
        ((EditText) add.findViewById(R.id.password_input_field)).setText("wifi-pass");
        add.findViewById(R.id.connect_with_smart_config_button).performClick();
        // Polls until the latest dialog has an ok button, since the dialog appears only after the
        // provisioning step runs.
        Cloud.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ok_button) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        // Advances the main looper's clock by 30 seconds, so tasks the flow posts with a delay run
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        // Both conditions are needed: the add screen must close and the grid must gain the
        // provisioned device's tile.
        Cloud.waitFor(() -> add.isFinishing() && Grid.tile(activity, "Heater plug") != null);
    }
}
