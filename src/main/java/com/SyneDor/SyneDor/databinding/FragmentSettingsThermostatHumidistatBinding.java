/*
 * Holds typed, final references to the views of the fragment_settings_thermostat_humidistat
 * layout, so callers reach them as fields instead of looking each one up by ID. Control runs from
 * either inflate overload into bind. bind finds each required ID under the root and then calls the
 * private constructor, which stores the root and the found views. Only bind creates an instance,
 * and only after each lookup in its sequence has returned a view. The first lookup that returns
 * null ends the search with a NullPointerException naming that ID, and the root must be a
 * FrameLayout because bind casts it and getRoot returns that type.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.temp.TemperatureView;

/**
 * Implements ViewBinding so that code handling bindings in general can get the root through
 * getRoot. The class is final and its constructor private, so instances come only from bind,
 * called directly or through inflate.
 */
public final class FragmentSettingsThermostatHumidistatBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the view bind was given, cast to FrameLayout,
   * not a child found by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as Button, so the view at btn_delete_device must be a Button or a subclass of it. The
   * reference is final and set once, so it keeps pointing at the same view object even if the
   * layout's tree is changed later.
   */
  @NonNull
  public final Button btnDeleteDevice;

  /**
   * Typed as ImageView, so bind fails with ClassCastException if the view at btn_minus_high is not
   * an ImageView or a subclass of it. The other three plus and minus fields below are typed the
   * same way.
   */
  @NonNull
  public final ImageView btnMinusHigh;

  @NonNull
  public final ImageView btnMinusLow;

  @NonNull
  public final ImageView btnPlusHigh;

  @NonNull
  public final ImageView btnPlusLow;

  /**
   * Bound from the id edit_Humidity_setpoint, whose mixed case differs from this camel-case field
   * name, so searching the layout for the field name will not find the view.
   */
  @NonNull
  public final EditText editHumiditySetpoint;

  @NonNull
  public final EditText editInputCalibrtion;

  /**
   * The binding keeps no link between editMaximal, editMinimal and the textMaximal and textMinimal
   * views; each is found on its own ID and stored as an independent field.
   */
  @NonNull
  public final EditText editMaximal;

  @NonNull
  public final EditText editMinimal;

  /**
   * One of five ConstraintLayout fields. bind rejects a view of another layout class at
   * general_settings_layout with a ClassCastException rather than with the missing-ID message.
   */
  @NonNull
  public final ConstraintLayout generalSettingsLayout;

  @NonNull
  public final ConstraintLayout hysteresisRangesLayout;

  /**
   * Typed as the project's TemperatureView, so the view at hysteresis_view_high must be that class
   * or a subclass of it for bind to succeed.
   */
  @NonNull
  public final TemperatureView hysteresisViewHigh;

  @NonNull
  public final TemperatureView hysteresisViewLow;

  @NonNull
  public final ImageView imgGroupColor;

  /**
   * The three info fields share the ImageView type, and bind looks them up one after another.
   */
  @NonNull
  public final ImageView infoControlingID;

  @NonNull
  public final ImageView infoControlingSensor;

  @NonNull
  public final ImageView infoControlingSource;

  @NonNull
  public final ConstraintLayout moreOptionsLayout;

  @NonNull
  public final EditText nameEditField;

  /**
   * The binding keeps no link between this button and rbHumidityControlInactive. Any exclusivity
   * between the two comes from the layout or from the caller, not from this class.
   */
  @NonNull
  public final RadioButton rbHumidityControlActive;

  @NonNull
  public final RadioButton rbHumidityControlInactive;

  @NonNull
  public final RadioButton rbPrecision1;

  @NonNull
  public final RadioButton rbPrecision2;

  @NonNull
  public final EditText relayNameEditField;

  /**
   * Typed only as View, so callers get no subclass methods without a cast. bind accepts any view
   * class at this ID, so this lookup can fail only when the view is absent.
   */
  @NonNull
  public final View settingsHysteresisHeader;

  /**
   * Header, header-menu and select fields come in five sets: hysteresis, moreoptions, ranges,
   * sensors and settings. Each set is a View, a RelativeLayout and a TextView, looked up one after
   * another in bind.
   */
  @NonNull
  public final RelativeLayout settingsHysteresisHeaderMenu;

  @NonNull
  public final TextView settingsHysteresisSelect;

  @NonNull
  public final View settingsMoreoptionsHeader;

  @NonNull
  public final RelativeLayout settingsMoreoptionsHeaderMenu;

  @NonNull
  public final TextView settingsMoreoptionsSelect;

  @NonNull
  public final View settingsRangesHeader;

  @NonNull
  public final RelativeLayout settingsRangesHeaderMenu;

  @NonNull
  public final TextView settingsRangesSelect;

  @NonNull
  public final View settingsSensorsHeader;

  @NonNull
  public final RelativeLayout settingsSensorsHeaderMenu;

  @NonNull
  public final TextView settingsSensorsSelect;

  @NonNull
  public final View settingsSettingsHeader;

  @NonNull
  public final RelativeLayout settingsSettingsHeaderMenu;

  @NonNull
  public final TextView settingsSettingsSelect;

  /**
   * One of eight Spinner fields. Their IDs are already camel case, so they match the field names
   * unchanged.
   */
  @NonNull
  public final Spinner spinCircuitType;

  @NonNull
  public final Spinner spinControlingID;

  @NonNull
  public final Spinner spinControlingSensor;

  @NonNull
  public final Spinner spinControlingSource;

  @NonNull
  public final Spinner spinFunction;

  @NonNull
  public final Spinner spinHumidityControllingSensorID;

  @NonNull
  public final Spinner spinTimeZone;

  @NonNull
  public final Spinner spinWorkMode;

  @NonNull
  public final ConstraintLayout temperatureRangesLayout;

  @NonNull
  public final ConstraintLayout temperatureSensorsLayout;

  /**
   * The text fields ending in Error are ordinary TextViews; the binding only holds them and does
   * not show, hide or fill them.
   */
  @NonNull
  public final TextView textCalibrationError;

  @NonNull
  public final TextView textCircuitType;

  @NonNull
  public final TextView textControlingID;

  /**
   * Bound from text_ControlingID_2_error. The digit in the ID becomes a bare 2 in the field name,
   * which keeps this field apart from textControlingIDError, a separate view.
   */
  @NonNull
  public final TextView textControlingID2Error;

  @NonNull
  public final TextView textControlingIDError;

  @NonNull
  public final TextView textControlingSensor;

  @NonNull
  public final TextView textControlingSource;

  @NonNull
  public final TextView textCurrentName;

  @NonNull
  public final TextView textCurrentRelayName;

  @NonNull
  public final TextView textFunction;

  @NonNull
  public final TextView textGroupColor;

  @NonNull
  public final TextView textHumidityControl;

  @NonNull
  public final TextView textHumidityControllingSensorID;

  @NonNull
  public final TextView textHumiditySetpoint;

  @NonNull
  public final TextView textHumiditySetpointError;

  @NonNull
  public final TextView textHysteresisHigh;

  @NonNull
  public final TextView textHysteresisLow;

  @NonNull
  public final TextView textInputCalibration;

  @NonNull
  public final TextView textMaximal;

  @NonNull
  public final TextView textMaximalError;

  @NonNull
  public final TextView textMinimal;

  @NonNull
  public final TextView textMinimalError;

  @NonNull
  public final TextView textPrecision;

  @NonNull
  public final TextView textSerialNumber;

  @NonNull
  public final TextView textTimezone;

  @NonNull
  public final TextView textWorkmode;

  private FragmentSettingsThermostatHumidistatBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDeleteDevice, @NonNull ImageView btnMinusHigh,
      @NonNull ImageView btnMinusLow, @NonNull ImageView btnPlusHigh, @NonNull ImageView btnPlusLow,
      @NonNull EditText editHumiditySetpoint, @NonNull EditText editInputCalibrtion,
      @NonNull EditText editMaximal, @NonNull EditText editMinimal,
      @NonNull ConstraintLayout generalSettingsLayout,
      @NonNull ConstraintLayout hysteresisRangesLayout,
      @NonNull TemperatureView hysteresisViewHigh, @NonNull TemperatureView hysteresisViewLow,
      @NonNull ImageView imgGroupColor, @NonNull ImageView infoControlingID,
      @NonNull ImageView infoControlingSensor, @NonNull ImageView infoControlingSource,
      @NonNull ConstraintLayout moreOptionsLayout, @NonNull EditText nameEditField,
      @NonNull RadioButton rbHumidityControlActive,
      @NonNull RadioButton rbHumidityControlInactive, @NonNull RadioButton rbPrecision1,
      @NonNull RadioButton rbPrecision2, @NonNull EditText relayNameEditField,
      @NonNull View settingsHysteresisHeader,
      @NonNull RelativeLayout settingsHysteresisHeaderMenu, @NonNull TextView settingsHysteresisSelect,
      @NonNull View settingsMoreoptionsHeader,
      @NonNull RelativeLayout settingsMoreoptionsHeaderMenu,
      @NonNull TextView settingsMoreoptionsSelect, @NonNull View settingsRangesHeader,
      @NonNull RelativeLayout settingsRangesHeaderMenu, @NonNull TextView settingsRangesSelect,
      @NonNull View settingsSensorsHeader, @NonNull RelativeLayout settingsSensorsHeaderMenu,
      @NonNull TextView settingsSensorsSelect, @NonNull View settingsSettingsHeader,
      @NonNull RelativeLayout settingsSettingsHeaderMenu,
      @NonNull TextView settingsSettingsSelect, @NonNull Spinner spinCircuitType,
      @NonNull Spinner spinControlingID, @NonNull Spinner spinControlingSensor,
      @NonNull Spinner spinControlingSource, @NonNull Spinner spinFunction,
      @NonNull Spinner spinHumidityControllingSensorID, @NonNull Spinner spinTimeZone,
      @NonNull Spinner spinWorkMode, @NonNull ConstraintLayout temperatureRangesLayout,
      @NonNull ConstraintLayout temperatureSensorsLayout,
      @NonNull TextView textCalibrationError, @NonNull TextView textCircuitType,
      @NonNull TextView textControlingID, @NonNull TextView textControlingID2Error,
      @NonNull TextView textControlingIDError, @NonNull TextView textControlingSensor,
      @NonNull TextView textControlingSource, @NonNull TextView textCurrentName,
      @NonNull TextView textCurrentRelayName, @NonNull TextView textFunction,
      @NonNull TextView textGroupColor, @NonNull TextView textHumidityControl,
      @NonNull TextView textHumidityControllingSensorID,
      @NonNull TextView textHumiditySetpoint, @NonNull TextView textHumiditySetpointError,
      @NonNull TextView textHysteresisHigh, @NonNull TextView textHysteresisLow,
      @NonNull TextView textInputCalibration, @NonNull TextView textMaximal,
      @NonNull TextView textMaximalError, @NonNull TextView textMinimal,
      @NonNull TextView textMinimalError, @NonNull TextView textPrecision,
      @NonNull TextView textSerialNumber, @NonNull TextView textTimezone,
      @NonNull TextView textWorkmode) {
    // Assignments follow the field declaration order. Each stores a plain reference, so the
    // binding and the view tree hold the same view objects.
    this.rootView = rootView;
    this.btnDeleteDevice = btnDeleteDevice;
    this.btnMinusHigh = btnMinusHigh;
    this.btnMinusLow = btnMinusLow;
    this.btnPlusHigh = btnPlusHigh;
    this.btnPlusLow = btnPlusLow;
    this.editHumiditySetpoint = editHumiditySetpoint;
    this.editInputCalibrtion = editInputCalibrtion;
    this.editMaximal = editMaximal;
    this.editMinimal = editMinimal;
    this.generalSettingsLayout = generalSettingsLayout;
    this.hysteresisRangesLayout = hysteresisRangesLayout;
    this.hysteresisViewHigh = hysteresisViewHigh;
    this.hysteresisViewLow = hysteresisViewLow;
    this.imgGroupColor = imgGroupColor;
    this.infoControlingID = infoControlingID;
    this.infoControlingSensor = infoControlingSensor;
    this.infoControlingSource = infoControlingSource;
    this.moreOptionsLayout = moreOptionsLayout;
    this.nameEditField = nameEditField;
    this.rbHumidityControlActive = rbHumidityControlActive;
    this.rbHumidityControlInactive = rbHumidityControlInactive;
    this.rbPrecision1 = rbPrecision1;
    this.rbPrecision2 = rbPrecision2;
    this.relayNameEditField = relayNameEditField;
    this.settingsHysteresisHeader = settingsHysteresisHeader;
    this.settingsHysteresisHeaderMenu = settingsHysteresisHeaderMenu;
    this.settingsHysteresisSelect = settingsHysteresisSelect;
    this.settingsMoreoptionsHeader = settingsMoreoptionsHeader;
    this.settingsMoreoptionsHeaderMenu = settingsMoreoptionsHeaderMenu;
    this.settingsMoreoptionsSelect = settingsMoreoptionsSelect;
    this.settingsRangesHeader = settingsRangesHeader;
    this.settingsRangesHeaderMenu = settingsRangesHeaderMenu;
    this.settingsRangesSelect = settingsRangesSelect;
    this.settingsSensorsHeader = settingsSensorsHeader;
    this.settingsSensorsHeaderMenu = settingsSensorsHeaderMenu;
    this.settingsSensorsSelect = settingsSensorsSelect;
    this.settingsSettingsHeader = settingsSettingsHeader;
    this.settingsSettingsHeaderMenu = settingsSettingsHeaderMenu;
    this.settingsSettingsSelect = settingsSettingsSelect;
    this.spinCircuitType = spinCircuitType;
    this.spinControlingID = spinControlingID;
    this.spinControlingSensor = spinControlingSensor;
    this.spinControlingSource = spinControlingSource;
    this.spinFunction = spinFunction;
    this.spinHumidityControllingSensorID = spinHumidityControllingSensorID;
    this.spinTimeZone = spinTimeZone;
    this.spinWorkMode = spinWorkMode;
    this.temperatureRangesLayout = temperatureRangesLayout;
    this.temperatureSensorsLayout = temperatureSensorsLayout;
    this.textCalibrationError = textCalibrationError;
    this.textCircuitType = textCircuitType;
    this.textControlingID = textControlingID;
    this.textControlingID2Error = textControlingID2Error;
    this.textControlingIDError = textControlingIDError;
    this.textControlingSensor = textControlingSensor;
    this.textControlingSource = textControlingSource;
    this.textCurrentName = textCurrentName;
    this.textCurrentRelayName = textCurrentRelayName;
    this.textFunction = textFunction;
    this.textGroupColor = textGroupColor;
    this.textHumidityControl = textHumidityControl;
    this.textHumidityControllingSensorID = textHumidityControllingSensorID;
    this.textHumiditySetpoint = textHumiditySetpoint;
    this.textHumiditySetpointError = textHumiditySetpointError;
    this.textHysteresisHigh = textHysteresisHigh;
    this.textHysteresisLow = textHysteresisLow;
    this.textInputCalibration = textInputCalibration;
    this.textMaximal = textMaximal;
    this.textMaximalError = textMaximalError;
    this.textMinimal = textMinimal;
    this.textMinimalError = textMinimalError;
    this.textPrecision = textPrecision;
    this.textSerialNumber = textSerialNumber;
    this.textTimezone = textTimezone;
    // After this last assignment no field changes again, since each one is final.
    this.textWorkmode = textWorkmode;
  }

  /**
   * Overrides the ViewBinding method with the narrower return type FrameLayout, so callers that
   * need FrameLayout methods avoid a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root without any lookup, so it is the same object bind received.
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater ignores the root's layout_* attributes. The
   * caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentSettingsThermostatHumidistatBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the three-argument form never calls addView on the
    // null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and, when asked, appends the root as the parent's last
   * child. The returned binding always wraps the layout's root, never the parent.
   */
  @NonNull
  public static FragmentSettingsThermostatHumidistatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. With true, LayoutInflater.inflate would return the
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    // Passing parent still lets the root's layout_* attributes produce layout params suited to
    // that parent.
    View root = inflater.inflate(R.layout.fragment_settings_thermostat_humidistat, parent, false);
    // Attaching after inflation gives the same tree as inflating with attach set, but keeps root
    // pointing at the inflated view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Finds each required ID beneath rootView in a fixed order and builds the binding only if each
   * lookup returns a view. findChildViewById is generic, so each assignment casts the result, and
   * a view of the wrong class fails with ClassCastException rather than with the missing-ID
   * message. It works on any FrameLayout that holds these views, not only one made by inflate.
   */
  @NonNull
  public static FragmentSettingsThermostatHumidistatBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id names it in the error below.
    int id;
    // Each lookup below writes id before searching, which is what makes the value correct after a
    // break. A new lookup added without that assignment would report the ID of the lookup before
    // it.
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several views are absent
      // only the earliest is reported. For example, with both btn_delete_device and text_workmode
      // missing, the message names btn_delete_device.
      id = R.id.btn_delete_device;
      // The assignment to Button casts the generic result. A view of another class at this ID
      // throws ClassCastException here instead of taking the missing-ID path.
      Button btnDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDevice == null) {
        break missingId;
      }

      id = R.id.btn_minus_high;
      ImageView btnMinusHigh = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusHigh == null) {
        break missingId;
      }

      id = R.id.btn_minus_low;
      ImageView btnMinusLow = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusLow == null) {
        break missingId;
      }

      id = R.id.btn_plus_high;
      ImageView btnPlusHigh = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusHigh == null) {
        break missingId;
      }

      id = R.id.btn_plus_low;
      ImageView btnPlusLow = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusLow == null) {
        break missingId;
      }

      id = R.id.edit_Humidity_setpoint;
      EditText editHumiditySetpoint = ViewBindings.findChildViewById(rootView, id);
      if (editHumiditySetpoint == null) {
        break missingId;
      }

      id = R.id.edit_input_calibrtion;
      EditText editInputCalibrtion = ViewBindings.findChildViewById(rootView, id);
      if (editInputCalibrtion == null) {
        break missingId;
      }

      id = R.id.edit_maximal;
      EditText editMaximal = ViewBindings.findChildViewById(rootView, id);
      if (editMaximal == null) {
        break missingId;
      }

      id = R.id.edit_minimal;
      EditText editMinimal = ViewBindings.findChildViewById(rootView, id);
      if (editMinimal == null) {
        break missingId;
      }

      id = R.id.general_settings_layout;
      ConstraintLayout generalSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingsLayout == null) {
        break missingId;
      }

      id = R.id.hysteresis_ranges_layout;
      ConstraintLayout hysteresisRangesLayout = ViewBindings.findChildViewById(rootView, id);
      if (hysteresisRangesLayout == null) {
        break missingId;
      }

      id = R.id.hysteresis_view_high;
      // The same generic return is cast to TemperatureView here. A plain View at
      // hysteresis_view_high fails with ClassCastException, not with the missing-ID message.
      TemperatureView hysteresisViewHigh = ViewBindings.findChildViewById(rootView, id);
      if (hysteresisViewHigh == null) {
        break missingId;
      }

      id = R.id.hysteresis_view_low;
      TemperatureView hysteresisViewLow = ViewBindings.findChildViewById(rootView, id);
      if (hysteresisViewLow == null) {
        break missingId;
      }

      id = R.id.img_group_color;
      ImageView imgGroupColor = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupColor == null) {
        break missingId;
      }

      id = R.id.info_controling_ID;
      ImageView infoControlingID = ViewBindings.findChildViewById(rootView, id);
      if (infoControlingID == null) {
        break missingId;
      }

      id = R.id.info_controling_sensor;
      ImageView infoControlingSensor = ViewBindings.findChildViewById(rootView, id);
      if (infoControlingSensor == null) {
        break missingId;
      }

      id = R.id.info_controling_source;
      ImageView infoControlingSource = ViewBindings.findChildViewById(rootView, id);
      if (infoControlingSource == null) {
        break missingId;
      }

      id = R.id.more_options_layout;
      ConstraintLayout moreOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsLayout == null) {
        break missingId;
      }

      id = R.id.name_edit_field;
      EditText nameEditField = ViewBindings.findChildViewById(rootView, id);
      if (nameEditField == null) {
        break missingId;
      }

      id = R.id.rb_humidityControl_active;
      RadioButton rbHumidityControlActive = ViewBindings.findChildViewById(rootView, id);
      if (rbHumidityControlActive == null) {
        break missingId;
      }

      id = R.id.rb_humidityControl_inactive;
      RadioButton rbHumidityControlInactive = ViewBindings.findChildViewById(rootView, id);
      if (rbHumidityControlInactive == null) {
        break missingId;
      }

      id = R.id.rb_precision1;
      RadioButton rbPrecision1 = ViewBindings.findChildViewById(rootView, id);
      if (rbPrecision1 == null) {
        break missingId;
      }

      id = R.id.rb_precision2;
      RadioButton rbPrecision2 = ViewBindings.findChildViewById(rootView, id);
      if (rbPrecision2 == null) {
        break missingId;
      }

      id = R.id.relay_name_edit_field;
      EditText relayNameEditField = ViewBindings.findChildViewById(rootView, id);
      if (relayNameEditField == null) {
        break missingId;
      }

      id = R.id.settings_hysteresis_header;
      // Because the target type is View, any found view passes the assignment. Only a null result
      // can stop the search at this step.
      View settingsHysteresisHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsHysteresisHeader == null) {
        break missingId;
      }

      id = R.id.settings_hysteresis_header_menu;
      RelativeLayout settingsHysteresisHeaderMenu = ViewBindings.findChildViewById(rootView, id);
      if (settingsHysteresisHeaderMenu == null) {
        break missingId;
      }

      id = R.id.settings_hysteresis_select;
      TextView settingsHysteresisSelect = ViewBindings.findChildViewById(rootView, id);
      if (settingsHysteresisSelect == null) {
        break missingId;
      }

      id = R.id.settings_moreoptions_header;
      View settingsMoreoptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsMoreoptionsHeader == null) {
        break missingId;
      }

      id = R.id.settings_moreoptions_header_menu;
      RelativeLayout settingsMoreoptionsHeaderMenu = ViewBindings.findChildViewById(rootView, id);
      if (settingsMoreoptionsHeaderMenu == null) {
        break missingId;
      }

      id = R.id.settings_moreoptions_select;
      TextView settingsMoreoptionsSelect = ViewBindings.findChildViewById(rootView, id);
      if (settingsMoreoptionsSelect == null) {
        break missingId;
      }

      id = R.id.settings_ranges_header;
      View settingsRangesHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsRangesHeader == null) {
        break missingId;
      }

      id = R.id.settings_ranges_header_menu;
      RelativeLayout settingsRangesHeaderMenu = ViewBindings.findChildViewById(rootView, id);
      if (settingsRangesHeaderMenu == null) {
        break missingId;
      }

      id = R.id.settings_ranges_select;
      TextView settingsRangesSelect = ViewBindings.findChildViewById(rootView, id);
      if (settingsRangesSelect == null) {
        break missingId;
      }

      id = R.id.settings_sensors_header;
      View settingsSensorsHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsSensorsHeader == null) {
        break missingId;
      }

      id = R.id.settings_sensors_header_menu;
      RelativeLayout settingsSensorsHeaderMenu = ViewBindings.findChildViewById(rootView, id);
      if (settingsSensorsHeaderMenu == null) {
        break missingId;
      }

      id = R.id.settings_sensors_select;
      TextView settingsSensorsSelect = ViewBindings.findChildViewById(rootView, id);
      if (settingsSensorsSelect == null) {
        break missingId;
      }

      id = R.id.settings_settings_header;
      View settingsSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsSettingsHeader == null) {
        break missingId;
      }

      id = R.id.settings_settings_header_menu;
      RelativeLayout settingsSettingsHeaderMenu = ViewBindings.findChildViewById(rootView, id);
      if (settingsSettingsHeaderMenu == null) {
        break missingId;
      }

      id = R.id.settings_settings_select;
      TextView settingsSettingsSelect = ViewBindings.findChildViewById(rootView, id);
      if (settingsSettingsSelect == null) {
        break missingId;
      }

      // The spinner lookups use IDs such as R.id.spinCircuitType that match their field names,
      // unlike the snake_case IDs above.
      id = R.id.spinCircuitType;
      Spinner spinCircuitType = ViewBindings.findChildViewById(rootView, id);
      if (spinCircuitType == null) {
        break missingId;
      }

      id = R.id.spinControlingID;
      Spinner spinControlingID = ViewBindings.findChildViewById(rootView, id);
      if (spinControlingID == null) {
        break missingId;
      }

      id = R.id.spinControlingSensor;
      Spinner spinControlingSensor = ViewBindings.findChildViewById(rootView, id);
      if (spinControlingSensor == null) {
        break missingId;
      }

      id = R.id.spinControlingSource;
      Spinner spinControlingSource = ViewBindings.findChildViewById(rootView, id);
      if (spinControlingSource == null) {
        break missingId;
      }

      id = R.id.spinFunction;
      Spinner spinFunction = ViewBindings.findChildViewById(rootView, id);
      if (spinFunction == null) {
        break missingId;
      }

      id = R.id.spinHumidityControllingSensorID;
      Spinner spinHumidityControllingSensorID = ViewBindings.findChildViewById(rootView, id);
      if (spinHumidityControllingSensorID == null) {
        break missingId;
      }

      id = R.id.spinTimeZone;
      Spinner spinTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (spinTimeZone == null) {
        break missingId;
      }

      id = R.id.spinWorkMode;
      Spinner spinWorkMode = ViewBindings.findChildViewById(rootView, id);
      if (spinWorkMode == null) {
        break missingId;
      }

      id = R.id.temperature_ranges_layout;
      ConstraintLayout temperatureRangesLayout = ViewBindings.findChildViewById(rootView, id);
      if (temperatureRangesLayout == null) {
        break missingId;
      }

      id = R.id.temperature_sensors_layout;
      ConstraintLayout temperatureSensorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (temperatureSensorsLayout == null) {
        break missingId;
      }

      // From here the lookups are TextViews. Their IDs mix styles, such as text_circuitType and
      // text_HumidityControllingSensorID, and each constant must match the layout ID exactly, case
      // included.
      id = R.id.text_calibration_error;
      TextView textCalibrationError = ViewBindings.findChildViewById(rootView, id);
      if (textCalibrationError == null) {
        break missingId;
      }

      id = R.id.text_circuitType;
      TextView textCircuitType = ViewBindings.findChildViewById(rootView, id);
      if (textCircuitType == null) {
        break missingId;
      }

      id = R.id.text_controling_ID;
      TextView textControlingID = ViewBindings.findChildViewById(rootView, id);
      if (textControlingID == null) {
        break missingId;
      }

      id = R.id.text_ControlingID_2_error;
      TextView textControlingID2Error = ViewBindings.findChildViewById(rootView, id);
      if (textControlingID2Error == null) {
        break missingId;
      }

      id = R.id.text_ControlingID_error;
      TextView textControlingIDError = ViewBindings.findChildViewById(rootView, id);
      if (textControlingIDError == null) {
        break missingId;
      }

      id = R.id.text_controling_sensor;
      TextView textControlingSensor = ViewBindings.findChildViewById(rootView, id);
      if (textControlingSensor == null) {
        break missingId;
      }

      id = R.id.text_controling_source;
      TextView textControlingSource = ViewBindings.findChildViewById(rootView, id);
      if (textControlingSource == null) {
        break missingId;
      }

      id = R.id.text_current_name;
      TextView textCurrentName = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentName == null) {
        break missingId;
      }

      id = R.id.text_current_relay_name;
      TextView textCurrentRelayName = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentRelayName == null) {
        break missingId;
      }

      id = R.id.text_function;
      TextView textFunction = ViewBindings.findChildViewById(rootView, id);
      if (textFunction == null) {
        break missingId;
      }

      id = R.id.text_group_color;
      TextView textGroupColor = ViewBindings.findChildViewById(rootView, id);
      if (textGroupColor == null) {
        break missingId;
      }

      id = R.id.text_humidity_control;
      TextView textHumidityControl = ViewBindings.findChildViewById(rootView, id);
      if (textHumidityControl == null) {
        break missingId;
      }

      id = R.id.text_HumidityControllingSensorID;
      TextView textHumidityControllingSensorID = ViewBindings.findChildViewById(rootView, id);
      if (textHumidityControllingSensorID == null) {
        break missingId;
      }

      id = R.id.text_Humidity_setpoint;
      TextView textHumiditySetpoint = ViewBindings.findChildViewById(rootView, id);
      if (textHumiditySetpoint == null) {
        break missingId;
      }

      id = R.id.text_Humidity_setpoint_error;
      TextView textHumiditySetpointError = ViewBindings.findChildViewById(rootView, id);
      if (textHumiditySetpointError == null) {
        break missingId;
      }

      id = R.id.text_hysteresis_high;
      TextView textHysteresisHigh = ViewBindings.findChildViewById(rootView, id);
      if (textHysteresisHigh == null) {
        break missingId;
      }

      id = R.id.text_hysteresis_low;
      TextView textHysteresisLow = ViewBindings.findChildViewById(rootView, id);
      if (textHysteresisLow == null) {
        break missingId;
      }

      id = R.id.text_input_calibration;
      TextView textInputCalibration = ViewBindings.findChildViewById(rootView, id);
      if (textInputCalibration == null) {
        break missingId;
      }

      id = R.id.text_maximal;
      TextView textMaximal = ViewBindings.findChildViewById(rootView, id);
      if (textMaximal == null) {
        break missingId;
      }

      id = R.id.text_maximal_error;
      TextView textMaximalError = ViewBindings.findChildViewById(rootView, id);
      if (textMaximalError == null) {
        break missingId;
      }

      id = R.id.text_minimal;
      TextView textMinimal = ViewBindings.findChildViewById(rootView, id);
      if (textMinimal == null) {
        break missingId;
      }

      id = R.id.text_minimal_error;
      TextView textMinimalError = ViewBindings.findChildViewById(rootView, id);
      if (textMinimalError == null) {
        break missingId;
      }

      id = R.id.text_precision;
      TextView textPrecision = ViewBindings.findChildViewById(rootView, id);
      if (textPrecision == null) {
        break missingId;
      }

      id = R.id.text_serial_number;
      TextView textSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (textSerialNumber == null) {
        break missingId;
      }

      id = R.id.text_timezone;
      TextView textTimezone = ViewBindings.findChildViewById(rootView, id);
      if (textTimezone == null) {
        break missingId;
      }

      id = R.id.text_workmode;
      TextView textWorkmode = ViewBindings.findChildViewById(rootView, id);
      if (textWorkmode == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast to FrameLayout is the one
      // check on the root's own class, and it throws ClassCastException for any other root type
      // even though each child was found.
      return new FragmentSettingsThermostatHumidistatBinding((FrameLayout) rootView, btnDeleteDevice,
          btnMinusHigh, btnMinusLow, btnPlusHigh, btnPlusLow, editHumiditySetpoint,
          editInputCalibrtion, editMaximal, editMinimal, generalSettingsLayout,
          hysteresisRangesLayout, hysteresisViewHigh, hysteresisViewLow, imgGroupColor,
          infoControlingID, infoControlingSensor, infoControlingSource, moreOptionsLayout,
          nameEditField, rbHumidityControlActive, rbHumidityControlInactive, rbPrecision1,
          rbPrecision2, relayNameEditField, settingsHysteresisHeader, settingsHysteresisHeaderMenu,
          settingsHysteresisSelect, settingsMoreoptionsHeader, settingsMoreoptionsHeaderMenu,
          settingsMoreoptionsSelect, settingsRangesHeader, settingsRangesHeaderMenu,
          settingsRangesSelect, settingsSensorsHeader, settingsSensorsHeaderMenu,
          settingsSensorsSelect, settingsSettingsHeader, settingsSettingsHeaderMenu,
          settingsSettingsSelect, spinCircuitType, spinControlingID, spinControlingSensor,
          spinControlingSource, spinFunction, spinHumidityControllingSensorID, spinTimeZone,
          spinWorkMode, temperatureRangesLayout, temperatureSensorsLayout, textCalibrationError,
          textCircuitType, textControlingID, textControlingID2Error, textControlingIDError,
          textControlingSensor, textControlingSource, textCurrentName, textCurrentRelayName,
          textFunction, textGroupColor, textHumidityControl, textHumidityControllingSensorID,
          textHumiditySetpoint, textHumiditySetpointError, textHysteresisHigh, textHysteresisLow,
          textInputCalibration, textMaximal, textMaximalError, textMinimal, textMinimalError,
          textPrecision, textSerialNumber, textTimezone, textWorkmode);
    }
    // Turns the failing numeric ID into its resource name, which has the form package:type/entry.
    // The message then reads, for example, Missing required view with ID:
    // com.SyneDor.SyneDor:id/btn_delete_device.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with an unset
    // field. The exception propagates out of bind and out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
