package com.SyneDor.SyneDor.grid;


import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.smartconfig.activities.AddDeviceActivity;

import org.robolectric.Robolectric;

/** Opens the grid as a signed-in user with the given seed devices, and finds its tiles. */
final class Grid {
    private Grid() {
    }

    /** Signs a new account in with the given seed devices and returns its access token. */
    static String signIn(String... serials) throws Exception {
        Cloud.start();
        return Cloud.signIn(Cloud.newAccount("Secret123"), "Secret123", serials);
    }

    static MainActivity open(String... serials) throws Exception {
        signIn(serials);
        return start();
    }

    /** Starts the app as the launcher does, on to the grid. */
    static MainActivity start() {
        return App.start();
    }

    /** The tile whose device_name shows name, or null. */
    static View tile(MainActivity activity, String name) {
        RecyclerView grid = activity.findViewById(R.id.recyclerview_grid);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView label = grid.getChildAt(i).findViewById(R.id.device_name);
            if (label != null && name.contentEquals(label.getText())) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the grid's "new device" tile and starts the AddDeviceActivity it asks for. */
    static AddDeviceActivity addDevice(MainActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.recyclerview_grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).findViewById(R.id.icon_plus_container) != null) {
                grid.getChildAt(i).performClick();
            }
        }
        return Robolectric.buildActivity(AddDeviceActivity.class, App.next(AddDeviceActivity.class)).setup().get();
    }

    /** Waits for a command body that holds the given JSON text, as the server received it. */
    static void waitForCommand(String part) {
        Cloud.waitFor(() -> {
            try {
                return Cloud.state().getJSONArray("commands").toString().contains(part);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    static String text(View tile, int id) {
        return ((TextView) tile.findViewById(id)).getText().toString();
    }
}
