/*
 * Holds the control level of a share, read from the response field named control_level; nothing
 * here sets it afterwards.
 */
package com.SyneDor.SyneDor.retrofit.share;

public class Options {
    private String control_level;

    public String getControlLevel () {
        return control_level;
    }

    @Override
    public String toString() {
        return "Options{" +
                "control_level='" + control_level + '\'' +
                '}';
    }

}
