/*
 * Declares the Retrofit endpoints for device sharing: listing the devices shared with the user,
 * reading one device's share list, removing a share and creating a share. Every method takes the
 * full Authorization header value. Each returns an unstarted Call, which SharingService enqueues.
 */
package com.SyneDor.SyneDor.retrofit.share;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ISharingAPI {

    @GET("api/devices/shares")
    Call<List<Shared>> getSharedDevices(@Header("Authorization") String authorization);

    @GET("api/devices/{deviceId}/sharing")
    Call<List<ShareWith>> getSharedDeviceById(@Path("deviceId") long deviceId, @Header("Authorization") String authorization);

    @DELETE("api/devices/{deviceId}/sharing/{sharingId}")
    Call<Void> deleteSharedDevice(@Path("deviceId") long deviceId, @Path("sharingId") long sharingId, @Header("Authorization") String authorization);

    @POST("api/devices/{deviceId}/sharing")
    Call<Void> shareDevice(@Path("deviceId") long deviceId, @Body ShareDeviceBody body, @Header("Authorization") String authorization);

}
