// Stand-in for Highcharts Android's HIChart: a plain holder of the options set on it.
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.HashMap;

/**
 * Setters only store values and there are no getters, whereas Highcharts' HIChart has a getter for
 * each option.
 */
public class HIChart {
    private String type;
    private HIScrollablePlotArea scrollablePlotArea;
    private String zoomType;
    private Boolean parallelCoordinates;
    private HIParallelAxes parallelAxes;
    private HashMap<String, Object> options;

    public void setType(String type) { this.type = type; }
    public void setScrollablePlotArea(HIScrollablePlotArea scrollablePlotArea) { this.scrollablePlotArea = scrollablePlotArea; }
    public void setZoomType(String zoomType) { this.zoomType = zoomType; }
    public void setParallelCoordinates(Boolean parallelCoordinates) { this.parallelCoordinates = parallelCoordinates; }
    public void setParallelAxes(HIParallelAxes parallelAxes) { this.parallelAxes = parallelAxes; }
    public void setOptions(HashMap<String, Object> options) { this.options = options; }
}
