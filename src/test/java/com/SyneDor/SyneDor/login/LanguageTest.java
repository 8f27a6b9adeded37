/*
 * Picks German from the login screen's language dialog. It waits for the login screen to come back
 * with the new locale and checks both the visible label and the resource configuration. It then
 * signs in and checks that the server stored the language code for the account. The controller is
 * kept because the language change replaces the activity instance the test started with.
 */
package com.SyneDor.SyneDor.login;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.login.activities.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A language chosen on the login screen is applied to the app and sent with the sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Before
    public void setUp() throws Exception {
        Cloud.start();
    }

    @Test
    public void chosenLanguageIsShownAndSent() throws Exception {
        String email = Cloud.newAccount("Secret123");
        // The controller is kept instead of only its activity, because after the change it is the
        // way to reach the new instance.
        ActivityController<LoginActivity> controller = LoginScreen.open();
        LoginActivity before = controller.get();
        before.findViewById(R.id.select_language_view).performClick();
        Cloud.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Only children already laid out in the list are scanned, so the wanted entry must be
        // among them.
        RecyclerView languages = ShadowDialog.getLatestDialog().findViewById(R.id.languages_recyclerview);
        for (int i = 0; i < languages.getChildCount(); i++) {
            if (((TextView) languages.getChildAt(i).findViewById(R.id.language_name)).getText().toString().equals("Deutsch")) {
                languages.getChildAt(i).performClick();
            }
        }
        // The change replaces the activity. The test waits until the controller holds a different
        // instance with its login layout inflated, and works on that one.
        Cloud.waitFor(() -> controller.get() != before && controller.get().findViewById(R.id.login_container) != null);
        LoginActivity activity = controller.get();
        assertEquals("DE", ((TextView) activity.findViewById(R.id.select_language_view)).getText().toString());
        // The first locale in the configuration must be German, showing the choice reached the
        // resources and not only the label.
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        LoginScreen.type(activity, R.id.email_field_login, email);
        LoginScreen.type(activity, R.id.password_field_login, "Secret123");
        activity.findViewById(R.id.another_login_button).performClick();
        assertEquals(MainActivity.class.getName(), LoginScreen.next(activity).getComponent().getClassName());
        // The server must have stored the lowercase code de, so the language travelled with the
        // sign-in request.
        assertEquals("de", LoginScreen.user(email).getString("lang_code"));
    }
}
