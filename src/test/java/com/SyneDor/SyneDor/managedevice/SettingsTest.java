/*
 * Robolectric test of device Settings tabs. Renaming a thermostat's relay and device from their
 * edit fields reaches the server. The new names show again after the tab is reopened from the
 * grid. A garage's Settings tab shows the pulse time, boost time and icon that a command set on
 * the server. settings() finds the layout with the given id inside the settings fragment of the
 * given tabs fragment.
 */
package com.SyneDor.SyneDor.managedevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.preferences.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void setUp() throws Exception {
        Cloud.start();
    }

    /**
     * If either tag is absent, findFragmentByTag returns null and the chain throws
     * NullPointerException.
     */
    private static View settings(MainActivity main, String tabs, int kind) {
        return main.getSupportFragmentManager().findFragmentByTag(tabs).getChildFragmentManager()
                .findFragmentByTag("settingsFragment").getView().findViewById(kind);
    }

    @Test
    public void changeASettingThenReadTheGarageConfig() throws Exception {
        // Device 101, read back below, is the one renamed from the Living room tab; the garage
        // configured later is device 106.
        MainActivity main = App.signedIn(Cloud.newAccount("Secret123"), "Secret123", "TH0001", "GD0001");
        App.openTab(main, "Living room", "Settings");
        View screen = settings(main, "thermostatTabsFragment", R.id.layout_settings_thermostat_humidistat);
        TextView relayName = screen.findViewById(R.id.relay_name_edit_field);
        // Each name is typed into a focused field, then awaited on the server rather than asserted
        // at once, because saving goes through a request.
        relayName.requestFocus();
        relayName.setText("Floor");
        App.waitFor(() -> Controls.device(101).getJSONArray("relays").getJSONObject(0).getString("name").equals("Floor"));
        TextView shown = screen.findViewById(R.id.text_current_relay_name);
        // The current-name label updates only after the server holds the new relay name, so it is
        // polled too.
        Cloud.waitFor(() -> shown.getText().toString().equals("Floor"));
        TextView deviceName = screen.findViewById(R.id.name_edit_field);
        deviceName.requestFocus();
        deviceName.setText("Lounge");
        App.waitFor(() -> Controls.device(101).getJSONObject("base_info").getString("name").equals("Lounge"));

        // The grid's next scan brings the names back from the server, and the tab shows them.
        main.onBackPressed();
        App.openTab(main, "Lounge", "Settings");
        View again = settings(main, "thermostatTabsFragment", R.id.layout_settings_thermostat_humidistat);
        assertEquals("Lounge", ((TextView) again.findViewById(R.id.text_current_name)).getText().toString());
        assertEquals("Floor", ((TextView) again.findViewById(R.id.text_current_relay_name)).getText().toString());

        // The garage's Settings tab shows what GET cmd/garage-config answers.
        Cloud.http("POST", "api/devices/106/cmd", "{\"relay\":0,\"pulse_time\":7,\"boost_static_time\":45,\"garage_icon\":\"DOOR\"}",
                AppPreferences.getAccessToken(main));
        main.onBackPressed();
        App.openTab(main, "Garage door", "Settings");
        View garage = settings(main, "garageTabsFragment", R.id.layout_settings_garage);
        // The pulse-time loader hiding marks the garage config reply as handled before the three
        // fields are read.
        Cloud.waitFor(() -> garage.findViewById(R.id.http_request_loader_pulse_time).getVisibility() == View.GONE);
        assertEquals("7", ((Spinner) garage.findViewById(R.id.spinPulseTime)).getSelectedItem());
        assertEquals("45", ((TextView) garage.findViewById(R.id.edit_boost_time)).getText().toString());
        assertTrue(((RadioButton) garage.findViewById(R.id.rb_garage_icon2)).isChecked());
    }
}
