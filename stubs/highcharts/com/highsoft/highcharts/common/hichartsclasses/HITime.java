// Stand-in for Highcharts Android's HITime: a plain holder of the options set on it.
package com.highsoft.highcharts.common.hichartsclasses;

public class HITime {
    private String timezone;

    public void setTimezone(String timezone) { this.timezone = timezone; }
}
