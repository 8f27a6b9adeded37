/*
 * An edit text styled by the theme attribute awesomeEditTextDigits. The shorter constructors chain
 * to the three-argument one with that attribute as the default style, so XML inflation and code
 * creation both use it.
 */
package com.SyneDor.SyneDor.components.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.SyneDor.SyneDor.R;

public class EditTextViewDigits extends AppCompatEditText {

    public EditTextViewDigits(@NonNull Context context) {
        this(context, null);
    }

    public EditTextViewDigits(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.awesomeEditTextDigits);
    }

    public EditTextViewDigits(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
