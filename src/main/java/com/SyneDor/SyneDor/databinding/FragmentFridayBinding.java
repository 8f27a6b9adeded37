/*
 * Binds the fragment_friday layout: two text views, a loader, a recycler view and two included
 * option menus, each menu held as its own nested binding. inflate builds the tree and defers to
 * bind, which resolves the children in a fixed order. The included menus are first found as plain
 * views and then passed to the matching nested binding's bind, so their inner views are bound in
 * the same pass.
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

public final class FragmentFridayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyToNextDayView;

  @NonNull
  public final TextView copyToPreviousDayView;

  @NonNull
  public final RelativeLayout httpRequestLoader;

  /**
   * A nested binding rather than a view; its root is the view found under more_options_menu.
   */
  @NonNull
  public final SchedulesMoreOptionsLayoutBinding moreOptionsMenu;

  @NonNull
  public final ScheduleMoreOptionsLayoutSimpleBinding moreOptionsMenuSimple;

  @NonNull
  public final RecyclerView schedulesRecyclerview;

  /**
   * Private so that only bind, after all lookups have succeeded, can create an instance.
   */
  private FragmentFridayBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentFridayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFridayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; it is then attached by hand
    // only when requested.
    View root = inflater.inflate(R.layout.fragment_friday, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFridayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so after a break, id names the view that was missing.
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
      View moreOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsMenu == null) {
        break missingId;
      }
      // The nested bind is not wrapped here, so any exception it throws leaves this method
      // directly, and schedules_recyclerview is not searched in that case.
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

      // The cast requires rootView to be a ConstraintLayout; the nested bindings are passed in
      // place of their raw views.
      return new FragmentFridayBinding((ConstraintLayout) rootView, copyToNextDayView,
          copyToPreviousDayView, httpRequestLoader, binding_moreOptionsMenu,
          binding_moreOptionsMenuSimple, schedulesRecyclerview);
    }
    // For example, a missing copyToNextDayView gives a message ending in ":id/copyToNextDayView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
