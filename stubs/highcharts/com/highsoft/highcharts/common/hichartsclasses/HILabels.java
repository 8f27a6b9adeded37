// Stand-in for Highcharts Android's HILabels: a plain holder of the options set on it.
package com.highsoft.highcharts.common.hichartsclasses;

public class HILabels {
    private String format;
    private HICSSObject style;
    private Number x;

    public void setFormat(String format) { this.format = format; }
    public void setStyle(HICSSObject style) { this.style = style; }
    public void setX(Number x) { this.x = x; }
}
