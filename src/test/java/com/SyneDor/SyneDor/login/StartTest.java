package com.SyneDor.SyneDor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.login.activities.LoginActivity;
import com.SyneDor.SyneDor.preferences.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J1: the first start checks the version, shows the terms, and after "Agree" the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        Cloud.start();
    }

    @Test
    public void launcherShowsTermsThenLogin() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Cloud.waitFor(() -> activity.findViewById(R.id.btn_agree) != null);
        WebView terms = activity.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/TermsOfUse.htm", shadowOf(terms).getLastLoadedUrl());
        activity.getAssets().open("TermsOfUse.htm").close();
        activity.findViewById(R.id.btn_agree).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_container).getVisibility());
        assertTrue(AppPreferences.getAgreedToTermsOfUse(activity));
    }
}
