/*
 * Binds the register_components layout to typed fields. inflate creates the view tree and
 * optionally attaches it, and bind resolves seventeen views beneath the root, plus the root
 * itself, before building the holder through the private constructor. The lookups run one after
 * another in a labeled block, each overwriting a shared id variable, and the first absent view
 * breaks out to an exception that names that id. Construction happens only at the end of the
 * block, so a returned binding has every field non-null. All fields are final, so the references
 * never change after bind.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.SolidButton;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds final references to the register screen's views; each public field is set once in the
 * constructor and can be read directly, with no lookups after bind.
 */
public final class RegisterComponentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelViewRegister;

  @NonNull
  public final TextView compareTwoPasswordsValidationView;

  @NonNull
  public final EditText confirmPasswordFieldRegister;

  @NonNull
  public final TextView confirmPasswordValidationView;

  @NonNull
  public final EditText emailFieldRegister;

  @NonNull
  public final TextView emailValidationView;

  @NonNull
  public final CircularImageView facebookSignInButtonRegister;

  @NonNull
  public final EditText fullNameFieldRegister;

  @NonNull
  public final TextView fullNameValidationView;

  @NonNull
  public final CircularImageView googleSignInButtonRegister;

  @NonNull
  public final EditText passwordFieldRegister;

  @NonNull
  public final TextView passwordValidationView;

  @NonNull
  public final EditText phoneFieldRegister;

  @NonNull
  public final TextView phoneValidationView;

  /**
   * Refers to the same object as rootView, because bind casts the root rather than searching for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout registerContainer;

  @NonNull
  public final SolidButton registerView;

  @NonNull
  public final TextView selectLanguageViewRegister;

  @NonNull
  public final TextView textOrUseRegister;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private RegisterComponentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelViewRegister,
      @NonNull TextView compareTwoPasswordsValidationView,
      @NonNull EditText confirmPasswordFieldRegister,
      @NonNull TextView confirmPasswordValidationView, @NonNull EditText emailFieldRegister,
      @NonNull TextView emailValidationView,
      @NonNull CircularImageView facebookSignInButtonRegister,
      @NonNull EditText fullNameFieldRegister, @NonNull TextView fullNameValidationView,
      @NonNull CircularImageView googleSignInButtonRegister,
      @NonNull EditText passwordFieldRegister, @NonNull TextView passwordValidationView,
      @NonNull EditText phoneFieldRegister, @NonNull TextView phoneValidationView,
      @NonNull ConstraintLayout registerContainer, @NonNull SolidButton registerView,
      @NonNull TextView selectLanguageViewRegister, @NonNull TextView textOrUseRegister) {
    this.rootView = rootView;
    this.cancelViewRegister = cancelViewRegister;
    this.compareTwoPasswordsValidationView = compareTwoPasswordsValidationView;
    this.confirmPasswordFieldRegister = confirmPasswordFieldRegister;
    this.confirmPasswordValidationView = confirmPasswordValidationView;
    this.emailFieldRegister = emailFieldRegister;
    this.emailValidationView = emailValidationView;
    this.facebookSignInButtonRegister = facebookSignInButtonRegister;
    this.fullNameFieldRegister = fullNameFieldRegister;
    this.fullNameValidationView = fullNameValidationView;
    this.googleSignInButtonRegister = googleSignInButtonRegister;
    this.passwordFieldRegister = passwordFieldRegister;
    this.passwordValidationView = passwordValidationView;
    this.phoneFieldRegister = phoneFieldRegister;
    this.phoneValidationView = phoneValidationView;
    this.registerContainer = registerContainer;
    this.registerView = registerView;
    this.selectLanguageViewRegister = selectLanguageViewRegister;
    this.textOrUseRegister = textOrUseRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it.
    // attachToRoot stays false and the view is added manually below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.register_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterComponentsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. It is assigned before each lookup so that, after a break, it
    // still holds the id that was not found.
    int id;
    // A labeled block stands in for nested ifs: any break skips the constructor call and falls
    // through to the throw after the block.
    missingId: {
      id = R.id.cancel_view_register;
      Button cancelViewRegister = ViewBindings.findChildViewById(rootView, id);
      if (cancelViewRegister == null) {
        break missingId;
      }

      id = R.id.compare_two_passwords_validation_view;
      TextView compareTwoPasswordsValidationView = ViewBindings.findChildViewById(rootView, id);
      if (compareTwoPasswordsValidationView == null) {
        break missingId;
      }

      id = R.id.confirm_password_field_register;
      EditText confirmPasswordFieldRegister = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordFieldRegister == null) {
        break missingId;
      }

      id = R.id.confirm_password_validation_view;
      TextView confirmPasswordValidationView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordValidationView == null) {
        break missingId;
      }

      id = R.id.email_field_register;
      EditText emailFieldRegister = ViewBindings.findChildViewById(rootView, id);
      if (emailFieldRegister == null) {
        break missingId;
      }

      id = R.id.email_validation_view;
      TextView emailValidationView = ViewBindings.findChildViewById(rootView, id);
      if (emailValidationView == null) {
        break missingId;
      }

      id = R.id.facebook_sign_in_button_register;
      // The lookup's result type is inferred from this variable, so a view with this id but of
      // another class throws ClassCastException here instead of breaking to the missing-id path.
      CircularImageView facebookSignInButtonRegister = ViewBindings.findChildViewById(rootView, id);
      if (facebookSignInButtonRegister == null) {
        break missingId;
      }

      id = R.id.full_name_field_register;
      EditText fullNameFieldRegister = ViewBindings.findChildViewById(rootView, id);
      if (fullNameFieldRegister == null) {
        break missingId;
      }

      id = R.id.full_name_validation_view;
      TextView fullNameValidationView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameValidationView == null) {
        break missingId;
      }

      id = R.id.google_sign_in_button_register;
      CircularImageView googleSignInButtonRegister = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButtonRegister == null) {
        break missingId;
      }

      id = R.id.password_field_register;
      EditText passwordFieldRegister = ViewBindings.findChildViewById(rootView, id);
      if (passwordFieldRegister == null) {
        break missingId;
      }

      id = R.id.password_validation_view;
      TextView passwordValidationView = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationView == null) {
        break missingId;
      }

      id = R.id.phone_field_register;
      EditText phoneFieldRegister = ViewBindings.findChildViewById(rootView, id);
      if (phoneFieldRegister == null) {
        break missingId;
      }

      id = R.id.phone_validation_view;
      TextView phoneValidationView = ViewBindings.findChildViewById(rootView, id);
      if (phoneValidationView == null) {
        break missingId;
      }

      // registerContainer is taken from the root itself and cannot be missing; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout registerContainer = (ConstraintLayout) rootView;

      // The lookups follow the field order, so reordering them changes only which id is reported
      // when several views are missing.
      id = R.id.register_view;
      SolidButton registerView = ViewBindings.findChildViewById(rootView, id);
      if (registerView == null) {
        break missingId;
      }

      id = R.id.select_language_view_register;
      TextView selectLanguageViewRegister = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageViewRegister == null) {
        break missingId;
      }

      id = R.id.text_or_use_register;
      TextView textOrUseRegister = ViewBindings.findChildViewById(rootView, id);
      if (textOrUseRegister == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; rootView and registerContainer receive
      // the same cast root.
      return new RegisterComponentsBinding((ConstraintLayout) rootView, cancelViewRegister,
          compareTwoPasswordsValidationView, confirmPasswordFieldRegister,
          confirmPasswordValidationView, emailFieldRegister, emailValidationView,
          facebookSignInButtonRegister, fullNameFieldRegister, fullNameValidationView,
          googleSignInButtonRegister, passwordFieldRegister, passwordValidationView,
          phoneFieldRegister, phoneValidationView, registerContainer, registerView,
          selectLanguageViewRegister, textOrUseRegister);
    }
    // Example: if email_field_register is absent, id still holds R.id.email_field_register at the
    // break. The message then reads Missing required view with ID: followed by the full
    // package:type/entry name returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
