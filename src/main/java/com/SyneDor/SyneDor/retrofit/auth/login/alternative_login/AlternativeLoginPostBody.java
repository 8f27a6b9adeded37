/*
 * Builds the request body for social login, fixing platform to "android" and logging the brand,
 * remember flag and language code.
 */
package com.SyneDor.SyneDor.retrofit.auth.login.alternative_login;

import android.util.Log;

public class AlternativeLoginPostBody {

    private String token;
    private String brand;
    private String platform;
    private boolean remember_user;
    private String lang_code;

    public AlternativeLoginPostBody(String token, String brand, boolean remember_user, String lang_code) {
        this.token = token;
        this.brand = brand;
        // platform is not a constructor argument, so every body sends "android".
        this.platform = "android";
        this.remember_user = remember_user;
        this.lang_code = lang_code;

        Log.e("TEST_BRAND", brand);
        Log.e("TEST_REMEMBER_USER", remember_user + "");
        Log.e("TEST_LANG_CODE", lang_code);
    }
}
