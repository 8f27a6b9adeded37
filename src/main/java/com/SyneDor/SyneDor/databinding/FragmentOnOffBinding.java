/*
 * Builds a typed holder over the on/off control layout. Its root is a NestedScrollView, and twenty
 * required children are exposed as public fields. Among them are an animation view, a BoostSlider,
 * a TextClock, a NonScrollListView and several image and text views. Both inflate overloads
 * inflate the layout and pass the result to bind. bind resolves every child by id in a fixed
 * sequence, stops at the first that is absent, and only then calls the private constructor.
 * Nothing is stored besides the view references, so the binding remains valid as long as the
 * inflated tree it was built from.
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
import com.SyneDor.SyneDor.components.temp.BoostSlider;
import com.SyneDor.SyneDor.managedevice.fragments.ui.NonScrollListView;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentOnOffBinding implements ViewBinding {
  /**
   * Unlike the other screens, this root is a NestedScrollView, and getRoot returns that type, so
   * callers get the scroll container directly.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is guaranteed non-null, since bind leaves before construction when any
   * lookup returns null.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final BoostSlider boostProgress;

  @NonNull
  public final ConstraintLayout boostViewParent;

  @NonNull
  public final ImageView clockBoostBigIcon;

  @NonNull
  public final ImageView clockBoostSmallIcon;

  @NonNull
  public final TextView clockEndView;

  @NonNull
  public final AppCompatTextView clockStartView;

  @NonNull
  public final TextClock deviceClockTimeView;

  @NonNull
  public final RelativeLayout httpRequestLoader;

  @NonNull
  public final RelativeLayout onOffControllsParent;

  @NonNull
  public final ConstraintLayout onOffImageParent;

  @NonNull
  public final NonScrollListView onOffSensorDataListview;

  @NonNull
  public final AppCompatTextView relayRssiIconOnOff;

  @NonNull
  public final AppCompatTextView rssiIconOnOff;

  @NonNull
  public final ImageView setOnOffManualView;

  @NonNull
  public final ImageView setOnOffScheduleView;

  @NonNull
  public final AppCompatTextView showBoostClockTimeView;

  @NonNull
  public final TextView stateLabelOnOff;

  @NonNull
  public final ImageView stopOnOffView;

  @NonNull
  public final TextView textScheduleRemainingOnOff;

  private FragmentOnOffBinding(@NonNull NestedScrollView rootView,
      @NonNull LottieAnimationView animationView, @NonNull BoostSlider boostProgress,
      @NonNull ConstraintLayout boostViewParent, @NonNull ImageView clockBoostBigIcon,
      @NonNull ImageView clockBoostSmallIcon, @NonNull TextView clockEndView,
      @NonNull AppCompatTextView clockStartView, @NonNull TextClock deviceClockTimeView,
      @NonNull RelativeLayout httpRequestLoader, @NonNull RelativeLayout onOffControllsParent,
      @NonNull ConstraintLayout onOffImageParent, @NonNull NonScrollListView onOffSensorDataListview,
      @NonNull AppCompatTextView relayRssiIconOnOff, @NonNull AppCompatTextView rssiIconOnOff,
      @NonNull ImageView setOnOffManualView, @NonNull ImageView setOnOffScheduleView,
      @NonNull AppCompatTextView showBoostClockTimeView, @NonNull TextView stateLabelOnOff,
      @NonNull ImageView stopOnOffView, @NonNull TextView textScheduleRemainingOnOff) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.boostProgress = boostProgress;
    this.boostViewParent = boostViewParent;
    this.clockBoostBigIcon = clockBoostBigIcon;
    this.clockBoostSmallIcon = clockBoostSmallIcon;
    this.clockEndView = clockEndView;
    this.clockStartView = clockStartView;
    this.deviceClockTimeView = deviceClockTimeView;
    this.httpRequestLoader = httpRequestLoader;
    this.onOffControllsParent = onOffControllsParent;
    this.onOffImageParent = onOffImageParent;
    this.onOffSensorDataListview = onOffSensorDataListview;
    this.relayRssiIconOnOff = relayRssiIconOnOff;
    this.rssiIconOnOff = rssiIconOnOff;
    this.setOnOffManualView = setOnOffManualView;
    this.setOnOffScheduleView = setOnOffScheduleView;
    this.showBoostClockTimeView = showBoostClockTimeView;
    this.stateLabelOnOff = stateLabelOnOff;
    this.stopOnOffView = stopOnOffView;
    this.textScheduleRemainingOnOff = textScheduleRemainingOnOff;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, which makes it return the layout root rather
    // than the parent. A true attachToParent is handled by the following addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnOffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step records the id before searching, so a break leaves id pointing at the view that
    // could not be found. For example, if all views up to device_clock_time_view exist but
    // http_request_loader does not, id holds R.id.http_request_loader at the throw.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.boost_progress;
      // The lookup's result type is taken from the variable it is assigned to. A view with this id
      // that is not a BoostSlider would therefore raise ClassCastException at this assignment
      // instead of taking the null path.
      BoostSlider boostProgress = ViewBindings.findChildViewById(rootView, id);
      if (boostProgress == null) {
        break missingId;
      }

      id = R.id.boost_view_parent;
      ConstraintLayout boostViewParent = ViewBindings.findChildViewById(rootView, id);
      if (boostViewParent == null) {
        break missingId;
      }

      id = R.id.clock_boost_big_icon;
      ImageView clockBoostBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockBoostBigIcon == null) {
        break missingId;
      }

      id = R.id.clock_boost_small_icon;
      ImageView clockBoostSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockBoostSmallIcon == null) {
        break missingId;
      }

      id = R.id.clock_end_view;
      TextView clockEndView = ViewBindings.findChildViewById(rootView, id);
      if (clockEndView == null) {
        break missingId;
      }

      id = R.id.clock_start_view;
      AppCompatTextView clockStartView = ViewBindings.findChildViewById(rootView, id);
      if (clockStartView == null) {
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

      id = R.id.on_off_controlls_parent;
      RelativeLayout onOffControllsParent = ViewBindings.findChildViewById(rootView, id);
      if (onOffControllsParent == null) {
        break missingId;
      }

      id = R.id.on_off_image_parent;
      ConstraintLayout onOffImageParent = ViewBindings.findChildViewById(rootView, id);
      if (onOffImageParent == null) {
        break missingId;
      }

      id = R.id.on_off_sensor_data_listview;
      // The same typed assignment applies to this NonScrollListView: a mismatched view class fails
      // with a cast error, not with the missing-view exception.
      NonScrollListView onOffSensorDataListview = ViewBindings.findChildViewById(rootView, id);
      if (onOffSensorDataListview == null) {
        break missingId;
      }

      id = R.id.relay_rssi_icon_on_off;
      AppCompatTextView relayRssiIconOnOff = ViewBindings.findChildViewById(rootView, id);
      if (relayRssiIconOnOff == null) {
        break missingId;
      }

      id = R.id.rssi_icon_on_off;
      AppCompatTextView rssiIconOnOff = ViewBindings.findChildViewById(rootView, id);
      if (rssiIconOnOff == null) {
        break missingId;
      }

      id = R.id.set_on_off_manual_view;
      ImageView setOnOffManualView = ViewBindings.findChildViewById(rootView, id);
      if (setOnOffManualView == null) {
        break missingId;
      }

      id = R.id.set_on_off_schedule_view;
      ImageView setOnOffScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (setOnOffScheduleView == null) {
        break missingId;
      }

      id = R.id.show_boost_clock_time_view;
      AppCompatTextView showBoostClockTimeView = ViewBindings.findChildViewById(rootView, id);
      if (showBoostClockTimeView == null) {
        break missingId;
      }

      id = R.id.state_label_on_off;
      TextView stateLabelOnOff = ViewBindings.findChildViewById(rootView, id);
      if (stateLabelOnOff == null) {
        break missingId;
      }

      id = R.id.stop_on_off_view;
      ImageView stopOnOffView = ViewBindings.findChildViewById(rootView, id);
      if (stopOnOffView == null) {
        break missingId;
      }

      id = R.id.text_schedule_remaining_on_off;
      TextView textScheduleRemainingOnOff = ViewBindings.findChildViewById(rootView, id);
      if (textScheduleRemainingOnOff == null) {
        break missingId;
      }

      // Before this point all twenty lookups have succeeded in order. The root is cast to
      // NestedScrollView unchecked, so a layout whose root is of another class fails here.
      return new FragmentOnOffBinding((NestedScrollView) rootView, animationView, boostProgress,
          boostViewParent, clockBoostBigIcon, clockBoostSmallIcon, clockEndView, clockStartView,
          deviceClockTimeView, httpRequestLoader, onOffControllsParent, onOffImageParent,
          onOffSensorDataListview, relayRssiIconOnOff, rssiIconOnOff, setOnOffManualView,
          setOnOffScheduleView, showBoostClockTimeView, stateLabelOnOff, stopOnOffView,
          textScheduleRemainingOnOff);
    }
    // getResourceName converts the numeric id to its resource name, so the NullPointerException
    // message names the missing view. Only the first missing view in lookup order is reported,
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
