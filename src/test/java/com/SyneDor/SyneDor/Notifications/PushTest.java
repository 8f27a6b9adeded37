/*
 * Drives the push flow end to end against the Cloud test server, mixing direct API calls with the
 * real login screen and messaging service. The test creates an account and assigns TH0001 through
 * the API, then starts Firebase's provider so a new-token intent reaches
 * My_FirebaseMessagingService. After signing in through LoginActivity, it checks that the server's
 * user record holds the same token the app saved in AppPreferences, and that a refreshed token is
 * forwarded too. Last, it delivers a message, taps the notification and follows
 * NotificationActivity into MainActivity, which must show the device's name. token(email) reads
 * the server state for the comparisons.
 */
package com.SyneDor.SyneDor.Notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.Firebase.My_FirebaseMessagingService;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.login.LoginScreen;
import com.SyneDor.SyneDor.login.activities.LoginActivity;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.google.firebase.provider.FirebaseInitProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Before
    public void setUp() throws Exception {
        // Each test starts the server here, before any Cloud.http or Cloud.state call.
        Cloud.start();
    }

    /** The token reaches the server at a fresh sign-in; a tapped message opens the device's controls. */
    @Test
    public void tokenPostedAndTapOpensControls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String password = "Secret123";
        String email = Cloud.newAccount(password);
        // This API session token only serves to assign the device; the app's own sign-in happens
        // later through the login screen.
        String session = new JSONObject(Cloud.http("POST", "api/auth/login",
                new JSONObject().put("email", email).put("password", password).toString(), null)).getString("access_token");
        // The account now owns TH0001, the device the later message points at as deviceID 101,
        // whose name is "Living room".
        Cloud.http("POST", "api/devices/assign", "{\"serial_number\":\"TH0001\"}", session);

        // Firebase makes a token as the app starts (from its provider, which Robolectric does not
        // create itself) and hands it to the app's messaging service.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // The provider's start leaves one service intent. Checking its component first ensures it
        // is the app's messaging service that gets run.
        Intent newToken = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName(app, My_FirebaseMessagingService.class), newToken.getComponent());
        // startCommand hands the captured intent to the service as a system start would, so the
        // token is handled before anyone signs in.
        Robolectric.buildService(My_FirebaseMessagingService.class, newToken).create().startCommand(0, 1);

        LoginActivity login = LoginScreen.open().get();
        LoginScreen.type(login, R.id.email_field_login, email);
        LoginScreen.type(login, R.id.password_field_login, password);
        login.findViewById(R.id.another_login_button).performClick();
        App.next(MainActivity.class);
        // Nothing in the test awaits the upload directly, so the server state is polled until the
        // user record gains a token.
        Cloud.waitFor(() -> token(email) != null);
        // The server's copy must equal the token the app kept locally.
        assertEquals(AppPreferences.getFirebaseToken(app), token(email));
        // The host hands a refreshed token to the service, which sends it on.
        Robolectric.buildService(My_FirebaseMessagingService.class, new Intent("com.google.firebase.messaging.NEW_TOKEN")
                .putExtra("token", "refreshed")).create().startCommand(0, 1);
        // The user stays signed in, so only the server value turning into "refreshed" shows that
        // the service forwarded the new token.
        Cloud.waitFor(() -> "refreshed".equals(token(email)));

        // All extras are strings; deviceID "101" is the device assigned above as TH0001.
        Intent message = new Intent(app, My_FirebaseMessagingService.class).putExtra("title", "Alarm")
                .putExtra("body", "Too cold").putExtra("deviceID", "101").putExtra("relayID", "0");
        Robolectric.buildService(My_FirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Fires the first posted notification's PendingIntent, as a tap would.
        shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        // The tap's intent opens NotificationActivity, which must finish by itself and start
        // MainActivity.
        NotificationActivity trampoline = Robolectric.buildActivity(NotificationActivity.class, tap).setup().get();
        Cloud.waitFor(trampoline::isFinishing);
        MainActivity main = App.main(shadowOf(trampoline).getNextStartedActivity());
        // The action bar title reads "Living room" only once MainActivity shows device 101's
        // controls.
        Cloud.waitFor(() -> "Living room".contentEquals(
                ((TextView) main.findViewById(R.id.dynamic_action_bar_title)).getText()));
    }

    /**
     * Finds the user whose email matches exactly and returns firebase.token. It returns null when
     * there is no such user or the user has no "firebase" object yet. JSON errors become
     * AssertionError so the method can run inside waitFor lambdas without checked exceptions.
     */
    private static String token(String email) {
        try {
            JSONArray users = Cloud.state().getJSONArray("users");
            for (int i = 0; i < users.length(); i++) {
                if (users.getJSONObject(i).getString("email").equals(email)) {
                    return users.getJSONObject(i).optJSONObject("firebase") == null ? null
                            : users.getJSONObject(i).getJSONObject("firebase").getString("token");
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
