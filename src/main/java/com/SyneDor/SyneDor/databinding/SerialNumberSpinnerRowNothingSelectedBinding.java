/*
 * Wraps a layout whose root is itself a CapitalizedTextView with no children. As a result,
 * rootView and spinnerTitleView are the same object, and bind only casts the root instead of
 * searching by id.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.CapitalizedTextView;

public final class SerialNumberSpinnerRowNothingSelectedBinding implements ViewBinding {
  @NonNull
  private final CapitalizedTextView rootView;

  @NonNull
  public final CapitalizedTextView spinnerTitleView;

  /**
   * Both parameters receive the same view from bind.
   */
  private SerialNumberSpinnerRowNothingSelectedBinding(@NonNull CapitalizedTextView rootView,
      @NonNull CapitalizedTextView spinnerTitleView) {
    this.rootView = rootView;
    this.spinnerTitleView = spinnerTitleView;
  }

  @Override
  @NonNull
  public CapitalizedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SerialNumberSpinnerRowNothingSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns the view unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerialNumberSpinnerRowNothingSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. If attachToParent is true with a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.serial_number_spinner_row_nothing_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerialNumberSpinnerRowNothingSelectedBinding bind(@NonNull View rootView) {
    // This explicit check gives a null root a NullPointerException whose message is "rootView",
    // rather than a failure inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title view itself, so no lookup is needed. A root of another type throws
    // ClassCastException here.
    CapitalizedTextView spinnerTitleView = (CapitalizedTextView) rootView;

    return new SerialNumberSpinnerRowNothingSelectedBinding((CapitalizedTextView) rootView,
        spinnerTitleView);
  }
}
