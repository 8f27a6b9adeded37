/*
 * Requests a password reset from the login screen for an existing account. It checks that the app
 * shows the sent confirmation and that the server's mailbox for that address receives a mail of
 * kind reset.
 */
package com.SyneDor.SyneDor.login;

import static org.junit.Assert.assertEquals;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.login.activities.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "forgotten password" asks the cloud to mail a reset link. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    @Before
    public void setUp() throws Exception {
        Cloud.start();
    }

    @Test
    public void forgottenPasswordMailsAResetLink() throws Exception {
        // The account must exist beforehand, since the reset request targets a known address.
        String email = Cloud.newAccount("Secret123");
        LoginActivity activity = LoginScreen.open().get();
        activity.findViewById(R.id.forgotten_password_textview).performClick();
        LoginScreen.type(activity, R.id.email_field_forgotten_password, email);
        activity.findViewById(R.id.send_email_forgotten_password).performClick();
        // popup waits for the message dialog and returns its text, so the check runs once the
        // server has answered.
        assertEquals(activity.getString(R.string.coreFeedbackResetPasswordEmailSent), LoginScreen.popup());
        // Entry 1, not 0, is read: the reset mail is expected to be the second mail sent to this
        // address.
        assertEquals("reset", Cloud.outbox(email).getJSONObject(1).getString("kind"));
    }
}
