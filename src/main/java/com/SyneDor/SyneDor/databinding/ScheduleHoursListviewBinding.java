/*
 * Binds the schedule_hours_listview layout, exposing its RelativeLayout root and the single
 * ListView hours_list. inflate creates and optionally attaches the tree, then bind locates the
 * list and builds the holder, or throws a NullPointerException naming hours_list when the list is
 * absent.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class ScheduleHoursListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView hoursList;

  private ScheduleHoursListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView hoursList) {
    this.rootView = rootView;
    this.hoursList = hoursList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleHoursListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so it carries no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleHoursListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_hours_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleHoursListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hours_list;
      // The assignment fixes the result type, so a view with this id that is not a ListView throws
      // ClassCastException instead of reaching the missing-id path.
      ListView hoursList = ViewBindings.findChildViewById(rootView, id);
      if (hoursList == null) {
        break missingId;
      }

      return new ScheduleHoursListviewBinding((RelativeLayout) rootView, hoursList);
    }
    // Only one lookup exists, so a failure here always reports hours_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
