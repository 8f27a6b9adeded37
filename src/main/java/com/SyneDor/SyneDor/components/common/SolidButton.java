/*
 * A button styled by the theme attribute awesomeSolidButton. The shorter constructors chain to the
 * three-argument one with that attribute as the default style, so XML inflation and code creation
 * both use it.
 */
package com.SyneDor.SyneDor.components.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.SyneDor.SyneDor.R;

public class SolidButton extends AppCompatButton {

    public SolidButton(@NonNull Context context) {
        this(context, null);
    }

    public SolidButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.awesomeSolidButton);
    }

    public SolidButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
