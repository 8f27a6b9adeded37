/*
 * Clicks the privacy-policy link on the login screen and checks that the policy activity is
 * started. It then builds that activity from the captured Intent and checks that its web view
 * loaded the bundled policy page.
 */
package com.SyneDor.SyneDor.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.login.activities.LoginActivity;
import com.SyneDor.SyneDor.login.activities.PrivacyPolicyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login screen's privacy-policy link opens the policy page. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @Before
    public void setUp() throws Exception {
        Cloud.start();
    }

    @Test
    public void linkOpensThePrivacyPolicy() throws Exception {
        LoginActivity login = LoginScreen.open().get();
        login.findViewById(R.id.privacy_policy_link).performClick();
        // Robolectric records started activities without launching them, so the Intent is captured
        // and checked first.
        Intent next = LoginScreen.next(login);
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        // The policy activity is built from the captured Intent, so it gets exactly the extras the
        // login screen sent.
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        WebView page = activity.findViewById(R.id.privacy_policy_web_view);
        // getLastLoadedUrl reports what the shadow web view was asked to load; it does not render
        // the page.
        assertEquals("file:///android_asset/syneDor.htm", shadowOf(page).getLastLoadedUrl());
        // Opening the asset throws if the page is not packaged, so this line fails the test when
        // the file is missing.
        activity.getAssets().open("syneDor.htm").close();
    }
}
