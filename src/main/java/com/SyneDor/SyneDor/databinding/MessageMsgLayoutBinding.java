/*
 * Holds typed references to the five views of the message_msg_layout resource, which sit under a
 * ConstraintLayout root. Callers either inflate the layout, which then binds it, or call bind on a
 * view already inflated from it. Both paths end in the private constructor, so every field of a
 * returned object is non-null and fixed for its lifetime. Binding fails with an exception naming
 * the first missing view rather than returning a partial object.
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

public final class MessageMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView doneImageview;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView remoteMsgTextView;

  @NonNull
  public final ScrollView textviewScrollParent;

  /**
   * Only bind calls this, and only after checking that each view is non-null; the fields are
   * final, so a binding never switches to other views.
   */
  private MessageMsgLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView doneImageview, @NonNull Button okButton,
      @NonNull TextView remoteMsgTextView, @NonNull ScrollView textviewScrollParent) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.doneImageview = doneImageview;
    this.okButton = okButton;
    this.remoteMsgTextView = remoteMsgTextView;
    this.textviewScrollParent = textviewScrollParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException;
   * the one-argument inflate never attaches.
   */
  @NonNull
  public static MessageMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it, so attaching happens only in the check below.
    View root = inflater.inflate(R.layout.message_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageMsgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a null at any step jumps past the return with id still set
    // to that view's id. For example, if close_button and done_imageview are found but ok_button
    // is not, id holds R.id.ok_button and the exception names it.
    missingId: {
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

      id = R.id.textview_scroll_parent;
      ScrollView textviewScrollParent = ViewBindings.findChildViewById(rootView, id);
      if (textviewScrollParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new MessageMsgLayoutBinding((ConstraintLayout) rootView, closeButton, doneImageview,
          okButton, remoteMsgTextView, textviewScrollParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
