/*
 * Draws a page-indicator dot: a filled circle with a 2-pixel black outline, centred in the view
 * and shrunk to leave a margin. setPageAsActive and setPageAsInactive swap the fill between two
 * colours read from resources and redraw the view. setActivePageColor changes only the stored
 * active colour, so the new colour shows on the next setPageAsActive call.
 */
package com.SyneDor.SyneDor.components.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.SyneDor.SyneDor.R;

public class PageView extends View {
    private final Paint paint = new Paint();
    private final Paint borderPaint = new Paint();
    private int activePageColor, inactivePageColor;
    /**
     * -1 means not yet measured. calculateValues runs once on the first draw, and later draws
     * reuse its values.
     */
    private float rx = -1, ry = -1, r;

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PageView(Context context) {
        this(context, null);
    }

     @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (rx == -1 && ry == -1) {
            calculateValues();
        }

        // Coordinates are truncated to whole pixels. The outline is drawn second so it sits on top
        // of the fill.
        canvas.drawCircle((int) rx, (int) ry, (int) r, paint);
        canvas.drawCircle((int) rx, (int) ry, (int) r, borderPaint);
    }

    private void calculateValues() {
        int w = getWidth();
        int h = getHeight();

        rx = w >> 1;
        ry = h >> 1;

        r = Math.min(rx, ry);
        // Shrinks the radius to leave room for the outline. A 44×44 view gives centre 22 and
        // radius 22 / 1.1 = 20.
        r = r / 1.1F;
    }

    private void init(Context context) {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeWidth(10);

        borderPaint.setColor(Color.BLACK);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setStrokeWidth(2);

        activePageColor = context.getResources().getColor(R.color.login_page_color);
        inactivePageColor = context.getResources().getColor(R.color.white);
    }

    public void setPageAsActive() {
        paint.setColor(activePageColor);
        invalidate();
    }

    public void setPageAsInactive() {
        paint.setColor(inactivePageColor);
        invalidate();
    }

    /**
     * color is a resource id, not a colour value, and it is resolved here.
     */
    public void setActivePageColor(Context context, int color) {
        activePageColor = context.getResources().getColor(color);
    }
}
