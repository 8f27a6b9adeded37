/*
 * Signs in through the Google button. The sign-in Intent the app starts is answered with a
 * successful result carrying an ID token built from a fresh e-mail. The test then checks that the
 * app opens the device screen and that the server's account for that address is verified.
 */
package com.SyneDor.SyneDor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.login.activities.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Google sign-in; the host answers the sign-in Intent with an ID token. */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {
    @Before
    public void setUp() throws Exception {
        Cloud.start();
    }

    @Test
    public void googleAccountSignsInAndOpensTheDevices() throws Exception {
        String email = Cloud.newEmail();
        LoginActivity activity = LoginScreen.open().get();
        activity.findViewById(R.id.google_sign_in_button).performClick();
        // Robolectric does not run started activities, so the test captures the sign-in Intent
        // instead.
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        // Delivers RESULT_OK back to the login screen as if the Google screen had returned, with
        // the token embedding the e-mail.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("idToken", "google:" + email));
        assertEquals(MainActivity.class.getName(), LoginScreen.next(activity).getComponent().getClassName());
        // The account is found by e-mail, which works only because the token carried that address.
        assertTrue(LoginScreen.user(email).getBoolean("emailVerified"));
    }
}
