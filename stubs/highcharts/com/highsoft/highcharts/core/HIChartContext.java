// Stand-in for Highcharts Android's HIChartContext: the properties handed to an HIFunction.
package com.highsoft.highcharts.core;

import java.util.Map;

public class HIChartContext {
    private final Map<String, Object> properties;

    public HIChartContext(Map<String, Object> properties) {
        this.properties = properties;
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }
}
