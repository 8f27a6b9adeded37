// Stand-in for Highcharts Android's HICredits: a plain holder of the options set on it.
package com.highsoft.highcharts.common.hichartsclasses;

public class HICredits {
    private Boolean enabled;

    public void setEnabled(Boolean enabled) { this.enabled = enabled; }
}
