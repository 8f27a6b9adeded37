/*
 * Binds the monday_tab_view layout, whose LinearLayoutCompat root holds one required TextView, so
 * callers reach that text view without their own lookups. inflate creates the views and hands them
 * to bind, and bind alone serves views inflated elsewhere.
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

public final class MondayTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView currentDayTextview;

  private MondayTabViewBinding(@NonNull LinearLayoutCompat rootView,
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
  public static MondayTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true needs a non-null parent, since the root is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static MondayTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.monday_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MondayTabViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the only way out of this block without returning is a missing
    // current_day_textview, so the exception always names that id.
    missingId: {
      id = R.id.current_day_textview;
      TextView currentDayTextview = ViewBindings.findChildViewById(rootView, id);
      if (currentDayTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new MondayTabViewBinding((LinearLayoutCompat) rootView, currentDayTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
