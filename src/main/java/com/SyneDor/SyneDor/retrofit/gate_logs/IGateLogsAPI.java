/*
 * Retrofit declaration for the paged gate-log endpoint that GateLogsService calls.
 */
package com.SyneDor.SyneDor.retrofit.gate_logs;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IGateLogsAPI {
    /**
     * The leading slash makes Retrofit resolve the path against the host root of the base URL,
     * dropping any base path; relay, page and limit are appended as query parameters.
     */
    @GET("/api/logs/gate/{deviceId}?")
    Call<GateLogs> requestGateLogs(@Path("deviceId") int device_id, @Query("relay") int relay, @Query("page") int page, @Query("limit") int limit, @Header("Authorization") String access_token);
}
