/*
 * Wraps the schedule-name and schedule-command endpoints of IScheduleAPI, with each method
 * building a new proxy through getService and passing results to a MyCallback. The two post
 * methods and getScheduleNamesAsync react to 401 by asking GlobalUtils for a new token and calling
 * themselves again with the token from AppPreferences, or by logging out; getScheduleNames does
 * not. Error codes and network failures are shown through Popup, and on those paths the callback
 * is not called. getScheduleNamesAsync runs synchronously and needs an AppCompatActivity context
 * so it can post popups to the UI thread.
 */
package com.SyneDor.SyneDor.retrofit.schedule;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.APIService;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.Popup;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleService extends APIService {

    /**
     * Public, so code outside this class can call IScheduleAPI methods that have no wrapper here,
     * such as getScheduleByDeviceId and postScheduleByDeviceId.
     */
    public IScheduleAPI getService(Context context) {
        return getRetrofit(context).create(IScheduleAPI.class);
    }

    public void getScheduleNames(final Context context, final int deviceId, final int relay, final String access_token, final MyCallback<ScheduleNameResponse> callback) {
        getService(context).getScheduleNames(deviceId, relay, access_token).enqueue(new Callback<ScheduleNameResponse>() {
            @Override
            public void onResponse(Call<ScheduleNameResponse> call, Response<ScheduleNameResponse> response) {
                // Any non-2xx code, 401 included, goes straight to the error popup, and no token
                // refresh is tried.
                if (response.isSuccessful())
                    callback.callback(response.body());
                else Popup.showErrorBodyMessage(context,response);
            }
            @Override
            public void onFailure(Call<ScheduleNameResponse> call, Throwable t) {
                Popup.showFailureMessage(context,t.getMessage());
            }
        });
    }

    public void postScheduleNumber(final Context context,final int deviceId, final int relay,final int scheduleNumber, final String access_token, final MyCallback<Boolean> callback) {
        getService(context).postScheduleNumber(deviceId, new PostScheduleNumberBody(relay,scheduleNumber), access_token).enqueue(new Callback<PostResponse>() {
            @Override
            public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {
                // Success is judged by a non-null body rather than by isSuccessful, and the
                // callback gets the device's online flag, not whether the post worked. For
                // example, a 2xx reply with online false yields callback(false), while an error
                // reply has a null body and falls through to the 401 check.
                PostResponse postResponse = response.body();
                if (postResponse != null)
                    callback.callback(postResponse.isOnline());
                else  if (response.code() == 401) {
                    // The retry keeps deviceId, relay and scheduleNumber and swaps in the token
                    // re-read from AppPreferences.
                    if (GlobalUtils.getNewAccessToken())
                        postScheduleNumber(context, deviceId, relay ,scheduleNumber, AppPreferences.getAccessToken(context), callback);
                    else GlobalUtils.LogOut();
                } else Popup.showErrorBodyMessage(context,response);
            }
            @Override
            public void onFailure(Call<PostResponse> call, Throwable t) {

                // Network failures reach only the popup, so the callback never fires for them.
                Popup.showFailureMessage(context,t.getMessage());
            }
        });
    }

    public void postScheduleName(final Context context, final int deviceId, final int relay, final String scheduleName , final int schedule_number, final String access_token, final MyCallback<Boolean> callback) {
        // A null or empty name sends nothing and the callback is never called, so a caller waiting
        // on it gets no reply.
        if (scheduleName != null && !scheduleName.isEmpty())
            getService(context).postScheduleName(deviceId, new PostScheduleNameBody(relay, scheduleName, schedule_number), access_token).enqueue(new Callback<PostResponse>() {
                @Override
                public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {
                    // Same handling as postScheduleNumber: a non-null body passes the online flag
                    // on, and a null body leads to the 401 refresh or the error popup.
                    PostResponse postResponse = response.body();
                    if (postResponse != null)
                         callback.callback(postResponse.isOnline());
                    else  if (response.code() == 401) {
                        if (GlobalUtils.getNewAccessToken())
                            postScheduleName(context, deviceId, relay ,scheduleName, schedule_number, AppPreferences.getAccessToken(context), callback);
                        else GlobalUtils.LogOut();
                    } else Popup.showErrorBodyMessage(context,response);
                }
                @Override
                public void onFailure(Call<PostResponse> call, Throwable t) {
                    Popup.showFailureMessage(context,t.getMessage());
                }
            });
    }
    /**
     * Despite the name, execute() blocks the calling thread, so this must run off the main thread,
     * and the callback also runs on that background thread. Popups are posted through
     * runOnUiThread so they appear on the UI thread, which requires context to be an
     * AppCompatActivity, or the cast throws ClassCastException.
     */
    public void getScheduleNamesAsync(final Context context, final int deviceId, final int relay, final String access_token, final MyCallback<ScheduleNameResponse> callback) {
        try {
            // response is final so the Runnable below can capture it.
            final Response<ScheduleNameResponse> response = getService(context).getScheduleNames(deviceId, relay, access_token).execute();
            if (response.isSuccessful())
                callback.callback(response.body());
            else  if (response.code() == 401) {
                if (GlobalUtils.getNewAccessToken())
                    getScheduleNamesAsync(context, deviceId, relay , AppPreferences.getAccessToken(context), callback);
                else GlobalUtils.LogOut();
            } else ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Popup.showErrorBodyMessage(context,response);
                }
            });
        } catch (final IOException ex) {
            ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Popup.showFailureMessage(context,ex.getMessage());
                }
            });
        }
    }

}
