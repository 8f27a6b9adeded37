/*
 * An image view whose drawable must be a StateListDrawable. startAnimation restarts the frame
 * animation of whichever state is currently shown, so setSelected should be called first to choose
 * that state.
 */
package com.SyneDor.SyneDor.components.common;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AnimatedImageDrawable extends AppCompatImageView {
    private AnimationDrawable animationDrawable;
    private StateListDrawable stateListDrawable;
    boolean bDone  = true;

    public AnimatedImageDrawable(Context context) {
        super(context);
    }

    public AnimatedImageDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
    public void startAnimation(){
        // The cast throws ClassCastException for any other drawable type. A null drawable leads to
        // a NullPointerException on getCurrent.
        stateListDrawable = (StateListDrawable)getDrawable();
        Drawable drawable = stateListDrawable.getCurrent();
        if (drawable instanceof AnimationDrawable) {
            animationDrawable = (AnimationDrawable)drawable;
            // Stopping first makes start replay from the first frame, even if the animation is
            // already running.
            animationDrawable.stop();
            animationDrawable.start();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }
}
