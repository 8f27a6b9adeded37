/*
 * Binds the schedule_period_row layout, whose root is a HorizontalScrollView. inflate builds and
 * optionally attaches the tree, and bind looks up six required child views in sequence, sharing
 * one id variable so a failed lookup can be reported by name. The private constructor is called
 * only when all six are found, so every public field of a returned binding is non-null and fixed
 * for its lifetime.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class SchedulePeriodRowBinding implements ViewBinding {
  /**
   * Typed as HorizontalScrollView, so getRoot returns it without a cast at call sites.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView degreeIndicator;

  @NonNull
  public final AppCompatTextView leftSpinnerPeriod;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final AppCompatTextView rightSpinnerPeriod;

  @NonNull
  public final RelativeLayout spinnerPeriodParent;

  /**
   * Bound from its own id, spinner_period_parent2, separately from spinnerPeriodParent; each field
   * refers to whichever view carries its id.
   */
  @NonNull
  public final RelativeLayout spinnerPeriodParent2;

  private SchedulePeriodRowBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView degreeIndicator, @NonNull AppCompatTextView leftSpinnerPeriod,
      @NonNull ImageView rightArrow, @NonNull AppCompatTextView rightSpinnerPeriod,
      @NonNull RelativeLayout spinnerPeriodParent,
      @NonNull RelativeLayout spinnerPeriodParent2) {
    this.rootView = rootView;
    this.degreeIndicator = degreeIndicator;
    this.leftSpinnerPeriod = leftSpinnerPeriod;
    this.rightArrow = rightArrow;
    this.rightSpinnerPeriod = rightSpinnerPeriod;
    this.spinnerPeriodParent = spinnerPeriodParent;
    this.spinnerPeriodParent2 = spinnerPeriodParent2;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulePeriodRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulePeriodRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the parent, so addView below is the single place the
    // view joins the parent, and only when attachToParent is true; a null parent is then an error.
    View root = inflater.inflate(R.layout.schedule_period_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulePeriodRowBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.degree_indicator;
      TextView degreeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (degreeIndicator == null) {
        break missingId;
      }

      id = R.id.left_spinner_period;
      AppCompatTextView leftSpinnerPeriod = ViewBindings.findChildViewById(rootView, id);
      if (leftSpinnerPeriod == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.right_spinner_period;
      AppCompatTextView rightSpinnerPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rightSpinnerPeriod == null) {
        break missingId;
      }

      id = R.id.spinner_period_parent;
      RelativeLayout spinnerPeriodParent = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPeriodParent == null) {
        break missingId;
      }

      id = R.id.spinner_period_parent2;
      RelativeLayout spinnerPeriodParent2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPeriodParent2 == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned views; the cast throws
      // ClassCastException if the root is not a HorizontalScrollView.
      return new SchedulePeriodRowBinding((HorizontalScrollView) rootView, degreeIndicator,
          leftSpinnerPeriod, rightArrow, rightSpinnerPeriod, spinnerPeriodParent,
          spinnerPeriodParent2);
    }
    // Example: if degree_indicator is present but left_spinner_period is absent, the break occurs
    // at the second lookup and the message names left_spinner_period; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
