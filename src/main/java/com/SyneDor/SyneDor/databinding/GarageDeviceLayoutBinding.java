/*
 * Wraps the views of the garage_device_layout resource so callers reach its thirteen children
 * through typed final fields instead of repeated id lookups. Both inflate overloads build the view
 * tree and pass its root to bind. A caller that already holds an inflated root can call bind
 * directly. bind resolves every child in a fixed order and builds an instance only when all of
 * them are present. The instance then keeps the same view references and exposes the top-level
 * ConstraintLayout through getRoot.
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

public final class GarageDeviceLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView arrowDeviceIcon;

  @NonNull
  public final ClockTextView clockTimeTextview;

  /**
   * Typed as a ConstraintLayout, so despite its name it acts as a container and offers no
   * progress-bar methods.
   */
  @NonNull
  public final ConstraintLayout contentLoadingProgressbar;

  @NonNull
  public final TextView deviceMode;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView dragDropDeviceIcon;

  @NonNull
  public final ConstraintLayout garageAnimationContainer;

  @NonNull
  public final ConstraintLayout garageBoostContainer;

  @NonNull
  public final TextView garageState;

  @NonNull
  public final ConstraintLayout switchGarageButtonParent;

  @NonNull
  public final ImageView switchGarageState;

  @NonNull
  public final ImageView switchGarageStateBoost;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found; the
   * fields therefore never hold null.
   */
  private GarageDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView arrowDeviceIcon,
      @NonNull ClockTextView clockTimeTextview,
      @NonNull ConstraintLayout contentLoadingProgressbar, @NonNull TextView deviceMode,
      @NonNull TextView deviceName, @NonNull ImageView dragDropDeviceIcon,
      @NonNull ConstraintLayout garageAnimationContainer,
      @NonNull ConstraintLayout garageBoostContainer, @NonNull TextView garageState,
      @NonNull ConstraintLayout switchGarageButtonParent, @NonNull ImageView switchGarageState,
      @NonNull ImageView switchGarageStateBoost) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.arrowDeviceIcon = arrowDeviceIcon;
    this.clockTimeTextview = clockTimeTextview;
    this.contentLoadingProgressbar = contentLoadingProgressbar;
    this.deviceMode = deviceMode;
    this.deviceName = deviceName;
    this.dragDropDeviceIcon = dragDropDeviceIcon;
    this.garageAnimationContainer = garageAnimationContainer;
    this.garageBoostContainer = garageBoostContainer;
    this.garageState = garageState;
    this.switchGarageButtonParent = switchGarageButtonParent;
    this.switchGarageState = switchGarageState;
    this.switchGarageStateBoost = switchGarageStateBoost;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, matching the cast in
   * bind, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no container to be resolved
   * against; use the three-argument form when the parent is known.
   */
  @NonNull
  public static GarageDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarageDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent instead of this layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.garage_device_layout, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException at construction if rootView is not a ConstraintLayout, and
   * NullPointerException if any of the thirteen children is absent.
   */
  @NonNull
  public static GarageDeviceLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the one id whose
      // lookup returned null.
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

      id = R.id.drag_drop_device_icon;
      ImageView dragDropDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragDropDeviceIcon == null) {
        break missingId;
      }

      id = R.id.garage_animation_container;
      ConstraintLayout garageAnimationContainer = ViewBindings.findChildViewById(rootView, id);
      if (garageAnimationContainer == null) {
        break missingId;
      }

      id = R.id.garage_boost_container;
      ConstraintLayout garageBoostContainer = ViewBindings.findChildViewById(rootView, id);
      if (garageBoostContainer == null) {
        break missingId;
      }

      id = R.id.garage_state;
      TextView garageState = ViewBindings.findChildViewById(rootView, id);
      if (garageState == null) {
        break missingId;
      }

      id = R.id.switch_garage_button_parent;
      ConstraintLayout switchGarageButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (switchGarageButtonParent == null) {
        break missingId;
      }

      id = R.id.switch_garage_state;
      ImageView switchGarageState = ViewBindings.findChildViewById(rootView, id);
      if (switchGarageState == null) {
        break missingId;
      }

      id = R.id.switch_garage_state_boost;
      ImageView switchGarageStateBoost = ViewBindings.findChildViewById(rootView, id);
      if (switchGarageStateBoost == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new GarageDeviceLayoutBinding((ConstraintLayout) rootView, animationView,
          arrowDeviceIcon, clockTimeTextview, contentLoadingProgressbar, deviceMode, deviceName,
          dragDropDeviceIcon, garageAnimationContainer, garageBoostContainer, garageState,
          switchGarageButtonParent, switchGarageState, switchGarageStateBoost);
    }
    // getResourceName turns the integer id into a readable package:type/entry name. For example,
    // if device_mode and garage_state are both absent, device_mode is checked first, so the block
    // breaks there and the message names only device_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
