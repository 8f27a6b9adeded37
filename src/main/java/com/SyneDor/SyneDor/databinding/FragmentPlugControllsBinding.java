/*
 * Binds the plug-controls layout, whose root is a NestedScrollView, to eleven typed view
 * references so callers reach each view through a field instead of searching by id. Both inflate
 * overloads lead into bind. bind resolves every view once and either returns a fully populated
 * instance or throws, so a caller never receives a partly filled binding. The fields are final and
 * set only by the private constructor, so the references stay fixed for the life of the binding.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentPlugControllsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). It is typed as NestedScrollView because bind casts
   * the root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextClock deviceClockTimeView;

  @NonNull
  public final RelativeLayout httpRequestLoader;

  @NonNull
  public final RelativeLayout plugControllsParent;

  @NonNull
  public final ConstraintLayout plugImageParent;

  @NonNull
  public final AppCompatTextView relayRssiIconPlug;

  @NonNull
  public final AppCompatTextView rssiIconPlug;

  @NonNull
  public final ImageView setPlugManualView;

  @NonNull
  public final ImageView setPlugScheduleView;

  @NonNull
  public final ImageView stopPlugView;

  @NonNull
  public final TextView textScheduleRemainingPlug;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentPlugControllsBinding(@NonNull NestedScrollView rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextClock deviceClockTimeView,
      @NonNull RelativeLayout httpRequestLoader, @NonNull RelativeLayout plugControllsParent,
      @NonNull ConstraintLayout plugImageParent, @NonNull AppCompatTextView relayRssiIconPlug,
      @NonNull AppCompatTextView rssiIconPlug, @NonNull ImageView setPlugManualView,
      @NonNull ImageView setPlugScheduleView, @NonNull ImageView stopPlugView,
      @NonNull TextView textScheduleRemainingPlug) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.deviceClockTimeView = deviceClockTimeView;
    this.httpRequestLoader = httpRequestLoader;
    this.plugControllsParent = plugControllsParent;
    this.plugImageParent = plugImageParent;
    this.relayRssiIconPlug = relayRssiIconPlug;
    this.rssiIconPlug = rssiIconPlug;
    this.setPlugManualView = setPlugManualView;
    this.setPlugScheduleView = setPlugScheduleView;
    this.stopPlugView = stopPlugView;
    this.textScheduleRemainingPlug = textScheduleRemainingPlug;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentPlugControllsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlugControllsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false because LayoutInflater.inflate returns the parent,
    // not the inflated root, when it attaches; bind needs the layout root itself.
    View root = inflater.inflate(R.layout.fragment_plug_controlls, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent fails here with a
    // NullPointerException on parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlugControllsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup jumps straight to the error path below with id still holding the missing
    // id. Later lookups are skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.animationView;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id; that null is the only thing that leaves this block early.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.device_clock_time_view;
      TextClock deviceClockTimeView = ViewBindings.findChildViewById(rootView, id);
      if (deviceClockTimeView == null) {
        break missingId;
      }

      id = R.id.http_request_loader;
      RelativeLayout httpRequestLoader = ViewBindings.findChildViewById(rootView, id);
      if (httpRequestLoader == null) {
        break missingId;
      }

      id = R.id.plug_controlls_parent;
      RelativeLayout plugControllsParent = ViewBindings.findChildViewById(rootView, id);
      if (plugControllsParent == null) {
        break missingId;
      }

      id = R.id.plug_image_parent;
      ConstraintLayout plugImageParent = ViewBindings.findChildViewById(rootView, id);
      if (plugImageParent == null) {
        break missingId;
      }

      id = R.id.relay_rssi_icon_plug;
      AppCompatTextView relayRssiIconPlug = ViewBindings.findChildViewById(rootView, id);
      if (relayRssiIconPlug == null) {
        break missingId;
      }

      id = R.id.rssi_icon_plug;
      AppCompatTextView rssiIconPlug = ViewBindings.findChildViewById(rootView, id);
      if (rssiIconPlug == null) {
        break missingId;
      }

      id = R.id.set_plug_manual_view;
      ImageView setPlugManualView = ViewBindings.findChildViewById(rootView, id);
      if (setPlugManualView == null) {
        break missingId;
      }

      id = R.id.set_plug_schedule_view;
      ImageView setPlugScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (setPlugScheduleView == null) {
        break missingId;
      }

      id = R.id.stop_plug_view;
      ImageView stopPlugView = ViewBindings.findChildViewById(rootView, id);
      if (stopPlugView == null) {
        break missingId;
      }

      id = R.id.text_schedule_remaining_plug;
      TextView textScheduleRemainingPlug = ViewBindings.findChildViewById(rootView, id);
      if (textScheduleRemainingPlug == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // view given to bind is not a NestedScrollView.
      return new FragmentPlugControllsBinding((NestedScrollView) rootView, animationView,
          deviceClockTimeView, httpRequestLoader, plugControllsParent, plugImageParent,
          relayRssiIconPlug, rssiIconPlug, setPlugManualView, setPlugScheduleView, stopPlugView,
          textScheduleRemainingPlug);
    }
    // getResourceName turns the numeric id into a readable entry, for example one ending in
    // id/stop_plug_view when that is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
