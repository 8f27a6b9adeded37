/*
 * Describes one time range within a schedule day: start, end, a set point and a color, all held as
 * strings. The fields are public and also have setters, and the no-argument constructor leaves
 * every field null until it is set.
 */
package com.SyneDor.SyneDor.retrofit.schedule;

public class DayRange {

    public String start;
    public String end;
    public String set_point;
    public String color;

    public DayRange(String start, String end,
                    String set_point, String color) {
        this.start = start;
        this.end = end;
        this.set_point = set_point;
        this.color = color;
    }

    public DayRange() {

    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    /**
     * Writes the snake_case field set_point, which keeps that spelling while the setter uses camel
     * case.
     */
    public void setSetPoint(String setPoint) {
        this.set_point = setPoint;
    }

    public void setColor(String color) {
        this.color = color;
    }

}
