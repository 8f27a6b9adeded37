/*
 * Carries the login reply: a type, an access token and the AuthUser, exposed through read-only
 * getters.
 */
package com.SyneDor.SyneDor.retrofit.auth.login;

import androidx.annotation.NonNull;

public class LoginResponse {

    private final String type;
    private final String access_token;
    private final AuthUser user;

    /**
     * All fields are final, so a response cannot change once built.
     */
    public LoginResponse(String type, String access_token, AuthUser user) {
        this.type = type;
        this.access_token = access_token;
        this.user = user;
    }

    public String getType() {
        return type;
    }

    public String getAccessToken() {
        return access_token;
    }

    public AuthUser getUser() {
        return user;
    }

    @NonNull
    @Override
    public String toString() {
        // user must be non-null here, because its toString() is called directly.
        return " LoginResponse{" +
                "type='" + type + '\'' +
                ", access_token='" + access_token + '\'' +
                ", user=" + user.toString() +
                '}';
    }
}
