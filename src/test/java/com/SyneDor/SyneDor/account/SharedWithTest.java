/*
 * Exercises the thermostat's "Shared with" tab: Share with no level chosen must send nothing, a
 * limited share of device 101 must reach the server and the list, and deleting it must empty both.
 * shares(deviceId) reads a device's shares from the server state and is also used by
 * SharedDevicesTest.
 */
package com.SyneDor.SyneDor.account;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.Screen;
import com.SyneDor.SyneDor.grid.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SharedWithTest {
    @Before
    public void setUp() throws Exception {
        Cloud.start();
    }

    /**
     * Matches on device.base_info.id and returns that entry's "shares" array, or null when no
     * device has the id.
     */
    static JSONArray shares(int deviceId) throws Exception {
        JSONArray devices = Cloud.state().getJSONArray("devices");
        for (int i = 0; i < devices.length(); i++) {
            JSONObject d = devices.getJSONObject(i);
            if (d.getJSONObject("device").getJSONObject("base_info").getInt("id") == deviceId) {
                return d.getJSONArray("shares");
            }
        }
        return null;
    }

    @Test
    public void shareFromTheSharedWithTab() throws Exception {
        // Two targets: other goes with the click that must send nothing, and friend with the real
        // share.
        String friend = Cloud.newAccount("Secret123"), other = Cloud.newAccount("Secret123");
        MainActivity main = App.signedIn(Cloud.newAccount("Secret123"), "Secret123", "TH0001");
        // The tab's fragment is a child of thermostatTabsFragment, so it is looked up through that
        // fragment's child manager.
        App.openTab(main, "Living room", "Shared with");
        View tab = main.getSupportFragmentManager().findFragmentByTag("thermostatTabsFragment")
                .getChildFragmentManager().findFragmentByTag("sharedWithFragment").getView();
        TextView header = tab.findViewById(R.id.header);
        Cloud.waitFor(() -> header.getText().toString().equals("Not shared"));

        // With the control level spinner on its nothing-selected row, Share sends nothing.
        ((TextView) tab.findViewById(R.id.email_edit_field)).setText(other);
        // No wait follows; the single share asserted below is what proves this click sent nothing
        // for other.
        tab.findViewById(R.id.share_device_button).performClick();
        ((TextView) tab.findViewById(R.id.email_edit_field)).setText(friend);
        ((Spinner) tab.findViewById(R.id.control_level_spinner)).setSelection(2);
        tab.findViewById(R.id.share_device_button).performClick();
        Cloud.waitFor(() -> header.getText().toString().equals("Shared with"));
        JSONArray shares = shares(101);
        // Exactly one share, so the earlier click for other added none.
        assertEquals(1, shares.length());
        assertEquals("limited_control", shares.getJSONObject(0).getJSONObject("options").getString("control_level"));
        // On this tab each row shows the level in lower case and the email only, without the
        // device name and serial listed by the drawer screen.
        assertEquals("limited control\n" + friend + "\n", Screen.visibleText(tab.findViewById(R.id.shared_devices_parent_layout)));

        tab.findViewById(R.id.delete_shared_device_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.continue_button).performClick();
        Cloud.waitFor(() -> header.getText().toString().equals("Not shared"));
        // Deleting leaves an empty share array for device 101.
        assertEquals(0, shares(101).length());
    }
}
