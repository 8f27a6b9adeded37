/*
 * Builds and shows the app's modal dialogs: message, error and confirmation popups,
 * schedule-period editors, a boost control panel, an email verification prompt, an update prompt
 * and a color picker. Nearly every static method follows the same path: getDialog creates a
 * centered, untitled dialog, a layout is inflated, its texts are set, its buttons get listeners
 * that dismiss the dialog and often report through a MyCallback, and the window is sized from
 * ScreenManager before show. Most of these methods cast the given Context to AppCompatActivity, so
 * callers pass an activity. The boost panel is the only instance method set: showBoostDialog
 * stores the slider, temperature view and loader in fields, and updateSlider,
 * updateBoostTemperature and hideLoader act on those fields afterwards, so showBoostDialog must
 * run first on the same instance.
 */
package com.SyneDor.SyneDor.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.DelayClickListener;
import com.SyneDor.SyneDor.components.temp.BoostSlider;
import com.SyneDor.SyneDor.components.temp.BoostTempView;
import com.SyneDor.SyneDor.components.temp.ScheduleTempView;
import com.SyneDor.SyneDor.login.activities.LoginActivity;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.managedevice.weekshedules.ui.RangeAdapter;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.ErrorBody;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.retrofit.users.UserService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Mostly a holder of static dialog builders; an instance is needed only for the boost panel, whose
 * views stay reachable through the fields below after the dialog is shown.
 */
public class Popup {

    /**
     * Last boost duration picked on the slider, written by the slider listener and read when the
     * boost button starts a boost; being static, it is shared by every Popup instance and every
     * open boost panel.
     */
    public static int nCurrSeconds;
    /**
     * Loader overlay inside the boost layout, toggled by showLoader and hideLoader and also handed
     * to the boost temperature view; it stays null until showBoostDialog runs.
     */
    private RelativeLayout httpRequestLoader;
    /**
     * Boost slider of the last panel built by showBoostDialog; updateSlider calls into it, so it
     * must not be used before that method runs.
     */
    private BoostSlider boostSlider;
    /**
     * Boost setpoint view of the last panel built by showBoostDialog, used by
     * updateBoostTemperature; null until then.
     */
    private BoostTempView boostTempView;

    /**
     * No setup is needed here, because the boost fields are filled only when showBoostDialog
     * inflates its layout.
     */
    public Popup() {

    }

    /**
     * Builds a non-cancelable waiting popup with a title and message and returns it without
     * showing it, so the caller decides when to show and dismiss it; only the close icon dismisses
     * it from the user's side.
     */
    public static Dialog waitingAssignDevicePopup(Context context, String loaderTitle, String loaderMsg) {

        Dialog dialog = getDialog(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View mainDialog = inflater.inflate(R.layout.waiting_assign_device_layout, null);

        AppCompatTextView loaderTitleText = mainDialog.findViewById(R.id.loader_title);
        loaderTitleText.setText(loaderTitle);
        AppCompatTextView loaderMsgText = mainDialog.findViewById(R.id.loader_msg);
        loaderMsgText.setText(loaderMsg);

        ImageView btnClose = mainDialog.findViewById(R.id.close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(mainDialog);

        // The Context has to be an AppCompatActivity, otherwise this cast throws a
        // ClassCastException before the dialog is sized.
        AppCompatActivity activity = (AppCompatActivity) context;

        // Fixed share of the screen: on a 1080 by 2400 pixel display the window becomes 972 by 960
        // pixels (90% of the width, 40% of the height).
        float width = ScreenManager.getWidthInPixels(activity) * .9f;
        float height = ScreenManager.getHeightInPixels(activity) * .4f;
        dialog.getWindow().setLayout((int) width, (int) height);
        // Neither the back key nor a tap outside closes it, so the close icon or the caller's own
        // dismiss is the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * Shows a message in the success layout; both the close icon and OK only dismiss, and nothing
     * is reported back to the caller.
     */
    public static void updatePopupMessage(Context context, String msg) {

        final AppCompatActivity activity = (AppCompatActivity) context;
        // Showing a dialog for an activity that is being finished can fail, so the call does
        // nothing in that case.
        if (activity.isFinishing()) return;

        final Dialog dialog = getDialog(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View mainDialog = inflater.inflate(R.layout.success_msg_layout, null);

        /******* Set message **********************/
        TextView msgTextView = mainDialog.findViewById(R.id.remote_msg_text_view);
        // A message beginning with "Unable to resolve" is replaced with the localized
        // no-connection text; any other message is shown as given. A null msg throws here.
        if( msg.startsWith("Unable to resolve")) msgTextView.setText(context.getString(R.string.poorOrNoInternetConnection));
        else msgTextView.setText(msg);

        ImageView btnClose = mainDialog.findViewById(R.id.close_button);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Button btnOk = mainDialog.findViewById(R.id.ok_button);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(mainDialog);

        float width = ScreenManager.getWidthInPixels(activity) * .9f;
        // The width is 90% of the screen while the height wraps the content, so long messages grow
        // the dialog vertically.
        dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    /**
     * Reads the JSON error body of a failed Retrofit response into an ErrorBody and shows its
     * message in the error layout; a null response or null error body shows nothing.
     */
    public static void showErrorBodyMessage(Context context, Response<?> response) {

        final AppCompatActivity activity = (AppCompatActivity) context;
        if (activity.isFinishing()) return;

        // A missing response is ignored without logging.
        if( response == null ) return;

        Gson gson = new Gson();
        // The TypeToken gives Gson the target type for fromJson.
        Type type = new TypeToken<ErrorBody>() {}.getType();
        try {
            // try-with-resources closes the error body once it has been parsed, even when parsing
            // or building the dialog throws.
            try (ResponseBody errorBody = response.errorBody()) {
                if (errorBody == null) return;
                // Gson reads straight from the body's character stream; if the parsed result or
                // its message is null, the startsWith check below throws and the catch only logs,
                // so no dialog appears.
                ErrorBody errorResponse = gson.fromJson(errorBody.charStream(), type);

                final Dialog dialog = getDialog(context);
                LayoutInflater inflater = LayoutInflater.from(context);
                View mainDialog = inflater.inflate(R.layout.error_msg_layout, null);
                /******* Set message **********************/
                TextView msgTextView = mainDialog.findViewById(R.id.remote_msg_text_view);
                // Same substitution as elsewhere: a message beginning with "Unable to resolve"
                // becomes the localized no-connection text.
                if (errorResponse.getMessage().startsWith("Unable to resolve")) msgTextView.setText(context.getString(R.string.poorOrNoInternetConnection));
                else msgTextView.setText(errorResponse.getMessage());

                ImageView btnClose = mainDialog.findViewById(R.id.close_button);
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                Button btnOk = mainDialog.findViewById(R.id.ok_button);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // Close, OK and Back all just dismiss; this error popup reports nothing back to
                // the caller.
                Button btnBack = mainDialog.findViewById(R.id.back_button);
                btnBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(mainDialog);
                // The context is cast again instead of reusing the activity variable; the result
                // is the same 90% width.
                float width = ScreenManager.getWidthInPixels((AppCompatActivity) context) * .9f;
                dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();
            }

        }
        catch (Exception e){
            // Any failure while reading, parsing or showing is logged under the "http error" tag
            // and otherwise swallowed.
            Log.e("http error", "Unable to read error body", e);
        }
    }

    /**
     * Error popup whose OK button is hidden, so only Close and Back remain and both merely
     * dismiss; unlike showFailureMessage it stays cancelable.
     */
    public static void showFailureMessageWithoutRetry(Context context, String failureMessage) {

        final AppCompatActivity activity = (AppCompatActivity) context;
        if (activity.isFinishing()) return;

        final Dialog dialog = getDialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View mainDialog = inflater.inflate(R.layout.error_msg_layout, null);

        /******* Set message **********************/
        TextView msgTextView = mainDialog.findViewById(R.id.remote_msg_text_view);
        // A failure text beginning with "Unable to resolve" is shown as the localized
        // no-connection string; a null failureMessage throws here.
        if( failureMessage.startsWith("Unable to resolve")) msgTextView.setText(context.getString(R.string.poorOrNoInternetConnection));
        else msgTextView.setText(failureMessage);

        ImageView btnClose = mainDialog.findViewById(R.id.close_button);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Button btnOk = mainDialog.findViewById(R.id.ok_button);
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the remaining
        // buttons keep their positions.
        btnOk.setVisibility(View.INVISIBLE);

        Button btnBack = mainDialog.findViewById(R.id.back_button);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(mainDialog);

        float width = ScreenManager.getWidthInPixels(activity) * .9f;
        dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    /**
     * Non-cancelable error popup; when shown over LoginActivity its buttons also restart that
     * activity, which resets the login screen after a failure.
     */
    public static void showFailureMessage(Context context, String failureMessage) {

        final AppCompatActivity activity = (AppCompatActivity) context;
        if (activity.isFinishing()) return;

        final Dialog dialog = getDialog(context);
        // Back key and outside taps are blocked, so one of the three buttons must be pressed and
        // the restart logic below always gets a chance to run.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        LayoutInflater inflater = LayoutInflater.from(context);
        View mainDialog = inflater.inflate(R.layout.error_msg_layout, null);

        /******* Set message **********************/
        TextView msgTextView = mainDialog.findViewById(R.id.remote_msg_text_view);
        if( failureMessage.startsWith("Unable to resolve")) msgTextView.setText(context.getString(R.string.poorOrNoInternetConnection));
        else msgTextView.setText(failureMessage);

        // Close and Back act the same: they dismiss and, only on LoginActivity, clear the cached
        // preferences before relaunching it; on any other activity they just dismiss.
        ImageView btnClose = mainDialog.findViewById(R.id.close_button);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                try {
                    if (activity instanceof LoginActivity) {
                        AppPreferences.clearCache(activity);

                        Intent nextIntent = new Intent(activity, LoginActivity.class);
                        // The current LoginActivity is finished and a fresh one started, so the
                        // user gets a new login screen instead of a second copy on the back stack.
                        activity.finish();
                        activity.startActivity(nextIntent);
                    }
                }
                catch (Exception e){ e.printStackTrace();}

            }
        });

        // OK also relaunches LoginActivity, but without clearing the cached preferences first.
        Button btnOk = mainDialog.findViewById(R.id.ok_button);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                if( activity instanceof LoginActivity) {
                    Intent intent1 = new Intent(activity, LoginActivity.class);
                    activity.finish();
                    activity.startActivity(intent1);
                }
            }
        });

        // Same as Close: clear cache and relaunch when the host is LoginActivity.
        Button btnBack = mainDialog.findViewById(R.id.back_button);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                try {
                    if (activity instanceof LoginActivity) {
                        AppPreferences.clearCache(activity);

                        Intent nextIntent = new Intent(activity, LoginActivity.class);
                        activity.finish();
                        activity.startActivity(nextIntent);
                    }
                }
                catch (Exception e){ e.printStackTrace();}
            }
        });

        dialog.setContentView(mainDialog);

        float width = ScreenManager.getWidthInPixels(activity) * .9f;
        dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    /**
     * Non-cancelable success popup; Close and OK both dismiss and then pass true to the callback,
     * which may be null.
     */
    public static void showSuccessMessage(Context context, String successMessage, MyCallback<Boolean> callback) {

        final AppCompatActivity activity = (AppCompatActivity) context;
        if (activity.isFinishing()) return;

        final Dialog dialog = getDialog(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View mainDialog = inflater.inflate(R.layout.success_msg_layout, null);

        /******* Set message **********************/
        TextView msgTextView = mainDialog.findViewById(R.id.remote_msg_text_view);
        msgTextView.setText(successMessage);

        ImageView btnClose = mainDialog.findViewById(R.id.close_button);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The callback runs after the dismiss, so it can open another dialog without this
                // one still on screen.
                if( callback != null ) callback.callback(true);
            }
        });

        Button btnOk = mainDialog.findViewById(R.id.ok_button);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if( callback != null ) callback.callback(true);
            }
        });

        dialog.setContentView(mainDialog);

        float width = ScreenManager.getWidthInPixels(activity) * .9f;
        dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Because it cannot be cancelled, every way out goes through one of the two buttons and
        // thus through the callback.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Success popup sized at 90% by 40% of the screen; Close and OK both pass true to the
     * callback, which is called without a null check, so callers must supply one.
     */
    public static void showSmartConfigPopupSuccess(Context context, String successMessage, MyCallback<Boolean> callback) {

        final AppCompatActivity activity = (AppCompatActivity) context;
        if (activity.isFinishing()) return;

        final Dialog dialog = getDialog(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View mainDialog = inflater.inflate(R.layout.success_msg_layout, null);

        /******* Set message **********************/
        TextView msgTextView = mainDialog.findViewById(R.id.remote_msg_text_view);
        msgTextView.setText(successMessage);

        ImageView btnClose = mainDialog.findViewById(R.id.close_button);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callback.callback(true);
            }
        });

        Button btnOk = mainDialog.findViewById(R.id.ok_button);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callback.callback(true);
            }
        });

        dialog.setContentView(mainDialog);

        float width = ScreenManager.getWidthInPixels(activity) * .9f;
        // Example: on a 2400 pixel tall screen the window is fixed at 960 pixels high, unlike the
        // content-wrapping height of showSuccessMessage.
        float height = ScreenManager.getHeightInPixels(activity) * .4f;
        dialog.getWindow().setLayout((int) width, (int) height);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * Error popup that reports the user's choice: Close and Back pass false, OK passes true. The
     * callback is called without a null check, and the dialog stays cancelable, in which case no
     * callback fires.
     */
    public static void showSmartConfigPopupFailed(Context context, String failureMsg, MyCallback<Boolean> callback) {

        final AppCompatActivity activity = (AppCompatActivity) context;
        if (activity.isFinishing()) return;

        final Dialog dialog = getDialog(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View mainDialog = inflater.inflate(R.layout.error_msg_layout, null);

        /******* Set message **********************/
        TextView msgTextView = mainDialog.findViewById(R.id.remote_msg_text_view);
        msgTextView.setText(failureMsg);

        ImageView btnClose = mainDialog.findViewById(R.id.close_button);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // false from Close and Back lets the caller tell them apart from the OK path
                // below.
                callback.callback(false);
            }
        });

        Button btnBack = mainDialog.findViewById(R.id.back_button);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callback.callback(false);
            }
        });

        Button btnOk = mainDialog.findViewById(R.id.ok_button);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // OK is the only button that reports true.
                callback.callback(true);
            }
        });

        dialog.setContentView(mainDialog);

        float width = ScreenManager.getWidthInPixels(activity) * .9f;
        float height = ScreenManager.getHeightInPixels(activity);
        dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Builds a non-cancelable loading dialog and returns it unshown; the caller must show and
     * dismiss it. It does not use getDialog, so it gets the default dialog theme.
     */
    public static Dialog showProgressIndicator(Context context ) {

        Dialog dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView, or the Dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View mainDialog = LayoutInflater.from(context).inflate(R.layout.dialog_api_loading, null);
        dialog.setContentView(mainDialog);
        // The window background comes from the white_transparent_ color resource, drawn behind the
        // loader layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white_transparent_)));
        dialog.setCancelable(false);

        return dialog;
    }

    /**
     * Asks for confirmation: Continue dismisses and passes true to the callback, while Back only
     * dismisses and reports nothing, so callers act only on the true result.
     */
    public static void showConfirmDialog(Context context, String warning, MyCallback<Boolean> callback) {

        Dialog dialog = getDialog(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View mainDialog = inflater.inflate(R.layout.user_confirmation_layout, null);

        TextView warningMsgText = mainDialog.findViewById(R.id.warning_msg);
        warningMsgText.setText(warning);

        Button btnBack = mainDialog.findViewById(R.id.button_back);
        Button btnContinue = mainDialog.findViewById(R.id.continue_button);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No callback on Back, so a cancelled confirmation is silent.
                dialog.dismiss();
            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The callback is invoked without a null check; a null callback throws here after
                // the dialog is gone.
                callback.callback(true);
            }
        });

        dialog.setContentView(mainDialog);

        float width = ScreenManager.getWidthInPixels((AppCompatActivity) context) * .9f;
        dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }


    /**
     * Same flow as showConfirmDialog using the location confirmation layout with no custom text:
     * only Continue reaches the callback, with true.
     */
    public static void showLocationDialog(Context context, MyCallback<Boolean> callback) {

        final Dialog dialog = getDialog(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View mainDialog = inflater.inflate(R.layout.location_confirmation_layout, null);

        Button btnBack = mainDialog.findViewById(R.id.button_back);
        Button btnContinue = mainDialog.findViewById(R.id.continue_button);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callback.callback(true);
            }
        });

        dialog.setContentView(mainDialog);

        float width = ScreenManager.getWidthInPixels((AppCompatActivity) context) * .9f;
        dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }

    /**
     * Confirmation whose Back button is also reported: Back passes false to callbackBack and
     * Continue passes true to callback. Both are called without null checks, and cancelling by the
     * back key or an outside tap calls neither.
     */
    public static void showConfirmDialogWithBackCallback(Context context, String warning
            , MyCallback<Boolean> callback, MyCallback<Boolean> callbackBack) {

        Dialog dialog = getDialog(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View mainDialog = inflater.inflate(R.layout.user_confirmation_layout, null);

        TextView warningMsgTextView = mainDialog.findViewById(R.id.warning_msg);
        warningMsgTextView.setText(warning);

        Button btnBack = mainDialog.findViewById(R.id.button_back);
        Button btnContinue = mainDialog.findViewById(R.id.continue_button);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The separate callbackBack lets the caller undo or continue its flow when the
                // user declines.
                callbackBack.callback(false);
            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callback.callback(true);
            }
        });

        dialog.setContentView(mainDialog);

        float width = ScreenManager.getWidthInPixels((AppCompatActivity) context) * .9f;
        dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Shows the device-offline layout with the given message; Close and OK only dismiss.
     */
    public static void showDeviceIsOffline(Context context, String message)
    {
        final AppCompatActivity activity = (AppCompatActivity) context;
        if (activity.isFinishing()) return;

        final Dialog dialog = getDialog(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View mainDialog = inflater.inflate(R.layout.device_offline_msg_layout, null);

        TextView msgTextView = mainDialog.findViewById(R.id.remote_msg_text_view);
        msgTextView.setText(message);

        ImageView btnClose = mainDialog.findViewById(R.id.close_button);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Button btnOk = mainDialog.findViewById(R.id.ok_button);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(mainDialog);

        float width = ScreenManager.getWidthInPixels(activity) * .9f;
        dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    /**
     * Opens the editor for one schedule period of a relay: shows the day and the period, lets the
     * user toggle the period and adjust its value on the ScheduleTempView, and reports each
     * change, addition or removal through the ScheduleListener keyed by the period's end time.
     */
    @SuppressLint("WrongConstant")
    public static void showAddScheduleDialog(Context context, String serialNumber, String day, String currentPeriodStartTime, String currentPeriodEndTime, long deviceId, int relayId, boolean isAddButtonVisible, boolean isDeleteScheduleButtonEnabled, boolean isTempCircleVisible, boolean isTurnOn, RangeAdapter.ScheduleListener scheduleListener) {

        // The device is looked up in the default Realm by its id, relay id and the signed-in
        // user's email; findFirst returns the first match or null.
        Realm realm = Realm.getDefaultInstance();
        SmartDevice myDevice = realm.where(SmartDevice.class).equalTo("base_info.id", deviceId).equalTo("relayId", relayId)
                .equalTo("userEmail", AppPreferences.getUserEmail(context)).findFirst();
        realm.close();
        Relay relay = myDevice.getRelay();

        // Without a relay the editor cannot be configured, so nothing is shown.
        if (relay == null) return;
        final Dialog dialog = getDialog(context);

        // setContentView runs before the views are looked up; the lookups below all go through
        // mainDialog, so they find the inflated children.
        ConstraintLayout mainDialog = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.add_schedule_period_layout2, null);
        dialog.setContentView(mainDialog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white_transparent_)));

        AppCompatTextView dayTitle = mainDialog.findViewById(R.id.dayTitleView);
        AppCompatTextView periodTextView = mainDialog.findViewById(R.id.period_textview);
        ScheduleTempView tempScheduleTempView = mainDialog.findViewById(R.id.set_new_period_temperature);
        String tempDay = "";
        // Maps the three-letter lowercase day key to its localized full name; any other key leaves
        // the title empty.
        switch (day) {
            case "mon":
                tempDay = context.getResources().getString(R.string.coreWeekDaysLongMon);
                break;
            case "tue":
                tempDay = context.getResources().getString(R.string.coreWeekDaysLongTue);
                break;
            case "wed":
                tempDay = context.getResources().getString(R.string.coreWeekDaysLongWed);
                break;
            case "thu":
                tempDay = context.getResources().getString(R.string.coreWeekDaysLongThu);
                break;
            case "fri":
                tempDay = context.getResources().getString(R.string.coreWeekDaysLongFri);
                break;
            case "sat":
                tempDay = context.getResources().getString(R.string.coreWeekDaysLongSat);
                break;
            case "sun":
                tempDay = context.getResources().getString(R.string.coreWeekDaysLongSun);
                break;
        }
        dayTitle.setText(tempDay);

        periodTextView.setText(String.format("%s - %s", currentPeriodStartTime, currentPeriodEndTime));

        //Seatelline end time
        final int seateliteHour = RangeUtil.getHourIndex(currentPeriodEndTime);
        // The start time only appears in the label; the period is identified by its end time,
        // split into hour and minute indexes by RangeUtil.
        final int seateliteMinute = RangeUtil.getMinuteIndex(currentPeriodEndTime);
        ImageView tempSwitchPeriodStateButton = mainDialog.findViewById(R.id.switch_period_state_button);
        tempSwitchPeriodStateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A selected button ignores clicks, so the range is not updated twice for the same
                // state.
                if (v.isSelected()) return;

                // isTurnOn picks what gets reported: with it the view is started and the current
                // value is sent, otherwise the view is stopped and "off" is sent.
                if (isTurnOn) {
                    tempScheduleTempView.start();
                    // The range key is hour index times four plus minute index, e.g. hour index 7
                    // and minute index 2 give 30; the value is the selected temperature as text
                    // when the circle is visible, else "on".
                    scheduleListener.updateCurrentRange(seateliteHour * 4 + seateliteMinute, isTempCircleVisible ? ("" + tempScheduleTempView.getSelectedTemperature()) : "on", tempScheduleTempView.getSelectedColor());
                } else {
                    tempScheduleTempView.stop();
                    scheduleListener.updateCurrentRange(seateliteHour * 4 + seateliteMinute, "off", tempScheduleTempView.getSelectedColor());
                }

                com.SyneDor.SyneDor.utils.GlobalUtils.playButtonPressAnimation(tempSwitchPeriodStateButton);
            }
        });

        // Thermostat and circuit relays show degrees in the orange accent, every other type shows
        // percent in the blue accent.
        if (relay.getType().equals("THERMOSTAT") || relay.getType().equals("CIRCUIT")) {
            tempScheduleTempView.setDeviceTypeResources(relay.getFunctionIcon(), relay.getFunctionIconOff(), " °C", context.getResources().getColor(R.color.synedor_orange_color));
        } else
            tempScheduleTempView.setDeviceTypeResources(relay.getFunctionIcon(), relay.getFunctionIconOff(), " %", context.getResources().getColor(R.color.blue_component_color));
        // Both serial numbers are passed: the one stored on the Realm device and the one supplied
        // by the caller, along with the scale bounds and relay configs.
        tempScheduleTempView.setDeviceVariables(myDevice.getId(), myDevice.getSerialNumber(), serialNumber, myDevice.getMinScale(), myDevice.getMaxScale(), myDevice.getRelay().getConfigs());

        // Shared reporter for touches on the dial and for the delayed plus and minus actions; a
        // true argument restarts the view before the value is sent.
        MyCallback<Boolean> tempTouchListener = new MyCallback<Boolean>() {
            @Override
            public void callback(Boolean isChecked) {
                Log.e("TURN_OFF", "" + isChecked);
                if (isChecked) {
                    tempScheduleTempView.start();
                }
                // The value is always sent as a temperature string here, whatever the circle's
                // visibility, under the same end-time key as the toggle button.
                scheduleListener.updateCurrentRange(seateliteHour * 4 + seateliteMinute, ("" + tempScheduleTempView.getSelectedTemperature()), tempScheduleTempView.getSelectedColor());
            }
        };
        tempScheduleTempView.setTouchListener(tempTouchListener);
        // GONE removes the circle from layout, so the dialog shrinks when no value is needed.
        tempScheduleTempView.setVisibility(isTempCircleVisible ? View.VISIBLE : View.GONE);

        // The initial dial state follows isTurnOn: true stops the view, false starts it.
        if (isTurnOn) {
            tempScheduleTempView.stop();

        } else {
            tempScheduleTempView.start();

        }


        /*Plus button*/
        ImageView btnPlus = mainDialog.findViewById(R.id.view_button_plus);

        // The plus and minus icons use their thermostat variants only for relay type THERMOSTAT,
        // compared without case.
        String relayType = myDevice.getRelayType();
        if (relayType.equalsIgnoreCase("THERMOSTAT")) {
            btnPlus.setImageResource(R.drawable.btn_plus_state_thermostat);
        } else {
            btnPlus.setImageResource(R.drawable.btn_plus_state);
        }

        // The 1500 passed to DelayClickListener sets when actionAfterDelay fires; actionOnClick
        // changes the shown value on each press and actionAfterDelay reports it.
        btnPlus.setOnClickListener(new DelayClickListener(mainDialog.getContext(), 1500) {
            @Override
            public void actionOnClick() {
                Log.e("action", "OnClick");
                // Precision 0 means whole steps of 1, any other precision steps by 0.1, e.g. 21.0
                // becomes 21.1.
                if (myDevice.getRelay().getConfigs().getPrecision() == 0) {
                    tempScheduleTempView.clickPlusButton(1f);
                } else tempScheduleTempView.clickPlusButton(0.1f);
            }

            @Override
            public void actionAfterDelay() {
                Log.e("action", "AfterDelay");
                // Passing TRUE restarts the dial and then sends the new value to the schedule
                // listener.
                tempTouchListener.callback(Boolean.TRUE);
            }
        });

        /*Minus button*/
        ImageView btnMinus = mainDialog.findViewById(R.id.view_button_minus);

        if (relayType.equalsIgnoreCase("THERMOSTAT")) {
            btnMinus.setImageResource(R.drawable.btn_minus_state_thermostat);
        } else {
            btnMinus.setImageResource(R.drawable.btn_minus_state);
        }

        // Minus reuses clickPlusButton with a negative step: -1 at precision 0, otherwise -0.1.
        btnMinus.setOnClickListener(new DelayClickListener(btnMinus.getContext(), 1500) {
            @Override
            public void actionOnClick() {
                if (myDevice.getRelay().getConfigs().getPrecision() == 0) {
                    tempScheduleTempView.clickPlusButton(-1f);
                } else tempScheduleTempView.clickPlusButton(-0.1f);
            }

            @Override
            public void actionAfterDelay() {
                tempTouchListener.callback(Boolean.TRUE);
            }
        });


        //Add period
        ImageView addNewScheduleButton = mainDialog.findViewById(R.id.add_period_button);
        // Whether a new period can be added is the caller's decision; GONE hides the button
        // completely.
        addNewScheduleButton.setVisibility(isAddButtonVisible ? View.VISIBLE : View.GONE);
        addNewScheduleButton.setOnClickListener(v -> {
            // The new range is marked active when the state button is not selected, and the whole
            // temperature view is passed so the listener can read its value and color.
            scheduleListener.addNewRange(!tempSwitchPeriodStateButton.isSelected(), tempScheduleTempView);
            dialog.dismiss();
        });

        //Delete period
        ImageView deleteScheduleButton = mainDialog.findViewById(R.id.delete_schedule_period);
        // A disabled delete button ignores clicks, so removeCurrentRange cannot fire.
        deleteScheduleButton.setEnabled(isDeleteScheduleButtonEnabled);
        deleteScheduleButton.setOnClickListener(v -> {
            // Removal uses the same hour times four plus minute key as the updates, then closes
            // the editor.
            scheduleListener.removeCurrentRange(seateliteHour * 4 + seateliteMinute);
            dialog.dismiss();
        });

        ImageView addNewDialogExit = mainDialog.findViewById(R.id.add_new_period_dialog_exit);
        addNewDialogExit.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Fixed size at 90% by 70% of the screen, e.g. 972 by 1680 pixels on a 1080 by 2400
        // display.
        AppCompatActivity act = (AppCompatActivity) context;
        float width = ScreenManager.getWidthInPixels(act) * 0.9f;
        float height = ScreenManager.getHeightInPixels(act) * 0.7f;

        dialog.getWindow().setLayout((int) width, (int) height);
        dialog.show();
    }

    /**
     * On/off variant of the period editor: a switch sets the period's state and an optional circle
     * sets its value, and changes go to the ScheduleListener under the end-time key. With
     * isRfOpenClose the labels read open and closed instead of on and off.
     */
    public static void showAddScheduleDialogOnOff(Context context, String day, String currentPeriodStartTime, String currentPeriodEndTime, long deviceId, int relayId, boolean isAddButtonVisible, boolean isDeleteScheduleButtonEnabled, boolean isTempCircleVisible, boolean isTurnOn, boolean isRfOpenClose, RangeAdapter.ScheduleListener scheduleListener){
        final Dialog dialog = getDialog(context);

        ConstraintLayout mainDialog = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.add_schedule_period_layout, null);
        dialog.setContentView(mainDialog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white_transparent_)));

        // The switch shows the localized closed and open labels as its own off and on texts.
        SwitchCompat onOffSwitch = mainDialog.findViewById(R.id.switch_on_off);
        onOffSwitch.setTextOff(context.getString(R.string.formsLabelsClosed));
        onOffSwitch.setTextOn(context.getString(R.string.formsLabelsOpen));

        AppCompatTextView dayTitle = mainDialog.findViewById(R.id.dayTitleView);
        AppCompatTextView periodTextView = mainDialog.findViewById(R.id.period_textview);
        TextView txtOF = mainDialog.findViewById(R.id.textOff);
        // This first label is replaced a few lines below, once isTurnOn is known.
        if(isRfOpenClose) txtOF.setText(context.getString(R.string.formsLabelsClosed));

        ScheduleTempView tempScheduleTempView = mainDialog.findViewById(R.id.set_new_period_temperature);
        String tempDay = "";
        switch (day) {
            case "mon":
                tempDay = context.getResources().getString(R.string.coreWeekDaysLongMon);
                break;
            case "tue":
                tempDay = context.getResources().getString(R.string.coreWeekDaysLongTue);
                break;
            case "wed":
                tempDay = context.getResources().getString(R.string.coreWeekDaysLongWed);
                break;
            case "thu":
                tempDay = context.getResources().getString(R.string.coreWeekDaysLongThu);
                break;
            case "fri":
                tempDay = context.getResources().getString(R.string.coreWeekDaysLongFri);
                break;
            case "sat":
                tempDay = context.getResources().getString(R.string.coreWeekDaysLongSat);
                break;
            case "sun":
                tempDay = context.getResources().getString(R.string.coreWeekDaysLongSun);
                break;
        }
        dayTitle.setText(tempDay);

        periodTextView.setText(String.format("%s - %s", currentPeriodStartTime, currentPeriodEndTime));

        //Seatelline end time
        final int seateliteHour = RangeUtil.getHourIndex(currentPeriodEndTime);
        final int seateliteMinute = RangeUtil.getMinuteIndex(currentPeriodEndTime);

        // The label shows the switch's starting state: not isTurnOn shows open or on, otherwise
        // closed or off.
        if(isRfOpenClose) {
            txtOF.setText(!isTurnOn ? context.getResources().getString(R.string.formsLabelsOpen) : context.getResources().getString(R.string.formsLabelsClosed));
        }else {
            txtOF.setText(!isTurnOn ? context.getResources().getString(R.string.deviceOn) : context.getResources().getString(R.string.deviceOff));
        }

        // Unlike the other editor, this lookup matches only device id and relay id, without the
        // user's email.
        Realm realm = Realm.getDefaultInstance();
        SmartDevice myDevice = realm.where(SmartDevice.class).equalTo("base_info.id", deviceId).equalTo("relayId", relayId).findFirst();
        realm.close();

        Relay relay = myDevice.getRelay();
        // Only thermostat and humidistat relays get unit and color settings; other types keep the
        // view's defaults.
        if(relay.getType().equalsIgnoreCase("THERMOSTAT")){
            tempScheduleTempView.setDeviceTypeResources(relay.getFunctionIcon(), relay.getFunctionIconOff(), " °C", context.getResources().getColor(R.color.synedor_orange_color));
        }else if(relay.getType().equalsIgnoreCase("HUMIDISTAT")){
            tempScheduleTempView.setDeviceTypeResources(relay.getFunctionIcon(), relay.getFunctionIconOff(), " %", context.getResources().getColor(R.color.blue_component_color));
        }

        // Only id, serial number and scale bounds are passed in the on/off setup.
        tempScheduleTempView.setDeviceVariablesForOnOff(myDevice.getId(), myDevice.getSerialNumber(), myDevice.getMinScale(), myDevice.getMaxScale());

        // A touch reporting true turns the switch on, whose change listener then sends the range
        // update; false sends the current temperature directly.
        tempScheduleTempView.setTouchListener(new MyCallback<Boolean>() {
            @Override
            public void callback(Boolean value) {
                if(value){
                    onOffSwitch.setChecked(true);
                }else {
                    scheduleListener.updateCurrentRange(seateliteHour * 4 + seateliteMinute, ("" + tempScheduleTempView.getSelectedTemperature()), tempScheduleTempView.getSelectedColor());
                }
            }
        });

        tempScheduleTempView.setVisibility(isTempCircleVisible ? View.VISIBLE : View.GONE);
        // The dial's initial state follows isTurnOn: true stops it, false starts it.
        if(isTurnOn) tempScheduleTempView.stop();
        else tempScheduleTempView.start();

        // The switch is set before its listener is attached, so the initial state does not send an
        // update to the schedule listener.
        onOffSwitch.setChecked(!isTurnOn);
        onOffSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Turning on updates the label and its blue color, starts the dial and sends the
                // temperature text, or "on" when the circle is hidden.
                if(isChecked){
                   if(isRfOpenClose) txtOF.setText(context.getResources().getString(R.string.formsLabelsOpen));
                   else txtOF.setText(context.getResources().getString(R.string.deviceOn));

                    txtOF.setTextColor(context.getResources().getColor(R.color.blue_state_color));
                    tempScheduleTempView.start();
                    scheduleListener.updateCurrentRange(seateliteHour * 4 + seateliteMinute, isTempCircleVisible ? ("" + tempScheduleTempView.getSelectedTemperature()) : "on", tempScheduleTempView.getSelectedColor());
                }else{
                   // Turning off shows closed or off in grey, stops the dial and sends "off" for
                   // the same range key.
                   if(isRfOpenClose) txtOF.setText(context.getResources().getString(R.string.formsLabelsClosed));
                   else txtOF.setText(context.getResources().getString(R.string.deviceOff));

                    txtOF.setTextColor(context.getResources().getColor(R.color.grey));
                    tempScheduleTempView.stop();
                    scheduleListener.updateCurrentRange(seateliteHour * 4 + seateliteMinute, "off", tempScheduleTempView.getSelectedColor());
                }
            }
        });


        //Add period
        ImageView addNewScheduleButton = mainDialog.findViewById(R.id.add_period_button);
        addNewScheduleButton.setVisibility(isAddButtonVisible ? View.VISIBLE : View.GONE);
        addNewScheduleButton.setOnClickListener(v -> {
            // A new range takes the switch position as its on state along with the dial view.
            scheduleListener.addNewRange(onOffSwitch.isChecked(), tempScheduleTempView);
            dialog.dismiss();
        });

        //Delete period
        ImageView deleteScheduleButton = mainDialog.findViewById(R.id.delete_schedule_period);
        deleteScheduleButton.setEnabled(isDeleteScheduleButtonEnabled);
        deleteScheduleButton.setOnClickListener(v -> {
            scheduleListener.removeCurrentRange(seateliteHour * 4 + seateliteMinute);
            dialog.dismiss();
        });

        ImageView addNewDialogExit = mainDialog.findViewById(R.id.add_new_period_dialog_exit);
        addNewDialogExit.setOnClickListener(v -> {
            dialog.dismiss();
        });

        AppCompatActivity act = (AppCompatActivity) context;
        float width = ScreenManager.getWidthInPixels(act) * 0.9f;
        // This height is computed but the window uses a wrapped height below.
        float height = ScreenManager.getHeightInPixels(act);

        dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Builds the boost panel for one device: a slider picks the boost duration, the boost button
     * starts or stops the boost on the backend, and an optional setpoint circle with plus and
     * minus buttons changes the boost temperature. The views are kept in fields so later pushes
     * from the caller reach them through updateSlider, updateBoostTemperature and hideLoader.
     */
    public void showBoostDialog(Context context, SmartDevice device, MyCallback<Boolean> callback, boolean isShowRemoteControl) {

        View mainDialog = LayoutInflater.from(context).inflate(R.layout.boost_dialog, null);

        // This dialog is built directly, without getDialog's custom style.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Gravity is set on the window attributes before the content is attached, centering the
        // dialog.
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setContentView(mainDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white_transparent_)));

        // Stored so showLoader and hideLoader, and the boost temperature view, all work on the
        // same overlay.
        httpRequestLoader = mainDialog.findViewById(R.id.http_request_loader);

        AppCompatTextView tempDeviceName = mainDialog.findViewById(R.id.device_name);
        tempDeviceName.setText(device.getDeviceNameForGrid());

        ImageView btnBoost = mainDialog.findViewById(R.id.btn_boost);
        // The boost button starts disabled and is enabled by showBoostSliderTime once the slider
        // reports a time above zero.
        btnBoost.setEnabled(false);

        // The initial icon and label follow the device's current boost state: stop while active,
        // boost otherwise.
        if (device.isBoostActive()) {
            btnBoost.setImageResource(R.drawable.btn_boost_stop);
            TextView textViewBtnBoost = mainDialog.findViewById(R.id.txt_boost);
            textViewBtnBoost.setText(context.getString(R.string.coreBtnsStop));
        } else {
            btnBoost.setImageResource(R.drawable.btn_boost);
            TextView textViewBtnBoost = mainDialog.findViewById(R.id.txt_boost);
            textViewBtnBoost.setText(context.getString(R.string.deviceBoost));
        }

        btnBoost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no active boost the button starts one with the duration last stored in
                // nCurrSeconds; with an active boost it sends 0 and resets the slider, which stops
                // it.
                if (!device.isBoostActive()) {
                    showLoader();
                    boostSlider.startBoostTimerOnBackend(device.getId(), device.getRelayId(), nCurrSeconds);
                    boostSlider.updateSlider(true, nCurrSeconds);
                } else {
                    showLoader();
                    boostSlider.startBoostTimerOnBackend(device.getId(), device.getRelayId(), 0);
                    boostSlider.updateSlider(false, 0);
                }

                // For device types bboil-classic and bboil-rf the loader is hidden right after the
                // request; for others it stays visible until hideLoader is called.
                if (device.getType().equalsIgnoreCase("bboil-classic") || device.getType().equalsIgnoreCase("bboil-rf")) hideLoader();
            }
        });

        ImageView blueBackArrow = mainDialog.findViewById(R.id.blue_back_arrow);
        blueBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back dismisses and always reports true.
                dialog.dismiss();
                callback.callback(true);
            }
        });

        TextView clockBoostTimeView = mainDialog.findViewById(R.id.show_boost_clock_time_view);

        ImageView clockBigIcon = mainDialog.findViewById(R.id.clock_boost_big_icon);
        clockBigIcon.setVisibility(isShowRemoteControl ? View.VISIBLE : View.GONE);
        TextView clockStartTime = mainDialog.findViewById(R.id.clock_start_view);
        // The slider's end labels read 0 and 90 followed by the localized minutes word.
        clockStartTime.setText(String.format("0 %s", mainDialog.getResources().getString(R.string.deviceBoostSliderMinutes)));

        TextView clockEndTime = mainDialog.findViewById(R.id.clock_end_view);
        clockEndTime.setText(String.format("90 %s", mainDialog.getResources().getString(R.string.deviceBoostSliderMinutes)));

        boostSlider = mainDialog.findViewById(R.id.boost_progress);

        // Slider color: orange for thermostat and circuit relays, blue for humidistats, the brand
        // color otherwise.
        int colorId = R.color.brand_main_color;
        if (device.getRelay().getType().equalsIgnoreCase("THERMOSTAT") || device.getRelay().getType().equals("CIRCUIT")) {
            colorId = R.color.synedor_orange_color;

        } else if (device.getRelay().getType().equalsIgnoreCase("HUMIDISTAT")) {
            colorId = R.color.blue_component_color;
        }
        boostSlider.setColor(ResourcesCompat.getColor(context.getResources(), colorId, null));

        // The slider is reset and then set from the relay's boost state and its remaining time
        // before the listener is attached.
        boostSlider.turnOffBoostSlider(false);
        boostSlider.updateSlider(device.isBoostActive(), (int) device.getRelay().getBoostTimeInMilliseconds());
        boostSlider.setBoostListener(new BoostSliderListener() {
            @Override
            public void startBoostSlider(int minutes, int state) {

                // Only state 1 is acted on; it stores the picked value in the shared static
                // nCurrSeconds.
                if (state == 1) {
                    nCurrSeconds = minutes;

                    // While a boost is already running, a new slider value is sent to the backend
                    // at once; without an active boost it waits for the boost button.
                    if (device.isBoostActive()) {
                        showLoader();
                        boostSlider.startBoostTimerOnBackend(device.getId(), device.getRelayId(), nCurrSeconds);
                        boostSlider.updateSlider(true, nCurrSeconds);

                        if (device.getType().equalsIgnoreCase("bboil-classic") || device.getType().equalsIgnoreCase("bboil-rf")) hideLoader();
                    }
                }
            }

            @Override
            public void showBoostSliderTime(int currTime) {
                // An empty label is shown for zero or less, and the boost button is enabled only
                // for a positive time, so a boost of zero cannot be started.
                String timeInString = TimeManager.getTimeInSeconds(currTime);
                clockBoostTimeView.setText(currTime > 0 ? timeInString : "");

                btnBoost.setEnabled(currTime > 0);

                // Icon and label are refreshed on every tick so they follow device.isBoostActive
                // as the device state changes.
                if (device.isBoostActive()) {
                    btnBoost.setImageResource(R.drawable.btn_boost_stop);
                    TextView textViewBtnBoost = mainDialog.findViewById(R.id.txt_boost);
                    textViewBtnBoost.setText(context.getString(R.string.coreBtnsStop));
                } else {
                    btnBoost.setImageResource(R.drawable.btn_boost);
                    TextView textViewBtnBoost = mainDialog.findViewById(R.id.txt_boost);
                    textViewBtnBoost.setText(context.getString(R.string.deviceBoost));
                }
            }
        });

        /*Boost Temperature view*/
        boostTempView = mainDialog.findViewById(R.id.temperature_circle_view);
        // The remote controls (big clock, setpoint circle, plus and minus) share the
        // isShowRemoteControl switch.
        boostTempView.setVisibility(isShowRemoteControl ? View.VISIBLE : View.GONE);
        Relay relay = device.getRelay();
        // Thermostat and circuit relays use degrees in orange, humidistats percent in blue; other
        // types keep the view's defaults.
        if (relay.getType().equalsIgnoreCase("THERMOSTAT") || device.getRelay().getType().equals("CIRCUIT")) {
            boostTempView.setDeviceTypeResources(relay.getFunction(), " °C", context.getResources().getColor(R.color.synedor_orange_color));
        } else if (relay.getType().equalsIgnoreCase("HUMIDISTAT")) {
            boostTempView.setDeviceTypeResources(relay.getFunction(), " %", context.getResources().getColor(R.color.blue_component_color));
        }

        // Despite the variable name, this is the relay's boost setpoint, passed as the view's
        // starting value.
        float minScale = device.getRelay().getBoostSetPoint();

        // The loader overlay is passed in so the temperature view can show the same loader during
        // its own requests.
        boostTempView.setDeviceVariables(device.getId(), device.getSerialNumber(), minScale, device.getCurrentTemperature(),
                device.getMinScale(), device.getMaxScale(), device.getRelayId(), httpRequestLoader, device.getRelay().getConfigs());
        boostTempView.start();

        //Plus
        AppCompatImageView plusButton = mainDialog.findViewById(R.id.btn_plus_change_boost_setpoint);
        plusButton.setVisibility(isShowRemoteControl ? View.VISIBLE : View.GONE);
        if(device.getRelayType().equalsIgnoreCase("THERMOSTAT")){
            plusButton.setImageResource(R.drawable.btn_plus_state_thermostat);
        }else{
            plusButton.setImageResource(R.drawable.btn_plus_state);
        }

        // Each press moves the boost setpoint one step up through btnPlusClicked(true);
        // actionAfterDelay then sends the result with updateSetPint.
        plusButton.setOnClickListener(new DelayClickListener(context, 1500) {
            @Override
            public void actionOnClick() {
                boostTempView.btnPlusClicked(true);
            }

            @Override
            public void actionAfterDelay() {
                boostTempView.updateSetPint();
            }
        });

        //Minus
        AppCompatImageView minusButton = mainDialog.findViewById(R.id.btn_minus_change_boost_setpoint);
        minusButton.setVisibility(isShowRemoteControl ? View.VISIBLE : View.GONE);
        if(device.getRelayType().equalsIgnoreCase("THERMOSTAT")){
            minusButton.setImageResource(R.drawable.btn_minus_state_thermostat);
        }else{
            minusButton.setImageResource(R.drawable.btn_minus_state);
        }

        minusButton.setOnClickListener(new DelayClickListener(minusButton.getContext(), 1500) {
            @Override
            public void actionOnClick() {
                // Minus uses the same call with false to step down, followed by the same delayed
                // update.
                boostTempView.btnPlusClicked(false);
            }

            @Override
            public void actionAfterDelay() {
                boostTempView.updateSetPint();
            }
        });


        // The size is taken from GlobalUtils.mainActivity, not from the given context, so that
        // field must be set when the panel opens.
        AppCompatActivity activity = (AppCompatActivity) GlobalUtils.mainActivity;
        float width = ScreenManager.getWidthInPixels(activity) * 0.9f;
        float height = ScreenManager.getHeightInPixels(activity);

        dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Asks the user to verify their email: the stored address is prefilled, Verify sends a request
     * through UserService, and on success the form turns into a confirmation with an OK button.
     */
    public static void showVerifyEmailDialog(Context context){
        final Dialog dialog = getDialog(context);

        View mainDialog = LayoutInflater.from(context).inflate(R.layout.email_verify_layout, null);

        ImageView btnClose = mainDialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button btnOK = mainDialog.findViewById(R.id.btn_ok);
        btnOK.setOnClickListener(v -> { dialog.dismiss();  });

        Button btnVerify = mainDialog.findViewById(R.id.btn_verify);
        EditText txtEmail = mainDialog.findViewById(R.id.txt_email);
        ImageView warningIcon = mainDialog.findViewById(R.id.warning_icon);
        TextView warningMsg = mainDialog.findViewById(R.id.warning_msg);

        String strEmail = AppPreferences.getUserEmail(context);
        // The field is prefilled only with a stored address that is non-null, non-empty and not
        // the literal "empty", compared without case.
        if(strEmail != null && !strEmail.isEmpty() && !strEmail.equalsIgnoreCase("empty")){
            txtEmail.setText(strEmail);
        }

        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserService userService = null;
                userService = new UserService();
                // The address is read from the field at click time, so the user's edits are what
                // gets sent, together with the stored access token.
                userService.verifyEmail(context, AppPreferences.getAccessToken(context), txtEmail.getText().toString(), new RequestCallback() {
                    @Override
                    public void callback(Response response) {
                        // Only a successful response changes the dialog; any other response leaves
                        // the form as it was.
                        if (response.isSuccessful()) {
                            // Success swaps the warning icon and text for the sent confirmation,
                            // hides the field and Verify, and shows OK to close.
                            warningIcon.setImageResource(R.drawable.check_green_circle);
                            warningMsg.setText(R.string.coreFeedbackVerifyEmailSent);
                            txtEmail.setVisibility(View.GONE);
                            btnVerify.setVisibility(View.GONE);
                            btnOK.setVisibility(View.VISIBLE);
                        }
                    }

                });
            }
        });

        dialog.setContentView(mainDialog);

        float width = ScreenManager.getWidthInPixels((AppCompatActivity)context) * .9f;
        dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Refreshes the slider of the last boost panel from a relay's boost state and remaining time;
     * it needs showBoostDialog to have run first, since boostSlider is null until then.
     */
    public void updateSlider(Relay relay) {
        // The time is cast from its getter's type to int for the slider.
        boostSlider.updateSlider(relay.isBoostActive(), (int) relay.getBoostTimeInMilliseconds());
    }

    /**
     * Pushes a new boost temperature into the last panel's setpoint view; like updateSlider it
     * requires a prior showBoostDialog.
     */
    public void updateBoostTemperature(float newTemperature) {
        boostTempView.updateBoostTemperature(newTemperature);
    }

    private void showLoader() {
        // The visibility check makes repeated calls harmless and the null check covers calls
        // before any panel exists.
        if (httpRequestLoader != null && httpRequestLoader.getVisibility() == View.GONE) {
            httpRequestLoader.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Public so the caller can hide the loader when its boost request completes; safe to call
     * before the panel exists or when already hidden.
     */
    public void hideLoader() {
        if (httpRequestLoader != null && httpRequestLoader.getVisibility() == View.VISIBLE) {
            httpRequestLoader.setVisibility(View.GONE);
        }
    }

    /**
     * Common dialog factory for the static popups: applies the CustomAlertDialog style, centers
     * the window and removes the title, leaving content, size and showing to the caller.
     */
    private static Dialog getDialog(Context context) {
        final Dialog dialog;

        dialog = new Dialog(context, R.style.CustomAlertDialog);

        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

        // The title feature has to be requested before any setContentView, which is why it happens
        // here before callers attach content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Logs an HTTP error text under the same "http error" tag used by showErrorBodyMessage.
     */
    public static void logHttpError(String errorMessage) {
        Log.e("http error", errorMessage);
    }

    /**
     * Prompts for an app update: a mandatory update cannot be dismissed and its Quit button
     * finishes the activity, while an optional one reports true to checkCallback when postponed or
     * cancelled. Update opens the store page and leaves the dialog shown.
     */
    public static void showNewVersionDialog(Context context, String message, boolean mandatoryUpdate, MyCallback<Boolean> checkCallback) {

        final Dialog dialog = getDialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View mainDialog = inflater.inflate(R.layout.user_confirmation_layout, null);

        TextView warningMessage = mainDialog.findViewById(R.id.warning_msg);
        // A mandatory prompt cannot be cancelled, so no cancel listener is needed; an optional one
        // reports a cancel the same way as Ask me later.
        if (mandatoryUpdate) dialog.setCancelable(false);
        else
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (checkCallback != null) checkCallback.callback(true);
                }
            });

        warningMessage.setText(message);
        ImageView warningIcon = mainDialog.findViewById(R.id.warning_icon);
        // The confirmation layout's warning icon is hidden for this prompt.
        warningIcon.setVisibility(View.GONE);

        Button backButton = mainDialog.findViewById(R.id.button_back);
        // The button labels are set from literal English text here, not from string resources.
        if (mandatoryUpdate) backButton.setText("Quit");
        else backButton.setText("Ask me later");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Quitting closes the dialog and finishes the activity.
                if (mandatoryUpdate) {
                    dialog.dismiss();
                    ((AppCompatActivity) context).finish();
                }
                else {
                    dialog.dismiss();
                    // checkCallback may be null; when present it gets true so the caller can
                    // continue its flow.
                    if (checkCallback != null) checkCallback.callback(true);
                }
            }
        });

        Button continueButton = mainDialog.findViewById(R.id.continue_button);
        // Update never dismisses the dialog, so it is still open when the user returns from the
        // store.
        continueButton.setText("Update");

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = context.getPackageName();
                try {
                    // The store is first opened through its market scheme for this package name.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    // Without an app that handles the market scheme, ActivityNotFoundException is
                    // thrown and the store's web page is opened instead.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });


        dialog.setContentView(mainDialog);

        float width = ScreenManager.getWidthInPixels((AppCompatActivity) context) * .9f;
        dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }


    /// Color picker
    public static void showChooseColor(Context context, MyCallback<String> callback) {

        // Color picker: each of the ten swatches reports its view tag through the callback and
        // closes the dialog. The Context must be an activity, and a finishing one shows nothing.
        final AppCompatActivity activity = (AppCompatActivity) context;
        if (activity.isFinishing()) return;

        final Dialog dialog = getDialog(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View mainDialog = inflater.inflate(R.layout.choose_color_layout, null);

        // One listener serves every swatch; the chosen color is carried by the tapped view's tag.
        View.OnClickListener oclColor = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A swatch without a tag reports null, others report the tag as a string; a null
                // callback is skipped, but the dialog still closes.
                if (v.getTag() == null) {
                    if (callback != null) callback.callback(null);
                } else {
                    if (callback != null) callback.callback(v.getTag().toString());
                }
                dialog.dismiss();

            }
        };

        // Only swatches imgColor1 to imgColor10 get the listener; any other view in the layout
        // stays inert.
        mainDialog.findViewById(R.id.imgColor1).setOnClickListener(oclColor);
        mainDialog.findViewById(R.id.imgColor2).setOnClickListener(oclColor);
        mainDialog.findViewById(R.id.imgColor3).setOnClickListener(oclColor);
        mainDialog.findViewById(R.id.imgColor4).setOnClickListener(oclColor);
        mainDialog.findViewById(R.id.imgColor5).setOnClickListener(oclColor);

        mainDialog.findViewById(R.id.imgColor6).setOnClickListener(oclColor);
        mainDialog.findViewById(R.id.imgColor7).setOnClickListener(oclColor);
        mainDialog.findViewById(R.id.imgColor8).setOnClickListener(oclColor);
        mainDialog.findViewById(R.id.imgColor9).setOnClickListener(oclColor);
        mainDialog.findViewById(R.id.imgColor10).setOnClickListener(oclColor);

        dialog.setContentView(mainDialog);

        float width = ScreenManager.getWidthInPixels(activity) * .9f;
        dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so picking a swatch is the only way to close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Plain message popup; Close and OK only dismiss, and nothing is reported back.
     */
    public static void showMessagePopup(Context context, String msg) {

        final AppCompatActivity activity = (AppCompatActivity) context;
        if (activity.isFinishing()) return;


        final Dialog dialog = getDialog(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View mainDialog = inflater.inflate(R.layout.message_msg_layout, null);

        /******* Set message **********************/
        TextView msgTextView = mainDialog.findViewById(R.id.remote_msg_text_view);
        msgTextView.setText(msg);

        ImageView btnClose = mainDialog.findViewById(R.id.close_button);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Button btnOk = mainDialog.findViewById(R.id.ok_button);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // No window size is set, so the layout and dialog style decide the size here.
        dialog.setContentView(mainDialog);

        // Back key and outside taps are blocked, so one of the two buttons must be pressed.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Same as showMessagePopup but with the warning image in place of the layout's default image.
     */
    public static void showWarningMessagePopup(Context context, String msg) {

        final AppCompatActivity activity = (AppCompatActivity) context;
        if (activity.isFinishing()) return;


        final Dialog dialog = getDialog(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View mainDialog = inflater.inflate(R.layout.message_msg_layout, null);

        /******* Set message **********************/
        TextView msgTextView = mainDialog.findViewById(R.id.remote_msg_text_view);
        msgTextView.setText(msg);

        ImageView btnClose = mainDialog.findViewById(R.id.close_button);
        ImageView imgDoneWarning = mainDialog.findViewById(R.id.done_imageview);
        // Only the image changes; the message, buttons and non-cancelable behavior match
        // showMessagePopup.
        imgDoneWarning.setImageResource(R.drawable.warning);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Button btnOk = mainDialog.findViewById(R.id.ok_button);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(mainDialog);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}
