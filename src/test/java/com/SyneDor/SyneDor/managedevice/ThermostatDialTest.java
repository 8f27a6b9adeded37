package com.SyneDor.SyneDor.managedevice;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.managedevice.fragments.tabs.TabsFragment;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ThermostatDialTest {
    /** A drag along the dial that ends off the ring still sends the set point it reached. */
    @Test
    public void dragReleasedOffTheRingSends() throws Exception {
        MainActivity main = Controls.open("TH0001", 101, "Living room");
        View dial = ((TabsFragment) main.getSupportFragmentManager().findFragmentByTag("thermostatTabsFragment"))
                .getThermostatControlsFragment().getView().findViewById(R.id.temperature_circle_view);
        dial.layout(0, 0, 600, 600);
        dial.draw(new Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)));
        // The ring has its centre at (300, 300) and a radius of 270: the finger goes down on it,
        // moves along it to the top and lifts at the centre.
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30, 300, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 300, 30, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 300, 300, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        App.waitFor(() -> {
            JSONArray commands = Cloud.state().getJSONArray("commands");
            return commands.length() == 1 && commands.getJSONObject(0).getJSONObject("body").getDouble("manual_set_point") == 20;
        });
    }
}
