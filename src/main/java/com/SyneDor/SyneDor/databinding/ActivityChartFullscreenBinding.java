/*
 * Gives typed access to the activity_chart_fullscreen layout: a progress bar, a scroll view and a
 * Highcharts HIChartView under a ConstraintLayout root. inflate builds the view tree and hands it
 * to bind. bind fetches the three views by ID in order and builds the binding only when all are
 * found.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.highsoft.highcharts.core.HIChartView;

public final class ActivityChartFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar chartProgressbar;

  @NonNull
  public final ScrollView chartviewScroll;

  @NonNull
  public final HIChartView highChartView;

  private ActivityChartFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar chartProgressbar, @NonNull ScrollView chartviewScroll,
      @NonNull HIChartView highChartView) {
    this.rootView = rootView;
    this.chartProgressbar = chartProgressbar;
    this.chartviewScroll = chartviewScroll;
    this.highChartView = highChartView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, which bind expects. parent
    // only affects the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_chart_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartFullscreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chart_progressbar;
      ProgressBar chartProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (chartProgressbar == null) {
        break missingId;
      }

      id = R.id.chartview_scroll;
      ScrollView chartviewScroll = ViewBindings.findChildViewById(rootView, id);
      if (chartviewScroll == null) {
        break missingId;
      }

      id = R.id.highChartView;
      // The generic lookup casts to the declared type. A view with this ID that is not an
      // HIChartView therefore fails with ClassCastException here rather than returning null.
      HIChartView highChartView = ViewBindings.findChildViewById(rootView, id);
      if (highChartView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; passing any other view throws
      // ClassCastException.
      return new ActivityChartFullscreenBinding((ConstraintLayout) rootView, chartProgressbar,
          chartviewScroll, highChartView);
    }
    // getResourceName renders the ID in package:type/entry form. For example, a missing progress
    // bar yields a message ending in id/chart_progressbar after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
