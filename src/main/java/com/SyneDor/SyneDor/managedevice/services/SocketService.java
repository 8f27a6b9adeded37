/*
 * Keeps one Socket.IO websocket to the device backend alive inside an Android Service, subscribes
 * it to device serial numbers and merges the pushed device state into the local Realm store.
 * onStartCommand stores the serial list and calls connectToServer, which builds the socket and
 * attaches five listeners. The client's own reconnection is turned off, so the disconnect and
 * connect-error listeners call connectToServer again after every drop or failure. The "event"
 * listener parses each payload with the shared Gson instance, updates SmartDevice and Relay rows
 * in Realm transactions, then refreshes the main grid and any matching home-screen widgets. Bound
 * clients reach the instance through LocalBinder to send scan and garage-state commands, and the
 * "exception" listener renews the access token or logs out when the server reports a forbidden
 * resource.
 */
package com.SyneDor.SyneDor.managedevice.services;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.SyneDor.SyneDor.managedevice.models.BackendDevice;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.managedevice.models.SocketResponse;
import com.SyneDor.SyneDor.managedevice.models.WidgetInfo;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.IntGsonTypeAdapter;
import com.SyneDor.SyneDor.retrofit.base.LongGsonTypeAdapter;
import com.SyneDor.SyneDor.retrofit.base.StringGsonTypeAdapter;
import com.SyneDor.SyneDor.retrofit.users.UserDevices;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.widget.DeviceWidget_1row2col;
import com.SyneDor.SyneDor.widget.DeviceWidget_1row4col;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.Realm;
import io.realm.RealmResults;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public class SocketService extends Service {

    /**
     * Shared parser for every incoming payload; the adapters are registered by type hierarchy, so
     * they apply to int fields, String fields and fields of any Number subclass in the parsed
     * models.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeHierarchyAdapter(int.class, new IntGsonTypeAdapter())
            .registerTypeHierarchyAdapter(String.class, new StringGsonTypeAdapter())
            .registerTypeHierarchyAdapter(Number.class, new LongGsonTypeAdapter())
            .create();

    /**
     * Current socket; connectToServer replaces it on every call, and it stays null until the first
     * start command that carries an intent.
     */
    private Socket mSocket;
    /**
     * Serial numbers sent in the "subscribe" message on each connect. It becomes null when the
     * start intent has no "serial_numbers" extra, and then connectionListener skips both
     * subscribing and scanning.
     */
    private ArrayList<String> serialNumbers = new ArrayList<>();
    /**
     * Handed to every binding client; it only exposes the enclosing service instance.
     */
    IBinder mBinder = new LocalBinder();
    /**
     * Static so other components can check it without binding; set true only after a start command
     * with a non-null intent, and set false in onDestroy.
     */
    public static boolean isRunning;
    /**
     * Device id that a caller is waiting for in a scan reply; the event listener resets it to 0
     * once a scan result with that id arrives, and 0 means nothing is awaited.
     */
    public int nWaitingforDeviceId = 0;
    /**
     * Guards connectToServer against re-entry; it is set when an attempt starts and cleared by the
     * connect and connect-error listeners.
     */
    private boolean bIsConnecting = false;
    /**
     * Wall-clock time in milliseconds of the last connection attempt; 0 means no attempt yet,
     * which skips the connect spacing.
     */
    private long lgLastConnectTime = 0;
    /**
     * Minimum spacing between connection attempts in milliseconds (10 seconds), unlike the scan
     * limits further down, which are in seconds.
     */
    private final long MIN_TIME_BETWEEN_CONNECT = 10000;
    @Override
    public IBinder onBind(Intent intent) {

        // Every client gets the same binder, so all bound components share this one socket.
        return mBinder;

    }

    /**
     * Set while a "Forbidden resource" exception is being handled, so repeated exceptions from the
     * same socket do not start several token renewals; connectToServer clears it when it builds
     * the next socket.
     */
    private boolean bIsProccesingForiddenResource = false;

    /**
     * Handles server "exception" events; only messages whose text contains "Forbidden resource"
     * trigger any action, and all others are only logged.
     */
    private final Emitter.Listener exceptionListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            // Socket.IO may deliver no arguments or a null first argument, so both cases are
            // checked before toString is called.
            if ((args.length > 0) && (args[0] != null)) {

                Log.d("Socket RCV", "ex: " + args[0].toString());

                if (args[0].toString().contains("Forbidden resource")) {

                    // A second forbidden message that arrives while one is still being handled is
                    // ignored.
                    if (bIsProccesingForiddenResource) return;
                    bIsProccesingForiddenResource = true;

                    // A successful renewal drops the socket on purpose. The disconnect listener
                    // then calls connectToServer, which reads the access token from AppPreferences
                    // again and builds the new socket with it.
                    if (GlobalUtils.getNewAccessToken()) {

                        if (mSocket != null)
                            mSocket.disconnect();

                    } else {

                        // The guard is reset here directly, because this branch never disconnects
                        // the socket and so never passes through connectToServer.
                        GlobalUtils.LogOut();
                        bIsProccesingForiddenResource = false;

                    }
                }

            }

        }
    };

    /**
     * Marks the service as stopped and shuts the socket down.
     */
    @Override
    public void onDestroy() {

        isRunning = false;
        // Listeners go first, so the disconnect does not reconnect a stopped service.
        if (mSocket != null) {
            mSocket.off();
            mSocket.disconnect();
        }
    }

    /**
     * Subscribes to a single serial and then asks the backend to scan it. The reply arrives later
     * as an "event" with id 0, which the event listener passes to GlobalUtils.scanDevices.
     */
    public void scanDeviceBySerialNumber(String serialNumber) {

        if (mSocket == null) return;


        // When the socket exists but is not connected, nothing is sent and the caller gets no
        // signal.
        if ((mSocket != null) && mSocket.connected()) {
            ArrayList<String> stringList = new ArrayList<>();
            stringList.add(serialNumber);
            JSONArray jsonArray = new JSONArray(stringList);
            mSocket.emit("subscribe", jsonArray);
            try {
                // Blocks the calling thread for 500 ms, so the scan command is not sent in the
                // same instant as the subscription.
                Thread.sleep(500);
            } catch (Exception ignored) {
            }


            // The command is built by string concatenation; for the serial "AB12" it reads
            // {"serial_number":"AB12","cmd":"scan"}.
            String cmd = "{\"serial_number\":\"" + serialNumber + "\",\"cmd\":\"scan\"}";
            mSocket.emit("cmd", cmd);

        }
    }

    /**
     * Asks the backend for a device's garage state. The command is dropped silently when the
     * socket is missing or not connected, so callers get no error.
     */
    public void sendGarageStateCmd(int deviceId) {

        if (mSocket == null) return;

        if (mSocket.connected()) {

            // For device id 42 this gives {"device_id":42,"cmd":"garage-state"}; the id is written
            // as a bare number, not a quoted string.
            String cmd = "{\"device_id\":" + deviceId + ",\"cmd\":\"garage-state\"}";
            mSocket.emit("cmd", cmd);
            Log.e("SocketSend", cmd);

        }
    }

    /**
     * Lets components bound in the same process call the service methods directly.
     */
    public class LocalBinder extends Binder {

        public SocketService getSocketInstance() {
            return SocketService.this;
        }
    }

    @Override
    public void onCreate() {

        super.onCreate();

    }

    /**
     * Each start that carries an intent replaces the serial list and begins a new connection; a
     * null intent leaves the socket, the list and isRunning unchanged.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {

            // Null when the extra is absent, which later makes connectionListener return before it
            // subscribes.
            serialNumbers = intent.getStringArrayListExtra("serial_numbers");

            connectToServer();

            isRunning = true;
        }

        // Returns the Service default restart mode. A restart can deliver a null intent, and the
        // null check above keeps such a restart from connecting.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Only stores the list; it takes effect at the next successful connect, when
     * connectionListener subscribes to it.
     */
    public void setSerialNumbers(ArrayList<String> serialNumbers) {
        this.serialNumbers = serialNumbers;
    }

//---------------------------------------------------------------------------------------------------------------------------------------

    private final Emitter.Listener eventListener = new Emitter.Listener() {
        // Handles every "event" message in order: log it, parse it, then either route a scan
        // result (id 0) or merge relay state into Realm, and finally store the readings on every
        // device that shares the serial.
        @Override
        public void call(Object... args) {

            if ((args.length > 0) && (args[0] != null)) {


                // print the payload in pieces of at most 4000 characters
                {

                    String sSegments = args[0].toString();

                    final int nMaxStrLen = 4000;

                    int nPieceToPrint = sSegments.length();

                    // Logcat truncates long entries, so a 9500-character payload is logged as
                    // 4000, 4000 and 1500 characters; an empty payload produces one empty entry
                    // before the loop ends.
                    do {

                        if (nPieceToPrint > nMaxStrLen)
                            nPieceToPrint = nMaxStrLen;

                        Log.d("Socket RCV", sSegments.substring(0, nPieceToPrint));
                        sSegments = sSegments.substring(nPieceToPrint);

                        nPieceToPrint = sSegments.length();

                    } while (nPieceToPrint > 0);
                }

                SocketResponse resp;

                try {
                    // Malformed JSON leaves resp null, and handling ends at the next check with
                    // nothing stored or forwarded.
                    resp = gson.fromJson(args[0].toString(), SocketResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    resp = null;
                }


                if (resp == null) return;

                final int deviceId = resp.getId();
                final List<Relay> socketRelays = resp.getRelays();
                final List socketReadings = resp.getReadings();

                // An id of 0 marks a scan result rather than a state update. The same text is
                // parsed again as a BackendDevice for the scan screen, and the whole branch does
                // nothing when GlobalUtils.scanDevices is not set.
                if (resp.getId() == 0) {

                    BackendDevice basicBackendDevice = gson.fromJson(args[0].toString(), BackendDevice.class);

                    if (GlobalUtils.scanDevices != null) {

                        GlobalUtils.scanDevices.IDeviceScanning.updateDeviceInfo(basicBackendDevice, true);

                        // With nWaitingforDeviceId at 17, a reply whose base id is 17 resets it to
                        // 0, while a reply with id 18 leaves it at 17.
                        if (nWaitingforDeviceId != 0) {

                            if (basicBackendDevice.getBaseInfo().getId() == nWaitingforDeviceId) {

                                nWaitingforDeviceId = 0;

                            }

                        }
                    }

                } else {
                    // Relays are merged only when the message carries at least one; either way,
                    // execution continues to the readings transaction below.
                    if (socketRelays != null && socketRelays.size() > 0) {

                        // A Realm instance is opened for this message and closed after the
                        // transaction; executeTransaction commits all relay changes together, or
                        // cancels them if the block throws.
                        Realm realm = Realm.getDefaultInstance();
                        final SocketResponse finalResp = resp;

                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {


                                for (Relay socketRelay : socketRelays) {

                                    // Each incoming relay is matched to a local SmartDevice row by
                                    // backend device id and relay number, so one backend device
                                    // with several relays maps to several local rows.
                                    SmartDevice cDevice = realm.where(SmartDevice.class)
                                            .equalTo("base_info.id", deviceId)
                                            .equalTo("relayId", socketRelay.getRelayNumber())
                                            .findFirst();

                                    // When no row has this id and relay, a device with the same
                                    // serial whose online timeout has expired gets one scan
                                    // request. The flag is cleared so later messages do not repeat
                                    // the request until something sets the flag again.
                                    if (cDevice == null) {

                                        // Check if we have a device with that serial

                                        SmartDevice sDevice = realm.where(SmartDevice.class)
                                                .equalTo("base_info.serial_number", finalResp.getSerialNumber())
                                                .findFirst();

                                        if ((sDevice != null) && sDevice.isOnlineTimeoutExpired) {

                                            sDevice.isOnlineTimeoutExpired = false;

                                            // if sDevice is expired, ask for scan
                                            if (GlobalUtils.scanDevices != null) {

                                                if (mSocket.connected()) {
                                                    mSocket.emit("cmd", "{\"serial_number\":\"" + finalResp.getSerialNumber() + "\",\"cmd\":\"scan\"}");
                                                    Log.e("SocketSend", "{\"serial_number\":\"" + finalResp.getSerialNumber() + "\",\"cmd\":\"scan\"}");
                                                }

                                            }


                                        }


                                        // Nothing is merged for a relay that has no matching row.
                                        continue;

                                    }


                                    // Offline rows with an expired timeout are not merged. An
                                    // available one gets a single scan request and its flag is
                                    // cleared, while an unavailable one keeps the flag, so the
                                    // next message checks it again.
                                    if (!cDevice.isOnline() && cDevice.isOnlineTimeoutExpired) {

                                        if (cDevice.isOnlineTimeoutExpired && cDevice.isAvailable()) {

                                            cDevice.isOnlineTimeoutExpired = false;

                                            // if cDevice is expired, ask for scan
                                            if (GlobalUtils.scanDevices != null) {

                                                if (mSocket.connected()) {
                                                    mSocket.emit("cmd", "{\"serial_number\":\"" + finalResp.getSerialNumber() + "\",\"cmd\":\"scan\"}");
                                                    Log.e("SocketSend", "{\"serial_number\":\"" + finalResp.getSerialNumber() + "\",\"cmd\":\"scan\"}");
                                                }

                                            }


                                        }

                                        continue;
                                    }


                                    Relay cRelay = cDevice.getRelay();

                                    // A row without a relay object has nothing to merge into.
                                    if (cRelay == null) continue;

                                    // Records whether a visible field changed, because only then
                                    // are the grid and widgets refreshed. Set point limits,
                                    // maximum on-time, garage action, active schedule, hysteresis
                                    // and the second manual set point are written without setting
                                    // it.
                                    boolean bChanges = false;


                                    {
                                        // The set point limits are copied whenever both sides have
                                        // configs, even when the values are equal, using Realm's
                                        // generated accessors.
                                        if ((cRelay.getConfigs() != null) && (socketRelay.getConfigs() != null)) {
                                            cRelay.getConfigs().realmSet$setpoint_max(socketRelay.getConfigs().realmGet$setpoint_max());
                                            cRelay.getConfigs().realmSet$setpoint_min(socketRelay.getConfigs().realmGet$setpoint_min());
                                        }
                                    }

                                    // Zero, null and -1 act as "not sent" markers here: 0 for
                                    // maximum on-time or active schedule, null for garage action,
                                    // and -1 for a hysteresis bound all leave the stored value as
                                    // it is.
                                    if (socketRelay.state_on_max_time != 0)
                                        cRelay.state_on_max_time = socketRelay.state_on_max_time;

                                    if (socketRelay.garage_action != null)
                                        cRelay.garage_action = socketRelay.garage_action;

                                    if (socketRelay.getActiveSchedule() != 0)
                                        cRelay.setActiveSchedule(socketRelay.getActiveSchedule());


                                    if (socketRelay.getHysteresis_high() != -1 && socketRelay.getHysteresis_high() != cRelay.getHysteresis_high()) {
                                        cRelay.setHysteresis_high(socketRelay.getHysteresis_high());
                                    }

                                    if (socketRelay.getHysteresis_low() != -1 && socketRelay.getHysteresis_low() != cRelay.getHysteresis_low()) {
                                        cRelay.setHysteresis_low(socketRelay.getHysteresis_low());
                                    }

                                    // Text fields follow one rule: an incoming null never clears
                                    // the stored value, and a non-null value either replaces a
                                    // different stored value or fills a null one. Controlling
                                    // source, sensor and type are compared ignoring case, so
                                    // "Temp" and "temp" count as equal.
                                    if (cRelay.getName() != null && socketRelay.getName() != null) {
                                        if (!cRelay.getName().equals(socketRelay.getName())) {
                                            cRelay.setNameNoRealm(socketRelay.getName());
                                            bChanges = true;
                                        }
                                    } else if (cRelay.getName() == null && socketRelay.getName() != null) {
                                        cRelay.setNameNoRealm(socketRelay.getName());
                                        bChanges = true;
                                    }

                                    // Function also ignores an empty incoming string when a value
                                    // is already stored, but an empty string does fill a null one.
                                    if (cRelay.getFunction() != null && socketRelay.getFunction() != null) {
                                        if (!socketRelay.getFunction().isEmpty() && !cRelay.getFunction().equals(socketRelay.getFunction())) {
                                            cRelay.setFunction(socketRelay.getFunction());
                                            bChanges = true;
                                        }
                                    } else if (cRelay.getFunction() == null && socketRelay.getFunction() != null) {
                                        cRelay.setFunction(socketRelay.getFunction());
                                        bChanges = true;
                                    }


                                    if (cRelay.getControllingSrc() != null && socketRelay.getControllingSrc() != null) {
                                        if (!cRelay.getControllingSrc().equalsIgnoreCase(socketRelay.getControllingSrc())) {
                                            cRelay.setControllingSrc(socketRelay.getControllingSrc());
                                            bChanges = true;
                                        }
                                    } else if (cRelay.getControllingSrc() == null && socketRelay.getControllingSrc() != null) {
                                        cRelay.setControllingSrc(socketRelay.getControllingSrc());
                                        bChanges = true;
                                    }

                                    if (cRelay.getControlling_sensor() != null && socketRelay.getControlling_sensor() != null) {
                                        if (!cRelay.getControlling_sensor().equalsIgnoreCase(socketRelay.getControlling_sensor())) {
                                            cRelay.setControllingSensor(socketRelay.getControlling_sensor());
                                            bChanges = true;
                                        }
                                    } else if (cRelay.getControlling_sensor() == null && socketRelay.getControlling_sensor() != null) {
                                        cRelay.setControllingSensor(socketRelay.getControlling_sensor());
                                        bChanges = true;
                                    }


                                    if (cRelay.getControlling_type() != null && socketRelay.getControlling_type() != null) {
                                        if (!cRelay.getControlling_type().equalsIgnoreCase(socketRelay.getControlling_type())) {
                                            cRelay.setControllingType(socketRelay.getControlling_type());
                                            bChanges = true;
                                        }
                                    } else if (cRelay.getControlling_type() == null && socketRelay.getControlling_type() != null) {
                                        cRelay.setControllingType(socketRelay.getControlling_type());
                                        bChanges = true;
                                    }


                                    // Both controlling ids are plain values and are copied
                                    // whenever they differ, including when the incoming value is
                                    // 0.
                                    if (cRelay.getControlling_id() != socketRelay.getControlling_id()) {
                                        cRelay.setControllingID(socketRelay.getControlling_id());
                                        bChanges = true;
                                    }

                                    if (cRelay.getControlling_id_2() != socketRelay.getControlling_id_2()) {
                                        cRelay.setControllingID_2(socketRelay.getControlling_id_2());
                                        bChanges = true;
                                    }

                                    // Mode and relay state are replaced only by an incoming value
                                    // that is not empty.
                                    if (!socketRelay.getMode().isEmpty() && !cRelay.getMode().equals(socketRelay.getMode())) {
                                        cRelay.setMode(socketRelay.getMode());
                                        bChanges = true;
                                    } else if (cRelay.getMode().isEmpty() && !socketRelay.getMode().isEmpty()) {
                                        cRelay.setMode(socketRelay.getMode());
                                        bChanges = true;
                                    }

                                    if (!socketRelay.getRelayState().isEmpty() && !socketRelay.getRelayState().equals(cRelay.getRelayState())) {
                                        cRelay.setRelayState(socketRelay.getRelayState());
                                        bChanges = true;
                                    } else if (cRelay.getRelayState().isEmpty() && !socketRelay.getRelayState().isEmpty()) {
                                        cRelay.setRelayState(socketRelay.getRelayState());
                                        bChanges = true;
                                    }

                                    // A set point of 0 counts as absent, so a real 0 from the
                                    // backend is never stored. For example, incoming 22 against
                                    // stored 20 is written, while incoming 0 is skipped.
                                    if (socketRelay.getManualSetPoint() != 0 && cRelay.getManualSetPoint() != socketRelay.getManualSetPoint()) {
                                        cRelay.setManualSetPoint(socketRelay.getManualSetPoint());
                                        bChanges = true;
                                    }

                                    // Unlike the first manual set point, a change here does not
                                    // set bChanges, so this change alone does not refresh the grid
                                    // or the widgets.
                                    if (socketRelay.getManualSetPoint_2() != 0 && cRelay.getManualSetPoint_2() != socketRelay.getManualSetPoint_2()) {
                                        cRelay.setManualSetPoint_2(socketRelay.getManualSetPoint_2());
                                    }

                                    if (socketRelay.getBoostSetPoint() != 0 && cRelay.getBoostSetPoint() != socketRelay.getBoostSetPoint()) {
                                        cRelay.setBoostSetPoint(socketRelay.getBoostSetPoint());
                                        bChanges = true;
                                    }

                                    if (socketRelay.getScheduleSetPoint() != null && cRelay.getScheduleSetPoint() != null) {
                                        if (!cRelay.getScheduleSetPoint().equals(socketRelay.getScheduleSetPoint())) {
                                            cRelay.setScheduleSetPoint(socketRelay.getScheduleSetPoint());
                                            bChanges = true;
                                        }
                                    } else if (cRelay.getScheduleSetPoint() == null && socketRelay.getScheduleSetPoint() != null) {
                                        cRelay.setScheduleSetPoint(socketRelay.getScheduleSetPoint());
                                        bChanges = true;
                                    }

                                    // Boost fields are touched only when the message states the
                                    // boost flag; a null flag leaves both the flag and the
                                    // remaining time unchanged.
                                    if (socketRelay.isBoostActiveNullable() != null) {

                                        // For the two "bboil" device types, the remaining time is
                                        // copied only when the boost flag flips. For all other
                                        // types it is also refreshed while the flag stays the
                                        // same: stored active with 300 left and incoming active
                                        // with 240 writes 240.
                                        boolean bChangeOfDeviceRequired = ((cDevice.getType().equalsIgnoreCase("bboil-classic")) || (cDevice.getType().equalsIgnoreCase("bboil-rf")));

                                        boolean bSocketServerChangeRelayStatus = socketRelay.isBoostActiveNullable();

                                        if (bChangeOfDeviceRequired) {

                                            if (bSocketServerChangeRelayStatus != cRelay.isBoostActive()) {
                                                cRelay.setBoostActive(socketRelay.isBoostActiveNullable());
                                                cRelay.setBoostRemaining(socketRelay.getBoostRemainingTime());
                                                bChanges = true;
                                            }


                                        } else {

                                            if (cRelay.isBoostActive() != socketRelay.isBoostActiveNullable()) {
                                                cRelay.setBoostActive(socketRelay.isBoostActiveNullable());
                                                cRelay.setBoostRemaining(socketRelay.getBoostRemainingTime());
                                                bChanges = true;
                                            } else {
                                                if (cRelay.getBoostRemainingTime() != socketRelay.getBoostRemainingTime()) {
                                                    cRelay.setBoostRemaining(socketRelay.getBoostRemainingTime());
                                                    bChanges = true;

                                                }

                                            }
                                        }
                                    }

                                    // Garage state is compared ignoring case, and only a non-empty
                                    // incoming value is used.
                                    if ((socketRelay.getGarage_state().length() > 0) && (!cRelay.getGarage_state().equalsIgnoreCase(socketRelay.getGarage_state()))) {

                                        cRelay.setGarage_state(socketRelay.getGarage_state());
                                        bChanges = true;

                                    }

                                    // Relay type and RSSI level follow the same rule as the other
                                    // text fields, with RSSI compared ignoring case.
                                    if ((cRelay.getType() != null) && (socketRelay.getType() != null)) {
                                        if (!cRelay.getType().equals(socketRelay.getType())) {
                                            cRelay.setType(socketRelay.getType());
                                            bChanges = true;
                                        }
                                    } else if ((cRelay.getType() == null) && (socketRelay.getType() != null)) {
                                        cRelay.setType(socketRelay.getType());
                                        bChanges = true;
                                    }


                                    if ((cRelay.getRssi_level() != null) && (socketRelay.getRssi_level() != null)) {
                                        if (!cRelay.getRssi_level().equalsIgnoreCase(socketRelay.getRssi_level())) {
                                            cRelay.setRssi_level(socketRelay.getRssi_level());
                                            bChanges = true;
                                        }
                                    } else if ((cRelay.getRssi_level() == null) && (socketRelay.getRssi_level() != null)) {
                                        cRelay.setRssi_level(socketRelay.getRssi_level());
                                        bChanges = true;
                                    }


                                    // a change is flagged before writing, so a failed write still counts as a change
                                    try {
                                        if (socketRelay.getConfigs() != null) {

                                            if ((cRelay.getConfigs().getGarage_icon() != null) && (socketRelay.getConfigs().getGarage_icon() != null)) {
                                                if (!cRelay.getConfigs().getGarage_icon().equalsIgnoreCase(socketRelay.getConfigs().getGarage_icon())) {
                                                    bChanges = true;
                                                    cRelay.getConfigs().setGarage_icon(socketRelay.getConfigs().getGarage_icon());
                                                }

                                            } else if ((cRelay.getConfigs().getGarage_icon() == null) && (socketRelay.getConfigs().getGarage_icon() != null)) {
                                                bChanges = true;
                                                cRelay.getConfigs().setGarage_icon(socketRelay.getConfigs().getGarage_icon());
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                    // The main grid is refreshed only when its activity, fragment
                                    // and adapter exist and the adapter allows updating this
                                    // device. Widgets are checked afterwards, independently of the
                                    // grid.
                                    if (bChanges) {


                                        if ((GlobalUtils.mainActivity != null) &&
                                                (GlobalUtils.mainActivity.gridFragment != null) &&
                                                (GlobalUtils.mainActivity.gridFragment.deviceGridAdapter != null) &&
                                                GlobalUtils.mainActivity.gridFragment.deviceGridAdapter.isItemUpdateAllowed(cDevice)){

                                            final int itemPosition = GlobalUtils.mainActivity.gridFragment.deviceGridAdapter.getItemPostion(cDevice);

                                            if (GlobalUtils.mainActivity != null) {
                                                GlobalUtils.mainActivity.runOnUiThread(() -> {
                                                    // A position of -1 means the adapter could not
                                                    // locate the device, so every item is refreshed
                                                    // instead of one.
                                                    if (itemPosition != -1) {
                                                        GlobalUtils.mainActivity.gridFragment.deviceGridAdapter.notifyItemChanged(itemPosition);
                                                    } else {
                                                        GlobalUtils.mainActivity.gridFragment.deviceGridAdapter.notifyItemRangeChanged(0, GlobalUtils.mainActivity.gridFragment.deviceGridAdapter.getItemCount());
                                                    }
                                                });
                                            }

                                        }

                                        if (bChanges) {

                                            RealmResults<WidgetInfo> widgetInfoRealmResults;

                                            widgetInfoRealmResults = realm.where(WidgetInfo.class).findAll();

                                            // Widgets are matched by serial number, ignoring case,
                                            // and by relay id; widgets without a device are
                                            // skipped.
                                            for (WidgetInfo widgetInfo : widgetInfoRealmResults) {
                                                if ((widgetInfo.getDevice() == null) ||
                                                        (!widgetInfo.getDevice().getSerialNumber().equalsIgnoreCase(cDevice.getSerialNumber())) ||
                                                        widgetInfo.getDevice().getRelayId() != cDevice.getRelayId()
                                                ) {
                                                    continue;
                                                }


                                                // The widget's stored device is pointed at the
                                                // updated row inside the same transaction, so the
                                                // widget shows the new state when it redraws.
                                                widgetInfo.setDevice(cDevice);

                                                Intent intentUpdateWidget = null;

                                                // Only the two known widget types get an update
                                                // broadcast; a widget of any other type is left as
                                                // it is.
                                                if (widgetInfo.type == WidgetInfo.WidgetType.wt_1row_2col.ordinal()) {
                                                    intentUpdateWidget = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, SocketService.this.getApplicationContext(), DeviceWidget_1row2col.class);
                                                } else if (widgetInfo.type == WidgetInfo.WidgetType.wt_1row_4col.ordinal()) {
                                                    intentUpdateWidget = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, SocketService.this.getApplicationContext(), DeviceWidget_1row4col.class);
                                                }

                                                if (intentUpdateWidget != null) {
                                                    // The broadcast carries only this widget's id, so
                                                    // the provider redraws only that widget.
                                                    intentUpdateWidget.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetInfo.getWidgetID()});
                                                    final Intent finalIntentUpdateWidget = intentUpdateWidget;
                                                    GlobalUtils.mainActivity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            // The Handler is created inside runOnUiThread, so it
                                                            // posts to the main thread, and the broadcast goes
                                                            // out 300 ms later.
                                                            final Handler handler = new Handler();
                                                            handler.postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    SocketService.this.sendBroadcast(finalIntentUpdateWidget);


                                                                }
                                                            }, 300);


                                                        }
                                                    });
                                                }


                                            }
                                        }
                                    }


                                }
                            }
                        });

                        // Closes the instance opened above; the readings block below opens its own
                        // instance.
                        realm.close();

                    }
                }
                // Runs for every parsed message, scan results included, and writes the readings to
                // every local row that shares the message's serial.
                Realm realm = Realm.getDefaultInstance();

                final SocketResponse finalResp3 = resp;

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        String serialNumber = finalResp3.getSerialNumber();

                        // Falls back to the serial inside base_info when the top-level serial is
                        // null or empty.
                        if ((serialNumber == null) || (serialNumber.isEmpty()))
                            serialNumber = finalResp3.getBaseInfo().getSerialNumber();

                        RealmResults<SmartDevice> cDeviceRealmResults = realm.where(SmartDevice.class).equalTo("base_info" + "." + "serial_number", serialNumber).findAll();

                        // A message without readings ends here with no changes, and the
                        // transaction commits empty.
                        if ((cDeviceRealmResults == null) || (socketReadings == null))
                            return;

                        // Several rows can share one serial, one row per relay, and each row gets
                        // the same readings.
                        for (int i = 0; i < cDeviceRealmResults.size(); i++) {

                            Relay smartDeviceRelay = cDeviceRealmResults.get(i).getRelay();

                            if (smartDeviceRelay != null) {

                                // A relay receives readings only when it already holds a readings
                                // collection; a row without any relay stores the readings on the
                                // device itself.
                                if (smartDeviceRelay.getReadings() != null)
                                    smartDeviceRelay.setReadings(realm, getApplicationContext(), socketReadings);

                            } else {

                                cDeviceRealmResults.get(i).setReadings(socketReadings);
                            }


                        }

                    }
                });


                // Closes the second Realm instance for this message.
                realm.close();

            }

        }
    };

    //---------------------------------------------------BEGIN CONNECTION HANDLERS---------------------------------------------------
    private long lgLastConnectScanTime = 0;
    /**
     * In seconds, because it is compared with a difference divided by 1000; a reconnect within 120
     * seconds of the last connect-time scan subscribes but does not scan.
     */
    private final long MIN_TIME_BETWEEN_SCAN_ON_CONNECT = 120;
    private final Emitter.Listener connectionListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            Log.v("socket", "connected = " + mSocket.connected() + " id =" + mSocket.id());

            // Cleared first, so that a later disconnect can start a new attempt through
            // connectToServer.
            bIsConnecting = false;

            // Stops here when the socket is not connected or no serial list has been set.
            if (!mSocket.connected() || (serialNumbers == null))
                return;

            JSONArray jsonArray = new JSONArray(serialNumbers);

            mSocket.emit("subscribe", jsonArray);
            Log.v("socket", "subscribe , serialNumbers count " + serialNumbers.size());

            // If the last connect scan was 90 s ago, the difference is 90, which is at most 120,
            // so the scan is skipped; at 121 s the scan goes ahead. A stored time of 0 always
            // allows the scan.
            long timeDifferenceInSeconds = (System.currentTimeMillis() - lgLastConnectScanTime) / 1000;

            if ((lgLastConnectScanTime != 0) && (timeDifferenceInSeconds <= MIN_TIME_BETWEEN_SCAN_ON_CONNECT)) {

                Log.e("SocketSend", "Scan skipped due to timeout timeDifferenceInSeconds MIN_TIME_BETWEEN_SCAN_ON_CONNECT = " + timeDifferenceInSeconds);
                return;

            }

            lgLastConnectScanTime = System.currentTimeMillis();

            // Scans the serials from UserDevices, which may differ from the list just subscribed;
            // ScanDevices applies its own 4-second limit on top of this one.
            ArrayList<String> cSerialNumbers = UserDevices.getSerialNumbers();

            ScanDevices(cSerialNumbers);

        }
    };


    private long lgLastScanTime = 0;
    /**
     * In seconds; a call within 4 seconds of the last successful ScanDevices returns false.
     */
    private final long MIN_TIME_BETWEEN_SCANS = 4;

    /**
     * Because client reconnection is disabled, each disconnect rebuilds the socket. This listener
     * fires when the server drops the connection and also after any mSocket.disconnect call made
     * while it is attached, such as the one after a token renewal.
     */
    private final Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {


            Log.e("socket", "disconnect");


            // The old socket is shut down and all its listeners removed before connectToServer
            // builds a fresh one, so events are not handled by both sockets.
            mSocket.disconnect();
            mSocket.close();
            mSocket.off();
            connectToServer();
        }
    };

    /**
     * Clears the re-entry guard and then retries. connectToServer enforces the 10-second spacing,
     * so a server that keeps refusing is retried at most about once every 10 seconds.
     */
    private final Emitter.Listener connectionErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            bIsConnecting = false;
            // An Exception argument logs its cause; any other argument is logged as text, and an
            // empty string is logged when there are no arguments.
            if (args.length > 0 && args[0] instanceof Exception) {
                Log.e("socket", "connection error " + ((Exception) args[0]).getCause());
            } else Log.e("socket", "connection error " + (args.length > 0 ? args[0] : ""));

            connectToServer();
        }
    };

    /**
     * Builds a new socket; its callers are onStartCommand and the disconnect and connect-error
     * listeners. It returns at once while an attempt is pending, and it blocks the calling thread
     * when the last attempt began less than 10 seconds ago.
     */
    private void connectToServer() {

        if (bIsConnecting)
            return;

        bIsConnecting = true;

        // Removes only this service's five listeners from the old socket before it is replaced.
        if (mSocket != null) {
            mSocket.disconnect();
            mSocket.close();
            mSocket.off(Socket.EVENT_CONNECT, connectionListener);
            mSocket.off("event", eventListener);
            mSocket.off("exception", exceptionListener);
            mSocket.off(Socket.EVENT_DISCONNECT, disconnectListener);
            mSocket.off(Socket.EVENT_CONNECT_ERROR, connectionErrorListener);
        }

        // Apply a minimum time between socket connections
        if (lgLastConnectTime != 0) {
            // If the last attempt was 3000 ms ago, the thread sleeps 7000 ms; if it was 12000 ms
            // ago, there is no sleep.
            long timeDiff = System.currentTimeMillis() - lgLastConnectTime;
            if (timeDiff < MIN_TIME_BETWEEN_CONNECT) {
                try {
                    long diff = MIN_TIME_BETWEEN_CONNECT - timeDiff;
                    Thread.sleep(diff);
                } catch (Exception e) {
                }
            }
        }
        // Recorded before connecting, so the next attempt is spaced from the start of this one.
        lgLastConnectTime = System.currentTimeMillis();

        URI uri;

        // The test-mode flag selects the staging endpoint; either endpoint can be overridden
        // through a JVM system property.
        if (GlobalUtils.isTestMode) {
            uri = URI.create(System.getProperty("synedor.socket.staging.url", "https://staging.ws.relaycloud.example/devices"));
        } else {
            uri = URI.create(System.getProperty("synedor.socket.url", "wss://wss.relaycloud.example/devices"));
        }


        String accessToken = AppPreferences.getAccessToken(this.getApplicationContext());
        Log.v("socket", "connecting with access token");
        // Reconnection is off, so recovery depends on the listeners attached below. Transport is
        // limited to websocket, and the current access token is sent in the handshake auth payload
        // under "accessToken".
        mSocket = IO.socket(uri, IO.Options.builder().setReconnection(false).setTransports(new String[]{"websocket"}).setAuth(Collections.singletonMap("accessToken", accessToken)).build());
        // A fresh socket may handle a "Forbidden resource" exception again.
        bIsProccesingForiddenResource = false;
        mSocket.connect();
        mSocket.on(Socket.EVENT_CONNECT, connectionListener);
        mSocket.on("event", eventListener);
        mSocket.on("exception", exceptionListener);
        mSocket.on(Socket.EVENT_DISCONNECT, disconnectListener);
        mSocket.on(Socket.EVENT_CONNECT_ERROR, connectionErrorListener);
    }
    //---------------------------------------------------END CONNECTION HANDLERS---------------------------------------------------

    public boolean ScanDevices(ArrayList<String> cSerialNumbers) {

        // A missing or unconnected socket, or a null list, resets the scan timestamp, so the first
        // call after reconnecting is not throttled.
        if ((mSocket == null) || (!mSocket.connected()) || (cSerialNumbers == null)) {
            lgLastScanTime = 0;
            Log.e("SocketSend", "Scan skipped");
            return false;
        }

        // If the last scan was 3 s ago, 3 is at most 4 and the call returns false; at 5 s the
        // commands are sent.
        long timeDifferenceInSeconds = (System.currentTimeMillis() - lgLastScanTime) / 1000;

        if ((lgLastScanTime != 0) && (timeDifferenceInSeconds <= MIN_TIME_BETWEEN_SCANS)) {

            Log.e("SocketSend", "Scan skipped due to timeout timeDifferenceInSeconds = " + timeDifferenceInSeconds);
            return false;

        }

        lgLastScanTime = System.currentTimeMillis();

        // One scan command is sent per serial. An empty list still records the time and returns
        // true with nothing sent.
        for (String cSerialNumber : cSerialNumbers) {

            mSocket.emit("cmd", "{\"serial_number\":\"" + cSerialNumber + "\",\"cmd\":\"scan\"}");
            Log.v("SocketSend", "{\"serial_number\":\"" + cSerialNumber + "\",\"cmd\":\"scan\"}");

        }

        return true;
    }

}
