package com.SyneDor.SyneDor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.login.activities.LoginActivity;
import com.SyneDor.SyneDor.managedevice.services.SocketService;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Reaches the app's screens as a signed-in user does. */
public final class App {
    private App() {
    }

    /** Signs in (see Cloud.signIn) and opens MainActivity the way the launcher does. */
    public static MainActivity signedIn(String email, String password, String... serials) throws Exception {
        Cloud.signIn(email, password, serials);
        return start();
    }

    /** Starts the app as the launcher does, on to the grid of the stored session. */
    public static MainActivity start() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent[] next = new Intent[1];
        Cloud.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return main(next[0]);
    }

    /** Opens MainActivity with the given intent, with the SocketService that it binds and starts. */
    public static MainActivity main(Intent intent) {
        // Robolectric runs no services: SocketService is created and handed out as the system would.
        Application app = RuntimeEnvironment.getApplication();
        SocketService socket = Robolectric.buildService(SocketService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class), socket.onBind(null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        Intent[] started = new Intent[1];
        Cloud.waitFor(() -> (started[0] = shadowOf(app).getNextStartedService()) != null
                && new ComponentName(app, SocketService.class).equals(started[0].getComponent()) && started[0].getAction() != null);
        socket.onStartCommand(started[0], 0, 1);
        return main;
    }

    /**
     * Waits for the app to start the given activity. Others that it starts meanwhile are passed
     * over: the grid asks for permissions with an implicit intent that has no component.
     */
    public static Intent next(Class<? extends Activity> activity) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        Cloud.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && new ComponentName(app, activity).equals(next[0].getComponent()));
        return next[0];
    }

    /** Taps the drawer item at the given index (0 devices, 1 account settings, 2 shared devices). */
    public static void drawer(MainActivity main, int index) {
        RecyclerView list = main.findViewById(R.id.hamburger_menu_list);
        list.measure(0, 0);
        list.layout(0, 0, 600, 1000);
        list.getChildAt(index).performClick();
        Cloud.waitFor(() -> true);
    }

    /** Taps the grid tile whose name contains tileName once it is online, then the tab titled tabTitle. */
    public static void openTab(MainActivity main, String tileName, String tabTitle) {
        RecyclerView grid = main.findViewById(R.id.recyclerview_grid);
        Cloud.waitFor(() -> {
            grid.measure(0, 0);
            grid.layout(0, 0, 1080, 1920);
            for (int i = 0; i < grid.getChildCount(); i++) {
                TextView name = grid.getChildAt(i).findViewById(R.id.device_name);
                if (name != null && name.getText().toString().contains(tileName)) {
                    grid.getChildAt(i).performClick();
                }
            }
            return visibleTabs(main) != null;
        });
        TabLayout tabs = visibleTabs(main);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title);
            if (title.getText().toString().equals(tabTitle)) {
                tabs.getTabAt(i).select();
            }
        }
        Cloud.waitFor(() -> true);
    }

    public interface Check {
        boolean holds() throws Exception;
    }

    /** Cloud.waitFor for a condition that may ask the stand-in. */
    public static void waitFor(Check check) {
        Cloud.waitFor(() -> {
            try {
                return check.holds();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    private static TabLayout visibleTabs(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView() != null && f.getView().findViewById(R.id.tablayout2) != null) {
                return f.getView().findViewById(R.id.tablayout2);
            }
        }
        return null;
    }
}
