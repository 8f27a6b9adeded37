/*
 * Turns a color string or a packed RGB int into an Android color int, falling back to light gray
 * when a string cannot be parsed.
 */
package com.SyneDor.SyneDor.utils;

import android.graphics.Color;
import android.util.Log;

public class ColorUtil {

    public static int getColor(String colorCode) {
        int colorToReturn = Color.LTGRAY;

        try {
            if (colorCode.startsWith("#")) {
                colorToReturn = Color.parseColor(colorCode);
            } else if (colorCode.startsWith("rgb") || colorCode.startsWith("argb")) {
                // Splitting on runs of commas, parentheses and the letters a, r, g, b leaves an
                // empty first item, so "rgb(10, 20, 30)" gives ["", "10", " 20", " 30"]; values
                // start at index 1 and need trim.
                String[] colorvalues = colorCode.split("[,argb()]+");
                if (colorCode.startsWith("argb")) {
                    colorToReturn = Color.argb(Integer.parseInt(colorvalues[1].trim()), Integer.parseInt(colorvalues[2].trim()),
                            Integer.parseInt(colorvalues[3].trim()), Integer.parseInt(colorvalues[4].trim()));
                } else {
                    colorToReturn = Color.rgb(Integer.parseInt(colorvalues[1].trim()), Integer.parseInt(colorvalues[2].trim()),
                            Integer.parseInt(colorvalues[3].trim()));
                }
            } else {
                colorToReturn = Color.LTGRAY;
            }
        } catch (Exception e) {
            // A null string, missing components or non-numeric values all end up here.
            Log.e("error", "parsing color " + e.getMessage());
            colorToReturn =Color.LTGRAY;
        }
        return colorToReturn;
    }

    public static int getColor(int pColor){
        // Keeps the low 24 bits as red, green and blue and forces full alpha, e.g. 0x12345678
        // becomes 0xFF345678.
        return Color.argb(255, (pColor >> 16) & 0x000000FF,
                (pColor >> 8) & 0x000000FF, pColor & 0x000000FF);
    }
}
