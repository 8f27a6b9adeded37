package com.SyneDor.SyneDor.managedevice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.Screen;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.managedevice.fragments.tabs.TabsFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HumidistatControlsTest {
    /** A humidistat: its humidity reading shows, and minus lowers its set point on the server. */
    @Test
    public void humidityAndSetPoint() throws Exception {
        MainActivity main = Controls.open("HU0001", 102, "Bathroom");
        TabsFragment tabs = (TabsFragment) main.getSupportFragmentManager().findFragmentByTag("thermostatTabsFragment");
        View controls = tabs.getThermostatControlsFragment().getView();
        assertTrue(Screen.visibleText(controls).contains("Onboard\n45 %\nManual"));
        controls.findViewById(R.id.change_set_point_btn_minus).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The relay's precision is 0: one step is a whole per cent.
        Controls.sent("{\"relay\":0,\"mode\":\"MANUAL\",\"manual_set_point\":49}");
    }
}
