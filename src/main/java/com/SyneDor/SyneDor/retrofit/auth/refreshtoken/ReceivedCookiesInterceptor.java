/*
 * An OkHttp interceptor that saves a Set-Cookie header from each response into AppPreferences and
 * passes the response on unchanged.
 */
package com.SyneDor.SyneDor.retrofit.auth.refreshtoken;

import android.content.Context;

import androidx.annotation.NonNull;

import com.SyneDor.SyneDor.preferences.AppPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ReceivedCookiesInterceptor implements Interceptor {

    private final Context context;

    public ReceivedCookiesInterceptor(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        try {
            if (!originalResponse.headers("Set-Cookie").isEmpty()) {
                // headers().get returns only the last Set-Cookie value, so when there are several
                // cookies, only that one is stored.
                String cookie = originalResponse.headers().get("Set-Cookie");

                if(cookie != null)
                    AppPreferences.putCookieHeader(context, cookie);
            }
        } catch (Exception e) {
        }
        // Errors while saving are swallowed, so the response is returned even if storing fails.
        return originalResponse;
    }
}
