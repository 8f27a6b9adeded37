/*
 * Robolectric test of a plug, device 105, with schedule 3 active. Once today's range shows,
 * choosing schedule mode sends mode SCHEDULE. The switch then sends schedule 3 with today's
 * whole-day range set on. An activity rebuilt from a saved-state Bundle still shows that range in
 * the plug controls. The rebuilt screen is found through the same fragment tags as the first.
 */
package com.SyneDor.SyneDor.managedevice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.Screen;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.managedevice.fragments.tabs.TabsFragment;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlugControlsTest {
    @Test
    public void scheduleModeThenTheSwitchTogglesTheActiveSchedulesRange() throws Exception {
        MainActivity main = Controls.open("PL0001", 105, "Lamp", "{\"relay\":0,\"active_schedule\":3}");
        View controls = ((TabsFragment) main.getSupportFragmentManager().findFragmentByTag("plugTabsFragment")).getPlugControlsFragment().getView();
        // Today's range of schedule 3 loads 1.5 s after the screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView until = controls.findViewById(R.id.text_schedule_remaining_plug);
        // The label is polled rather than asserted once, because the range reaches the screen only
        // after the delay and the server's reply.
        Cloud.waitFor(() -> until.getText().toString().equals("until 24:00"));
        controls.findViewById(R.id.set_plug_schedule_view).performClick();
        Controls.sent("{\"relay\":0,\"mode\":\"SCHEDULE\"}");
        // The schedule button turning selected marks schedule mode as applied before the switch is
        // tapped.
        Cloud.waitFor(() -> controls.findViewById(R.id.set_plug_schedule_view).isSelected());
        controls.findViewById(R.id.animationView).performClick();
        Controls.sent("\"schedule_number\":3,\"schedule\":[{\"day\":\"" + Controls.today() + "\",\"ranges\":[{\"start\":\"00:00\",\"end\":\"24:00\",\"set_point\":\"on\"}]}]");

        // The system recreates the screen from its saved state, as after the app's process was
        // ended in the background: the controls show the same plug again.
        Bundle state = new Bundle();
        // callActivityOnSaveInstanceState fills the Bundle as the system would.
        // buildActivity(...).setup(state) then creates, restores, starts and resumes a new
        // MainActivity from the same intent and that Bundle.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, state);
        MainActivity restored = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup(state).get();
        Fragment tabs = restored.getSupportFragmentManager().findFragmentByTag("plugTabsFragment");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The controls fragment is looked up by tag in the restored tabs' child manager, because
        // the restored fragments are new objects, not the ones the first activity held.
        Cloud.waitFor(() -> Screen.visibleText(tabs.getChildFragmentManager().findFragmentByTag("plugControlsFragment").getView()).contains("until 24:00"));
    }
}
