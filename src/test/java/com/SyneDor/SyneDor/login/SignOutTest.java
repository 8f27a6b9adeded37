/*
 * Starts signed in, confirms sign-out from the drawer, and waits for the login screen to be
 * started. It then checks that the device screen is finishing and the stored access token has been
 * cleared.
 */
package com.SyneDor.SyneDor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.login.activities.LoginActivity;
import com.SyneDor.SyneDor.preferences.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** "Sign out" in the drawer, confirmed, ends the session and shows the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    @Before
    public void setUp() throws Exception {
        Cloud.start();
    }

    @Test
    public void drawerSignOutReturnsToLogin() throws Exception {
        // App.signedIn uses a fresh account and returns the device screen it reaches.
        MainActivity main = App.signedIn(Cloud.newAccount("Secret123"), "Secret123");
        // Opens the drawer entry whose confirmation the next line accepts.
        App.drawer(main, 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.continue_button).performClick();
        // Waits until the login activity has been started before checking state.
        App.next(LoginActivity.class);
        assertTrue(main.isFinishing());
        // The preferences report the string empty when no access token is stored.
        assertEquals("empty", AppPreferences.getAccessToken(main));
    }
}
