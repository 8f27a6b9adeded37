// Stand-in for Highcharts Android's HIButtons: a plain holder of the options set on it.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIButtons {
    private HIContextButton contextButton;

    public void setContextButton(HIContextButton contextButton) { this.contextButton = contextButton; }
    public HIContextButton getContextButton() { return contextButton; }
}
