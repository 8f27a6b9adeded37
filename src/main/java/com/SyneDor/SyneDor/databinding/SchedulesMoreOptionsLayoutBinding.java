/*
 * Wraps one inflated schedules options layout, exposing its nine child views as final fields and
 * its ConstraintLayout root through getRoot. Both inflate overloads end in bind, which finds each
 * child by id under the root. bind then either builds the object or throws, naming the first id it
 * could not find. Because an instance is only built once every lookup has succeeded, callers can
 * use any field without a null check.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.SolidButton;

/**
 * The private constructor means every instance comes from bind. Each instance holds only view
 * references for a single inflated layout.
 */
public final class SchedulesMoreOptionsLayoutBinding implements ViewBinding {
  /**
   * This is the top view of the layout, and getRoot returns it. bind casts whatever root it is
   * given to ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextScheduleName;

  @NonNull
  public final TextView moreOptionsButton;

  @NonNull
  public final LinearLayoutCompat moreOptionsButtonParent;

  @NonNull
  public final ConstraintLayout moreOptionsContainer;

  @NonNull
  public final SolidButton resetScheduleButton;

  @NonNull
  public final TextView spinnerScheduleNumber;

  @NonNull
  public final RelativeLayout spinnerScheduleNumberContainer;

  @NonNull
  public final TextView textCurrentSchedule;

  @NonNull
  public final TextView textScheduleName;

  /**
   * Only stores the references; all the checking happens in bind before this runs.
   */
  private SchedulesMoreOptionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextScheduleName, @NonNull TextView moreOptionsButton,
      @NonNull LinearLayoutCompat moreOptionsButtonParent,
      @NonNull ConstraintLayout moreOptionsContainer, @NonNull SolidButton resetScheduleButton,
      @NonNull TextView spinnerScheduleNumber,
      @NonNull RelativeLayout spinnerScheduleNumberContainer,
      @NonNull TextView textCurrentSchedule, @NonNull TextView textScheduleName) {
    this.rootView = rootView;
    this.editTextScheduleName = editTextScheduleName;
    this.moreOptionsButton = moreOptionsButton;
    this.moreOptionsButtonParent = moreOptionsButtonParent;
    this.moreOptionsContainer = moreOptionsContainer;
    this.resetScheduleButton = resetScheduleButton;
    this.spinnerScheduleNumber = spinnerScheduleNumber;
    this.spinnerScheduleNumberContainer = spinnerScheduleNumberContainer;
    this.textCurrentSchedule = textCurrentSchedule;
    this.textScheduleName = textScheduleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulesMoreOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulesMoreOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become layout params suited to it, but
    // attaching is left to the explicit addView below. If attachToParent is true while parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.schedules_more_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // be in the parent.
    return bind(root);
  }

  @NonNull
  public static SchedulesMoreOptionsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.edit_text_schedule_name;
      EditText editTextScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (editTextScheduleName == null) {
        break missingId;
      }

      id = R.id.more_options_button;
      TextView moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.more_options_button_parent;
      LinearLayoutCompat moreOptionsButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButtonParent == null) {
        break missingId;
      }

      id = R.id.more_options_container;
      ConstraintLayout moreOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsContainer == null) {
        break missingId;
      }

      id = R.id.reset_schedule_button;
      SolidButton resetScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (resetScheduleButton == null) {
        break missingId;
      }

      id = R.id.spinner_schedule_number;
      TextView spinnerScheduleNumber = ViewBindings.findChildViewById(rootView, id);
      if (spinnerScheduleNumber == null) {
        break missingId;
      }

      id = R.id.spinner_schedule_number_container;
      RelativeLayout spinnerScheduleNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerScheduleNumberContainer == null) {
        break missingId;
      }

      id = R.id.text_current_schedule;
      TextView textCurrentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentSchedule == null) {
        break missingId;
      }

      id = R.id.text_schedule_name;
      TextView textScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (textScheduleName == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed; the root's type is checked by this
      // cast, not before.
      return new SchedulesMoreOptionsLayoutBinding((ConstraintLayout) rootView, editTextScheduleName,
          moreOptionsButton, moreOptionsButtonParent, moreOptionsContainer, resetScheduleButton,
          spinnerScheduleNumber, spinnerScheduleNumberContainer, textCurrentSchedule,
          textScheduleName);
    }
    // id still holds the value set just before the failing break, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
