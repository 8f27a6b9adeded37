// Stand-in for Highcharts Android's HITooltip: a plain holder of the options set on it.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.core.HIFunction;

/**
 * Stores tooltip options only; unlike Highcharts Android, fields have no getters, the
 * pointFormatter is never called and setters notify nothing.
 */
public class HITooltip {
    private String headerFormat;
    private HIFunction pointFormatter;
    private HIColor backgroundColor;
    private HIColor borderColor;
    private Boolean useHTML;
    private Number borderRadius;
    private Number borderWidth;
    private Number padding;
    private Boolean shared;
    private Boolean split;
    private Number valueDecimals;

    public void setHeaderFormat(String headerFormat) { this.headerFormat = headerFormat; }
    public void setPointFormatter(HIFunction pointFormatter) { this.pointFormatter = pointFormatter; }
    public void setBackgroundColor(HIColor backgroundColor) { this.backgroundColor = backgroundColor; }
    public void setBorderColor(HIColor borderColor) { this.borderColor = borderColor; }
    public void setUseHTML(Boolean useHTML) { this.useHTML = useHTML; }
    public void setBorderRadius(Number borderRadius) { this.borderRadius = borderRadius; }
    public void setBorderWidth(Number borderWidth) { this.borderWidth = borderWidth; }
    public void setPadding(Number padding) { this.padding = padding; }
    public void setShared(Boolean shared) { this.shared = shared; }
    public void setSplit(Boolean split) { this.split = split; }
    public void setValueDecimals(Number valueDecimals) { this.valueDecimals = valueDecimals; }
}
