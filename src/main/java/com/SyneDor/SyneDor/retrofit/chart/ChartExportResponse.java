/*
 * Response body of the chart export call, carrying the server's message.
 */
package com.SyneDor.SyneDor.retrofit.chart;

public class ChartExportResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
