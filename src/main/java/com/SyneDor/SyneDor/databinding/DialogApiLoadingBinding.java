/*
 * Wraps the dialog_api_loading layout, whose whole tree is a single ProgressBar, so there are no
 * child lookups. inflate builds the view and passes it to bind, which null-checks it and casts it,
 * and getRoot returns that ProgressBar.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.SyneDor.SyneDor.R;

public final class DialogApiLoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private DialogApiLoadingBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApiLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApiLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_api_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApiLoadingBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check fails early with a NullPointerException
    // naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar fails here with ClassCastException.
    return new DialogApiLoadingBinding((ProgressBar) rootView);
  }
}
