// Stand-in for Highcharts Android's HIFunctionInterface: Java code run for a chart callback.
package com.highsoft.highcharts.core;

public interface HIFunctionInterface {
    Object apply(Object chartContext);
}
