/*
 * Configuration screen shown when a 1×4 widget is added. It lists by name the stored devices whose
 * relay type is GARAGE. Done looks up the selected device, returns RESULT_OK with the widget ID
 * and broadcasts a widget update to DeviceWidget_1row4col for that ID. Cancel, having no devices,
 * or a selection with no mapped device returns RESULT_CANCELED instead.
 */
package com.SyneDor.SyneDor.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.db.Realman;
import com.SyneDor.SyneDor.login.activities.LoginActivity;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.managedevice.models.WidgetInfo;
import com.SyneDor.SyneDor.utils.TwoWayHashmap;

import io.realm.RealmList;

import java.util.ArrayList;

public class configActivity_1row_4col extends Activity
{
    int appWidgetId;

    /**
     * Maps each listed device to its display name. getSwapped turns the spinner's selected name
     * back into the device.
     */
    TwoWayHashmap<SmartDevice, String> mapDevices = new TwoWayHashmap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_config_activity);

        RealmList<SmartDevice> devices = Realman.getDeviceHolderWidget(getApplicationContext()).getDevices();

        // With no devices it opens the login screen and cancels setup.
        if (devices.isEmpty())
        {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            cancel();
        }
        else
        {
            ArrayList<String> namesDevices = new ArrayList<>();
            mapDevices = new TwoWayHashmap<>();

            for (SmartDevice device : devices)
            {
                // Only devices with a relay whose type equals "GARAGE", ignoring case, are
                // offered, in list order.
                if (device.getRelay() != null && device.getRelay().getType().equalsIgnoreCase("GARAGE"))
                {
                    mapDevices.put(device, device.getDeviceName());
                    namesDevices.add(device.getDeviceName());
                }
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    this,
                    R.drawable.spinner_item, namesDevices);
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);
            // Apply the adapter to the spinner
            Spinner spinner = findViewById(R.id.spinWidgetDevices);
            spinner.setAdapter(adapter);
        }


        Button btnDone = findViewById(R.id.btn_done);
        btnDone.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                handleSetupWidget();
            }
        });

        Button btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                cancel();
            }
        });
    }


    /**
     * Returns RESULT_CANCELED with the widget ID, which tells the host to drop the new widget. It
     * acts only when the launch intent has extras; without them it sets no result and does not
     * finish.
     */
    private void cancel()
    {
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            appWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);

            Intent res = new Intent();
            res.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            setResult(RESULT_CANCELED, res);
            finish();
        }
    }

    private void handleSetupWidget()
    {
        showAppWidget();
    }


    private void showAppWidget()
    {
        // Starts as INVALID_APPWIDGET_ID in case the extras lack the widget ID.
        appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            appWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);

            Spinner spinner = findViewById(R.id.spinWidgetDevices);
            String curDevice = (String)spinner.getSelectedItem();
            SmartDevice device = mapDevices.getSwapped(curDevice);
            // A selected name with no device mapped to it cancels setup instead of creating the
            // widget.
            if (device == null)
            {
                cancel();
                return;
            }
            Relay relay = device.getRelay();
            // создаем запись отображния виждета
            WidgetInfo info = new WidgetInfo(appWidgetId, 0, device, WidgetInfo.WidgetType.wt_1row_4col.ordinal());



            // если увсе в порядке передаем ok в холущий экран
            Intent res = new Intent();
            res.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);


            // An explicit update broadcast to the 1×4 provider. Its base onReceive routes it to
            // onUpdate, and from there to updateAppWidget, for this one ID.
            Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE,
                    null, this, DeviceWidget_1row4col.class);

            int[] ids = {appWidgetId};
            update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            // Uses the same per-widget data URI scheme as the provider's click intents.
            update.setData(Uri.withAppendedPath(Uri.parse("syneDor://widget/id/"), String.valueOf(appWidgetId)));
            this.sendBroadcast(update);

            // RESULT_OK with the widget ID tells the host that configuration finished and the
            // widget should stay.
            setResult(RESULT_OK, res);
            finish();
        }
    }
}
