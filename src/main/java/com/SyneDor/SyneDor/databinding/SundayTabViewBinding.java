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

/**
 * The sunday_tab_view layout file draws the day text view of a tab
 */
public final class SundayTabViewBinding implements ViewBinding {
  /**
   * The root view of the SundayTabView
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The variable which sets the day (
   * Sunday, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday)
   */
  @NonNull
  public final TextView currentDayTextview;

  /**
   * Private, so every instance comes from bind with current_day_textview present.
   */
  private SundayTabViewBinding(@NonNull LinearLayoutCompat rootView,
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
  public static SundayTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SundayTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true. Inflating unattached keeps the returned
    // view the layout root.
    View root = inflater.inflate(R.layout.sunday_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SundayTabViewBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    // current_day_textview is the only required view. If it is absent, id still holds it and the
    // exception names it.
    missingId: {
      id = R.id.current_day_textview;
      TextView currentDayTextview = ViewBindings.findChildViewById(rootView, id);
      if (currentDayTextview == null) {
        break missingId;
      }

      // bind casts the root to LinearLayoutCompat, so the top-level element of sunday_tab_view
      // must keep that type.
      return new SundayTabViewBinding((LinearLayoutCompat) rootView, currentDayTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
