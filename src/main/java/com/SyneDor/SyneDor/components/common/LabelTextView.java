/*
 * A text view styled by the theme attribute awesomeLabelTextStyle. The shorter constructors chain
 * to the three-argument one with that attribute as the default style, so every creation path picks
 * it up.
 */
package com.SyneDor.SyneDor.components.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.SyneDor.SyneDor.R;

public class LabelTextView extends AppCompatTextView {

    public LabelTextView(@NonNull Context context) {
        this(context, null);
    }

    public LabelTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.awesomeLabelTextStyle);
    }

    public LabelTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
