/*
 * Holds typed references to the fragment_thursday layout: two copy-day text views, a loader, two
 * option menus bound through their own binding classes, and the schedules list. Inflation always
 * ends in bind. bind checks the six children by ID one after another and constructs the binding
 * only when none is missing. Otherwise it reports the first missing ID's resource name in a
 * NullPointerException.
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

public final class FragmentThursdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyToNextDayView;

  @NonNull
  public final TextView copyToPreviousDayView;

  @NonNull
  public final RelativeLayout httpRequestLoader;

  /**
   * Stored as a nested binding, so callers reach the menu's own views through this object.
   */
  @NonNull
  public final SchedulesMoreOptionsLayoutBinding moreOptionsMenu;

  @NonNull
  public final ScheduleMoreOptionsLayoutSimpleBinding moreOptionsMenuSimple;

  @NonNull
  public final RecyclerView schedulesRecyclerview;

  /**
   * Only bind calls this, after confirming each view exists, so every field is non-null once
   * constructed.
   */
  private FragmentThursdayBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentThursdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root is created detached without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThursdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here and the view is added manually afterwards. Passing
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_thursday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThursdayBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; the error path after the block reads it to name the view
    // that was not found.
    int id;
    // A break from any check jumps past the return to the exception code.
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
      // Kept as a plain View until it passes the null check, then wrapped by the nested binding's
      // bind.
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

      return new FragmentThursdayBinding((ConstraintLayout) rootView, copyToNextDayView,
          copyToPreviousDayView, httpRequestLoader, binding_moreOptionsMenu,
          binding_moreOptionsMenuSimple, schedulesRecyclerview);
    }
    // Example: if all views up to http_request_loader exist but more_options_menu does not, id
    // equals R.id.more_options_menu, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
