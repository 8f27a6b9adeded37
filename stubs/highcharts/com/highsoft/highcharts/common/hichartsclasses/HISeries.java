// Stand-in for Highcharts Android's HISeries: a plain holder of the options set on it.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;
import java.util.ArrayList;

/**
 * Stores series options only; unlike Highcharts Android, setters notify nothing and data never
 * reaches a chart.
 */
public class HISeries {
    private Number pointStart;
    private Boolean visible;
    private String name;
    private HIColor color;
    private Object yAxis;
    private ArrayList data;
    private HITooltip tooltip;
    private HIMarker marker;

    public void setPointStart(Number pointStart) { this.pointStart = pointStart; }
    public void setVisible(Boolean visible) { this.visible = visible; }
    public void setName(String name) { this.name = name; }
    public String getName() { return name; }
    public void setColor(HIColor color) { this.color = color; }
    public void setYAxis(Object yAxis) { this.yAxis = yAxis; }
    public void setData(ArrayList data) { this.data = data; }
    public ArrayList getData() { return data; }
    public void setTooltip(HITooltip tooltip) { this.tooltip = tooltip; }
    public void setMarker(HIMarker marker) { this.marker = marker; }
}
