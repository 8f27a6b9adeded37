package com.SyneDor.SyneDor.utils;

import android.graphics.Paint;
import android.graphics.Rect;

public class TextUtil {

    /**
     * Height in px of the text's bounds as the paint would draw it.
     */
    public static float getTextHeight(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }
}
