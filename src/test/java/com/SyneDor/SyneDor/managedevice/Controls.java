package com.SyneDor.SyneDor.managedevice;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Opens a device's Controls tab from its grid tile, and reads what reached the server. */
final class Controls {
    private Controls() {
    }

    /** As App.signedIn with one seed device, after sending the device the given commands; then taps the tile. */
    static MainActivity open(String serial, int deviceId, String tile, String... commands) throws Exception {
        Cloud.start();
        String token = Cloud.signIn(Cloud.newAccount("Secret123"), "Secret123", serial);
        for (String command : commands) {
            Cloud.http("POST", "api/devices/" + deviceId + "/cmd", command, token);
        }
        MainActivity main = App.start();
        App.openTab(main, tile, main.getString(R.string.coreNavLabelsControls));
        return main;
    }

    /** Today as the schedules name it (mon...sun). */
    static String today() {
        return new SimpleDateFormat("EEE", Locale.ENGLISH).format(new Date()).toLowerCase();
    }

    /** The device as the server holds it. */
    static JSONObject device(int deviceId) throws Exception {
        JSONArray devices = Cloud.state().getJSONArray("devices");
        for (int i = 0; i < devices.length(); i++) {
            JSONObject d = devices.getJSONObject(i).getJSONObject("device");
            if (d.getJSONObject("base_info").getInt("id") == deviceId) {
                return d;
            }
        }
        return null;
    }

    /** Waits until the server received a command whose body holds the given JSON text. */
    static void sent(String json) {
        App.waitFor(() -> Cloud.state().getJSONArray("commands").toString().contains(json));
    }
}
