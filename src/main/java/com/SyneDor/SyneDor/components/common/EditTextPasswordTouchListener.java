package com.SyneDor.SyneDor.components.common;

import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class EditTextPasswordTouchListener implements View.OnTouchListener {

    private final EditText editText;

    public EditTextPasswordTouchListener(EditText editText) {
        this.editText = editText;
    }

    /**
     * A touch that ends on the drawable at the right end of the field (the eye) shows or hides the
     * password. Any other touch is left to the field.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Drawable eye = editText.getCompoundDrawables()[2];
        if (eye == null || event.getAction() != MotionEvent.ACTION_UP
                || event.getX() < editText.getWidth() - editText.getPaddingRight() - eye.getBounds().width()) {
            return false;
        }
        boolean hidden = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        editText.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.length());
        return true;
    }
}
