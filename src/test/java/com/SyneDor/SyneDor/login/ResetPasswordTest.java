/*
 * Requests a reset for an existing account directly over HTTP and takes the link from the server's
 * outbox. It opens the reset activity with that link, sets a new password and checks the success
 * message. Once the message is acknowledged, the test checks the move back to the login screen and
 * confirms through the API that the new password signs in.
 */
package com.SyneDor.SyneDor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.login.activities.LoginActivity;
import com.SyneDor.SyneDor.login.activities.ResetPasswordActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The e-mailed reset link opens ResetPasswordActivity, which sets the new password. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    @Before
    public void setUp() throws Exception {
        Cloud.start();
    }

    @Test
    public void resetLinkSetsANewPassword() throws Exception {
        String email = Cloud.newAccount("Secret123");
        // The reset is requested over HTTP, not through the UI, so this test depends only on the
        // reset screen.
        Cloud.http("POST", "api/users/forgot-password", new JSONObject().put("email", email).toString(), null);
        // Entry 1 is the reset mail; the mail before it was sent when the account was made.
        String link = Cloud.outbox(email).getJSONObject(1).getString("link");
        // The activity is built with an ACTION_VIEW Intent holding the link, the way the system
        // would open it from the mail.
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        LoginScreen.type(activity, R.id.reset_new_password, "Better456");
        LoginScreen.type(activity, R.id.repeat_reset_password, "Better456");
        // The reset screen's submit button uses the id send_email_forgotten_password.
        activity.findViewById(R.id.send_email_forgotten_password).performClick();
        assertEquals(activity.getString(R.string.coreFeedbackUpdateProfileSuccess), LoginScreen.popup());
        // The move to the login screen is expected only after the ok button of the success dialog
        // is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        assertEquals(LoginActivity.class.getName(), LoginScreen.next(activity).getComponent().getClassName());
        // A login response holding access_token proves the server accepted the new password.
        assertTrue(Cloud.http("POST", "api/auth/login", new JSONObject().put("email", email)
                .put("password", "Better456").toString(), null).contains("access_token"));
    }
}
