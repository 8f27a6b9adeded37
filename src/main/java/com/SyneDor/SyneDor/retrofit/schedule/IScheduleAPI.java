/*
 * Retrofit declarations for reading device schedules, reading schedule names per relay, and
 * sending schedule commands. The three POST methods share the same cmd endpoint and differ only in
 * the body type they send: a full schedule, an active schedule number, or a schedule name.
 */
package com.SyneDor.SyneDor.retrofit.schedule;

import com.SyneDor.SyneDor.managedevice.models.ScheduleResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IScheduleAPI {
    /**
     * These paths have no leading slash, so Retrofit appends them to the base URL's path instead
     * of the host root.
     */
    @GET("api/devices/{deviceId}/schedule")
    Call<List<ScheduleResponse>> getScheduleByDeviceId(@Path("deviceId") long deviceId, @Header("Authorization") String access_token);

    /**
     * Same endpoint as getScheduleByDeviceId, narrowed by the relay and schedule_number query
     * parameters.
     */
    @GET("api/devices/{deviceId}/schedule")
    Call<List<ScheduleResponse>> getScheduleByDeviceIdForTft(@Path("deviceId") long deviceId, @Query("relay") int relay,@Query("schedule_number")int scheduleNumber, @Header("Authorization") String access_token);

    @POST("api/devices/{deviceId}/cmd")
    Call<PostResponse> postScheduleByDeviceId(@Path("deviceId") long deviceId, @Body PostScheduleBody postScheduleBody, @Header("Authorization") String access_token);

    @GET("api/devices/{device-id}/cmd/schedule-names")
    Call<ScheduleNameResponse> getScheduleNames(@Path("device-id") int device_id, @Query("relay") int relay , @Header("Authorization") String access_token);

    @POST("api/devices/{device-id}/cmd")
    Call<PostResponse> postScheduleNumber(@Path("device-id") int device_id, @Body PostScheduleNumberBody postScheduleNumber, @Header("Authorization") String access_token);

    @POST("api/devices/{deviceId}/cmd")
    Call<PostResponse> postScheduleName(@Path("deviceId") int device_id, @Body PostScheduleNameBody postScheduleName, @Header("Authorization") String access_token);

}
