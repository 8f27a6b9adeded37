/*
 * Declares the Retrofit endpoints for password login, logout and the per-brand version check;
 * LoginService builds this interface and enqueues each call.
 */
package com.SyneDor.SyneDor.retrofit.auth.login;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ILoginAPI {

    @POST("api/auth/login")
    Call<LoginResponse> login(@Body LoginPostBody loginPostBody);

    @GET("api/auth/logout")
    Call<LogoutResponse> logout();

    @GET("api/system/version/android/{brand}")
    Call<VersionResponse> getLatestVersions(@Path("brand") String brand);

}
