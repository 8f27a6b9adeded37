/*
 * Shows and controls one relay of a device as an on/off switch, with manual, schedule, off and
 * boost modes, a boost countdown slider, signal strength labels and a list of sensor readings.
 * Each refresh looks up the stored SmartDevice in Realm by device id, relay id and user email, and
 * CURRENT_MODE is derived from it to decide what the switch animation, mode buttons and labels
 * show. User actions post commands through CommandDeviceService; on success they update the local
 * mode or boost state, and on failure they call setOnline(false) on the stored device and ask the
 * host activity to return to the grid. Delayed network requests are queued on one Handler and
 * removed again in onDestroy.
 */
package com.SyneDor.SyneDor.managedevice.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.temp.BoostSlider;
import com.SyneDor.SyneDor.grid.interfaces.IRefreshRelayState;
import com.SyneDor.SyneDor.managedevice.fragments.ui.SensorDataAdapter;
import com.SyneDor.SyneDor.managedevice.fragments.ui.SensorDataModel;
import com.SyneDor.SyneDor.managedevice.models.Day;
import com.SyneDor.SyneDor.managedevice.models.LocalSensorData;
import com.SyneDor.SyneDor.managedevice.models.Range;
import com.SyneDor.SyneDor.managedevice.models.Reading;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.Schedule;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback2;
import com.SyneDor.SyneDor.retrofit.commands.BoostTimeBody;
import com.SyneDor.SyneDor.retrofit.commands.CommandDeviceService;
import com.SyneDor.SyneDor.retrofit.commands.ModePostBody;
import com.SyneDor.SyneDor.retrofit.commands.WifiStateResponse;
import com.SyneDor.SyneDor.utils.BoostSliderListener;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.PaintUtil;
import com.SyneDor.SyneDor.utils.ScheduleUtil;
import com.SyneDor.SyneDor.utils.TimeManager;
import com.SyneDor.SyneDor.utils.TimeZoneManager;
import com.airbnb.lottie.LottieAnimationView;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Relay screen fragment; the host context must implement IRefreshRelayState, because failure paths
 * and type changes call back into it without a null check.
 */
public class OnOffFragment extends BaseRelayFragment {
    private Relay relay;
    private SensorDataAdapter sensorDataAdapter;
    private ArrayList<SensorDataModel> sensorDataModels;
    /**
     * True from the start of a switch animation until its end callback; while set, rocket clicks
     * and refreshControlsState leave the controls alone so a refresh does not jump the animation.
     */
    private boolean bIsAnimationPlaying = false;
    /**
     * Mode used to choose what each click does, one of "OFF", "MANUAL", "SCHEDULE" or "BOOST"; an
     * active boost takes precedence over the stored relay mode when it is rebuilt in
     * updateComponents.
     */
    private String CURRENT_MODE = "";
    private BoostSlider boostSlider;
    private String name;
    private boolean isBoostActive;
    /**
     * Remaining boost value read from the relay in setVariables and used only to prime the slider
     * when the view is built.
     */
    private int boostRemainingTime;
    private String accessToken;
    private RelativeLayout httpRequestLoader;
    private ImageView onOffManualModeView;
    private ImageView onOffScheduleModeView;
    private ImageView stopOnOffView;
    private ImageView rocketIcon;
    private LottieAnimationView animationView;
    private TextView labelStateView;
    private String stateLabelOn;
    private String stateLabelOff;
    /**
     * Last remaining boost value pushed to the slider; updateComponents compares the stored value
     * against it so that the slider is only reset when the stored value actually changed.
     */
    private long BOOST_REMAINING_TIME;
    /**
     * Value last reported by the slider through showBoostSliderTime; the rocket button sends it as
     * the boost length when starting a boost.
     */
    private int BOOST_SECONDS_FROM_SLIDER;
    private AppCompatTextView boostClockTextView;
    private String userEmail;
    private String mode;
    private String relayType;
    private TextClock deviceClockTimeView;
    private String deviceType;
    /**
     * Set once from the relay; updateComponents compares it with the stored flag and hands the
     * device back to the host when it flips, since master relays use a different layout.
     */
    private boolean bIsCircuitMaster;
    IRefreshRelayState iRefreshRelayState;
    private TextView textScheduleRemaining;
    /**
     * Schedule fetched by downloadSchedule; only its current day is used afterwards.
     */
    private Schedule currentSchedule;
    /**
     * Today's entry of the active schedule, set either by downloadSchedule or by onHiddenChanged;
     * the SCHEDULE branch of the switch click does nothing while it is null.
     */
    private Day currentDay;
    private String currentScheduleSetPoint;
    /**
     * Number of the schedule in use; every request maps 0 to schedule 1.
     */
    private int activeSchedule;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment.
     */
    private final Handler handler = new Handler();
    /**
     * Every delayed runnable posted on the handler is recorded here so that onDestroy can cancel
     * the ones that have not run yet.
     */
    private final ArrayList<Runnable> runnables = new ArrayList<>();
    private String serialNumber;
    private String rssi;
    private String relayRssi;

    private AppCompatTextView wifiSignalTextView;
    private AppCompatTextView relayWifiSignalTextView;
    private String wifiSignalLabel;
    private String wifiSignalNotAvailableLabel;



    /**
     * Creates the fragment for a known device and relay; the ids are needed before onViewCreated
     * runs its first Realm query.
     */
    public OnOffFragment(int deviceId, int relayId) {
        setIds(deviceId, relayId);
    }
    /**
     * Keeps the host as the refresh callback; if the cast fails the exception is swallowed and
     * iRefreshRelayState stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            iRefreshRelayState = (IRefreshRelayState) context;
        } catch (Exception e) {
        }
    }

    /**
     * Public no-argument constructor lets the framework recreate the fragment; deviceId and
     * relayId then keep their default values unless setIds is called before the view is created.
     */
    public OnOffFragment() {
    }

    /**
     * Stores the ids that every Realm lookup in this class filters on, together with the user
     * email.
     */
    public void setIds(int deviceId, int relayId) {
        this.deviceId = deviceId;
        this.relayId = relayId;
    }

    /**
     * Copies the relay's current state into fields; deviceId and relayId are overwritten with the
     * relay's own values, so later lookups use what the stored relay reports.
     */
    private void setVariables(Relay relay, String name, String type,String rssi) {
        this.relay = relay;
        mode = relay.getMode();
        CURRENT_MODE = relay.getMode();
        this.name = name;
        isBoostActive = relay.isBoostActive();
        // The boost time is narrowed from long to int here, so a value above Integer.MAX_VALUE
        // would wrap.
        boostRemainingTime = (int) relay.getBoostTimeInMilliseconds();
        deviceId = relay.getDeviceId();
        relayId = relay.getRelayNumber();
        relayType = relay.getType();
        bIsCircuitMaster = relay.isCircuit_type_Master();
        this.deviceType = type;

        activeSchedule = relay.getActiveSchedule();

        this.rssi = rssi;
        this.serialNumber = relay.getDeviceSerialNumber();

        this.relayRssi = relay.getRssi_level();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The email is read once here and is the third key of the device queries in
        // updateComponents and saveBoostState.
        userEmail = AppPreferences.getUserEmail(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_on_off, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Labels are resolved before any state is drawn because getStateLabel and the signal
        // callbacks read these fields.
        wifiSignalLabel = view.getContext().getResources().getString(R.string.deviceWifiSignal);
        wifiSignalNotAvailableLabel = view.getContext().getResources().getString(R.string.coreNotAvailable);
        stateLabelOn = view.getContext().getResources().getString(R.string.deviceOn);
        stateLabelOff = view.getContext().getResources().getString(R.string.deviceOff);

        // The Realm instance is closed when this block ends, so objects read from it are only used
        // inside the block; the schedule download afterwards reads plain fields.
        try (Realm realm = Realm.getDefaultInstance()) {
            // A device row is identified by the combination of device id, relay id and user email,
            // so one user's relays of the same device are separate rows.
            SmartDevice device = realm.where(SmartDevice.class)
                    .equalTo("base_info.id", deviceId)
                    .equalTo("relayId", relayId)
                    .equalTo("userEmail", userEmail).findFirst();

            relay = device.getRelay();
            setVariables(relay, device.getDeviceName(), device.getType(),device.getSystem().getRssi());

            httpRequestLoader = view.findViewById(R.id.http_request_loader);
            accessToken = AppPreferences.getAccessToken(getContext());

            //device rssi
            wifiSignalTextView = view.findViewById(R.id.rssi_icon_on_off);
            // getRssiIcon returns a drawable resource id, with 0 meaning no icon; in that case the
            // text view keeps its layout default.
            int rssi10 = PaintUtil.getRssiIcon(rssi);
            if( rssi10 != 0){
                // The device icon goes at the start of the text while the relay icon below is
                // placed at the end.
                wifiSignalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(rssi10,0,0,0);
                wifiSignalTextView.setText(view.getContext().getResources().getString(R.string.deviceWifiSignal));
            }

            //relay rssi
            relayWifiSignalTextView = view.findViewById(R.id.relay_rssi_icon_on_off);
            int relayRssi10 = PaintUtil.getRssiIcon(relayRssi);
            if( relayRssi10 != 0){
                relayWifiSignalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,relayRssi10,0);
                relayWifiSignalTextView.setText(view.getContext().getResources().getString(R.string.deviceRelaySignal));
            }

            textScheduleRemaining = view.findViewById(R.id.text_schedule_remaining_on_off);

            animationView = view.findViewById(R.id.animationView);
            // The Lottie asset is a two-state switch: progress 1.0 is drawn together with the on
            // label and 0.0 with the off label throughout this class.
            animationView.setAnimation("Switch.json");
            // Circuit master relays get no tap handler on the switch, so they are display only.
            if (!device.getRelay().isCircuit_type_Master()) {
                animationView.setOnClickListener(v -> {
                    // A selected stop button blocks the tap; the press animation is played on the
                    // stop button rather than on the switch itself.
                    if (stopOnOffView.isSelected()) return;
                    GlobalUtils.playButtonPressAnimation(stopOnOffView);
                    // Tapping toggles: OFF goes to MANUAL, MANUAL and BOOST go to OFF. For
                    // example, in BOOST a tap sends mode OFF, and the success callback plays the
                    // reverse animation and sets CURRENT_MODE to "OFF".
                    switch (CURRENT_MODE) {
                        case "OFF":
                            changeRelayMode(CURRENT_MODE, "MANUAL");
                            break;
                        case "MANUAL":
                            changeRelayMode(CURRENT_MODE, "OFF");
                            break;
                        // In schedule mode the tap changes the relay state through today's
                        // schedule day instead of a mode command, so it requires downloadSchedule
                        // or onHiddenChanged to have set currentDay first.
                        case "SCHEDULE":
                            if (currentDay != null) {
                                showLoader();
                                ScheduleUtil.changeRelayStateWithPostSchedule(getContext(), deviceId, relayId, activeSchedule == 0 ? 1 : activeSchedule, currentDay,new MyCallback<Boolean>() {
                                    @Override
                                    public void callback(Boolean online) {
                                        hideLoader();
                                        if (online) {
                                            Log.e("is", "online");
                                        } else {
                                            // A failed schedule post calls setOnline(false) on the
                                            // stored row and hands control back to the grid; a
                                            // separate Realm is opened here because the outer one
                                            // is already closed when the callback runs.
                                            Realm realm1 = Realm.getDefaultInstance();
                                            SmartDevice smartDevice = realm1.where(SmartDevice.class)
                                                    .equalTo("base_info.id", deviceId)
                                                    .equalTo("relayId", relayId)
                                                    .equalTo("userEmail", AppPreferences.getUserEmail(view.getContext())).findFirst();
                                            if (smartDevice != null) {
                                                smartDevice.setOnline(false);
                                                iRefreshRelayState.returnToGrid();
                                            }
                                            realm1.close();
                                        }
                                    }
                                });
                            }
                            break;
                        case "BOOST":
                            changeRelayMode(CURRENT_MODE, "OFF");
                            break;
                    }
                });
            }

            // Master relays only show state, so the mode controls and the boost panel are removed
            // from the layout.
            if (device.getRelay().isCircuit_type_Master()) {
                view.findViewById(R.id.on_off_controlls_parent).setVisibility(View.GONE);
                view.findViewById(R.id.boost_view_parent).setVisibility(View.GONE);
            }

            onOffManualModeView = view.findViewById(R.id.set_on_off_manual_view);
            // Requests manual mode; changeRelayMode does not compare modes before sending, so a
            // request goes out even when the relay is already manual.
            onOffManualModeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeRelayMode(CURRENT_MODE, "MANUAL");
                }
            });

            stopOnOffView = view.findViewById(R.id.stop_on_off_view);
            stopOnOffView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts as a toggle: in boost it stops the boost, in any other mode except OFF
                    // it switches to OFF, and from OFF it switches to MANUAL.
                    if (stopOnOffView.isSelected()) return;
                    GlobalUtils.playButtonPressAnimation(stopOnOffView);
                    if (CURRENT_MODE.equalsIgnoreCase("BOOST")) {
                        showLoader();
                        String token = AppPreferences.getAccessToken(getContext());
                        // A boost length of 0 seconds is the stop request for the boost command.
                        BoostTimeBody body = new BoostTimeBody(relayId, 0);
                        new CommandDeviceService().setBoostTimeCommand(
                                getContext(),
                                deviceId,
                                body,
                                token,
                                new RequestCallback2() {
                                    @Override
                                    public void finish(boolean stringResponse) {
                                        hideLoader();
                                        if (stringResponse) {
                                            // Only these two device types have their boost state
                                            // cleared locally right after success; for other types
                                            // the displayed state changes when updateComponents
                                            // later reads a changed stored relay.
                                            if (deviceType.equalsIgnoreCase("bboil-classic") || deviceType.equalsIgnoreCase("bboil-rf")) {
                                                isBoostActive = false;
                                                rocketIcon.setSelected(isBoostActive);
                                                boostSlider.updateSlider(isBoostActive, 0);
                                                BOOST_REMAINING_TIME = 0;
                                                // After a boost ends the mode falls back to the
                                                // relay's stored mode, for example "SCHEDULE" if
                                                // that was set before the boost.
                                                CURRENT_MODE = relay.getMode();
                                                saveBoostState(false, 0);
                                            }
                                        }

                                        // Any unsuccessful response is treated as the device being
                                        // unreachable.
                                        if (!stringResponse) {
                                            Realm realm1 = Realm.getDefaultInstance();
                                            SmartDevice smartDevice = realm1.where(SmartDevice.class)
                                                    .equalTo("base_info.id", deviceId)
                                                    .equalTo("relayId", relayId)
                                                    .equalTo("userEmail", AppPreferences.getUserEmail(view.getContext())).findFirst();
                                            if (smartDevice != null) {
                                                smartDevice.setOnline(false);
                                                iRefreshRelayState.returnToGrid();
                                            }
                                            realm1.close();
                                        }
                                    }
                                }
                        );
                    } else if (!CURRENT_MODE.equalsIgnoreCase("OFF")) {
                        changeRelayMode(CURRENT_MODE, "OFF");
                    } else {
                        changeRelayMode("OFF", "MANUAL");
                    }

                }
            });

            onOffScheduleModeView = view.findViewById(R.id.set_on_off_schedule_view);
            onOffScheduleModeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requests schedule mode; the remaining-time label is shown later from the
                    // selected state of this button.
                    changeRelayMode(CURRENT_MODE, "SCHEDULE");
                }
            });

            labelStateView = view.findViewById(R.id.state_label_on_off);

            rocketIcon = view.findViewById(R.id.clock_boost_big_icon);
            rocketIcon.setImageResource(R.drawable.boost_rocket_selector);
            rocketIcon.setSelected(isBoostActive);
            rocketIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignored while the switch animation runs so that boost and mode changes do
                    // not overlap.
                    if (bIsAnimationPlaying) return;
                    showLoader();
                    String token = AppPreferences.getAccessToken(getContext());
                    // The rocket toggles: when selected, boost is active and 0 stops it; otherwise
                    // the slider value starts it. For example, with the slider at 1800 and the
                    // rocket unselected, 1800 is sent and on success CURRENT_MODE becomes "BOOST".
                    final int boostSeconds = rocketIcon.isSelected() ? 0 : BOOST_SECONDS_FROM_SLIDER;
                    BoostTimeBody body = new BoostTimeBody(relayId, boostSeconds);
                    new CommandDeviceService().setBoostTimeCommand(
                            getContext(),
                            deviceId,
                            body,
                            token,
                            new RequestCallback2() {
                                @Override
                                public void finish(boolean stringResponse) {
                                    hideLoader();
                                    if (stringResponse) {
                                        if (deviceType.equalsIgnoreCase("bboil-classic") || deviceType.equalsIgnoreCase("bboil-rf")) {
                                            isBoostActive = boostSeconds != 0;
                                            rocketIcon.setSelected(isBoostActive);
                                            boostSlider.updateSlider(isBoostActive, boostSeconds);
                                            // Caching the sent length keeps updateComponents from
                                            // resetting the slider to the same value it already
                                            // shows.
                                            BOOST_REMAINING_TIME = isBoostActive ? boostSeconds : 0;
                                            CURRENT_MODE = isBoostActive ? "BOOST" : relay.getMode();
                                            // Persists the new boost state so later lookups of the
                                            // stored relay agree with what is shown.
                                            saveBoostState(boostSeconds != 0, boostSeconds);
                                        }
                                    }

                                    if (!stringResponse) {
                                        Realm realm1 = Realm.getDefaultInstance();
                                        SmartDevice smartDevice = realm1.where(SmartDevice.class)
                                                .equalTo("base_info.id", deviceId)
                                                .equalTo("relayId", relayId)
                                                .equalTo("userEmail", AppPreferences.getUserEmail(view.getContext())).findFirst();
                                        if (smartDevice != null) {
                                            smartDevice.setOnline(false);
                                            iRefreshRelayState.returnToGrid();
                                        }
                                        realm1.close();
                                    }
                                }
                            }
                    );
                }
            });

            boostClockTextView = view.findViewById(R.id.show_boost_clock_time_view);

            TextView startPoint = view.findViewById(R.id.clock_start_view);
            // The end labels mark the slider range of 0 to 90 minutes.
            startPoint.setText(String.format("0 %s", getResources().getString(R.string.deviceBoostSliderMinutes)));

            TextView endPoint = view.findViewById(R.id.clock_end_view);
            endPoint.setText(String.format("90 %s", getResources().getString(R.string.deviceBoostSliderMinutes)));

            boostSlider = view.findViewById(R.id.boost_progress);
            // The host is passed to the slider as well, so slider events can also reach the grid
            // refresh callback.
            boostSlider.setListener(iRefreshRelayState);
            boostSlider.setColor(getResources().getColor(R.color.brand_main_color));
            boostSlider.turnOffBoostSlider(false);
            // The slider starts from the stored boost state, so an already running boost is shown
            // as soon as the view opens.
            boostSlider.updateSlider(isBoostActive, boostRemainingTime);
            boostSlider.setBoostListener(new BoostSliderListener() {
                 @Override
                public void startBoostSlider(int seconds, int state) {
                    // Only state 1 sends anything, and only when the stored relay already has
                    // boost active: moving the slider then changes the length of the running
                    // boost, while with no boost running the value just waits for a rocket tap.
                    if (state == 1) {
                        Realm realm1 = Realm.getDefaultInstance();
                        SmartDevice device1 = realm1.where(SmartDevice.class)
                                .equalTo("base_info.id", deviceId)
                                .equalTo("relayId", relayId)
                                .equalTo("userEmail", AppPreferences.getUserEmail(view.getContext())).findFirst();
                        // The flag and type are copied out before closing this Realm, because the
                        // callback below runs after the instance is closed.
                        final boolean boostActive1 = device1.isBoostActive();
                        final String type1 = device1.getType();
                        realm1.close();
                        if (boostActive1) {
                            showLoader();
                            String token = AppPreferences.getAccessToken(getContext());
                            BoostTimeBody body = new BoostTimeBody(relayId, seconds);
                            new CommandDeviceService().setBoostTimeCommand(
                                    getContext(),
                                    deviceId,
                                    body,
                                    token,
                                    new RequestCallback2() {
                                        @Override
                                        public void finish(boolean stringResponse) {
                                            if(stringResponse) {
                                                if (type1.equalsIgnoreCase("bboil-classic") || type1.equalsIgnoreCase("bboil-rf")) {
                                                    // A slider moved to 0 seconds ends the boost, so the
                                                    // flag and mode are derived from the value sent
                                                    // rather than assumed active.
                                                    isBoostActive = seconds != 0;
                                                    boostSlider.updateSlider(isBoostActive, seconds);
                                                    BOOST_REMAINING_TIME = seconds;
                                                    rocketIcon.setSelected(isBoostActive);
                                                    CURRENT_MODE = isBoostActive ? "BOOST" : relay.getMode();
                                                    saveBoostState(seconds != 0, seconds);
                                                }
                                            }
                                            hideLoader();
                                            if (!stringResponse) {
                                                Realm realm1 = Realm.getDefaultInstance();
                                                SmartDevice smartDevice = realm1.where(SmartDevice.class)
                                                        .equalTo("base_info.id", deviceId)
                                                        .equalTo("relayId", relayId)
                                                        .equalTo("userEmail", AppPreferences.getUserEmail(view.getContext())).findFirst();
                                                if (smartDevice != null) {
                                                    smartDevice.setOnline(false);
                                                    iRefreshRelayState.returnToGrid();
                                                }
                                                realm1.close();
                                            }
                                        }
                                    });
                        }
                    }
                }

                @Override
                public void showBoostSliderTime(int sliderBoostProgress) {
                    // The slider reports seconds; TimeManager formats them for the clock label,
                    // which stays empty at 0.
                    String timeDisplay = TimeManager.getTimeInSeconds(sliderBoostProgress);
                    boostClockTextView.setText(sliderBoostProgress > 0 ? timeDisplay : "");
                    BOOST_SECONDS_FROM_SLIDER = sliderBoostProgress;
                    // The rocket is disabled at 0 so a boost of zero length cannot be started from
                    // the rocket.
                    rocketIcon.setEnabled(sliderBoostProgress > 0);
                }
            });

            deviceClockTimeView = view.findViewById(R.id.device_clock_time_view);
            // Sets the device clock using the Realm instance that is still open inside this block.
            TimeZoneManager.setDeviceClock(deviceClockTimeView, deviceId, relayId, realm);

            ListView sensorDataListView = view.findViewById(R.id.on_off_sensor_data_listview);
            // The adapter keeps this list reference, so showSensorsData adds to and edits this
            // same list and then notifies the adapter.
            sensorDataModels = new ArrayList<>();
            sensorDataAdapter = new SensorDataAdapter(sensorDataModels, getContext());
            sensorDataListView.setAdapter(sensorDataAdapter);

            // Draws the stored state first and then starts the delayed signal request, so the
            // screen is filled before any network reply.
            updateComponents();
            downloadWifiState();
        }
        // Runs after the Realm block closes; master relays have no schedule controls, so nothing
        // is fetched for them.
        if (!relay.isCircuit_type_Master()) downloadSchedule();
    }

    /**
     * Refreshes the device signal from the network; device types whose name contains "tft" are
     * skipped and keep the stored signal.
     */
    private void downloadWifiState() {
        //no wifi state request for TFT devices
        if(!deviceType.contains("tft")) {
            Log.e("RESCAN","" + serialNumber + " device type " + deviceType);

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                        //download wifi state
                        wifiSignalTextView.setText(getResources().getString(R.string.deviceWifiSignalLoading));
                        wifiSignalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                    new CommandDeviceService().getWifiState(getContext(),
                            deviceId,
                            AppPreferences.getAccessToken(getContext()),
                            new MyCallback<WifiStateResponse>() {
                                @Override
                                public void callback(WifiStateResponse response) {
                                    if (response != null) {
                                                if (response.isOnline()) {
                                                    // The icon comes from the live RSSI in the response;
                                                    // when it maps to 0 the not-available label is shown
                                                    // instead of the signal label.
                                                    int rssiIcon = PaintUtil.getRssiIcon(response.getSystemm().getRssi());
                                                    wifiSignalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(rssiIcon,0,0,0);
                                                    wifiSignalTextView.setText(rssiIcon != 0 ? wifiSignalLabel : wifiSignalNotAvailableLabel);
                                                } else {
                                                    // An offline answer calls setOnline(false) on the
                                                    // stored row and returns to the grid; if the row is
                                                    // gone only the label changes.
                                                    Realm realm1 = Realm.getDefaultInstance();
                                                    SmartDevice device = realm1.where(SmartDevice.class)
                                                            .equalTo("base_info.id", deviceId)
                                                            .equalTo("relayId", relayId)
                                                            .equalTo("userEmail", AppPreferences.getUserEmail(getContext())).findFirst();
                                                    if (device != null) {
                                                        device.setOnline(false);
                                                        iRefreshRelayState.returnToGrid();
                                                    } else {
                                                        wifiSignalTextView.setText(wifiSignalNotAvailableLabel);
                                                    }
                                                    realm1.close();
                                                }
                                        } else {
                                            // A null response means the request failed, which is
                                            // shown as not available without touching stored
                                            // state.
                                            wifiSignalTextView.setText(wifiSignalNotAvailableLabel);
                                        }
                                    }
                            });

                }
            };
            // Delayed by 500 ms and recorded so onDestroy can cancel it if the fragment goes away
            // first.
            handler.postDelayed(runnable, 500);
            runnables.add(runnable);
        }
    }

    /**
     * Fetches the active schedule after 1.5 seconds and derives today's time range from it to show
     * the time the current range ends.
     */
    public void downloadSchedule() {
        // The remaining-time label is only visible in schedule mode; the text itself is filled in
        // when the download finishes.
        if (CURRENT_MODE != null)
            textScheduleRemaining.setVisibility((CURRENT_MODE.equals("SCHEDULE")) ? View.VISIBLE : View.GONE);
        Runnable myRunnable2 = new Runnable() {
            @Override public void run() {
                // Schedule number 0 is mapped to 1 here, the same mapping used for every schedule
                // request in this class.
                ScheduleUtil.downloadCurrentSchedule(getContext(), activeSchedule == 0 ? 1 : activeSchedule, deviceId, relayId, deviceType, new MyCallback<Schedule>() {
                    @Override
                    public void callback(Schedule schedule) {
                        currentSchedule = schedule;
                        if (currentSchedule != null) {
                            List<com.SyneDor.SyneDor.managedevice.models.Day> days = currentSchedule.getDays();
                            Calendar cal = Calendar.getInstance();
                            int day = cal.get(Calendar.DAY_OF_WEEK);
                            // The days list starts on Monday while Calendar numbers weeks from
                            // Sunday; for example Wednesday gives DAY_OF_WEEK 4, which maps to
                            // index 2, and Sunday maps to index 6, so the list needs seven
                            // entries.
                            switch (day) {
                                case Calendar.SUNDAY:
                                    currentDay = days.get(6);
                                    break;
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
                            }
                            if (currentDay != null) {
                                // getActiveRange picks the range covering the current time; with
                                // no active range the label text stays unchanged.
                                com.SyneDor.SyneDor.managedevice.models.Range currentRange = currentDay.getActiveRange(getContext(), deviceId, relayId);
                                if (currentRange != null) {
                                    textScheduleRemaining.setText(getResources().getString(R.string.coreUntil, currentRange.getEnd()));
                                    // Redraws because the mode controls and switch position may
                                    // depend on the newly known schedule set point.
                                    updateComponents();
                                }
                            }
                        }
                    }
                });
            }
        };
        handler.postDelayed(myRunnable2, 1500);
        runnables.add(myRunnable2);
    }

    /**
     * Called to resync the controls with stored data; the label visibility is posted to the view's
     * queue so it runs on the UI thread after pending layout.
     */
    public void refreshControlsState() {
        textScheduleRemaining.post(new Runnable() {
            @Override
            public void run() {
                textScheduleRemaining.setVisibility(onOffScheduleModeView.isSelected() ? View.VISIBLE : View.GONE);
            }
        });
        // Skipped while an animation plays, since updateComponents sets the switch progress
        // directly and would cut the animation short.
        if (!bIsAnimationPlaying) updateComponents();
    }

    /**
     * Animates the switch between on and off; it returns early when an animation is already
     * running or the mode does not change.
     */
    private void playAnimation(String fromMode, String toMode) {
        if (animationView.isAnimating()) return;
        Log.e("CURRENT-MODE", CURRENT_MODE + " " + animationView.getProgress());
        if (fromMode.equalsIgnoreCase(toMode)) return;
        // MANUAL plays forward at double speed towards the on end; OFF plays backwards towards the
        // off end. Moves to SCHEDULE or BOOST play nothing here, and the state label is updated at
        // once rather than when the animation finishes.
        if (toMode.equalsIgnoreCase("MANUAL")) {
            bIsAnimationPlaying = true;
            animationView.setSpeed(2.0f);
            animationView.playAnimation();
            labelStateView.setText(getStateLabel(true));
        } else if (toMode.equalsIgnoreCase("OFF")) {
            bIsAnimationPlaying = true;
            animationView.setSpeed(-2.0f);
            animationView.playAnimation();
            labelStateView.setText(getStateLabel(false));
        }
        // Listeners are cleared before adding a new one so that repeated calls do not stack end
        // callbacks.
        animationView.removeAllAnimatorListeners();
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animationView.removeAllAnimatorListeners();
                // Clearing the flag here re-enables refreshControlsState and the rocket button.
                bIsAnimationPlaying = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Rebuilds the whole display from the stored device: mode, switch position, button selection,
     * signal icons, boost slider and sensor list.
     */
    private void updateComponents() {
        try (Realm realm = Realm.getDefaultInstance()) {
            SmartDevice smartDevice = realm.where(SmartDevice.class)
                    .equalTo("base_info.id", deviceId)
                    .equalTo("relayId", relayId)
                    .equalTo("userEmail", userEmail).findFirst();

            // No stored row means nothing to draw, so the current view is left as is.
            if (smartDevice == null) return;

            this.relay = smartDevice.getRelay();
            // A relay type change, or a master flag flip below, means this layout no longer fits,
            // so the host is asked to rebuild the view for the device and nothing else is drawn.
            if (relayType != null && relay.getType() != null && !relayType.equalsIgnoreCase(relay.getType())) {
                relayType = relay.getType();
                iRefreshRelayState.refreshRelayType(smartDevice);
                return;
            }
            if (relay.isCircuit_type_Master() != bIsCircuitMaster) {
                iRefreshRelayState.refreshRelayType(smartDevice);
                return;
            }
            // A stored value of 0 does not overwrite a schedule number already known from an
            // earlier read.
            if (relay.getActiveSchedule() != 0) {
                activeSchedule = relay.getActiveSchedule();
            }

            CURRENT_MODE = relay.isBoostActive() ? "BOOST" : relay.getMode();

            relay.getScheduleSetPoint();

            if (CURRENT_MODE != null) {
                // Master relays show the real relay state rather than the mode, switching between
                // separate on and off assets that are both shown at their end frame.
                if (smartDevice.getRelay().isCircuit_type_Master()) {
                    if (smartDevice.getRelay().getRelayState().equalsIgnoreCase("OFF")) {
                        animationView.setAnimation("Off.json");
                        animationView.setProgress(1.0f);
                        onOffManualModeView.setSelected(false);
                        onOffScheduleModeView.setSelected(false);
                        labelStateView.setText(getStateLabel(false));
                    } else {

                        animationView.setAnimation("On.json");
                        animationView.setProgress(1.0f);
                        onOffManualModeView.setSelected(CURRENT_MODE.equals("MANUAL"));
                        onOffScheduleModeView.setSelected(CURRENT_MODE.equals("SCHEDULE"));
                        labelStateView.setText(getStateLabel(true));
                    }
                } else if (CURRENT_MODE.equalsIgnoreCase("BOOST")) {
                    // Boost counts as on, with neither mode button selected.
                    animationView.setProgress(1.0f);
                    onOffManualModeView.setSelected(false);
                    onOffScheduleModeView.setSelected(false);
                    labelStateView.setText(getStateLabel(true));
                } else if (CURRENT_MODE.equalsIgnoreCase("MANUAL")) {
                    animationView.setProgress(1.0f);
                    onOffManualModeView.setSelected(CURRENT_MODE.equals("MANUAL"));
                    onOffScheduleModeView.setSelected(CURRENT_MODE.equals("SCHEDULE"));
                    labelStateView.setText(getStateLabel(true));
                } else if (CURRENT_MODE.equalsIgnoreCase("SCHEDULE")) {
                    // In schedule mode the position follows the current set point: "OFF" gives
                    // progress 0.0 and the off label, any other value gives 1.0 and the on label.
                    animationView.setProgress(relay.getScheduleSetPoint().equalsIgnoreCase("OFF") ? 0.0f : 1.0f);
                    onOffManualModeView.setSelected(CURRENT_MODE.equals("MANUAL"));
                    onOffScheduleModeView.setSelected(CURRENT_MODE.equals("SCHEDULE"));
                    labelStateView.setText(getStateLabel(!relay.getScheduleSetPoint().equalsIgnoreCase("OFF")));
                } else if (CURRENT_MODE.equalsIgnoreCase("OFF")) {
                    animationView.setProgress(0.0f);
                    onOffManualModeView.setSelected(false);
                    onOffScheduleModeView.setSelected(false);
                    labelStateView.setText(getStateLabel(false));
                }
            }

            // Redraws both signal icons from the stored values; a value that maps to 0 leaves the
            // previous icon and text in place.
            int rssi10 = PaintUtil.getRssiIcon(smartDevice.getSystem().getRssi());
            if( rssi10 != 0){
                wifiSignalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(rssi10,0,0,0);
                wifiSignalTextView.setText(getResources().getString(R.string.deviceWifiSignal));
            }

            int rssi10Relay = PaintUtil.getRssiIcon(relay.getRssi_level());
            if( rssi10Relay != 0){
                relayWifiSignalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,rssi10Relay,0);
                relayWifiSignalTextView.setText(getResources().getString(R.string.deviceRelaySignal));
            }

            boolean isActive = relay.isBoostActive();
            int boostRemaining = (int) relay.getBoostTimeInMilliseconds();

            if (boostSlider != null) {
                // The slider is only reset when the stored boost value differs from the cached
                // one, and for the two listed types only once boost is no longer active, so a
                // countdown started locally on those types is not overwritten. For example, on
                // bboil-rf with boost active and stored 1200 against cached 1800, nothing changes;
                // once the stored boost becomes inactive the slider is reset.
                if (BOOST_REMAINING_TIME != boostRemaining && (!isActive || (!smartDevice.getType().equalsIgnoreCase("bboil-classic") && !smartDevice.getType().equalsIgnoreCase("bboil-rf")))) {
                    boostSlider.updateSlider(isActive, boostRemaining);
                    BOOST_REMAINING_TIME = boostRemaining;
                    rocketIcon.setSelected(isActive);
                    CURRENT_MODE = isActive ? "BOOST" : relay.getMode();
                    if (deviceType.equalsIgnoreCase("bboil-classic") || deviceType.equalsIgnoreCase("bboil-rf")) {
                        // The flag is true when no transaction is open, so a transaction is only
                        // started and committed here if the caller has not already opened one.
                        boolean isInTransaction = !realm.isInTransaction();
                        if (isInTransaction) realm.beginTransaction();
                        // Stores the boost as active exactly when the remaining value is not zero.
                        smartDevice.getRelay().setBoostActive(boostRemaining != 0);
                        smartDevice.getRelay().setBoostRemaining(boostRemaining);
                        if (isInTransaction) realm.commitTransaction();
                    }
                }
            }

            showSensorsData(realm, smartDevice.getType(), relay);
        }
    }

    /**
     * Merges the stored sensor readings for this relay into the list shown by the adapter,
     * updating rows that already exist and appending new ones.
     */
    private void showSensorsData(Realm realm, String type, Relay relay) {
        final int deviceId = relay.getDeviceId();
        LocalSensorData localSensorData = realm.where(LocalSensorData.class)
                .equalTo("deviceId", deviceId)
                .equalTo("relayId", relayId)
                .equalTo("userEmail", AppPreferences.getUserEmail(getContext())).findFirst();

        if (localSensorData == null) return;

        ArrayList<SensorDataModel> relayData = new ArrayList<>();
        RealmList<Reading> readings = new RealmList<>();

        // For this type the readings are sorted by id, src and sensor ascending and by type
        // descending, and copied into an unmanaged list; other types iterate the stored list in
        // its stored order.
        if (type.equalsIgnoreCase("bboil-rf-v2")) {
            String[] sortFields = new String[]{"id", "src", "sensor", "type"};
            Sort[] sortingOrder = {Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.DESCENDING};
            readings.addAll(localSensorData.getReadingList().sort(sortFields, sortingOrder));
        } else {
            readings = localSensorData.getReadingList();
        }

        for (Reading reading : readings) {
            SensorDataModel sensorDataModel = new SensorDataModel(reading.getId(), reading.getSrc(), reading.getSensor(), reading.getType(), relay.getPrecisionTemperature(getContext(), reading.getReading()), reading.getBattery(), reading.getName(), reading.getRssi(), type, 1, reading.getExt_power());
            // For this type, when the relay number is not 0, readings belonging to another relay
            // number are dropped unless the sensor controls this relay.
            if (type.equalsIgnoreCase("bboil-rf-v2") && relay.getRelayNumber() != 0 && relay.getRelayNumber() != sensorDataModel.getId() && !sensorDataModel.isControlling(relay)) {
                continue;
            }

            // Types without "tft" in their name list every reading, while tft types only keep
            // readings whose id equals this relay or whose src is "ONBOARD".
            if(!type.contains("tft")) {
                boolean bFound = false;
                for (SensorDataModel m : sensorDataModels) {
                    // Matching rows are found with SensorDataModel.equals; a matched row only
                    // takes a battery value that contains "%", and only non-empty reading and rssi
                    // values, so a blank update does not erase a shown value.
                    if (m.equals(sensorDataModel)) {
                        if (sensorDataModel.getBattery().contains("%") && !sensorDataModel.getBattery().equalsIgnoreCase(m.getBattery())) {
                            m.setBattery(sensorDataModel.getBattery());
                            sensorDataAdapter.notifyDataSetChanged();
                        }
                        if (!sensorDataModel.getReading().isEmpty() && !sensorDataModel.getReading().equalsIgnoreCase(m.getReading())) {
                            m.setReading(sensorDataModel.getReading());
                            sensorDataAdapter.notifyDataSetChanged();
                        }
                        if (!sensorDataModel.getRssi().isEmpty() && !sensorDataModel.getRssi().equalsIgnoreCase(m.getRssi())) {
                            m.setRssi(sensorDataModel.getRssi());
                            sensorDataAdapter.notifyDataSetChanged();
                        }
                        bFound = true;
                        break;
                    }
                }
                // Readings with no matching row are collected and appended after the loop in one
                // pass.
                if (!bFound) {
                    relayData.add(sensorDataModel);
                }
            }
            else{
                if(sensorDataModel.getId()==relayId || sensorDataModel.getSrc().equals("ONBOARD")){
                    boolean bFound = false;
                    for (SensorDataModel m : sensorDataModels) {
                        if (m.equals(sensorDataModel)) {
                            if (sensorDataModel.getBattery().contains("%") && !sensorDataModel.getBattery().equalsIgnoreCase(m.getBattery())) {
                                m.setBattery(sensorDataModel.getBattery());
                                sensorDataAdapter.notifyDataSetChanged();
                            }
                            if (!sensorDataModel.getReading().isEmpty() && !sensorDataModel.getReading().equalsIgnoreCase(m.getReading())) {
                                m.setReading(sensorDataModel.getReading());
                                sensorDataAdapter.notifyDataSetChanged();
                            }
                            if (!sensorDataModel.getRssi().isEmpty() && !sensorDataModel.getRssi().equalsIgnoreCase(m.getRssi())) {
                                m.setRssi(sensorDataModel.getRssi());
                                sensorDataAdapter.notifyDataSetChanged();
                            }
                            bFound = true;
                            break;
                        }
                    }
                    if (!bFound) {
                        relayData.add(sensorDataModel);
                    }
                }
            }
        }
        if (relayData.size() > 0) {
            if (!relay.isCircuit_type_Master()) {
                // A separator row is placed before the new readings except on master relays; since
                // contains uses equals, it is added only once across refreshes.
                SensorDataModel separtor = new SensorDataModel(0, StringUtils.capitalize(getContext().getResources().getString(R.string.deviceOtherSensors)), "", "", "", "", "", "", "", 0, false);
                if (!sensorDataModels.contains(separtor)) sensorDataModels.add(separtor);
            }
            sensorDataModels.addAll(relayData);
            sensorDataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends a mode change for this relay; the local stored mode and CURRENT_MODE are only changed
     * after the device accepts it. For example, old "OFF" and new "MANUAL" on success stores
     * MANUAL, plays the forward animation and sets CURRENT_MODE to "MANUAL".
     */
    private void changeRelayMode(final String old, final String newMode) {
        showLoader();
        ModePostBody body = new ModePostBody(relay.getRelayNumber(), newMode);
        new CommandDeviceService().setModeCommand(
                getContext(),
                relay.getDeviceId(),
                body,
                accessToken,
                new RequestCallback2() {
                    @Override
                    public void finish(boolean stringResponse) {
                        hideLoader();
                         // The callback opens its own Realm and closes it at the end whatever the
                         // outcome; if the stored row is gone only the loader is hidden.
                         final Realm realm = Realm.getDefaultInstance();
                         final SmartDevice device = realm.where(SmartDevice.class)
                                .equalTo("base_info.id", deviceId)
                                .equalTo("relayId", relayId)
                                .equalTo("userEmail", AppPreferences.getUserEmail(getContext())).findFirst();
                          if (device != null) {
                            if(stringResponse){
                                // The write runs in a transaction because the stored relay is a
                                // managed Realm object.
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        device.getRelay().setMode(newMode);
                                    }
                                });
                                // The animation gets the old and new modes as parameters, so
                                // setting CURRENT_MODE afterwards does not affect which way it
                                // plays.
                                playAnimation(old, newMode);
                                CURRENT_MODE = newMode;
                            }
                            else{
                                // A rejected or failed command calls setOnline(false) on the
                                // device and returns the user to the grid.
                                device.setOnline(false);
                                iRefreshRelayState.returnToGrid();
                            }
                         }
                          realm.close();
                    }
                }
        );
    }

    /**
     * When the fragment becomes visible again, it restores the remaining-time label, reloads
     * today's schedule day from Realm instead of the network, and resets the device clock.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            textScheduleRemaining.setVisibility((onOffScheduleModeView.isSelected()) ? View.VISIBLE : View.GONE);
            try (Realm realm = Realm.getDefaultInstance()) {
                // Finds today's day through the stored schedule relations for this device, relay
                // and schedule number, with 0 mapped to schedule 1.
                currentDay = realm.where(Day.class)
                        .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.deviceId", deviceId)
                        .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.relay", relayId)
                        .equalTo("scheduleDays.schedule_number", activeSchedule == 0 ? 1 : activeSchedule)
                        .equalTo("day", ScheduleUtil.getCurrentDay()).findFirst();
                if (currentDay != null) {
                    com.SyneDor.SyneDor.managedevice.models.Range currentRange = currentDay.getActiveRange(getContext(), deviceId, relayId);
                    if (currentRange != null) {
                        textScheduleRemaining.setText(getResources().getString(R.string.coreUntil, currentRange.getEnd()));
                        // Only redraws when an active range exists; otherwise the stored state
                        // stays as last drawn.
                        updateComponents();
                    }
                }
                TimeZoneManager.setDeviceClock(deviceClockTimeView, deviceId, relayId, realm);
            }
        }
    }

    /**
     * Returns the on or off label read in onViewCreated; both are null before the view is created.
     */
    private String getStateLabel(boolean state) {
        return (state) ? stateLabelOn : stateLabelOff;
    }

    /**
     * Detaches and then reattaches this fragment so that its view is destroyed and built again,
     * running onCreateView and onViewCreated anew; the attach transaction is created first but
     * committed after the detach.
     */
    public void reload(FragmentManager fragmentManager) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        fragmentManager.beginTransaction().detach(this).commit();
        ft.attach(this).commit();
    }

    /**
     * Does nothing before the view exists, and only switches from GONE to VISIBLE, so repeated
     * calls have no effect.
     */
    private void showLoader() {
        if (httpRequestLoader != null && httpRequestLoader.getVisibility() == View.GONE) httpRequestLoader.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the loader only when it is visible; a loader in any other state is left as it is.
     */
    private void hideLoader() {
        if (httpRequestLoader != null && httpRequestLoader.getVisibility() == View.VISIBLE) httpRequestLoader.setVisibility(View.GONE);
    }

    /**
     * Writes the boost flag and remaining time to the stored relay in its own transaction; if the
     * row cannot be found, nothing is written.
     */
    private void saveBoostState(final boolean active, final int remaining) {
        try (Realm realm1 = Realm.getDefaultInstance()) {
            realm1.executeTransaction(r -> {
                SmartDevice d = r.where(SmartDevice.class)
                        .equalTo("base_info.id", deviceId)
                        .equalTo("relayId", relayId)
                        .equalTo("userEmail", userEmail).findFirst();
                if (d != null) {
                    d.getRelay().setBoostActive(active);
                    d.getRelay().setBoostRemaining(remaining);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels delayed signal and schedule requests that have not run yet so their callbacks do
        // not touch views after the fragment is destroyed.
        for(Runnable r: runnables){
            handler.removeCallbacks(r);
        }
        runnables.clear();
    }
}
