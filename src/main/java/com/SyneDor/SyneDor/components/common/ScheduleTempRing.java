/*
 * Draws a thin pale-blue ring centred in the view, fitted to the shorter side less two pixels.
 * onDraw draws the circle with paint. The text, text size and colour setters update stored fields,
 * and setText also requests a redraw.
 */
package com.SyneDor.SyneDor.components.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.SyneDor.SyneDor.R;

public class ScheduleTempRing extends View {
    private Paint paint, textPaint;
    /**
     * -1 marks the centre as not yet computed. It is set on the first draw and reused for every
     * later draw.
     */
    private float rx = -1, ry = -1, r;
    private float textSize;
    private String text = "0";
    private int color;

    public ScheduleTempRing(Context context) {
        super(context);
        init();
    }

    public ScheduleTempRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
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
        color = Color.parseColor("#A2B8DD");
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setAntiAlias(true);
        paint.setDither(true);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(color);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);

        // getDimension returns the size in pixels for the current display density.
        float textSize = getResources().getDimension(R.dimen.daily_schedule_temp_size);
        textPaint.setTextSize(textSize);
    }

    private void calc() {
        // Halving happens on ints before assignment, so a 61×80 view gives centre (30, 40).
        int w = getWidth() >> 1;
        int h = getHeight() >> 1;

        rx = w;
        ry = h;

        r = Math.min(rx, ry);
        // Pulls the radius in so the 5-pixel stroke, centred on the circle's path, stays mostly
        // inside the view. The 61×80 example gives 30 − 2 = 28.
        r -= 2;
    }
}
