/*
 * Checks the path for a relay in an error state. Its tile shows a relay-specific error and delete
 * label, and confirming removes only that tile. The app must then send the server a command that
 * drops the relay with its cache flushed. After the tile disappears, the test reads the last sent
 * command and the device's stored relays from Cloud.state.
 */
package com.SyneDor.SyneDor.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RemoveRelayTest {
    @Test
    public void brokenRfRelayIsFlushedAfterConfirming() throws Exception {
        MainActivity activity = Grid.open("RF0001");
        // Both tiles are awaited so the later check can show that deleting one relay leaves the
        // other relay's tile in place.
        Cloud.waitFor(() -> Grid.tile(activity, "Kids floor") != null && Grid.tile(activity, "Hall floor") != null);
        View broken = Grid.tile(activity, "Kids floor");
        // The broken tile must carry the relay-error text and the relay delete label, not the
        // wording used for a whole device.
        assertEquals(activity.getString(R.string.deviceRelayError), Grid.text(broken, R.id.icon_offline));
        assertEquals(activity.getString(R.string.deviceDeleteRf2Relay), Grid.text(broken, R.id.btn_delete_device));

        broken.findViewById(R.id.btn_delete_device).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.coreFeedbackConfirmRelayDelete),
                ((TextView) confirm.findViewById(R.id.warning_msg)).getText().toString());
        confirm.findViewById(R.id.continue_button).performClick();

        Cloud.waitFor(() -> Grid.tile(activity, "Kids floor") == null);
        assertNotNull(Grid.tile(activity, "Hall floor"));
        JSONObject state = Cloud.state();
        JSONArray commands = state.getJSONArray("commands");
        // The command array grows in sending order, so its last entry is the one the confirmation
        // triggered.
        JSONObject sent = commands.getJSONObject(commands.length() - 1);
        // The command must target device 111, relay 1, with flush_cache set, which together
        // identify the broken relay's removal.
        assertEquals(111, sent.getInt("device_id"));
        assertEquals(1, sent.getJSONObject("body").getInt("relay"));
        assertTrue(sent.getJSONObject("body").getBoolean("flush_cache"));
        // Device entry 10 must hold exactly one relay afterwards, showing the server dropped the
        // relay record.
        assertEquals(1, state.getJSONArray("devices").getJSONObject(10).getJSONObject("device").getJSONArray("relays").length());
    }
}
