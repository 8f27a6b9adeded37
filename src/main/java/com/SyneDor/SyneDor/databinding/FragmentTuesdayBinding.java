/*
 * Holds typed references to the fragment_tuesday layout: two copy-day text views, a loader, two
 * option menus held as nested bindings, and the schedules RecyclerView. Every inflate call ends in
 * bind. bind looks up the children in a fixed order, builds the binding only when all are present,
 * and otherwise throws with the first missing ID's resource name.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class FragmentTuesdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyToNextDayView;

  @NonNull
  public final TextView copyToPreviousDayView;

  @NonNull
  public final RelativeLayout httpRequestLoader;

  /**
   * Held as the included layout's own binding, so its inner views are accessed through this
   * field's object.
   */
  @NonNull
  public final SchedulesMoreOptionsLayoutBinding moreOptionsMenu;

  @NonNull
  public final ScheduleMoreOptionsLayoutSimpleBinding moreOptionsMenuSimple;

  @NonNull
  public final RecyclerView schedulesRecyclerview;

  /**
   * Reachable only through bind, which has already null-checked each argument.
   */
  private FragmentTuesdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copyToNextDayView, @NonNull TextView copyToPreviousDayView,
      @NonNull RelativeLayout httpRequestLoader,
      @NonNull SchedulesMoreOptionsLayoutBinding moreOptionsMenu,
      @NonNull ScheduleMoreOptionsLayoutSimpleBinding moreOptionsMenuSimple,
      @NonNull RecyclerView schedulesRecyclerview) {
    this.rootView = rootView;
    this.copyToNextDayView = copyToNextDayView;
    this.copyToPreviousDayView = copyToPreviousDayView;
    this.httpRequestLoader = httpRequestLoader;
    this.moreOptionsMenu = moreOptionsMenu;
    this.moreOptionsMenuSimple = moreOptionsMenuSimple;
    this.schedulesRecyclerview = schedulesRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTuesdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuesdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent is attached to by hand and
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_tuesday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTuesdayBinding bind(@NonNull View rootView) {
    // id is assigned before each search, so a failed lookup leaves the offending ID in it for the
    // message below.
    int id;
    // Breaking out of this labeled block skips the return and goes straight to the error.
    missingId: {
      id = R.id.copyToNextDayView;
      TextView copyToNextDayView = ViewBindings.findChildViewById(rootView, id);
      if (copyToNextDayView == null) {
        break missingId;
      }

      id = R.id.copyToPreviousDayView;
      TextView copyToPreviousDayView = ViewBindings.findChildViewById(rootView, id);
      if (copyToPreviousDayView == null) {
        break missingId;
      }

      id = R.id.http_request_loader;
      RelativeLayout httpRequestLoader = ViewBindings.findChildViewById(rootView, id);
      if (httpRequestLoader == null) {
        break missingId;
      }

      id = R.id.more_options_menu;
      // The null check comes before the nested bind call, so the nested binding is only created
      // from a view that exists.
      View moreOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsMenu == null) {
        break missingId;
      }
      SchedulesMoreOptionsLayoutBinding binding_moreOptionsMenu = SchedulesMoreOptionsLayoutBinding.bind(moreOptionsMenu);

      id = R.id.more_options_menu_simple;
      View moreOptionsMenuSimple = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsMenuSimple == null) {
        break missingId;
      }
      ScheduleMoreOptionsLayoutSimpleBinding binding_moreOptionsMenuSimple = ScheduleMoreOptionsLayoutSimpleBinding.bind(moreOptionsMenuSimple);

      id = R.id.schedules_recyclerview;
      RecyclerView schedulesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (schedulesRecyclerview == null) {
        break missingId;
      }

      return new FragmentTuesdayBinding((ConstraintLayout) rootView, copyToNextDayView,
          copyToPreviousDayView, httpRequestLoader, binding_moreOptionsMenu,
          binding_moreOptionsMenuSimple, schedulesRecyclerview);
    }
    // Example: when only schedules_recyclerview is absent, id is R.id.schedules_recyclerview, so
    // the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
