/*
 * Gives typed access to the views of fragment_shared_with, rooted at a NestedScrollView. inflate
 * passes the inflated root to bind, which resolves nine child ids in order. bind either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * could not find. The ids and field types match those FragmentSharedDevicesBinding uses for the
 * same names, minus the serial-number spinner, its parent and the no-devices label.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.CapitalizedTextView;
import com.SyneDor.SyneDor.components.common.SolidButton;

public final class FragmentSharedWithBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final SolidButton shareDeviceButton;

  @NonNull
  public final LinearLayoutCompat sharedDevicesParentLayout;

  @NonNull
  public final ConstraintLayout sharedDevicesRoot;

  @NonNull
  public final CapitalizedTextView title;

  /**
   * Only bind calls this, and only with views it has already found, so no null checks are repeated
   * here.
   */
  private FragmentSharedWithBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout addSharedDeviceParentLayout,
      @NonNull Spinner controlLevelSpinner, @NonNull RelativeLayout controlLevelSpinnerParent,
      @NonNull EditText emailEditField, @NonNull AppCompatTextView header,
      @NonNull SolidButton shareDeviceButton,
      @NonNull LinearLayoutCompat sharedDevicesParentLayout,
      @NonNull ConstraintLayout sharedDevicesRoot, @NonNull CapitalizedTextView title) {
    this.rootView = rootView;
    this.addSharedDeviceParentLayout = addSharedDeviceParentLayout;
    this.controlLevelSpinner = controlLevelSpinner;
    this.controlLevelSpinnerParent = controlLevelSpinnerParent;
    this.emailEditField = emailEditField;
    this.header = header;
    this.shareDeviceButton = shareDeviceButton;
    this.sharedDevicesParentLayout = sharedDevicesParentLayout;
    this.sharedDevicesRoot = sharedDevicesRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view bind received, already inside parent when inflate was called with
    // attachToParent true.
    return rootView;
  }

  @NonNull
  public static FragmentSharedWithBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back for bind. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_shared_with, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout, but the root must be a NestedScrollView for
   * the final cast to pass.
   */
  @NonNull
  public static FragmentSharedWithBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so when a lookup returns null the exception names
      // exactly that id, and later ones go unchecked.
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
      // The runtime view must be a CapitalizedTextView or a subclass, otherwise the assignment
      // throws ClassCastException rather than reaching the null check.
      CapitalizedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, which makes every public field
      // non-null.
      return new FragmentSharedWithBinding((NestedScrollView) rootView, addSharedDeviceParentLayout,
          controlLevelSpinner, controlLevelSpinnerParent, emailEditField, header, shareDeviceButton,
          sharedDevicesParentLayout, sharedDevicesRoot, title);
    }
    // getResourceName turns the integer id into its readable resource name, so the failure message
    // points to the id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
