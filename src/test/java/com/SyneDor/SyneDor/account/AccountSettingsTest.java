/*
 * Walks one account through its whole life on the settings screen opened from the drawer: rename,
 * email verification, password change and deletion. Each step is checked against the server,
 * either through its state, its outbox, a fresh API login, or the account's absence.
 */
package com.SyneDor.SyneDor.account;

import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.login.activities.LoginActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    @Before
    public void setUp() throws Exception {
        Cloud.start();
    }

    @Test
    public void editVerifyChangePasswordAndDeleteTheAccount() throws Exception {
        // Registering through the API with the name "Ann" gives the settings field a known value
        // to wait for.
        String email = Cloud.newEmail();
        Cloud.http("POST", "api/auth/register", new JSONObject().put("email", email).put("name", "Ann")
                .put("password", "Secret123").put("lang_code", "en").toString(), null);
        MainActivity main = App.signedIn(email, "Secret123", "ON0001");
        // Drawer item 1 brings up the fragment tagged "settingsFragment".
        App.drawer(main, 1);
        View screen = main.getSupportFragmentManager().findFragmentByTag("settingsFragment").getView();
        TextView name = screen.findViewById(R.id.name_edit_field);
        Cloud.waitFor(() -> name.getText().toString().equals("Ann"));

        // Focus comes first, then the new text, as in a person's edit; success is judged only by
        // the server holding the new name.
        name.requestFocus();
        name.setText("Bob");
        App.waitFor(() -> Cloud.state().toString().contains("\"name\":\"Bob\""));
        TextView greeting = main.findViewById(R.id.hello_user_view);
        // The greeting on the main screen must follow the rename as well.
        Cloud.waitFor(() -> greeting.getText().toString().endsWith(", Bob"));

        screen.findViewById(R.id.btn_verify_email).performClick();
        // The count of 2 is exact, so a missing or extra mail for this address keeps the wait
        // going.
        App.waitFor(() -> Cloud.outbox(email).length() == 2);

        ((TextView) screen.findViewById(R.id.current_password_edit_field)).setText("Secret123");
        ((TextView) screen.findViewById(R.id.new_password_edit_field)).setText("Secret456");
        ((TextView) screen.findViewById(R.id.confirm_new_password_edit_field)).setText("Secret456");
        screen.findViewById(R.id.update_password_button).performClick();
        // The change goes through the confirmation dialog's continue button.
        ShadowDialog.getLatestDialog().findViewById(R.id.continue_button).performClick();
        String login = new JSONObject().put("email", email).put("password", "Secret456").toString();
        // A login with the new password returns "access_token" only once the change has reached
        // the server, so the test polls the login itself.
        App.waitFor(() -> Cloud.http("POST", "api/auth/login", login, null).contains("access_token"));

        screen.findViewById(R.id.delete_account_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.continue_button).performClick();
        // Deleting returns the app to LoginActivity, and the email must be gone from the whole
        // server state, not just the user list.
        App.next(LoginActivity.class);
        assertFalse(Cloud.state().toString().contains(email));
    }
}
