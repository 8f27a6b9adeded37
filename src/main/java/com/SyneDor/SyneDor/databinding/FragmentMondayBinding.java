/*
 * Builds a typed holder over the Monday schedule layout: two text views, a loader, a recycler view
 * and two included option menus, each menu wrapped in its own binding. Both inflate overloads
 * inflate the layout and defer to bind. bind checks the views in a fixed order and stops at the
 * first one it cannot find. It only builds the object once every lookup and both nested binds have
 * succeeded.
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

public final class FragmentMondayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyToNextDayView;

  @NonNull
  public final TextView copyToPreviousDayView;

  @NonNull
  public final RelativeLayout httpRequestLoader;

  /**
   * Holds a nested binding rather than a raw view, so the menu's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final SchedulesMoreOptionsLayoutBinding moreOptionsMenu;

  @NonNull
  public final ScheduleMoreOptionsLayoutSimpleBinding moreOptionsMenuSimple;

  @NonNull
  public final RecyclerView schedulesRecyclerview;

  private FragmentMondayBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMondayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container-derived layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMondayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout root and can be handed to bind. A true
    // attachToParent requires a non-null parent because the view is added here.
    View root = inflater.inflate(R.layout.fragment_monday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMondayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that, when the block is left early, it still identifies
    // the view that was missing.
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
      // The included layout is fetched as a plain View because it is wrapped in its own binding on
      // the next step rather than used directly.
      View moreOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsMenu == null) {
        break missingId;
      }
      // The nested bind does its own checks on the menu's children and can throw for a missing
      // view inside the menu. In that case the exception comes from the nested binding before this
      // method reaches its own check of more_options_menu_simple.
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

      // The root is cast to ConstraintLayout without a check, so any other root type fails here
      // with ClassCastException.
      return new FragmentMondayBinding((ConstraintLayout) rootView, copyToNextDayView,
          copyToPreviousDayView, httpRequestLoader, binding_moreOptionsMenu,
          binding_moreOptionsMenuSimple, schedulesRecyclerview);
    }
    // Only the first missing id in lookup order ends up in the message. If copyToNextDayView and
    // schedules_recyclerview were both absent, only copyToNextDayView would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
