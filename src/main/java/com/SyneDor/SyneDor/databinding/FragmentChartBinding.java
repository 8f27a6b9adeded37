/*
 * Wraps the chart layout, giving typed access to ten child views: a HIChartView from the
 * Highcharts library, a ScrollView, four Buttons, two ProgressBars, an ImageView and a nested
 * ConstraintLayout. Both inflate overloads end in bind, which resolves the ten views by ID in a
 * fixed order. It throws with the resource name of the first view that is missing and otherwise
 * builds a set of final references rooted at a ConstraintLayout.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.highsoft.highcharts.core.HIChartView;

public final class FragmentChartBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind throws ClassCastException unless the root it receives is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChartFullscreen;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final ProgressBar chartProgressbar;

  @NonNull
  public final ScrollView chartviewScroll;

  @NonNull
  public final Button dayChartView;

  @NonNull
  public final Button exportChartButton;

  @NonNull
  public final ProgressBar exportProgressbar;

  @NonNull
  public final Button halfDayChartView;

  @NonNull
  public final HIChartView highChartView;

  @NonNull
  public final Button weekChartView;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * parameter.
   */
  private FragmentChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChartFullscreen, @NonNull ConstraintLayout buttonsContainer,
      @NonNull ProgressBar chartProgressbar, @NonNull ScrollView chartviewScroll,
      @NonNull Button dayChartView, @NonNull Button exportChartButton,
      @NonNull ProgressBar exportProgressbar, @NonNull Button halfDayChartView,
      @NonNull HIChartView highChartView, @NonNull Button weekChartView) {
    this.rootView = rootView;
    this.btnChartFullscreen = btnChartFullscreen;
    this.buttonsContainer = buttonsContainer;
    this.chartProgressbar = chartProgressbar;
    this.chartviewScroll = chartviewScroll;
    this.dayChartView = dayChartView;
    this.exportChartButton = exportChartButton;
    this.exportProgressbar = exportProgressbar;
    this.halfDayChartView = halfDayChartView;
    this.highChartView = highChartView;
    this.weekChartView = weekChartView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here and done below with addView only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup takes its type from its local variable, so a view of the wrong class under one of
   * these IDs throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static FragmentChartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // Every failed lookup breaks out of this block with id still set to the ID it was searching
    // for, which feeds the error below.
    missingId: {
      // Lookups run in alphabetical order of field name: with both chart_progressbar and
      // week_chart_view absent, only chart_progressbar is reported.
      id = R.id.btn_chart_fullscreen;
      ImageView btnChartFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnChartFullscreen == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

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

      id = R.id.day_chart_view;
      Button dayChartView = ViewBindings.findChildViewById(rootView, id);
      if (dayChartView == null) {
        break missingId;
      }

      id = R.id.export_chart_button;
      Button exportChartButton = ViewBindings.findChildViewById(rootView, id);
      if (exportChartButton == null) {
        break missingId;
      }

      id = R.id.export_progressbar;
      ProgressBar exportProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (exportProgressbar == null) {
        break missingId;
      }

      id = R.id.half_day_chart_view;
      Button halfDayChartView = ViewBindings.findChildViewById(rootView, id);
      if (halfDayChartView == null) {
        break missingId;
      }

      // Unlike the other IDs this one is written in camel case, and the field keeps the same name;
      // the view found must be an HIChartView.
      id = R.id.highChartView;
      HIChartView highChartView = ViewBindings.findChildViewById(rootView, id);
      if (highChartView == null) {
        break missingId;
      }

      id = R.id.week_chart_view;
      Button weekChartView = ViewBindings.findChildViewById(rootView, id);
      if (weekChartView == null) {
        break missingId;
      }

      // Reached only when all ten views were found.
      return new FragmentChartBinding((ConstraintLayout) rootView, btnChartFullscreen,
          buttonsContainer, chartProgressbar, chartviewScroll, dayChartView, exportChartButton,
          exportProgressbar, halfDayChartView, highChartView, weekChartView);
    }
    // id holds the failing lookup, so a missing export progress bar yields a message ending in
    // id/export_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
