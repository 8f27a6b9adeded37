/*
 * Sets up a gate (GT0002, device 108) owned by one account and shared at full control with a
 * second, which signs into the app. The owner then ends the share, so the second user's boost is
 * refused with "Forbidden resource". After that, a SCHEDULE command from the owner must still show
 * on the second user's tile.
 */
package com.SyneDor.SyneDor.grid;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.Screen;
import com.SyneDor.SyneDor.grid.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GateBoostTest {
    /** After a refused boost, the gate's tile still follows what the gate reports. */
    @Test
    public void refusedBoostLeavesTheTileFollowingTheGate() throws Exception {
        Cloud.start();
        // signIn returns the owner's token, which authorises all later sharing and command calls
        // for device 108.
        String ownerToken = Cloud.signIn(Cloud.newAccount("Secret123"), "Secret123", "GT0002");
        String user = Cloud.newAccount("Secret123");
        Cloud.http("POST", "api/devices/108/sharing", new JSONObject().put("email", user).put("control_level", "full_control").toString(), ownerToken);
        MainActivity activity = App.signedIn(user, "Secret123");
        // The manual mode text confirms that the tile shows what the gate reports before anything
        // is refused.
        Cloud.waitFor(() -> Grid.tile(activity, "Barrier") != null
                && Grid.text(Grid.tile(activity, "Barrier"), R.id.device_mode).equals(activity.getString(R.string.deviceRelayModeManual)));

        // The owner stops sharing the gate, so the boost that the tile asks for is refused.
        int sharing = new JSONArray(Cloud.http("GET", "api/devices/108/sharing", null, ownerToken)).getJSONObject(0).getInt("sharing_id");
        Cloud.http("DELETE", "api/devices/108/sharing/" + sharing, null, ownerToken);
        // The boost is asked for after the share ended, so the server refuses it and the app shows
        // the error in a dialog.
        Grid.tile(activity, "Barrier").findViewById(R.id.switch_garage_state_boost).performClick();
        Cloud.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Screen.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Forbidden resource"));

        // The owner puts the gate on its schedule.
        Cloud.http("POST", "api/devices/108/cmd", "{\"relay\":0,\"mode\":\"SCHEDULE\"}", ownerToken);
        // The owner's SCHEDULE command changing the mode text shows the tile still follows the
        // gate after the refusal.
        Cloud.waitFor(() -> Grid.text(Grid.tile(activity, "Barrier"), R.id.device_mode).equals(activity.getString(R.string.deviceRelayModeSchedule)));
    }
}
