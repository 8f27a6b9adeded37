/*
 * Binds the saturday_tab_view layout, a LinearLayoutCompat root holding one required TextView.
 * inflate builds the tree and optionally attaches it, and bind finds current_day_textview under
 * the root and wraps both in an immutable holder. If that view is absent, bind throws a
 * NullPointerException that names the id.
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

public final class SaturdayTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView currentDayTextview;

  private SaturdayTabViewBinding(@NonNull LinearLayoutCompat rootView,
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
  public static SaturdayTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaturdayTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the parent only shapes
    // layout params. Attaching is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.saturday_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaturdayTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.current_day_textview;
      TextView currentDayTextview = ViewBindings.findChildViewById(rootView, id);
      if (currentDayTextview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new SaturdayTabViewBinding((LinearLayoutCompat) rootView, currentDayTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
