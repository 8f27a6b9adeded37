/*
 * Fills the register form on the login screen and submits it. It checks the mail-sent message,
 * that the login form is visible again, and the server-side account's name and unverified state.
 * It also checks that the first mail to the address is of kind verify.
 */
package com.SyneDor.SyneDor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.login.activities.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Registering creates an unverified account, mails the link and returns to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Before
    public void setUp() throws Exception {
        Cloud.start();
    }

    @Test
    public void registerCreatesTheAccount() throws Exception {
        String email = Cloud.newEmail();
        LoginActivity activity = LoginScreen.open().get();
        // Switches the same activity to the register form; the field ids below belong to that
        // form.
        activity.findViewById(R.id.create_account_id).performClick();
        LoginScreen.type(activity, R.id.full_name_field_register, "Ann Lee");
        LoginScreen.type(activity, R.id.email_field_register, email);
        LoginScreen.type(activity, R.id.password_field_register, "Secret123");
        LoginScreen.type(activity, R.id.confirm_password_field_register, "Secret123");
        // The confirm field matches the password, so validation passes and the request reaches the
        // server.
        activity.findViewById(R.id.register_view).performClick();
        assertEquals(activity.getString(R.string.coreFeedbackVerifyEmailSent), LoginScreen.popup());
        // After registering, the activity shows its login container again instead of moving to
        // another screen.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_container).getVisibility());
        assertEquals("Ann Lee", LoginScreen.user(email).getString("name"));
        assertFalse(LoginScreen.user(email).getBoolean("emailVerified"));
        // Index 0 is read because registration is the first mail sent to a freshly generated
        // address.
        assertEquals("verify", Cloud.outbox(email).getJSONObject(0).getString("kind"));
    }
}
