package com.SyneDor.SyneDor.retrofit.chart;

/**
 * Request параметры для chart measurements POST метода
 * Example:
 * {
 * "period": "string",
 * "grouping": "string"
 * }
 */

@SuppressWarnings("unused")
public class ChartMeasurementsPostBody {

    /**
     * Sent as JSON with these keys. There are no getters, since only Gson reads them.
     */
    private final String period;
    private final String grouping;

    public ChartMeasurementsPostBody(String period, String grouping) {
        this.period = period;
        this.grouping = grouping;
    }
}
