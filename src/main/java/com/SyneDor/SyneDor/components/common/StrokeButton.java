/*
 * A button styled by the theme attribute awesomeStrokeButton. The shorter constructors chain to
 * the three-argument one with that attribute as the default style, so XML inflation and code
 * creation both use it.
 */
package com.SyneDor.SyneDor.components.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.SyneDor.SyneDor.R;

public class StrokeButton extends AppCompatButton {

    public StrokeButton(@NonNull Context context) {
        this(context, null);
    }

    public StrokeButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.awesomeStrokeButton);
    }

    public StrokeButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
