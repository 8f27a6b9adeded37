/*
 * Describes one sensor's reading set: raw data points of any type plus identifying fields, all
 * exposed read-only.
 */
package com.SyneDor.SyneDor.chart.models;

public class SensorsData {
    private Object[] data;
    private String sensor;
    private int id;
    private String source_id;
    private String name;
    private String source;


    public String getName() {
        return name;
    }

    public String getSensor() {
        return sensor;
    }

    public Object[] getData() {
        return data;
    }

    public int getId() {
        return id;
    }
    public String getSourceId(){return source_id;}
    /**
     * Returns an empty string in place of null, so callers can compare or concatenate without a
     * null check; the other getters pass null through.
     */
    public String getSource() {
        return source==null ? "" :source;
    }
}
