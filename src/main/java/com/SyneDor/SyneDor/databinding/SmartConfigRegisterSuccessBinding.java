/*
 * Binds the smart_config_register_success page, exposing its message text, OK SolidButton and
 * success icon. The inflate overloads hand the root to bind, which resolves message_textview,
 * ok_button and success_icon in that order and constructs the binding only if all three are
 * present. The message_textview ID is the same one the failed-page binding looks up, each under
 * its own root.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.SolidButton;

/**
 * The smart_config_register_success layout file represents the page where it expresses
 * the success status
 */
public final class SmartConfigRegisterSuccessBinding implements ViewBinding {
  /**
   * The root view of the smart_config_register_success layout
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The variable which sets the message text
   */
  @NonNull
  public final TextView messageTextview;

  /**
   * The variable which sets the OK button
   */
  @NonNull
  public final SolidButton okButton;

  /**
   * The variable which shows the success icon
   */
  @NonNull
  public final ImageView successIcon;

  /**
   * Private; bind is the only caller and has checked each argument for null first.
   */
  private SmartConfigRegisterSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageTextview, @NonNull SolidButton okButton,
      @NonNull ImageView successIcon) {
    this.rootView = rootView;
    this.messageTextview = messageTextview;
    this.okButton = okButton;
    this.successIcon = successIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartConfigRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartConfigRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-typed LayoutParams; with
    // attachToParent true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.smart_config_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartConfigRegisterSuccessBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    // id is overwritten before every lookup, so a break leaves it at the ID that was not found.
    missingId: {
      id = R.id.message_textview;
      TextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

      id = R.id.ok_button;
      SolidButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.success_icon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      // The root is cast only after the three children are found, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new SmartConfigRegisterSuccessBinding((ConstraintLayout) rootView, messageTextview,
          okButton, successIcon);
    }
    // Example: with message_textview present but ok_button absent, id is R.id.ok_button and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
