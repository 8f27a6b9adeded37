/*
 * Binds three children of the device_load_layout layout, a ConstraintLayout container and two
 * plain View elements, to public fields under a ConstraintLayout root. bind finds them in the
 * order bottom_components_container, card_loading, grey_line. It builds the binding only when all
 * three exist and names the first missing one in a NullPointerException.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class DeviceLoadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomComponentsContainer;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup without a cast
   * failure, but only View methods are available through the field without a cast.
   */
  @NonNull
  public final View cardLoading;

  @NonNull
  public final View greyLine;

  private DeviceLoadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomComponentsContainer, @NonNull View cardLoading,
      @NonNull View greyLine) {
    this.rootView = rootView;
    this.bottomComponentsContainer = bottomComponentsContainer;
    this.cardLoading = cardLoading;
    this.greyLine = greyLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams. The root is added through addView only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.device_load_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceLoadLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // For example, a layout with bottom_components_container but no card_loading breaks on the
    // second lookup, so grey_line is never checked and card_loading is the name reported.
    missingId: {
      id = R.id.bottom_components_container;
      ConstraintLayout bottomComponentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomComponentsContainer == null) {
        break missingId;
      }

      id = R.id.card_loading;
      View cardLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardLoading == null) {
        break missingId;
      }

      id = R.id.grey_line;
      View greyLine = ViewBindings.findChildViewById(rootView, id);
      if (greyLine == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast throws ClassCastException if
      // the outer view is not a ConstraintLayout.
      return new DeviceLoadLayoutBinding((ConstraintLayout) rootView, bottomComponentsContainer,
          cardLoading, greyLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
