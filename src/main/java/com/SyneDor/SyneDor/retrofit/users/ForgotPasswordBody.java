/*
 * Forgot-password request body. The constructor always sets platform to the fixed value ANDROID.
 */
package com.SyneDor.SyneDor.retrofit.users;

public class ForgotPasswordBody {

    private final String email;
    private final String platform;

    public ForgotPasswordBody (String email) {
        this.email = email;
        this.platform = "ANDROID";
    }
}
