/*
 * Registers accounts directly over HTTP and covers three cases. The device screen can request
 * another verification mail. An already used link leads to the login screen showing an error. A
 * valid link marks the account verified and hands off to the login screen. Method names sort so
 * that the devices-screen test runs before the two link tests.
 */
package com.SyneDor.SyneDor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.login.activities.LoginActivity;
import com.SyneDor.SyneDor.login.activities.VerifyEmailActivity;
import com.SyneDor.SyneDor.preferences.AppPreferences;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The devices screen asks for a verification mail; its link opens VerifyEmailActivity, which confirms the address or has the login screen show why not. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the link sets GlobalUtils.ignoreNextPopup, which would hide the ask
public class VerifyEmailTest {
    @Before
    public void setUp() throws Exception {
        Cloud.start();
    }

    /**
     * Registers over HTTP with a fresh address and returns it; the server sends the verify mail at
     * this point.
     */
    private static String register() throws Exception {
        String email = Cloud.newEmail();
        Cloud.http("POST", "api/auth/register", new JSONObject().put("email", email).put("name", "Ann")
                .put("password", "Secret123").toString(), null);
        return email;
    }

    @Test
    public void devicesScreenAsksForAVerificationMail() throws Exception {
        String email = register();
        App.signedIn(email, "Secret123");
        // Signing in unverified makes the device screen show a dialog with a verify button, which
        // the test waits for.
        Cloud.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_verify).performClick();
        // Two mails are expected: the one sent at registration and the one requested here.
        App.waitFor(() -> Cloud.outbox(email).length() == 2);
    }

    @Test
    public void usedLinkShowsTheErrorOnTheLoginScreen() throws Exception {
        // Clearing the cache leaves no signed-in session, so the link is handled as for a
        // logged-out user.
        AppPreferences.clearCache(RuntimeEnvironment.getApplication());
        VerifyEmailActivity activity = Robolectric.buildActivity(VerifyEmailActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.devicecloud.example/verify/used"))).setup().get();
        // The activity always moves on to the login screen, whether or not the link is valid.
        assertEquals(LoginActivity.class.getName(), LoginScreen.next(activity).getComponent().getClassName());
        // A new login screen is opened and must show the error the link produced.
        LoginScreen.open();
        assertEquals("The link is invalid or was already used", LoginScreen.popup());
    }

    @Test
    public void verifyLinkConfirmsTheAddress() throws Exception {
        String email = register();
        // Entry 0 is the registration mail and holds the verify link.
        String link = Cloud.outbox(email).getJSONObject(0).getString("link");
        VerifyEmailActivity activity = Robolectric.buildActivity(VerifyEmailActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        assertEquals(LoginActivity.class.getName(), LoginScreen.next(activity).getComponent().getClassName());
        // After handing off to the login screen the verify activity finishes itself.
        assertTrue(activity.isFinishing());
        // The server must now report the account verified, proving the link was sent and accepted.
        assertTrue(LoginScreen.user(email).getBoolean("emailVerified"));
    }
}
