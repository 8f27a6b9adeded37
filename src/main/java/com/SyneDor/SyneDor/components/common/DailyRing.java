/*
 * Draws a filled, anti-aliased red circle centred in the view, as large as the shorter side
 * allows.
 */
package com.SyneDor.SyneDor.components.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DailyRing extends View {
    private Paint paint;
    /**
     * -1 marks the centre as not yet computed. calc fills it on the first draw and never runs
     * again, so a later size change keeps the old circle.
     */
    private float rx = -1, ry = -1, r;

    public DailyRing(Context context) {
        super(context);
        init();
    }

    public DailyRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (rx == -1 && ry == -1) {
            calc();
        }

        canvas.drawCircle(rx, ry, r, paint);
    }

    private void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    private void calc() {
        int w = getWidth();
        int h = getHeight();

        // The shift halves the size, so a 101×60 view gives centre (50, 30) and radius min(50, 30)
        // = 30.
        rx = w >> 1;
        ry = h >> 1;

        r = Math.min(rx, ry);
    }
}
