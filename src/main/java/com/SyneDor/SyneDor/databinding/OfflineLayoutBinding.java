/*
 * Binds the offline_layout resource: a ConstraintLayout root and ten required child views, two of
 * them the app's CapitalizedTextView. inflate creates the tree and delegates to bind, which looks
 * up each child in field order and builds the binding only when all ten are found. Callers then
 * read the public final fields directly, and getRoot returns the view to place on screen. A layout
 * missing any id fails with a NullPointerException naming the first absent one.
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
import com.SyneDor.SyneDor.components.common.CapitalizedTextView;

public final class OfflineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDeleteDevice;

  /**
   * A ConstraintLayout container; the matching view in the layout must be of that type or the
   * lookup's cast fails.
   */
  @NonNull
  public final ConstraintLayout contentLoadingProgressbar;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView dragDropDeviceIcon;

  @NonNull
  public final ImageView icoCorner;

  @NonNull
  public final CapitalizedTextView iconOffline;

  @NonNull
  public final CapitalizedTextView noRelays;

  @NonNull
  public final TextView onboardSensor1;

  @NonNull
  public final TextView onboardSensor2;

  @NonNull
  public final TextView onboardTitle;

  private OfflineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDeleteDevice, @NonNull ConstraintLayout contentLoadingProgressbar,
      @NonNull TextView deviceName, @NonNull ImageView dragDropDeviceIcon,
      @NonNull ImageView icoCorner, @NonNull CapitalizedTextView iconOffline,
      @NonNull CapitalizedTextView noRelays, @NonNull TextView onboardSensor1,
      @NonNull TextView onboardSensor2, @NonNull TextView onboardTitle) {
    this.rootView = rootView;
    this.btnDeleteDevice = btnDeleteDevice;
    this.contentLoadingProgressbar = contentLoadingProgressbar;
    this.deviceName = deviceName;
    this.dragDropDeviceIcon = dragDropDeviceIcon;
    this.icoCorner = icoCorner;
    this.iconOffline = iconOffline;
    this.noRelays = noRelays;
    this.onboardSensor1 = onboardSensor1;
    this.onboardSensor2 = onboardSensor2;
    this.onboardTitle = onboardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent requires a non-null parent; when a parent is given, the inflater still
   * uses it to build the root's layout params.
   */
  @NonNull
  public static OfflineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ten lookups run in field order, and the first null breaks out with id still pointing at
    // that view. If btn_delete_device, content_loading_progressbar and device_name are found but
    // drag_drop_device_icon is not, the remaining six lookups are skipped and the message names
    // drag_drop_device_icon.
    missingId: {
      id = R.id.btn_delete_device;
      TextView btnDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDevice == null) {
        break missingId;
      }

      id = R.id.content_loading_progressbar;
      ConstraintLayout contentLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.drag_drop_device_icon;
      ImageView dragDropDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragDropDeviceIcon == null) {
        break missingId;
      }

      id = R.id.ico_corner;
      ImageView icoCorner = ViewBindings.findChildViewById(rootView, id);
      if (icoCorner == null) {
        break missingId;
      }

      id = R.id.icon_offline;
      // findChildViewById is generic, so a view of another class under icon_offline throws
      // ClassCastException here rather than the NullPointerException below.
      CapitalizedTextView iconOffline = ViewBindings.findChildViewById(rootView, id);
      if (iconOffline == null) {
        break missingId;
      }

      id = R.id.no_relays;
      CapitalizedTextView noRelays = ViewBindings.findChildViewById(rootView, id);
      if (noRelays == null) {
        break missingId;
      }

      id = R.id.onboard_sensor1;
      TextView onboardSensor1 = ViewBindings.findChildViewById(rootView, id);
      if (onboardSensor1 == null) {
        break missingId;
      }

      id = R.id.onboard_sensor2;
      TextView onboardSensor2 = ViewBindings.findChildViewById(rootView, id);
      if (onboardSensor2 == null) {
        break missingId;
      }

      id = R.id.onboard_title;
      TextView onboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardTitle == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as the lookups. Swapping two
      // same-typed arguments, such as onboardSensor1 and onboardSensor2, would compile but bind
      // the wrong views.
      return new OfflineLayoutBinding((ConstraintLayout) rootView, btnDeleteDevice,
          contentLoadingProgressbar, deviceName, dragDropDeviceIcon, icoCorner, iconOffline,
          noRelays, onboardSensor1, onboardSensor2, onboardTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
