// Stand-in for Highcharts Android's HILine: a line series, holding what HISeries holds.
package com.highsoft.highcharts.common.hichartsclasses;

public class HILine extends HISeries {
}
