// Stand-in for Highcharts Android's HIOptions: a plain holder of the options set on it.
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

/**
 * Stores options only; unlike Highcharts Android, just xAxis and series have getters and nothing
 * becomes chart parameters.
 */
public class HIOptions {
    private HIExporting exporting;
    private ArrayList<HIXAxis> xAxis;
    private ArrayList<HIYAxis> yAxis;
    private ArrayList<HISeries> series;
    private HIChart chart;
    private HICredits credits;
    private HILegend legend;
    private HITitle title;
    private HITime time;

    public void setExporting(HIExporting exporting) { this.exporting = exporting; }
    public void setXAxis(ArrayList<HIXAxis> xAxis) { this.xAxis = xAxis; }
    public ArrayList<HIXAxis> getXAxis() { return xAxis; }
    public void setYAxis(ArrayList<HIYAxis> yAxis) { this.yAxis = yAxis; }
    public void setSeries(ArrayList<HISeries> series) { this.series = series; }
    public ArrayList<HISeries> getSeries() { return series; }
    public void setChart(HIChart chart) { this.chart = chart; }
    public void setCredits(HICredits credits) { this.credits = credits; }
    public void setLegend(HILegend legend) { this.legend = legend; }
    public void setTitle(HITitle title) { this.title = title; }
    public void setTime(HITime time) { this.time = time; }
}
