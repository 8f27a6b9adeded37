/*
 * Binds seven child views of the boost_dialog_onoff layout to typed public fields under a
 * ConstraintLayout root. The inflate overloads build the tree and hand its root to bind, and bind
 * can also be used on a tree already inflated from this layout. The binding is built only after
 * every lookup succeeds, so no field is ever null. The first absent id, in lookup order, is
 * reported in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.temp.BoostSlider;

public final class BoostDialogOnoffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several fields share names and ids with BoostDialogBinding. Each binding searches only below
   * its own root, so the two sets of references are separate objects even when both layouts exist
   * at once.
   */
  @NonNull
  public final ImageView blueBackArrow;

  @NonNull
  public final BoostSlider boostProgress;

  @NonNull
  public final ConstraintLayout boostViewParent;

  @NonNull
  public final TextView clockEndView;

  @NonNull
  public final AppCompatTextView showBoostClockTimeView;

  @NonNull
  public final AppCompatTextView textBoost;

  @NonNull
  public final AppCompatTextView textDuration;

  /**
   * Private; bind is its only caller, so all seven arguments have already passed their null
   * checks.
   */
  private BoostDialogOnoffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blueBackArrow, @NonNull BoostSlider boostProgress,
      @NonNull ConstraintLayout boostViewParent, @NonNull TextView clockEndView,
      @NonNull AppCompatTextView showBoostClockTimeView, @NonNull AppCompatTextView textBoost,
      @NonNull AppCompatTextView textDuration) {
    this.rootView = rootView;
    this.blueBackArrow = blueBackArrow;
    this.boostProgress = boostProgress;
    this.boostViewParent = boostViewParent;
    this.clockEndView = clockEndView;
    this.showBoostClockTimeView = showBoostClockTimeView;
    this.textBoost = textBoost;
    this.textDuration = textDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostDialogOnoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoostDialogOnoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here. Attaching is left to addView, and attachToParent
    // set to true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.boost_dialog_onoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostDialogOnoffBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each lookup so that the code after the block can name the missing view. For
    // example, a layout lacking text_boost gets through five lookups, breaks on the sixth, and
    // text_duration is never searched.
    missingId: {
      id = R.id.blue_back_arrow;
      ImageView blueBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (blueBackArrow == null) {
        break missingId;
      }

      id = R.id.boost_progress;
      BoostSlider boostProgress = ViewBindings.findChildViewById(rootView, id);
      if (boostProgress == null) {
        break missingId;
      }

      id = R.id.boost_view_parent;
      ConstraintLayout boostViewParent = ViewBindings.findChildViewById(rootView, id);
      if (boostViewParent == null) {
        break missingId;
      }

      id = R.id.clock_end_view;
      TextView clockEndView = ViewBindings.findChildViewById(rootView, id);
      if (clockEndView == null) {
        break missingId;
      }

      id = R.id.show_boost_clock_time_view;
      AppCompatTextView showBoostClockTimeView = ViewBindings.findChildViewById(rootView, id);
      if (showBoostClockTimeView == null) {
        break missingId;
      }

      id = R.id.text_boost;
      AppCompatTextView textBoost = ViewBindings.findChildViewById(rootView, id);
      if (textBoost == null) {
        break missingId;
      }

      id = R.id.text_duration;
      AppCompatTextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root cast throws ClassCastException if
      // the layout's outer view is not a ConstraintLayout.
      return new BoostDialogOnoffBinding((ConstraintLayout) rootView, blueBackArrow, boostProgress,
          boostViewParent, clockEndView, showBoostClockTimeView, textBoost, textDuration);
    }
    // Converts the failed id to its full resource name so the message identifies the view by its
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
