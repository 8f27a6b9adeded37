// Stand-in for Highcharts Android's HIYAxis: a plain holder of the options set on it.
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

/**
 * Stores axis options only; unlike Highcharts Android, some fields lack getters and setters notify
 * nothing.
 */
public class HIYAxis {
    private HITitle title;
    private Boolean opposite;
    private HILabels labels;
    private Number gridLineWidth;
    private Object top;
    private Object height;
    private ArrayList<String> categories;

    public void setTitle(HITitle title) { this.title = title; }
    public HITitle getTitle() { return title; }
    public void setOpposite(Boolean opposite) { this.opposite = opposite; }
    public void setLabels(HILabels labels) { this.labels = labels; }
    public HILabels getLabels() { return labels; }
    public void setGridLineWidth(Number gridLineWidth) { this.gridLineWidth = gridLineWidth; }
    public void setTop(Object top) { this.top = top; }
    public void setHeight(Object height) { this.height = height; }
    public void setCategories(ArrayList<String> categories) { this.categories = categories; }
}
