/*
 * Wraps an inflated shared-device row, exposing a delete icon, control-level and email texts, and
 * a LinearLayoutCompat button under a ConstraintLayout root. Both inflate overloads end in bind,
 * which looks up the four children by id in field order. If any child is missing, bind throws a
 * NullPointerException carrying that child's resource name. A returned instance therefore has all
 * four fields non-null, and getRoot gives the same root that was passed in.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

/**
 * Instances come only from bind, because the constructor is private. Each instance keeps only view
 * references.
 */
public final class ShareWithDevice2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteSharedDeviceView;

  @NonNull
  public final TextView deviceControlLevel;

  @NonNull
  public final TextView deviceEmail;

  @NonNull
  public final LinearLayoutCompat recycleDeviceButton;

  /**
   * Only stores references; all checks happen in bind before this runs.
   */
  private ShareWithDevice2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteSharedDeviceView, @NonNull TextView deviceControlLevel,
      @NonNull TextView deviceEmail, @NonNull LinearLayoutCompat recycleDeviceButton) {
    this.rootView = rootView;
    this.deleteSharedDeviceView = deleteSharedDeviceView;
    this.deviceControlLevel = deviceControlLevel;
    this.deviceEmail = deviceEmail;
    this.recycleDeviceButton = recycleDeviceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareWithDevice2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns the row unattached and without parent-specific layout params, so the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareWithDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below. If attachToParent is
    // true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.share_with_device2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWithDevice2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the failing lookup's value, which the code after
    // the block uses.
    missingId: {
      id = R.id.delete_shared_device_view;
      ImageView deleteSharedDeviceView = ViewBindings.findChildViewById(rootView, id);
      if (deleteSharedDeviceView == null) {
        break missingId;
      }

      id = R.id.device_control_level;
      TextView deviceControlLevel = ViewBindings.findChildViewById(rootView, id);
      if (deviceControlLevel == null) {
        break missingId;
      }

      id = R.id.device_email;
      TextView deviceEmail = ViewBindings.findChildViewById(rootView, id);
      if (deviceEmail == null) {
        break missingId;
      }

      id = R.id.recycle_device_button;
      LinearLayoutCompat recycleDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (recycleDeviceButton == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The root's type is checked by this
      // cast, which throws ClassCastException for anything other than a ConstraintLayout.
      return new ShareWithDevice2Binding((ConstraintLayout) rootView, deleteSharedDeviceView,
          deviceControlLevel, deviceEmail, recycleDeviceButton);
    }
    // getResourceName turns the id of the first missing child into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
