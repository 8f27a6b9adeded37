/*
 * Posts a serial number to the scan endpoint and returns the raw Retrofit response through a
 * RequestCallback. getScanResponseForOneDevice enqueues the call and forwards whatever arrives.
 * getScanResponse2 runs the call on the calling thread, forwards only successful responses, and
 * handles 401 by refreshing the token and retrying or by logging out. Both build the IScanAPI
 * proxy from APIService's Retrofit instance.
 */
package com.SyneDor.SyneDor.retrofit.scan;

import android.content.Context;
import android.util.Log;

import com.SyneDor.SyneDor.managedevice.models.BackendDevice;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.APIService;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.utils.GlobalUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanService extends APIService {

    private IScanAPI getService(Context context) {
        return getRetrofit(context).create(IScanAPI.class);
    }

    /**
     * Asynchronous. Every HTTP response, error codes included, goes to requestCallback. A network
     * failure is logged and passed to requestCallback as a null response.
     */
    public void getScanResponseForOneDevice(Context context,final ScanPostBody postBody, final String accessToken, final RequestCallback requestCallback) {
        getService(context).getScannedDevice(postBody, accessToken).enqueue(new Callback<BackendDevice>() {
            @Override
            public void onResponse(Call<BackendDevice> call, Response<BackendDevice> response) {
                requestCallback.callback(response);
            }
            @Override
            public void onFailure(Call<BackendDevice> call, Throwable t) {
                Log.e("failure = " , t.getMessage());
                // null stands for "no response", so callers must check for it before reading the
                // code or body.
                requestCallback.callback(null);
            }
        });
    }


    /**
     * Blocks on execute(), so it must run off the Android main thread, where network calls throw
     * NetworkOnMainThreadException. Unlike the enqueued version, error responses and exceptions
     * never reach requestCallback; they are only logged.
     */
    public void getScanResponse2(Context context,final ScanPostBody postBody, final String accessToken, final RequestCallback requestCallback) {
        try {
            Response<BackendDevice> response = getService(context).getScannedDevice( postBody, accessToken).execute();

            // body() is null for error responses, so toString would throw; the empty catch stops
            // that from aborting the method before the status checks.
            try{
                Log.d("http scan message",response.body().toString());
            }catch (Exception e){
            }
            if (response.isSuccessful()) {
                requestCallback.callback(response);
            } else {
                if (response.code() == 401) {
                    // The retry passes the token re-read from AppPreferences; after it returns,
                    // control still falls through and logs this 401 response's message.
                    if (GlobalUtils.getNewAccessToken()) {
                        getScanResponse2(context,postBody, AppPreferences.getAccessToken(context),requestCallback);
                    } else GlobalUtils.LogOut();
                }
                Log.e("http scan message", response.message());
            }
        } catch (Exception e) {
            // The broad catch takes IOException from execute() and also any exception thrown
            // inside requestCallback.
            Log.e("http scan message", e.getMessage());
        }
    }
}
