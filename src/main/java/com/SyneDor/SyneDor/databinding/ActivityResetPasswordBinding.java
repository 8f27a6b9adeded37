/*
 * Provides typed fields for the eleven views of the activity_reset_password layout, all under a
 * ConstraintLayout root. They are two password inputs, three validation text views, a back button,
 * a SolidButton, a language view, a logo, a container and the NestedScrollView src. Both inflate
 * overloads build the tree with attachToRoot false and pass its root to bind. bind resolves the
 * IDs one by one in the order written. It returns a binding only when all eleven are present and
 * otherwise throws a NullPointerException naming the first absent view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.SolidButton;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButtonForgottenPassword;

  @NonNull
  public final ConstraintLayout forgottenPasswordContainer;

  @NonNull
  public final ImageView logoView;

  /**
   * Typed as AppCompatTextView, so the view with this ID must be that class or a subclass; a plain
   * TextView in the layout would fail the cast during bind.
   */
  @NonNull
  public final AppCompatTextView repeatPasswordValidationTextview;

  @NonNull
  public final EditText repeatResetPassword;

  @NonNull
  public final EditText resetNewPassword;

  @NonNull
  public final AppCompatTextView resetPasswordValidationTextview;

  @NonNull
  public final TextView selectLanguageViewForgottenPassword;

  /**
   * Typed as the app's own SolidButton component, so the layout element with this ID must create
   * that class.
   */
  @NonNull
  public final SolidButton sendEmailForgottenPassword;

  /**
   * Named src to match its ID; the login screen binding exposes a view under the same ID and name.
   */
  @NonNull
  public final NestedScrollView src;

  @NonNull
  public final AppCompatTextView twoPasswordsValidationTextview;

  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButtonForgottenPassword,
      @NonNull ConstraintLayout forgottenPasswordContainer, @NonNull ImageView logoView,
      @NonNull AppCompatTextView repeatPasswordValidationTextview,
      @NonNull EditText repeatResetPassword, @NonNull EditText resetNewPassword,
      @NonNull AppCompatTextView resetPasswordValidationTextview,
      @NonNull TextView selectLanguageViewForgottenPassword,
      @NonNull SolidButton sendEmailForgottenPassword, @NonNull NestedScrollView src,
      @NonNull AppCompatTextView twoPasswordsValidationTextview) {
    this.rootView = rootView;
    this.backButtonForgottenPassword = backButtonForgottenPassword;
    this.forgottenPasswordContainer = forgottenPasswordContainer;
    this.logoView = logoView;
    this.repeatPasswordValidationTextview = repeatPasswordValidationTextview;
    this.repeatResetPassword = repeatResetPassword;
    this.resetNewPassword = resetNewPassword;
    this.resetPasswordValidationTextview = resetPasswordValidationTextview;
    this.selectLanguageViewForgottenPassword = selectLanguageViewForgottenPassword;
    this.sendEmailForgottenPassword = sendEmailForgottenPassword;
    this.src = src;
    this.twoPasswordsValidationTextview = twoPasswordsValidationTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. With true it would
    // return parent, which bind could not treat as this layout's ConstraintLayout root.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind throws, the root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing: the
      // earliest in this sequence wins.
      id = R.id.back_button_forgotten_password;
      Button backButtonForgottenPassword = ViewBindings.findChildViewById(rootView, id);
      if (backButtonForgottenPassword == null) {
        break missingId;
      }

      id = R.id.forgotten_password_container;
      ConstraintLayout forgottenPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (forgottenPasswordContainer == null) {
        break missingId;
      }

      id = R.id.logo_view;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.repeat_password_validation_textview;
      AppCompatTextView repeatPasswordValidationTextview = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordValidationTextview == null) {
        break missingId;
      }

      id = R.id.repeat_reset_password;
      EditText repeatResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatResetPassword == null) {
        break missingId;
      }

      id = R.id.reset_new_password;
      EditText resetNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetNewPassword == null) {
        break missingId;
      }

      id = R.id.reset_password_validation_textview;
      AppCompatTextView resetPasswordValidationTextview = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordValidationTextview == null) {
        break missingId;
      }

      id = R.id.select_language_view_forgotten_password;
      TextView selectLanguageViewForgottenPassword = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageViewForgottenPassword == null) {
        break missingId;
      }

      id = R.id.send_email_forgotten_password;
      // The generic lookup's result is checked against SolidButton at this assignment, so a
      // mismatch raises ClassCastException instead of reaching the null check.
      SolidButton sendEmailForgottenPassword = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailForgottenPassword == null) {
        break missingId;
      }

      id = R.id.src;
      NestedScrollView src = ViewBindings.findChildViewById(rootView, id);
      if (src == null) {
        break missingId;
      }

      id = R.id.two_passwords_validation_textview;
      AppCompatTextView twoPasswordsValidationTextview = ViewBindings.findChildViewById(rootView, id);
      if (twoPasswordsValidationTextview == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by field name.
      // Swapping two of the same type, such as the two EditTexts, would still compile but bind the
      // wrong views.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView,
          backButtonForgottenPassword, forgottenPasswordContainer, logoView,
          repeatPasswordValidationTextview, repeatResetPassword, resetNewPassword,
          resetPasswordValidationTextview, selectLanguageViewForgottenPassword,
          sendEmailForgottenPassword, src, twoPasswordsValidationTextview);
    }
    // For instance, if only two_passwords_validation_textview were absent, the ten earlier lookups
    // would pass and the message would name that last ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
