/*
 * Binds the add_schedule_period_layout2 view tree to eleven typed, final fields: three ImageView
 * and three AppCompatImageView children, two plain View children, a CapitalizedTextView, an
 * AppCompatTextView and a ScheduleTempView. inflate builds the tree from the layout resource and
 * passes its root to bind. bind resolves the children in a fixed order and returns a binding only
 * when every one is found; otherwise it throws with the name of the first one missing. Callers
 * work with the views directly through the public fields; the binding holds no other state.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.CapitalizedTextView;
import com.SyneDor.SyneDor.components.temp.ScheduleTempView;

public final class AddSchedulePeriodLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addNewPeriodDialogExit;

  @NonNull
  public final ImageView addPeriodButton;

  /**
   * Declared as a plain View, so the lookup accepts any view class with this id; only its presence
   * in the tree is required.
   */
  @NonNull
  public final View bottomGap;

  /**
   * Its id is the camelCase R.id.dayTitleView, unlike the snake_case ids around it, so bind must
   * keep the same spelling as the layout.
   */
  @NonNull
  public final CapitalizedTextView dayTitleView;

  @NonNull
  public final ImageView deleteSchedulePeriod;

  @NonNull
  public final View emptyViewOnCenterBottom;

  @NonNull
  public final AppCompatTextView periodTextview;

  /**
   * Typed as the app's ScheduleTempView, so the element with id set_new_period_temperature must be
   * of that class or bind fails on the cast.
   */
  @NonNull
  public final ScheduleTempView setNewPeriodTemperature;

  /**
   * Unlike AddSchedulePeriodLayoutBinding, which exposes a SwitchCompat and a textOff TextView,
   * this binding has an AppCompatImageView under switch_period_state_button and no textOff.
   */
  @NonNull
  public final AppCompatImageView switchPeriodStateButton;

  @NonNull
  public final AppCompatImageView viewButtonMinus;

  @NonNull
  public final AppCompatImageView viewButtonPlus;

  private AddSchedulePeriodLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addNewPeriodDialogExit, @NonNull ImageView addPeriodButton,
      @NonNull View bottomGap, @NonNull CapitalizedTextView dayTitleView,
      @NonNull ImageView deleteSchedulePeriod, @NonNull View emptyViewOnCenterBottom,
      @NonNull AppCompatTextView periodTextview, @NonNull ScheduleTempView setNewPeriodTemperature,
      @NonNull AppCompatImageView switchPeriodStateButton,
      @NonNull AppCompatImageView viewButtonMinus, @NonNull AppCompatImageView viewButtonPlus) {
    this.rootView = rootView;
    this.addNewPeriodDialogExit = addNewPeriodDialogExit;
    this.addPeriodButton = addPeriodButton;
    this.bottomGap = bottomGap;
    this.dayTitleView = dayTitleView;
    this.deleteSchedulePeriod = deleteSchedulePeriod;
    this.emptyViewOnCenterBottom = emptyViewOnCenterBottom;
    this.periodTextview = periodTextview;
    this.setNewPeriodTemperature = setNewPeriodTemperature;
    this.switchPeriodStateButton = switchPeriodStateButton;
    this.viewButtonMinus = viewButtonMinus;
    this.viewButtonPlus = viewButtonPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSchedulePeriodLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no container supplies layout parameters, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSchedulePeriodLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, so bind receives the
    // ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.add_schedule_period_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSchedulePeriodLayout2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping construction and falling
    // through to the exception with id still naming the child that was not found.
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

      id = R.id.bottom_gap;
      View bottomGap = ViewBindings.findChildViewById(rootView, id);
      if (bottomGap == null) {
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

      id = R.id.switch_period_state_button;
      AppCompatImageView switchPeriodStateButton = ViewBindings.findChildViewById(rootView, id);
      if (switchPeriodStateButton == null) {
        break missingId;
      }

      id = R.id.view_button_minus;
      AppCompatImageView viewButtonMinus = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonMinus == null) {
        break missingId;
      }

      id = R.id.view_button_plus;
      AppCompatImageView viewButtonPlus = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonPlus == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, which matches the alphabetical order of
      // the lookups above. Adding a view needs a field, a lookup, a parameter and an assignment,
      // all kept in that order.
      return new AddSchedulePeriodLayout2Binding((ConstraintLayout) rootView,
          addNewPeriodDialogExit, addPeriodButton, bottomGap, dayTitleView, deleteSchedulePeriod,
          emptyViewOnCenterBottom, periodTextview, setNewPeriodTemperature, switchPeriodStateButton,
          viewButtonMinus, viewButtonPlus);
    }
    // Example: if only view_button_plus is absent, the first ten lookups pass and id stays
    // R.id.view_button_plus. The NullPointerException message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
