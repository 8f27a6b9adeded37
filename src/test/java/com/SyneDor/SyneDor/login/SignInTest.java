/*
 * Signs in with e-mail and password after ticking remember me. It checks that the device screen is
 * started and that the preferences then hold the remember flag and the signed-in address.
 */
package com.SyneDor.SyneDor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.login.activities.LoginActivity;
import com.SyneDor.SyneDor.preferences.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E-mail and password sign-in, with "remember me", opens the devices. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Before
    public void setUp() throws Exception {
        Cloud.start();
    }

    @Test
    public void passwordSignInOpensTheDevices() throws Exception {
        String email = Cloud.newAccount("Secret123");
        LoginActivity activity = LoginScreen.open().get();
        LoginScreen.type(activity, R.id.email_field_login, email);
        LoginScreen.type(activity, R.id.password_field_login, "Secret123");
        // A single click ticks the checkbox, assuming it starts unticked.
        activity.findViewById(R.id.checkbox_remember_me).performClick();
        activity.findViewById(R.id.another_login_button).performClick();
        assertEquals(MainActivity.class.getName(), LoginScreen.next(activity).getComponent().getClassName());
        // Preferences are read only after next has returned, so the sign-in has finished saving
        // them.
        assertTrue(AppPreferences.getRememberMe(activity));
        assertEquals(email, AppPreferences.getUserEmail(activity));
    }
}
