/*
 * Gives typed access to the twenty-one child views of the thermostat_device_layout tree and to its
 * ConstraintLayout root: buttons, icons, temperature texts, containers and a ClockTextView. The
 * inflate overloads create the tree from the layout resource and pass its root to bind. bind
 * resolves every child by id in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws a NullPointerException naming the first id that failed. The fields
 * are final and set once in the private constructor, so every reference stays tied to the one view
 * tree for the binding's lifetime.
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
import com.SyneDor.SyneDor.components.temp.ClockTextView;

public final class ThermostatDeviceLayoutBinding implements ViewBinding {
  /**
   * The tree's top view, exposed through getRoot. bind casts the incoming view to
   * ConstraintLayout, so the layout's root element must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDeviceIcon;

  @NonNull
  public final ImageView boostState;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  /**
   * Typed as the custom ClockTextView, so the view with this id in the layout must be that class,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ClockTextView clockTimeTextview;

  /**
   * Despite its name, this is held as a ConstraintLayout, not a ProgressBar. The view with this id
   * must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout contentLoadingProgressbar;

  @NonNull
  public final ConstraintLayout controllingComponentsContainer;

  @NonNull
  public final TextView controllingSrcTextview;

  @NonNull
  public final TextView deviceMode;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView dragDropDeviceIcon;

  @NonNull
  public final ImageView icoCorner;

  @NonNull
  public final ImageView relayFunctionIconView;

  @NonNull
  public final ImageView switchDeviceState;

  @NonNull
  public final TextView textControllingReadingTemperature;

  /**
   * A LinearLayoutCompat that is looked up separately from the TextView bound just above it. Both
   * ids must be present in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat textControllingReadingTemperatureContainer;

  @NonNull
  public final TextView textSetPointTemperature;

  @NonNull
  public final TextView textTarget;

  @NonNull
  public final ConstraintLayout topComponentsContainer;

  @NonNull
  public final ImageView waveLeft;

  @NonNull
  public final ImageView waveRight;

  /**
   * Private, so instances come only from bind, which passes the root followed by the children in
   * the same alphabetical order as its lookups.
   */
  private ThermostatDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowDeviceIcon, @NonNull ImageView boostState,
      @NonNull ImageView btnMinus, @NonNull ImageView btnPlus,
      @NonNull ClockTextView clockTimeTextview,
      @NonNull ConstraintLayout contentLoadingProgressbar,
      @NonNull ConstraintLayout controllingComponentsContainer,
      @NonNull TextView controllingSrcTextview, @NonNull TextView deviceMode,
      @NonNull TextView deviceName, @NonNull ImageView dragDropDeviceIcon,
      @NonNull ImageView icoCorner, @NonNull ImageView relayFunctionIconView,
      @NonNull ImageView switchDeviceState, @NonNull TextView textControllingReadingTemperature,
      @NonNull LinearLayoutCompat textControllingReadingTemperatureContainer,
      @NonNull TextView textSetPointTemperature, @NonNull TextView textTarget,
      @NonNull ConstraintLayout topComponentsContainer, @NonNull ImageView waveLeft,
      @NonNull ImageView waveRight) {
    this.rootView = rootView;
    this.arrowDeviceIcon = arrowDeviceIcon;
    this.boostState = boostState;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.clockTimeTextview = clockTimeTextview;
    this.contentLoadingProgressbar = contentLoadingProgressbar;
    this.controllingComponentsContainer = controllingComponentsContainer;
    this.controllingSrcTextview = controllingSrcTextview;
    this.deviceMode = deviceMode;
    this.deviceName = deviceName;
    this.dragDropDeviceIcon = dragDropDeviceIcon;
    this.icoCorner = icoCorner;
    this.relayFunctionIconView = relayFunctionIconView;
    this.switchDeviceState = switchDeviceState;
    this.textControllingReadingTemperature = textControllingReadingTemperature;
    this.textControllingReadingTemperatureContainer = textControllingReadingTemperatureContainer;
    this.textSetPointTemperature = textSetPointTemperature;
    this.textTarget = textTarget;
    this.topComponentsContainer = topComponentsContainer;
    this.waveLeft = waveLeft;
    this.waveRight = waveRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ThermostatDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThermostatDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflation only reads the parent's layout
    // parameters. Attaching is done separately below, so a true flag with a null parent throws
    // when addView is called.
    View root = inflater.inflate(R.layout.thermostat_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a caller-supplied view, so both creation
    // paths fail the same way when an id is missing.
    return bind(root);
  }

  /**
   * Accepts a view tree that is already inflated, for example a recycled list row, and binds it
   * without inflating again.
   */
  @NonNull
  public static ThermostatDeviceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id, each setting id first and breaking out on null. For
    // example, if btn_plus is absent, the three earlier lookups succeed, id holds R.id.btn_plus at
    // the break, and the message ends with the resource name of that id. Later views are never
    // searched, so only the first gap is reported.
    missingId: {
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

      id = R.id.btn_minus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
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

      id = R.id.controlling_components_container;
      ConstraintLayout controllingComponentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controllingComponentsContainer == null) {
        break missingId;
      }

      id = R.id.controlling_src_textview;
      TextView controllingSrcTextview = ViewBindings.findChildViewById(rootView, id);
      if (controllingSrcTextview == null) {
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

      id = R.id.relay_function_icon_view;
      ImageView relayFunctionIconView = ViewBindings.findChildViewById(rootView, id);
      if (relayFunctionIconView == null) {
        break missingId;
      }

      id = R.id.switch_device_state;
      ImageView switchDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (switchDeviceState == null) {
        break missingId;
      }

      id = R.id.text_controlling_reading_temperature;
      TextView textControllingReadingTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textControllingReadingTemperature == null) {
        break missingId;
      }

      id = R.id.text_controlling_reading_temperature_container;
      LinearLayoutCompat textControllingReadingTemperatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (textControllingReadingTemperatureContainer == null) {
        break missingId;
      }

      id = R.id.text_set_point_temperature;
      TextView textSetPointTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textSetPointTemperature == null) {
        break missingId;
      }

      id = R.id.text_target;
      TextView textTarget = ViewBindings.findChildViewById(rootView, id);
      if (textTarget == null) {
        break missingId;
      }

      id = R.id.top_components_container;
      ConstraintLayout topComponentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topComponentsContainer == null) {
        break missingId;
      }

      id = R.id.wave_left;
      ImageView waveLeft = ViewBindings.findChildViewById(rootView, id);
      if (waveLeft == null) {
        break missingId;
      }

      id = R.id.wave_right;
      ImageView waveRight = ViewBindings.findChildViewById(rootView, id);
      if (waveRight == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-one lookups succeed, so a root of the wrong
      // type surfaces as a ClassCastException rather than as a missing-id error.
      return new ThermostatDeviceLayoutBinding((ConstraintLayout) rootView, arrowDeviceIcon,
          boostState, btnMinus, btnPlus, clockTimeTextview, contentLoadingProgressbar,
          controllingComponentsContainer, controllingSrcTextview, deviceMode, deviceName,
          dragDropDeviceIcon, icoCorner, relayFunctionIconView, switchDeviceState,
          textControllingReadingTemperature, textControllingReadingTemperatureContainer,
          textSetPointTemperature, textTarget, topComponentsContainer, waveLeft, waveRight);
    }
    // getResourceName turns the stored int id back into its package:id/name form for the message.
    // It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
