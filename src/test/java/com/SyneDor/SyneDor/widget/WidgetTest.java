/*
 * Signs in an account that owns gate GT0001 and starts the main activity. It waits until the
 * widget device list holds a device with a relay and checks that a job for WidgetUpdateService is
 * pending. It then creates a widget through Robolectric's shadow AppWidgetManager and finishes its
 * configuration activity. Finally it checks that the widget shows "Closed" and that tapping its
 * image queues a pulse command for device 107.
 */
package com.SyneDor.SyneDor.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.db.Realman;
import com.SyneDor.SyneDor.grid.activities.MainActivity;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    @Before
    public void setUp() throws Exception {
        // Run before each test.
        Cloud.start();
    }

    /** A configured gate widget shows the gate's state and its tap pulses the gate. */
    @Test
    public void configureShowAndTapPulses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String password = "Secret123";
        Cloud.signIn(Cloud.newAccount(password), password, "GT0001");
        MainActivity main = App.start();
        Cloud.waitFor(() -> Realman.getDeviceHolderWidget(app).getDevices().stream().anyMatch(d -> d.getRelay() != null));
        JobScheduler jobs = (JobScheduler) main.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Only the first pending job is checked, and get(0) throws if none is scheduled.
        assertEquals(WidgetUpdateService.class.getName(), jobs.getAllPendingJobs().get(0).getService().getClassName());

        // The shadow returns the new widget's id, which is passed to the configuration activity
        // and used later to fetch the widget's view.
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(DeviceWidget_1row2col.class,
                R.layout.widget_device_1row_2columns);
        // The configuration activity reads the widget id from EXTRA_APPWIDGET_ID, as Android
        // passes it.
        configActivity_1row_2col config = Robolectric.buildActivity(configActivity_1row_2col.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        config.findViewById(R.id.btn_done).performClick();
        // The widget is only read after the configuration activity has finished.
        Cloud.waitFor(config::isFinishing);
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        // The state text is polled because it may be set after the view first appears.
        Cloud.waitFor(() -> "Closed".contentEquals(((TextView) widget.findViewById(R.id.widget_device_state)).getText()));

        widget.findViewById(R.id.widget_image).performClick();
        Cloud.waitFor(() -> {
            try {
                JSONArray commands = Cloud.state().getJSONArray("commands");
                // Only the first queued command is checked: its device id must be 107 and its body
                // must have pulse set to true.
                return commands.length() > 0 && commands.getJSONObject(0).getInt("device_id") == 107
                        && commands.getJSONObject(0).getJSONObject("body").getBoolean("pulse");
            } catch (Exception e) {
                // JSON errors are turned into a test failure.
                throw new AssertionError(e);
            }
        });
    }
}
