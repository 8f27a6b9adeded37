/*
 * Binds the on_off_layout resource: a ConstraintLayout root with twelve required views, including
 * a Lottie animation view and the app's ClockTextView. The static inflate methods create the tree
 * from the layout and hand it to bind, which can also be called on a root already inflated. bind
 * checks every child in field order and only then calls the private constructor, so all twelve
 * public fields of a returned binding are non-null. Any missing id ends binding with a
 * NullPointerException that names the first one absent.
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
import com.SyneDor.SyneDor.components.temp.ClockTextView;
import com.airbnb.lottie.LottieAnimationView;

public final class OnOffLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library; the layout's animationView id must be on a view
   * of that class.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView arrowDeviceIcon;

  @NonNull
  public final ImageView boostState;

  @NonNull
  public final ClockTextView clockTimeTextview;

  @NonNull
  public final ConstraintLayout contentLoadingProgressbar;

  @NonNull
  public final TextView deviceMode;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceRelayState;

  @NonNull
  public final ImageView dragDropDeviceIcon;

  @NonNull
  public final ImageView icoCorner;

  @NonNull
  public final ImageView stopOnOff;

  @NonNull
  public final ConstraintLayout switchGarageButtonParent;

  /**
   * Argument order mirrors the lookup order in bind. Several parameters share a type, so swapped
   * arguments would compile yet bind the wrong views.
   */
  private OnOffLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView arrowDeviceIcon,
      @NonNull ImageView boostState, @NonNull ClockTextView clockTimeTextview,
      @NonNull ConstraintLayout contentLoadingProgressbar, @NonNull TextView deviceMode,
      @NonNull TextView deviceName, @NonNull TextView deviceRelayState,
      @NonNull ImageView dragDropDeviceIcon, @NonNull ImageView icoCorner,
      @NonNull ImageView stopOnOff, @NonNull ConstraintLayout switchGarageButtonParent) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.arrowDeviceIcon = arrowDeviceIcon;
    this.boostState = boostState;
    this.clockTimeTextview = clockTimeTextview;
    this.contentLoadingProgressbar = contentLoadingProgressbar;
    this.deviceMode = deviceMode;
    this.deviceName = deviceName;
    this.deviceRelayState = deviceRelayState;
    this.dragDropDeviceIcon = dragDropDeviceIcon;
    this.icoCorner = icoCorner;
    this.stopOnOff = stopOnOff;
    this.switchGarageButtonParent = switchGarageButtonParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnOffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true with a null parent makes addView throw a NullPointerException;
   * passing false returns a detached root for the caller to add.
   */
  @NonNull
  public static OnOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.on_off_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnOffLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, with animationView through device_name present
    // and device_relay_state absent, seven lookups succeed, the eighth fails, the last four are
    // skipped, and the message names device_relay_state.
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

      id = R.id.boost_state;
      ImageView boostState = ViewBindings.findChildViewById(rootView, id);
      if (boostState == null) {
        break missingId;
      }

      id = R.id.clock_time_textview;
      // A view under this id whose class is not ClockTextView throws ClassCastException here, not
      // the missing-view exception.
      ClockTextView clockTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (clockTimeTextview == null) {
        break missingId;
      }

      // content_loading_progressbar and several other ids also appear in offline_layout; each
      // binding searches only under its own root, so sharing an id causes no clash.
      id = R.id.content_loading_progressbar;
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

      id = R.id.device_relay_state;
      TextView deviceRelayState = ViewBindings.findChildViewById(rootView, id);
      if (deviceRelayState == null) {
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

      id = R.id.stop_on_off;
      ImageView stopOnOff = ViewBindings.findChildViewById(rootView, id);
      if (stopOnOff == null) {
        break missingId;
      }

      id = R.id.switch_garage_button_parent;
      ConstraintLayout switchGarageButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (switchGarageButtonParent == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException before a binding exists.
      return new OnOffLayoutBinding((ConstraintLayout) rootView, animationView, arrowDeviceIcon,
          boostState, clockTimeTextview, contentLoadingProgressbar, deviceMode, deviceName,
          deviceRelayState, dragDropDeviceIcon, icoCorner, stopOnOff, switchGarageButtonParent);
    }
    // Reached only through a break, so id is the id of the view just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
