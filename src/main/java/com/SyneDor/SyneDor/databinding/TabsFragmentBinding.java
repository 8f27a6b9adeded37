/*
 * Binds tabs_fragment, whose root FrameLayout is also the one bound field. bind does no ID lookup
 * and passes the same root for both fields.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.SyneDor.SyneDor.R;

/**
 * The tabs_fragment layout file draws the container of the tabs
 */
public final class TabsFragmentBinding implements ViewBinding {
  /**
   * The same object as tabsFragment, since bind passes one view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The variable which sets the tabs
   */
  @NonNull
  public final FrameLayout tabsFragment;

  /**
   * Private; bind passes the same FrameLayout as both arguments.
   */
  private TabsFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout tabsFragment) {
    this.rootView = rootView;
    this.tabsFragment = tabsFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsFragmentBinding bind(@NonNull View rootView) {
    // A null root is the only failure reported here, with the message "rootView" instead of a
    // resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException at this cast.
    FrameLayout view = (FrameLayout) rootView;

    // Both fields refer to one view, so a change made through tabsFragment also shows through
    // getRoot.
    return new TabsFragmentBinding((FrameLayout) rootView, view);
  }
}
