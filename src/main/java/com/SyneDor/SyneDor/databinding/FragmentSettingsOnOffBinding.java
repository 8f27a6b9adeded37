/*
 * Wraps the inflated fragment_settings_on_off layout so callers reach its views through typed
 * final fields instead of repeated lookups. Both inflate overloads inflate the layout and hand its
 * root to bind, which is the only caller of the private constructor. bind looks up the 28 child
 * ids in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. Because of that, every public field is set once, is non-null and has the declared widget
 * type, and getRoot returns the same FrameLayout that was passed to bind.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

/**
 * A binding holds no state beyond the view references, and it stays tied to the one view tree it
 * was built from. A freshly inflated layout needs a new binding from inflate or bind.
 */
public final class FragmentSettingsOnOffBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as FrameLayout because bind casts
   * the view it receives to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDeleteDevice;

  @NonNull
  public final EditText editDelay;

  @NonNull
  public final ConstraintLayout generalSettingsLayout;

  @NonNull
  public final ImageView imgGroupColor;

  @NonNull
  public final ConstraintLayout moreOptionsLayout;

  @NonNull
  public final EditText nameEditField;

  @NonNull
  public final EditText relayNameEditField;

  /**
   * Typed as plain View, like the other two header fields, so callers get only View methods
   * without casting.
   */
  @NonNull
  public final View settingsMoreoptionsHeader;

  @NonNull
  public final RelativeLayout settingsMoreoptionsHeaderMenu;

  @NonNull
  public final TextView settingsMoreoptionsSelect;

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

  @NonNull
  public final Spinner spinCircuitType;

  @NonNull
  public final Spinner spinTimeZone;

  @NonNull
  public final Spinner spinWorkMode;

  @NonNull
  public final ConstraintLayout temperatureSensorsLayout;

  @NonNull
  public final TextView textCircuitType;

  @NonNull
  public final TextView textCurrentName;

  @NonNull
  public final TextView textCurrentRelayName;

  @NonNull
  public final TextView textDelay;

  @NonNull
  public final TextView textGroupColor;

  @NonNull
  public final TextView textSerialNumber;

  @NonNull
  public final TextView textTimezone;

  @NonNull
  public final TextView textWorkmode;

  /**
   * Stores the references without checking them. Null checks happen only in bind, the sole caller.
   */
  private FragmentSettingsOnOffBinding(@NonNull FrameLayout rootView, @NonNull Button btnDeleteDevice,
      @NonNull EditText editDelay, @NonNull ConstraintLayout generalSettingsLayout,
      @NonNull ImageView imgGroupColor, @NonNull ConstraintLayout moreOptionsLayout,
      @NonNull EditText nameEditField, @NonNull EditText relayNameEditField,
      @NonNull View settingsMoreoptionsHeader, @NonNull RelativeLayout settingsMoreoptionsHeaderMenu,
      @NonNull TextView settingsMoreoptionsSelect, @NonNull View settingsSensorsHeader,
      @NonNull RelativeLayout settingsSensorsHeaderMenu, @NonNull TextView settingsSensorsSelect,
      @NonNull View settingsSettingsHeader, @NonNull RelativeLayout settingsSettingsHeaderMenu,
      @NonNull TextView settingsSettingsSelect, @NonNull Spinner spinCircuitType,
      @NonNull Spinner spinTimeZone, @NonNull Spinner spinWorkMode,
      @NonNull ConstraintLayout temperatureSensorsLayout, @NonNull TextView textCircuitType,
      @NonNull TextView textCurrentName, @NonNull TextView textCurrentRelayName,
      @NonNull TextView textDelay, @NonNull TextView textGroupColor,
      @NonNull TextView textSerialNumber, @NonNull TextView textTimezone,
      @NonNull TextView textWorkmode) {
    this.rootView = rootView;
    this.btnDeleteDevice = btnDeleteDevice;
    this.editDelay = editDelay;
    this.generalSettingsLayout = generalSettingsLayout;
    this.imgGroupColor = imgGroupColor;
    this.moreOptionsLayout = moreOptionsLayout;
    this.nameEditField = nameEditField;
    this.relayNameEditField = relayNameEditField;
    this.settingsMoreoptionsHeader = settingsMoreoptionsHeader;
    this.settingsMoreoptionsHeaderMenu = settingsMoreoptionsHeaderMenu;
    this.settingsMoreoptionsSelect = settingsMoreoptionsSelect;
    this.settingsSensorsHeader = settingsSensorsHeader;
    this.settingsSensorsHeaderMenu = settingsSensorsHeaderMenu;
    this.settingsSensorsSelect = settingsSensorsSelect;
    this.settingsSettingsHeader = settingsSettingsHeader;
    this.settingsSettingsHeaderMenu = settingsSettingsHeaderMenu;
    this.settingsSettingsSelect = settingsSettingsSelect;
    this.spinCircuitType = spinCircuitType;
    this.spinTimeZone = spinTimeZone;
    this.spinWorkMode = spinWorkMode;
    this.temperatureSensorsLayout = temperatureSensorsLayout;
    this.textCircuitType = textCircuitType;
    this.textCurrentName = textCurrentName;
    this.textCurrentRelayName = textCurrentRelayName;
    this.textDelay = textDelay;
    this.textGroupColor = textGroupColor;
    this.textSerialNumber = textSerialNumber;
    this.textTimezone = textTimezone;
    this.textWorkmode = textWorkmode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root view itself. After inflate with attachToParent true, this view is
    // already a child of the parent.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. That way
    // LayoutInflater returns the layout's own root rather than the parent, and bind gets the view
    // it expects. The parent is still passed so the root gets layout params generated by that
    // parent.
    View root = inflater.inflate(R.layout.fragment_settings_on_off, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, e.g. a fragment's existing view. The root must be a
   * FrameLayout, or the cast at the end throws ClassCastException, but only after all 28 lookups
   * succeed.
   */
  @NonNull
  public static FragmentSettingsOnOffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id holds exactly the one that
      // failed. Later ids are never checked: if edit_delay and text_delay were both absent, the
      // message would name edit_delay only.
      id = R.id.btn_delete_device;
      // findChildViewById returns the view typed to the local variable's type. If the layout puts
      // a different widget class under this id, the implicit cast throws ClassCastException
      // instead of taking the null branch.
      Button btnDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDevice == null) {
        break missingId;
      }

      id = R.id.edit_delay;
      EditText editDelay = ViewBindings.findChildViewById(rootView, id);
      if (editDelay == null) {
        break missingId;
      }

      id = R.id.general_settings_layout;
      ConstraintLayout generalSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingsLayout == null) {
        break missingId;
      }

      id = R.id.img_group_color;
      ImageView imgGroupColor = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupColor == null) {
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

      id = R.id.relay_name_edit_field;
      EditText relayNameEditField = ViewBindings.findChildViewById(rootView, id);
      if (relayNameEditField == null) {
        break missingId;
      }

      id = R.id.settings_moreoptions_header;
      // Looked up as plain View, so any widget class under this id passes the type step; only
      // absence fails.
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

      id = R.id.spinCircuitType;
      Spinner spinCircuitType = ViewBindings.findChildViewById(rootView, id);
      if (spinCircuitType == null) {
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

      id = R.id.temperature_sensors_layout;
      ConstraintLayout temperatureSensorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (temperatureSensorsLayout == null) {
        break missingId;
      }

      id = R.id.text_circuitType;
      TextView textCircuitType = ViewBindings.findChildViewById(rootView, id);
      if (textCircuitType == null) {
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

      id = R.id.text_delay;
      TextView textDelay = ViewBindings.findChildViewById(rootView, id);
      if (textDelay == null) {
        break missingId;
      }

      id = R.id.text_group_color;
      TextView textGroupColor = ViewBindings.findChildViewById(rootView, id);
      if (textGroupColor == null) {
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

      // Reached only when all 28 lookups returned non-null, which is what lets every public field
      // carry NonNull.
      return new FragmentSettingsOnOffBinding((FrameLayout) rootView, btnDeleteDevice, editDelay,
          generalSettingsLayout, imgGroupColor, moreOptionsLayout, nameEditField,
          relayNameEditField, settingsMoreoptionsHeader, settingsMoreoptionsHeaderMenu,
          settingsMoreoptionsSelect, settingsSensorsHeader, settingsSensorsHeaderMenu,
          settingsSensorsSelect, settingsSettingsHeader, settingsSettingsHeaderMenu,
          settingsSettingsSelect, spinCircuitType, spinTimeZone, spinWorkMode,
          temperatureSensorsLayout, textCircuitType, textCurrentName, textCurrentRelayName,
          textDelay, textGroupColor, textSerialNumber, textTimezone, textWorkmode);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that no longer matches these fields fails here, at bind time, instead of later on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
