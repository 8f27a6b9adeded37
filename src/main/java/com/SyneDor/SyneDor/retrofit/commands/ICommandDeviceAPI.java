/*
 * Retrofit interface for the device HTTP calls. Eight POST methods share one command endpoint and
 * differ only in body type and in whether a PostResponse is parsed, while the GET methods read
 * garage config, garage state, sensors and wifi state. Each method puts the device id into the
 * path and sends the caller's string unchanged as the Authorization header.
 */
package com.SyneDor.SyneDor.retrofit.commands;

import com.SyneDor.SyneDor.managedevice.models.Reading;
import com.SyneDor.SyneDor.retrofit.schedule.PostResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ICommandDeviceAPI {

    /**
     * The command POST paths start with a slash, so Retrofit resolves them against the host and
     * drops any path in the base URL, while the GET paths below resolve relative to it.
     */
    @POST("/api/devices/{deviceId}/cmd")
    Call<PostResponse> setManualSetPoint(@Path("deviceId") int deviceId, @Body ManualSetPointPostBody manualSetPoint, @Header("Authorization") String header);

    @POST("/api/devices/{deviceId}/cmd")
    Call<PostResponse> setModeCommand(@Path("deviceId") int deviceId, @Body ModePostBody mode, @Header("Authorization") String header);

    @POST("/api/devices/{deviceId}/cmd")
    Call<PostResponse> setBoostTimeCommand(@Path("deviceId") int deviceId, @Body BoostTimeBody mode, @Header("Authorization") String header);

    @POST("/api/devices/{deviceId}/cmd")
    Call<PostResponse> setBoostSetPoint(@Path("deviceId") int deviceId, @Body BoostSetPointPostBody boostSetParam, @Header("Authorization") String header);

    @POST("/api/devices/{deviceId}/cmd")
    Call<PostResponse> setState(@Path("deviceId") int deviceId,@Body PulsePostBody state, @Header("Authorization") String header);

    @POST("/api/devices/{deviceId}/cmd")
    Call<PostResponse> runAction(@Path("deviceId") int deviceId,@Body RunActionPostBody state, @Header("Authorization") String header);

    /**
     * Call<Void> makes Retrofit discard the response body, so callers see only the status code.
     */
    @POST("/api/devices/{deviceId}/cmd")
    Call<Void> setDeviceParamRawVoid(@Path("deviceId") int deviceId,@Body RequestBody mode, @Header("Authorization") String header);

    @POST("/api/devices/{deviceId}/cmd")
    Call<PostResponse> setDeviceParamRaw(@Path("deviceId") int deviceId,@Body RequestBody mode, @Header("Authorization") String header);

    @GET("api/devices/{deviceId}/cmd/garage-config")
    Call<GarageConfigResponse> getGarageConfig(@Path("deviceId") int deviceId, @Header("Authorization") String header);

    @GET("api/devices/{deviceId}/sensors")
    Call<List<Reading>> getDeviceSensors(@Path("deviceId") int deviceId, @Header("Authorization") String header);

    /**
     * Garage state is parsed into GarageConfigResponse, the same type as garage-config.
     */
    @GET("api/devices/{deviceId}/cmd/garage-state")
    Call<GarageConfigResponse> getGarageState(@Path("deviceId") int deviceId, @Header("Authorization") String header);

    /**
     * The service's deleteDevice calls this unassign endpoint; no body is parsed.
     */
    @POST("/api/devices/{deviceId}/unassign")
    Call<Void> deleteDevice(@Path("deviceId") int deviceId, @Header("Authorization") String header);

    @GET("api/devices/{deviceId}/cmd/wifi-state")
    Call<WifiStateResponse> getWifiState(@Path("deviceId") int deviceId, @Header("Authorization") String header);

}
