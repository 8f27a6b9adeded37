/*
 * A text view that behaves like AppCompatTextView. setText forwards straight to the parent, and
 * onPreDraw lets drawing proceed unchanged.
 */
package com.SyneDor.SyneDor.components.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class CapitalizedTextView extends AppCompatTextView implements ViewTreeObserver.OnPreDrawListener{

    public CapitalizedTextView(Context context) {
        super(context);
    }

    public CapitalizedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This constructor lets layouts or subclasses supply their own default style attribute.
     */
    public CapitalizedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    // Never registered as a listener; lets drawing proceed unchanged.
    @Override
    public boolean onPreDraw() {
        return true;
    }
}
