/*
 * Runs the control screen for one garage-style relay. It loads the device row from Realm by device
 * id, relay id and user email, picks a Lottie animation from the configured icon, and sends a
 * pulse or run-action command when the animation or the stop button is tapped. After a successful
 * command the animation plays forward to open or backward to close, and one shared listener
 * decides at each end whether to replay, reverse once or settle from freshly read Realm data.
 * Boost commands start a countdown whose finish plays the closing animation. While shown,
 * "ps-gate" devices poll their garage state over a bound SocketService about every five seconds,
 * and "ps-gate-v2" devices refresh schedule text and state from stored data.
 */
package com.SyneDor.SyneDor.managedevice.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.temp.ClockTextView;
import com.SyneDor.SyneDor.grid.interfaces.IRefreshRelayState;
import com.SyneDor.SyneDor.managedevice.models.Day;
import com.SyneDor.SyneDor.managedevice.models.Range;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.Schedule;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.managedevice.services.SocketService;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback2;
import com.SyneDor.SyneDor.retrofit.commands.BoostTimeBody;
import com.SyneDor.SyneDor.retrofit.commands.CommandDeviceService;
import com.SyneDor.SyneDor.retrofit.commands.PulsePostBody;
import com.SyneDor.SyneDor.retrofit.commands.RunActionPostBody;
import com.SyneDor.SyneDor.retrofit.commands.WifiStateResponse;
import com.SyneDor.SyneDor.retrofit.schedule.PostResponse;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.PaintUtil;
import com.SyneDor.SyneDor.utils.Popup;
import com.SyneDor.SyneDor.utils.ScheduleUtil;
import com.SyneDor.SyneDor.utils.TimeZoneManager;
import com.airbnb.lottie.LottieAnimationView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Response;

/**
 * The device and relay ids must be set, through the three-argument constructor or setIds, before
 * onViewCreated runs. That method queries Realm with them and reads the result with no null check,
 * so a matching row must exist.
 */
public class GarageFragment extends BaseRelayFragment {
    /**
     * Progress 0 and 1 are the two ends of the Lottie timeline, and progress 1 is drawn as open. A
     * speed of -1 plays the timeline in reverse (closing) and a speed of 1 plays it forward
     * (opening).
     */
    private final float ANIMATION_END = 1;
    private final float ANIMATION_START = 0f;
    private final float ANIMATION_PLAY_BACKWARDS = -1;
    private final float ANIMATION_PLAY_FORWARDS = 1;
    /**
     * Holds the icon name whose animation is currently loaded. refreshControlsState reloads the
     * asset only when the configured icon differs from this value.
     */
    private String GARAGE_ICON = "";
    private LottieAnimationView animationView;
    private RelativeLayout httpRequestLoader;
    private String userEmail, serialNumber;
    private Relay relay;
    private SmartDevice device;
    private Animator.AnimatorListener animatorListener;
    /**
     * A value of 0 is treated as schedule number 1 in both downloadSchedule and
     * calcScheduleSetPoint.
     */
    private int activeSchedule = 0;
    private String relayType, deviceType;
    private TextView textScheduleRemaining;
    private TextClock deviceClockTimeView;
    private Day currentDay;
    /**
     * Set to true whenever a backward run starts. In sensor mode the listener reads it to choose
     * between the closing and opening timeouts.
     */
    boolean bIsClosing = false;
    /**
     * For relays without a sensor, this flag makes one command play forward and then backward
     * once, giving an open-then-close visual. Actions equal to STATE are the exception.
     */
    private boolean bFirstAnimation = true;
    /**
     * True while a command-driven animation is running, and cleared when the listener settles.
     * onHiddenChanged and the delayed task in refreshControlsState skip updateAnimationState while
     * it is set, so a refresh cannot jump the frame mid-play.
     */
    private boolean bIsAnimationPlaying = false;
    private AppCompatTextView textGarageState;
    private ClockTextView clockTextView;
    private ImageView boostGarageView, stopGarageView;
    private IRefreshRelayState iRefreshRelayState;
    private String wifiSignalLabel, wifiSignalNotAvailableLabel, rssi, relayRssi;
    private AppCompatTextView wifiSignalTextView, relayWifiSignalTextView;
    /**
     * Taken when a command animation starts. The sensor branch of the listener compares "now"
     * against it plus a timeout. Example: closing started at 10:00:00 and the sensor still reads
     * OPENED at 10:00:30; 30 s is under 45 s, so the animation replays.
     */
    Calendar calAnimStartTime;

    //Socket
    ServiceConnection mConnection = null;

    /**
     * Read by the polling thread every 100 ms. Setting it to false ends that loop within about one
     * sleep step.
     */
    public boolean bPollDevice = false;
    /**
     * Casts the host context to IRefreshRelayState. If the cast throws, the exception is dropped
     * and the field stays null, yet later returnToGrid and refreshRelayType calls go through it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            iRefreshRelayState = (IRefreshRelayState) context;
        } catch (Exception e) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Timeouts in milliseconds that limit how long the sensor branch of the listener keeps looping
     * while waiting for the reported garage_state to match. Closing waits 45 s and opening waits
     * 25 s.
     */
    final private int CLOSING_TIME_OUT = 45000;
    final private int OPENING_TIME_OUT = 25000;

    /**
     * The Handler is created on the thread that constructs the fragment. Delayed tasks recorded in
     * runnables are cancelled in onDestroy.
     */
    private final Handler handler;
    private final ArrayList<Runnable> runnables;

    /**
     * Use this constructor when the ids are known at creation time. The no-argument constructor
     * leaves them to setIds.
     */
    public GarageFragment(int dId, int rId, String devType) {
        this.handler = new Handler();
        this.runnables = new ArrayList<>();
        setIds(dId, rId, devType);
    }
    public GarageFragment() {
        this.handler = new Handler();
        this.runnables = new ArrayList<>();
    }

    /**
     * Cancels the recorded delayed tasks so none of them touch views after destruction. It also
     * stops the polling loop and releases the service binding if one is held.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        for (final Runnable r : runnables) {
            handler.removeCallbacks(r);
        }
        runnables.clear();

        bPollDevice = false;
        if (mConnection != null) {
            GlobalUtils.mainActivity.unbindService(mConnection);
            mConnection = null;
        }
    }

    /**
     * deviceId and relayId are inherited fields. Every Realm query in this fragment filters on
     * them.
     */
    public void setIds(int dId, int rId, String devType) {
        this.deviceId = dId;
        this.relayId = rId;
        this.deviceType = devType;
    }

    /**
     * Copies fields from a SmartDevice, overwriting the ids with the device's own values. The
     * relay and the device's system info must be non-null because their fields are read directly.
     * GARAGE_ICON is taken from configs only when configs exist.
     */
    public void setVariables(SmartDevice device) {
        this.relay = device.getRelay();
        this.device = device;
        this.relayType = device.getRelayType();

        deviceId = device.getId();
        relayId = device.getRelayId();
        this.activeSchedule = relay.getActiveSchedule();
        if(this.relay.getConfigs() != null) {
            this.GARAGE_ICON = this.relay.getConfigs().getGarage_icon();
        }
        serialNumber = device.getSerialNumber();
        deviceType = device.getType();
        rssi = device.getSystem().getRssi();
        relayRssi = device.getRelay().getRssi_level();
    }

    /**
     * Caches the user email from preferences. onCreate runs before onViewCreated, so the Realm
     * queries there already have the email.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userEmail = AppPreferences.getUserEmail(this.getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_garage_controls, container, false);
    }

    /**
     * Hiding stops polling and unbinds. Showing marks this relay's entry in the grid adapter map
     * as false and then refreshes according to the device type.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if(hidden) {

            bPollDevice = false;

            if (mConnection != null) {
                GlobalUtils.mainActivity.unbindService(mConnection);
                mConnection = null;
            }
        }
        else {
            // The map key is the device id plus the relay number times 10,000,000. For example,
            // device 42 with relay number 2 gives key 20000042.
            if (GlobalUtils.mainActivity != null && GlobalUtils.mainActivity.gridFragment != null && GlobalUtils.mainActivity.gridFragment.deviceGridAdapter != null) {
                GlobalUtils.mainActivity.gridFragment.deviceGridAdapter.mapDeviceIgroreUpdates.put(relay.getDeviceId() + (relay.getRelayNumber() * 10000000), false);
            }

            // For v2 devices the schedule text and controls are refreshed from stored data. The
            // static animation frame is reapplied only if no command animation is running.
            if(deviceType.equalsIgnoreCase("ps-gate-v2")) {
                calcScheduleSetPoint();
                updateGarageState(device);

                if (!bIsAnimationPlaying) {
                    updateAnimationState(relay);
                }
            }

            if(deviceType.equalsIgnoreCase("ps-gate")) {

                // A local copy of the id, captured by the polling thread.
                int nDeviceID = deviceId;

                // The flag is set before binding, so it is already true when the thread begins
                // looping.
                bPollDevice = true;

                //start a thread that keeps requesting the garage state while the fragment is visible
                mConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName className, final IBinder iBinder) {
                        // Binding completes asynchronously, so polling starts only once the
                        // connection is delivered. The work runs on a plain thread so that its
                        // sleeps do not block the UI.
                        new Thread() {
                            public void run() {
                                super.run();
                                SocketService localSocketService = ((SocketService.LocalBinder) iBinder).getSocketInstance();
                                try {
                                    // Waits one second before the first state request.
                                    sleep(1000);
                                } catch (InterruptedException e) {
                                    throw new RuntimeException(e);
                                }
                                // Each round sends one garage-state command and then waits up to
                                // 50 × 100 ms = 5 s. Because the flag is checked after every 100
                                // ms sleep, hiding the fragment ends polling quickly instead of
                                // after the full 5 s.
                                while(bPollDevice) {
                                    localSocketService.sendGarageStateCmd(nDeviceID);

                                    int counter = 0;
                                    while(counter<50) {
                                        try {
                                            sleep(100);
                                        } catch (InterruptedException e) {
                                            throw new RuntimeException(e);
                                        }
                                        if(bPollDevice == false)
                                            break;
                                        else
                                            counter++;
                                    }
                                }
                            }
                        }.start();
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName componentName) {

                    }
                };

                // BIND_AUTO_CREATE starts SocketService if it is not already running.
                Intent intent = new Intent(GlobalUtils.mainActivity, SocketService.class);
                GlobalUtils.mainActivity.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
            }
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * The two labels are cached so the asynchronous Wi-Fi callback can use them without going back
     * to resources.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        wifiSignalLabel = view.getContext().getResources().getString(R.string.deviceWifiSignal);
        wifiSignalNotAvailableLabel = view.getContext().getResources().getString(R.string.coreNotAvailable);

        animatorListener = new AnimatorListenerAdapter() {
            // Every command-driven animation run registers this listener and decides here, when
            // the run ends, whether to replay, reverse or settle.
            @Override
            public void onAnimationEnd(Animator animation) {
                // Without a sensor, the action is the boost action while boost is active and the
                // garage action otherwise. For an action other than STATE, the first end reverses
                // once. The second end, or any end when the action is STATE, detaches the listener
                // and refreshes the state views.
                if(!relay.getConfigs().realmGet$garage_sensor_enabled()) {
                    String action = device.getRelay().getGarageAction();
                    if (device.isBoostActive()) {
                        action = device.getRelay().getGarageBoostAction();
                    }

                    if (bFirstAnimation && !action.equalsIgnoreCase("STATE")) {
                        bFirstAnimation = false;
                        animationView.setSpeed(ANIMATION_PLAY_BACKWARDS);
                        animationView.playAnimation();
                    } else {
                        bFirstAnimation = true;
                        animationView.removeAllAnimatorListeners();
                        bIsAnimationPlaying = false;
                        updateGarageState(device);
                    }
                } else {

                    // With a sensor, the run repeats in its current direction until the reported
                    // state matches or the timeout passes. A timed-out close that still reads
                    // OPENED is left at the open frame. A timed-out open falls through and settles
                    // from Realm.
                    if(bIsClosing) {
                        if (relay.getGarage_state().equalsIgnoreCase("OPENED")) {
                            if(calAnimStartTime.getTimeInMillis() + CLOSING_TIME_OUT > Calendar.getInstance().getTimeInMillis()) {
                                animationView.playAnimation();
                                return;
                            } else {
                                animationView.setProgress(ANIMATION_END);
                            }
                        }
                    } else {
                        if (!relay.getGarage_state().equalsIgnoreCase("OPENED")) {
                            if(calAnimStartTime.getTimeInMillis() + OPENING_TIME_OUT > Calendar.getInstance().getTimeInMillis()) {
                                animationView.playAnimation();
                                return;
                            }
                        }
                    }

                    // Detaching the listener keeps later runs from reaching this logic unless they
                    // re-register it. Clearing the flag lets refreshes update the frame again.
                    animationView.removeAllAnimatorListeners();
                    bIsAnimationPlaying = false;

                    // Re-reads the row rather than trusting the relay field, so the final frame
                    // and text reflect the latest stored garage state. The local variable shadows
                    // the device field.
                    final SmartDevice device;
                    try (Realm realm = Realm.getDefaultInstance()) {
                        // Refresh our data.
                        device = realm.where(SmartDevice.class)
                                .equalTo("base_info.id", deviceId)
                                .equalTo("relayId", relayId)
                                .equalTo("userEmail", userEmail)
                                .findFirst();
                    }

                    // If no row is found, the animation stays wherever the last run left it.
                    if (device != null) {
                        updateAnimationState(device.getRelay());

                        updateGarageState(device);
                    }
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };

        // This is the initial load. It fills the fields through setVariables and builds every
        // control from the same row.
        try (Realm realm = Realm.getDefaultInstance()) {
            // Refresh our data.
            final SmartDevice device = realm.where(SmartDevice.class)
                    .equalTo("base_info.id", deviceId)
                    .equalTo("relayId", relayId)
                    .equalTo("userEmail", userEmail)
                    .findFirst();
            relay = device.getRelay();
            setVariables(device);

            httpRequestLoader = view.findViewById(R.id.http_request_loader);

            animationView = view.findViewById(R.id.animationView);
            // For v2 relays without a sensor, the command is sent only after a disclaimer has been
            // accepted once for the key made of the serial number, "-" and the relay id. For
            // example, serial S1 with relay 3 gives "S1-3". All other cases send the command right
            // away.
            animationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(device.getType().equalsIgnoreCase("ps-gate-v2")) {
                        if (!relay.getConfigs().realmGet$garage_sensor_enabled()) {
                            // The acceptance is stored only when the user confirms. Declining
                            // sends nothing, and the dialog appears again on the next tap.
                            if (!AppPreferences.isGateAgreedDisclaimer(getContext(), device.getSerialNumber() + "-" + device.getRelayId())) {
                                Popup.showConfirmDialog(getContext(), getString(R.string.coreFeedbackConfirmSensorDisclaimer),
                                        new MyCallback<Boolean>() {
                                            @Override
                                            public void callback(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    playAnimation(view);
                                                    AppPreferences.addGateAgreedDisclaimer(getContext(), device.getSerialNumber() + "-" + device.getRelayId());
                                                }
                                            }
                                        });
                            } else {
                                playAnimation(view);
                            }
                        } else {
                            playAnimation(view);
                        }
                    } else {
                        playAnimation(view);
                    }
                }
            });

            relay.getConfigs().getGarage_icon();
            // compareTo == 0 requires an exact, case-sensitive match. Any icon value other than
            // the four listed loads Garage.json.
            if (relay.getConfigs().getGarage_icon().compareTo("GARAGE") == 0) {
                animationView.setAnimation("Garage.json");
            } else if (relay.getConfigs().getGarage_icon().compareTo("DOOR") == 0) {
                animationView.setAnimation("Door.json");
            } else if (relay.getConfigs().getGarage_icon().compareTo("BARRIER") == 0) {
                animationView.setAnimation("Barrier.json");
            } else if (relay.getConfigs().getGarage_icon().compareTo("SLIDING_GATE") == 0) {
                animationView.setAnimation("SlidingGate.json");
            } else {
                animationView.setAnimation("Garage.json");
            }

            textScheduleRemaining = view.findViewById(R.id.text_schedule_remaining);
            textGarageState = view.findViewById(R.id.garage_state);

            deviceClockTimeView = view.findViewById(R.id.device_clock_time_view);
            // Sets the device clock view while the Realm instance is still open.
            TimeZoneManager.setDeviceClock(deviceClockTimeView, deviceId, relayId, realm);

            stopGarageView = view.findViewById(R.id.stop_garage);
            // The stop button goes through the same disclaimer gate as the animation and ends in
            // the same playAnimation call.
            stopGarageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(device.getType().equalsIgnoreCase("ps-gate-v2")) {
                        if (!relay.getConfigs().realmGet$garage_sensor_enabled()) {
                            if (!AppPreferences.isGateAgreedDisclaimer(getContext(), device.getSerialNumber() + "-" + device.getRelayId())) {
                                Popup.showConfirmDialog(getContext(), getString(R.string.coreFeedbackConfirmSensorDisclaimer),
                                        new MyCallback<Boolean>() {
                                            @Override
                                            public void callback(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    playAnimation(view);
                                                    AppPreferences.addGateAgreedDisclaimer(getContext(), device.getSerialNumber() + "-" + device.getRelayId());
                                                }
                                            }
                                        });
                            } else {
                                playAnimation(view);
                            }
                        } else {
                            playAnimation(view);
                        }
                    } else {
                        playAnimation(view);
                    }
                }
            });

            clockTextView = view.findViewById(R.id.clock_time_textview);
            boostGarageView = view.findViewById(R.id.switch_garage_state_boost);

            // Only v2 devices get the schedule download, the boost button and the countdown. Other
            // types hide the boost button, the countdown and the state text.
            if(device.getType().equalsIgnoreCase("ps-gate-v2")) {
                downloadSchedule();

                boostGarageView.setVisibility(View.VISIBLE);
                clockTextView.setVisibility(View.VISIBLE);
                // When the boost countdown ends, the boost controls are reset. If the animation
                // rests at the open end, the closing run is started with a fresh start time. The
                // listener is removed before it is re-added, so it is registered only once.
                clockTextView.setOnFinish(new MyCallback<Boolean>() {
                    @Override
                    public void callback(Boolean aBoolean) {
                        clockTextView.stopClock();
                        clockTextView.setVisibility(View.INVISIBLE);

                        stopGarageView.setEnabled(true);
                        boostGarageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.gate_boost_selector));

                        if(animationView.getProgress() == 1) {
                            bIsAnimationPlaying = true;
                            bIsClosing = true;
                            animationView.setSpeed(ANIMATION_PLAY_BACKWARDS);
                            animationView.playAnimation();
                            animationView.removeAllAnimatorListeners();
                            calAnimStartTime = Calendar.getInstance();
                            animationView.addAnimatorListener(animatorListener);
                        }
                    }
                });

                // While the relay is ON, boost stays enabled only if it is already active. While
                // the relay is OFF, boost is always enabled.
                if(device.getRelay().getRelayState().equalsIgnoreCase(("ON"))) {
                    if(device.getRelay().isBoostActive()) {
                        boostGarageView.setEnabled(true);
                    } else if(device.getRelay().isBoostActive()) {
                        boostGarageView.setEnabled(true);
                    } else {
                        boostGarageView.setEnabled(false);
                    }
                } else {
                    boostGarageView.setEnabled(true);
                }

                // If boost is already running when the screen opens, the countdown resumes from
                // the device's boost time.
                if(device.isBoostActive()) {
                    clockTextView.startClock(device.getRelay().getBoostTimeInMilliseconds());
                    clockTextView.setVisibility(View.VISIBLE);
                } else {
                    clockTextView.setVisibility(View.INVISIBLE);
                }

                // The boost button uses the same one-time disclaimer gate before calling
                // on_boostGarageView.
                boostGarageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(device.getType().equalsIgnoreCase("ps-gate-v2")) {
                            if (!relay.getConfigs().realmGet$garage_sensor_enabled()) {
                                if (!AppPreferences.isGateAgreedDisclaimer(getContext(), device.getSerialNumber() + "-" + device.getRelayId())) {
                                    Popup.showConfirmDialog(getContext(), getString(R.string.coreFeedbackConfirmSensorDisclaimer),
                                            new MyCallback<Boolean>() {
                                                @Override
                                                public void callback(Boolean aBoolean) {
                                                    if (aBoolean) {
                                                        on_boostGarageView();
                                                        AppPreferences.addGateAgreedDisclaimer(getContext(), device.getSerialNumber() + "-" + device.getRelayId());
                                                    }
                                                }
                                            });
                                } else {
                                    on_boostGarageView();
                                }
                            } else {
                                on_boostGarageView();
                            }
                        } else {
                            on_boostGarageView();
                        }
                    }
                });
            } else {
                boostGarageView.setVisibility(View.GONE);
                clockTextView.setVisibility(View.GONE);
                textGarageState.setVisibility(View.GONE);
            }

            wifiSignalTextView = view.findViewById(R.id.rssi_icon_garage);
            // getRssiIcon returns 0 when there is no icon for the value. In that case the
            // placeholder text and drawable from the layout are left unchanged. The device signal
            // icon is drawn at the start of the text and the relay signal icon at the end.
            int signal = PaintUtil.getRssiIcon(rssi);
            if (signal != 0) {
                wifiSignalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(signal, 0, 0, 0);
                wifiSignalTextView.setText(view.getContext().getResources().getString(R.string.deviceWifiSignal));
            }

            relayWifiSignalTextView = view.findViewById(R.id.relay_rssi_icon_garage);
            int rssi_level = PaintUtil.getRssiIcon(relayRssi);
            if (rssi_level != 0) {
                relayWifiSignalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, rssi_level, 0);
                relayWifiSignalTextView.setText(view.getContext().getResources().getString(R.string.deviceRelaySignal));
            }

            // Shows the stored state as a static frame first, then asks the server for live Wi-Fi
            // data.
            updateAnimationState(relay);
            downloadWifiState();
        }
    }

    /**
     * Toggles boost. It sends 0 to stop boost when time remains and 1 to start it otherwise. On
     * success it switches the countdown and icons and moves the animation. On failure it marks the
     * stored device offline and returns to the grid.
     */
    public void on_boostGarageView() {
        GlobalUtils.playButtonPressAnimation(boostGarageView);
        showLoader();

        // The boost state is captured before the request, so the callback knows which direction
        // the toggle went even if the device data changes meanwhile.
        final boolean boostActiveCurr = device.getRemainingBoostTime() > 0;

        String accessToken = AppPreferences.getAccessToken(getContext());
        CommandDeviceService commandDeviceService = new CommandDeviceService();
        commandDeviceService.setBoostTimeCommand(getContext(), deviceId
                , new BoostTimeBody(relayId, device.getRemainingBoostTime() > 0 ? 0 : 1), accessToken
                , new RequestCallback2() {
                    @Override
                    public void finish(boolean bSuccess) {
                        hideLoader();
                        if (bSuccess) {

                            // Stopping boost hides the countdown and re-enables stop. Starting
                            // boost counts down from boost_static_time, disables stop and shows
                            // the stop-boost icon.
                            if(boostActiveCurr) {
                                clockTextView.stopClock();
                                clockTextView.setVisibility(View.INVISIBLE);

                                stopGarageView.setEnabled(true);
                                boostGarageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.gate_boost_selector));
                            } else {
                                clockTextView.startClock(device.getRelay().boost_static_time);
                                clockTextView.setVisibility(View.VISIBLE);

                                stopGarageView.setEnabled(false);
                                boostGarageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.stop_boost_icon));
                            }

                            // If an animation is already running, only the listener is removed, so
                            // that run ends without the replay or settle logic. Otherwise the
                            // animation closes from the open end (progress 1) or opens from any
                            // other frame, and the timer and listener are re-armed.
                            if(animationView.isAnimating()) {
                                animationView.removeAllAnimatorListeners();
                            } else {
                                if (animationView.getProgress() == 1) {
                                    bIsAnimationPlaying = true;
                                    bIsClosing = true;
                                    animationView.setSpeed(ANIMATION_PLAY_BACKWARDS);
                                    animationView.playAnimation();
                                } else {
                                    bIsAnimationPlaying = true;
                                    bIsClosing = false;
                                    animationView.setSpeed(ANIMATION_PLAY_FORWARDS);
                                    animationView.playAnimation();
                                }

                                animationView.removeAllAnimatorListeners();
                                calAnimStartTime = Calendar.getInstance();
                                animationView.addAnimatorListener(animatorListener);
                            }

                        } if(!bSuccess) {
                            // Failure reloads the row using the email from preferences. A missing
                            // row leaves the screen as it is.
                            try (Realm r = Realm.getDefaultInstance()) {
                                final SmartDevice dev = r.where(SmartDevice.class)
                                        .equalTo("base_info.id", deviceId)
                                        .equalTo("relayId", relayId)
                                        .equalTo("userEmail", AppPreferences.getUserEmail(getContext()))
                                        .findFirst();
                                if(dev != null) {
                                    dev.setOnline(false);
                                    iRefreshRelayState.returnToGrid();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Device types whose name contains "tft" skip this request entirely.
     */
    public void downloadWifiState() {
        if(!deviceType.contains("tft")) {
            Log.e("RESCAN", serialNumber);

            // Shows a loading label and clears the icon until the response arrives.
            wifiSignalTextView.setText(getResources().getString(R.string.deviceWifiSignalLoading));
            wifiSignalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            CommandDeviceService service = new CommandDeviceService();
            service.getWifiState(getContext(), deviceId, AppPreferences.getAccessToken(getContext()), new MyCallback<WifiStateResponse>() {
                @Override
                public void callback(WifiStateResponse wifiStateResponse) {
                    // An online reply redraws the icon from the reported RSSI, using the
                    // not-available label when the icon is 0. An offline reply marks the stored
                    // device offline and returns to the grid. A null reply shows not-available.
                    if (wifiStateResponse != null) {
                        if(wifiStateResponse.isOnline()) {
                            int currentSignal = PaintUtil.getRssiIcon(wifiStateResponse.getSystemm().getRssi());
                            wifiSignalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(currentSignal, 0, 0, 0);
                            wifiSignalTextView.setText(currentSignal != 0 ? wifiSignalLabel : wifiSignalNotAvailableLabel);
                        } else {
                            try (Realm r = Realm.getDefaultInstance()) {
                                final SmartDevice dev = r.where(SmartDevice.class)
                                        .equalTo("base_info.id", deviceId)
                                        .equalTo("relayId", relayId)
                                        .equalTo("userEmail", AppPreferences.getUserEmail(getContext()))
                                        .findFirst();
                                if(dev != null) {
                                    dev.setOnline(false);
                                    iRefreshRelayState.returnToGrid();
                                } else {
                                    wifiSignalTextView.setText(wifiSignalNotAvailableLabel);
                                }
                            }
                        }
                    } else {
                        wifiSignalTextView.setText(wifiSignalNotAvailableLabel);
                    }
                }
            });
        }
    }

    /**
     * Sets a static frame without playing anything. With a sensor, OPENED selects the open end and
     * any other state the closed start. Without a sensor, only v2 devices whose action is STATE
     * follow the relay, showing the open end when it is ON. Every other case shows the start.
     */
    private void updateAnimationState(Relay relay) {
        if(relay.getConfigs().realmGet$garage_sensor_enabled()) {
            if (relay.getGarage_state().equalsIgnoreCase("OPENED")) {
                animationView.setProgress(ANIMATION_END);
            } else {
                animationView.setProgress(ANIMATION_START);
            }
        } else {
            // The device type and garage_action come from the device field, not from the relay
            // passed in.
            if(device.getType().equalsIgnoreCase("ps-gate-v2")) {
                if(device.getRelay().garage_action.equalsIgnoreCase("STATE")) {
                    if (relay.getRelayState().equalsIgnoreCase("ON")) {
                        animationView.setProgress(ANIMATION_END);
                    } else {
                        animationView.setProgress(ANIMATION_START);
                    }
                } else {
                    animationView.setProgress(ANIMATION_START);
                }
            } else {
                animationView.setProgress(ANIMATION_START);
            }
        }
    }


    /**
     * The press animation always plays on the stop button, even when the animation view was
     * tapped. The tapped view only supplies the context. The command always sends a true state.
     */
    private void playAnimation(final View view) {
        GlobalUtils.playButtonPressAnimation(stopGarageView);
        setPulse(true, view.getContext());
    }

    private void hideLoader() {
    }

    private void showLoader() {
    }

    /**
     * Builds the response handler and then sends a run-action command for v2 devices or a
     * set-state command for others, with the relay number and finalState.
     */
    public void setPulse(final boolean finalState, final Context context) {
        showLoader();
        CommandDeviceService service = new CommandDeviceService();
        RequestCallback callback = new RequestCallback() {
            @Override
            public void callback(@NonNull Response response) {
                hideLoader();
                PostResponse newRes = (PostResponse) response.body();
                // An offline body ends handling before the status code is checked: the device is
                // marked offline and the user returns to the grid.
                if(newRes != null) {
                    if(!newRes.isOnline()) {
                        device.setOnline(false);
                        iRefreshRelayState.returnToGrid();
                        return;
                    }
                }
                // A 401 response triggers a token refresh and resends the same command. If the
                // refresh fails, the user is logged out.
                if (response.code() == 401) {
                    if (GlobalUtils.getNewAccessToken()) {
                        setPulse(finalState, context);
                    } else {
                        GlobalUtils.LogOut();
                    }
                } else if (response.isSuccessful()) {
                    // Without a sensor, a success that arrives while an animation is running is
                    // ignored, so a second tap cannot restart the run.
                    if(!relay.getConfigs().realmGet$garage_sensor_enabled()) {
                        if (animationView.isAnimating()) {
                            return;
                        }
                    }

                    // The start time is reset on every success. In sensor mode a run already in
                    // progress just loses its listener and finishes without re-checking.
                    calAnimStartTime = Calendar.getInstance();
                    if(animationView.isAnimating()) {
                        animationView.removeAllAnimatorListeners();
                    } else {
                        animationView.removeAllAnimatorListeners();
                        animationView.addAnimatorListener(animatorListener);

                        // In sensor mode the direction comes from the current frame. At progress 1
                        // it closes; at any other frame, such as 0.4, it plays forward to open.
                        if (relay.getConfigs().realmGet$garage_sensor_enabled()) {
                            if (animationView.getProgress() == 1) {
                                animationView.setSpeed(ANIMATION_PLAY_BACKWARDS);
                                animationView.playAnimation();

                                bIsAnimationPlaying = true;
                                bIsClosing = true;
                            } else {
                                animationView.setSpeed(ANIMATION_PLAY_FORWARDS);
                                animationView.playAnimation();

                                bIsAnimationPlaying = true;
                                bIsClosing = false;
                            }
                        } else {
                            // A v2 STATE action toggles like sensor mode and also gates boost:
                            // closing enables it, and opening enables it only while boost is
                            // active. bIsClosing is not set for other actions because the
                            // non-sensor branch of the listener never reads it.
                            if (device.getType().equalsIgnoreCase("ps-gate-v2")) {
                                if (device.getRelay().garage_action.equalsIgnoreCase("STATE")) {
                                    if (animationView.getProgress() == 1) {
                                        animationView.setSpeed(ANIMATION_PLAY_BACKWARDS);
                                        animationView.playAnimation();

                                        bIsAnimationPlaying = true;
                                        bIsClosing = true;
                                        boostGarageView.setEnabled(true);
                                    } else {
                                        animationView.setSpeed(ANIMATION_PLAY_FORWARDS);
                                        animationView.playAnimation();

                                        bIsAnimationPlaying = true;
                                        bIsClosing = false;
                                        if (device.getRelay().isBoostActive()) {
                                            boostGarageView.setEnabled(true);
                                        } else {
                                            boostGarageView.setEnabled(false);
                                        }
                                    }
                                } else {
                                    // For non-STATE actions the run always starts forward, and the
                                    // listener's bFirstAnimation logic plays it back once to show
                                    // a pulse.
                                    animationView.setSpeed(ANIMATION_PLAY_FORWARDS);
                                    animationView.playAnimation();

                                    bIsAnimationPlaying = true;
                                }
                            } else {
                                animationView.setSpeed(ANIMATION_PLAY_FORWARDS);
                                animationView.playAnimation();

                                bIsAnimationPlaying = true;
                            }
                        }
                    }
                }
            }
        };

        // Both request bodies carry the relay number and finalState. The loader view passed in is
        // the one found in onViewCreated.
        if(device.getType().equalsIgnoreCase("ps-gate-v2")) {
            service.setRunAction(this.getContext(), httpRequestLoader, relay.getDeviceId(), new RunActionPostBody(relay.getRelayNumber(), finalState), AppPreferences.getAccessToken(context), 0, callback);
        } else {
            service.setState(this.getContext(), httpRequestLoader, relay.getDeviceId(), new PulsePostBody(relay.getRelayNumber(), finalState), AppPreferences.getAccessToken(context), 0, callback);
        }
    }

    public void refreshControlsState() {
        // Re-reads the row. If it is missing, the device field becomes null and nothing else is
        // refreshed.
        try (Realm realm = Realm.getDefaultInstance()) {
            // Refresh our data.
            final SmartDevice remoteDevice = realm.where(SmartDevice.class)
                    .equalTo("base_info.id", deviceId)
                    .equalTo("relayId", relayId)
                    .equalTo("userEmail", userEmail)
                    .findFirst();

            this.device = remoteDevice;
            if (this.device == null)
                return;

            this.relay = this.device.getRelay();

            // When the stored relay type differs from the cached one, the cache is updated, the
            // host is told to switch views, and this method stops. The check is skipped if either
            // type is null.
            if(relayType != null && this.relay.getType() != null) {
                if (!this.relayType.equalsIgnoreCase(this.relay.getType())) {
                    this.relayType = this.relay.getType();
                    iRefreshRelayState.refreshRelayType(device);
                    return;
                }
            }

            // The asset is reloaded only when the icon name differs from GARAGE_ICON, so an
            // unchanged icon keeps the current frame. Unknown icon values leave the current
            // animation in place.
            if (this.relay.getConfigs().getGarage_icon().compareTo("GARAGE") == 0) {
                if(!GARAGE_ICON.equalsIgnoreCase("GARAGE")) {
                    animationView.setAnimation("Garage.json");
                    GARAGE_ICON = "GARAGE";
                }
            } else if (this.relay.getConfigs().getGarage_icon().compareTo("DOOR") == 0) {
                if(!GARAGE_ICON.equalsIgnoreCase("DOOR")) {
                    animationView.setAnimation("Door.json");
                    GARAGE_ICON = "DOOR";
                }
            } else if (this.relay.getConfigs().getGarage_icon().compareTo("BARRIER") == 0) {
                if(!GARAGE_ICON.equalsIgnoreCase("BARRIER")) {
                    animationView.setAnimation("Barrier.json");
                    GARAGE_ICON = "BARRIER";
                }
            } else if (this.relay.getConfigs().getGarage_icon().compareTo("SLIDING_GATE") == 0) {
                if(!GARAGE_ICON.equalsIgnoreCase("SLIDING_GATE")) {
                    animationView.setAnimation("SlidingGate.json");
                    GARAGE_ICON = "SLIDING_GATE";
                }
            }

            // Reapplies the stored frame after 100 ms. The running check is made when the task
            // runs, not when it is posted.
            final Runnable r = () -> {
                if (!bIsAnimationPlaying) {
                    updateAnimationState(this.relay);
                }
            };
            handler.postDelayed(r, 100L);

            // Redraws the signal icons from the new row. An icon value of 0 leaves the previous
            // drawable and text in place.
            int signal = PaintUtil.getRssiIcon(device.getSystem().getRssi());
            if (signal != 0) {
                wifiSignalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(signal, 0, 0, 0);
                wifiSignalTextView.setText(getResources().getString(R.string.deviceWifiSignal));
            }

            int rssi_level = PaintUtil.getRssiIcon(this.relay.getRssi_level());
            if (rssi_level != 0) {
                relayWifiSignalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, rssi_level, 0);
                relayWifiSignalTextView.setText(getResources().getString(R.string.deviceRelaySignal));
            }

            // Only v2 devices have state text and boost controls to refresh.
            if(device.getType().equalsIgnoreCase("ps-gate-v2")) {
                updateGarageState(device);
            }
        }
    }

    public void reload(FragmentManager fragmentManager)
    {
        // Detaching and then reattaching the same fragment recreates its view, which runs
        // onCreateView and onViewCreated again. The two transactions are committed in that order.
        FragmentTransaction fragTransaction =   (FragmentTransaction) fragmentManager.beginTransaction();
        FragmentTransaction currentFragTransaction = (FragmentTransaction) fragmentManager.beginTransaction();

        currentFragTransaction.detach(this).commit();
        fragTransaction.attach(this).commit();
    }

    //Download the active schedule after a short delay and keep the entry for the current weekday
    public void downloadSchedule() {
        // The remaining-time text is visible only in SCHEDULE mode. The task runs 1.5 s later and
        // is recorded so onDestroy can cancel it.
        textScheduleRemaining.setVisibility(device.getMode().equals("SCHEDULE") ? View.VISIBLE : View.INVISIBLE);
        final Runnable r = new Runnable() {
            @Override
            public void run() {
                ScheduleUtil.downloadCurrentSchedule(getContext(), activeSchedule != 0 ? activeSchedule : 1, deviceId, relayId, deviceType, new MyCallback<Schedule>() {
                    @Override
                    public void callback(Schedule response) {
                        if (response != null) {
                            List<Day> days = response.getDays();
                            // The days list is indexed from Monday, so a Wednesday picks index 2
                            // and Sunday picks index 6. The list must hold seven entries.
                            switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                                case Calendar.MONDAY:
                                    currentDay = days.get(0);
                                    break;
                                case Calendar.TUESDAY:
                                    currentDay = days.get(1);
                                    break;
                                case Calendar.WEDNESDAY:
                                    currentDay = days.get(2);
                                    break;
                                case Calendar.THURSDAY:
                                    currentDay = days.get(3);
                                    break;
                                case Calendar.FRIDAY:
                                    currentDay = days.get(4);
                                    break;
                                case Calendar.SATURDAY:
                                    currentDay = days.get(5);
                                    break;
                                case Calendar.SUNDAY:
                                    currentDay = days.get(6);
                                    break;
                            }
                            // todaySchedule is replaced only when a day was found. A null response
                            // leaves both currentDay and todaySchedule unchanged.
                            if(currentDay != null) {
                                GlobalUtils.todaySchedule = currentDay;
                            }
                        }
                    }
                });
            }
        };
        handler.postDelayed(r, 1500L);
        runnables.add(r);
    }

    //Get today schedule check what range is active and set the end time of this active range at set point text view
    private void calcScheduleSetPoint() {
        // The text is visible only in SCHEDULE mode.
        textScheduleRemaining.setVisibility(device.getMode().equals("SCHEDULE") ? View.VISIBLE : View.INVISIBLE);
        try (Realm realm = Realm.getDefaultInstance()) {
            // Finds today's Day through the linked schedule objects, matching device, relay,
            // schedule number (0 is read as 1) and the current day name.
            currentDay = realm.where(Day.class)
                    .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.deviceId", deviceId)
                    .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.relay", relayId)
                    .equalTo("scheduleDays.schedule_number", activeSchedule == 0 ? 1 : activeSchedule)
                    .equalTo("day", ScheduleUtil.getCurrentDay())
                    .findFirst();

            if (currentDay != null) {
                GlobalUtils.todaySchedule = currentDay;
                Range activeRange = currentDay.getActiveRange(getContext(), deviceId, relayId);
                // The "until" text is set only when a range is active now. Otherwise it keeps
                // whatever it showed before.
                if (activeRange != null) {
                    textScheduleRemaining.setText(getResources().getString(R.string.coreUntil, activeRange.getEnd()));
                }
            }
            // Refreshes the device clock while this Realm instance is open.
            TimeZoneManager.setDeviceClock(deviceClockTimeView, deviceId, relayId, realm);
        }
    }

    /**
     * Updates the boost controls and state text for v2 devices and does nothing for other types.
     */
    public void updateGarageState(final SmartDevice device) {
        if(device.getType().equalsIgnoreCase("ps-gate-v2")) {
            boostGarageView.setVisibility(View.VISIBLE);

            // With boost time remaining, the countdown runs, stop is disabled and the stop-boost
            // icon shows. Without it, the countdown is stopped and removed from layout and stop is
            // re-enabled.
            if (device.getRelay().getBoostRemainingTime() > 0) {
                clockTextView.startClock(device.getRelay().getBoostTimeInMilliseconds());
                clockTextView.setVisibility(View.VISIBLE);

                stopGarageView.setEnabled(false);
                boostGarageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.stop_boost_icon));
            } else {
                clockTextView.stopClock();
                clockTextView.setVisibility(View.GONE);

                stopGarageView.setEnabled(true);
                boostGarageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.gate_boost_selector));
            }

            // With a sensor, the text follows garage_state. When it reads open, boost stays
            // enabled only while boost is active; when it reads closed, boost is always enabled.
            if (device.getRelay().getConfigs().realmGet$garage_sensor_enabled()) {
                textGarageState.setVisibility(View.VISIBLE);
                if (device.getRelay().getGarage_state().equalsIgnoreCase("OPENED")) {
                    textGarageState.setText(R.string.formsLabelsOpen);
                    if (device.getRelay().isBoostActive()) {
                        boostGarageView.setEnabled(true);
                    } else {
                        boostGarageView.setEnabled(false);
                    }
                } else {
                    textGarageState.setText(R.string.formsLabelsClosed);
                    boostGarageView.setEnabled(true);
                }
            } else {
                // Without a sensor, a STATE action maps relay ON to open and anything else to
                // closed, with the same boost rule.
                if(device.getRelay().garage_action.equalsIgnoreCase("STATE")) {
                    boostGarageView.setVisibility(View.VISIBLE);
                    textGarageState.setVisibility(View.VISIBLE);
                    if (device.getRelay().getRelayState().equalsIgnoreCase("ON")) {
                        textGarageState.setText(R.string.formsLabelsOpen);
                        if (device.getRelay().isBoostActive()) {
                            boostGarageView.setEnabled(true);
                        } else {
                            boostGarageView.setEnabled(false);
                        }
                    } else {
                        textGarageState.setText(R.string.formsLabelsClosed);
                        boostGarageView.setEnabled(true);
                    }
                } else {
                    // Other actions carry no known state, so the text is hidden and boost is left
                    // enabled.
                    boostGarageView.setEnabled(true);
                    textGarageState.setVisibility(View.GONE);
                }
            }
        }
    }
}
