/*
 * Opens device TH0001 on its thermostat controls tab and checks the command body that each control
 * sends, in order. The controls are the plus button on the set point, the schedule icon, a boost
 * set by dragging the slider, and the stop button. Each Controls.sent call is given the JSON
 * expected right after the action before it, so every step relies on the state the previous one
 * left.
 */
package com.SyneDor.SyneDor.managedevice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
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
public class ThermostatControlsTest {
    @Test
    public void setPointModeAndBoost() throws Exception {
        MainActivity main = Controls.open("TH0001", 101, "Living room");
        TabsFragment tabs = (TabsFragment) main.getSupportFragmentManager().findFragmentByTag("thermostatTabsFragment");
        View controls = tabs.getThermostatControlsFragment().getView();
        assertTrue(Screen.visibleText(controls).contains("Onboard\n20.6 °C\nManual\nWi-Fi signal"));

        // Plus moves the dial one step; it sends once the taps pause for 1.7 s.
        controls.findViewById(R.id.change_set_point_btn_plus).performClick();
        // Idling the main looper for 2 s covers the 1.7 s pause, so the delayed send runs before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Controls.sent("{\"relay\":0,\"mode\":\"MANUAL\",\"manual_set_point\":22.1}");

        controls.findViewById(R.id.schedule_icon).performClick();
        Controls.sent("{\"relay\":0,\"mode\":\"SCHEDULE\"}");
        // The schedule command alone does not prove the mode changed, so the test waits for the
        // screen to show the schedule text.
        Cloud.waitFor(() -> Screen.visibleText(controls).contains("Schedule\nuntil 24:00\n"));

        // The slider dragged to its end gives 90 min; the rocket starts the boost, stop ends it.
        View slider = controls.findViewById(R.id.boost_progress);
        // A view that was never laid out has no width, so a layout and one draw give the slider
        // 1080 px for the touch to map onto.
        slider.layout(0, 0, 1080, 200);
        slider.draw(new Canvas(Bitmap.createBitmap(1080, 200, Bitmap.Config.ARGB_8888)));
        // Only an ACTION_UP at x 1080, the right end, is dispatched, with no DOWN before it.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1080, 100, 0));
        controls.findViewById(R.id.clock_boost_big_icon).performClick();
        // 90 minutes from the slider is sent as 5400 seconds.
        Controls.sent("{\"relay\":0,\"boost_time\":5400}");
        // The countdown shows 01:29: once it has ticked down from 1:30:00.
        Cloud.waitFor(() -> Screen.visibleText(controls).contains("01:29:"));
        controls.findViewById(R.id.stop_thermostat_view).performClick();
        Controls.sent("{\"relay\":0,\"boost_time\":0}");
    }
}
