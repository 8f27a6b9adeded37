package com.SyneDor.SyneDor.managedevice.fragments.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that grows to show every row instead of scrolling, for use inside a scrolling parent.
 */
public class NonScrollListView extends ListView {

    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A measure spec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
     * size that fits. AT_MOST with that size lets every row be measured. The measured height is
     * then written into the layout params, so the view must already have layout params from a
     * parent.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Override onMeasure to dynamically calculate the height of the ListView
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

        // Set the height of the ListView to the calculated height
        getLayoutParams().height = getMeasuredHeight();
    }
}
