/*
 * Checks that each tile button sends its command body: the thermostat's plus and boost stop, the
 * plug's switch, and the gate's open after a disclaimer. Each is checked by polling the server's
 * command log for the exact JSON text.
 */
package com.SyneDor.SyneDor.grid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuickControlTest {
    @Test
    public void tileButtonsSendTheirCommands() throws Exception {
        String token = Grid.signIn("TH0001", "PL0001", "GT0002");
        // Turning the gate's sensor off before the app starts makes it sensorless, which is why
        // its button later asks for the disclaimer.
        Cloud.http("POST", "api/devices/108/cmd", "{\"relay\":0,\"garage_sensor_enabled\":false}", token);
        MainActivity activity = Grid.start();
        Cloud.waitFor(() -> Grid.tile(activity, "Living room") != null && Grid.tile(activity, "Lamp") != null
                && Grid.tile(activity, "Barrier") != null);

        Grid.tile(activity, "Living room").findViewById(R.id.btn_plus).performClick();
        // Two seconds of main-looper time pass before the command is looked for; one plus tap
        // moves 22.0 to 22.1, as the expected body shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Grid.waitForCommand("{\"relay\":0,\"mode\":\"MANUAL\",\"manual_set_point\":22.1}");

        Grid.tile(activity, "Lamp").findViewById(R.id.switch_plug_state).performClick();
        // The plug's switch sends a mode change with no set point.
        Grid.waitForCommand("{\"relay\":0,\"mode\":\"MANUAL\"}");

        // A boost started elsewhere is stopped from the tile.
        Cloud.http("POST", "api/devices/101/cmd", "{\"relay\":0,\"boost_time\":600}", token);
        // A 600-second boost is started through the API, and the tile must show text starting with
        // "boost" before its switch is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Cloud.waitFor(() -> Grid.text(Grid.tile(activity, "Living room"), R.id.text_set_point_temperature).startsWith("boost"));
        Grid.tile(activity, "Living room").findViewById(R.id.switch_device_state).performClick();
        // Tapping the switch during a boost sends boost_time 0.
        Grid.waitForCommand("{\"relay\":0,\"boost_time\":0}");

        // A sensorless ps-gate-v2 opens only after the disclaimer is accepted.
        Grid.tile(activity, "Barrier").findViewById(R.id.switch_garage_state).performClick();
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        // The dialog's message must be the sensor disclaimer string.
        assertEquals(activity.getString(R.string.coreFeedbackConfirmSensorDisclaimer),
                ((TextView) disclaimer.findViewById(R.id.warning_msg)).getText().toString());
        disclaimer.findViewById(R.id.continue_button).performClick();
        // The open command, run_action true, is awaited only after continue is pressed.
        Grid.waitForCommand("{\"relay\":0,\"run_action\":true}");
    }
}
