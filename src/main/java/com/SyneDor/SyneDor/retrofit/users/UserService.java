/*
 * Wraps users-API endpoints in asynchronous Retrofit calls and hands the results to caller
 * callbacks. Each public method builds a fresh IUsersAPI proxy through getService and enqueues one
 * request. On a transport failure it shows a popup, except assignDeviceBySerialNumber, which only
 * logs it. getUserMe, getDevicesByUserId, assignDeviceBySerialNumber and postVerifyEmail forward
 * every HTTP response unchanged, while the others check the status code first. On a 401,
 * updateProfile, deleteUser and verifyEmail get a new token through GlobalUtils and re-send the
 * same request with the access token read back from AppPreferences, or log out when that fails.
 */
package com.SyneDor.SyneDor.retrofit.users;

import android.content.Context;
import android.util.Log;

import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.APIService;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.Popup;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserService extends APIService {

    /**
     * Creates a new proxy from getRetrofit on every call, so each request uses whatever
     * getRetrofit returns for this context.
     */
    private IUsersAPI getService(Context context){
        return getRetrofit(context).create(IUsersAPI.class);
    }

    /**
     * Error statuses reach requestCallback just like successes, so the caller must check the
     * response code. On a network failure the callback is never called and only a popup appears.
     */
    public void getUserMe(Context context, String token, RequestCallback requestCallback){
        Call<User> call = getService(context).getUserMe(token);
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                requestCallback.callback(response);
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

    /**
     * Same pass-through pattern as getUserMe, with the user id as an extra request argument and a
     * list of devices as the body type.
     */
    public void getDevicesByUserId(Context context, long userId, String token, RequestCallback requestCallback){
        Call<List<UserDevice>> call = getService(context).getDevicesByUserId(userId, token);
        call.enqueue(new Callback<List<UserDevice>>() {
            @Override
            public void onResponse(Call<List<UserDevice>> call, Response<List<UserDevice>> response) {
                requestCallback.callback(response);
            }

            @Override
            public void onFailure(Call<List<UserDevice>> call, Throwable t) {
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

    /**
     * The serial number is wrapped in an AssignDeviceBody before sending. Any response is
     * forwarded, while a network failure is only logged, with no popup and no callback.
     */
    public void assignDeviceBySerialNumber(Context context, String serialNumber, String token, RequestCallback requestCallback){
        AssignDeviceBody body = new AssignDeviceBody(serialNumber);
        Call<Void> call = getService(context).assignDeviceBySerialNumber(body, token);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.e("update_profile", "code " + response.code());
                // With Call<Void> the body is null, so Gson writes the text null here and this
                // line logs nothing about the server's reply.
                Log.e("update+profile", "body " + new Gson().toJson(response.body()));
                requestCallback.callback(response);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Popup.logHttpError(t.getMessage());
            }
        });
    }

    /**
     * The callback only ever receives true. A failed update reaches the user as a popup or a
     * logout, and the caller hears nothing.
     */
    public void updateProfile(Context context, long userId, UpdateProfileBody body, final String token, final MyCallback<Boolean> callback){
        Call<UpdateProfileResponse> call = getService(context).updateProfile(userId, body, token);
        call.enqueue(new Callback<UpdateProfileResponse>() {
            @Override
            public void onResponse(Call<UpdateProfileResponse> call, Response<UpdateProfileResponse> response) {
                if(response.isSuccessful()){
                    callback.callback(true);
                }else if(response.code() == 401){
                    // After a successful token refresh, the same userId, body and callback are
                    // re-sent with the newly stored token. The retry recurses, so each further 401
                    // triggers another refresh.
                    if(GlobalUtils.getNewAccessToken()) updateProfile(context, userId, body, AppPreferences.getAccessToken(context), callback);
                    else GlobalUtils.LogOut();
                }else{
                    Popup.showErrorBodyMessage(context, response);
                }
            }

            @Override
            public void onFailure(Call<UpdateProfileResponse> call, Throwable t) {
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

    /**
     * Sends only the email and needs no token. On success the callback gets true; otherwise the
     * server's error body is shown.
     */
    public void forgotPassword(Context context, String email, MyCallback<Boolean> forgotPasswordCallaback){
        ForgotPasswordBody body = new ForgotPasswordBody(email);
        Call<Void> call = getService(context).forgotPassword(body);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if(response.isSuccessful()){
                    forgotPasswordCallaback.callback(true);
                }else{
                    Popup.showErrorBodyMessage(context, response);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

    public void resetPassword(Context context, String token, String password, MyCallback<Boolean> resetPasswordCallback){
        // Here the token travels inside the request body together with the new password, rather
        // than as a separate call argument as in the authenticated methods.
        ResetPasswordBody body = new ResetPasswordBody(token, password);
        Call<Void> call = getService(context).resetPassword(body);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if(response.isSuccessful()){
                    resetPasswordCallback.callback(true);
                }else{
                    Popup.showErrorBodyMessage(context, response);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

    /**
     * A success is forwarded. Errors other than 401 show a popup without calling requestCallback.
     */
    public void deleteUser(Context context, String token, RequestCallback requestCallback){
        Call<Void> call = getService(context).deleteUser(token);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if(response.isSuccessful()){
                    requestCallback.callback(response);
                }else if(response.code() == 401){
                    // Unlike updateProfile, this refreshes through getRefreshToken(context). When
                    // the refresh fails, the user is logged out and the 401 response is still
                    // passed on so the caller can react.
                    if(GlobalUtils.getRefreshToken(context)) deleteUser(context, AppPreferences.getAccessToken(context), requestCallback);
                    else {
                        GlobalUtils.LogOut();
                        requestCallback.callback(response);
                    }
                }else{
                    Popup.showErrorBodyMessage(context, response);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

    /**
     * Follows the deleteUser pattern: a 401 leads to a refresh and a retry carrying the same
     * email, or to logout plus forwarding of the 401 response.
     */
    public void verifyEmail(Context context, String token, String email, RequestCallback requestCallback){
        Call<Void> call = getService(context).verifyEmail(token, email);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if(response.isSuccessful()){
                    requestCallback.callback(response);
                }else if(response.code() == 401){
                    if(GlobalUtils.getRefreshToken(context)) verifyEmail(context, AppPreferences.getAccessToken(context), email, requestCallback);
                    else {
                        GlobalUtils.LogOut();
                        requestCallback.callback(response);
                    }
                }else{
                    Popup.showErrorBodyMessage(context, response);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

    public void postVerifyEmail(Context context, String token, VerifyEmailBody body, RequestCallback requestCallback){
        // Asks for a raw ResponseBody, so the caller can read the reply without a model class.
        // Every response is forwarded unchecked.
        Call<ResponseBody> call = getService(context).postVerifyEmail(token, body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                requestCallback.callback(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }
}
