/*
 * Binds the list_popup_dropdown_view layout, whose root is itself a TextView, so bind searches for
 * no children. bind casts the root once and stores it both as the root and as
 * shareDeviceSpinnerItem, so both fields refer to the same object.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.SyneDor.SyneDor.R;

public final class ListPopupDropdownViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView shareDeviceSpinnerItem;

  private ListPopupDropdownViewBinding(@NonNull TextView rootView,
      @NonNull TextView shareDeviceSpinnerItem) {
    this.rootView = rootView;
    this.shareDeviceSpinnerItem = shareDeviceSpinnerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPopupDropdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPopupDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_popup_dropdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPopupDropdownViewBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail, so null is caught here instead, and the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. No id is checked.
    TextView shareDeviceSpinnerItem = (TextView) rootView;

    return new ListPopupDropdownViewBinding((TextView) rootView, shareDeviceSpinnerItem);
  }
}
