// Stand-in for Highcharts Android's HIHour: a plain holder of the options set on it.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIHour {
    private String main;

    public void setMain(String main) { this.main = main; }
}
