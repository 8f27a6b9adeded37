/*
 * Fetches one page of gate logs for a device relay asynchronously and hands the parsed GateLogs to
 * a MyCallback. On 401 it asks GlobalUtils for a new access token and repeats the same request
 * with the token then stored in AppPreferences, or logs the user out if that fails. Other error
 * codes and network failures are shown through Popup, and in those cases the callback is not
 * invoked.
 */
package com.SyneDor.SyneDor.retrofit.gate_logs;

import android.content.Context;

import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.APIService;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.Popup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GateLogsService extends APIService {

    /**
     * A new IGateLogsAPI proxy is built from APIService's Retrofit instance on every call.
     */
    private IGateLogsAPI getService(Context context) {
        return getRetrofit(context).create(IGateLogsAPI.class);
    }

    public void requestGateLogs(final Context context, final int device_id, final int relay, final int page, final int limit, final String access_token, final MyCallback<GateLogs> logs) {
        getService(context).requestGateLogs(device_id, relay, page, limit, access_token).enqueue(new Callback<GateLogs>() {
            @Override
            public void onResponse(Call<GateLogs> call, Response<GateLogs> response) {
                // isSuccessful covers any 2xx code; for 204 or 205 Retrofit gives a null body,
                // which is passed on to the callback as is.
                if (response.isSuccessful())
                    logs.callback(response.body());
                else if (response.code() == 401) {
                    // The retry re-reads the token from AppPreferences because access_token still
                    // holds the rejected value; device, relay, page and limit are kept, so the
                    // caller gets the same page it asked for.
                    if (GlobalUtils.getNewAccessToken())
                        requestGateLogs(context, device_id, relay, page, limit, AppPreferences.getAccessToken(context), logs);
                    else GlobalUtils.LogOut();
                } else Popup.showErrorBodyMessage(context,response);
            }
            @Override
            public void onFailure(Call<GateLogs> call, Throwable t) {
                // Network or conversion failures end here, and the callback is not called for
                // them.
                Popup.showFailureMessage(context,t.getMessage());
            }
        });
    }
}
