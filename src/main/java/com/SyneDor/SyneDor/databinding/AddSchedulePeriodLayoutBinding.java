/*
 * Binds the add_schedule_period_layout view tree to nine typed, final fields: three ImageView
 * children, a CapitalizedTextView, a plain View, an AppCompatTextView, a ScheduleTempView, a
 * SwitchCompat and a TextView. inflate builds the tree from the layout resource and passes the
 * root to bind. bind resolves the children in a fixed order and either returns a fully populated
 * binding or throws, naming the first child not found. Compared with
 * AddSchedulePeriodLayout2Binding, this binding has a SwitchCompat and a textOff label, and lacks
 * bottomGap and the minus/plus image views.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.CapitalizedTextView;
import com.SyneDor.SyneDor.components.temp.ScheduleTempView;

public final class AddSchedulePeriodLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addNewPeriodDialogExit;

  @NonNull
  public final ImageView addPeriodButton;

  @NonNull
  public final CapitalizedTextView dayTitleView;

  @NonNull
  public final ImageView deleteSchedulePeriod;

  /**
   * Plain View type: bind requires only that a view with id empty_view_on_center_bottom exists,
   * whatever its class.
   */
  @NonNull
  public final View emptyViewOnCenterBottom;

  @NonNull
  public final AppCompatTextView periodTextview;

  @NonNull
  public final ScheduleTempView setNewPeriodTemperature;

  /**
   * A SwitchCompat, so callers can read and set its checked state directly. bind fails with
   * ClassCastException if the layout puts another widget type under switch_on_off.
   */
  @NonNull
  public final SwitchCompat switchOnOff;

  /**
   * Like dayTitleView, its id is camelCase (R.id.textOff), so the layout and bind must use the
   * same spelling for the lookup to succeed.
   */
  @NonNull
  public final TextView textOff;

  private AddSchedulePeriodLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addNewPeriodDialogExit, @NonNull ImageView addPeriodButton,
      @NonNull CapitalizedTextView dayTitleView, @NonNull ImageView deleteSchedulePeriod,
      @NonNull View emptyViewOnCenterBottom, @NonNull AppCompatTextView periodTextview,
      @NonNull ScheduleTempView setNewPeriodTemperature, @NonNull SwitchCompat switchOnOff,
      @NonNull TextView textOff) {
    this.rootView = rootView;
    this.addNewPeriodDialogExit = addNewPeriodDialogExit;
    this.addPeriodButton = addPeriodButton;
    this.dayTitleView = dayTitleView;
    this.deleteSchedulePeriod = deleteSchedulePeriod;
    this.emptyViewOnCenterBottom = emptyViewOnCenterBottom;
    this.periodTextview = periodTextview;
    this.setNewPeriodTemperature = setNewPeriodTemperature;
    this.switchOnOff = switchOnOff;
    this.textOff = textOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSchedulePeriodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSchedulePeriodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflated layout root, not the parent, is what bind receives. A
    // requested attach is done explicitly on the next step, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.add_schedule_period_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSchedulePeriodLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    // When a lookup returns null, control leaves this block with id still set to that child, and
    // the binding is never constructed.
    missingId: {
      id = R.id.add_new_period_dialog_exit;
      ImageView addNewPeriodDialogExit = ViewBindings.findChildViewById(rootView, id);
      if (addNewPeriodDialogExit == null) {
        break missingId;
      }

      id = R.id.add_period_button;
      ImageView addPeriodButton = ViewBindings.findChildViewById(rootView, id);
      if (addPeriodButton == null) {
        break missingId;
      }

      id = R.id.dayTitleView;
      CapitalizedTextView dayTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dayTitleView == null) {
        break missingId;
      }

      id = R.id.delete_schedule_period;
      ImageView deleteSchedulePeriod = ViewBindings.findChildViewById(rootView, id);
      if (deleteSchedulePeriod == null) {
        break missingId;
      }

      id = R.id.empty_view_on_center_bottom;
      View emptyViewOnCenterBottom = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewOnCenterBottom == null) {
        break missingId;
      }

      id = R.id.period_textview;
      AppCompatTextView periodTextview = ViewBindings.findChildViewById(rootView, id);
      if (periodTextview == null) {
        break missingId;
      }

      id = R.id.set_new_period_temperature;
      ScheduleTempView setNewPeriodTemperature = ViewBindings.findChildViewById(rootView, id);
      if (setNewPeriodTemperature == null) {
        break missingId;
      }

      id = R.id.switch_on_off;
      SwitchCompat switchOnOff = ViewBindings.findChildViewById(rootView, id);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.textOff;
      TextView textOff = ViewBindings.findChildViewById(rootView, id);
      if (textOff == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is cast to ConstraintLayout only
      // here, so a missing child is reported before a root type mismatch.
      return new AddSchedulePeriodLayoutBinding((ConstraintLayout) rootView, addNewPeriodDialogExit,
          addPeriodButton, dayTitleView, deleteSchedulePeriod, emptyViewOnCenterBottom,
          periodTextview, setNewPeriodTemperature, switchOnOff, textOff);
    }
    // Example: if textOff, the last lookup, is the only absent child, eight lookups pass and id
    // stays R.id.textOff. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
