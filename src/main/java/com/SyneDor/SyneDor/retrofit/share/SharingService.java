/*
 * Runs the ISharingAPI calls asynchronously and hands results back through MyCallback. Each public
 * method builds an ISharingAPI from the inherited getRetrofit and enqueues the call. On success it
 * passes either the response body or the HTTP status code to the callback. On a 401 it calls
 * GlobalUtils.getNewAccessToken(). If that returns true, the same method runs again with the token
 * reread from AppPreferences; otherwise the user is logged out. Other error codes and transport
 * failures show a popup and never reach the callback.
 */
package com.SyneDor.SyneDor.retrofit.share;

import android.content.Context;

import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.APIService;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.Popup;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SharingService extends APIService {

    /**
     * Builds a new API proxy for every request from whatever getRetrofit returns for this context.
     */
    private ISharingAPI getService (final Context context) {
        return getRetrofit(context).create(ISharingAPI.class);
    }

    public void getSharedDevices (Context context, String accessToken, final MyCallback<List<Shared>> callback) {
        final ISharingAPI sharingService = getService(context);
        final Call<List<Shared>> call = sharingService.getSharedDevices(accessToken);
        call.enqueue(new Callback<List<Shared>>() {
            @Override
            public void onResponse(Call<List<Shared>> call, Response<List<Shared>> response) {
                if (response.isSuccessful()) {
                    // A successful response with no content gives a null body, which the callback
                    // receives unchanged.
                    callback.callback(response.body());
                }
                else if (response.code() == 401) {
                    // Each retry is a whole new request. If it also gets a 401, this branch runs
                    // again and refreshes the token once more.
                    if (GlobalUtils.getNewAccessToken()) getSharedDevices(context, AppPreferences.getAccessToken(context), callback);
                    else GlobalUtils.LogOut();
                }
                else {
                    Popup.showErrorBodyMessage(context, response);
                }
            }

            @Override
            public void onFailure(Call<List<Shared>> call, Throwable t) {
                // Only the throwable's message is shown. The callback is not called, so a caller
                // waiting on it gets no signal.
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

    public void getSharedDeviceById (Context context, final long deviceId, String accessToken, final MyCallback<List<ShareWith>> callback) {
        final ISharingAPI sharingService = getService(context);
        final Call<List<ShareWith>> call = sharingService.getSharedDeviceById(deviceId, accessToken);
        call.enqueue(new Callback<List<ShareWith>>() {
            @Override
            public void onResponse(Call<List<ShareWith>> call, Response<List<ShareWith>> response) {
                if (response.isSuccessful()) {
                    callback.callback(response.body());
                }
                else if (response.code() == 401) {
                    // deviceId is final so the anonymous callback can pass it to the retry.
                    if (GlobalUtils.getNewAccessToken()) getSharedDeviceById(context, deviceId, AppPreferences.getAccessToken(context), callback);
                    else GlobalUtils.LogOut();
                }
                else {
                    Popup.showErrorBodyMessage(context, response);
                }
            }
            @Override
            public void onFailure(Call<List<ShareWith>> call, Throwable t) {
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

    public void deleteSharedDevice (Context context, final long deviceId, final long sharingId, String accessToken, final MyCallback<Integer> callback) {
        final ISharingAPI sharingService = getService(context);
        final Call<Void> call = sharingService.deleteSharedDevice(deviceId, sharingId, accessToken);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // The response type is Void, so the caller gets the 2xx status code in place
                    // of a body.
                    callback.callback(response.code());
                }
                else if (response.code() == 401) {
                    if (GlobalUtils.getNewAccessToken()) deleteSharedDevice(context, deviceId, sharingId, AppPreferences.getAccessToken(context), callback);
                    else GlobalUtils.LogOut();
                }
                else {
                    Popup.showErrorBodyMessage(context, response);
                }
            }
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

    public void shareDevice (Context context, final long deviceId, final ShareDeviceBody body, String accessToken, final MyCallback<Integer> callback) {
        final ISharingAPI sharingService = getService(context);
        final Call<Void> call = sharingService.shareDevice(deviceId, body, accessToken);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    callback.callback(response.code());
                }
                else if (response.code() == 401) {
                    // The retry resends the same body object.
                    if (GlobalUtils.getNewAccessToken()) shareDevice(context, deviceId, body, AppPreferences.getAccessToken(context), callback);
                    else GlobalUtils.LogOut();
                }
                else {
                    Popup.showErrorBodyMessage(context, response);
                }
            }
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

}
