/*
 * Shows one garage-type relay on a home-screen widget (name, open/closed text and an icon) and
 * pulses that relay when the image is tapped. A tap broadcasts WIDGET_BUTTON back to this
 * provider. onReceive then reads the stored WidgetInfo from Realm, starts the pulse request in
 * setDeviceState, sets the static flags and redraws through onUpdate and updateAppWidget. When the
 * request ends, its callback broadcasts WIDGET_BUTTON again with an "onResponse" extra, which
 * routes to updateOnResponse for a partial update with transient Opening, Closing or Processing
 * text. The static flags are shared by every instance of this widget and by each provider object
 * the system creates, and the Handler callbacks on the main looper later read and clear them.
 */
package com.SyneDor.SyneDor.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.managedevice.models.WidgetInfo;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.retrofit.commands.CommandDeviceService;
import com.SyneDor.SyneDor.retrofit.commands.PulsePostBody;
import com.SyneDor.SyneDor.utils.GlobalUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import retrofit2.Response;

/**
 * Implementation of App Widget functionality.
 */
public class DeviceWidget_1row4col extends AppWidgetProvider
{
    public static String    ACTION_WIDGET_RECEIVER = "ActionReceiverWidget";
    public static String    WIDGET_BUTTON       = "com.SyneDor.SyneDor.WIDGET_BUTTON";

    static boolean   bOpened = false;
    /**
     * Set by onReceive from the garage state before a pulse: true when the door was "OPENED", so
     * the pulse is expected to close it. It picks the Closing or Opening text and the target state
     * that ends the animation.
     */
    private static boolean isClosing = false;
    /**
     * True from a tap on a sensor-equipped relay until updateAppWidget sees the sensor reach the
     * expected state or the 20 s fallback in updateOnResponse clears it. While it is true,
     * updateAppWidget does not write the Open/Closed text.
     */
    private static boolean isAnimationRunning = false;

    /**
     * Debounce flag: true for 2.5 s after a tap is drawn. Taps inside that window send no pulse.
     */
    private static boolean btnPressed = false;
    /**
     * Set by onReceive on each tap so that the next updateAppWidget shows the loader and starts
     * the debounce window. It is cleared only when that window opens, that is, when btnPressed is
     * false.
     */
    private static boolean btnPressedNow = false;

    /**
     * Builds the broadcast that the widget image fires. It targets this provider class and carries
     * the widget ID that onReceive reads back.
     */
    private PendingIntent getPendingSelfIntent(Context context, String action, int widgetID)
    {
        Intent intent = new Intent(context, getClass());
        intent.setAction(action);
        intent.putExtra("widgetID", widgetID);

        intent.setData(Uri.withAppendedPath(Uri.parse("syneDor://widget/id/"), String.valueOf(widgetID)));
        // Recent Android versions require a mutability flag on PendingIntents. FLAG_UPDATE_CURRENT
        // refreshes the extras of an existing matching intent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    /**
     * Handles the "onResponse" broadcast after a pulse request ends, whatever its outcome. It uses
     * partial updates, so the name and image from the last full redraw stay and only the loader
     * and state label change. A row with no stored WidgetInfo only hides the loader.
     */
    void updateOnResponse(Context context, AppWidgetManager appWidgetManager, int appWidgetID)
    {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_device_1row_4columns);

        views.setViewVisibility(R.id.http_request_loader, View.GONE);

        Realm realm = Realm.getDefaultInstance();

        WidgetInfo info = realm.where(WidgetInfo.class).equalTo("widgetID", appWidgetID).findFirst();


        if (info != null)
        {
            // Relays with a garage sensor show a direction until the sensor confirms it. Relays
            // without one only get a short-lived Processing label.
            if (info.getDevice().getRelay().getConfigs().realmGet$garage_sensor_enabled())
            {
                if (isClosing)
                {
                    views.setTextViewText(R.id.widget_device_state, context.getString(R.string.formsLabelsClosing));
                    views.setTextColor(R.id.widget_device_state, context.getColor(R.color.widget_blue));
                }
                else
                {
                    views.setTextViewText(R.id.widget_device_state, context.getString(R.string.formsLabelsOpening));
                    views.setTextColor(R.id.widget_device_state, context.getColor(R.color.widget_blue));
                }
                Handler h = new Handler(Looper.getMainLooper());
                // Fallback after 20000 ms: if updateAppWidget has not already seen the target
                // state and cleared the flag, this stops the animation and forces a full redraw
                // with the current stored state.
                h.postDelayed(() ->
                {
                    if (isAnimationRunning)
                    {
                        isAnimationRunning = false;
                        updateAppWidget(context, appWidgetManager, appWidgetID);
                    }

                }, 20000);
            }
            else
            {
                views.setTextViewText(R.id.widget_device_state, context.getString(R.string.formsLabelsProcessing));
                views.setViewVisibility(R.id.widget_device_state, View.VISIBLE);

                Handler h1 = new Handler(Looper.getMainLooper());
                // The delayed lambda reuses the same views object, so 4 s later a partial update
                // hides the Processing label again.
                h1.postDelayed(() ->
                {
                    views.setViewVisibility(R.id.widget_device_state, View.GONE);
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetID, views);
                }, 4000);
            }
        }
        // Closed before the views are applied. The views hold only strings and colours, and the
        // delayed callbacks open their own Realm through updateAppWidget.
        realm.close();
        appWidgetManager.partiallyUpdateAppWidget(appWidgetID, views);
    }

    /**
     * Full redraw of one widget from its stored WidgetInfo: debounce and loader, device name,
     * state text for sensor relays, then the icon. If no row exists for the ID, only the click
     * intent is set on the bare layout.
     */
    void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId)
    {
        boolean open;
        Realm realm = Realm.getDefaultInstance();
        RealmResults<WidgetInfo> results = realm.where(WidgetInfo.class).equalTo("widgetID", appWidgetId).findAll();
        WidgetInfo info = null;

        if (!results.isEmpty())
        {
            info = results.get(0);
        }


        CharSequence widgetText = context.getString(R.string.app_name);
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_device_1row_4columns);

        if (info != null)
        {
            // Tap trace: onReceive sets btnPressedNow, then this branch shows the loader, sets
            // btnPressed and posts a reset 2500 ms later. The loader itself is hidden by
            // updateOnResponse, not by this runnable.
            if (!btnPressed && btnPressedNow)
            {
                Handler h1 = new Handler(Looper.getMainLooper());
                Runnable r1 = () -> btnPressed = false;

                views.setViewVisibility(R.id.http_request_loader, View.VISIBLE);
                h1.postDelayed(r1, 2500);

                btnPressed = true;
                btnPressedNow = false;
            }
            Relay relay = info.getDevice().getRelay();

            views.setTextViewText(R.id.widget_device_name, info.getDevice().getDeviceNameForGrid());

            if (relay.getConfigs().realmGet$garage_sensor_enabled())
            {
                // Open only when garage_state equals "OPENED" exactly (case-sensitive compareTo).
                // Any other value counts as closed.
                open = relay.getGarage_state().compareTo("OPENED") == 0;

                // The animation ends once the sensor reaches the predicted target. Example: a tap
                // while "OPENED" sets isClosing, and a later update with a non-"OPENED" state
                // clears the flag so "Closed" is drawn in red.
                if (isAnimationRunning)
                {
                    if (isClosing && !open)
                    {
                        isAnimationRunning = false;
                    }
                    if (!isClosing && open)
                    {
                        isAnimationRunning = false;
                    }
                }

                if (!isAnimationRunning)
                {
                    if (open)
                    {
                        views.setTextViewText(R.id.widget_device_state, context.getString(R.string.formsLabelsOpen));
                        views.setTextColor(R.id.widget_device_state, context.getColor(R.color.widget_green));
                    }
                    else
                    {
                        views.setTextViewText(R.id.widget_device_state, context.getString(R.string.formsLabelsClosed));
                        views.setTextColor(R.id.widget_device_state, context.getColor(R.color.widget_red));
                    }
                }
                views.setViewVisibility(R.id.widget_device_state, View.VISIBLE);
            }
            else
            {
                // Without a sensor only the colour is set; this method writes no state text.
                views.setTextColor(R.id.widget_device_state, context.getColor(R.color.widget_blue));
                // Without a sensor the closed icon is shown
                open = false;
            }
            // The icon comes from garage_icon, compared case-insensitively. Any unrecognised value
            // falls back to the garage-gate images, the same as "GARAGE".
            if (relay.getConfigs().getGarage_icon().equalsIgnoreCase("GARAGE"))
            {
                if (open)
                {
                    views.setImageViewResource(R.id.widget_image, R.drawable.garrage_gate_open);
                }
                else
                {
                    views.setImageViewResource(R.id.widget_image, R.drawable.garrage_gate_closed);
                }
            }
            else if (relay.getConfigs().getGarage_icon().equalsIgnoreCase("DOOR"))
            {
                if (open)
                {
                    views.setImageViewResource(R.id.widget_image, R.drawable.door_opened);
                }
                else
                {
                    views.setImageViewResource(R.id.widget_image, R.drawable.door_closed);
                }
            }
            else if (relay.getConfigs().getGarage_icon().equalsIgnoreCase("BARRIER"))
            {
                if (open)
                {
                    views.setImageViewResource(R.id.widget_image, R.drawable.barrier_open);
                }
                else
                {
                    views.setImageViewResource(R.id.widget_image, R.drawable.barrier_closed);
                }
            }
            else if (relay.getConfigs().getGarage_icon().equalsIgnoreCase("SLIDING_GATE"))
            {
                if (open)
                {
                    views.setImageViewResource(R.id.widget_image, R.drawable.gate_opened);
                }
                else
                {
                    views.setImageViewResource(R.id.widget_image, R.drawable.gate_closed);
                }
            }
            else
            {
                if (open)
                {
                    views.setImageViewResource(R.id.widget_image, R.drawable.garrage_gate_open);
                }
                else
                {
                    views.setImageViewResource(R.id.widget_image, R.drawable.garrage_gate_closed);
                }
            }
        }
        // Closed only after every read of info and relay, because managed Realm objects cannot be
        // read once their Realm is closed.
        realm.close();
        // Re-attached on every redraw because updateAppWidget replaces the whole RemoteViews, and
        // a missing click intent would make the image dead.
        views.setOnClickPendingIntent(R.id.widget_image, getPendingSelfIntent(context, WIDGET_BUTTON, appWidgetId));

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);

    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The base class first dispatches the standard widget actions (update, delete, enable,
        // disable) to the matching callbacks. Custom actions fall through to the checks below.
        super.onReceive(context, intent);
        Log.d("widget", intent.getAction());
        // These system actions are only logged and trigger no redraw.
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction()) ||
                Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) ||
                Intent.ACTION_SCREEN_ON.equals(intent.getAction()))
        {
            Log.d("widget", "2 " + intent.getAction());
        }
        else if (WIDGET_BUTTON.equals(intent.getAction()))
        {
            Bundle bundle = intent.getExtras();
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context.getPackageName(), DeviceWidget_1row4col.class.getName());
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);

            if (bundle != null)
            {
                // "widgetID" is always put by getPendingSelfIntent and by the response broadcasts
                // in setDeviceState.
                int widgetID =  (int) bundle.get("widgetID");

                // Only the presence of "onResponse" matters (its value is an empty string). It
                // marks the broadcast from the request callback, which gets a partial update
                // instead of a new pulse.
                Object oResp = bundle.get("onResponse");

                if (oResp != null)
                {
                    updateOnResponse(context, appWidgetManager, widgetID);
                    return;
                }
                Realm realm = Realm.getDefaultInstance();
                WidgetInfo info = realm.where(WidgetInfo.class).equalTo("widgetID", widgetID).findFirst();
                if (info != null)
                {
                    // Taps inside the 2.5 s debounce window skip the pulse but still cause a
                    // redraw below.
                    if (!btnPressed)
                    {
                        // copyFromRealm gives an unmanaged device, because the network callback
                        // uses it after this Realm is closed below.
                        setDeviceState(context, realm.copyFromRealm(info.getDevice()), info.getWidgetID());
                        if (info.getDevice().getRelay().getConfigs().realmGet$garage_sensor_enabled())
                        {
                            // The direction is predicted from the state before the pulse: "OPENED"
                            // means closing, and every other value means opening.
                            if (info.getDevice().getRelay().getGarage_state().compareTo("OPENED") == 0)
                            {
                                isClosing = true;
                            }
                            else
                            {
                                isClosing = false;
                            }
                            isAnimationRunning = true;
                        }
                    }
                }
                realm.close();
                btnPressedNow = true;
                // Redraws only the tapped widget. The flag set just above makes this pass show the
                // loader if the debounce window is free.
                onUpdate(context, appWidgetManager, new int[]{widgetID});
            }
        }
    }

    /**
     * Entry point for taps. It allows one token refresh on a 401.
     */
    private void setDeviceState(Context context, com.SyneDor.SyneDor.managedevice.models.SmartDevice device, int  widgetID)
    {
        setDeviceState(context, device, widgetID, true);
    }

    /**
     * Sends a pulse for the device's relay number with the stored access token. Every outcome ends
     * in an "onResponse" broadcast except a 401 whose token refresh succeeds. That case retries
     * once with retryOn401 false, so a second 401 falls to the broadcast branch instead of
     * looping.
     */
    private void setDeviceState(Context context, com.SyneDor.SyneDor.managedevice.models.SmartDevice device, int  widgetID, boolean retryOn401)
    {
        if (device == null)
        {
            return;
        }

        CommandDeviceService command = new CommandDeviceService();
        command.setState(context, null, device.getId(),
                new PulsePostBody(device.getRelay().getRelayNumber(), true),
                AppPreferences.getAccessToken(context), 0,
                new RequestCallback()
                {
                    @Override
                    public void callback(Response response)
                    {
                        Log.e("set garage state", "response " + response.code());
                        if (response.isSuccessful())
                        {
                            Intent i = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE,
                                    null, context, DeviceWidget_1row4col.class);
                            // setAction replaces the update action given to the constructor. The
                            // broadcast therefore reaches the WIDGET_BUTTON branch of onReceive
                            // rather than onUpdate.
                            i.setAction(WIDGET_BUTTON);
                            i.putExtra("onResponse","");
                            i.putExtra("widgetID", widgetID);
                            i.setData(Uri.withAppendedPath(Uri.parse("syneDor://widget/id/"), String.valueOf(widgetID)));
                            int []ids = new int[1];
                            ids[0] = widgetID;
                            i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);

                            context.sendBroadcast(i);
                        }
                        else if (response.code() == 401)
                        {
                            // When retryOn401 is false the refresh is not attempted at all,
                            // because of && short-circuiting.
                            if (retryOn401 && GlobalUtils.getNewAccessTokenWidget(context))
                            {
                                // Retries once with the refreshed token.
                                setDeviceState(context, device, widgetID, false);
                            }
                            else
                            {
                                Intent i = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE,
                                        null, context, DeviceWidget_1row4col.class);
                                i.setAction(WIDGET_BUTTON);
                                i.putExtra("onResponse","");
                                i.putExtra("widgetID", widgetID);
                                i.setData(Uri.withAppendedPath(Uri.parse("syneDor://widget/id/"), String.valueOf(widgetID)));
                                int []ids = new int[1];
                                ids[0] = widgetID;
                                i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);

                                context.sendBroadcast(i);
                            }
                        }
                        else
                        {
                            Intent i = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE,
                                    null, context, DeviceWidget_1row4col.class);
                            i.setAction(WIDGET_BUTTON);
                            i.putExtra("onResponse","");
                            i.putExtra("widgetID", widgetID);
                            i.setData(Uri.withAppendedPath(Uri.parse("syneDor://widget/id/"), String.valueOf(widgetID)));
                            int []ids = new int[1];
                            ids[0] = widgetID;
                            i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);

                            context.sendBroadcast(i);
                        }
                    }
                });
    }


    /**
     * Reached from system update broadcasts through super.onReceive, including those sent by the
     * config activity and WidgetUpdateService, and directly from onReceive after a tap.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds)
        {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds)
    {
        Realm realm = Realm.getDefaultInstance();
        // Deleting rows needs a write transaction. executeTransaction commits the loop as one
        // unit.
        realm.executeTransaction((r) ->
        {
            // Deletes the stored WidgetInfo rows matching each ID in the array.
            for (int id : appWidgetIds)
            {
                RealmResults<WidgetInfo> results = r.where(WidgetInfo.class).equalTo("widgetID", id).findAll();
                results.deleteAllFromRealm();
            }
        });
        realm.close();
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onEnabled(Context context)
    {
        // Marks the screen as locked so that the next WidgetUpdateService run with the screen on
        // treats it as an unlock and polls device states. It then starts the job chain.
        AppPreferences.saveLastScreenLocked(context, true);
        GlobalUtils.scheduleJob(context);
    }

    @Override
    public void onDisabled(Context context)
    {
    }
}
