/*
 * Validates password form fields and writes at most one error message into two TextViews. The
 * first field gets the required or strength error, and the second gets the mismatch error. Each
 * branch sets both views, so an earlier message is always cleared.
 */
package com.SyneDor.SyneDor.utils;

import android.content.res.Resources;
import android.widget.TextView;

import com.SyneDor.SyneDor.R;

import java.util.regex.Pattern;

public class PasswordUtil {

    private static boolean isValidPassword(String password) {
        if(password == null || password.isEmpty()){
            return false;
        }
        // Requires at least one lowercase letter, one uppercase letter, one digit and one of
        // !@#$%^&*()_+. It allows only those characters and a length of 8 or more, so a space or a
        // hyphen fails.
        String passwordRegex = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[!@#$%^&*()_+])[A-Za-z\\d!@#$%^&*()_+]{8,}$";
        Pattern pattern = Pattern.compile(passwordRegex);
        return pattern.matcher(password).matches();
    }

    /**
     * Checks run in priority order: empty, then weak, then mismatch. All three strings must be
     * non-null. The equality check compares password2 with repeatPassword and runs only when both
     * are non-empty; otherwise both errors are cleared.
     */
    public static void checkPassword(String password, String password2, String repeatPassword, TextView passwordViewError,TextView password2ViewError,  Resources resources) {
        if(password.isEmpty()){
            passwordViewError.setText(resources.getString(R.string.formsFieldRequired));
            password2ViewError.setText("");
        } else if (!isValidPassword(password)){
            passwordViewError.setText(resources.getString(R.string.formsPasswordValidationError));
            password2ViewError.setText("");
        } else if (!(password2.isEmpty() || repeatPassword.isEmpty())){
            if(!password2.equals(repeatPassword)){
                password2ViewError.setText(resources.getString(R.string.formsPasswordsDoNotMatch));
                passwordViewError.setText("");
            } else {
                passwordViewError.setText("");
                password2ViewError.setText("");
            }
        } else {
            passwordViewError.setText("");
            password2ViewError.setText("");
        }
    }
}
