// Stand-in for Highcharts Android's HILang: a plain holder of the options set on it.
package com.highsoft.highcharts.common.hichartsclasses;

public class HILang {
    private String resetZoom;

    public void setResetZoom(String resetZoom) { this.resetZoom = resetZoom; }
}
