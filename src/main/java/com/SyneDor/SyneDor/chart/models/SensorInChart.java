/*
 * Holds one sensor's display name, its Highcharts temperature series and a selection flag. The
 * grid adapter flips the flag each time the sensor's tile is tapped.
 */
package com.SyneDor.SyneDor.chart.models;

import com.highsoft.highcharts.common.hichartsclasses.HISeries;

public class SensorInChart {
    private String name;
    private HISeries tempSeries;
    /**
     * Starts false, so a new sensor is unselected until its tile is tapped.
     */
    private boolean selected;

    public void setName(String name) {
        this.name = name;
    }

    public void setTempSeries(HISeries tempSeries) {
        this.tempSeries = tempSeries;
    }

    public String getName() {
        return name;
    }

    public HISeries getTempSeries() {
        return tempSeries;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
