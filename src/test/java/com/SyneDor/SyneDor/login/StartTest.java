/*
 * Opens the login activity with no stored agreement. It checks that the terms page comes first,
 * loaded from the packaged asset, and that pressing Agree shows the login form and stores the
 * agreement. The show helper optionally saves a screenshot and prints the visible text of each
 * step.
 */
package com.SyneDor.SyneDor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.Screen;
import com.SyneDor.SyneDor.login.activities.LoginActivity;
import com.SyneDor.SyneDor.preferences.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The first start checks the version, shows the terms, and after "Agree" the login screen.
 * With -Dstart.screenshot=FILE.png it also writes what each screen shows (FILE-terms.png,
 * FILE-login.png; real pixels with -Drobolectric.graphicsMode=NATIVE) and prints its visible text.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        Cloud.start();
    }

    @Test
    public void launcherShowsTermsThenLogin() throws Exception {
        // Built without LoginScreen.open, which would pre-set the agreement and skip the terms.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The agree button appears only once the activity has finished its start-up steps, so the
        // test polls for it.
        Cloud.waitFor(() -> activity.findViewById(R.id.btn_agree) != null);
        WebView terms = activity.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/TermsOfUse.htm", shadowOf(terms).getLastLoadedUrl());
        // Throws if the terms page is missing from the assets, failing the test.
        activity.getAssets().open("TermsOfUse.htm").close();
        show(activity, "terms");
        // Agree switches the same activity to its login form; no new activity is started.
        activity.findViewById(R.id.btn_agree).performClick();
        show(activity, "login");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_container).getVisibility());
        assertTrue(AppPreferences.getAgreedToTermsOfUse(activity));
    }

    /**
     * Does nothing unless the start.screenshot property is set. When it is, the screen name is
     * inserted before .png, so a path like out.png becomes out-terms.png and out-login.png.
     */
    private static void show(Activity activity, String screen) throws Exception {
        String file = System.getProperty("start.screenshot");
        if (file != null) {
            // Every occurrence of .png is replaced, so a path that holds .png elsewhere is altered
            // in that spot too.
            Screen.screenshot(activity, new File(file.replace(".png", "-" + screen + ".png")));
            System.out.println("--- " + screen + " ---\n" + Screen.visibleText(activity));
        }
    }
}
