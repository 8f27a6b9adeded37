// Stand-in for Highcharts Android's HIFunction: a Java callback and the context properties it reads.
package com.highsoft.highcharts.core;

public class HIFunction {
    private final HIFunctionInterface function;
    private final String[] properties;

    public HIFunction(HIFunctionInterface function, String[] properties) {
        this.function = function;
        this.properties = properties;
    }
}
