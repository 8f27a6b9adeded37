/*
 * Binds the user_confirmation_layout tree: a ConstraintLayout root holding two Buttons, a warning
 * ImageView and a warning TextView. The inflate overloads create the tree and pass its root to
 * bind, and callers can also pass an existing root straight to bind. bind checks each required
 * child in order and either builds the binding or throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class UserConfirmationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as android.widget.Button, so the view with id button_back in the layout must be a Button
   * or a subclass of it.
   */
  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningMsg;

  private UserConfirmationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button continueButton, @NonNull ImageView warningIcon,
      @NonNull TextView warningMsg) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.continueButton = continueButton;
    this.warningIcon = warningIcon;
    this.warningMsg = warningMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the parent's layout parameters still apply,
    // and it is added to parent only when attachToParent is true. In that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.user_confirmation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserConfirmationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button_back, continue_button, warning_icon, warning_msg. If
    // continue_button is absent, id holds R.id.continue_button when the block is left, and only
    // that id appears in the message.
    missingId: {
      id = R.id.button_back;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warning_msg;
      TextView warningMsg = ViewBindings.findChildViewById(rootView, id);
      if (warningMsg == null) {
        break missingId;
      }

      return new UserConfirmationLayoutBinding((ConstraintLayout) rootView, buttonBack,
          continueButton, warningIcon, warningMsg);
    }
    // Converts the stored int id into its readable resource name for the exception text. This call
    // throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
