/*
 * Reset-password request body that pairs the new password with the token, serialized as password
 * and token.
 */
package com.SyneDor.SyneDor.retrofit.users;

public class ResetPasswordBody {

    private final String password;
    private final String token;

    public ResetPasswordBody (String password, String token) {
        this.password = password;
        this.token = token;
    }
}
