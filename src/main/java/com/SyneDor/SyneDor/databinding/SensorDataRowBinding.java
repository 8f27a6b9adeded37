/*
 * Wraps one inflated sensor row layout, exposing its battery, signal, icon, name and temperature
 * views as final fields. Both inflate overloads end in bind, which looks up each child by id below
 * the root and throws naming the first id it cannot find. One field, sensorDataParent, is not a
 * child but the root itself, so it and getRoot return the same object. Every field of a built
 * instance is non-null.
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
 * Instances come only from bind, because the constructor is private.
 */
public final class SensorDataRowBinding implements ViewBinding {
  /**
   * This is the row's top view, returned by getRoot. It is the same object as sensorDataParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batteryChargingView;

  @NonNull
  public final LinearLayoutCompat batteryDataContainer;

  @NonNull
  public final ImageView batteryIconView;

  @NonNull
  public final LinearLayoutCompat sensorDataContainer;

  @NonNull
  public final ConstraintLayout sensorDataParent;

  @NonNull
  public final ImageView sensorIconView;

  @NonNull
  public final ImageView sensorIconViewExtPower;

  @NonNull
  public final TextView sensorNameView;

  @NonNull
  public final TextView sensorTemperatureView;

  @NonNull
  public final ImageView sensorWifiStrengthView;

  /**
   * Only stores references; rootView and sensorDataParent arrive as the same ConstraintLayout.
   */
  private SensorDataRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batteryChargingView,
      @NonNull LinearLayoutCompat batteryDataContainer, @NonNull ImageView batteryIconView,
      @NonNull LinearLayoutCompat sensorDataContainer,
      @NonNull ConstraintLayout sensorDataParent, @NonNull ImageView sensorIconView,
      @NonNull ImageView sensorIconViewExtPower, @NonNull TextView sensorNameView,
      @NonNull TextView sensorTemperatureView, @NonNull ImageView sensorWifiStrengthView) {
    this.rootView = rootView;
    this.batteryChargingView = batteryChargingView;
    this.batteryDataContainer = batteryDataContainer;
    this.batteryIconView = batteryIconView;
    this.sensorDataContainer = sensorDataContainer;
    this.sensorDataParent = sensorDataParent;
    this.sensorIconView = sensorIconView;
    this.sensorIconViewExtPower = sensorIconViewExtPower;
    this.sensorNameView = sensorNameView;
    this.sensorTemperatureView = sensorTemperatureView;
    this.sensorWifiStrengthView = sensorWifiStrengthView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no parent-specific layout params, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensorDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets LayoutInflater build layout params for that
    // parent. If attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sensor_data_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorDataRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.battery_charging_view;
      TextView batteryChargingView = ViewBindings.findChildViewById(rootView, id);
      if (batteryChargingView == null) {
        break missingId;
      }

      id = R.id.battery_data_container;
      LinearLayoutCompat batteryDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (batteryDataContainer == null) {
        break missingId;
      }

      id = R.id.battery_icon_view;
      ImageView batteryIconView = ViewBindings.findChildViewById(rootView, id);
      if (batteryIconView == null) {
        break missingId;
      }

      id = R.id.sensor_data_container;
      LinearLayoutCompat sensorDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (sensorDataContainer == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // below the given view and would not return the root. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout sensorDataParent = (ConstraintLayout) rootView;

      id = R.id.sensor_icon_view;
      ImageView sensorIconView = ViewBindings.findChildViewById(rootView, id);
      if (sensorIconView == null) {
        break missingId;
      }

      id = R.id.sensor_icon_view_ext_power;
      ImageView sensorIconViewExtPower = ViewBindings.findChildViewById(rootView, id);
      if (sensorIconViewExtPower == null) {
        break missingId;
      }

      id = R.id.sensor_name_view;
      TextView sensorNameView = ViewBindings.findChildViewById(rootView, id);
      if (sensorNameView == null) {
        break missingId;
      }

      id = R.id.sensor_temperature_view;
      TextView sensorTemperatureView = ViewBindings.findChildViewById(rootView, id);
      if (sensorTemperatureView == null) {
        break missingId;
      }

      id = R.id.sensor_wifi_strength_view;
      ImageView sensorWifiStrengthView = ViewBindings.findChildViewById(rootView, id);
      if (sensorWifiStrengthView == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and inside sensorDataParent.
      return new SensorDataRowBinding((ConstraintLayout) rootView, batteryChargingView,
          batteryDataContainer, batteryIconView, sensorDataContainer, sensorDataParent,
          sensorIconView, sensorIconViewExtPower, sensorNameView, sensorTemperatureView,
          sensorWifiStrengthView);
    }
    // id holds whichever id was set just before the failing break, so the message names exactly
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
