/*
 * Checks that deleting an offline device from the grid first asks for confirmation. Once
 * confirmed, only that device's tile goes away and the server releases the device from its owner.
 * Grid.open is given the serials TH0001 and OF0001. Cloud.waitFor polls until the UI reaches the
 * awaited state, and Cloud.state is read at the end to check what the server recorded.
 */
package com.SyneDor.SyneDor.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RemoveDeviceTest {
    @Test
    public void offlineDeviceIsRemovedAfterConfirming() throws Exception {
        MainActivity activity = Grid.open("TH0001", "OF0001");
        // Both tiles must exist before the click, because the test later proves the other tile
        // survives the removal.
        Cloud.waitFor(() -> Grid.tile(activity, "Cottage") != null && Grid.tile(activity, "Living room") != null);

        Grid.tile(activity, "Cottage").findViewById(R.id.btn_delete_device).performClick();
        // getLatestDialog returns the dialog shown most recently, which right after the delete
        // click is the confirmation.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.coreFeedbackConfirmDeviceDelete),
                ((TextView) confirm.findViewById(R.id.warning_msg)).getText().toString());
        confirm.findViewById(R.id.continue_button).performClick();

        // Removal finishes asynchronously, so the test polls until the tile is gone instead of
        // asserting at once.
        Cloud.waitFor(() -> Grid.tile(activity, "Cottage") == null);
        assertNotNull(Grid.tile(activity, "Living room"));
        // Index 8 of the server's devices array is taken as the removed device. The serial check
        // on the next line makes a reordered seed fail instead of testing the wrong record.
        JSONObject cottage = Cloud.state().getJSONArray("devices").getJSONObject(8);
        assertEquals("OF0001", cottage.getJSONObject("device").getJSONObject("base_info").getString("serial_number"));
        // A null owner with the record still present shows the device was released from the
        // account rather than erased.
        assertTrue(cottage.isNull("owner"));
    }
}
