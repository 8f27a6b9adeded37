/*
 * Binds success_msg_layout, giving typed access to its back, close and OK controls, a done icon,
 * two message TextViews and the ScrollView around the message. The inflate overloads pass the root
 * to bind, which looks up seven children in field order and constructs the binding only when all
 * are present. Any missing child ends the lookup with a NullPointerException naming its ID.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

/**
 * The success_msg_layout layout file draws the OK/SuccessMsgLayout
 */
public final class SuccessMsgLayoutBinding implements ViewBinding {
  /**
   * The root view of the SuccessMsgLayout
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The variable which sets the back button
   */
  @NonNull
  public final Button backButton;

  /**
   * The variable which sets the close button
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * The variable which sets the done icon
   */
  @NonNull
  public final ImageView doneImageview;

  /**
   * The variable which sets the Ok button
   */
  @NonNull
  public final Button okButton;

  /**
   * Bound from remote_msg_text_view, a TextView separate from successMsg; bind requires both.
   */
  @NonNull
  public final TextView remoteMsgTextView;

  /**
   * The variable which sets the success message
   */
  @NonNull
  public final TextView successMsg;

  /**
   * The scroll view that holds the message text
   */
  @NonNull
  public final ScrollView textviewScrollParent;

  /**
   * Private; bind passes all seven children here after checking each for null.
   */
  private SuccessMsgLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull ImageView closeButton, @NonNull ImageView doneImageview, @NonNull Button okButton,
      @NonNull TextView remoteMsgTextView, @NonNull TextView successMsg,
      @NonNull ScrollView textviewScrollParent) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.doneImageview = doneImageview;
    this.okButton = okButton;
    this.remoteMsgTextView = remoteMsgTextView;
    this.successMsg = successMsg;
    this.textviewScrollParent = textviewScrollParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams during inflation; the root is added to it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.success_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessMsgLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    // id is reset before each of the seven lookups, so a break leaves it at the first ID not
    // found.
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.done_imageview;
      ImageView doneImageview = ViewBindings.findChildViewById(rootView, id);
      if (doneImageview == null) {
        break missingId;
      }

      // ok_button is a Button here, while the smart_config_register_success binding resolves the
      // same ID as a SolidButton under its own root.
      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.remote_msg_text_view;
      TextView remoteMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (remoteMsgTextView == null) {
        break missingId;
      }

      id = R.id.success_msg;
      TextView successMsg = ViewBindings.findChildViewById(rootView, id);
      if (successMsg == null) {
        break missingId;
      }

      // Found under the root like the other six, not under any intermediate view; a
      // textview_scroll_parent anywhere under the root satisfies the check.
      id = R.id.textview_scroll_parent;
      ScrollView textviewScrollParent = ViewBindings.findChildViewById(rootView, id);
      if (textviewScrollParent == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed, so a wrong root type
      // gives ClassCastException rather than the missing-view error.
      return new SuccessMsgLayoutBinding((ConstraintLayout) rootView, backButton, closeButton,
          doneImageview, okButton, remoteMsgTextView, successMsg, textviewScrollParent);
    }
    // Example: if the first four views are found but remote_msg_text_view is not, id equals
    // R.id.remote_msg_text_view and the message names it in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
