/*
 * Posts chart measurement requests for a device and handles the outcome on the response callback.
 * Period requests pass successful responses to a RequestCallback. Export requests report true or
 * false through a MyCallback and show a popup. On 401 each method asks GlobalUtils for a new
 * token, then either calls itself again with the access token read from AppPreferences or logs
 * out. Other error codes and network failures show popups.
 */
package com.SyneDor.SyneDor.retrofit.chart;

import android.content.Context;

import androidx.annotation.NonNull;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.chart.models.SensorResponse;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.APIService;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.Popup;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HighChartService extends APIService {

    static int count = 0;

    private IHighChartAPI getService(Context context) {
        return getRetrofit(context).create(IHighChartAPI.class);
    }

    /**
     * requestCallback runs only for 2xx responses; for error codes and failures the user sees a
     * popup instead.
     */
    public void getHighChartPeriod(Context context, int deviceId, ChartMeasurementsPostBody postBody, String accessToken, RequestCallback requestCallback) {
        getService(context).getHighChartPeriod(deviceId, postBody, accessToken).enqueue(new Callback<SensorResponse>() {
            @Override
            public void onResponse(@NonNull Call<SensorResponse> call, @NonNull Response<SensorResponse> response) {
                if (response.isSuccessful()) {
                    requestCallback.callback(response);
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // The boolean from getNewAccessToken decides between retrying and logging out.
                    // The retry reads the token from AppPreferences instead of reusing the
                    // rejected one.
                    if (GlobalUtils.getNewAccessToken()) {
                        getHighChartPeriod(context, deviceId, postBody, AppPreferences.getAccessToken(context), requestCallback);
                    } else {
                        GlobalUtils.LogOut();
                    }
                } else {
                    // Any other error code is shown to the user from the full response.
                    Popup.showErrorBodyMessage(context, response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<SensorResponse> call, @NonNull Throwable t) {
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

    /**
     * callback gets true on success, and false on error codes other than 401 or on failures with a
     * message. During a 401 retry it is only called by the retried request.
     */
    public void getHighChartExport(Context context, int deviceId, ChartMeasurementsPostBody postBody, String accessToken, MyCallback<Boolean> callback) {
        getService(context).getCharExport(deviceId, postBody, accessToken).enqueue(new Callback<ChartExportResponse>() {
            @Override
            public void onResponse(@NonNull Call<ChartExportResponse> call, @NonNull Response<ChartExportResponse> response) {
                if (response.isSuccessful()) {
                    callback.callback(true);
                    ChartExportResponse body = response.body();
                    // A null body falls back to the localized default text, and the popup also
                    // receives the callback.
                    Popup.showSuccessMessage(context, body != null ? body.getMessage() : context.getResources().getString(R.string.measurementsReportHasBeenSent),callback);
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // This path gets the new token through GlobalUtils.getRefreshToken with the
                    // context, while the period request uses getNewAccessToken.
                    if (GlobalUtils.getRefreshToken(context)) {
                        getHighChartExport(context, deviceId, postBody, AppPreferences.getAccessToken(context), callback);
                    } else {
                        GlobalUtils.LogOut();
                    }
                } else {
                    callback.callback(false);
                    Popup.showErrorBodyMessage(context, response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ChartExportResponse> call, @NonNull Throwable t) {
                // A failure whose message is null produces neither a callback nor a popup.
                if (t.getMessage() != null) {
                    callback.callback(false);
                    Popup.showFailureMessage(context, t.getMessage());
                }
            }
        });
    }
}
