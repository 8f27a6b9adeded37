/*
 * Binds one language_row view: a ConstraintLayout root holding an ImageView and a TextView.
 * inflate builds the row from the resource, optionally adds it to a parent, and calls bind. bind
 * finds both children by id and builds the binding only if both exist; otherwise it throws.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class LanguageRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryFlagView;

  @NonNull
  public final TextView languageName;

  /**
   * Called only after both lookups in bind succeed. It keeps the references without copying or
   * checking them.
   */
  private LanguageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countryFlagView, @NonNull TextView languageName) {
    this.rootView = rootView;
    this.countryFlagView = countryFlagView;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed without attaching, so the root gets layout params that suit that
    // parent. The caller still chooses whether to add it.
    View root = inflater.inflate(R.layout.language_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // Lookups run in the order shown. If both views are absent, the message names
    // country_flag_view because it is tried first and the block is left at once.
    missingId: {
      id = R.id.country_flag_view;
      ImageView countryFlagView = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagView == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LanguageRowBinding((ConstraintLayout) rootView, countryFlagView, languageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
