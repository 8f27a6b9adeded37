/*
 * Declares the Facebook and Google social-login endpoints; both post an AlternativeLoginPostBody
 * and return the same LoginResponse as password login.
 */
package com.SyneDor.SyneDor.retrofit.auth.login.alternative_login;

import com.SyneDor.SyneDor.retrofit.auth.login.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IAlternativeLoginAPI {

    @POST("api/auth/social/facebook")
    Call<LoginResponse> loginWithFacebook(@Body AlternativeLoginPostBody alternativeLoginPostBody);

    @POST("api/auth/social/google")
    Call<LoginResponse> loginWithGoogle(@Body AlternativeLoginPostBody alternativeLoginPostBody);

}
