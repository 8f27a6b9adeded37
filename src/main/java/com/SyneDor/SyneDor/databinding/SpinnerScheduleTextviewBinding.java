/*
 * Binds spinner_schedule_textview, whose root is itself the only bound view, a TextView. bind
 * skips any ID lookups and reuses the root for both fields.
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

/**
 * The spinner_schedule_textview layout file draws the selected item text of a schedule spinner
 */
public final class SpinnerScheduleTextviewBinding implements ViewBinding {
  /**
   * The same object as spinnerTextview, since bind passes the one root view for both.
   */
  @NonNull
  private final TextView rootView;

  /**
   * The variable which shows the selected item of the spinner
   */
  @NonNull
  public final TextView spinnerTextview;

  /**
   * Private; both arguments come from bind and refer to one view.
   */
  private SpinnerScheduleTextviewBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerTextview) {
    this.rootView = rootView;
    this.spinnerTextview = spinnerTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerScheduleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerScheduleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_schedule_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerScheduleTextviewBinding bind(@NonNull View rootView) {
    // The only failure check here is for a null root, reported with the message "rootView" rather
    // than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView view = (TextView) rootView;

    // Both constructor arguments are the same TextView, so setting text through spinnerTextview
    // changes getRoot as well.
    return new SpinnerScheduleTextviewBinding((TextView) rootView, view);
  }
}
