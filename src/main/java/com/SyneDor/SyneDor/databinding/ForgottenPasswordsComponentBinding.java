/*
 * Binds the forgotten_passwords_component tree and exposes its views as typed fields: a Button, an
 * EditText, an ImageView, a TextView, a SolidButton and an AppCompatTextView, plus the
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, or a caller can bind
 * an existing tree directly. bind looks up the six children by ID in order and throws
 * NullPointerException naming the first one missing. The root fills both rootView and
 * forgottenPasswordContainer, so getRoot and that field refer to the same object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.SolidButton;

public final class ForgottenPasswordsComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButtonForgottenPassword;

  @NonNull
  public final EditText emailFieldForgottenPassword;

  @NonNull
  public final ConstraintLayout forgottenPasswordContainer;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView selectLanguageViewForgottenPassword;

  @NonNull
  public final SolidButton sendEmailForgottenPassword;

  @NonNull
  public final AppCompatTextView textMessageForgottenPassword;

  /**
   * Private constructor; bind calls it only after every lookup succeeded, so each field is
   * non-null by construction.
   */
  private ForgottenPasswordsComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButtonForgottenPassword, @NonNull EditText emailFieldForgottenPassword,
      @NonNull ConstraintLayout forgottenPasswordContainer, @NonNull ImageView logoView,
      @NonNull TextView selectLanguageViewForgottenPassword,
      @NonNull SolidButton sendEmailForgottenPassword,
      @NonNull AppCompatTextView textMessageForgottenPassword) {
    this.rootView = rootView;
    this.backButtonForgottenPassword = backButtonForgottenPassword;
    this.emailFieldForgottenPassword = emailFieldForgottenPassword;
    this.forgottenPasswordContainer = forgottenPasswordContainer;
    this.logoView = logoView;
    this.selectLanguageViewForgottenPassword = selectLanguageViewForgottenPassword;
    this.sendEmailForgottenPassword = sendEmailForgottenPassword;
    this.textMessageForgottenPassword = textMessageForgottenPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgottenPasswordsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgottenPasswordsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind casts; attaching then
    // happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.forgotten_passwords_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgottenPasswordsComponentBinding bind(@NonNull View rootView) {
    // id is set before every child lookup; after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.back_button_forgotten_password;
      Button backButtonForgottenPassword = ViewBindings.findChildViewById(rootView, id);
      if (backButtonForgottenPassword == null) {
        break missingId;
      }

      id = R.id.email_field_forgotten_password;
      // The view under this ID must be an EditText, or the assignment's cast throws
      // ClassCastException instead of returning null.
      EditText emailFieldForgottenPassword = ViewBindings.findChildViewById(rootView, id);
      if (emailFieldForgottenPassword == null) {
        break missingId;
      }

      // The container comes from a direct cast of the root, not a lookup, because
      // findChildViewById only searches below the root; id is left unchanged and this step cannot
      // fail as missing.
      ConstraintLayout forgottenPasswordContainer = (ConstraintLayout) rootView;

      id = R.id.logo_view;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.select_language_view_forgotten_password;
      // The field is typed TextView, so any TextView subclass under this ID is accepted.
      TextView selectLanguageViewForgottenPassword = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageViewForgottenPassword == null) {
        break missingId;
      }

      id = R.id.send_email_forgotten_password;
      // The view under this ID must be a SolidButton; a plain Button here would fail the cast.
      SolidButton sendEmailForgottenPassword = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailForgottenPassword == null) {
        break missingId;
      }

      id = R.id.text_message_forgotten_password;
      AppCompatTextView textMessageForgottenPassword = ViewBindings.findChildViewById(rootView, id);
      if (textMessageForgottenPassword == null) {
        break missingId;
      }

      // The same root object is cast again and passed as both rootView and
      // forgottenPasswordContainer.
      return new ForgottenPasswordsComponentBinding((ConstraintLayout) rootView,
          backButtonForgottenPassword, emailFieldForgottenPassword, forgottenPasswordContainer,
          logoView, selectLanguageViewForgottenPassword, sendEmailForgottenPassword,
          textMessageForgottenPassword);
    }
    // getResourceName turns id, the ID of the first view not found, into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
