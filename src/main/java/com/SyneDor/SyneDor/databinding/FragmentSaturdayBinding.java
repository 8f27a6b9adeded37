/*
 * Binds the Saturday schedule layout, rooted at a ConstraintLayout, to four direct views and two
 * bindings of included option-menu layouts. inflate hands the inflated root to bind, which checks
 * each id in order. bind builds the instance only when every id is present; otherwise it throws
 * and names the first absent id. The two menu fields are themselves bindings, each made by passing
 * the included layout's root view to that class's own bind.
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

public final class FragmentSaturdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyToNextDayView;

  @NonNull
  public final TextView copyToPreviousDayView;

  @NonNull
  public final RelativeLayout httpRequestLoader;

  /**
   * A nested binding rather than a View; its own fields reach the views inside the included menu
   * layout.
   */
  @NonNull
  public final SchedulesMoreOptionsLayoutBinding moreOptionsMenu;

  @NonNull
  public final ScheduleMoreOptionsLayoutSimpleBinding moreOptionsMenuSimple;

  @NonNull
  public final RecyclerView schedulesRecyclerview;

  private FragmentSaturdayBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSaturdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaturdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned View is the layout root that bind expects rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_saturday, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent at that point throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaturdayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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
      // Looked up as a plain View because only its presence is checked here. Typed access comes
      // from the nested binding built next.
      View moreOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsMenu == null) {
        break missingId;
      }
      // Bound right after it is found and before the next id is checked, so the included layout's
      // views are resolved from its own root.
      SchedulesMoreOptionsLayoutBinding binding_moreOptionsMenu = SchedulesMoreOptionsLayoutBinding.bind(moreOptionsMenu);

      id = R.id.more_options_menu_simple;
      View moreOptionsMenuSimple = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsMenuSimple == null) {
        break missingId;
      }
      // Same pattern as the first menu: find the included root, then build its binding from it.
      ScheduleMoreOptionsLayoutSimpleBinding binding_moreOptionsMenuSimple = ScheduleMoreOptionsLayoutSimpleBinding.bind(moreOptionsMenuSimple);

      id = R.id.schedules_recyclerview;
      RecyclerView schedulesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (schedulesRecyclerview == null) {
        break missingId;
      }

      // Reached only when all six ids resolved. rootView must be a ConstraintLayout or the cast
      // fails.
      return new FragmentSaturdayBinding((ConstraintLayout) rootView, copyToNextDayView,
          copyToPreviousDayView, httpRequestLoader, binding_moreOptionsMenu,
          binding_moreOptionsMenuSimple, schedulesRecyclerview);
    }
    // id still holds whichever lookup broke out. For example, if only the simple menu include is
    // absent, id is R.id.more_options_menu_simple and its entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
