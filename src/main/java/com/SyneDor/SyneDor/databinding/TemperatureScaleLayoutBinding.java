/*
 * Binds temperature_scale_layout, whose root is a TemperatureView that also serves as the single
 * bound field. bind checks only for a null root, casts it, and passes it as both the root and
 * temperatureCircleView.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.temp.TemperatureView;

/**
 * The temperature_scale_layout file draws the temperature circle view
 */
public final class TemperatureScaleLayoutBinding implements ViewBinding {
  /**
   * The same TemperatureView as temperatureCircleView.
   */
  @NonNull
  private final TemperatureView rootView;

  /**
   * Set to the root view itself rather than to a child, so a change made through this field also
   * shows through getRoot.
   */
  @NonNull
  public final TemperatureView temperatureCircleView;

  /**
   * Private; bind passes the same view for both parameters.
   */
  private TemperatureScaleLayoutBinding(@NonNull TemperatureView rootView,
      @NonNull TemperatureView temperatureCircleView) {
    this.rootView = rootView;
    this.temperatureCircleView = temperatureCircleView;
  }

  @Override
  @NonNull
  public TemperatureView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureScaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemperatureScaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.temperature_scale_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemperatureScaleLayoutBinding bind(@NonNull View rootView) {
    // The only check is for a null root, reported as "rootView" with no resource lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, since no ID lookup runs first.
    TemperatureView view = (TemperatureView) rootView;

    // One inflated view fills both fields, so the binding holds a single TemperatureView.
    return new TemperatureScaleLayoutBinding((TemperatureView) rootView, view);
  }
}
