/*
 * Sends the login, logout and version-check requests asynchronously through an ILoginAPI built
 * from getRetrofit, and hands each outcome to a RequestCallback. Each method follows one path:
 * build the call, enqueue it, then pass either the Retrofit Response or null to the callback. A
 * Response arrives for any HTTP status, so callers must check isSuccessful themselves. A null
 * value means the request itself failed. Only a login failure also shows a popup.
 */
package com.SyneDor.SyneDor.retrofit.auth.login;

import BrandSpecific.ThisBrand;

import android.content.Context;

import androidx.annotation.NonNull;

import com.SyneDor.SyneDor.retrofit.base.APIService;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.utils.Popup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginService extends APIService {

    /**
     * Gets login API object
     *
     * @param context application context
     * @return login service
     */
    private ILoginAPI getService(Context context) {
        // Builds a fresh ILoginAPI proxy for each request from getRetrofit(context).
        return getRetrofit(context).create(ILoginAPI.class);
    }

    /**
     * Sends login request
     *
     * @param context         application context
     * @param loginPostBody   information necessary for sending login request
     * @param requestCallback callback to return response
     */
    public void getLoginResponse(@NonNull Context context, LoginPostBody loginPostBody, @NonNull RequestCallback requestCallback) {
        Call<LoginResponse> call = getService(context).login(loginPostBody);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                requestCallback.callback(response);
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable e) {
                // The callback gets null before the popup shows, so callers must treat null as a
                // network or conversion failure rather than a rejected login.
                requestCallback.callback(null);
                Popup.showFailureMessageWithoutRetry(context, e.getMessage());
            }
        });
    }

    /**
     * Sends logout request
     *
     * @param context         application context
     * @param requestCallback callback to return response
     */
    public void logout(@NonNull Context context, @NonNull RequestCallback requestCallback) {
        Call<LogoutResponse> call = getService(context).logout();
        call.enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(@NonNull Call<LogoutResponse> call, @NonNull Response<LogoutResponse> response) {
                requestCallback.callback(response);
            }

            // A failure calls back with null, so signing out also works offline.
            @Override
            public void onFailure(@NonNull Call<LogoutResponse> call, @NonNull Throwable t) {
                requestCallback.callback(null);
            }
        });
    }

    public void getLatestVersions(@NonNull Context context, @NonNull RequestCallback requestCallback) {
        // The brand path segment is ThisBrand.brand.name(); the reply body, if any, is a
        // VersionResponse holding latest and min.
        Call<VersionResponse> call = getService(context).getLatestVersions(ThisBrand.brand.name());
        call.enqueue(new Callback<VersionResponse>() {
            @Override
            public void onResponse(@NonNull Call<VersionResponse> call, @NonNull Response<VersionResponse> response) {
                requestCallback.callback(response);
            }

            @Override
            public void onFailure(@NonNull Call<VersionResponse> call, @NonNull Throwable t) {
                // Unlike login, no popup is shown here; the caller only sees null.
                requestCallback.callback(null);
            }
        });
    }


}
