/*
 * Binds the language_grid layout: a LinearLayoutCompat root holding a title TextView and a
 * RecyclerView. The inflate overloads inflate the resource, attach it to a parent if asked, and
 * call bind. bind finds both children by id and throws if either is absent, so both public fields
 * are non-null on any instance.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class LanguageGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView languageGridTitle;

  /**
   * Only the reference is held here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView languagesRecyclerview;

  private LanguageGridBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView languageGridTitle, @NonNull RecyclerView languagesRecyclerview) {
    this.rootView = rootView;
    this.languageGridTitle = languageGridTitle;
    this.languagesRecyclerview = languagesRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Attaching is done by addView, so
    // bind receives the inflated root and not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.language_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // If the title is found but the RecyclerView is not, id equals R.id.languages_recyclerview at
    // the break, and that resource name goes into the message.
    missingId: {
      id = R.id.language_grid_title;
      TextView languageGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageGridTitle == null) {
        break missingId;
      }

      id = R.id.languages_recyclerview;
      RecyclerView languagesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (languagesRecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even when both
      // children were found.
      return new LanguageGridBinding((LinearLayoutCompat) rootView, languageGridTitle,
          languagesRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
