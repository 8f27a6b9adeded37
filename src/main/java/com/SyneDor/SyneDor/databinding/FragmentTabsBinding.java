/*
 * Gives typed access to the fragment_tabs layout: its ConstraintLayout root, a controls
 * FrameLayout and a TabLayout. Inflation always goes through bind. bind finds both children by ID
 * in order and throws NullPointerException naming the first absent one, rather than returning a
 * partial binding.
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

public final class FragmentTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout controlsFrame;

  @NonNull
  public final TabLayout tablayout2;

  private FragmentTabsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the message after the labeled block names the missing
    // child. For example, it names R.id.tablayout2 when only controls_frame exists.
    int id;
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentTabsBinding((ConstraintLayout) rootView, controlsFrame, tablayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
