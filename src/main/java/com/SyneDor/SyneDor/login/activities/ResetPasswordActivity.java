/*
 * Lets a user set a new password from a link. The token is the text after the last slash of the
 * intent's data URI, and two password fields are checked live as they change. The submit button
 * sends the new password with the token through UserService, then shows a success popup whose
 * callback calls GlobalUtils.LogOut; the back button calls LogOut as well. A language label opens
 * a dialog grid, and picking a language other than the current locale saves it and recreates the
 * activity.
 */
package com.SyneDor.SyneDor.login.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SyneDor.SyneDor.BaseActivity;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.EditTextPasswordTouchListener;
import com.SyneDor.SyneDor.components.common.SolidButton;
import com.SyneDor.SyneDor.components.common.TextChangeListener;
import com.SyneDor.SyneDor.login.ui.LanguagesAdapter;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.users.UserService;
import com.SyneDor.SyneDor.utils.FileManager;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.LangUtil;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.PasswordUtil;
import com.SyneDor.SyneDor.utils.Popup;

public class ResetPasswordActivity extends BaseActivity {

    private SolidButton sendResetPasswordButton;
    /**
     * Null unless the activity was started with a data URI; submit refuses to call the service
     * while it is null.
     */
    private String token = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        Intent intent = getIntent();
        if(intent != null && intent.getData() != null) {
            String url = intent.getData().toString();
            int lastSlashIndex = url.lastIndexOf("/");
            token = url.substring(lastSlashIndex + 1);
        }

        EditText resetPasswordField = findViewById(R.id.reset_new_password);
        EditText repeatResetField = findViewById(R.id.repeat_reset_password);

        AppCompatTextView resetPasswordValidationTextView = findViewById(R.id.reset_password_validation_textview);
        AppCompatTextView repeatPasswordValidationTextView = findViewById(R.id.repeat_password_validation_textview);
        AppCompatTextView twoPasswordsValidationTextView = findViewById(R.id.two_passwords_validation_textview);

        sendResetPasswordButton = findViewById(R.id.send_email_forgotten_password);
        sendResetPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String resetPasswordString = resetPasswordField.getText().toString();
                String repeatPasswordString = repeatResetField.getText().toString();

                // Empty fields stop the submit with only a log entry and nothing shown on screen.
                if(resetPasswordString.isEmpty() || repeatPasswordString.isEmpty()) {
                    Log.e("Wrong", "empty field");
                    return;
                }

                // Submit goes ahead only while both per-field validation views show no text, so
                // any message the live checks below leave there blocks it.
                if(resetPasswordValidationTextView.getText().toString().isEmpty() &&
                        repeatPasswordValidationTextView.getText().toString().isEmpty()) {
                    // The match is compared directly here because the shared two-passwords view is
                    // not part of the condition above.
                    if(!resetPasswordString.equals(repeatPasswordString)) {
                        Log.e("Wrong", "different fields");
                        return;
                    }

                    if (token != null) {
                        UserService userService = new UserService();
                        // The Boolean passed to this callback is not read; any call to it leads
                        // straight to the success popup.
                        userService.resetPassword(ResetPasswordActivity.this, resetPasswordString, token, new MyCallback<Boolean>() {
                            @Override
                            public void callback(Boolean hasLoggedIn) {
                                Popup.showSuccessMessage(ResetPasswordActivity.this, getString(R.string.coreFeedbackUpdateProfileSuccess), new MyCallback<Boolean>() {
                                    @Override
                                    public void callback(Boolean wasSuccessful) {
                                        // This Boolean is also ignored, so LogOut runs whatever
                                        // value arrives.
                                        GlobalUtils.LogOut(ResetPasswordActivity.this);
                                    }
                                });

                            }
                        });
                    } else {
                        Popup.showFailureMessage(ResetPasswordActivity.this, "Token is null");
                    }
                } else {
                    Log.e("Wrong", "field");
                }
            }
        });

        // Each field gets its own listener instance bound to that same field.
        resetPasswordField.setOnTouchListener(new EditTextPasswordTouchListener(resetPasswordField));
        repeatResetField.setOnTouchListener(new EditTextPasswordTouchListener(repeatResetField));

        // Both listeners call checkPassword with the text just typed plus the current contents of
        // both fields. They differ only in which per-field view they pass, and the two-passwords
        // view is passed by both.
        TextChangeListener resetTextChangerListener = new TextChangeListener(this, resetPasswordField, new MyCallback<String>() {
            @Override
            public void callback(String text) {
                PasswordUtil.checkPassword(text, resetPasswordField.getText().toString(), repeatResetField.getText().toString(),
                        resetPasswordValidationTextView, twoPasswordsValidationTextView, getResources());
            }
        });
        resetPasswordField.addTextChangedListener(resetTextChangerListener);

        TextChangeListener repeatTextChangerListener = new TextChangeListener(this, repeatResetField, new MyCallback<String>() {
            @Override
            public void callback(String text) {
                PasswordUtil.checkPassword(text, resetPasswordField.getText().toString(), repeatResetField.getText().toString(),
                        repeatPasswordValidationTextView, twoPasswordsValidationTextView, getResources());
            }
        });
        repeatResetField.addTextChangedListener(repeatTextChangerListener);

        Button backButton = findViewById(R.id.back_button_forgotten_password);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalUtils.LogOut(ResetPasswordActivity.this);
            }
        });

        // Runs after all views are bound, so the language label exists when it is looked up.
        initLanguageGrid();
    }

    //init grid section
    private void initLanguageGrid() {
        // The saved code is shown upper-cased: for example de becomes DE and en becomes EN.
        String selectedLanguage = AppPreferences.getUserLanguage(this);
        if ("en".equals(selectedLanguage)) {
            selectedLanguage = "EN";
        } else {
            selectedLanguage = selectedLanguage.toUpperCase();
        }
        TextView languageView = findViewById(R.id.select_language_view_forgotten_password);
        languageView.setText(selectedLanguage);
        // Each tap on the label opens a new dialog, and the label itself is passed along so its
        // arrow can be switched.
        languageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLanguageGrid((TextView) v);
            }
        });
    }

    private void showLanguageGrid(TextView selectLangView) {
        // The arrow points up while the dialog is open; the dismiss listener below sets it back
        // down, so a title tap, a back press or a language pick all restore it.
        selectLangView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_drop_up_24, 0);
        TextView languageGridTitle;
        RecyclerView languagesRecyclerView;
        final Dialog dialog;

        dialog = new Dialog(this, R.style.CustomAlertDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent because the dialog becomes its parent in setContentView below.
        LinearLayoutCompat parentViewGroup = (LinearLayoutCompat) inflater.inflate(R.layout.language_grid, null);
        languageGridTitle = parentViewGroup.findViewById(R.id.language_grid_title);
        languageGridTitle.setText(getResources().getString(R.string.coreChangeLang));
        // Tapping the title closes the dialog without changing the language.
        languageGridTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        languagesRecyclerView = parentViewGroup.findViewById(R.id.languages_recyclerview);
        LanguagesAdapter languagesAdapter = new LanguagesAdapter(this, new LanguagesAdapter.HelpListener() {
            @Override
            public void closeDialog(String l) {
                String selectedLanguageName = l;
                // An empty name means nothing was picked, and the dialog stays open.
                if (selectedLanguageName.isEmpty()) {
                    return;
                }

                // The picked name is mapped to a code and compared with the locale the app runs in
                // now, so choosing the current language only closes the dialog.
                String sellang = LangUtil.getSelectedLanguageCode(selectedLanguageName);
                String appSyslang = FileManager.getLocale(ResetPasswordActivity.this);
                Log.e("sellang", sellang + " syslang " + appSyslang);
                if (!appSyslang.equals(sellang)) {
                    AppPreferences.saveUserLanguage(sellang, ResetPasswordActivity.this);
                    // recreate() rebuilds the activity so its strings reload in the saved
                    // language.
                    recreate();
                }
                dialog.dismiss();
            }
        });
        languagesRecyclerView.setAdapter(languagesAdapter);
        // Lays the languages out four per row.
        languagesRecyclerView.setLayoutManager(new GridLayoutManager(ResetPasswordActivity.this, 4));

        dialog.setContentView(parentViewGroup);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                selectLangView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
            }
        }
        );
        dialog.show();
    }


}
