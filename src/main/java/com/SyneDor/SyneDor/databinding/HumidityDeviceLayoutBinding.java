/*
 * Holds typed references to the root ConstraintLayout and twenty-one child views of the
 * humidity_device_layout resource, so callers reach them through fields instead of repeated id
 * searches. Both inflate overloads build the view tree from the resource and pass it to bind. bind
 * can also take a tree inflated elsewhere. bind looks up every child by id and hands all of them
 * to the private constructor. If any lookup fails, bind throws before an instance exists, so a
 * binding that was built never holds a null field. Every field is final and is set exactly once.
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

/**
 * The class is final and its constructor private, so instances come only from bind, either
 * directly or through inflate.
 */
public final class HumidityDeviceLayoutBinding implements ViewBinding {
  /**
   * This stays private and is exposed through getRoot, which returns it typed as ConstraintLayout
   * instead of a plain View.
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
   * Declared as the app's ClockTextView. findChildViewById is generic, so a view of another class
   * under this id fails in bind with ClassCastException at the assignment.
   */
  @NonNull
  public final ClockTextView clockTimeTextview;

  /**
   * Declared as a ConstraintLayout. The lookup in bind casts to that type, and callers get
   * container methods on it.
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
   * Reached only from bind after all twenty-one lookups have succeeded. It stores the references
   * exactly as given and checks nothing.
   */
  private HumidityDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowDeviceIcon, @NonNull ImageView boostState, @NonNull ImageView btnMinus,
      @NonNull ImageView btnPlus, @NonNull ClockTextView clockTimeTextview,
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

  /**
   * Meets the ViewBinding contract with a covariant return. The object returned is the one bind
   * received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout attributes from the resource produce no
   * layout params. The caller must attach the view and supply params itself.
   */
  @NonNull
  public static HumidityDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HumidityDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root that fit it.
    // attachToRoot stays false because a true value would make inflate return the parent, and bind
    // would then search the wrong tree. A true attachToParent needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.humidity_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a child is missing, the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required ids. The root must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static HumidityDeviceLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // id always holds the id last tried, so after a break it names the absent view. For example,
    // if arrow_device_icon and boost_state are found but btn_minus is not, the block exits with id
    // equal to R.id.btn_minus, and no later id is searched.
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

      // Reached only when none of the twenty-one lookups broke out of the block.
      return new HumidityDeviceLayoutBinding((ConstraintLayout) rootView, arrowDeviceIcon,
          boostState, btnMinus, btnPlus, clockTimeTextview, contentLoadingProgressbar,
          controllingComponentsContainer, controllingSrcTextview, deviceMode, deviceName,
          dragDropDeviceIcon, icoCorner, relayFunctionIconView, switchDeviceState,
          textControllingReadingTemperature, textControllingReadingTemperatureContainer,
          textSetPointTemperature, textTarget, topComponentsContainer, waveLeft, waveRight);
    }
    // getResourceName gives the full package:type/entry form. In the btn_minus example, the
    // message therefore ends with :id/btn_minus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
