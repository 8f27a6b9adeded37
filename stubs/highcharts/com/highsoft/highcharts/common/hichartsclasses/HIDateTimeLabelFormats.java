// Stand-in for Highcharts Android's HIDateTimeLabelFormats: a plain holder of the options set on it.
package com.highsoft.highcharts.common.hichartsclasses;

/**
 * Stores unit formats only; unlike Highcharts Android, setters notify nothing and feed no chart.
 */
public class HIDateTimeLabelFormats {
    private HIDay day;
    private HIHour hour;
    private HIMinute minute;
    private HISecond second;
    private HIMillisecond millisecond;

    public void setDay(HIDay day) { this.day = day; }
    public HIDay getDay() { return day; }
    public void setHour(HIHour hour) { this.hour = hour; }
    public HIHour getHour() { return hour; }
    public void setMinute(HIMinute minute) { this.minute = minute; }
    public HIMinute getMinute() { return minute; }
    public void setSecond(HISecond second) { this.second = second; }
    public HISecond getSecond() { return second; }
    public void setMillisecond(HIMillisecond millisecond) { this.millisecond = millisecond; }
    public HIMillisecond getMillisecond() { return millisecond; }
}
