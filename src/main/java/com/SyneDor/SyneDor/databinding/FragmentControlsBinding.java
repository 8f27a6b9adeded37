/*
 * Holds typed references to the views of the fragment_controls layout, so callers reach each view
 * without repeated lookups. A binding comes from either inflate overload, which builds the view
 * tree and hands its root to bind, or from calling bind directly on a tree that is already
 * inflated. bind resolves all twenty-four required children in a fixed order. Only when every one
 * is found does it call the private constructor, which stores them in final fields that never
 * change afterwards. getRoot returns the NestedScrollView at the top of the tree.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.temp.BoostSlider;
import com.SyneDor.SyneDor.components.temp.TemperatureView;
import com.SyneDor.SyneDor.managedevice.fragments.ui.NonScrollListView;

public final class FragmentControlsBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot. bind casts the view it receives to this
   * type, so the layout's top element must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is assigned once in the constructor. bind constructs only after every lookup
   * returned a view, so no field of a returned binding is null.
   */
  @NonNull
  public final BoostSlider boostProgress;

  @NonNull
  public final ConstraintLayout boostViewParent;

  @NonNull
  public final AppCompatImageView changeSetPointBtnMinus;

  @NonNull
  public final AppCompatImageView changeSetPointBtnPlus;

  @NonNull
  public final ImageView clockBoostBigIcon;

  @NonNull
  public final TextView clockEndView;

  @NonNull
  public final TextView clockStartView;

  @NonNull
  public final TextClock deviceClockTimeView;

  @NonNull
  public final RelativeLayout httpRequestLoader;

  @NonNull
  public final LinearLayout layoutHumidityTarget;

  @NonNull
  public final ImageView leftWave;

  /**
   * One of two NonScrollListView fields; this one is bound to main_sensor_data_listview, and
   * sensorDataListview below is bound to a separate id.
   */
  @NonNull
  public final NonScrollListView mainSensorDataListview;

  @NonNull
  public final ImageView manualIcon;

  @NonNull
  public final TextView modeLabel;

  @NonNull
  public final AppCompatTextView relayWifiSignalView;

  @NonNull
  public final ImageView rightWave;

  @NonNull
  public final ImageView scheduleIcon;

  @NonNull
  public final NonScrollListView sensorDataListview;

  @NonNull
  public final AppCompatTextView showBoostClockTimeView;

  @NonNull
  public final ImageView stopThermostatView;

  @NonNull
  public final TemperatureView temperatureCircleView;

  @NonNull
  public final AppCompatTextView textScheduleRemaining;

  @NonNull
  public final AppCompatTextView textTarget2;

  @NonNull
  public final AppCompatTextView wifiSignalView;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * for null. The parameters follow the same order as the lookups in bind.
   */
  private FragmentControlsBinding(@NonNull NestedScrollView rootView,
      @NonNull BoostSlider boostProgress, @NonNull ConstraintLayout boostViewParent,
      @NonNull AppCompatImageView changeSetPointBtnMinus,
      @NonNull AppCompatImageView changeSetPointBtnPlus, @NonNull ImageView clockBoostBigIcon,
      @NonNull TextView clockEndView, @NonNull TextView clockStartView,
      @NonNull TextClock deviceClockTimeView, @NonNull RelativeLayout httpRequestLoader,
      @NonNull LinearLayout layoutHumidityTarget, @NonNull ImageView leftWave,
      @NonNull NonScrollListView mainSensorDataListview, @NonNull ImageView manualIcon,
      @NonNull TextView modeLabel, @NonNull AppCompatTextView relayWifiSignalView,
      @NonNull ImageView rightWave, @NonNull ImageView scheduleIcon,
      @NonNull NonScrollListView sensorDataListview,
      @NonNull AppCompatTextView showBoostClockTimeView, @NonNull ImageView stopThermostatView,
      @NonNull TemperatureView temperatureCircleView,
      @NonNull AppCompatTextView textScheduleRemaining, @NonNull AppCompatTextView textTarget2,
      @NonNull AppCompatTextView wifiSignalView) {
    this.rootView = rootView;
    this.boostProgress = boostProgress;
    this.boostViewParent = boostViewParent;
    this.changeSetPointBtnMinus = changeSetPointBtnMinus;
    this.changeSetPointBtnPlus = changeSetPointBtnPlus;
    this.clockBoostBigIcon = clockBoostBigIcon;
    this.clockEndView = clockEndView;
    this.clockStartView = clockStartView;
    this.deviceClockTimeView = deviceClockTimeView;
    this.httpRequestLoader = httpRequestLoader;
    this.layoutHumidityTarget = layoutHumidityTarget;
    this.leftWave = leftWave;
    this.mainSensorDataListview = mainSensorDataListview;
    this.manualIcon = manualIcon;
    this.modeLabel = modeLabel;
    this.relayWifiSignalView = relayWifiSignalView;
    this.rightWave = rightWave;
    this.scheduleIcon = scheduleIcon;
    this.sensorDataListview = sensorDataListview;
    this.showBoostClockTimeView = showBoostClockTimeView;
    this.stopThermostatView = stopThermostatView;
    this.temperatureCircleView = temperatureCircleView;
    this.textScheduleRemaining = textScheduleRemaining;
    this.textTarget2 = textTarget2;
    this.wifiSignalView = wifiSignalView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Form without a parent: the inflated root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent. The parent still supplies layout params, and the root is added
    // by hand just below.
    View root = inflater.inflate(R.layout.fragment_controls, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind, so a layout lacking a required id fails here
    // rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static FragmentControlsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id into id before searching. A break therefore leaves id naming exactly
    // the view that was not found, and the views after it are never searched.
    missingId: {
      id = R.id.boost_progress;
      // findChildViewById searches the views below rootView, and the result takes the declared
      // variable's type. A view of a different class under this id would therefore raise a
      // ClassCastException rather than the missing-view error.
      BoostSlider boostProgress = ViewBindings.findChildViewById(rootView, id);
      if (boostProgress == null) {
        break missingId;
      }

      id = R.id.boost_view_parent;
      ConstraintLayout boostViewParent = ViewBindings.findChildViewById(rootView, id);
      if (boostViewParent == null) {
        break missingId;
      }

      id = R.id.change_set_point_btn_minus;
      AppCompatImageView changeSetPointBtnMinus = ViewBindings.findChildViewById(rootView, id);
      if (changeSetPointBtnMinus == null) {
        break missingId;
      }

      id = R.id.change_set_point_btn_plus;
      AppCompatImageView changeSetPointBtnPlus = ViewBindings.findChildViewById(rootView, id);
      if (changeSetPointBtnPlus == null) {
        break missingId;
      }

      id = R.id.clock_boost_big_icon;
      ImageView clockBoostBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockBoostBigIcon == null) {
        break missingId;
      }

      id = R.id.clock_end_view;
      TextView clockEndView = ViewBindings.findChildViewById(rootView, id);
      if (clockEndView == null) {
        break missingId;
      }

      id = R.id.clock_start_view;
      TextView clockStartView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_humidityTarget;
      LinearLayout layoutHumidityTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutHumidityTarget == null) {
        break missingId;
      }

      id = R.id.left_wave;
      ImageView leftWave = ViewBindings.findChildViewById(rootView, id);
      if (leftWave == null) {
        break missingId;
      }

      id = R.id.main_sensor_data_listview;
      NonScrollListView mainSensorDataListview = ViewBindings.findChildViewById(rootView, id);
      if (mainSensorDataListview == null) {
        break missingId;
      }

      id = R.id.manual_icon;
      ImageView manualIcon = ViewBindings.findChildViewById(rootView, id);
      if (manualIcon == null) {
        break missingId;
      }

      id = R.id.mode_label;
      TextView modeLabel = ViewBindings.findChildViewById(rootView, id);
      if (modeLabel == null) {
        break missingId;
      }

      id = R.id.relay_wifi_signal_view;
      AppCompatTextView relayWifiSignalView = ViewBindings.findChildViewById(rootView, id);
      if (relayWifiSignalView == null) {
        break missingId;
      }

      id = R.id.right_wave;
      ImageView rightWave = ViewBindings.findChildViewById(rootView, id);
      if (rightWave == null) {
        break missingId;
      }

      id = R.id.schedule_icon;
      ImageView scheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleIcon == null) {
        break missingId;
      }

      id = R.id.sensor_data_listview;
      NonScrollListView sensorDataListview = ViewBindings.findChildViewById(rootView, id);
      if (sensorDataListview == null) {
        break missingId;
      }

      id = R.id.show_boost_clock_time_view;
      AppCompatTextView showBoostClockTimeView = ViewBindings.findChildViewById(rootView, id);
      if (showBoostClockTimeView == null) {
        break missingId;
      }

      id = R.id.stop_thermostat_view;
      ImageView stopThermostatView = ViewBindings.findChildViewById(rootView, id);
      if (stopThermostatView == null) {
        break missingId;
      }

      id = R.id.temperature_circle_view;
      TemperatureView temperatureCircleView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureCircleView == null) {
        break missingId;
      }

      id = R.id.text_schedule_remaining;
      AppCompatTextView textScheduleRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textScheduleRemaining == null) {
        break missingId;
      }

      id = R.id.text_target2;
      AppCompatTextView textTarget2 = ViewBindings.findChildViewById(rootView, id);
      if (textTarget2 == null) {
        break missingId;
      }

      id = R.id.wifi_signal_view;
      AppCompatTextView wifiSignalView = ViewBindings.findChildViewById(rootView, id);
      if (wifiSignalView == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast requires rootView itself to
      // be a NestedScrollView; a different root type fails with a ClassCastException.
      return new FragmentControlsBinding((NestedScrollView) rootView, boostProgress,
          boostViewParent, changeSetPointBtnMinus, changeSetPointBtnPlus, clockBoostBigIcon,
          clockEndView, clockStartView, deviceClockTimeView, httpRequestLoader,
          layoutHumidityTarget, leftWave, mainSensorDataListview, manualIcon, modeLabel,
          relayWifiSignalView, rightWave, scheduleIcon, sensorDataListview, showBoostClockTimeView,
          stopThermostatView, temperatureCircleView, textScheduleRemaining, textTarget2,
          wifiSignalView);
    }
    // getResourceName gives the full resource name. If boost_progress is absent, id still holds
    // R.id.boost_progress, and the message ends in the app package followed by
    // ":id/boost_progress".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's return value. The
    // caller learns of the broken layout at binding time, before any field could be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
