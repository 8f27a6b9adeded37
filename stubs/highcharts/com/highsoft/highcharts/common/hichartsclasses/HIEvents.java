// Stand-in for Highcharts Android's HIEvents: an options object the app sets nothing on.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIEvents {
}
