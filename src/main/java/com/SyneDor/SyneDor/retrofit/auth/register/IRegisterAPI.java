/*
 * Declares the Retrofit call that posts registration data and expects a response shaped like a
 * login response.
 */
package com.SyneDor.SyneDor.retrofit.auth.register;

import com.SyneDor.SyneDor.retrofit.auth.login.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IRegisterAPI {
    @POST("api/auth/register")
    Call<LoginResponse> register(@Body RegisterPostBody postBody);
}
