/*
 * Binds the device_sharing_update_layout tree, whose root is a LinearLayoutCompat, to two typed
 * fields: a TextView and a SolidButton. inflate builds the tree and passes its root to bind, and
 * bind finds both children by ID, the TextView first. It throws NullPointerException naming the
 * first one absent, so an instance never exists with a missing view.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.SolidButton;

public final class DeviceSharingUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView messageTextview;

  @NonNull
  public final SolidButton okButton;

  private DeviceSharingUpdateLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView messageTextview, @NonNull SolidButton okButton) {
    this.rootView = rootView;
    this.messageTextview = messageTextview;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSharingUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSharingUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout params be computed for that
    // parent; addView then attaches it only on request, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.device_sharing_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSharingUpdateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_textview;
      TextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

      id = R.id.ok_button;
      // findChildViewById is generic, so the assignment casts the found view; if ok_button in the
      // layout is not a SolidButton, this line throws ClassCastException instead of returning
      // null.
      SolidButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new DeviceSharingUpdateLayoutBinding((LinearLayoutCompat) rootView, messageTextview,
          okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
