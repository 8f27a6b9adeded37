/*
 * Sends a registration request through the Retrofit instance from APIService. The raw response,
 * successful or not, goes to the caller's RequestCallback. A network failure is only passed to the
 * HTTP error log, and the callback is not called.
 */
package com.SyneDor.SyneDor.retrofit.auth.register;

import android.content.Context;

import androidx.annotation.NonNull;

import com.SyneDor.SyneDor.retrofit.auth.login.LoginResponse;
import com.SyneDor.SyneDor.retrofit.base.APIService;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.utils.Popup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterService extends APIService {
    private IRegisterAPI getService(Context context) {
        return getRetrofit(context).create(IRegisterAPI.class);
    }

    public void getRegisterResponse(final Context context, RegisterPostBody postBody, final RequestCallback requestCallback) {
        // enqueue runs the call asynchronously, and on Android Retrofit delivers these callbacks
        // on the main thread.
        getService(context).register(postBody).enqueue(new Callback<LoginResponse>() {

            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                // Error codes are passed on too, so the callback has to check isSuccessful itself.
                requestCallback.callback(response);
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                Popup.logHttpError(t.getMessage());
            }
        });
    }
}
