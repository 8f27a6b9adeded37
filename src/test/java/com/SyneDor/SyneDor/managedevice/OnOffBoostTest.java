/*
 * Robolectric test of the boiler relay, device 103, put in manual mode and given a 600 s boost
 * before the app opens. The controls show a countdown, and the switch sends mode OFF. The server
 * then holds the relay off with boost_active false. Reopening the tab shows Off with no clock.
 */
package com.SyneDor.SyneDor.managedevice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.Screen;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.managedevice.fragments.tabs.TabsFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OnOffBoostTest {
    /** During a boost, the switch turns the relay off, which ends the boost at the server. */
    @Test
    public void switchEndsTheBoost() throws Exception {
        MainActivity main = Controls.open("ON0001", 103, "Boiler", "{\"relay\":0,\"mode\":\"MANUAL\"}", "{\"relay\":0,\"boost_time\":600}");
        View controls = ((TabsFragment) main.getSupportFragmentManager().findFragmentByTag("onOffTabsFragment")).getOnOffControlsFragment().getView();
        // The boost's clock counts down.
        String clock = "(?s).*\\b00:\\d\\d:\\d\\d\\b.*";
        assertTrue(Screen.visibleText(controls).matches(clock));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        controls.findViewById(R.id.animationView).performClick();
        Controls.sent("{\"relay\":0,\"mode\":\"OFF\"}");
        App.waitFor(() -> {
            // Controls.device reads relay 0 back from the server's state rather than from the
            // screen.
            JSONObject relay = Controls.device(103).getJSONArray("relays").getJSONObject(0);
            return relay.getString("relay_state").equals("OFF") && !relay.getBoolean("boost_active");
        });
        // Opened again, the controls show the relay off, with no boost clock.
        main.onBackPressed();
        App.openTab(main, "Boiler", main.getString(R.string.coreNavLabelsControls));
        View again = ((TabsFragment) main.getSupportFragmentManager().findFragmentByTag("onOffTabsFragment")).getOnOffControlsFragment().getView();
        Cloud.waitFor(() -> Screen.visibleText(again).contains("Wi-Fi signal\nOff\n"));
        // The same clock pattern that matched before must now fail.
        assertFalse(Screen.visibleText(again).matches(clock));
    }
}
