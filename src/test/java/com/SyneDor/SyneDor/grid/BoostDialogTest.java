package com.SyneDor.SyneDor.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.Screen;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BoostDialogTest {
    /**
     * The tile's boost dialog sends the boost set point the dial is left at, also after a quick
     * second release, and its loader goes away when a request fails.
     */
    @Test
    public void dialSendsItsLastValueAndTheLoaderEndsOnFailure() throws Exception {
        String token = Grid.signIn("TH0001");
        MainActivity activity = Grid.start();
        Cloud.waitFor(() -> Grid.tile(activity, "Living room") != null);
        Grid.tile(activity, "Living room").findViewById(R.id.boost_state).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dial = dialog.findViewById(R.id.temperature_circle_view);
        dial.layout(0, 0, 600, 600);
        dial.draw(new Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)));

        // Released at the top of the dial, then, once the app has the relay's new set point and
        // the dial shows it, a second later at its right.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        release(dial, SystemClock.uptimeMillis(), 300, 30);
        App.waitFor(() -> boostSetPoints().size() == 1 && boostSetPoints().get(0) == storedBoostSetPoint());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        release(dial, SystemClock.uptimeMillis(), 570, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        App.waitFor(() -> boostSetPoints().size() == 2 && boostSetPoints().get(1) == storedBoostSetPoint());
        assertNotEquals(boostSetPoints().get(0), boostSetPoints().get(1));

        // The account loses the device: the plus button's request is refused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Cloud.http("POST", "api/devices/101/unassign", "{}", token);
        dialog.findViewById(R.id.btn_plus_change_boost_setpoint).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Cloud.waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        assertTrue(Screen.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Forbidden resource"));
        assertEquals(View.GONE, dialog.findViewById(R.id.http_request_loader).getVisibility());
    }

    private static void release(View dial, long time, float x, float y) {
        dial.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The boost set point of the relay as the app stores it. */
    private static float storedBoostSetPoint() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(SmartDevice.class).equalTo("base_info.id", 101).findFirst().getRelay().getBoostSetPoint();
        }
    }

    /** The boost set points that reached the server, in order. */
    private static List<Float> boostSetPoints() throws Exception {
        JSONArray commands = Cloud.state().getJSONArray("commands");
        List<Float> values = new ArrayList<>();
        for (int i = 0; i < commands.length(); i++) {
            if (commands.getJSONObject(i).getJSONObject("body").has("boost_set_point")) {
                values.add((float) commands.getJSONObject(i).getJSONObject("body").getDouble("boost_set_point"));
            }
        }
        return values;
    }
}
