/*
 * Handles an email-verification link while showing the splash layout. The last two path segments
 * of the intent's data URI become the action and the token, which are posted through UserService.
 * The JSON reply, or the error body on failure, supplies a message and an access token that are
 * stored in AppPreferences as start-up success or error state; LoginActivity is then brought to
 * the front and this activity finishes. An exception while reading the link shows a failure popup
 * and finishes.
 */
package com.SyneDor.SyneDor.login.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.SyneDor.SyneDor.BaseActivity;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.SolidButton;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.retrofit.users.UserService;
import com.SyneDor.SyneDor.retrofit.users.VerifyEmailBody;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.Popup;

import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class VerifyEmailActivity extends BaseActivity {

    private SolidButton sendResetPasswordButton;
    /**
     * Stays null when no data URI arrives, and in that case no request is sent.
     */
    private String token = null;
    private String action = null;

    private final UserService userService = new UserService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            try {
                String thelink = intent.getData().toString();
                // For a link ending in /verify/abc, the action is verify and the token is abc;
                // with fewer than two segments the index goes negative, and the outer catch
                // reports it.
                String[] splitLink = thelink.split("/");

                int lastSlashIndex = thelink.lastIndexOf("/");
                action = splitLink[splitLink.length - 2];
                token = splitLink[splitLink.length - 1];

                GlobalUtils.ignoreNextPopup = true;

                (new UserService()).postVerifyEmail(VerifyEmailActivity.this, token, new VerifyEmailBody(token, action), new RequestCallback() {
                    @Override
                    public void callback(Response response) {
                        // If the body cannot be parsed, the HTTP status message and the literal
                        // string empty are kept as fallbacks.
                        String successMessage = response.message();
                        String successData = "empty";
                        try {
                            JSONObject jObjError = null;
                            if (!response.isSuccessful()) {
                                // Error and success bodies are both read as UTF-8 JSON; bytes()
                                // consumes the body, so it is read only once.
                                jObjError = new JSONObject(new String(response.errorBody().bytes(), StandardCharsets.UTF_8));
                            } else {
                                jObjError = new JSONObject(new String(((ResponseBody) response.body()).bytes(), StandardCharsets.UTF_8));
                            }
                            successMessage = jObjError.getString("message");
                            // If message is missing, getString throws before access_token is read
                            // and both defaults remain; if only access_token is missing, the
                            // parsed message is kept.
                            successData =  jObjError.getString("access_token");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // On success the verified flag, token and message are stored for
                        // LoginActivity to use on start; on failure only the message is stored.
                        if (response.isSuccessful()) {
                            AppPreferences.putUserEmailVerified(VerifyEmailActivity.this.getApplicationContext(), true);
                            AppPreferences.putAccessToken(VerifyEmailActivity.this.getApplicationContext(), successData);
                            AppPreferences.putSuccessMessageOnStart(VerifyEmailActivity.this.getApplicationContext(), successMessage);
                        } else {
                            AppPreferences.putErrorMessageOnStart(VerifyEmailActivity.this.getApplicationContext(), successMessage);
                        }
                        Intent intentActivity = new Intent(VerifyEmailActivity.this.getApplicationContext(), LoginActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses an existing LoginActivity in the task
                        // and removes the activities above it instead of stacking a new one.
                        intentActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intentActivity);
                        finish();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                // The popup is attached to this activity before finish closes it.
                Popup.showFailureMessageWithoutRetry(this, e.getMessage());
                finish();
            }
        }
    }
}
