/*
 * Binds the add_device_home_screen_layout view tree to typed, final, non-null fields for two
 * buttons, a serial number field, a nested ConstraintLayout and two labels. inflate builds the
 * tree from the layout resource and passes the root to bind. bind resolves the six children in a
 * fixed order and either returns a fully populated binding or throws, so code holding an instance
 * can use any field without a null check.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.SolidButton;

public final class AddDeviceHomeScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the root view itself, assigned by casting in bind, so it and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout addDeviceHomeScreen;

  @NonNull
  public final Button addDeviceManual;

  /**
   * Declared as the app's SolidButton, so the element with id add_device_smart_config must be that
   * class or a subclass. The generic lookup's result is cast on assignment, and any other type
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final SolidButton addDeviceSmartConfig;

  @NonNull
  public final EditText editTextSerialNumber;

  @NonNull
  public final ConstraintLayout smartConfigComponentsParent;

  @NonNull
  public final TextView textAutomatic;

  @NonNull
  public final TextView textManual;

  private AddDeviceHomeScreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addDeviceHomeScreen, @NonNull Button addDeviceManual,
      @NonNull SolidButton addDeviceSmartConfig, @NonNull EditText editTextSerialNumber,
      @NonNull ConstraintLayout smartConfigComponentsParent, @NonNull TextView textAutomatic,
      @NonNull TextView textManual) {
    this.rootView = rootView;
    this.addDeviceHomeScreen = addDeviceHomeScreen;
    this.addDeviceManual = addDeviceManual;
    this.addDeviceSmartConfig = addDeviceSmartConfig;
    this.editTextSerialNumber = editTextSerialNumber;
    this.smartConfigComponentsParent = smartConfigComponentsParent;
    this.textAutomatic = textAutomatic;
    this.textManual = textManual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeviceHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeviceHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_device_home_screen_layout, parent, false);
    // Attaching after inflation keeps the layout root as the view that is bound. When
    // attachToParent is true, the caller must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeviceHomeScreenLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    ConstraintLayout addDeviceHomeScreen = (ConstraintLayout) rootView;

    // Holds the id of the lookup in progress. When a child is absent, control leaves the labeled
    // block with this value still naming that child.
    int id;
    missingId: {
      id = R.id.add_device_manual;
      Button addDeviceManual = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceManual == null) {
        break missingId;
      }

      id = R.id.add_device_smart_config;
      SolidButton addDeviceSmartConfig = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceSmartConfig == null) {
        break missingId;
      }

      id = R.id.edit_text_serial_number;
      EditText editTextSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextSerialNumber == null) {
        break missingId;
      }

      id = R.id.smart_config_components_parent;
      ConstraintLayout smartConfigComponentsParent = ViewBindings.findChildViewById(rootView, id);
      if (smartConfigComponentsParent == null) {
        break missingId;
      }

      id = R.id.text_automatic;
      TextView textAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (textAutomatic == null) {
        break missingId;
      }

      id = R.id.text_manual;
      TextView textManual = ViewBindings.findChildViewById(rootView, id);
      if (textManual == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, in order from add_device_manual to text_manual.
      // The constructor receives the views in the same order as the field list.
      return new AddDeviceHomeScreenLayoutBinding((ConstraintLayout) rootView,
          addDeviceHomeScreen, addDeviceManual, addDeviceSmartConfig, editTextSerialNumber,
          smartConfigComponentsParent, textAutomatic, textManual);
    }
    // Example: if the layout has every child except text_manual, the first five lookups pass and
    // id is left at R.id.text_manual. The exception message then ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
