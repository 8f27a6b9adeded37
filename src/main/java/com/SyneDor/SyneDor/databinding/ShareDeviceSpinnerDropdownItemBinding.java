/*
 * Wraps a dropdown row layout whose root is itself a CheckedTextView with no children. As a
 * result, rootView and shareDeviceSpinnerItem always point to the same view, and bind only checks
 * for null and casts.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.SyneDor.SyneDor.R;

public final class ShareDeviceSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView shareDeviceSpinnerItem;

  /**
   * bind passes the same object for both parameters.
   */
  private ShareDeviceSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView shareDeviceSpinnerItem) {
    this.rootView = rootView;
    this.shareDeviceSpinnerItem = shareDeviceSpinnerItem;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDeviceSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDeviceSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.share_device_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDeviceSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the item view, so no id lookup is done. A root of another type throws
    // ClassCastException here.
    CheckedTextView shareDeviceSpinnerItem = (CheckedTextView) rootView;

    return new ShareDeviceSpinnerDropdownItemBinding((CheckedTextView) rootView,
        shareDeviceSpinnerItem);
  }
}
