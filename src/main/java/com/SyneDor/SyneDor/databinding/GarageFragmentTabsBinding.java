/*
 * Binds the garage_fragment_tabs layout, exposing a FrameLayout and a TabLayout beside the
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which finds both children
 * in order and throws an exception naming the first one that is absent.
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

public final class GarageFragmentTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout garageControlsFrame;

  @NonNull
  public final TabLayout tablayout2;

  private GarageFragmentTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout garageControlsFrame, @NonNull TabLayout tablayout2) {
    this.rootView = rootView;
    this.garageControlsFrame = garageControlsFrame;
    this.tablayout2 = tablayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarageFragmentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarageFragmentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done in the next step, so the view
    // passed to bind is this layout's own root and not the parent.
    View root = inflater.inflate(R.layout.garage_fragment_tabs, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarageFragmentTabsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // garage_controls_frame is checked before tablayout2, so if both are missing the exception
    // names only garage_controls_frame.
    missingId: {
      id = R.id.garage_controls_frame;
      FrameLayout garageControlsFrame = ViewBindings.findChildViewById(rootView, id);
      if (garageControlsFrame == null) {
        break missingId;
      }

      id = R.id.tablayout2;
      TabLayout tablayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tablayout2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GarageFragmentTabsBinding((ConstraintLayout) rootView, garageControlsFrame,
          tablayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
