/*
 * Home screen widget that shows one relay's name, an open or closed image and a state label, and
 * sends a pulse command to that relay when the image is tapped. A tap arrives as a WIDGET_BUTTON
 * broadcast built by getPendingSelfIntent; onReceive sends the command through setDeviceState,
 * records the expected direction in static flags and redraws through onUpdate and updateAppWidget.
 * The command's callback sends another WIDGET_BUTTON broadcast carrying an onResponse extra, which
 * onReceive routes to updateOnResponse to show opening, closing or processing text. The static
 * flags are shared by every widget of this provider, and each widget's WidgetInfo row in Realm
 * supplies its device data on every pass.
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

import retrofit2.Response;

/**
 * Implementation of App Widget functionality.
 */
public class DeviceWidget_1row2col extends AppWidgetProvider {

    /**
     * Set by every tap in onReceive; updateAppWidget consumes it to show the loader and start the
     * tap block.
     */
    private static boolean btnPressedNow = false;
    /**
     * True for 2.5 seconds after a tap is drawn; while it holds, onReceive sends no new command.
     */
    private static boolean btnPressed = false;
    static boolean bOpened = false;
        public static String ACTION_WIDGET_RECEIVER = "ActionReceiverWidget";
        /**
         * Action for both tap broadcasts and command-result broadcasts; the onResponse extra tells
         * them apart.
         */
        public static String WIDGET_BUTTON = "com.SyneDor.SyneDor.WIDGET_BUTTON";

    /**
     * Set by a tap on a relay with the garage sensor enabled. Cleared when the sensor reports the
     * expected state, or after the 20 second timeout in updateOnResponse; while it is set,
     * updateAppWidget writes neither Open nor Closed.
     */
    private static boolean isAnimationRunning = false;
    /**
     * Direction of the running move: true when the tap came while the state was OPENED.
     */
    private static boolean isClosing = false;


    /**
     * PendingIntent matching ignores extras but compares the data URI, so putting the widget id in
     * the URI gives each widget its own broadcast. Without it, request code 0 and
     * FLAG_UPDATE_CURRENT would make all widgets share one intent, and the last widget's id would
     * win.
     */
    private PendingIntent getPendingSelfIntent(Context context, String action, int appWidgetId) {
        Intent intent = new Intent(context, getClass());
        intent.setAction(action);
        intent.putExtra("widgetID", appWidgetId);
        intent.setData(Uri.withAppendedPath(Uri.parse("syneDor://widget/id/"), String.valueOf(appWidgetId)));
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Draws the result of a command. The new RemoteViews holds only the changed views and is
     * applied with partiallyUpdateAppWidget, so the rest of the widget is kept; the loader is
     * hidden first.
     */
    void updateOnResponse(Context context, AppWidgetManager appWidgetManager, int appWidgetId){

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_device_1row_2columns);
        views.setViewVisibility(R.id.http_request_loader, View.GONE);

        Realm realm = Realm.getDefaultInstance();
        WidgetInfo widgetInfo = realm.where(WidgetInfo.class).equalTo("widgetID", appWidgetId).findFirst();

        if(null != widgetInfo){

            if(widgetInfo.getDevice().getRelay().getConfigs().realmGet$garage_sensor_enabled()){

                if(isClosing){

                    views.setTextViewText(R.id.widget_device_state,context.getString(R.string.formsLabelsClosing));
                    views.setTextColor(R.id.widget_device_state, context.getColor(R.color.widget_blue));
                }else {

                    views.setTextViewText(R.id.widget_device_state,context.getString(R.string.formsLabelsOpening));
                    views.setTextColor(R.id.widget_device_state, context.getColor(R.color.widget_blue));
                }

                // If after 20 seconds no sensor update has ended the move, the flag is cleared and
                // a full redraw shows the actual Open or Closed state.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed( () -> {

                    if(isAnimationRunning){
                        isAnimationRunning = false;
                        updateAppWidget(context, appWidgetManager, appWidgetId);
                    }

                }, 20000);

            }else {

                // Without a sensor the outcome is unknown, so Processing is shown for 4 seconds
                // and then hidden.
                views.setTextViewText(R.id.widget_device_state,context.getString(R.string.formsLabelsProcessing));
                views.setViewVisibility(R.id.widget_device_state, View.VISIBLE);

                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed( () -> {

                    views.setViewVisibility(R.id.widget_device_state, View.GONE);
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);

                }, 4000);
            }
        }
        realm.close();
        // Runs at once; the delayed tasks above apply their own later updates.
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
    }

    /**
     * Full redraw from the widget's WidgetInfo row, replacing every view through updateAppWidget.
     * With no row, only the click handler is set.
     */
    void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

        Realm realm = Realm.getDefaultInstance();
        WidgetInfo widgetInfo = realm.where(WidgetInfo.class).equalTo("widgetID", appWidgetId).findFirst();

        context.getString(R.string.app_name);

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_device_1row_2columns);

        if(null != widgetInfo) {

            // The first redraw with a fresh tap and no block active shows the loader and blocks
            // new commands for 2.5 seconds; clearing btnPressedNow makes later redraws skip this
            // until the next tap.
            if(!btnPressed && btnPressedNow){

                Handler handler = new Handler(Looper.getMainLooper());
                Runnable r = () -> btnPressed = false;
                views.setViewVisibility(R.id.http_request_loader, View.VISIBLE);
                handler.postDelayed(r,2500);
                btnPressed = true;
                btnPressedNow = false;
            }

            Relay relay = widgetInfo.getDevice().getRelay();

            views.setTextViewText(R.id.widget_device_name, widgetInfo.getDevice().getDeviceNameForGrid());

            boolean isOpen = false;
            // isOpen is true only when the sensor is enabled and the state is exactly OPENED;
            // without a sensor it stays false and the closed image is used.
            if(relay.getConfigs().realmGet$garage_sensor_enabled()){

                isOpen = relay.getGarage_state().compareTo("OPENED")==0;
                // A move ends when the sensor reaches its target: closing and no longer OPENED, or
                // opening and now OPENED.
                if(isAnimationRunning && isClosing && !isOpen){

                    isAnimationRunning = false;
                }

                if(isAnimationRunning && !isClosing && isOpen){

                    isAnimationRunning = false;
                }

                if(!isAnimationRunning){

                    if(isOpen){

                        views.setTextViewText(R.id.widget_device_state,context.getString(R.string.formsLabelsOpen));
                        views.setTextColor(R.id.widget_device_state, context.getColor(R.color.widget_green));

                    }else {

                        views.setTextViewText(R.id.widget_device_state,context.getString(R.string.formsLabelsClosed));
                        views.setTextColor(R.id.widget_device_state, context.getColor(R.color.widget_red));
                    }
                }

                views.setViewVisibility(R.id.widget_device_state, View.VISIBLE);

            }else {

                // No sensor: no state text is written here, only its colour.
                views.setTextColor(R.id.widget_device_state, context.getColor(R.color.widget_blue));
            }

            // The image family comes from the configured icon, compared without regard to case;
            // unknown values fall back to the garage gate images.
            if(relay.getConfigs().getGarage_icon().equalsIgnoreCase("GARAGE")){

                if (isOpen){
                    views.setImageViewResource(R.id.widget_image, R.drawable.garrage_gate_open);
                } else {
                    views.setImageViewResource(R.id.widget_image, R.drawable.garrage_gate_closed);
                }
            } else if (relay.getConfigs().getGarage_icon().equalsIgnoreCase("DOOR")){

                if (isOpen){
                    views.setImageViewResource(R.id.widget_image, R.drawable.door_opened);
                } else {
                    views.setImageViewResource(R.id.widget_image, R.drawable.door_closed);
                }
            } else if (relay.getConfigs().getGarage_icon().equalsIgnoreCase("BARRIER")){

                if (isOpen){
                    views.setImageViewResource(R.id.widget_image, R.drawable.barrier_open);

                } else {
                    views.setImageViewResource(R.id.widget_image, R.drawable.barrier_closed);
                }
            } else if (relay.getConfigs().getGarage_icon().equalsIgnoreCase("SLIDING_GATE")){

                if (isOpen){
                    views.setImageViewResource(R.id.widget_image, R.drawable.gate_opened);
                } else {
                    views.setImageViewResource(R.id.widget_image, R.drawable.gate_closed);
                }
            } else {

                if (isOpen){
                    views.setImageViewResource(R.id.widget_image, R.drawable.garrage_gate_open);
                } else {
                    views.setImageViewResource(R.id.widget_image, R.drawable.garrage_gate_closed);
                }
            }
        }

        realm.close();
        // The tap handler is attached on every redraw because updateAppWidget replaces the whole
        // view set.
        views.setOnClickPendingIntent(R.id.widget_image, getPendingSelfIntent(context, WIDGET_BUTTON, appWidgetId));
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Routes broadcasts: boot, unlock and screen-on are only logged, and WIDGET_BUTTON is either a
     * command result (onResponse extra) or a tap. Other actions, including the standard update
     * broadcast, are left to super, which calls onUpdate.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        Log.d("widget",intent.getAction());

        if(Intent.ACTION_USER_PRESENT.equals(intent.getAction()) || Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
                || Intent.ACTION_SCREEN_ON.equals(
                intent.getAction())) {

            Log.d("widget","2 "+intent.getAction());

        }
        else if (WIDGET_BUTTON.equals(intent.getAction())) {

            Bundle extras = intent.getExtras();
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisWidget = new ComponentName(context, DeviceWidget_1row2col.class);
            appWidgetManager.getAppWidgetIds(thisWidget);

            if (extras != null) {

                int appWidgetID = (Integer) extras.get("widgetID");
                // Result broadcasts from setDeviceState end here without sending anything.
                if(null != extras.get("onResponse")){
                    updateOnResponse(context, appWidgetManager,appWidgetID);
                    return;
                }

                Realm realm = Realm.getDefaultInstance();
                WidgetInfo widgetInfo = realm.where(WidgetInfo.class).equalTo("widgetID", appWidgetID).findFirst();


                // A tap is ignored while the 2.5 second block holds. copyFromRealm gives an
                // unmanaged SmartDevice that stays usable in the async callback after this Realm
                // is closed.
                if(null != widgetInfo && !btnPressed) {

                    setDeviceState(context,realm.copyFromRealm(widgetInfo.getDevice()),widgetInfo.getWidgetID());

                    // The direction comes from the state before the command: a door that reads
                    // OPENED is expected to close.
                    if(widgetInfo.getDevice().getRelay().getConfigs().realmGet$garage_sensor_enabled()){

                        if(widgetInfo.getDevice().getRelay().getGarage_state().compareTo("OPENED")==0){
                            isClosing = true;
                        }else{
                            isClosing = false;
                        }
                        isAnimationRunning = true;
                    }
                }
                realm.close();

                // Set even when the tap was ignored; the redraw still runs for this widget.
                btnPressedNow = true;
                onUpdate(context, appWidgetManager, new int[] {appWidgetID});
            }
        }
    }

    private void setDeviceState(Context context, SmartDevice smartDevice, int widgetID){
        setDeviceState(context, smartDevice, widgetID, true);
    }

    /**
     * Sends a pulse to the device's relay using the stored access token. Every branch of the
     * callback ends in one onResponse broadcast to this provider, either directly or through the
     * retried call; passing false on the retry stops a second 401 from retrying again.
     */
    private void setDeviceState(Context context, SmartDevice smartDevice, int widgetID, boolean retryOn401){

        if(smartDevice == null) {
            return;
        }

        CommandDeviceService commandDeviceService = new CommandDeviceService();
        commandDeviceService.setState(context,null,
                smartDevice.getId(), new PulsePostBody(smartDevice.getRelay().getRelayNumber(),true),
                AppPreferences.getAccessToken(context), 0, new RequestCallback() {
                    @Override
                    public void callback(Response response) {

                        Log.e("set garage state","response "+response.code());
                        if(response.isSuccessful()) {

                            // Addressed to this provider with WIDGET_BUTTON and the widget's data
                            // URI, so onReceive picks it up and the onResponse extra sends it on
                            // to updateOnResponse.
                            Intent intentBackground = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, DeviceWidget_1row2col.class);
                            intentBackground.setAction(DeviceWidget_1row2col.WIDGET_BUTTON);
                            intentBackground.putExtra("onResponse", "");
                            intentBackground.putExtra("widgetID", widgetID);
                            intentBackground.setData(Uri.withAppendedPath(Uri.parse("syneDor://widget/id/"), String.valueOf(widgetID)));

                            int[] appWidgetIds = new int[]{widgetID};
                            intentBackground.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
                            context.sendBroadcast(intentBackground);

                        }else if(response.code() == 401) {

                            // When a new token is obtained, the command is resent once. That second
                            // call does its own onResponse broadcast.
                            if (retryOn401 && GlobalUtils.getNewAccessTokenWidget(context)){

                                DeviceWidget_1row2col.this.setDeviceState(context, smartDevice, widgetID, false);
                            } else {

                                Intent intentBackground = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, DeviceWidget_1row2col.class);
                                intentBackground.setAction(DeviceWidget_1row2col.WIDGET_BUTTON);
                                intentBackground.putExtra("onResponse", "");
                                intentBackground.putExtra("widgetID", widgetID);
                                intentBackground.setData(Uri.withAppendedPath(Uri.parse("syneDor://widget/id/"), String.valueOf(widgetID)));

                                int[] appWidgetIds = new int[]{widgetID};
                                intentBackground.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
                                context.sendBroadcast(intentBackground);
                            }
                        } else {

                            Intent intentBackground = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, DeviceWidget_1row2col.class);
                            intentBackground.setAction(DeviceWidget_1row2col.WIDGET_BUTTON);
                            intentBackground.putExtra("onResponse", "");
                            intentBackground.putExtra("widgetID", widgetID);
                            intentBackground.setData(Uri.withAppendedPath(Uri.parse("syneDor://widget/id/"), String.valueOf(widgetID)));

                            int[] appWidgetIds = new int[]{widgetID};
                            intentBackground.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
                            context.sendBroadcast(intentBackground);
                        }
                    }
                });
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // Each id is redrawn on its own from its own WidgetInfo row.
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onDeleted(final Context context, final int[] appWidgetIds) {

        Realm realm = Realm.getDefaultInstance();
        // Rows for every deleted widget are removed.
        realm.executeTransaction( r -> {
            for (int appWidgetId : appWidgetIds) {
                r.where(WidgetInfo.class).equalTo("widgetID",appWidgetId).findAll().deleteAllFromRealm();
            }
        });
        realm.close();
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }

}
