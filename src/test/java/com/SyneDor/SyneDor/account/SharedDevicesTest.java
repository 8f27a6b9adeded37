/*
 * From the drawer's shared-devices screen, an owner of PL0001 and ON0001 shares PL0001 with a
 * second account at full control and then withdraws the share. Each step is checked twice: through
 * device 105's share list in the server state (via SharedWithTest.shares) and through the header
 * and visible text of the screen.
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SharedDevicesTest {
    @Before
    public void setUp() throws Exception {
        Cloud.start();
    }

    @Test
    public void manageSharesFromTheDrawer() throws Exception {
        // The friend's account must exist before sharing, since the share is addressed by its
        // email.
        String friend = Cloud.newAccount("Secret123");
        MainActivity main = App.signedIn(Cloud.newAccount("Secret123"), "Secret123", "PL0001", "ON0001");
        App.drawer(main, 2);
        View screen = main.getSupportFragmentManager().findFragmentByTag("sharedDeviceFragment").getView();
        TextView header = screen.findViewById(R.id.header);
        Cloud.waitFor(() -> header.getText().toString().equals("No shared devices"));

        Spinner serials = screen.findViewById(R.id.serial_numbers_spinner);
        // Three rows appear for two owned devices; position 2 is the row that yields a share of
        // PL0001 (device 105, "Lamp"), as the assertions below check.
        assertEquals(3, serials.getCount());
        serials.setSelection(2);
        ((Spinner) screen.findViewById(R.id.control_level_spinner)).setSelection(1);
        ((TextView) screen.findViewById(R.id.email_edit_field)).setText(friend);
        screen.findViewById(R.id.share_device_button).performClick();
        Cloud.waitFor(() -> header.getText().toString().equals("Shared devices"));
        // Position 1 of the control level spinner becomes "full_control" on the server.
        assertEquals("full_control", SharedWithTest.shares(105).getJSONObject(0).getJSONObject("options").getString("control_level"));
        // Each share row lists level, email, device name and serial, each ending in a newline.
        assertEquals("Full control\n" + friend + "\nLamp\nPL0001\n", Screen.visibleText(screen.findViewById(R.id.shared_devices_parent_layout)));

        screen.findViewById(R.id.delete_shared_device_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.continue_button).performClick();
        Cloud.waitFor(() -> header.getText().toString().equals("No shared devices"));
        // After the deletion the device's share array is empty rather than missing.
        assertEquals(0, SharedWithTest.shares(105).length());
    }
}
