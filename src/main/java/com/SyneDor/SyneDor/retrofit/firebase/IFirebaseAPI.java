/*
 * Retrofit declaration that posts a Firebase token to the backend, authorized by the access token
 * passed as the Authorization header.
 */
package com.SyneDor.SyneDor.retrofit.firebase;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IFirebaseAPI {
    @POST("/api/firebase/token")
    Call<Void> postFirebaseToken(@Body RequestBody token, @Header("Authorization") String access_token);
}
