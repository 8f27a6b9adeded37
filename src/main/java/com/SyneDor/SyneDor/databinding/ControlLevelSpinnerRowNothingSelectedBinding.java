/*
 * Wraps a layout whose root is itself the only bound view: a CapitalizedTextView exposed both
 * through getRoot and as spinnerTitleView. bind does no id lookup, so it can never report a
 * missing child view. It only rejects a null root or one of the wrong class.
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

public final class ControlLevelSpinnerRowNothingSelectedBinding implements ViewBinding {
  @NonNull
  private final CapitalizedTextView rootView;

  /**
   * This is the same object as rootView, so a change made through either reference affects the one
   * view.
   */
  @NonNull
  public final CapitalizedTextView spinnerTitleView;

  private ControlLevelSpinnerRowNothingSelectedBinding(@NonNull CapitalizedTextView rootView,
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
  public static ControlLevelSpinnerRowNothingSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlLevelSpinnerRowNothingSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams. Attaching happens through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.control_level_spinner_row_nothing_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlLevelSpinnerRowNothingSelectedBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no child lookup would fail first. A non-null
    // rootView of another class instead throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CapitalizedTextView spinnerTitleView = (CapitalizedTextView) rootView;

    return new ControlLevelSpinnerRowNothingSelectedBinding((CapitalizedTextView) rootView,
        spinnerTitleView);
  }
}
