/*
 * Holds typed references to the views of the boost_dialog layout, so callers can reach them
 * without doing their own id lookups. Callers get an instance from either inflate overload, which
 * builds the view tree and passes its root to bind. They can also call bind directly on a tree
 * already inflated from that layout. bind looks up sixteen child views in a fixed order and builds
 * the binding only once every one is found, so each public field is non-null for the life of the
 * instance. A missing id ends construction with an exception that names that id.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.temp.BoostSlider;
import com.SyneDor.SyneDor.components.temp.BoostTempView;

public final class BoostDialogBinding implements ViewBinding {
  /**
   * The layout's outermost view, private and reachable only through getRoot. bind casts the view
   * it receives to ConstraintLayout, so a root of any other class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor from the matching lookup in bind. The
   * declared type is the type that lookup's result is cast to, so changing a view's class in the
   * layout means changing the field type here too.
   */
  @NonNull
  public final ImageView blueBackArrow;

  @NonNull
  public final BoostSlider boostProgress;

  @NonNull
  public final ConstraintLayout boostViewParent;

  @NonNull
  public final ImageView btnBoost;

  @NonNull
  public final AppCompatImageView btnMinusChangeBoostSetpoint;

  @NonNull
  public final AppCompatImageView btnPlusChangeBoostSetpoint;

  @NonNull
  public final ImageView clockBoostBigIcon;

  @NonNull
  public final TextView clockEndView;

  @NonNull
  public final AppCompatTextView clockStartView;

  @NonNull
  public final AppCompatTextView deviceName;

  /**
   * Bound as a RelativeLayout container, so through this field only ViewGroup and View operations
   * are available without a cast.
   */
  @NonNull
  public final RelativeLayout httpRequestLoader;

  @NonNull
  public final ImageView rocketImage;

  @NonNull
  public final AppCompatTextView showBoostClockTimeView;

  @NonNull
  public final BoostTempView temperatureCircleView;

  @NonNull
  public final AppCompatTextView textDuration;

  @NonNull
  public final TextView txtBoost;

  /**
   * Private, so bind is the only path to an instance and its null checks always run before any
   * field is set.
   */
  private BoostDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blueBackArrow,
      @NonNull BoostSlider boostProgress, @NonNull ConstraintLayout boostViewParent,
      @NonNull ImageView btnBoost, @NonNull AppCompatImageView btnMinusChangeBoostSetpoint,
      @NonNull AppCompatImageView btnPlusChangeBoostSetpoint, @NonNull ImageView clockBoostBigIcon,
      @NonNull TextView clockEndView, @NonNull AppCompatTextView clockStartView,
      @NonNull AppCompatTextView deviceName, @NonNull RelativeLayout httpRequestLoader,
      @NonNull ImageView rocketImage, @NonNull AppCompatTextView showBoostClockTimeView,
      @NonNull BoostTempView temperatureCircleView, @NonNull AppCompatTextView textDuration,
      @NonNull TextView txtBoost) {
    this.rootView = rootView;
    this.blueBackArrow = blueBackArrow;
    this.boostProgress = boostProgress;
    this.boostViewParent = boostViewParent;
    this.btnBoost = btnBoost;
    this.btnMinusChangeBoostSetpoint = btnMinusChangeBoostSetpoint;
    this.btnPlusChangeBoostSetpoint = btnPlusChangeBoostSetpoint;
    this.clockBoostBigIcon = clockBoostBigIcon;
    this.clockEndView = clockEndView;
    this.clockStartView = clockStartView;
    this.deviceName = deviceName;
    this.httpRequestLoader = httpRequestLoader;
    this.rocketImage = rocketImage;
    this.showBoostClockTimeView = showBoostClockTimeView;
    this.temperatureCircleView = temperatureCircleView;
    this.textDuration = textDuration;
    this.txtBoost = txtBoost;
  }

  /**
   * Returns the concrete ConstraintLayout type rather than View, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams,
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static BoostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies LayoutParams during inflation. Attaching happens afterwards
   * through addView and only when attachToParent is true, so passing true with a null parent
   * throws NullPointerException at parent.addView.
   */
  @NonNull
  public static BoostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.boost_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself, so
   * every id must belong to a view nested inside the root.
   */
  @NonNull
  public static BoostDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block sends every failed lookup to one shared error path after it. id is
    // assigned before each lookup so that after a break it still holds the id that was not found.
    // For example, if clock_end_view is absent, seven lookups succeed, the eighth breaks with id
    // equal to R.id.clock_end_view, and the remaining eight are never attempted.
    missingId: {
      id = R.id.blue_back_arrow;
      ImageView blueBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (blueBackArrow == null) {
        break missingId;
      }

      id = R.id.boost_progress;
      // The result is cast to BoostSlider at this assignment, so a view with this id but of
      // another class throws ClassCastException instead of reaching the break.
      BoostSlider boostProgress = ViewBindings.findChildViewById(rootView, id);
      if (boostProgress == null) {
        break missingId;
      }

      id = R.id.boost_view_parent;
      ConstraintLayout boostViewParent = ViewBindings.findChildViewById(rootView, id);
      if (boostViewParent == null) {
        break missingId;
      }

      id = R.id.btn_boost;
      ImageView btnBoost = ViewBindings.findChildViewById(rootView, id);
      if (btnBoost == null) {
        break missingId;
      }

      id = R.id.btn_minus_change_boost_setpoint;
      AppCompatImageView btnMinusChangeBoostSetpoint = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusChangeBoostSetpoint == null) {
        break missingId;
      }

      id = R.id.btn_plus_change_boost_setpoint;
      AppCompatImageView btnPlusChangeBoostSetpoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusChangeBoostSetpoint == null) {
        break missingId;
      }

      id = R.id.clock_boost_big_icon;
      ImageView clockBoostBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockBoostBigIcon == null) {
        break missingId;
      }

      id = R.id.clock_end_view;
      TextView clockEndView = ViewBindings.findChildViewById(rootView, id);
      if (clockEndView == null) {
        break missingId;
      }

      id = R.id.clock_start_view;
      AppCompatTextView clockStartView = ViewBindings.findChildViewById(rootView, id);
      if (clockStartView == null) {
        break missingId;
      }

      id = R.id.device_name;
      AppCompatTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.http_request_loader;
      RelativeLayout httpRequestLoader = ViewBindings.findChildViewById(rootView, id);
      if (httpRequestLoader == null) {
        break missingId;
      }

      id = R.id.rocket_image;
      ImageView rocketImage = ViewBindings.findChildViewById(rootView, id);
      if (rocketImage == null) {
        break missingId;
      }

      id = R.id.show_boost_clock_time_view;
      AppCompatTextView showBoostClockTimeView = ViewBindings.findChildViewById(rootView, id);
      if (showBoostClockTimeView == null) {
        break missingId;
      }

      id = R.id.temperature_circle_view;
      BoostTempView temperatureCircleView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureCircleView == null) {
        break missingId;
      }

      id = R.id.text_duration;
      AppCompatTextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.txt_boost;
      TextView txtBoost = ViewBindings.findChildViewById(rootView, id);
      if (txtBoost == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root cast happens only here,
      // so a root that is not a ConstraintLayout fails only after every child was found.
      return new BoostDialogBinding((ConstraintLayout) rootView, blueBackArrow, boostProgress,
          boostViewParent, btnBoost, btnMinusChangeBoostSetpoint, btnPlusChangeBoostSetpoint,
          clockBoostBigIcon, clockEndView, clockStartView, deviceName, httpRequestLoader,
          rocketImage, showBoostClockTimeView, temperatureCircleView, textDuration, txtBoost);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, which
    // makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null to keep the @NonNull contract. Only the first missing id in
    // lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
