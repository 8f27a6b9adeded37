/*
 * Builds a typed holder over a small tabbed layout: a TabLayout, a FrameLayout for content, and
 * the ConstraintLayout root. Both inflate overloads inflate the layout and pass it to bind. bind
 * finds each child by id and returns a binding only when both are present.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOnOffTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout controlsFrame;

  @NonNull
  public final TabLayout tablayout2;

  private FragmentOnOffTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout controlsFrame, @NonNull TabLayout tablayout2) {
    this.rootView = rootView;
    this.controlsFrame = controlsFrame;
    this.tablayout2 = tablayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnOffTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnOffTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root. attachToParent set to true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_on_off_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnOffTabsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it names the view that was not found.
    missingId: {
      id = R.id.controls_frame;
      FrameLayout controlsFrame = ViewBindings.findChildViewById(rootView, id);
      if (controlsFrame == null) {
        break missingId;
      }

      id = R.id.tablayout2;
      TabLayout tablayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tablayout2 == null) {
        break missingId;
      }

      // Casting the root without a check means a non-ConstraintLayout root fails here with
      // ClassCastException.
      return new FragmentOnOffTabsBinding((ConstraintLayout) rootView, controlsFrame, tablayout2);
    }
    // If controls_frame is missing, the message names it and tablayout2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
