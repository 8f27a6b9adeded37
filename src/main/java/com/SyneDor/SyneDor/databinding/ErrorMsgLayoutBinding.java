/*
 * Binds the error_msg_layout tree and exposes its seven child views, two Buttons, two ImageViews,
 * two TextViews and a ScrollView, as typed fields over a ConstraintLayout root. inflate turns the
 * layout resource into a tree and calls bind on its root, and bind can also be called on a tree
 * that is already inflated. bind resolves the children by ID in order, and the first absent one
 * ends the search with a NullPointerException naming that ID. A returned instance therefore has no
 * null fields, and getRoot hands back the root for placement in a hierarchy.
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

public final class ErrorMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView doneImageview;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView remoteMsgTextView;

  @NonNull
  public final TextView successMsg;

  @NonNull
  public final ScrollView textviewScrollParent;

  /**
   * Private, so bind is the only way to create an instance and the non-null checks there always
   * run first.
   */
  private ErrorMsgLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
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
  public static ErrorMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the returned view; addView then attaches it only
    // when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.error_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorMsgLayoutBinding bind(@NonNull View rootView) {
    // id tracks the ID of the lookup in progress; the throw below the block reads it to name the
    // missing view.
    int id;
    // The first null lookup breaks out of this block and skips construction; later lookups are not
    // attempted.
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

      id = R.id.textview_scroll_parent;
      // findChildViewById searches the views below the root, so the ScrollView is found however
      // deeply it is nested, but a root that itself had this ID would not match.
      ScrollView textviewScrollParent = ViewBindings.findChildViewById(rootView, id);
      if (textviewScrollParent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; all seven children are known to be
      // non-null here.
      return new ErrorMsgLayoutBinding((ConstraintLayout) rootView, backButton, closeButton,
          doneImageview, okButton, remoteMsgTextView, successMsg, textviewScrollParent);
    }
    // Resolves the failing ID to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
