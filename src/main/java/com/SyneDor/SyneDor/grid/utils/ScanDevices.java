package com.SyneDor.SyneDor.grid.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.SyneDor.SyneDor.grid.interfaces.IDeviceScanning;
import com.SyneDor.SyneDor.managedevice.services.SocketService;
import com.SyneDor.SyneDor.utils.GlobalUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Forwards placeholder-device creation to IDeviceScanning and requests scans of single devices
 * from SocketService.
 */
public class ScanDevices {

    //region Variables

    /**
     * Variables qui contient les threads de refresh.
     */
    private final ArrayList<Thread> threads = new ArrayList<>();

    /**
     * Access Token du user en cours.
     */
    private final String ACCESS_TOKEN = "";

    /**
     * ID du user en cours.
     */
    private final int USER_ID;

    /**
     * Weak reference sur le Context.
     */
    private final WeakReference<Context> weakReference;

    /**
     * Objet pour trigger des méthodes.
     */
    public final IDeviceScanning IDeviceScanning;


    //endregion
    //region Constructor

    /**
     * Constructeur de la classe.
     *
     * @param context
     * @param deviceScanning
     * @param userId
     */
    public ScanDevices(final Context context, final IDeviceScanning deviceScanning, final int userId) {
        weakReference = new WeakReference<>(context);
        IDeviceScanning = deviceScanning;
        USER_ID = userId;
    }

    //endregion
    //region Fetch Wifi State

    /**
     * Se connecte au SocketService et lance le scan de l'appareil par son serial number.
     *
     * @param serialNumber Serial number de l'appareil.
     */
    public void getWifiState(final String serialNumber) {
        // The scan starts only once the bind completes, asynchronously on the main thread. The
        // cast requires SocketService to return its LocalBinder.
        ServiceConnection mConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                SocketService mService = ((SocketService.LocalBinder) iBinder).getSocketInstance();
                mService.scanDeviceBySerialNumber(serialNumber);
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };

        // The bind goes through GlobalUtils.mainActivity rather than the stored context, so
        // mainActivity must be set. BIND_AUTO_CREATE starts the service if it is not running.
        Intent intent = new Intent(GlobalUtils.mainActivity, SocketService.class);
        GlobalUtils.mainActivity.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Crée des appareils vides pour tous les serial numbers donnés.
     *
     * @param url                    Non utilisé.
     * @param allSerialNumbersOnRoom All serial numbers (in the room).
     */
    public void getLastDeviceStatus(String url, ArrayList<String> allSerialNumbersOnRoom) {
        // url is ignored; the list is handed over as it is.
        IDeviceScanning.createEmptyDevicesWithSerialNumbers(allSerialNumbersOnRoom);
    }

    //endregion
    //region Public

    /**
     * Crée empty smart device with Smart Config when a user add a new device.
     *
     * @param serialNumber Serial number du device.
     */
    public void addNewDeviceWithSmartConfig(String serialNumber) {
        // The placeholder device is created before the scan is requested.
        IDeviceScanning.createEmptyDeviceAfterSmartConfig(serialNumber);
        getWifiState(serialNumber);
    }

    /**
     * Interrompt les threads de refresh.
     */
    public void stopThreads() {
        // interrupt only sets a flag, so a thread that never checks it keeps running. The list is
        // cleared anyway, and those threads are no longer tracked.
        for (Thread thread : threads) {
            if (!thread.isInterrupted()) {
                thread.interrupt();
            }
        }

        threads.clear();
    }

    //endregion
}
