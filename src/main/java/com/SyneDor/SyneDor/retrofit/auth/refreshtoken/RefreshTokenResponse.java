/*
 * Holds the refresh reply; only the access token has a getter.
 */
package com.SyneDor.SyneDor.retrofit.auth.refreshtoken;

public class RefreshTokenResponse {

    String type;
    String access_token;
    User user;

    public String getAccessToken() {
        return access_token;
    }
}
