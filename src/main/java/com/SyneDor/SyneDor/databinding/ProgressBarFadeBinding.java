/*
 * Wraps a progress_bar_fade layout whose root RelativeLayout is itself the only bound view.
 * inflate builds the tree, and bind exposes that root twice, as getRoot() and as
 * progressBarFadeContainer.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.SyneDor.SyneDor.R;

public final class ProgressBarFadeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressBarFadeContainer;

  private ProgressBarFadeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressBarFadeContainer) {
    this.rootView = rootView;
    this.progressBarFadeContainer = progressBarFadeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarFadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarFadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_bar_fade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarFadeBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this explicit check is the only guard against
    // a null argument; the cast below would otherwise pass null straight through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root cast, not a searched child, so both fields hold the same object,
    // and a root that is not a RelativeLayout throws ClassCastException.
    RelativeLayout progressBarFadeContainer = (RelativeLayout) rootView;

    return new ProgressBarFadeBinding((RelativeLayout) rootView, progressBarFadeContainer);
  }
}
