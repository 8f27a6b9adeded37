/*
 * Binds the add_device_smart_config_layout view tree to typed fields for a back button, a connect
 * button, two labels and the SSID and password input fields. inflate builds the tree from the
 * layout resource and gives the root to bind. bind looks up the six children in a fixed order and
 * constructs the binding only when all of them are found. The root is not exposed as a public
 * field here; it is kept only in rootView and is cast to ConstraintLayout at construction.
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

public final class AddDeviceSmartConfigLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  /**
   * Declared as SolidButton, so the view with id connect_with_smart_config_button must be of that
   * class for its assignment in bind to pass the cast.
   */
  @NonNull
  public final SolidButton connectWithSmartConfigButton;

  @NonNull
  public final TextView labelSsidPassword;

  /**
   * The binding keeps only the EditText reference and never copies the entered text, so any read
   * of the input sees the field's current contents.
   */
  @NonNull
  public final EditText passwordInputField;

  @NonNull
  public final EditText ssidInputField;

  @NonNull
  public final TextView ssidLabel;

  private AddDeviceSmartConfigLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull SolidButton connectWithSmartConfigButton,
      @NonNull TextView labelSsidPassword, @NonNull EditText passwordInputField,
      @NonNull EditText ssidInputField, @NonNull TextView ssidLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.connectWithSmartConfigButton = connectWithSmartConfigButton;
    this.labelSsidPassword = labelSsidPassword;
    this.passwordInputField = passwordInputField;
    this.ssidInputField = ssidInputField;
    this.ssidLabel = ssidLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeviceSmartConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the binding of an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeviceSmartConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root, with layout parameters taken from
    // parent if one is given. A requested attach happens on the next step.
    View root = inflater.inflate(R.layout.add_device_smart_config_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeviceSmartConfigLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    // A failed lookup breaks out of this block, skipping construction and falling through to the
    // exception while id still holds the lookup that failed.
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.connect_with_smart_config_button;
      SolidButton connectWithSmartConfigButton = ViewBindings.findChildViewById(rootView, id);
      if (connectWithSmartConfigButton == null) {
        break missingId;
      }

      id = R.id.label_ssid_password;
      TextView labelSsidPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelSsidPassword == null) {
        break missingId;
      }

      id = R.id.password_input_field;
      EditText passwordInputField = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputField == null) {
        break missingId;
      }

      id = R.id.ssid_input_field;
      EditText ssidInputField = ViewBindings.findChildViewById(rootView, id);
      if (ssidInputField == null) {
        break missingId;
      }

      id = R.id.ssid_label;
      TextView ssidLabel = ViewBindings.findChildViewById(rootView, id);
      if (ssidLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a missing child
      // is reported before a root of the wrong type would fail the cast.
      return new AddDeviceSmartConfigLayoutBinding((ConstraintLayout) rootView, backButton,
          connectWithSmartConfigButton, labelSsidPassword, passwordInputField, ssidInputField,
          ssidLabel);
    }
    // Example: if ssid_label alone is absent, five lookups pass and id stays R.id.ssid_label.
    // getResourceName then supplies that id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
