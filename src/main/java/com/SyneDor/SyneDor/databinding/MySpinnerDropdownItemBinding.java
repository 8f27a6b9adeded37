/*
 * Wraps the my_spinner_dropdown_item layout, whose root is itself the only view, a
 * CheckedTextView. There is no child lookup: bind casts the root and stores it in both fields.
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

public final class MySpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView shareDeviceSpinnerItem;

  private MySpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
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
  public static MySpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check the binding would hold null fields despite
    // their NonNull marks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // shareDeviceSpinnerItem and rootView are the same object, and a root that is not a
    // CheckedTextView throws ClassCastException here.
    CheckedTextView shareDeviceSpinnerItem = (CheckedTextView) rootView;

    return new MySpinnerDropdownItemBinding((CheckedTextView) rootView, shareDeviceSpinnerItem);
  }
}
