/*
 * Binds the hall_layout resource and exposes its twelve children through typed final fields: five
 * ImageViews, three TextViews, two ConstraintLayouts, a LottieAnimationView and a ClockTextView.
 * Eight child ids match ones in GarageDeviceLayoutBinding, so code using only those fields can be
 * written alike for both layouts. The two classes share no type beyond ViewBinding, though.
 * inflate builds the tree and passes its root to bind, which resolves all twelve children before
 * constructing the instance.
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

public final class HallLayoutBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView arrowDeviceIcon;

  @NonNull
  public final ImageView boostState;

  @NonNull
  public final ClockTextView clockTimeTextview;

  /**
   * A ConstraintLayout despite its name, so it is handled as a container and has no progress-bar
   * API.
   */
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
   * Private, so instances exist only after bind has found every child; all fields are therefore
   * non-null.
   */
  private HallLayoutBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Narrows the return type to ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so root layout_ attributes are not resolved; prefer the three-argument
    // form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false, because with true the inflater would return the parent and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.hall_layout, parent, false);
    // attachToParent set with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, or ClassCastException if rootView
   * is not a ConstraintLayout.
   */
  @NonNull
  public static HallLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so on a break it holds exactly the id that failed.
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

      // boost_state, device_relay_state, ico_corner and stop_on_off are checked here but have no
      // counterpart in the garage device layout.
      id = R.id.boost_state;
      ImageView boostState = ViewBindings.findChildViewById(rootView, id);
      if (boostState == null) {
        break missingId;
      }

      id = R.id.clock_time_textview;
      ClockTextView clockTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (clockTimeTextview == null) {
        break missingId;
      }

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

      // Reached only after all twelve lookups succeed.
      return new HallLayoutBinding((ConstraintLayout) rootView, animationView, arrowDeviceIcon,
          boostState, clockTimeTextview, contentLoadingProgressbar, deviceMode, deviceName,
          deviceRelayState, dragDropDeviceIcon, icoCorner, stopOnOff, switchGarageButtonParent);
    }
    // For example, if both ico_corner and stop_on_off are missing, ico_corner is checked first, so
    // it alone appears in the message as its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
