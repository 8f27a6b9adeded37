// Stand-in for Highcharts Android's HICSSObject: a plain holder of the options set on it.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

public class HICSSObject {
    private HIColor color;
    private String fontFamily;

    public void setColor(HIColor color) { this.color = color; }
    public void setFontFamily(String fontFamily) { this.fontFamily = fontFamily; }
}
