package com.SyneDor.SyneDor.retrofit.auth.login.alternative_login;

import android.content.Context;

import androidx.annotation.NonNull;

import com.SyneDor.SyneDor.retrofit.auth.login.LoginResponse;
import com.SyneDor.SyneDor.retrofit.base.APIService;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.utils.Popup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Social logins. Both return the same LoginResponse as email login.
 */
public class AlternativeLoginService extends APIService {

    /**
     * Gets login API object
     *
     * @param context application context
     * @return login service
     */
    private IAlternativeLoginAPI getService(Context context) {
        return getRetrofit(context).create(IAlternativeLoginAPI.class);
    }

    /**
     * Sends request for login with facebook
     *
     * @param context          application context
     * @param facebookCallback callback to return response
     */
    public void loginWithFacebook(@NonNull Context context, String token, String brand, boolean remember_user, String lang_code, @NonNull RequestCallback facebookCallback) {
        // lang_code is sent as given, without the remapping that LoginPostBody applies.
        Call<LoginResponse> call = getService(context).loginWithFacebook(new AlternativeLoginPostBody(token, brand, remember_user, lang_code));
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                // Every HTTP reply reaches the callback, successful or not.
                facebookCallback.callback(response);
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable throwable) {
                // On failure a popup is shown and the callback receives null.
                Popup.showFailureMessage(context, throwable.getMessage());
                facebookCallback.callback(null);
            }
        });
    }

    /**
     * Sends request for login with google
     *
     * @param context         application context
     * @param googleCallBack  callback to return response
     */
    public void loginWithGoogle(@NonNull Context context, String token, String brand, boolean remember_user, String lang_code, @NonNull RequestCallback googleCallBack) {
        // Same flow as Facebook, and only the endpoint differs.
        Call<LoginResponse> call = getService(context).loginWithGoogle(new AlternativeLoginPostBody(token, brand, remember_user, lang_code));
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                googleCallBack.callback(response);
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable throwable) {
                // As with Facebook, a failure passes null to the callback.
                Popup.showFailureMessage(context, throwable.getMessage());
                googleCallBack.callback(null);
            }
        });
    }

}
