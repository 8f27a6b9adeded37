/*
 * Immutable pair of token and action sent as the postVerifyEmail request body.
 */
package com.SyneDor.SyneDor.retrofit.users;

public class VerifyEmailBody {
    private final String token;
    private final String action;

    public VerifyEmailBody(String token, String action){
        this.token = token;
        this.action = action;
    }
}
