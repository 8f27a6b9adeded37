/*
 * Signs in through the Facebook button with a freshly generated e-mail. It then checks that the
 * login screen moves on to the device screen and that the server's account for that address is
 * marked verified. setUp runs Cloud.start before each test.
 */
package com.SyneDor.SyneDor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.login.activities.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Facebook sign-in; the stand-in SDK logs in with the token the run sets. */
@RunWith(RobolectricTestRunner.class)
public class FacebookSignInTest {
    @Before
    public void setUp() throws Exception {
        Cloud.start();
    }

    @Test
    public void facebookAccountSignsInAndOpensTheDevices() throws Exception {
        String email = Cloud.newEmail();
        // The token is set before the click, and it embeds the e-mail so the created account can
        // be looked up by address afterwards.
        System.setProperty("facebook.token", "facebook:" + email);
        LoginActivity activity = LoginScreen.open().get();
        activity.findViewById(R.id.facebook_sign_in_button).performClick();
        // next waits for the next activity the login screen starts, so the class-name check only
        // runs once sign-in has completed.
        assertEquals(MainActivity.class.getName(), LoginScreen.next(activity).getComponent().getClassName());
        assertTrue(LoginScreen.user(email).getBoolean("emailVerified"));
    }
}
