// Stand-in for Highcharts Android's HIExporting: a plain holder of the options set on it.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIExporting {
    private HIButtons buttons;

    public void setButtons(HIButtons buttons) { this.buttons = buttons; }
    public HIButtons getButtons() { return buttons; }
}
