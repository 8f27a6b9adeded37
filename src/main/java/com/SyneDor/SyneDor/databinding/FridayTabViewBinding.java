/*
 * Binds the friday_tab_view layout, a LinearLayoutCompat root holding one TextView. inflate builds
 * the view detached, optionally adds it to parent, and then calls bind. bind finds the text view
 * by ID and throws NullPointerException with its resource name if it is absent.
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

public final class FridayTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView currentDayTextview;

  private FridayTabViewBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FridayTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FridayTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the view is added manually afterwards. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.friday_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FridayTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.current_day_textview;
      // The search is among the root's children, so the root itself never matches this ID.
      TextView currentDayTextview = ViewBindings.findChildViewById(rootView, id);
      if (currentDayTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FridayTabViewBinding((LinearLayoutCompat) rootView, currentDayTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
