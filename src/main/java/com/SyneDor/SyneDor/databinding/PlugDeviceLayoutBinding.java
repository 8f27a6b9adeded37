/*
 * Binds the plug_device_layout resource: a ConstraintLayout root and nine required views, among
 * them a Lottie animation view and two ConstraintLayout containers. inflate creates the tree and
 * passes it to bind, which looks up each child in field order and builds the binding only after
 * all nine are found. A binding therefore never has a null field, and getRoot is the view callers
 * attach or set as content.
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
import com.airbnb.lottie.LottieAnimationView;

public final class PlugDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView arrowDeviceIcon;

  @NonNull
  public final ConstraintLayout contentLoadingProgressbar;

  @NonNull
  public final TextView deviceMode;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView dragDropDeviceIcon;

  @NonNull
  public final ImageView icoCorner;

  @NonNull
  public final ConstraintLayout switchPlugButtonParent;

  @NonNull
  public final ImageView switchPlugState;

  /**
   * Called only from bind. The parameters arrive in lookup order, and since several share a type,
   * swapping two would compile but bind the wrong views.
   */
  private PlugDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView arrowDeviceIcon,
      @NonNull ConstraintLayout contentLoadingProgressbar, @NonNull TextView deviceMode,
      @NonNull TextView deviceName, @NonNull ImageView dragDropDeviceIcon,
      @NonNull ImageView icoCorner, @NonNull ConstraintLayout switchPlugButtonParent,
      @NonNull ImageView switchPlugState) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.arrowDeviceIcon = arrowDeviceIcon;
    this.contentLoadingProgressbar = contentLoadingProgressbar;
    this.deviceMode = deviceMode;
    this.deviceName = deviceName;
    this.dragDropDeviceIcon = dragDropDeviceIcon;
    this.icoCorner = icoCorner;
    this.switchPlugButtonParent = switchPlugButtonParent;
    this.switchPlugState = switchPlugState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlugDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true. With false, parent only informs the
   * root's layout params and nothing is attached.
   */
  @NonNull
  public static PlugDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plug_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlugDeviceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null breaks out with id still set. For example, if every lookup succeeds up to
    // ico_corner but switch_plug_button_parent is absent, seven views are found, switch_plug_state
    // is never looked up, and the exception names switch_plug_button_parent.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.arrow_device_icon;
      ImageView arrowDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowDeviceIcon == null) {
        break missingId;
      }

      id = R.id.content_loading_progressbar;
      // The layout must use a ConstraintLayout under this id; any other class throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout contentLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.device_mode;
      TextView deviceMode = ViewBindings.findChildViewById(rootView, id);
      if (deviceMode == null) {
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

      id = R.id.switch_plug_button_parent;
      ConstraintLayout switchPlugButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (switchPlugButtonParent == null) {
        break missingId;
      }

      id = R.id.switch_plug_state;
      ImageView switchPlugState = ViewBindings.findChildViewById(rootView, id);
      if (switchPlugState == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if bind is given a root
      // of another type.
      return new PlugDeviceLayoutBinding((ConstraintLayout) rootView, animationView, arrowDeviceIcon,
          contentLoadingProgressbar, deviceMode, deviceName, dragDropDeviceIcon, icoCorner,
          switchPlugButtonParent, switchPlugState);
    }
    // Only a break reaches this point, so id holds the id of the missing view; getResourceName
    // maps it back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
