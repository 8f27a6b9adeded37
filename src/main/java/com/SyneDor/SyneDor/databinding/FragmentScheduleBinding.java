/*
 * Binds the weekly schedule layout, rooted at a ConstraintLayout, to thirteen typed views. These
 * are two text views, two circular navigation buttons, seven PageView fields named for the days of
 * the week, and the container and frame around them. bind resolves them in field-name order, not
 * weekday order. It stops at the first id with no matching view and reports that id by name
 * through a NullPointerException. The constructor runs only after all thirteen lookups succeed, so
 * every public field of a returned instance refers to a view found under the given root.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.PageView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activeScheduleNameView;

  @NonNull
  public final AppCompatTextView currentDayTextview;

  /**
   * The seven PageView fields are independent references; nothing in this class links them to each
   * other or to the navigation buttons.
   */
  @NonNull
  public final PageView fridayPageView;

  @NonNull
  public final CircularImageView leftNavigationButton;

  @NonNull
  public final PageView mondayPageView;

  @NonNull
  public final CircularImageView rightNavigationButton;

  @NonNull
  public final PageView saturdayPageView;

  @NonNull
  public final PageView sundayPageview;

  @NonNull
  public final PageView thursdayPageView;

  @NonNull
  public final PageView tuesdayPageView;

  @NonNull
  public final PageView wednesdayPageView;

  @NonNull
  public final LinearLayoutCompat weekPagesContainer;

  @NonNull
  public final FrameLayout weeksFrameLayout;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private FragmentScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activeScheduleNameView,
      @NonNull AppCompatTextView currentDayTextview, @NonNull PageView fridayPageView,
      @NonNull CircularImageView leftNavigationButton, @NonNull PageView mondayPageView,
      @NonNull CircularImageView rightNavigationButton, @NonNull PageView saturdayPageView,
      @NonNull PageView sundayPageview, @NonNull PageView thursdayPageView,
      @NonNull PageView tuesdayPageView, @NonNull PageView wednesdayPageView,
      @NonNull LinearLayoutCompat weekPagesContainer, @NonNull FrameLayout weeksFrameLayout) {
    this.rootView = rootView;
    this.activeScheduleNameView = activeScheduleNameView;
    this.currentDayTextview = currentDayTextview;
    this.fridayPageView = fridayPageView;
    this.leftNavigationButton = leftNavigationButton;
    this.mondayPageView = mondayPageView;
    this.rightNavigationButton = rightNavigationButton;
    this.saturdayPageView = saturdayPageView;
    this.sundayPageview = sundayPageview;
    this.thursdayPageView = thursdayPageView;
    this.tuesdayPageView = tuesdayPageView;
    this.wednesdayPageView = wednesdayPageView;
    this.weekPagesContainer = weekPagesContainer;
    this.weeksFrameLayout = weeksFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout params are not generated from any
   * container.
   */
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root. With true it would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      // Adds the root only when asked. A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field-name order, so Friday's page is checked before Monday's and Sunday's
    // before Thursday's. If both the Monday and Tuesday pages were absent, the break at Monday
    // leaves id on R.id.monday_page_view and Tuesday is never checked.
    missingId: {
      id = R.id.active_schedule_name_view;
      AppCompatTextView activeScheduleNameView = ViewBindings.findChildViewById(rootView, id);
      if (activeScheduleNameView == null) {
        break missingId;
      }

      id = R.id.current_day_textview;
      AppCompatTextView currentDayTextview = ViewBindings.findChildViewById(rootView, id);
      if (currentDayTextview == null) {
        break missingId;
      }

      id = R.id.friday_page_view;
      // The result is cast to the variable's type at assignment. A view with this id but of
      // another class fails here with ClassCastException instead of reaching the null check.
      PageView fridayPageView = ViewBindings.findChildViewById(rootView, id);
      if (fridayPageView == null) {
        break missingId;
      }

      id = R.id.left_navigation_button;
      CircularImageView leftNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (leftNavigationButton == null) {
        break missingId;
      }

      id = R.id.monday_page_view;
      PageView mondayPageView = ViewBindings.findChildViewById(rootView, id);
      if (mondayPageView == null) {
        break missingId;
      }

      id = R.id.right_navigation_button;
      CircularImageView rightNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (rightNavigationButton == null) {
        break missingId;
      }

      id = R.id.saturday_page_view;
      PageView saturdayPageView = ViewBindings.findChildViewById(rootView, id);
      if (saturdayPageView == null) {
        break missingId;
      }

      id = R.id.sunday_pageview;
      PageView sundayPageview = ViewBindings.findChildViewById(rootView, id);
      if (sundayPageview == null) {
        break missingId;
      }

      id = R.id.thursday_page_view;
      PageView thursdayPageView = ViewBindings.findChildViewById(rootView, id);
      if (thursdayPageView == null) {
        break missingId;
      }

      id = R.id.tuesday_page_view;
      PageView tuesdayPageView = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayPageView == null) {
        break missingId;
      }

      id = R.id.wednesday_page_view;
      PageView wednesdayPageView = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayPageView == null) {
        break missingId;
      }

      id = R.id.week_pages_container;
      LinearLayoutCompat weekPagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekPagesContainer == null) {
        break missingId;
      }

      id = R.id.weeks_frame_layout;
      FrameLayout weeksFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeksFrameLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new FragmentScheduleBinding((ConstraintLayout) rootView, activeScheduleNameView,
          currentDayTextview, fridayPageView, leftNavigationButton, mondayPageView,
          rightNavigationButton, saturdayPageView, sundayPageview, thursdayPageView,
          tuesdayPageView, wednesdayPageView, weekPagesContainer, weeksFrameLayout);
    }
    // Resolves the failing id to its resource entry, for example one ending in id/sunday_pageview,
    // so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
