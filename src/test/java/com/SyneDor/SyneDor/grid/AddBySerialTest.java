/*
 * Adds a device by serial: with TH0001 on the grid, PL0001 is typed into AddDeviceActivity, the
 * result dialog is confirmed, and a "Lamp" tile must appear.
 */
package com.SyneDor.SyneDor.grid;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.smartconfig.activities.AddDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddBySerialTest {
    @Test
    public void assignedDeviceGetsATile() throws Exception {
        MainActivity activity = Grid.open("TH0001");
        Cloud.waitFor(() -> Grid.tile(activity, "Living room") != null);

        AddDeviceActivity add = Grid.addDevice(activity);
        ((EditText) add.findViewById(R.id.edit_text_serial_number)).setText(" pl0001 ");
        add.findViewById(R.id.add_device_manual).performClick();
        // The dialog is polled for rather than expected at once.
        Cloud.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ok_button) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        // Pressing OK must finish AddDeviceActivity at once; this is checked without waiting.
        assertTrue(add.isFinishing());

        Cloud.waitFor(() -> Grid.tile(activity, "Lamp") != null);
    }
}
