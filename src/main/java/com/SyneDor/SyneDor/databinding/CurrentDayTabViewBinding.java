/*
 * Binds the single TextView child of the current_day_tab_view layout, under a LinearLayoutCompat
 * root, to currentDayTextview. bind searches for that one id and either returns a binding or
 * throws an exception naming the id, so any returned instance has a non-null text view.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class CurrentDayTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView currentDayTextview;

  private CurrentDayTabViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView currentDayTextview) {
    this.rootView = rootView;
    this.currentDayTextview = currentDayTextview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentDayTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentDayTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams. Attaching through addView happens only when
    // attachToParent is true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.current_day_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentDayTabViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // With a single lookup there is one way out of the block, so whenever the exception path runs,
    // id equals R.id.current_day_textview.
    missingId: {
      id = R.id.current_day_textview;
      TextView currentDayTextview = ViewBindings.findChildViewById(rootView, id);
      if (currentDayTextview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's outer view is not a
      // LinearLayoutCompat, even though the child was found.
      return new CurrentDayTabViewBinding((LinearLayoutCompat) rootView, currentDayTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
