/*
 * Callback contract for a boost slider: starting it with two orientations, and showing minutes.
 */
package com.SyneDor.SyneDor.utils;

public abstract class BoostSliderListener {
    public abstract void startBoostSlider(int leftOrientation,int rightOrientation);
    public abstract void showBoostSliderTime(int  minutes);
}
