/*
 * Robolectric test that the Controls tab of a master circuit, device 104, is read-only. The manual
 * and boost panels are hidden, and tapping the switch sends nothing. The On/Off label follows a
 * mode command posted straight to the server. No commands are seeded, so the single command
 * counted at the end is that direct post; a command sent by the tap would make it two.
 */
package com.SyneDor.SyneDor.managedevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.Screen;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.managedevice.fragments.tabs.TabsFragment;
import com.SyneDor.SyneDor.preferences.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MasterCircuitTest {
    @Test
    public void masterCircuitOnlyShowsItsState() throws Exception {
        MainActivity main = Controls.open("MC0001", 104, "Main circuit");
        View controls = ((TabsFragment) main.getSupportFragmentManager().findFragmentByTag("onOffTabsFragment")).getOnOffControlsFragment().getView();
        // The label is matched between the Wi-Fi signal line and a newline, so On cannot be
        // confused with longer text such as Onboard.
        Cloud.waitFor(() -> Screen.visibleText(controls).contains("Wi-Fi signal\nOn\n"));
        assertEquals(View.GONE, controls.findViewById(R.id.on_off_controlls_parent).getVisibility());
        assertEquals(View.GONE, controls.findViewById(R.id.boost_view_parent).getVisibility());

        // The switch sends nothing; the state follows the relay when it is switched elsewhere.
        controls.findViewById(R.id.animationView).performClick();
        Cloud.http("POST", "api/devices/104/cmd", "{\"relay\":0,\"mode\":\"OFF\"}", AppPreferences.getAccessToken(main));
        Cloud.waitFor(() -> Screen.visibleText(controls).contains("Wi-Fi signal\nOff\n"));
        assertEquals(1, Cloud.state().getJSONArray("commands").length());
    }
}
