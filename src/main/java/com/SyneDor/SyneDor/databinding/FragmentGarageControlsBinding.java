/*
 * Gives typed access to the twelve required views of the fragment_garage_controls layout under a
 * ScrollView root, including a LottieAnimationView and a ClockTextView. Control runs from either
 * inflate overload into bind. bind resolves each id in a fixed order and returns a fully populated
 * instance only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. The fields are final, so a binding's references never change after construction.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.temp.ClockTextView;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentGarageControlsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field here, this is set once in the constructor and is never null in a
   * binding returned by bind.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ClockTextView clockTimeTextview;

  @NonNull
  public final TextClock deviceClockTimeView;

  @NonNull
  public final ConstraintLayout garageParent;

  @NonNull
  public final TextView garageState;

  @NonNull
  public final RelativeLayout httpRequestLoader;

  @NonNull
  public final AppCompatTextView relayRssiIconGarage;

  @NonNull
  public final AppCompatTextView rssiIconGarage;

  @NonNull
  public final ImageView stopGarage;

  @NonNull
  public final LinearLayout stopGarageParent;

  @NonNull
  public final ImageView switchGarageStateBoost;

  @NonNull
  public final AppCompatTextView textScheduleRemaining;

  /**
   * Private so that instances come only from bind. The argument order matches the lookup order in
   * bind.
   */
  private FragmentGarageControlsBinding(@NonNull ScrollView rootView,
      @NonNull LottieAnimationView animationView, @NonNull ClockTextView clockTimeTextview,
      @NonNull TextClock deviceClockTimeView, @NonNull ConstraintLayout garageParent,
      @NonNull TextView garageState, @NonNull RelativeLayout httpRequestLoader,
      @NonNull AppCompatTextView relayRssiIconGarage, @NonNull AppCompatTextView rssiIconGarage,
      @NonNull ImageView stopGarage, @NonNull LinearLayout stopGarageParent,
      @NonNull ImageView switchGarageStateBoost, @NonNull AppCompatTextView textScheduleRemaining) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.clockTimeTextview = clockTimeTextview;
    this.deviceClockTimeView = deviceClockTimeView;
    this.garageParent = garageParent;
    this.garageState = garageState;
    this.httpRequestLoader = httpRequestLoader;
    this.relayRssiIconGarage = relayRssiIconGarage;
    this.rssiIconGarage = rssiIconGarage;
    this.stopGarage = stopGarage;
    this.stopGarageParent = stopGarageParent;
    this.switchGarageStateBoost = switchGarageStateBoost;
    this.textScheduleRemaining = textScheduleRemaining;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentGarageControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarageControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent. The parent,
    // when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_garage_controls, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree is validated by the same lookups that bind applies to trees built elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentGarageControlsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so when a break happens, id holds the id of the
    // view that returned null.
    missingId: {
      id = R.id.animationView;
      // The search covers the views below rootView. The found view is assigned to the declared
      // type, so a view of another class under this id throws ClassCastException.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.clock_time_textview;
      ClockTextView clockTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (clockTimeTextview == null) {
        break missingId;
      }

      id = R.id.device_clock_time_view;
      TextClock deviceClockTimeView = ViewBindings.findChildViewById(rootView, id);
      if (deviceClockTimeView == null) {
        break missingId;
      }

      id = R.id.garage_parent;
      ConstraintLayout garageParent = ViewBindings.findChildViewById(rootView, id);
      if (garageParent == null) {
        break missingId;
      }

      id = R.id.garage_state;
      TextView garageState = ViewBindings.findChildViewById(rootView, id);
      if (garageState == null) {
        break missingId;
      }

      id = R.id.http_request_loader;
      RelativeLayout httpRequestLoader = ViewBindings.findChildViewById(rootView, id);
      if (httpRequestLoader == null) {
        break missingId;
      }

      id = R.id.relay_rssi_icon_garage;
      AppCompatTextView relayRssiIconGarage = ViewBindings.findChildViewById(rootView, id);
      if (relayRssiIconGarage == null) {
        break missingId;
      }

      id = R.id.rssi_icon_garage;
      AppCompatTextView rssiIconGarage = ViewBindings.findChildViewById(rootView, id);
      if (rssiIconGarage == null) {
        break missingId;
      }

      id = R.id.stop_garage;
      ImageView stopGarage = ViewBindings.findChildViewById(rootView, id);
      if (stopGarage == null) {
        break missingId;
      }

      id = R.id.stop_garage_parent;
      LinearLayout stopGarageParent = ViewBindings.findChildViewById(rootView, id);
      if (stopGarageParent == null) {
        break missingId;
      }

      id = R.id.switch_garage_state_boost;
      ImageView switchGarageStateBoost = ViewBindings.findChildViewById(rootView, id);
      if (switchGarageStateBoost == null) {
        break missingId;
      }

      id = R.id.text_schedule_remaining;
      AppCompatTextView textScheduleRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textScheduleRemaining == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast to ScrollView fails with
      // ClassCastException if the root is of another type.
      return new FragmentGarageControlsBinding((ScrollView) rootView, animationView,
          clockTimeTextview, deviceClockTimeView, garageParent, garageState, httpRequestLoader,
          relayRssiIconGarage, rssiIconGarage, stopGarage, stopGarageParent,
          switchGarageStateBoost, textScheduleRemaining);
    }
    // If animationView and clock_time_textview are found but device_clock_time_view is not, id
    // holds R.id.device_clock_time_view. The message then ends in ":id/device_clock_time_view",
    // and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's non-null return contract, and the failure surfaces at binding time
    // rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
