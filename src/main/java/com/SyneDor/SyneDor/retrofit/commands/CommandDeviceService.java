/*
 * Sends control commands and queries for one device over Retrofit and turns each HTTP result into
 * a call on the caller's callback. Each method gets an ICommandDeviceAPI proxy from getService and
 * sends with enqueue, except getGarageStateSync, which blocks. Most of them, on a 401, ask
 * GlobalUtils for a new token and call themselves again with the token re-read from
 * AppPreferences, and call LogOut when that refresh returns false. Several commands report the
 * device's online flag from the parsed PostResponse through RequestCallback2.finish. The grid,
 * state and run-action calls hand the raw Response to a RequestCallback instead. Two methods also
 * show a progress view or, when none is given, a dialog.
 */
package com.SyneDor.SyneDor.retrofit.commands;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.SyneDor.SyneDor.managedevice.models.Reading;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.APIService;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback2;
import com.SyneDor.SyneDor.retrofit.schedule.PostResponse;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.Popup;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommandDeviceService extends APIService {

    /**
     * Creates an ICommandDeviceAPI proxy from the base class's Retrofit instance for this context;
     * each public method calls it once per attempt, including every resend after a token refresh.
     */
    private ICommandDeviceAPI getService(Context context) {

        return getRetrofit(context).create(ICommandDeviceAPI.class);
    }

    /**
     * Set boiler manual set point.
     *
     * @param context        Context for command.
     * @param progressBar    Progress bar for command progress.
     * @param deviceID       SmartDevice ID.
     * @param manualSetPoint {@link ManualSetPointPostBody} manual set point value.
     */

    public void setManualSetPoint(final Context context, final View progressBar, final int deviceID, ManualSetPointPostBody manualSetPoint, String header, final RequestCallback2 callback) {
        // Indicator-driven overload. The dialog is built on every call but shown only when
        // progressBar is null, and each exit path below checks the same condition, so whichever
        // indicator was shown is the one that gets hidden.
        final Dialog popup = Popup.showProgressIndicator(context);
        //Escape mode if progress indicator null.
        if (progressBar == null)
            popup.show();
        else
            progressBar.setVisibility(View.VISIBLE);
        ICommandDeviceAPI mService = getService(context);
        // The token sent is read from AppPreferences at call time, so a resend after a refresh
        // automatically uses the newly stored token.
        Call<PostResponse> mCall = mService.setManualSetPoint(deviceID, manualSetPoint, AppPreferences.getAccessToken(context));
        mCall.enqueue(new Callback<PostResponse>() {
            @Override
            public void onResponse(Call<PostResponse> call, final Response<PostResponse> response) {
                // Retrofit only parses a body for 2xx responses, so a non-null body means success;
                // the callback then gets the device's online flag rather than a plain success
                // value.
                PostResponse publicResponse = response.body();

                if (publicResponse != null) {
                    callback.finish(publicResponse.isOnline());
                }
                else if (response.code() == 401) {
                    // Return early so the progress bar stays visible; the resent call hides it, or
                    // its own dialog, when it finishes.
                    if (GlobalUtils.getNewAccessToken()) {
                        // The old dialog is dismissed before resending because the resent call
                        // creates and shows its own; a caller-supplied progress view is left
                        // visible for the resent call to hide.
                        if (progressBar == null)
                            popup.dismiss();
                        setManualSetPoint(context, progressBar, deviceID, manualSetPoint, AppPreferences.getAccessToken(context), callback);
                        return;
                    } else
                        GlobalUtils.LogOut();
                } else {
                    // Other error statuses only show the error popup; this overload calls the
                    // callback solely when a body was parsed.
                    Popup.showErrorBodyMessage(context, response);
                }
                // Reached after a parsed body, after LogOut when the refresh fails, and after
                // other error codes; only the resend path returned earlier.
                if (progressBar == null)
                    popup.dismiss();
                else
                    progressBar.setVisibility(View.GONE);
            }

            // Transport failures such as no connection or a timeout land here: the indicator is
            // hidden, the message shown, and the callback is not called.
            @Override
            public void onFailure(Call<PostResponse> call, Throwable t) {
                //Escape mode if progress indicator null.
                if (progressBar == null)
                    popup.dismiss();
                else
                    progressBar.setVisibility(View.GONE);
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

    /**
     * Set boiler manual set point.
     *
     * @param context        Context for command.
     * @param deviceID       SmartDevice ID.
     * @param manualSetPoint {@link ManualSetPointPostBody} manual set point value.
     */

    public void setManualSetPoint(final Context context, final int deviceID, ManualSetPointPostBody manualSetPoint, String header, final RequestCallback2 callback) {
        // Overload with no UI indicator that sends the caller's header as given; unlike the
        // overload above, it reports false through the callback for other error codes and for
        // transport failures.
        ICommandDeviceAPI mService = getService(context);
        Call<PostResponse> mCall = mService.setManualSetPoint(deviceID, manualSetPoint, header);
        mCall.enqueue(new Callback<PostResponse>() {
            @Override
            public void onResponse(Call<PostResponse> call, final Response<PostResponse> response) {
                PostResponse publicResponse = response.body();

                if (publicResponse != null)
                    callback.finish(publicResponse.isOnline());
                else if (response.code() == 401) {
                    // On 401 a successful refresh resends the same body with the stored new token,
                    // and the resend reports through the same callback; when refresh fails, LogOut
                    // runs and no result is reported.
                    if (GlobalUtils.getNewAccessToken())
                        setManualSetPoint(context, deviceID, manualSetPoint, AppPreferences.getAccessToken(context), callback);
                    else
                        GlobalUtils.LogOut();
                } else {
                    callback.finish(false);
                    Popup.showErrorBodyMessage(context, response);
                }
            }

            @Override
            public void onFailure(Call<PostResponse> call, Throwable t) {
                callback.finish(false);
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

    /**
     * Mode command for callers that want the whole Response: the callback receives it instead of a
     * boolean, with the same dialog-or-progress-view handling as the first setManualSetPoint
     * overload.
     */
    public void setModeCommandFromGrid(final Context context, final View progressBar, final int deviceID, ModePostBody mode, String header, final RequestCallback callback) {
        final Dialog popup = Popup.showProgressIndicator(context);

        //Escape mode if progress indicator null.
        if (progressBar == null)
            popup.show();
        else
            progressBar.setVisibility(View.VISIBLE);
        ICommandDeviceAPI mService = getService(context);
        // Unlike that overload, the header passed in is what gets sent here; only the resend below
        // replaces it with the token from AppPreferences.
        Call<PostResponse> mCall = mService.setModeCommand(deviceID, mode, header);
        mCall.enqueue(new Callback<PostResponse>() {
            @Override
            public void onResponse(Call<PostResponse> call, final Response<PostResponse> response) {
                // Only non-2xx responses enter this block; apart from the resend after a
                // successful refresh, every path falls through to hide the indicator and call the
                // callback.
                if (!response.isSuccessful()) {
                    if (response.code() == 401) {
                        if (GlobalUtils.getNewAccessToken()) {
                            // Return early: the resent call hides the progress bar, or its own
                            // dialog, and invokes the callback itself.
                            if (progressBar == null)
                                popup.dismiss();
                            setModeCommandFromGrid(context, progressBar, deviceID, mode, AppPreferences.getAccessToken(context), callback);
                            return;
                        } else
                            GlobalUtils.LogOut();
                    } else
                        GlobalUtils.LogOut();
                }
                //Escape mode if progress indicator null.
                if (progressBar == null)
                    popup.dismiss();
                else
                    progressBar.setVisibility(View.GONE);
                // The callback gets the Response for 2xx and error statuses alike, so it must
                // check isSuccessful or the code itself.
                callback.callback(response);
            }

            // On transport failure only the indicator is hidden and the message shown; the
            // callback is not called.
            @Override
            public void onFailure(Call<PostResponse> call, Throwable t) {
                //Escape mode if progress indicator null.
                if (progressBar == null)
                    popup.dismiss();
                else
                    progressBar.setVisibility(View.GONE);
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

    /**
     * Sets boiler mode.
     *
     * @param context        Context for command.
     * @param deviceID       SmartDevice ID.
     * @param mode           {@link ModePostBody} Boiler mode.
     * @param header         Authentication token.
     * @param requestCallback Callback to return boolean indicating whether command was successful.
     */

    public void setModeCommand(final Context context, final int deviceID, ModePostBody mode, String header, final RequestCallback2 requestCallback) {

        // Same result mapping as the header-taking setManualSetPoint overload: the online flag for
        // a parsed body, a resend on 401, and false plus an error popup for other statuses or
        // transport failures.
        ICommandDeviceAPI mService = getService(context);
        Call<PostResponse> mCall = mService.setModeCommand(deviceID, mode, header);
        mCall.enqueue(new Callback<PostResponse>() {
            @Override
            public void onResponse(Call<PostResponse> call, final Response<PostResponse> response) {
                // Retrofit's Response.body() returns the same already-parsed object on each call,
                // so the null check here also covers the second read.
                if (response.body() != null)
                    requestCallback.finish(response.body().isOnline());
                else if (response.code() == 401) {
                    if (GlobalUtils.getNewAccessToken())
                        setModeCommand(context, deviceID, mode, AppPreferences.getAccessToken(context), requestCallback);
                    else
                        GlobalUtils.LogOut();
                } else {
                    requestCallback.finish(false);
                    Popup.showErrorBodyMessage(context, response);
                }
            }

            @Override
            public void onFailure(Call<PostResponse> call, Throwable t) {
                requestCallback.finish(false);
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

    /**
     * Sets boost time.
     *
     * @param context         Context for command.
     * @param deviceID        SmartDevice ID.
     * @param timeBody        {@link BoostTimeBody} Boost time.
     * @param header          Authentication token.
     * @param requestCallback Callback to return boolean indicating whether command was successful.
     */

    public void setBoostTimeCommand(final Context context, final int deviceID, BoostTimeBody timeBody, String header, final RequestCallback2 requestCallback) {
        // Posts a BoostTimeBody to the shared command endpoint; result handling matches
        // setModeCommand.
        ICommandDeviceAPI mService = getService(context);
        Call<PostResponse> mCall = mService.setBoostTimeCommand(deviceID, timeBody, header);
        mCall.enqueue(new Callback<PostResponse>() {
            @Override
            public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {

                PostResponse publicResponse = response.body();

                if (publicResponse != null)
                    requestCallback.finish(publicResponse.isOnline());
                else if (response.code() == 401) {
                    // The resend reuses the same timeBody object, so the device receives the same
                    // relay and boost time again.
                    if (GlobalUtils.getNewAccessToken())
                        setBoostTimeCommand(context, deviceID, timeBody, AppPreferences.getAccessToken(context), requestCallback);
                    else
                        GlobalUtils.LogOut();
                } else {
                    requestCallback.finish(false);
                    Popup.showErrorBodyMessage(context, response);
                }
            }

            @Override
            public void onFailure(Call<PostResponse> call, Throwable t) {
                requestCallback.finish(false);
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

    /**
     * Sets boost set point for boiler.
     *
     * @param context            Context for command.
     * @param deviceID           SmartDevice ID.
     * @param boostSetPointParam {@link BoostSetPointPostBody} Boost set point param.
     * @param header             Authentication token.
     * @param requestCallback    Callback to return boolean indicating whether command was successful.
     */

    public void setBoostSetPoint(final Context context, final int deviceID, BoostSetPointPostBody boostSetPointParam, String header, final RequestCallback2 requestCallback) {
        // Posts a BoostSetPointPostBody to the shared command endpoint; result handling matches
        // setModeCommand.
        ICommandDeviceAPI mService = getService(context);
        Call<PostResponse> mCall = mService.setBoostSetPoint(deviceID, boostSetPointParam, header);
        mCall.enqueue(new Callback<PostResponse>() {
            @Override
            public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {

                PostResponse publicResponse = response.body();

                if (publicResponse != null)
                    requestCallback.finish(publicResponse.isOnline());
                else if (response.code() == 401) {
                    // On refresh failure LogOut runs and requestCallback receives no result, the
                    // same as in setModeCommand.
                    if (GlobalUtils.getNewAccessToken())
                        setBoostSetPoint(context, deviceID, boostSetPointParam, AppPreferences.getAccessToken(context), requestCallback);
                    else
                        GlobalUtils.LogOut();
                } else {
                    requestCallback.finish(false);
                    Popup.showErrorBodyMessage(context, response);
                }
            }

            @Override
            public void onFailure(Call<PostResponse> call, Throwable t) {
                requestCallback.finish(false);
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

    /**
     * Sends a PulsePostBody and hands the raw Response to the callback. nRetry counts transport
     * failures: a failure resends with nRetry + 1 while nRetry is below 2, and a 401 refresh
     * resends with nRetry back at 0. Token refresh here goes through
     * getNewAccessTokenWidget(context).
     */
    public void setState(final Context context, final View progressBar, final int deviceID, PulsePostBody states, String header, final int nRetry, final RequestCallback callback) {

        ICommandDeviceAPI mService = getService(context);
        Call<PostResponse> mCall = mService.setState(deviceID, states, header);
        mCall.enqueue(new Callback<PostResponse>() {
            @Override
            public void onResponse(Call<PostResponse> call, final Response<PostResponse> response) {
                // 2xx and non-401 error responses both reach callback.callback, so the caller
                // tells them apart by status code.
                if (response.isSuccessful())
                    callback.callback(response);
                else if (response.code() == 401) {
                    if (GlobalUtils.getNewAccessTokenWidget(context))
                        setState(context, progressBar, deviceID, states, AppPreferences.getAccessToken(context), 0, callback);
                    else
                        GlobalUtils.LogOut();
                } else
                    callback.callback(response);

            }

            @Override
            public void onFailure(Call<PostResponse> call, Throwable t) {

                // Worked example: the first call with nRetry 0 fails, the resend with 1 fails, the
                // resend with 2 fails; 2 < 2 is false, so after three attempts nothing more is
                // sent and the callback is never called.
                if (nRetry < 2)
                    setState(context, progressBar, deviceID, states, AppPreferences.getAccessToken(context), nRetry + 1, callback);
            }
        });
    }

    /**
     * Same flow as setState, including the nRetry limit and the widget token refresh, but posts a
     * RunActionPostBody through runAction.
     */
    public void setRunAction(final Context context, final View progressBar, final int deviceID, RunActionPostBody runActionParam, String header, final int nRetry, final RequestCallback callback) {

        ICommandDeviceAPI mService = getService(context);
        Call<PostResponse> mCall = mService.runAction(deviceID, runActionParam, header);
        mCall.enqueue(new Callback<PostResponse>() {
            @Override
            public void onResponse(Call<PostResponse> call, final Response<PostResponse> response) {
                if (response.isSuccessful())
                    callback.callback(response);
                else if (response.code() == 401) {
                    // A 401 restarts the failure count: the resend passes 0, not nRetry.
                    if (GlobalUtils.getNewAccessTokenWidget(context))
                        setRunAction(context, progressBar, deviceID, runActionParam, AppPreferences.getAccessToken(context), 0, callback);
                    else
                        GlobalUtils.LogOut();
                } else
                    callback.callback(response);


            }

            @Override
            public void onFailure(Call<PostResponse> call, Throwable t) {

                // The token for a failure resend is read again from AppPreferences rather than
                // reused from header.
                if (nRetry < 2)
                    setRunAction(context, progressBar, deviceID, runActionParam, AppPreferences.getAccessToken(context), nRetry + 1, callback);
            }
        });
    }

    private static String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * Posts a caller-built RequestBody and declares a Void result, so Retrofit ignores the
     * response body; any 2xx counts as success and the callback gets true whether or not the
     * device is online.
     */
    public void setDeviceParamRawVoid(final Context context, final int deviceID, RequestBody mode, String header, final RequestCallback2 callback) {
        ICommandDeviceAPI mService = getService(context);
        Call<Void> mCall = mService.setDeviceParamRawVoid(deviceID, mode, header);
        mCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, final Response<Void> response) {
                if (response.isSuccessful()) {
                    callback.finish(true);
                } else if (response.code() == 401) {
                    // A successful refresh resends the same RequestBody object; a failed one calls
                    // LogOut without reporting a result.
                    if (GlobalUtils.getNewAccessToken())
                        setDeviceParamRawVoid(context, deviceID, mode, AppPreferences.getAccessToken(context), callback);
                    else
                        GlobalUtils.LogOut();
                } else {
                    Popup.showErrorBodyMessage(context, response);
                    callback.finish(false);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Popup.showFailureMessage(context, t.getMessage());
                callback.finish(false);
            }
        });
    }

    /**
     * Same raw body as setDeviceParamRawVoid, but the reply is parsed as PostResponse, so the
     * callback receives the device's online flag instead of plain success.
     */
    public void setDeviceParamRaw(final Context context, final int deviceID, RequestBody mode, String header, final RequestCallback2 callback) {
        ICommandDeviceAPI mService = getService(context);
        Call<PostResponse> mCall = mService.setDeviceParamRaw(deviceID, mode, header);
        mCall.enqueue(new Callback<PostResponse>() {
            @Override
            public void onResponse(Call<PostResponse> call, final Response<PostResponse> response) {
                PostResponse publicResponse = response.body();

                if (publicResponse != null)
                    callback.finish(publicResponse.isOnline());
                else if (response.code() == 401) {
                    if (GlobalUtils.getNewAccessToken())
                        setDeviceParamRaw(context, deviceID, mode, AppPreferences.getAccessToken(context), callback);
                    else
                        GlobalUtils.LogOut();
                } else {
                    Popup.showErrorBodyMessage(context, response);
                    callback.finish(false);
                }
            }

            @Override
            public void onFailure(Call<PostResponse> call, Throwable t) {
                Popup.showFailureMessage(context, t.getMessage());
                callback.finish(false);
            }
        });
    }

    /**
     * Gets garage configuration.
     *
     * @param context  Context for command.
     * @param deviceID SmartDevice ID.
     * @param header   Authentication token.
     * @param callback Callback to return object containing garage configuration.
     */

    public void getGarageConfig(final Context context, final int deviceID, RequestBody mode, String header, retrofit2.Callback<GarageConfigResponse> callback) {
        // The caller's Retrofit callback is handed straight to enqueue, so 401s, error statuses
        // and failures all reach it unchanged; no token refresh, popup or retry happens here.
        ICommandDeviceAPI mService = getService(context);
        mService.getGarageConfig(deviceID, header).enqueue(callback);
    }

    /**
     * Same pass-through as getGarageConfig: the caller's callback gets the sensor readings
     * response as Retrofit delivers it.
     */
    public void getDeviceSensors(final Context context, final int deviceID, String header, retrofit2.Callback<List<Reading>> callback) {
        ICommandDeviceAPI mService = getService(context);
        mService.getDeviceSensors(deviceID, header).enqueue(callback);
    }

    /**
     * Blocking call: execute() runs the request on the calling thread, so this must not run on
     * Android's main thread, where network access is forbidden. On success it copies each returned
     * relay's garage state into the matching SmartDevice stored in Realm.
     */
    public void getGarageStateSync(final Context context, final int deviceID, RequestBody mode, String header) {
        ICommandDeviceAPI mService = getService(context);
        Call<GarageConfigResponse> mCall = mService.getGarageState(deviceID, header);
        try {
            // A transport failure throws here and is caught below, so nothing in Realm changes.
            Response<GarageConfigResponse> response = mCall.execute();
            Log.d("WidgetUpdateService", "getGarageStateSync " + response.code() + "");
            // On 401 a successful widget token refresh repeats the whole sync with the new token;
            // if refresh fails, or the status is any other error, the method returns without
            // changes.
            if (response.code() == 401) {
                if (GlobalUtils.getNewAccessTokenWidget(context)) {
                    String Auth = AppPreferences.getAccessToken(context);
                    getGarageStateSync(context, deviceID, mode, Auth);
                }
            } else if (response.isSuccessful()) {
                GarageConfigResponse publicResponse = response.body();
                // Realm instances are confined to the thread that opened them, which is why this
                // blocking method opens its own default instance and closes it after the loop.
                Realm realm = Realm.getDefaultInstance();
                for (Relay relay : publicResponse.relays) {
                    // The query keys on both the device id and relayId, so each returned relay
                    // updates only the stored row for that relay number; findFirst yields null
                    // when no row matches, and that relay is skipped.
                    SmartDevice smartDevice = realm.where(SmartDevice.class).equalTo("base_info.id", deviceID).equalTo("relayId", relay.getRelayNumber()).findFirst();
                    if (smartDevice != null && smartDevice.getRelay() != null) {
                        // Each update runs in its own transaction, committed before the next relay
                        // is looked up.
                        realm.beginTransaction();
                        smartDevice.getRelay().setGarage_state(relay.getGarage_state());
                        realm.commitTransaction();
                    }
                }
                realm.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts to the unassign endpoint with a Void result, so any 2xx is success. Unlike the other
     * commands, a failed token refresh here reports false before LogOut.
     */
    public void deleteDevice(final Context context, final int deviceID, String header, final RequestCallback2 callback) {
        ICommandDeviceAPI mService = getService(context);
        Call<Void> mCall = mService.deleteDevice(deviceID, header);
        mCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, final Response<Void> response) {

                if (response.isSuccessful()) {
                    callback.finish(true);
                } else if (response.code() == 401) {
                    if (GlobalUtils.getNewAccessToken())
                        deleteDevice(context, deviceID, AppPreferences.getAccessToken(context), callback);
                    else {
                        callback.finish(false);
                        GlobalUtils.LogOut();
                    }
                } else {
                    Popup.showErrorBodyMessage(context, response);
                    callback.finish(false);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Popup.showFailureMessage(context, t.getMessage());
                callback.finish(false);
            }
        });
    }

    /**
     * Gets the device's wifi state.
     *
     * @param context  Context for command.
     * @param deviceID SmartDevice ID.
     * @param header   Authentication token.
     * @param callback Callback to return object containing the wifi state.
     */

    public void getWifiState(final Context context, final int deviceID, String header, final MyCallback<WifiStateResponse> callback) {
        // Delivers the parsed WifiStateResponse through MyCallback, or null for other error
        // statuses and transport failures, with no popup shown.
        ICommandDeviceAPI mService = getService(context);
        Call<WifiStateResponse> mCall = mService.getWifiState(deviceID, header);
        mCall.enqueue(new Callback<WifiStateResponse>() {
            @Override
            public void onResponse(Call<WifiStateResponse> call, final Response<WifiStateResponse> response) {
                if (response.isSuccessful()) {
                    callback.callback(response.body());
                } else if (response.code() == 401) {
                    // This method renews the token with getRefreshToken(context) instead of
                    // getNewAccessToken; a true result resends with the token stored in
                    // AppPreferences.
                    if (GlobalUtils.getRefreshToken(context))
                        getWifiState(context, deviceID, AppPreferences.getAccessToken(context), callback);
                    else
                        GlobalUtils.LogOut();
                } else
                    callback.callback(null);

            }

            @Override
            public void onFailure(Call<WifiStateResponse> call, Throwable t) {
                callback.callback(null);
            }
        });
    }

}
