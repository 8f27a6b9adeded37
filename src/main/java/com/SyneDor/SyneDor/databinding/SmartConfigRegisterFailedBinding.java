/*
 * Binds the smart_config_register_failed page, giving typed access to its close and try-again
 * SolidButtons, the failure icon and the message text. Both inflate overloads pass the inflated
 * root to bind, which resolves the four children in field order under a labeled block.
 * Construction succeeds only when every lookup does; otherwise a NullPointerException names the
 * first ID not found.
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
 * The smart_config_register_failed layout file represents the page where it expresses
 * failed status
 */
public final class SmartConfigRegisterFailedBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout once all children
   * are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The variable which sets the close button
   */
  @NonNull
  public final SolidButton buttonClose;

  /**
   * The variable which shows the try again button
   */
  @NonNull
  public final SolidButton buttonTryAgain;

  /**
   * The variable which shows the failed icon
   */
  @NonNull
  public final ImageView failedIcon;

  /**
   * The variable which shows the message
   */
  @NonNull
  public final TextView messageTextview;

  /**
   * Private, so every instance comes from bind with all four children already found non-null.
   */
  private SmartConfigRegisterFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull SolidButton buttonClose, @NonNull SolidButton buttonTryAgain,
      @NonNull ImageView failedIcon, @NonNull TextView messageTextview) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonTryAgain = buttonTryAgain;
    this.failedIcon = failedIcon;
    this.messageTextview = messageTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartConfigRegisterFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the caller to place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartConfigRegisterFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; attachment happens through the
    // explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.smart_config_register_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartConfigRegisterFailedBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    // Each failed lookup breaks out with id still set to that child's ID, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.button_close;
      SolidButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_try_again;
      SolidButton buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.failed_icon;
      ImageView failedIcon = ViewBindings.findChildViewById(rootView, id);
      if (failedIcon == null) {
        break missingId;
      }

      id = R.id.message_textview;
      TextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the child
      // checks have passed.
      return new SmartConfigRegisterFailedBinding((ConstraintLayout) rootView, buttonClose,
          buttonTryAgain, failedIcon, messageTextview);
    }
    // Example: if button_close and button_try_again exist but failed_icon does not, id is
    // R.id.failed_icon and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
