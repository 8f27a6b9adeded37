/*
 * Uses a second server as the staging host and creates the account only there. A sign-in on the
 * default host therefore fails, and the test waits for that popup. Eleven taps on remember me and
 * the password typed into the dialog then switch the app to test mode. The test checks the mode
 * label, the stored flag and that the local database was emptied, then signs in again against
 * staging and expects the device screen.
 */
package com.SyneDor.SyneDor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.retrofit.users.UserDevice;
import com.SyneDor.SyneDor.login.activities.LoginActivity;
import com.SyneDor.SyneDor.preferences.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import io.realm.Realm;

/**
 * 11 taps on "remember me" and the password switch to the staging host and clear the local
 * data. The staging host is a second stand-in, which alone holds the account signed in here.
 */
@RunWith(RobolectricTestRunner.class)
public class TestModeTest {
    /**
     * A second server process, separate from the one Cloud.start runs, whose addresses point the
     * app's staging host at it.
     */
    private Cloud.Server staging;

    /**
     * The system properties must be set before the app reads the staging URLs, so they are set
     * here before any activity is built.
     */
    @Before
    public void setUp() throws Exception {
        Cloud.start();
        staging = Cloud.launch();
        System.setProperty("synedor.api.staging.url", staging.api);
        System.setProperty("synedor.socket.staging.url", staging.socket);
    }

    @After
    public void tearDown() {
        // The staging server runs as its own process and is destroyed after each test so it does
        // not outlive the run.
        staging.process.destroy();
    }

    @Test
    public void passwordSwitchesToTestMode() throws Exception {
        // The account is created on the staging server only, so the default host has no such
        // account.
        String email = Cloud.newAccount(staging.api, "Secret123");
        LoginActivity activity = LoginScreen.open().get();
        // A UserDevice row is stored first so the later check can show that switching modes
        // cleared it.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.createObject(UserDevice.class));
        LoginScreen.type(activity, R.id.email_field_login, email);
        LoginScreen.type(activity, R.id.password_field_login, "Secret123");
        activity.findViewById(R.id.another_login_button).performClick();
        // Waits for the failed sign-in's message before the taps start.
        LoginScreen.popup();

        // Exactly eleven clicks, so the checkbox ends ticked; the taps are what open the password
        // dialog.
        for (int i = 0; i < 11; i++) {
            activity.findViewById(R.id.checkbox_remember_me).performClick();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("gotestmode");
        // Accepting the dialog applies test mode.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs pending main-thread work so the label, preference and database changes are complete
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_login_test_mode).getVisibility());
        assertTrue(AppPreferences.getTestMode(activity));
        assertTrue(Realm.getDefaultInstance().where(UserDevice.class).findAll().isEmpty());

        // With test mode on, the same credentials go to staging, where the account exists, so the
        // device screen opens.
        activity.findViewById(R.id.another_login_button).performClick();
        App.next(MainActivity.class);
    }
}
