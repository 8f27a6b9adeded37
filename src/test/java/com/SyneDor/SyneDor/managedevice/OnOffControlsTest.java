/*
 * Robolectric test of the boiler relay, device 103, in schedule mode with schedule 2 active. Once
 * today's range has loaded, the switch sends schedule 2 back with today's whole-day range set on,
 * and the label turns On. After manual mode is chosen, the switch sends mode OFF. Each command is
 * checked as a substring of the server's command log.
 */
package com.SyneDor.SyneDor.managedevice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.Screen;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.managedevice.fragments.tabs.TabsFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnOffControlsTest {
    @Test
    public void switchTogglesTheRangeOfTheActiveScheduleThenTheMode() throws Exception {
        MainActivity main = Controls.open("ON0001", 103, "Boiler", "{\"relay\":0,\"active_schedule\":2}", "{\"relay\":0,\"mode\":\"SCHEDULE\"}");
        View controls = ((TabsFragment) main.getSupportFragmentManager().findFragmentByTag("onOffTabsFragment")).getOnOffControlsFragment().getView();
        // The water reading and the Off state show before anything is tapped.
        assertTrue(Screen.visibleText(controls).contains("Water\n48.5 °C\nWi-Fi signal\nOff\n"));

        // In schedule mode the switch turns the current range of schedule 2 (the active one) on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Cloud.waitFor(() -> Screen.visibleText(controls).contains("until 24:00"));
        controls.findViewById(R.id.animationView).performClick();
        // Only a fragment of the body is matched; Controls.today gives the lowercase English
        // three-letter day, so on a Monday the fragment holds "mon".
        Controls.sent("\"schedule_number\":2,\"schedule\":[{\"day\":\"" + Controls.today() + "\",\"ranges\":[{\"start\":\"00:00\",\"end\":\"24:00\",\"set_point\":\"on\"}]}]");
        Cloud.waitFor(() -> Screen.visibleText(controls).contains("Wi-Fi signal\nOn\n"));

        // Manual, then the switch turns the relay off (once the press animation is over).
        controls.findViewById(R.id.set_on_off_manual_view).performClick();
        Controls.sent("{\"relay\":0,\"mode\":\"MANUAL\"}");
        // The loader hiding marks the MANUAL request as answered before the switch is used.
        Cloud.waitFor(() -> controls.findViewById(R.id.http_request_loader).getVisibility() == View.GONE);
        // Three more seconds let the press animation end, so that the tap that follows sends OFF.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        controls.findViewById(R.id.animationView).performClick();
        Controls.sent("{\"relay\":0,\"mode\":\"OFF\"}");
    }
}
