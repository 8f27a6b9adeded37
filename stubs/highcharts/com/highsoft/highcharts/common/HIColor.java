// Stand-in for Highcharts Android's HIColor: holds the colour as the CSS text Highcharts takes.
package com.highsoft.highcharts.common;

public class HIColor {
    private final String color;

    private HIColor(String color) {
        this.color = color;
    }

    public static HIColor initWithRGB(int red, int green, int blue) {
        return new HIColor("rgb(" + red + "," + green + "," + blue + ")");
    }

    public static HIColor initWithRGBA(int red, int green, int blue, double alpha) {
        return new HIColor("rgba(" + red + "," + green + "," + blue + "," + alpha + ")");
    }

    public static HIColor initWithHexValue(String hex) {
        return new HIColor(hex);
    }
}
