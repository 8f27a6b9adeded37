/*
 * Gives typed access to the views of the fragment_shared_devices layout, whose root is a
 * NestedScrollView. inflate inflates that layout and passes its root to bind. bind resolves 12
 * child ids in a fixed order and either returns a binding whose public fields are all non-null or
 * throws a NullPointerException naming the first id not found. The private constructor is reached
 * only from bind, so a binding never holds a partly filled set of views.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.CapitalizedTextView;
import com.SyneDor.SyneDor.components.common.SolidButton;

public final class FragmentSharedDevicesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout addSharedDeviceParentLayout;

  @NonNull
  public final Spinner controlLevelSpinner;

  @NonNull
  public final RelativeLayout controlLevelSpinnerParent;

  @NonNull
  public final EditText emailEditField;

  /**
   * The view under this id must be an AppCompatTextView at runtime, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final TextView noDevicesToShareLabel;

  /**
   * Declared as AppCompatSpinner, while controlLevelSpinner is a plain Spinner, so bind accepts
   * different runtime classes under the two ids.
   */
  @NonNull
  public final AppCompatSpinner serialNumbersSpinner;

  @NonNull
  public final RelativeLayout serialNumbersSpinnerParent;

  /**
   * Typed to the project's SolidButton class, so only a view of that class or a subclass under
   * this id gets past bind.
   */
  @NonNull
  public final SolidButton shareDeviceButton;

  @NonNull
  public final LinearLayoutCompat sharedDevicesParentLayout;

  @NonNull
  public final ConstraintLayout sharedDevicesRoot;

  @NonNull
  public final CapitalizedTextView title;

  private FragmentSharedDevicesBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout addSharedDeviceParentLayout,
      @NonNull Spinner controlLevelSpinner, @NonNull RelativeLayout controlLevelSpinnerParent,
      @NonNull EditText emailEditField, @NonNull AppCompatTextView header,
      @NonNull TextView noDevicesToShareLabel, @NonNull AppCompatSpinner serialNumbersSpinner,
      @NonNull RelativeLayout serialNumbersSpinnerParent, @NonNull SolidButton shareDeviceButton,
      @NonNull LinearLayoutCompat sharedDevicesParentLayout,
      @NonNull ConstraintLayout sharedDevicesRoot, @NonNull CapitalizedTextView title) {
    this.rootView = rootView;
    this.addSharedDeviceParentLayout = addSharedDeviceParentLayout;
    this.controlLevelSpinner = controlLevelSpinner;
    this.controlLevelSpinnerParent = controlLevelSpinnerParent;
    this.emailEditField = emailEditField;
    this.header = header;
    this.noDevicesToShareLabel = noDevicesToShareLabel;
    this.serialNumbersSpinner = serialNumbersSpinner;
    this.serialNumbersSpinnerParent = serialNumbersSpinnerParent;
    this.shareDeviceButton = shareDeviceButton;
    this.sharedDevicesParentLayout = sharedDevicesParentLayout;
    this.sharedDevicesRoot = sharedDevicesRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view bind was given, i.e. the outermost scroll container of the screen.
    return rootView;
  }

  @NonNull
  public static FragmentSharedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which is what bind
    // needs. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_shared_devices, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView, or the cast in the return throws ClassCastException, and
   * only after all 12 lookups pass.
   */
  @NonNull
  public static FragmentSharedDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, leaving id set to that one. If
      // header and title were both absent, only header would be reported.
      id = R.id.add_shared_device_parent_layout;
      ConstraintLayout addSharedDeviceParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSharedDeviceParentLayout == null) {
        break missingId;
      }

      id = R.id.control_level_spinner;
      Spinner controlLevelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (controlLevelSpinner == null) {
        break missingId;
      }

      id = R.id.control_level_spinner_parent;
      RelativeLayout controlLevelSpinnerParent = ViewBindings.findChildViewById(rootView, id);
      if (controlLevelSpinnerParent == null) {
        break missingId;
      }

      id = R.id.email_edit_field;
      EditText emailEditField = ViewBindings.findChildViewById(rootView, id);
      if (emailEditField == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.noDevicesToShareLabel;
      TextView noDevicesToShareLabel = ViewBindings.findChildViewById(rootView, id);
      if (noDevicesToShareLabel == null) {
        break missingId;
      }

      id = R.id.serial_numbers_spinner;
      AppCompatSpinner serialNumbersSpinner = ViewBindings.findChildViewById(rootView, id);
      if (serialNumbersSpinner == null) {
        break missingId;
      }

      id = R.id.serial_numbers_spinner_parent;
      RelativeLayout serialNumbersSpinnerParent = ViewBindings.findChildViewById(rootView, id);
      if (serialNumbersSpinnerParent == null) {
        break missingId;
      }

      id = R.id.share_device_button;
      SolidButton shareDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (shareDeviceButton == null) {
        break missingId;
      }

      id = R.id.shared_devices_parent_layout;
      LinearLayoutCompat sharedDevicesParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharedDevicesParentLayout == null) {
        break missingId;
      }

      id = R.id.shared_devices_root;
      ConstraintLayout sharedDevicesRoot = ViewBindings.findChildViewById(rootView, id);
      if (sharedDevicesRoot == null) {
        break missingId;
      }

      id = R.id.title;
      CapitalizedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all 12 lookups succeeded, so the constructor never receives a null
      // view.
      return new FragmentSharedDevicesBinding((NestedScrollView) rootView,
          addSharedDeviceParentLayout, controlLevelSpinner, controlLevelSpinnerParent,
          emailEditField, header, noDevicesToShareLabel, serialNumbersSpinner,
          serialNumbersSpinnerParent, shareDeviceButton, sharedDevicesParentLayout,
          sharedDevicesRoot, title);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
