/*
 * A button styled by the theme attribute awesomeChangeScheduleButton. The one- and two-argument
 * constructors chain to the three-argument one with that attribute as the default style, so
 * buttons created in XML and in code both get it.
 */
package com.SyneDor.SyneDor.components.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.SyneDor.SyneDor.R;

public class ChangeScheduleButton extends AppCompatButton {

    public ChangeScheduleButton(@NonNull Context context) {
        this(context, null);
    }

    public ChangeScheduleButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.awesomeChangeScheduleButton);
    }

    /**
     * Passing a different defStyleAttr here bypasses the theme style.
     */
    public ChangeScheduleButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
