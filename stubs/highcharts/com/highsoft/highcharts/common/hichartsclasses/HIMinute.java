// Stand-in for Highcharts Android's HIMinute: a plain holder of the options set on it.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIMinute {
    private String main;

    public void setMain(String main) { this.main = main; }
}
