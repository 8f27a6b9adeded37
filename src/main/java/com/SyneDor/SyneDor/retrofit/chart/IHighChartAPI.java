/*
 * Declares the device measurement endpoints. Each puts the device id into the path and sends the
 * Authorization header exactly as the caller passes it, so any scheme prefix must already be part
 * of the token string.
 */
package com.SyneDor.SyneDor.retrofit.chart;

import com.SyneDor.SyneDor.chart.models.SensorResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IHighChartAPI {
    /**
     * These paths start with a slash, so Retrofit resolves them from the host root and drops any
     * path part of the base URL.
     */
    @POST("/api/devices/{deviceId}/measurements")
    Call<SensorResponse> getHighChart(@Path("deviceId") int deviceId, @Header("Authorization") String accessToken);

    @POST("/api/devices/{deviceId}/measurements")
    Call<SensorResponse> getHighChartPeriod(@Path("deviceId") int deviceId, @Body ChartMeasurementsPostBody postBody, @Header("Authorization") String accessToken);

    /**
     * Export posts the same period and grouping body to the export subpath and returns only a
     * message.
     */
    @POST("/api/devices/{deviceId}/measurements/export")
    Call<ChartExportResponse> getCharExport(@Path("deviceId") int deviceId, @Body ChartMeasurementsPostBody postBody,
                                            @Header("Authorization") String accessToken);
}
