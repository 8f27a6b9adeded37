/*
 * Static helpers for screen and text measurement: fitting a string's text size to a pixel width,
 * reading the default display's size, converting between dp and px with the display density,
 * testing the screen size class and resolving the theme's action bar height. None keeps state;
 * each reads fresh values from the Paint, Activity or Context it is given.
 */
package com.SyneDor.SyneDor.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;

public class ScreenManager {


    /**
     * Shrinks the size one unit at a time and remeasures the string after each step, until it is
     * no wider than maxWidthPixles, then returns the size that fit; the Paint is left set to that
     * size and the default typeface. The value goes straight to Paint.setTextSize, which takes
     * pixels, so no sp conversion happens here. Example: if 20 measures 130 px and 19 measures 118
     * px against a 120 px limit, one step returns 19. An empty string measures 0 wide and returns
     * the input unchanged.
     */
    public static float correctTextSize(String text, float textSizeSp, float maxWidthPixles, Paint paint){
        Rect bounds = new Rect();
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(textSizeSp);
        paint.getTextBounds(text, 0, text.length(), bounds);

        while (bounds.width() > maxWidthPixles)
        {
            //Assuming that not a lot of iterations will be done
            //otherwise it's little faster: calculate difference between width and maxWidth
            //now call paint.setTextSize(calculated value)
            textSizeSp -= 1;
            paint.setTextSize(textSizeSp);
            paint.getTextBounds(text, 0, text.length(), bounds);

        }

        return textSizeSp;
    }


    /**
     * Returns widthPixels from the default display's metrics, widened to float.
     */
    public static float getWidthInPixels(AppCompatActivity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static float getHeightInPixels(AppCompatActivity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Multiplies by the density factor and rounds to nearest: at density 2.75, 10 dp gives 27.5,
     * which rounds to 28 px.
     */
    public static int dpToPx(float dp, Context context){
        float px = dp * ((float) context.getResources().getDisplayMetrics().density);
        return Math.round(px);
    }

    /**
     * Inverse of dpToPx, also rounded: 28 px at density 2.75 is about 10.18, giving 10 dp, so a
     * round trip can drift by a unit.
     */
    public static int pxToDp(float px, Context context){
        float dp = px / ((float) context.getResources().getDisplayMetrics().density);
        return Math.round(dp);
    }

    /**
     * The low four bits of screenLayout (the platform's size mask) hold the size class; 3 and
     * above, the large and xlarge classes, return true, while undefined (0), small and normal
     * return false.
     */
    public static boolean isTablet(Context context) {
        int xlargeBit = 3;
        int size = context.getResources().getConfiguration().screenLayout;
        size &= 0xf;

        return (size >= xlargeBit);
    }

    /**
     * Resolves the theme's actionBarSize attribute and converts its dimension to pixels for the
     * current metrics; returns 0 when the theme lacks the attribute or any exception is raised.
     */
    public static int getActionBarHeight(Context context) {
        int actionBarHeight = 0;
        try {
            TypedValue tv = new TypedValue();
            if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)){
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            }
        } catch (Exception e) {

        }
        return actionBarHeight;
    }

}
