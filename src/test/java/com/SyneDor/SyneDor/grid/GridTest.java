/*
 * Shows the grid following the server: a set point changed by another client reaches the
 * thermostat tile through a server event. Once the server processes are killed and a connectivity
 * broadcast is sent, the offline banner appears.
 */
package com.SyneDor.SyneDor.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.preferences.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridTest {
    @Test
    public void tilesFollowTheSocketAndTheBannerTheNetwork() throws Exception {
        MainActivity activity = Grid.open("TH0001", "OF0001");
        Cloud.waitFor(() -> Grid.tile(activity, "Living room") != null && Grid.tile(activity, "Cottage") != null);
        // Seed device TH0001 starts with a target of 22.0 °C.
        assertEquals("target 22.0 °C", Grid.text(Grid.tile(activity, "Living room"), R.id.text_set_point_temperature));
        // The Cottage tile (OF0001) carries a delete button.
        assertNotNull(Grid.tile(activity, "Cottage").findViewById(R.id.btn_delete_device));

        // Another phone changes the set point: the server's event reaches the tile.
        Cloud.http("POST", "api/devices/101/cmd", "{\"relay\":0,\"manual_set_point\":25}", AppPreferences.getAccessToken(activity));
        // The app sends nothing here, so only the server's event can move the tile from 22.0 to
        // 25.0.
        Cloud.waitFor(() -> Grid.text(Grid.tile(activity, "Living room"), R.id.text_set_point_temperature).equals("target 25.0 °C"));

        // The server goes out of reach: a connectivity change shows the offline banner.
        ProcessHandle.current().children().forEach(server -> {
            // Kills every child process of the test JVM and waits for each to exit, so the server
            // is down before the broadcast.
            server.destroyForcibly();
            server.onExit().join();
        });
        // The broadcast is sent by hand, since no real network change happens in the test.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Cloud.waitFor(() -> activity.findViewById(R.id.tv_currently_offline).getVisibility() == View.VISIBLE);
    }
}
