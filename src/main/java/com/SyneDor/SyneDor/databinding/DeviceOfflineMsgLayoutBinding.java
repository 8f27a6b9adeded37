/*
 * Wraps the device_offline_msg_layout view tree so callers reach its six child views through typed
 * final fields instead of looking each one up again. A caller either uses inflate, which builds
 * the tree from the layout resource and hands the root to bind, or calls bind directly on a tree
 * it already holds. bind looks the children up by ID in a fixed order and stops at the first one
 * it cannot find, throwing with that ID's resource name. A returned object therefore has every
 * field set, and getRoot returns the root that bind cast to ConstraintLayout.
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

public final class DeviceOfflineMsgLayoutBinding implements ViewBinding {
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
  public final TextView successMsg;

  @NonNull
  public final ScrollView textviewScrollParent;

  private DeviceOfflineMsgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView doneImageview, @NonNull Button okButton,
      @NonNull TextView remoteMsgTextView, @NonNull TextView successMsg,
      @NonNull ScrollView textviewScrollParent) {
    this.rootView = rootView;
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
  public static DeviceOfflineMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceOfflineMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout's own root as the returned view, which bind then
    // searches and casts; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.device_offline_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceOfflineMsgLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break out of the labelled block
    // the code below knows which view was missing.
    int id;
    // Any lookup that returns null breaks out of this block; reaching the return at its end means
    // all six views were found.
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

      id = R.id.success_msg;
      TextView successMsg = ViewBindings.findChildViewById(rootView, id);
      if (successMsg == null) {
        break missingId;
      }

      id = R.id.textview_scroll_parent;
      ScrollView textviewScrollParent = ViewBindings.findChildViewById(rootView, id);
      if (textviewScrollParent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DeviceOfflineMsgLayoutBinding((ConstraintLayout) rootView, closeButton,
          doneImageview, okButton, remoteMsgTextView, successMsg, textviewScrollParent);
    }
    // Turns the numeric ID into its resource name, such as package:id/ok_button, so the exception
    // names the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
