/*
 * Checks what the launcher does with a stored session whose token the server has expired. In the
 * first case the token is renewed and the device screen opens, and the test confirms the new token
 * is accepted by the API. In the second case the stored cookie names no valid refresh token, so
 * the launcher stays on the login form and clears the token.
 */
package com.SyneDor.SyneDor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.login.activities.LoginActivity;
import com.SyneDor.SyneDor.preferences.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An expired token is renewed with the refresh cookie and the request repeated; without a valid cookie the user is signed out. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {
    @Before
    public void setUp() throws Exception {
        Cloud.start();
    }

    @Test
    public void expiredTokenIsRefreshed() throws Exception {
        String email = Cloud.newAccount("Secret123");
        // Cloud.signIn returns the access token it obtained, kept so the renewed token can be
        // shown to differ.
        String token = Cloud.signIn(email, "Secret123");
        // The debug endpoint makes the server treat existing access tokens as expired.
        Cloud.http("POST", "debug/expire", null, null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A renewed session sends the launcher straight to the device screen.
        assertEquals(MainActivity.class.getName(), LoginScreen.next(login).getComponent().getClassName());
        String renewed = AppPreferences.getAccessToken(login);
        assertNotEquals(token, renewed);
        // The renewed token must authenticate a real request that returns the same account.
        assertEquals(email, new org.json.JSONObject(Cloud.http("GET", "api/users/me", null, renewed)).getString("email"));
    }

    @Test
    public void failedRefreshSignsOut() throws Exception {
        Cloud.signIn(Cloud.newAccount("Secret123"), "Secret123");
        // Replaces the stored cookie with a refresh token the server does not know, so the renewal
        // fails.
        AppPreferences.putCookieHeader(RuntimeEnvironment.getApplication(), "refresh_token=gone");
        Cloud.http("POST", "debug/expire", null, null);
        // Built with setup directly, so the terms agreement is not set by LoginScreen.open here.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Cloud.waitFor(() -> login.findViewById(R.id.login_container) != null);
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_container).getVisibility());
        // After the failed refresh the stored access token reads empty, the signed-out value.
        assertEquals("empty", AppPreferences.getAccessToken(login));
    }
}
