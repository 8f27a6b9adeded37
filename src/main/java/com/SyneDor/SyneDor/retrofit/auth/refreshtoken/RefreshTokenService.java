/*
 * Requests a new access token from the refresh endpoint in three ways, each sending the stored
 * cookie header and the user id. The getRefreshResponse overload that takes a callback runs
 * asynchronously on the getRetrofit instance. The one-argument getRefreshResponse and
 * getRefreshResponseSync block on a service built by ServiceGenerator. Cookies from Set-Cookie are
 * written back to AppPreferences so the next refresh sends them. Only getRefreshResponseSync also
 * stores the new access token.
 */
package com.SyneDor.SyneDor.retrofit.auth.refreshtoken;

import android.content.Context;

import androidx.annotation.NonNull;

import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.APIService;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.retrofit.base.ServiceGenerator;
import com.SyneDor.SyneDor.utils.GlobalUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RefreshTokenService extends APIService {

    public IRefreshAPI getService(Context context) {
        return getRetrofit(context).create(IRefreshAPI.class);
    }

    public void getRefreshResponse(@NonNull Context context, @NonNull RequestCallback requestCallback) {
        // Reads the cookie and user id through GlobalUtils.mainActivity rather than the passed
        // context, while the reply cookie is written with context.
        Call<RefreshTokenResponse> call = getService(context).getRefreshToken(AppPreferences.getCookieHeader(GlobalUtils.mainActivity), AppPreferences.getUserID(GlobalUtils.mainActivity));
        call.enqueue(new Callback<RefreshTokenResponse>() {
            @Override
            public void onResponse(@NonNull Call<RefreshTokenResponse> call, @NonNull Response<RefreshTokenResponse> response) {
                // The cookie is saved before the callback runs and for any status, not just on
                // success.
                String cookie = response.headers().get("Set-Cookie");
                if (cookie != null)
                    AppPreferences.putCookieHeader(context, cookie);

                requestCallback.callback(response);
            }

            @Override
            public void onFailure(@NonNull Call<RefreshTokenResponse> call, @NonNull Throwable throwable) {
                requestCallback.callback(null);
            }
        });
    }

    public RefreshTokenResponse getRefreshResponse(@NonNull Context context) {
        Call<RefreshTokenResponse> call = ServiceGenerator.createService(IRefreshAPI.class).getRefreshToken(AppPreferences.getCookieHeader(context), AppPreferences.getUserID(context));
        try {
            // execute blocks the calling thread, so this must not run on Android's main thread; a
            // non-2xx reply gives a null body, which is returned as null.
            Response<RefreshTokenResponse> response = call.execute();
            return response.body();
        } catch (IOException e) {
            return null;
        }
    }

    public RefreshTokenResponse getRefreshResponseSync(@NonNull Context context) {
        String cookies = AppPreferences.getCookieHeader(context);
        // An empty cookie becomes null, and Retrofit omits a @Header whose value is null, so no
        // Cookie header is sent.
        if(cookies.isEmpty()){
            cookies = null;
        }
        Call<RefreshTokenResponse> call = ServiceGenerator.createService(IRefreshAPI.class).getRefreshToken(cookies, AppPreferences.getUserID(context));
        try {
            Response<RefreshTokenResponse> response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                String newCookies = response.headers().get("Set-Cookie");
                if (newCookies != null) {
                    AppPreferences.putCookieHeader(context, newCookies);
                }
                AppPreferences.putAccessToken(context, response.body().getAccessToken());
                return response.body();
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }
}
