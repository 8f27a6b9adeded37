// Stand-in for Highcharts Android's HITitle: a plain holder of the options set on it.
package com.highsoft.highcharts.common.hichartsclasses;

public class HITitle {
    private String text;
    private Number rotation;
    private String align;
    private Number y;
    private Number offset;

    public void setText(String text) { this.text = text; }
    public void setRotation(Number rotation) { this.rotation = rotation; }
    public void setAlign(String align) { this.align = align; }
    public void setY(Number y) { this.y = y; }
    public void setOffset(Number offset) { this.offset = offset; }
}
