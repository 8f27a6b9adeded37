/*
 * Retrofit declaration that posts a serial number to the device-scan endpoint and parses the reply
 * as a BackendDevice.
 */
package com.SyneDor.SyneDor.retrofit.scan;

import com.SyneDor.SyneDor.managedevice.models.BackendDevice;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IScanAPI {

    /**
     * withConfigs=true is fixed in the path, so every scan also asks for configs; the leading
     * slash resolves against the host root.
     */
    @POST("/api/devices/scan?withConfigs=true")
    Call<BackendDevice> getScannedDevice(@Body ScanPostBody body, @Header("Authorization") String accessToken);

}
