/*
 * Holds typed references to the login_components layout: a ConstraintLayout root plus twelve
 * children found by id. Among the children are the app's SolidButton, an AppCompatCheckBox, two
 * EditTexts and two CircularImageView views. inflate creates the tree and calls bind. bind
 * performs the lookups in a fixed order and throws on the first absent id. loginContainer is not
 * looked up: it is the root itself, so rootView and loginContainer always refer to the same
 * object. After construction the fields are final, and no field is null.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.SolidButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class LoginComponentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SolidButton anotherLoginButton;

  @NonNull
  public final AppCompatCheckBox checkboxRememberMe;

  @NonNull
  public final Button createAccountId;

  @NonNull
  public final EditText emailFieldLogin;

  @NonNull
  public final CircularImageView facebookSignInButton;

  @NonNull
  public final AppCompatTextView forgottenPasswordTextview;

  @NonNull
  public final CircularImageView googleSignInButton;

  /**
   * The same object as rootView. bind takes it by casting the root, not by searching for an id, so
   * it exists whenever the root is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final EditText passwordFieldLogin;

  @NonNull
  public final TextView selectLanguageView;

  @NonNull
  public final TextView textOrUse;

  @NonNull
  public final TextView txtLoginTestMode;

  /**
   * bind passes the same reference for rootView and loginContainer.
   */
  private LoginComponentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SolidButton anotherLoginButton, @NonNull AppCompatCheckBox checkboxRememberMe,
      @NonNull Button createAccountId, @NonNull EditText emailFieldLogin,
      @NonNull CircularImageView facebookSignInButton,
      @NonNull AppCompatTextView forgottenPasswordTextview,
      @NonNull CircularImageView googleSignInButton, @NonNull ConstraintLayout loginContainer,
      @NonNull ImageView logoView, @NonNull EditText passwordFieldLogin,
      @NonNull TextView selectLanguageView, @NonNull TextView textOrUse,
      @NonNull TextView txtLoginTestMode) {
    this.rootView = rootView;
    this.anotherLoginButton = anotherLoginButton;
    this.checkboxRememberMe = checkboxRememberMe;
    this.createAccountId = createAccountId;
    this.emailFieldLogin = emailFieldLogin;
    this.facebookSignInButton = facebookSignInButton;
    this.forgottenPasswordTextview = forgottenPasswordTextview;
    this.googleSignInButton = googleSignInButton;
    this.loginContainer = loginContainer;
    this.logoView = logoView;
    this.passwordFieldLogin = passwordFieldLogin;
    this.selectLanguageView = selectLanguageView;
    this.textOrUse = textOrUse;
    this.txtLoginTestMode = txtLoginTestMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root and not the parent. Attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.login_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginComponentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // Order decides the message. If email_field_login and logo_view are both absent, only
    // email_field_login is reported, since it is tried first.
    missingId: {
      id = R.id.another_login_button;
      SolidButton anotherLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (anotherLoginButton == null) {
        break missingId;
      }

      id = R.id.checkbox_remember_me;
      AppCompatCheckBox checkboxRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRememberMe == null) {
        break missingId;
      }

      id = R.id.create_account_id;
      Button createAccountId = ViewBindings.findChildViewById(rootView, id);
      if (createAccountId == null) {
        break missingId;
      }

      id = R.id.email_field_login;
      EditText emailFieldLogin = ViewBindings.findChildViewById(rootView, id);
      if (emailFieldLogin == null) {
        break missingId;
      }

      id = R.id.facebook_sign_in_button;
      CircularImageView facebookSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookSignInButton == null) {
        break missingId;
      }

      id = R.id.forgotten_password_textview;
      AppCompatTextView forgottenPasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (forgottenPasswordTextview == null) {
        break missingId;
      }

      id = R.id.google_sign_in_button;
      CircularImageView googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      // The root is taken itself here, because findChildViewById searches only among the root's
      // children. The cast leaves id unchanged, and a root that is not a ConstraintLayout throws
      // ClassCastException here, before logo_view and the later lookups run.
      ConstraintLayout loginContainer = (ConstraintLayout) rootView;

      id = R.id.logo_view;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.password_field_login;
      EditText passwordFieldLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordFieldLogin == null) {
        break missingId;
      }

      id = R.id.select_language_view;
      TextView selectLanguageView = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageView == null) {
        break missingId;
      }

      id = R.id.text_or_use;
      TextView textOrUse = ViewBindings.findChildViewById(rootView, id);
      if (textOrUse == null) {
        break missingId;
      }

      id = R.id.txt_login_test_mode;
      TextView txtLoginTestMode = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginTestMode == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. This second cast of the same root cannot
      // fail once the earlier one has passed.
      return new LoginComponentsBinding((ConstraintLayout) rootView, anotherLoginButton,
          checkboxRememberMe, createAccountId, emailFieldLogin, facebookSignInButton,
          forgottenPasswordTextview, googleSignInButton, loginContainer, logoView,
          passwordFieldLogin, selectLanguageView, textOrUse, txtLoginTestMode);
    }
    // The message names the first id not found, in the package:type/entry form, for example ending
    // in :id/logo_view if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
