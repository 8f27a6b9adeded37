// Stand-in for Highcharts Android's HIXAxis: a plain holder of the options set on it.
package com.highsoft.highcharts.common.hichartsclasses;

/**
 * Stores axis options only; unlike Highcharts Android, several fields lack getters and setters
 * notify nothing.
 */
public class HIXAxis {
    private Number tickWidth;
    private String type;
    private Number minTickInterval;
    private Number min;
    private HIDateTimeLabelFormats dateTimeLabelFormats;
    private Boolean showLastLabel;
    private HIEvents events;

    public void setTickWidth(Number tickWidth) { this.tickWidth = tickWidth; }
    public void setType(String type) { this.type = type; }
    public void setMinTickInterval(Number minTickInterval) { this.minTickInterval = minTickInterval; }
    public Number getMinTickInterval() { return minTickInterval; }
    public void setMin(Number min) { this.min = min; }
    public void setDateTimeLabelFormats(HIDateTimeLabelFormats dateTimeLabelFormats) { this.dateTimeLabelFormats = dateTimeLabelFormats; }
    public HIDateTimeLabelFormats getDateTimeLabelFormats() { return dateTimeLabelFormats; }
    public void setShowLastLabel(Boolean showLastLabel) { this.showLastLabel = showLastLabel; }
    public void setEvents(HIEvents events) { this.events = events; }
}
