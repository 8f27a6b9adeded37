/*
 * Declares the Retrofit endpoints for the user account: reading and updating the profile, email
 * verification, account deletion, the user's device list, assigning a device by serial number, and
 * the forgot/reset password pair. Calls with an Authorization parameter expect the caller to pass
 * the full header value. forgotPassword and resetPassword send no such header.
 */
package com.SyneDor.SyneDor.retrofit.users;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IUsersAPI {

    @GET("api/users/me")
    Call<User> getUserMe (@Header("Authorization") String authorization);

    @PUT("api/users/{userId}")
    Call<UpdateProfileResponse> updateProfile (@Path("userId") long userId, @Body UpdateProfileBody body, @Header("Authorization") String authorization);

    /**
     * Sends the email as a query parameter, so the GET carries no body. Only the status code comes
     * back.
     */
    @GET("api/users/verify-email")
    Call<Void> verifyEmail (@Header("Authorization") String authorization, @Query("email") String email);

    /**
     * Returns the raw ResponseBody, so parsing it is up to the caller.
     */
    @POST("api/users/verify-email")
    Call<ResponseBody> postVerifyEmail (@Header("Authorization") String authorization, @Body VerifyEmailBody body);

    @DELETE("api/users")
    Call<Void> deleteUser (@Header("Authorization") String accessToken);

    @GET("api/users/{userId}/devices")
    Call<List<UserDevice>> getDevicesByUserId (@Path("userId") long userId, @Header("Authorization") String authorization);

    @POST("api/devices/assign")
    Call<Void> assignDeviceBySerialNumber (@Body AssignDeviceBody body, @Header("Authorization") String authorization);

    @POST("api/users/forgot-password")
    Call<Void> forgotPassword (@Body ForgotPasswordBody body);

    @POST("api/users/reset-password")
    Call<Void> resetPassword (@Body ResetPasswordBody body);

}
