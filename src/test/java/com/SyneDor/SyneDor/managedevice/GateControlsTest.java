/*
 * Robolectric test of a barrier gate, device 108, whose sensor is switched off by a command before
 * the app opens. Tapping the gate animation raises the sensor disclaimer, and its continue button
 * sends run_action to relay 0. The state label then reads the open text.
 */
package com.SyneDor.SyneDor.managedevice;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.managedevice.fragments.tabs.TabsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GateControlsTest {
    @Test
    public void aGateWithoutSensorAsksTheDisclaimerThenRunsItsAction() throws Exception {
        // The sensor flag travels as an ordinary relay 0 command that Controls.open posts to the
        // server before the tile is tapped.
        MainActivity main = Controls.open("GT0002", 108, "Barrier", "{\"relay\":0,\"garage_sensor_enabled\":false}");
        View controls = ((TabsFragment) main.getSupportFragmentManager().findFragmentByTag("garageTabsFragment")).getGarageControlsFragment().getView();
        controls.findViewById(R.id.animationView).performClick();
        // The disclaimer is taken as the latest dialog Robolectric recorded, so any later dialog
        // would displace it here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.coreFeedbackConfirmSensorDisclaimer), ((TextView) dialog.findViewById(R.id.warning_msg)).getText().toString());
        dialog.findViewById(R.id.continue_button).performClick();
        Controls.sent("{\"relay\":0,\"run_action\":true}");
        // Without its sensor, a STATE gate shows its relay's own state, which the action turned on.
        TextView state = controls.findViewById(R.id.garage_state);
        Cloud.waitFor(() -> state.getText().toString().equals(main.getString(R.string.formsLabelsOpen)));
    }
}
