package com.SyneDor.SyneDor.grid.ui.grid;

import android.view.DragEvent;
import android.view.View;

/**
 * Scrolls while a dragged cell is over the view, and stops when it is dropped there or leaves it.
 * The users say how to scroll by overriding scrollOnDrag and stopScroll.
 */
public class MyDragListener implements View.OnDragListener {

    @Override
    public boolean onDrag(View v, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_ENTERED:
                scrollOnDrag();
                break;
            case DragEvent.ACTION_DROP:
            case DragEvent.ACTION_DRAG_EXITED:
                stopScroll();
                break;
        }
        // True for every action keeps the drag events, the drop included, coming to this view.
        return true;
    }

    public void scrollOnDrag() {
    }

    public void stopScroll() {
    }
}
