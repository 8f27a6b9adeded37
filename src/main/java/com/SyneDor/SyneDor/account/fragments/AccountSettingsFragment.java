/*
 * Runs the account settings screen: three collapsible sections for profile fields, password change
 * and account deletion, plus a language picker and an email verification button. onViewCreated
 * wires every view to its listener. Edits to name, email or phone and each language pick all go
 * through updateProfile, which sends the whole profile through UserService. When the reply comes
 * back, updateProfile either restarts the host activity because the language changed or writes the
 * new values to AppPreferences. downloadUserData runs each time the fragment is shown again: it
 * fetches the current user and fills the fields, or restarts the activity when the server language
 * differs from the device locale. onAttach must run before any request, since it stores the host
 * MainActivity and the userId that every update sends.
 */
package com.SyneDor.SyneDor.account.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.EditTextPasswordTouchListener;
import com.SyneDor.SyneDor.components.common.SolidButton;
import com.SyneDor.SyneDor.components.common.TextChangeListener;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.retrofit.users.UpdateProfileBody;
import com.SyneDor.SyneDor.retrofit.users.User;
import com.SyneDor.SyneDor.retrofit.users.UserService;
import com.SyneDor.SyneDor.utils.FileManager;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.LangUtil;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.PasswordUtil;
import com.SyneDor.SyneDor.utils.Popup;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Response;

/**
 * The fields below are read by updateProfile and downloadUserData, so both can only run after
 * onViewCreated has assigned the edit texts and langSpinner; before that those references are
 * null.
 */
public class AccountSettingsFragment extends Fragment {
    /**
     * Assigned in onViewCreated, read by updateProfile for every request, and written by
     * downloadUserData when fresh user data arrives.
     */
    EditText nameEditText;
    EditText emailEditText;
    EditText phoneNumberEditText;

    /**
     * Host activity cast in onAttach; setNewUserName forwards to it and does nothing while it is
     * still null.
     */
    MainActivity mainActivity;

    /**
     * Copies of the stored profile values, reloaded from AppPreferences in downloadUserData just
     * before they are shown in the fields.
     */
    private String name;
    private String phone;
    private String email;
    /**
     * Id sent with every profile update; read from preferences in onAttach and read again in
     * downloadUserData.
     */
    private long userId;

    private ArrayAdapter<String> langSpinnerAdapter;
    private AppCompatTextView langSpinner;
    /**
     * Language code last sent or loaded; updateProfile overwrites it before each request, and its
     * reply compares it with the device locale to decide whether to restart.
     */
    private String selectedLanguageCode = "";

    /**
     * One service instance is shared by the delete, update and fetch calls; the verify button
     * builds its own.
     */
    private final UserService userService = new UserService();

    public void setNewUserName(String fullName) {
        if (mainActivity != null) {
            mainActivity.setNewUserName(fullName);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a MainActivity; any other host throws
        // ClassCastException here, before userId is read.
        mainActivity = (MainActivity) context;
        userId = AppPreferences.getUserID(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment system adds the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_account_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Section titles use these two colours inversely to the selected flag: a menu whose
        // isSelected is true is coloured notSelectedColor.
        final int notSelectedColor = getContext().getResources().getColor(R.color.settings_header_not_selected_color);
        final int selectedColor = getContext().getResources().getColor(R.color.settings_header_selected_color);

        TextView updateProfileTextView = view.findViewById(R.id.update_profile_select);
        TextView updatePasswordTextView = view.findViewById(R.id.update_password_select);
        TextView moreOptionsTextView = view.findViewById(R.id.more_options_select);

        TextView passwordValidationMessage = view.findViewById(R.id.password_validation_msg);
        TextView newPasswordValidationMessage = view.findViewById(R.id.new_password_validation_msg);
        TextView confirmPasswordValidationMessage = view.findViewById(R.id.confirm_new_password_validation_msg);
        TextView comparePasswordValidationMessage = view.findViewById(R.id.compare_passwords_validation);

        SolidButton updatePasswordButton = view.findViewById(R.id.update_password_button);

        final View accountSettingsHeader = view.findViewById(R.id.account_settings_header);
        // Headers and menus all start selected, which on this screen marks a section as closed; a
        // click flips the flag to false to mark it open.
        accountSettingsHeader.setSelected(true);

        final View passwordSettingsHeader = view.findViewById(R.id.password_settings_header);
        passwordSettingsHeader.setSelected(true);

        final View moreOptionsHeader = view.findViewById(R.id.more_options_header);
        moreOptionsHeader.setSelected(true);

        final LinearLayoutCompat updateProfileFieldsParent = view.findViewById(R.id.update_profile_fields);

        final LinearLayoutCompat updateProfileFieldsParentPassword = view.findViewById(R.id.password_fields_parent);

        final RelativeLayout moreOptionsProfileMenuParent = view.findViewById(R.id.more_options_menu);
        moreOptionsProfileMenuParent.setSelected(true);

        final TextView deleteAccountButton = view.findViewById(R.id.delete_account_button);
        // Account deletion asks for confirmation first, and only a successful server response logs
        // the user out; a failed response leaves the screen unchanged.
        deleteAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String confirmationMsg = view.getContext().getResources().getString(R.string.coreFeedbackConfirmAccountDelete);

                Popup.showConfirmDialog(getContext(), confirmationMsg, new MyCallback<Boolean>() {
                    @Override
                    public void callback(Boolean value) {
                        // The access token comes from AppPreferences at click time, so it is
                        // whatever token is stored at that moment.
                        userService.deleteUser(getContext(), AppPreferences.getAccessToken(getContext()), new RequestCallback() {
                            @Override
                            public void callback(Response response) {
                                if (response.isSuccessful()) {
                                    GlobalUtils.LogOutByUser();
                                }
                            }
                        });
                    }
                });
            }
        });

        final RelativeLayout updateProfileMenuParent = view.findViewById(R.id.update_profile_menu);
        updateProfileMenuParent.setSelected(true);

        final RelativeLayout updatePasswordMenuParent = view.findViewById(R.id.password_profile_menu);
        updatePasswordMenuParent.setSelected(true);

        // Works as an accordion. The clicked section toggles, while the other two are hidden and
        // reset to selected. Example: if the profile fields are GONE, one click shows them, sets
        // the menu flag to false and colours the title selectedColor; a second click reverses all
        // three.
        updateProfileMenuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateProfileFieldsParent.setVisibility(updateProfileFieldsParent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                updateProfileFieldsParentPassword.setVisibility(View.GONE);
                deleteAccountButton.setVisibility(View.GONE);
                updateProfileMenuParent.setSelected(!updateProfileMenuParent.isSelected());
                updateProfileTextView.setTextColor(updateProfileMenuParent.isSelected() ? notSelectedColor : selectedColor);
                updatePasswordTextView.setTextColor(notSelectedColor);
                moreOptionsTextView.setTextColor(notSelectedColor);
                updatePasswordMenuParent.setSelected(true);
                moreOptionsProfileMenuParent.setSelected(true);
                accountSettingsHeader.setSelected(!accountSettingsHeader.isSelected());
                passwordSettingsHeader.setSelected(true);
                moreOptionsHeader.setSelected(true);
            }
        });

        // Same accordion pattern for the password section: it toggles the password fields and
        // closes the profile fields and the delete button.
        updatePasswordMenuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateProfileFieldsParentPassword.setVisibility(updateProfileFieldsParentPassword.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                updateProfileFieldsParent.setVisibility(View.GONE);
                deleteAccountButton.setVisibility(View.GONE);
                updatePasswordMenuParent.setSelected(!updatePasswordMenuParent.isSelected());
                updatePasswordTextView.setTextColor(updatePasswordMenuParent.isSelected() ? notSelectedColor : selectedColor);
                updateProfileTextView.setTextColor(notSelectedColor);
                moreOptionsTextView.setTextColor(notSelectedColor);
                updateProfileMenuParent.setSelected(true);
                moreOptionsProfileMenuParent.setSelected(true);
                passwordSettingsHeader.setSelected(!passwordSettingsHeader.isSelected());
                accountSettingsHeader.setSelected(true);
                moreOptionsHeader.setSelected(true);
            }
        });

        // Same accordion pattern for the delete section: it toggles the delete button and hides
        // both field groups.
        moreOptionsProfileMenuParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAccountButton.setVisibility(deleteAccountButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                updateProfileFieldsParent.setVisibility(View.GONE);
                updateProfileFieldsParentPassword.setVisibility(View.GONE);
                moreOptionsProfileMenuParent.setSelected(!moreOptionsProfileMenuParent.isSelected());
                moreOptionsTextView.setTextColor(moreOptionsProfileMenuParent.isSelected() ? notSelectedColor : selectedColor);
                updateProfileTextView.setTextColor(notSelectedColor);
                updatePasswordTextView.setTextColor(notSelectedColor);
                updateProfileMenuParent.setSelected(true);
                updatePasswordMenuParent.setSelected(true);
                moreOptionsHeader.setSelected(!moreOptionsHeader.isSelected());
                accountSettingsHeader.setSelected(true);
                passwordSettingsHeader.setSelected(true);
            }
        });

        nameEditText = view.findViewById(R.id.name_edit_field);
        emailEditText = view.findViewById(R.id.email_edit_field);
        phoneNumberEditText = view.findViewById(R.id.phone_number_edit_field);

        langSpinner = view.findViewById(R.id.lang_spinner);

        // Shows the language name for selectedLanguageCode; downloadUserData later replaces this
        // text with the stored language once the user has been fetched.
        String currentLangSelected = LangUtil.getSelectedLanguage(selectedLanguageCode);

        langSpinner.setText(currentLangSelected);

        final ListPopupWindow listPopupWindow = new ListPopupWindow(getContext());
        listPopupWindow.setAnchorView(langSpinner);

        // Eighteen display names, in the order the popup lists them. The popup stores only the
        // display name; updateProfile turns the spinner text back into a code through
        // LangUtil.getSelectedLanguageCode.
        langSpinnerAdapter =
                new ArrayAdapter<>(getContext(), R.layout.list_popup_dropdown_view,
                        new String[]{
                                view.getContext().getResources().getString(R.string.langBg),
                                view.getContext().getResources().getString(R.string.langCz),
                                view.getContext().getResources().getString(R.string.langDe),
                                view.getContext().getResources().getString(R.string.langDk),
                                view.getContext().getResources().getString(R.string.langEn),
                                view.getContext().getResources().getString(R.string.langEs),
                                view.getContext().getResources().getString(R.string.langFr),
                                view.getContext().getResources().getString(R.string.langHu),
                                view.getContext().getResources().getString(R.string.langIt),
                                view.getContext().getResources().getString(R.string.langNo),
                                view.getContext().getResources().getString(R.string.langPt),
                                view.getContext().getResources().getString(R.string.langRo),
                                view.getContext().getResources().getString(R.string.langRu),
                                view.getContext().getResources().getString(R.string.langSe),
                                view.getContext().getResources().getString(R.string.langSk),
                                view.getContext().getResources().getString(R.string.langUa),
                                view.getContext().getResources().getString(R.string.langLt),
                                view.getContext().getResources().getString(R.string.langGr)
                        });

        listPopupWindow.setAdapter(langSpinnerAdapter);

        langSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listPopupWindow.show();
            }
        });

        // Picking a language sets the spinner text first, because updateProfile reads the code
        // from that text. The request then goes out at once and carries the current name, email
        // and phone too.
        listPopupWindow.
                setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        langSpinner.setText(langSpinnerAdapter.getItem(pos));

                        listPopupWindow.dismiss();

                        updateProfile(view.getContext());
                    }
                });

        // Each password field gets a touch listener built around that same field.
        EditText currentPasswordEditField = view.findViewById(R.id.current_password_edit_field);
        currentPasswordEditField.setOnTouchListener(new EditTextPasswordTouchListener(currentPasswordEditField));

        EditText newPasswordEditField = view.findViewById(R.id.new_password_edit_field);
        newPasswordEditField.setOnTouchListener(new EditTextPasswordTouchListener(newPasswordEditField));

        EditText confirmNewPasswordEditField = view.findViewById(R.id.confirm_new_password_edit_field);
        confirmNewPasswordEditField.setOnTouchListener(new EditTextPasswordTouchListener(confirmNewPasswordEditField));

        // Both watchers pass the text of both new-password fields to PasswordUtil.checkPassword,
        // so the comparison message is refreshed whichever field changes. Each one writes its own
        // field's message to a separate TextView.
        TextChangeListener checkNewPasswordInput = new TextChangeListener(getContext(), newPasswordEditField, new MyCallback<String>() {
            @Override
            public void callback(String value) {
                PasswordUtil.checkPassword(value, newPasswordEditField.getText().toString(), confirmNewPasswordEditField.getText().toString(), newPasswordValidationMessage, comparePasswordValidationMessage, getResources());

            }
        });

        TextChangeListener checkConfirmNewPasswordInput = new TextChangeListener(getContext(), confirmNewPasswordEditField, new MyCallback<String>() {
            @Override
            public void callback(String value) {
                PasswordUtil.checkPassword(value, newPasswordEditField.getText().toString(), confirmNewPasswordEditField.getText().toString(), confirmPasswordValidationMessage, comparePasswordValidationMessage, getResources());

            }
        });

        newPasswordEditField.addTextChangedListener(checkNewPasswordInput);
        confirmNewPasswordEditField.addTextChangedListener(checkConfirmNewPasswordInput);


//        -------------------- Name text change listener

        TextChangeListener nameTextChangeListener = new TextChangeListener(getContext(), nameEditText, new MyCallback<String>() {
            @Override
            public void callback(String value) {
                updateProfile(view.getContext());
            }
        });

//        -------------------- Email text change listener

        TextChangeListener emailTextChangeListener = new TextChangeListener(getContext(), emailEditText, new MyCallback<String>() {
            @Override
            public void callback(String value) {
                updateProfile(view.getContext());
            }
        });

//        -------------------- Phone text change listener

        TextChangeListener phoneNumberTextChangeListener = new TextChangeListener(getContext(), phoneNumberEditText, new MyCallback<String>() {
            @Override
            public void callback(String value) {
                updateProfile(view.getContext());
            }
        });

        // The callbacks of these three watchers all call updateProfile, which reads all three
        // fields, so every field must be assigned before any watcher is attached.
        nameEditText.addTextChangedListener(nameTextChangeListener);
        emailEditText.addTextChangedListener(emailTextChangeListener);
        phoneNumberEditText.addTextChangedListener(phoneNumberTextChangeListener);

        // The label is the submit string with its first letter made upper case by
        // StringUtils.capitalize.
        updatePasswordButton.setText(StringUtils.capitalize(view.getContext().getResources().getString(R.string.coreBtnsSubmit)));
        // Submits a password change only when both new-password fields are non-empty, all three
        // validation TextViews are empty, and the two new values are equal. An empty message view
        // counts as passing. Each failed check only writes a log line and changes nothing on
        // screen.
        updatePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!newPasswordEditField.getText().toString().isEmpty() && !confirmNewPasswordEditField.getText().toString().isEmpty()) {
                    if (passwordValidationMessage.getText().toString().isEmpty() && newPasswordValidationMessage.getText().toString().isEmpty() && confirmPasswordValidationMessage.getText().toString().isEmpty()) {
                        if (newPasswordEditField.getText().toString().equals(confirmNewPasswordEditField.getText().toString())) {
                            String confirmationMsg = v.getContext().getResources().getString(R.string.coreFeedbackConfirmPasswordChange);

                            Popup.showConfirmDialog(getContext(), confirmationMsg, new MyCallback<Boolean>() {
                                @Override
                                public void callback(Boolean value) {
                                    // The body is filled only through updatePassword with the
                                    // current and new password; the name, email, phone and
                                    // language setters are not called here.
                                    UpdateProfileBody updateProfileBody = new UpdateProfileBody();
                                    updateProfileBody.updatePassword(currentPasswordEditField.getText().toString(), newPasswordEditField.getText().toString());

                                    userService.updateProfile(getContext(), userId, updateProfileBody, AppPreferences.getAccessToken(v.getContext()), new MyCallback<Boolean>() {
                                        @Override
                                        public void callback(Boolean value) {
                                            // In the update callback, all three password fields
                                            // are cleared and unfocused before the success popup
                                            // appears.
                                            newPasswordEditField.setText("");
                                            newPasswordEditField.clearFocus();
                                            confirmNewPasswordEditField.setText("");
                                            confirmNewPasswordEditField.clearFocus();
                                            currentPasswordEditField.setText("");
                                            currentPasswordEditField.clearFocus();

                                            Popup.updatePopupMessage(getContext(), v.getContext().getResources().getString(R.string.coreFeedbackUpdateProfileSuccess));
                                        }
                                    });
                                }
                            });
                        } else {
                            Log.e("Wrong", "Password different");
                        }
                    } else {
                        Log.e("Wrong", "Password in some field");
                    }
                } else {
                    Log.e("Wrong", "Password empty field");
                }
            }
        });

        // The verification flag is read once, when the view is created. The button appears only
        // when the stored flag is false, and nothing here hides it again.
        boolean isEmailVerified = AppPreferences.getUserEmailVerified(GlobalUtils.mainActivity);

        if (!isEmailVerified) {
            Button verifyEmailButton = view.findViewById(R.id.btn_verify_email);
            verifyEmailButton.setVisibility(View.VISIBLE);
            verifyEmailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserService userService = new UserService();

                    // Sends the address currently typed in the email field, not the stored one,
                    // using GlobalUtils.mainActivity as the context; on success a popup appears
                    // whose callback does nothing.
                    userService.verifyEmail(
                            GlobalUtils.mainActivity,
                            AppPreferences.getAccessToken(GlobalUtils.mainActivity),
                            emailEditText.getText().toString(),
                            new RequestCallback() {
                                @Override
                                public void callback(Response response) {
                                    if (response.isSuccessful()) {
                                        Popup.showSuccessMessage(
                                                GlobalUtils.mainActivity,
                                                getString(R.string.coreFeedbackVerifyEmailSent),
                                                new MyCallback<Boolean>() {
                                                    @Override
                                                    public void callback(Boolean value) {
                                                    }
                                                }
                                        );
                                    }
                                }
                            }
                    );
                }
            });
        }
    }

    /**
     * Builds a complete profile body from the trimmed field text and the code for the spinner's
     * displayed language, so every call resends all four values even if only one changed. Example:
     * a name typed as "  ab " is sent as "ab".
     */
    private void updateProfile(Context context) {

        UpdateProfileBody updateProfileBody = new UpdateProfileBody();
        updateProfileBody.setName(nameEditText.getText().toString().trim());
        updateProfileBody.setEmail(emailEditText.getText().toString().trim());
        updateProfileBody.setPhone(phoneNumberEditText.getText().toString().trim());


        // Kept in the field rather than a local, because the reply callback below compares it with
        // the device locale.
        selectedLanguageCode = LangUtil.getSelectedLanguageCode(langSpinner.getText().toString());

        updateProfileBody.setLangCode(selectedLanguageCode);

        userService.updateProfile(context, userId, updateProfileBody, AppPreferences.getAccessToken(context), new MyCallback<Boolean>() {
            @Override
            public void callback(Boolean value) {
                // If the chosen code differs from FileManager.getLocale, the activity is restarted
                // so the new language takes effect. Otherwise the field text, stored as typed and
                // not trimmed, is copied to AppPreferences, and the user name shown by
                // MainActivity is refreshed.
                String currentLang = FileManager.getLocale(context);

                if (!selectedLanguageCode.equals(currentLang)) {
                    // The code is saved before the restart so it is already stored when the
                    // activity is recreated.
                    AppPreferences.saveUserLanguage(selectedLanguageCode, context);

                    FragmentActivity activity = getActivity();

                    //We do so for the app to change languages
                    if (activity != null) {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                        // Restarts with the activity's own intent; the zero transitions around it
                        // suppress the close and open animations.
                        context.startActivity(activity.getIntent());
                        activity.overridePendingTransition(0, 0);
                    }
                } else {
                    AppPreferences.putUserName(context, nameEditText.getText().toString());
                    AppPreferences.putUserEmail(context, emailEditText.getText().toString());
                    AppPreferences.putUserPhone(context, phoneNumberEditText.getText().toString());
                    setNewUserName(AppPreferences.getUserName(context));
                    Popup.updatePopupMessage(context, context.getResources().getString(R.string.coreFeedbackUpdateProfileSuccess));
                }

            }
        });
    }

    /**
     * Fetches the signed-in user, then either restarts the host on a language mismatch or fills
     * the screen. The Context must be an AppCompatActivity because the mismatch branch casts it;
     * onHiddenChanged passes getContext(), which for an activity-hosted fragment is that activity.
     */
    public void downloadUserData(Context context) {
        userService.getUserMe(getContext(), AppPreferences.getAccessToken(context), new RequestCallback() {
            @Override
            public void callback(Response retrofit2Response) {

                if (retrofit2Response.isSuccessful()) {
                    User user = ((User) retrofit2Response.body());

                    // An unsuccessful response or an empty body changes nothing.
                    if (user != null) {

                        String backendLang = user.getLang().getCode();
                        String sysLang = FileManager.getLocale(context);

                        Log.e("sellang", " backendlang " + backendLang);
                        Log.e("sellang", "syslang "+sysLang);
                        Log.e("sellang","preflang "+AppPreferences.getUserLanguage(context));


                        // Example: a device locale "en" and a backend code "de" save "de" and
                        // recreate the activity, and the fields are not filled in this pass.
                        if (!sysLang.equals(backendLang)){
                            AppPreferences.saveUserLanguage(backendLang, getContext());

                            AppCompatActivity activity = (AppCompatActivity) context;

                            activity.finish();
                            activity.overridePendingTransition(0, 0);
                            startActivity(activity.getIntent());
                            activity.overridePendingTransition(0, 0);

                        } else {

                            // Preferences are written first and then read back, so the screen
                            // shows exactly what was stored, including the email-verified flag for
                            // the next view creation.
                            AppPreferences.putUserName(context, user.getName());
                            AppPreferences.putUserEmail(context, user.getEmail());
                            AppPreferences.putUserPhone(context, user.getPhone());
                            AppPreferences.putUserEmailVerified(context, user.getEmailVerified());

                            name = AppPreferences.getUserName(context);
                            email = AppPreferences.getUserEmail(context);
                            phone = AppPreferences.getUserPhone(context);
                            // Refreshes userId from preferences so later updates send the stored
                            // id.
                            userId = AppPreferences.getUserID(context).intValue();

                            selectedLanguageCode = AppPreferences.getUserLanguage(context);

                            // setText notifies the TextChangeListener watchers registered on these
                            // fields in onViewCreated.
                            nameEditText.setText(name);
                            emailEditText.setText(email);
                            phoneNumberEditText.setText(phone);

                            Log.e("SELECTED-LANGUAGE", selectedLanguageCode);
                            String currentLanguage = LangUtil.getSelectedLanguage(selectedLanguageCode);

                            // The spinner text is set here, and updateProfile derives the language
                            // code from this text on its next call.
                            langSpinner.setText(currentLanguage);

                            setNewUserName(name);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden && getContext() != null) {
            downloadUserData(getContext());
        }
    }

    /**
     * Detaches and then reattaches this fragment in two commits, which destroys and recreates its
     * view so onViewCreated wires everything again. The detach transaction is created and
     * committed before the attach transaction created first is committed.
     */
    public void reload(FragmentManager fm) {
        FragmentTransaction transaction = fm.beginTransaction();

        fm.beginTransaction()
                .detach(this)
                .commit();

        transaction.attach(this).commit();
    }
}
