/*
 * Wraps one inflated share_with_device row so callers reach its delete icon, four text fields and
 * recycle button through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which finds each child by ID in a fixed order and builds the instance through the private
 * constructor. A binding never changes once built, and getRoot returns the ConstraintLayout under
 * which every field was found.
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
 * The share_with_device layout file draws the UI of a single shared device entry
 */
public final class ShareWithDeviceBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The variable which sets the delete button
   */
  @NonNull
  public final ImageView deleteSharedDeviceView;

  /**
   * The variable which shows the control level of the shared device
   */
  @NonNull
  public final TextView deviceControlLevel;

  /**
   * The email address shown for the shared device
   */
  @NonNull
  public final TextView deviceEmail;

  /**
   * The device friendly name
   */
  @NonNull
  public final TextView deviceName;

  /**
   * The device serial number
   */
  @NonNull
  public final TextView deviceSerialNumber;

  /**
   * A LinearLayoutCompat used as a button; bind requires it like every other child, so a layout
   * without recycle_device_button cannot be bound.
   */
  @NonNull
  public final LinearLayoutCompat recycleDeviceButton;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ShareWithDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteSharedDeviceView, @NonNull TextView deviceControlLevel,
      @NonNull TextView deviceEmail, @NonNull TextView deviceName,
      @NonNull TextView deviceSerialNumber, @NonNull LinearLayoutCompat recycleDeviceButton) {
    this.rootView = rootView;
    this.deleteSharedDeviceView = deleteSharedDeviceView;
    this.deviceControlLevel = deviceControlLevel;
    this.deviceEmail = deviceEmail;
    this.deviceName = deviceName;
    this.deviceSerialNumber = deviceSerialNumber;
    this.recycleDeviceButton = recycleDeviceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareWithDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes get no parent LayoutParams and nothing is
    // attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareWithDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams for the parent's type,
    // while the addView below attaches only on request; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.share_with_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWithDeviceBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed; the
    // first missing view ends the search.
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

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_serial_number;
      TextView deviceSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerialNumber == null) {
        break missingId;
      }

      id = R.id.recycle_device_button;
      LinearLayoutCompat recycleDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (recycleDeviceButton == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ShareWithDeviceBinding((ConstraintLayout) rootView, deleteSharedDeviceView,
          deviceControlLevel, deviceEmail, deviceName, deviceSerialNumber, recycleDeviceButton);
    }
    // Example: if the first two views are found but device_email is not, id equals
    // R.id.device_email, and getResourceName gives its full package:id/device_email name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
