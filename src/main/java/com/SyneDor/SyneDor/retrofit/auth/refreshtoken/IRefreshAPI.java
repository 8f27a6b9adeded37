/*
 * Declares the refresh endpoint, which sends the stored cookie string as Cookie and the user id as
 * x-user-id.
 */
package com.SyneDor.SyneDor.retrofit.auth.refreshtoken;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IRefreshAPI {


    @POST("api/auth/refresh")
    Call<RefreshTokenResponse> getRefreshToken(@Header("Cookie") String refreshToken, @Header("x-user-id") int userID);
}
