/*
 * Shows a chart full screen with the action bar hidden and a white status bar with dark icons. It
 * has no chart data of its own. It passes the series and time segments held in ChartFragment's
 * static fields to ChartFragment.createScrollableChart, along with its chart view and progress
 * bar.
 */
package com.SyneDor.SyneDor.managedevice.fragments.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.SyneDor.SyneDor.BaseActivity;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.chart.fragments.ChartFragment;
import com.highsoft.highcharts.core.HIChartView;

public class ChartFullScreenActivity extends BaseActivity {
  private HIChartView chartView;
  ProgressBar progressBar;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chart_fullscreen);
    progressBar=findViewById(R.id.chart_progressbar);
    chartView = findViewById(R.id.highChartView);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.hide();
    }
    // setStatusBarColor only has an effect when the status bar is not translucent and the window
    // draws system bar backgrounds, which is why the two flag changes come first.
    Window window = getWindow();
    // clear FLAG_TRANSLUCENT_STATUS flag:
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // finally change the color
    window.setStatusBarColor(ContextCompat.getColor(this,R.color.white));
    // The light-status-bar flag draws dark status icons, which keeps them readable on the white
    // color set just above.
    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    // What is drawn depends entirely on the contents of ChartFragment's static fields at the time
    // this activity is created.
    ChartFragment.createScrollableChart(chartView,ChartFragment.allStateSeries,ChartFragment.allTempSeries,ChartFragment.allHumiditySeries, ChartFragment.currTimeSegments, this,progressBar);
  }
}
