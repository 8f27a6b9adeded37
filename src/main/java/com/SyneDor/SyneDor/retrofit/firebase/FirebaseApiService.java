/*
 * Sends the stored push token to the backend. postFirebaseToken reads the push token and the
 * access token from AppPreferences, wraps the push token in a JSON body, and enqueues the call on
 * a Retrofit proxy from getService.
 */
package com.SyneDor.SyneDor.retrofit.firebase;

import android.content.Context;
import android.util.Log;

import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.APIService;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;

import org.json.JSONObject;

import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirebaseApiService extends APIService {

    /**
     * Makes a new proxy from getRetrofit's instance on every call.
     */
    private IFirebaseAPI getService(Context context) {
        return getRetrofit(context).create(IFirebaseAPI.class);
    }

    /**
     * Asynchronous. Posts the stored push token as {"token": ...} with the stored access token;
     * nothing is sent while no token is stored. requestCallback may be null. A network failure is
     * only logged.
     */
    public void postFirebaseToken(Context context, final RequestCallback requestCallback) {
        String fbToken = AppPreferences.getFirebaseToken(context);
        if (fbToken.isEmpty()) return;

        // JSONObject escapes the token, so any characters in it still give valid JSON.
        RequestBody body = RequestBody.create(new JSONObject(Collections.singletonMap("token", fbToken)).toString(),
                MediaType.parse("application/json; charset=utf-8"));
        getService(context).postFirebaseToken(body, AppPreferences.getAccessToken(context)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.d("FB_MSG token", "posted, code " + response.code());
                // Retrofit calls onResponse for every HTTP status, so the callback also receives
                // error codes such as 401 and must check them.
                if (requestCallback != null) requestCallback.callback(response);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e("FB_MSG token", "post failed " + t.getMessage());
            }
        });
    }
}
