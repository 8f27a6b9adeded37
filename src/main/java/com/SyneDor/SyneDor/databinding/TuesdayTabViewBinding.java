/*
 * Binds the tuesday_tab_view layout: a LinearLayoutCompat root with one TextView,
 * current_day_textview. The inflate overloads inflate the layout and hand its root to bind. bind
 * returns a binding holding both views, or throws a NullPointerException naming the id when the
 * TextView is missing.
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

public final class TuesdayTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView currentDayTextview;

  private TuesdayTabViewBinding(@NonNull LinearLayoutCompat rootView,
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
  public static TuesdayTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuesdayTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent's layout parameters still apply, then
    // attached explicitly. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.tuesday_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuesdayTabViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the id reported by the exception below can only be
    // current_day_textview.
    missingId: {
      id = R.id.current_day_textview;
      TextView currentDayTextview = ViewBindings.findChildViewById(rootView, id);
      if (currentDayTextview == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a LinearLayoutCompat, otherwise a
      // ClassCastException is thrown here.
      return new TuesdayTabViewBinding((LinearLayoutCompat) rootView, currentDayTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
