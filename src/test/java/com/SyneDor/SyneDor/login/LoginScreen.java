package com.SyneDor.SyneDor.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.login.activities.LoginActivity;
import com.SyneDor.SyneDor.preferences.AppPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Steps the sign-in tests share: the launcher as a logged-out user who agreed the terms sees it. */
public final class LoginScreen {
    private LoginScreen() {
    }

    public static ActivityController<LoginActivity> open() {
        AppPreferences.setAgreedToTermsOfUse(RuntimeEnvironment.getApplication(), true);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        Cloud.waitFor(() -> controller.get().findViewById(R.id.login_container) != null);
        return controller;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for the activity that the given one starts next. */
    static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        Cloud.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The account the stand-in holds for that e-mail. */
    static JSONObject user(String email) throws Exception {
        JSONArray users = Cloud.state().getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("email").equals(email)) {
                return users.getJSONObject(i);
            }
        }
        throw new AssertionError("no account " + email);
    }

    /** Waits for a Popup message dialog and returns its text. */
    static String popup() {
        Cloud.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.remote_msg_text_view)).getText().toString();
    }
}
