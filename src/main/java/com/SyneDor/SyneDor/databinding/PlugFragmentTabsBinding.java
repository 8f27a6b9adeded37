/*
 * Binds the plug_fragment_tabs layout to typed fields. inflate creates the view tree from the
 * layout resource, optionally adds it to a parent, and hands it to bind. bind looks up the two
 * required children by id and builds an immutable holder. A missing child makes bind throw a
 * NullPointerException naming the absent id, so callers either get every field set or no object at
 * all.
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

public final class PlugFragmentTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout controlsFrame;

  @NonNull
  public final TabLayout tablayout2;

  private PlugFragmentTabsBinding(@NonNull ConstraintLayout rootView,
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
  public static PlugFragmentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlugFragmentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Adding happens below only when asked, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.plug_fragment_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlugFragmentTabsBinding bind(@NonNull View rootView) {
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

      return new PlugFragmentTabsBinding((ConstraintLayout) rootView, controlsFrame, tablayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
