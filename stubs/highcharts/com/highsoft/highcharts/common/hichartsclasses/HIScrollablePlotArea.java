// Stand-in for Highcharts Android's HIScrollablePlotArea: a plain holder of the options set on it.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIScrollablePlotArea {
    private Number scrollPositionX;
    private Number minWidth;

    public void setScrollPositionX(Number scrollPositionX) { this.scrollPositionX = scrollPositionX; }
    public void setMinWidth(Number minWidth) { this.minWidth = minWidth; }
}
