/*
 * Periodic job that refreshes sensor-equipped garage widgets when the screen comes on after being
 * off at the previous run. Each run stores the current screen state in AppPreferences and
 * reschedules itself through GlobalUtils.scheduleJob, which keeps the chain going. On an off-to-on
 * change, and only when SocketService is not running, a background thread walks every WidgetInfo
 * row. For each sensor relay it fetches the garage state synchronously, then broadcasts an update
 * to the provider class matching the widget's stored type.
 */
package com.SyneDor.SyneDor.widget;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.ConditionVariable;
import android.os.PowerManager;
import android.util.Log;

import com.SyneDor.SyneDor.managedevice.models.WidgetInfo;
import com.SyneDor.SyneDor.managedevice.services.SocketService;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.commands.CommandDeviceService;
import com.SyneDor.SyneDor.utils.GlobalUtils;

import io.realm.Realm;
import io.realm.RealmResults;

public class WidgetUpdateService extends JobService
{
    @Override
    public boolean onStartJob(JobParameters params)
    {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);

        boolean Locked;

        // The screen state saved by the previous run, or set to true by onEnabled when the first
        // widget is placed.
        boolean bLastScreenLocked = AppPreferences.getLastScreenLocked(getApplicationContext());

        if (!powerManager.isInteractive())
        { // если экран выключен
            Locked = true;
            Log.d("WidgetUpdateService", "onStartJob locked " + bLastScreenLocked);

        }
        else
        {
            Locked = false;
            Log.d("WidgetUpdateService", "onStartJob " + bLastScreenLocked);
            // Trace: the previous run saved true (screen off) and this run finds the screen on, so
            // it polls once. This run then saves false, so no further polling happens until the
            // screen has been seen off again.
            if (bLastScreenLocked)
            {
                Log.d("WidgetUpdateService", "Unlocked! Do real job " + bLastScreenLocked);
                if (!GlobalUtils.isMyServiceRunning(SocketService.class, getApplicationContext()))
                {
                    Log.d("WidgetUpdateService", "SocketService not running! poll devices");
                    // JobService callbacks run on the main thread, so the blocking requests run on
                    // a separate thread.
                    Thread t = new Thread(() ->
                    {
                        // Realm instances are confined to their thread, so this thread opens its
                        // own and closes it after the loop.
                        Realm r = Realm.getDefaultInstance();
                        RealmResults<WidgetInfo> results = r.where(WidgetInfo.class).findAll();
                        for (WidgetInfo info  : results)
                        {
                            if (info.getDevice() == null)
                            {
                                continue;
                            }
                            if (info.getDevice().getRelay() == null)
                            {
                                continue;
                            }
                            if (!info.getDevice().getRelay().getConfigs().realmGet$garage_sensor_enabled())
                            {
                                continue;
                            }

                            Log.d("WidgetUpdateService", "widget " + info.getWidgetID());

                            Intent update = null;
                            // The type is stored as an enum ordinal. Rows of any other type leave
                            // update null and are skipped.
                            if (info.type == WidgetInfo.WidgetType.wt_1row_2col.ordinal())
                            {
                               update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE,
                                        null, Realm.getApplicationContext(), DeviceWidget_1row2col.class);
                            }
                            else if (info.type == WidgetInfo.WidgetType.wt_1row_4col.ordinal())
                            {
                                update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE,
                                        null, Realm.getApplicationContext(), DeviceWidget_1row4col.class);
                            }
                            if (update == null)
                            {
                                continue;
                            }
                            int[] wIDs = new int[1];
                            wIDs[0] = info.getWidgetID();
                            update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, wIDs);

                            // Starts closed. block() below waits until the request thread calls
                            // open(), so the broadcast follows the finished request.
                            ConditionVariable lock = new ConditionVariable(false);
                            // The ID is read here because managed Realm objects cannot be accessed
                            // from the inner thread.
                            int id = info.getDevice().getId();
                            new Thread(() ->
                            {
                                if (Realm.getApplicationContext() != null)
                                {
                                    CommandDeviceService cds = new CommandDeviceService();
                                    cds.getGarageStateSync(Realm.getApplicationContext(), id,
                                            null,
                                            AppPreferences.getAccessToken(Realm.getApplicationContext()));
                                }
                                // open() is reached even when the application context is null, so
                                // block() does not wait for ever in that case.
                                lock.open();
                            }).start();
                            // ждем когда завершит поток запроса
                            lock.block();


                            if (Realm.getApplicationContext() != null)
                            {
                                Log.d("WidgetUpdateService", "Sending broadcast");
                                Realm.getApplicationContext().sendBroadcast(update);
                            }
                            else
                            {
                                Log.d("WidgetUpdateService", "Sending broadcast fail context = null");
                            }
                        }
                        r.close();
                    });
                    t.start();
                }
            }

        }
        // Saved on every run, interactive or not, so the next run can detect an off-to-on change.
        AppPreferences.saveLastScreenLocked(getApplicationContext(), Locked);
        GlobalUtils.scheduleJob(this);

        // false tells JobScheduler no work is pending. The polling thread is not tracked by the
        // job.
        return false;
    }


    @Override
    public boolean onStopJob(JobParameters params)
    {

        Log.d("WidgetUpdateService", "onStopJob");
        // false means the system should not reschedule the job when it is stopped.
        return false;
    }
}
