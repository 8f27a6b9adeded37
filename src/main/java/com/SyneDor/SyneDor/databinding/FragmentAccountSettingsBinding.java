/*
 * Wraps the account settings layout so a caller reaches its views through typed fields instead of
 * repeated ID lookups. Both inflate overloads end in bind, and a view that is already inflated can
 * be passed to bind directly. bind looks up twenty-six child views by ID and stops at the first
 * one that is absent, throwing with that ID's resource name. If every view is found, it passes
 * them all to the private constructor. The resulting object holds only final references, so it
 * reflects the view tree as found at bind time and is never refreshed.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.SolidButton;

public final class FragmentAccountSettingsBinding implements ViewBinding {
  /**
   * The layout's top-level NestedScrollView, kept private so callers reach it only through
   * getRoot, whose return type is narrowed to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast;
   * moreOptionsHeader and passwordSettingsHeader are typed the same way.
   */
  @NonNull
  public final View accountSettingsHeader;

  @NonNull
  public final Button btnVerifyEmail;

  @NonNull
  public final TextView comparePasswordsValidation;

  @NonNull
  public final EditText confirmNewPasswordEditField;

  @NonNull
  public final TextView confirmNewPasswordValidationMsg;

  @NonNull
  public final EditText currentPasswordEditField;

  @NonNull
  public final TextView deleteAccountButton;

  @NonNull
  public final EditText emailEditField;

  /**
   * Typed as a TextView, so no Spinner adapter or selection methods are available through this
   * field.
   */
  @NonNull
  public final TextView langSpinner;

  @NonNull
  public final RelativeLayout languageSpinnerParent;

  @NonNull
  public final View moreOptionsHeader;

  @NonNull
  public final RelativeLayout moreOptionsMenu;

  @NonNull
  public final TextView moreOptionsSelect;

  @NonNull
  public final EditText nameEditField;

  @NonNull
  public final EditText newPasswordEditField;

  @NonNull
  public final TextView newPasswordValidationMsg;

  @NonNull
  public final LinearLayoutCompat passwordFieldsParent;

  @NonNull
  public final RelativeLayout passwordProfileMenu;

  @NonNull
  public final View passwordSettingsHeader;

  @NonNull
  public final TextView passwordValidationMsg;

  @NonNull
  public final EditText phoneNumberEditField;

  @NonNull
  public final SolidButton updatePasswordButton;

  @NonNull
  public final TextView updatePasswordSelect;

  @NonNull
  public final LinearLayoutCompat updateProfileFields;

  @NonNull
  public final RelativeLayout updateProfileMenu;

  @NonNull
  public final TextView updateProfileSelect;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the body only copies references.
   */
  private FragmentAccountSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull View accountSettingsHeader, @NonNull Button btnVerifyEmail,
      @NonNull TextView comparePasswordsValidation,
      @NonNull EditText confirmNewPasswordEditField,
      @NonNull TextView confirmNewPasswordValidationMsg,
      @NonNull EditText currentPasswordEditField, @NonNull TextView deleteAccountButton,
      @NonNull EditText emailEditField, @NonNull TextView langSpinner,
      @NonNull RelativeLayout languageSpinnerParent, @NonNull View moreOptionsHeader,
      @NonNull RelativeLayout moreOptionsMenu, @NonNull TextView moreOptionsSelect,
      @NonNull EditText nameEditField, @NonNull EditText newPasswordEditField,
      @NonNull TextView newPasswordValidationMsg,
      @NonNull LinearLayoutCompat passwordFieldsParent,
      @NonNull RelativeLayout passwordProfileMenu, @NonNull View passwordSettingsHeader,
      @NonNull TextView passwordValidationMsg, @NonNull EditText phoneNumberEditField,
      @NonNull SolidButton updatePasswordButton, @NonNull TextView updatePasswordSelect,
      @NonNull LinearLayoutCompat updateProfileFields,
      @NonNull RelativeLayout updateProfileMenu, @NonNull TextView updateProfileSelect) {
    this.rootView = rootView;
    this.accountSettingsHeader = accountSettingsHeader;
    this.btnVerifyEmail = btnVerifyEmail;
    this.comparePasswordsValidation = comparePasswordsValidation;
    this.confirmNewPasswordEditField = confirmNewPasswordEditField;
    this.confirmNewPasswordValidationMsg = confirmNewPasswordValidationMsg;
    this.currentPasswordEditField = currentPasswordEditField;
    this.deleteAccountButton = deleteAccountButton;
    this.emailEditField = emailEditField;
    this.langSpinner = langSpinner;
    this.languageSpinnerParent = languageSpinnerParent;
    this.moreOptionsHeader = moreOptionsHeader;
    this.moreOptionsMenu = moreOptionsMenu;
    this.moreOptionsSelect = moreOptionsSelect;
    this.nameEditField = nameEditField;
    this.newPasswordEditField = newPasswordEditField;
    this.newPasswordValidationMsg = newPasswordValidationMsg;
    this.passwordFieldsParent = passwordFieldsParent;
    this.passwordProfileMenu = passwordProfileMenu;
    this.passwordSettingsHeader = passwordSettingsHeader;
    this.passwordValidationMsg = passwordValidationMsg;
    this.phoneNumberEditField = phoneNumberEditField;
    this.updatePasswordButton = updatePasswordButton;
    this.updatePasswordSelect = updatePasswordSelect;
    this.updateProfileFields = updateProfileFields;
    this.updateProfileMenu = updateProfileMenu;
    this.updateProfileSelect = updateProfileSelect;
  }

  /**
   * Returns the same NestedScrollView that bind received, which is the view a caller attaches or
   * returns as this layout's root.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can supply layout params, and attachment is
   * forced off there; the root is added by hand only when asked. A true attachToParent with a null
   * parent therefore throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent, and
    // that root is what bind must cast to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, whether it was inflated here or elsewhere.
   * rootView must itself be a NestedScrollView or the final cast throws ClassCastException. Each
   * lookup takes its type from its local variable, so a view of another class under one of these
   * IDs also throws ClassCastException rather than yielding null.
   */
  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path while id still
    // holds the ID being searched for; only a complete set of views reaches the return inside it.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are absent only the
      // first is reported: with both btn_verify_email and email_edit_field missing, the message
      // names btn_verify_email.
      id = R.id.account_settings_header;
      View accountSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsHeader == null) {
        break missingId;
      }

      id = R.id.btn_verify_email;
      Button btnVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyEmail == null) {
        break missingId;
      }

      id = R.id.compare_passwords_validation;
      TextView comparePasswordsValidation = ViewBindings.findChildViewById(rootView, id);
      if (comparePasswordsValidation == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_edit_field;
      EditText confirmNewPasswordEditField = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordEditField == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_validation_msg;
      TextView confirmNewPasswordValidationMsg = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordValidationMsg == null) {
        break missingId;
      }

      id = R.id.current_password_edit_field;
      EditText currentPasswordEditField = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditField == null) {
        break missingId;
      }

      id = R.id.delete_account_button;
      TextView deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.email_edit_field;
      EditText emailEditField = ViewBindings.findChildViewById(rootView, id);
      if (emailEditField == null) {
        break missingId;
      }

      id = R.id.lang_spinner;
      TextView langSpinner = ViewBindings.findChildViewById(rootView, id);
      if (langSpinner == null) {
        break missingId;
      }

      id = R.id.language_spinner_parent;
      RelativeLayout languageSpinnerParent = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinnerParent == null) {
        break missingId;
      }

      id = R.id.more_options_header;
      View moreOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsHeader == null) {
        break missingId;
      }

      id = R.id.more_options_menu;
      RelativeLayout moreOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsMenu == null) {
        break missingId;
      }

      id = R.id.more_options_select;
      TextView moreOptionsSelect = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsSelect == null) {
        break missingId;
      }

      id = R.id.name_edit_field;
      EditText nameEditField = ViewBindings.findChildViewById(rootView, id);
      if (nameEditField == null) {
        break missingId;
      }

      id = R.id.new_password_edit_field;
      EditText newPasswordEditField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditField == null) {
        break missingId;
      }

      id = R.id.new_password_validation_msg;
      TextView newPasswordValidationMsg = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordValidationMsg == null) {
        break missingId;
      }

      id = R.id.password_fields_parent;
      LinearLayoutCompat passwordFieldsParent = ViewBindings.findChildViewById(rootView, id);
      if (passwordFieldsParent == null) {
        break missingId;
      }

      id = R.id.password_profile_menu;
      RelativeLayout passwordProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (passwordProfileMenu == null) {
        break missingId;
      }

      id = R.id.password_settings_header;
      View passwordSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (passwordSettingsHeader == null) {
        break missingId;
      }

      id = R.id.password_validation_msg;
      TextView passwordValidationMsg = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationMsg == null) {
        break missingId;
      }

      id = R.id.phone_number_edit_field;
      EditText phoneNumberEditField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditField == null) {
        break missingId;
      }

      // The only lookup typed with a class from this project, so the view under
      // update_password_button must be a SolidButton.
      id = R.id.update_password_button;
      SolidButton updatePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordButton == null) {
        break missingId;
      }

      id = R.id.update_password_select;
      TextView updatePasswordSelect = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordSelect == null) {
        break missingId;
      }

      id = R.id.update_profile_fields;
      LinearLayoutCompat updateProfileFields = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileFields == null) {
        break missingId;
      }

      id = R.id.update_profile_menu;
      RelativeLayout updateProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileMenu == null) {
        break missingId;
      }

      id = R.id.update_profile_select;
      TextView updateProfileSelect = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileSelect == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; a root of any type other than
      // NestedScrollView fails at this cast.
      return new FragmentAccountSettingsBinding((NestedScrollView) rootView,
          accountSettingsHeader, btnVerifyEmail, comparePasswordsValidation,
          confirmNewPasswordEditField, confirmNewPasswordValidationMsg, currentPasswordEditField,
          deleteAccountButton, emailEditField, langSpinner, languageSpinnerParent,
          moreOptionsHeader, moreOptionsMenu, moreOptionsSelect, nameEditField,
          newPasswordEditField, newPasswordValidationMsg, passwordFieldsParent, passwordProfileMenu,
          passwordSettingsHeader, passwordValidationMsg, phoneNumberEditField, updatePasswordButton,
          updatePasswordSelect, updateProfileFields, updateProfileMenu, updateProfileSelect);
    }
    // Only reached by a break, so id names exactly the lookup that failed. getResourceName turns
    // it into the full resource name, and would itself throw Resources.NotFoundException if the
    // root's resources did not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name from the line above; a missing email field, for
    // example, yields text ending in id/email_edit_field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
