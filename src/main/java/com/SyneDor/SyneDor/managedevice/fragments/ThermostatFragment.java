/*
 * Shows and drives the controls for one relay of a stored device: mode buttons, the set-point
 * dial, the boost slider and rocket button, signal indicators and two sensor lists. onViewCreated
 * reads the device row from the default Realm, copies the relay's values into fields through
 * setVariables, then binds views and click listeners. Each listener sends a command through
 * CommandDeviceService and, on its callback, updates fields, views and sometimes the stored Realm
 * row. refreshSControlsState re-reads the stored relay and redraws the same views, ending with
 * showSensorsData, which merges stored readings into a controlling-sensor list and an
 * other-sensors list. Delayed Wi-Fi and schedule requests are posted on one Handler and removed in
 * onDestroy; a failed command marks the stored device offline and asks the host, through
 * IRefreshRelayState, to return to the grid.
 */
package com.SyneDor.SyneDor.managedevice.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.DelayClickListener;
import com.SyneDor.SyneDor.components.temp.BoostSlider;
import com.SyneDor.SyneDor.components.temp.TemperatureView;
import com.SyneDor.SyneDor.grid.interfaces.IRefreshRelayState;
import com.SyneDor.SyneDor.managedevice.fragments.ui.SensorDataAdapter;
import com.SyneDor.SyneDor.managedevice.fragments.ui.SensorDataModel;
import com.SyneDor.SyneDor.managedevice.models.Day;
import com.SyneDor.SyneDor.managedevice.models.LocalSensorData;
import com.SyneDor.SyneDor.managedevice.models.Range;
import com.SyneDor.SyneDor.managedevice.models.Reading;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.RelayConfigs;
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

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * deviceId and relayId are inherited fields. They must be set through the two-argument constructor
 * or setIds before onViewCreated, because its Realm lookup filters on them.
 */
public class ThermostatFragment extends BaseRelayFragment {


    /**
     * Relay configuration handed to temperatureView in onViewCreated; refreshSControlsState reads
     * precision from the stored relay instead.
     */
    private RelayConfigs relayConfigs;
    private String name;
    /**
     * Device-level type. setVariables maps "CIRCUIT" to "ON-OFF" or "THERMOSTAT". The boost
     * callbacks compare it with two specific device types, and a "tft" substring turns off the
     * Wi-Fi request.
     */
    private String deviceType;
    /**
     * Device RSSI string; PaintUtil.getRssiIcon maps it to a drawable id, and 0 means no icon.
     */
    private String rssi;
    /**
     * Normalised relay type: null becomes "THERMOSTAT", and "CIRCUIT" becomes "ON-OFF" or
     * "THERMOSTAT" depending on the master flag. It selects drawables, units and colours.
     */
    private String relayType;
    /**
     * Relay object captured in setVariables. The boost callbacks read its mode to restore
     * CURRENT_MODE when a boost ends.
     */
    private Relay relay;
    /**
     * Active schedule number from the relay. Both schedule lookups treat 0 as schedule 1.
     */
    private int activeSchedule;
    private Day currentDay;
    private String relayRssi;
    private String serialNumber;
    private TemperatureView temperatureView;
    /**
     * Relay function string passed to temperatureView. refreshSControlsState compares it with the
     * stored value to detect a change.
     */
    private String FUNCTION;
    /**
     * Scale bounds from the relay. The minus button is enabled only while the set point is above
     * minScale, and the plus button only while it is below maxScale.
     */
    private float minScale;
    private float maxScale;
    /**
     * Loader overlay. Its visibility also serves as the "command in flight" flag that
     * isHttpLoaderShown reads.
     */
    private RelativeLayout httpRequestLoader;
    /**
     * Relay output state. "ON" selects the active wave drawables; any other non-null value selects
     * the idle ones.
     */
    private String relayState;

    /**
     * Target set point kept as text. onViewCreated parses it to a float; null, "null" or "OFF"
     * becomes 0.
     */
    private String targetTemperature;
    private float controllingReadingTemperature;
    private boolean isBoostActive;
    /**
     * Boost time from the relay, cast from a long in milliseconds to int.
     */
    private int boostRemainingTime;
    /**
     * Displayed mode: "BOOST" whenever the relay reports an active boost, otherwise the relay's
     * own mode, such as "MANUAL", "SCHEDULE" or "OFF".
     */
    private String CURRENT_MODE;
    /**
     * Colour resource chosen in setVariables: orange for a null, THERMOSTAT or CIRCUIT relay type,
     * blue for any other type.
     */
    private int deviceTypeColor;
    private TextClock deviceClockTimeView;

    /**
     * Shows "until <end>" for the active schedule range. It is visible only while schedule mode is
     * selected.
     */
    private TextView textScheduleRemaining;

    private ImageView rocketIcon;
    private ImageView manualModeIcon;
    private ImageView scheduleModeIcon;
    private ImageView stopThermostatImage;
    private TextView labelModeView;
    private ImageView leftWave;
    private ImageView rightWave;
    private AppCompatTextView wifiSignalView;
    private AppCompatTextView relayWifiSignalView;
    /**
     * Labels loaded once in onViewCreated so the asynchronous Wi-Fi callback can use them without
     * a resource lookup.
     */
    private String wifiSignalLabel;
    private String wifiSignalNotAvailableLabel;
    private AppCompatImageView btnPlus;
    private AppCompatImageView btnMinus;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * Every runnable posted on it is also added to runnables so onDestroy can cancel it.
     */
    private final Handler handler = new Handler();
    private final ArrayList<Runnable> runnables = new ArrayList<>();

    /**
     * Host callback set in onAttach. It stays null when the host does not implement
     * IRefreshRelayState. It is also handed to temperatureView and boostSlider as their listener.
     */
    IRefreshRelayState iRefreshRelayState;

    /**
     * Rows of the other-sensors list. The adapter wraps this same list, so any change must be
     * followed by notifyDataSetChanged.
     */
    SensorDataAdapter sensorDataAdapter;
    ArrayList<SensorDataModel> sensorDataModels;

    /**
     * Rows of the controlling-sensor list. Index 0 holds one of the two header rows below.
     */
    SensorDataAdapter mainSensorDataAdapter;
    ArrayList<SensorDataModel> mainSensorDataModels;

    /**
     * Header rows built with id 0 and empty fields. showSensorsData finds and removes them through
     * equals/contains, so exactly one of the two sits at the top of the main list.
     */
    SensorDataModel controllingSrcTitle;
    SensorDataModel controllingSrcNotFoundTitle;
    private TextView clockView;
    private BoostSlider boostSlider;
    /**
     * Last boost value pushed to the slider locally. refreshSControlsState compares it with the
     * stored boost time to decide whether the slider must be reset.
     */
    private long BOOST_REMAINING_TIME;
    /**
     * Latest value reported by showBoostSliderTime. The rocket button sends it when starting a
     * boost.
     */
    private int BOOST_SECONDS_FROM_SLIDER;
    /**
     * Read once in onCreate and used by changeRelayMode. The other command paths read the token
     * again at call time.
     */
    private String accessToken = "";
    /**
     * Extra filter for Realm lookups, so the row belongs to the signed-in user.
     */
    private String userEmail;
    private String manualModeLabel;
    private String scheduleModeLabel;
    /**
     * Second set-point row. It is shown only for thermostat relays that have a second controlling
     * id while the mode is not OFF.
     */
    private TextView textHumiditySetopint;
    private LinearLayout layHumiditySetopint;


    /**
     * Casts the host to IRefreshRelayState. Any cast failure is swallowed, leaving the field null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            iRefreshRelayState = (IRefreshRelayState) context;
        } catch (Exception ignored) {
        }
    }

    /**
     * The framework needs a public no-argument constructor to recreate fragments. On that path the
     * ids must be supplied through setIds.
     */
    public ThermostatFragment() {
    }

    public ThermostatFragment(int deviceId, int relayId) {
        setIds(deviceId, relayId);
    }

    /**
     * Only stores the ids. Values already drawn are not refreshed, so this must run before
     * onViewCreated to take effect.
     */
    public void setIds(int deviceId, int relayId) {
        this.deviceId = deviceId;
        this.relayId = relayId;
    }

    /**
     * Copies the stored relay and device values into fields. It must run before any view is bound,
     * because later steps read relayType, CURRENT_MODE and the scale bounds. The CIRCUIT mapping
     * works like this: a device typed "CIRCUIT" whose relay is a master becomes "ON-OFF",
     * otherwise "THERMOSTAT".
     */
    private void setVariables(Relay relay, String name, String deviceType, String rssi) {
        this.relay = relay;
        this.name = name;
        this.deviceType = deviceType;
        if (deviceType.equalsIgnoreCase("CIRCUIT")) {
            if (relay.isCircuit_type_Master()) {
                this.deviceType = "ON-OFF";
            } else {
                this.deviceType = "THERMOSTAT";
            }
        }
        this.rssi = rssi;
        this.relayRssi = relay.getRssi_level();
        // Overwrites the ids passed in by the caller with the relay's own device id and relay
        // number.
        this.deviceId = relay.getDeviceId();
        this.relayId = relay.getRelayNumber();
        this.serialNumber = relay.getDeviceSerialNumber();
        this.targetTemperature = relay.getTargetTemperature();
        this.controllingReadingTemperature = relay.getControllingSrcReading();
        // A boost overrides the stored mode: a MANUAL relay with an active boost is shown as
        // "BOOST".
        this.CURRENT_MODE = relay.isBoostActive() ? "BOOST" : relay.getMode();
        this.relayState = relay.getRelayState();

        this.relayType = relay.getType();
        // A missing relay type defaults to THERMOSTAT before the CIRCUIT mapping runs.
        if (this.relayType == null) {
            this.relayType = "THERMOSTAT";
        }
        if (this.relayType.equalsIgnoreCase("CIRCUIT")) {
            if (relay.isCircuit_type_Master()) {
                this.relayType = "ON-OFF";
            } else {
                this.relayType = "THERMOSTAT";
            }
        }

        this.isBoostActive = relay.isBoostActive();
        this.boostRemainingTime = (int) relay.getBoostTimeInMilliseconds();
        this.minScale = relay.getMin();
        this.maxScale = relay.getMax();
        this.activeSchedule = relay.getActiveSchedule();
        this.relayConfigs = relay.getConfigs();

        this.FUNCTION = relay.getFunction();


        // Uses the raw relay type, not relayType, so any CIRCUIT relay gets orange whatever its
        // master flag.
        if (relay.getType() == null || relay.getType().equalsIgnoreCase("THERMOSTAT") || relay.getType().equalsIgnoreCase("CIRCUIT")) {
            this.deviceTypeColor = R.color.synedor_orange_color;
        } else {
            this.deviceTypeColor = R.color.blue_component_color;
        }

    }

    /**
     * Token and email are read here, before the view exists, because the first Realm query in
     * onViewCreated filters on userEmail.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accessToken = AppPreferences.getAccessToken(getContext());
        userEmail = AppPreferences.getUserEmail(getContext());
    }

    /**
     * Only inflates the layout. All binding happens in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_controls, container, false);
    }


    /**
     * Runs the whole setup in order: labels and header rows, the Realm load, setVariables, binding
     * of signal, mode, dial, boost and set-point controls, the sensor lists, then the delayed
     * Wi-Fi and schedule requests. The Realm instance closes at the end of the try block.
     * Listeners that run later each open their own instance.
     */
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wifiSignalLabel = view.getContext().getResources().getString(R.string.deviceWifiSignal);
        wifiSignalNotAvailableLabel = view.getContext().getResources().getString(R.string.coreNotAvailable);
        manualModeLabel = view.getContext().getResources().getString(R.string.deviceRelayModeManual);
        scheduleModeLabel = view.getContext().getResources().getString(R.string.deviceRelayModeSchedule);

        // Built here because they need resources. showSensorsData places them at the top of the
        // main list.
        controllingSrcTitle = new SensorDataModel(0, StringUtils.capitalize(getContext().getResources().getString(R.string.formsLabelsControllingSensor)), "", "", "", "", "", "", "", 0, false);
        controllingSrcNotFoundTitle = new SensorDataModel(0, StringUtils.capitalize(getString(R.string.deviceNoControllingSensor)), "", "", "", "", "", "", "", 0, false);

        // Realm load
        try (Realm realm = Realm.getDefaultInstance()) {

            SmartDevice smartDevice = realm.where(SmartDevice.class)
                    .equalTo("base_info.id", this.deviceId)
                    .equalTo("relayId", this.relayId)
                    .equalTo("userEmail", userEmail)
                    .findFirst();

            // The second query drops the userEmail filter, so a row for the same device and relay
            // stored under another email is accepted as a fallback.
            if (smartDevice == null) {
                smartDevice = realm.where(SmartDevice.class)
                        .equalTo("base_info.id", this.deviceId)
                        .equalTo("relayId", this.relayId)
                        .findFirst();
            }
            setVariables(smartDevice.getRelay(), smartDevice.getDeviceName(), smartDevice.getType(), smartDevice.getSystem().getRssi());
            httpRequestLoader = view.findViewById(R.id.http_request_loader);
            textScheduleRemaining = view.findViewById(R.id.text_schedule_remaining);
            leftWave = view.findViewById(R.id.left_wave);
            rightWave = view.findViewById(R.id.right_wave);
            wifiSignalView = view.findViewById(R.id.wifi_signal_view);
            // A zero icon id means no matching icon. In that case the view keeps its layout text.
            int rssiIconId = PaintUtil.getRssiIcon(rssi);

            if (rssiIconId != 0) {
                wifiSignalView.setCompoundDrawablesRelativeWithIntrinsicBounds(rssiIconId, 0, 0, 0);
                wifiSignalView.setText(view.getContext().getResources().getString(R.string.deviceWifiSignal));
            }

            relayWifiSignalView = view.findViewById(R.id.relay_wifi_signal_view);
            rssiIconId = PaintUtil.getRssiIcon(relayRssi);
            if (rssiIconId != 0) {
                // The relay's signal icon goes at the end of the text, unlike the device icon,
                // which goes at the start.
                relayWifiSignalView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, PaintUtil.getRssiIcon(relayRssi), 0);
                relayWifiSignalView.setText(view.getContext().getResources().getString(R.string.deviceRelaySignal));
            }

            labelModeView = view.findViewById(R.id.mode_label);
            manualModeIcon = view.findViewById(R.id.manual_icon);

            textHumiditySetopint = view.findViewById(R.id.text_target2);
            layHumiditySetopint = view.findViewById(R.id.layout_humidityTarget);

            // ON-OFF and any other relay type keep the default selector. Only THERMOSTAT and
            // HUMIDISTAT get their own drawable.
            int drawableId = R.drawable.toggle_manual_state_selector;
            if (relayType.equals("THERMOSTAT")) {
                drawableId = R.drawable.toggle_manual_state_selector_thermostat;
            } else if (relayType.equals("HUMIDISTAT")) {
                drawableId = com.SyneDor.SyneDor.R.drawable.toggle_manual_state_selector_humiditystat;
            }
            manualModeIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawableId, null));

            manualModeIcon.setOnClickListener(view1 -> changeRelayMode("MANUAL"));

            stopThermostatImage = view.findViewById(R.id.stop_thermostat_view);
            // A selected stop button ignores clicks. In BOOST mode the click sends a boost time of
            // 0 to cancel the boost. Otherwise it toggles the mode: SCHEDULE or MANUAL becomes
            // "OFF", and OFF becomes "MANUAL".
            stopThermostatImage.setOnClickListener(v -> {
                if (stopThermostatImage.isSelected())
                    return;

                GlobalUtils.playButtonPressAnimation(stopThermostatImage);

                if (CURRENT_MODE.equalsIgnoreCase("BOOST")) {
                    showLoader();
                    String accessToken = AppPreferences.getAccessToken(v.getContext());
                    new CommandDeviceService().setBoostTimeCommand(getContext(), deviceId, new BoostTimeBody(relayId, 0), accessToken, new RequestCallback2() {
                        @Override
                        public void finish(boolean result) {
                            hideLoader();
                            // Local boost state is cleared only for these two device types. Other
                            // types keep their views until refreshSControlsState reads the stored
                            // state.
                            if (result && (deviceType.equalsIgnoreCase("bboil-classic") || deviceType.equalsIgnoreCase("bboil-rf"))) {
                                isBoostActive = false;

                                rocketIcon.setSelected(isBoostActive);
                                boostSlider.updateSlider(isBoostActive, 0);
                                BOOST_REMAINING_TIME = 0;

                                // Falls back to the relay's stored mode, so the screen shows e.g.
                                // MANUAL again once the boost stops.
                                CURRENT_MODE = relay.getMode();

                                saveBoostState(false, 0);
                            }

                            // A failed command flags the stored row offline and sends the user
                            // back to the grid.
                            if (!result) {
                                Realm realm = Realm.getDefaultInstance();
                                SmartDevice smartDevice1 = realm.where(SmartDevice.class)
                                        .equalTo("base_info.id", deviceId)
                                        .equalTo("relayId", relayId)
                                        .equalTo("userEmail", AppPreferences.getUserEmail(v.getContext()))
                                        .findFirst();

                                if (smartDevice1 != null) {
                                    smartDevice1.setOnline(false);
                                    iRefreshRelayState.returnToGrid();
                                }

                                realm.close();
                            }
                        }
                    });
                } else {
                    changeRelayMode(CURRENT_MODE.equalsIgnoreCase("OFF") ? "MANUAL" : "OFF");
                }
            });

            scheduleModeIcon = view.findViewById(R.id.schedule_icon);
            drawableId = R.drawable.toggle_schedule_state_selector;
            if (relayType.equals("THERMOSTAT")) {
                drawableId = R.drawable.toggle_schedule_state_selector_thermostat;
            } else if (relayType.equals("HUMIDISTAT")) {
                drawableId = R.drawable.toggle_schedule_state_selector_humidystat;
            }
            scheduleModeIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawableId, null));
            scheduleModeIcon.setOnClickListener(view1 -> changeRelayMode("SCHEDULE"));


            // Sets the initial mode icons and label. BOOST matches no branch, so both icons keep
            // their default state and the label keeps its layout text.
            if (CURRENT_MODE != null) {
                // temperatureView is not bound yet, so this first call only draws the waves. A
                // second call after the dial is bound passes relayState to it.
                drawWavesAndFunction(CURRENT_MODE, relayState);

                if (CURRENT_MODE.equalsIgnoreCase("MANUAL")) {
                    manualModeIcon.setSelected(true);
                    scheduleModeIcon.setSelected(false);
                    labelModeView.setText(getModeLabel("MANUAL"));

                } else if (CURRENT_MODE.equalsIgnoreCase("SCHEDULE")) {
                    manualModeIcon.setSelected(false);
                    scheduleModeIcon.setSelected(true);
                    labelModeView.setText(getModeLabel("SCHEDULE"));

                } else if (CURRENT_MODE.equalsIgnoreCase("OFF")) {
                    manualModeIcon.setSelected(false);
                    scheduleModeIcon.setSelected(false);
                    labelModeView.setText(getModeLabel("OFF"));
                }
            }

            // Hidden by default. Only the thermostat branch below can show it.
            layHumiditySetopint.setVisibility(View.INVISIBLE);

            temperatureView = view.findViewById(R.id.temperature_circle_view);
            temperatureView.setListener(iRefreshRelayState);

            if (FUNCTION == null) {
                FUNCTION = relay.getFunction();
            }

            // Non-thermostat relays show percent with the blue colour; thermostats show °C.
            if (!relayType.equals("THERMOSTAT")) {
                temperatureView.setDeviceTypeResources(FUNCTION, " %", R.color.blue_component_color);
            } else {
                temperatureView.setDeviceTypeResources(FUNCTION, " °C", R.color.wave_state_color_thermostat);
                if (smartDevice.getRelay().getControlling_id_2() != null && !CURRENT_MODE.equalsIgnoreCase("OFF")) {
                    // Prefix is "> " for a HEATING function and "< " for any other. For example,
                    // HEATING with a second set point of 55 gives "> " plus the
                    // precision-formatted 55 and " %".
                    String precTemperature = smartDevice.getRelay().getFunction().equalsIgnoreCase("HEATING") ? "> " : "< ";
                    precTemperature += smartDevice.getPrecisionTemperature("" + smartDevice.getRelay().getManualSetPoint_2()) + " %";
                    SpannableString spannableString = new SpannableString(precTemperature);
                    textHumiditySetopint.setText(spannableString);
                    layHumiditySetopint.setVisibility(View.VISIBLE);
                }
            }
            float HUMIDISTAT_DEFAULT_TARGET = 0;

            // Example: "21.5" gives 21.5f; null, "null" or "off" in any case gives the default 0.
            float target = targetTemperature != null && !targetTemperature.equals("null") && !targetTemperature.equalsIgnoreCase("OFF") ? Float.parseFloat(targetTemperature) : HUMIDISTAT_DEFAULT_TARGET;
            temperatureView.setDeviceVariables(deviceId, relayId, serialNumber, target, controllingReadingTemperature, minScale, maxScale, CURRENT_MODE, relayState, httpRequestLoader, relayConfigs);

            // The dial animation runs for every mode except OFF.
            if (CURRENT_MODE != null) {
                if (CURRENT_MODE.equals("OFF")) {
                    temperatureView.stop();
                } else {
                    temperatureView.start();
                }
            }

            clockView = view.findViewById(R.id.show_boost_clock_time_view);
            TextView clockStartView = view.findViewById(R.id.clock_start_view);
            // The slider's end labels are fixed at 0 and 90 minutes.
            clockStartView.setText(String.format("%s %s", "0", getResources().getString(R.string.deviceBoostSliderMinutes)));
            TextView clockEndView = view.findViewById(R.id.clock_end_view);
            clockEndView.setText(String.format("%s %s", "90", getResources().getString(R.string.deviceBoostSliderMinutes)));

            boostSlider = view.findViewById(R.id.boost_progress);
            boostSlider.setListener(iRefreshRelayState);

            int color = relayType.equals("THERMOSTAT") ? R.color.synedor_orange_color : R.color.blue_component_color;
            boostSlider.setColor(ResourcesCompat.getColor(getResources(), color, null));

            // Resets the slider first, then applies the stored boost state and remaining time.
            boostSlider.turnOffBoostSlider(false);
            boostSlider.updateSlider(isBoostActive, boostRemainingTime);

            boostSlider.setBoostListener(new BoostSliderListener() {

                // Acts only when the finger is lifted (actionUp == 1) and the stored device
                // already has a boost running. In that case the new slider value is sent at once.
                // When no boost is running, dragging only updates the clock through
                // showBoostSliderTime, and the rocket button starts the boost.
                @Override
                public void startBoostSlider(int seconds, int actionUp) {
                    if (actionUp == 1) {
                        Realm realm = Realm.getDefaultInstance();
                        SmartDevice device = realm.where(SmartDevice.class)
                                .equalTo("base_info.id", deviceId)
                                .equalTo("relayId", relayId)
                                .equalTo("userEmail", AppPreferences.getUserEmail(view.getContext()))
                                .findFirst();
                        // Both values are copied out before realm.close(), because a managed Realm
                        // object can no longer be read once its instance is closed.
                        boolean boostWasActive = device != null && device.isBoostActive();
                        String storedType = device != null ? device.getType() : null;
                        realm.close();

                        // boost was already active
                        if (boostWasActive) {
                            showLoader();
                            String accessToken = AppPreferences.getAccessToken(getContext());
                            new CommandDeviceService().setBoostTimeCommand(getContext(), deviceId, new BoostTimeBody(relayId, seconds), accessToken, new RequestCallback2() {
                                @Override
                                public void finish(boolean result) {
                                    if (result && (storedType.equalsIgnoreCase("bboil-classic") || storedType.equalsIgnoreCase("bboil-rf"))) {
                                        // A value of 0 ends the boost. Any other value keeps it
                                        // active with the new time.
                                        isBoostActive = seconds != 0;

                                        // The slider, isBoostActive and the stored relay values
                                        // follow seconds.
                                        boostSlider.updateSlider(isBoostActive, seconds);
                                        BOOST_REMAINING_TIME = seconds;

                                        rocketIcon.setSelected(isBoostActive);
                                        CURRENT_MODE = isBoostActive ? "BOOST" : relay.getMode();

                                        saveBoostState(seconds != 0, seconds);
                                    }
                                    hideLoader();

                                    // Same failure handling as the other commands: the stored row
                                    // is flagged offline and the host returns to the grid.
                                    if (!result) {
                                        Realm realm = Realm.getDefaultInstance();
                                        SmartDevice smartDevice = realm.where(SmartDevice.class)
                                                .equalTo("base_info.id", deviceId)
                                                .equalTo("relayId", relayId)
                                                .equalTo("userEmail", AppPreferences.getUserEmail(view.getContext()))
                                                .findFirst();

                                        if (smartDevice != null) {
                                            smartDevice.setOnline(false);
                                            iRefreshRelayState.returnToGrid();
                                        }

                                        realm.close();
                                    }
                                }
                            });
                        }
                    }
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void showBoostSliderTime(int minutes) {
                    String time = TimeManager.getTimeInSeconds(minutes);
                    clockView.setText(minutes <= 0 ? "" : time);
                    BOOST_SECONDS_FROM_SLIDER = minutes;
                    rocketIcon.setEnabled(minutes > 0);
                }
            });

            // The rocket's selected state mirrors isBoostActive. It starts disabled until the
            // slider reports a positive value.
            rocketIcon = view.findViewById(R.id.clock_boost_big_icon);
            rocketIcon.setSelected(isBoostActive);
            rocketIcon.setEnabled(false);

            // A selected rocket means a boost is running, so a click sends 0 to stop it. An
            // unselected rocket sends the slider value. Example: slider at 30 sends 30 when
            // unselected and 0 when selected.
            rocketIcon.setOnClickListener(view1 -> {
                showLoader();
                String accessToken = AppPreferences.getAccessToken(getContext());
                int boostSeconds = !rocketIcon.isSelected() ? BOOST_SECONDS_FROM_SLIDER : 0;
                new CommandDeviceService().setBoostTimeCommand(getContext(), deviceId, new BoostTimeBody(relayId, boostSeconds), accessToken, new RequestCallback2() {
                    @Override
                    public void finish(boolean result) {
                        hideLoader();
                        if (result && (deviceType.equalsIgnoreCase("bboil-classic") || deviceType.equalsIgnoreCase("bboil-rf"))) {
                            isBoostActive = boostSeconds != 0;

                            rocketIcon.setSelected(isBoostActive);
                            boostSlider.updateSlider(isBoostActive, boostSeconds);
                            // BOOST_REMAINING_TIME is zeroed when the command stopped the boost.
                            BOOST_REMAINING_TIME = isBoostActive ? boostSeconds : 0;

                            CURRENT_MODE = isBoostActive ? "BOOST" : relay.getMode();

                            saveBoostState(boostSeconds != 0, boostSeconds);
                        }

                        if (!result) {
                            Realm realm = Realm.getDefaultInstance();
                            SmartDevice smartDevice = realm.where(SmartDevice.class)
                                    .equalTo("base_info.id", deviceId)
                                    .equalTo("relayId", relayId)
                                    .equalTo("userEmail", AppPreferences.getUserEmail(view1.getContext()))
                                    .findFirst();

                            if (smartDevice != null) {
                                smartDevice.setOnline(false);
                                iRefreshRelayState.returnToGrid();
                            }

                            realm.close();
                        }
                    }
                });
            });

            btnPlus = view.findViewById(R.id.change_set_point_btn_plus);

            btnPlus.setImageResource(relayType.equalsIgnoreCase("THERMOSTAT") ? R.drawable.btn_plus_state_thermostat : R.drawable.btn_plus_state);
            // Both set-point buttons start disabled when the mode is null or OFF. Later mode
            // changes re-enable them according to the scale bounds.
            btnPlus.setEnabled(this.CURRENT_MODE != null && !this.CURRENT_MODE.equalsIgnoreCase("OFF"));
            // The delay is 0 and actionAfterDelay is empty, so each click adjusts the dial by one
            // step and sends the update straight away.
            btnPlus.setOnClickListener(new DelayClickListener(btnPlus.getContext(), 0) {
                @Override
                public void actionOnClick() {
                    temperatureView.clickButtonPlus(true);
                    temperatureView.updateTemperature();
                }

                @Override
                public void actionAfterDelay() {
                }
            });

            btnMinus = view.findViewById(R.id.change_set_point_btn_minus);
            btnMinus.setImageResource(relayType.equalsIgnoreCase("THERMOSTAT") ? R.drawable.btn_minus_state_thermostat : R.drawable.btn_minus_state);
            btnMinus.setEnabled(this.CURRENT_MODE != null && !this.CURRENT_MODE.equalsIgnoreCase("OFF"));
            btnMinus.setOnClickListener(new DelayClickListener(btnMinus.getContext(), 0) {
                @Override
                public void actionOnClick() {
                    temperatureView.clickButtonPlus(false);
                    temperatureView.updateTemperature();
                }

                @Override
                public void actionAfterDelay() {
                }
            });

            // Must run inside the try block, because setDeviceClock receives the open Realm
            // instance.
            deviceClockTimeView = view.findViewById(R.id.device_clock_time_view);
            TimeZoneManager.setDeviceClock(deviceClockTimeView, deviceId, relayId, realm);
            // Redraws now that temperatureView exists, so the dial also receives relayState.
            drawWavesAndFunction(CURRENT_MODE, relayState);

            ListView sensorListView = view.findViewById(R.id.sensor_data_listview);

            ListView controllingSensorListView = view.findViewById(R.id.main_sensor_data_listview);

            // Both adapters must exist before showSensorsData runs, since it mutates their lists
            // and notifies them.
            sensorDataModels = new ArrayList<>();
            sensorDataAdapter = new SensorDataAdapter(sensorDataModels, getContext());
            sensorListView.setAdapter(sensorDataAdapter);

            mainSensorDataModels = new ArrayList<>();
            mainSensorDataAdapter = new SensorDataAdapter(mainSensorDataModels, getContext());
            controllingSensorListView.setAdapter(mainSensorDataAdapter);

            showSensorsData(deviceType, relay);

            // Loads the wifi state label in the wifiSignalView
            downloadWifiState();
        }

        // Called after the Realm block closes. It needs CURRENT_MODE and textScheduleRemaining,
        // both set above.
        downloadSchedule();
    }

    /**
     * Merges the relay's stored readings in two passes. The first pass puts readings that match
     * the controlling source into the main list and picks its header. The second pass puts the
     * remaining readings, after device-type filters, into the other-sensors list. When a row
     * already exists it is updated in place: battery only when the new value contains "%", reading
     * and RSSI only when non-empty. New rows are appended.
     */
    private void showSensorsData(String deviceType, Relay relay) {

        // Unlike setVariables, a null type here is treated like CIRCUIT: a master relay becomes
        // ON-OFF, otherwise THERMOSTAT.
        String relayType = relay.getType();
        // The main list is rebuilt on every call. Its merge loop therefore only removes duplicates
        // among readings from this call, while the other-sensors list keeps rows across calls.
        mainSensorDataModels.clear();
        if (relayType == null || relayType.equalsIgnoreCase("CIRCUIT")) {
            if (relay.isCircuit_type_Master()) {
                relayType = "ON-OFF";
            } else {
                relayType = "THERMOSTAT";
            }
        }
        LocalSensorData localSensorData = LocalSensorData.getInstanceInWriteTransaction(getContext(), relay.getDeviceId(), relay.getRelayNumber());
        // With no stored sensor data the method returns after the clear, and the other-sensors
        // list is left as it was.
        if (localSensorData == null) {
            return;
        }

        ArrayList<SensorDataModel> allSensors = new ArrayList<>();
        if (!mainSensorDataModels.contains(controllingSrcTitle)) {
            mainSensorDataModels.add(controllingSrcTitle);
        }

        RealmList<Reading> readingList = new RealmList<>();

        // For this device type the readings are copied and sorted by id ascending, type
        // descending, src ascending, then sensor ascending. Other types use the stored list order.
        if (deviceType.equalsIgnoreCase("bboil-rf-v2")) {
            String[] fieldNames = {"id", "type", "src", "sensor"};
            Sort[] sort = {Sort.ASCENDING, Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING};
            readingList.addAll(localSensorData.getReadingList().sort(fieldNames, sort));
        } else {
            readingList = localSensorData.getReadingList();
        }

        boolean FOUND_CONTROLLING_SENSOR = false;
        for (Reading reading : readingList) {

            SensorDataModel sensorDataModel = new SensorDataModel(
                    reading.getId(),
                    reading.getSrc(),
                    reading.getSensor(),
                    reading.getType(),
                    relay.getPrecisionTemperature(getContext(), reading.getReading()),
                    reading.getBattery(),
                    reading.getName(),
                    reading.getRssi(),
                    deviceType,
                    1,
                    reading.getExt_power()
            );


            // A reading counts as controlling when the relay has a controlling source and
            // isControlling matches. In addition, the device type must be the one sorted above
            // (any reading type), or a THERMOSTAT relay must meet a TEMPERATURE reading, or a
            // HUMIDISTAT relay a HUMIDITY reading, or the type must be CIRCUIT.
            if (relay.getControllingSrc() != null && (sensorDataModel.isControlling(relay) && (deviceType.equalsIgnoreCase("bboil-rf-v2")
                    || relayType.equals("THERMOSTAT") && reading.getType().equals("TEMPERATURE")
                    || relayType.equals("HUMIDISTAT") && reading.getType().equals("HUMIDITY")
                    || relayType.equals("CIRCUIT")))) {

                // For that sorted device type the row's type is rewritten to match the relay kind,
                // so the list shows TEMPERATURE for thermostats and HUMIDITY for humidistats.
                if (!relayType.equals(("CIRCUIT")) && deviceType.equalsIgnoreCase("bboil-rf-v2")) {
                    if (relayType.equals("THERMOSTAT")) {
                        sensorDataModel.setType("TEMPERATURE");
                    }
                    if (relayType.equals("HUMIDISTAT")) {
                        sensorDataModel.setType("HUMIDITY");
                    }
                }


                boolean sensorContained = false;
                for (SensorDataModel list : mainSensorDataModels) {
                    if (list.equals(sensorDataModel)) {
                        if (sensorDataModel.getBattery().contains("%") && !sensorDataModel.getBattery().equalsIgnoreCase(list.getBattery())) {
                            list.setBattery(sensorDataModel.getBattery());
                            mainSensorDataAdapter.notifyDataSetChanged();
                        }
                        if (!sensorDataModel.getReading().isEmpty() && !sensorDataModel.getReading().equalsIgnoreCase(list.getReading())) {
                            list.setReading(sensorDataModel.getReading());
                            mainSensorDataAdapter.notifyDataSetChanged();
                        }
                        if (!sensorDataModel.getRssi().isEmpty() && !sensorDataModel.getRssi().equalsIgnoreCase(list.getRssi())) {
                            list.setRssi(sensorDataModel.getRssi());
                            mainSensorDataAdapter.notifyDataSetChanged();
                        }
                        sensorContained = true;
                        break;
                    }
                }

                if (!sensorContained) {
                    mainSensorDataModels.add(sensorDataModel);
                }

                FOUND_CONTROLLING_SENSOR = true;

            }
        }

        // Swaps the headers so the main list starts with either "controlling sensor" or "no
        // controlling sensor", never both.
        if (!FOUND_CONTROLLING_SENSOR) {
            if (mainSensorDataModels.contains(controllingSrcTitle)) {
                mainSensorDataModels.remove(controllingSrcTitle);
            }
            if (!mainSensorDataModels.contains(controllingSrcNotFoundTitle)) {
                mainSensorDataModels.add(0, controllingSrcNotFoundTitle);
            }
            mainSensorDataAdapter.notifyDataSetChanged();
        } else {
            if (mainSensorDataModels.contains(controllingSrcNotFoundTitle)) {
                mainSensorDataModels.remove(controllingSrcNotFoundTitle);
            }
            if (!mainSensorDataModels.contains(controllingSrcTitle)) {
                mainSensorDataModels.add(0, controllingSrcTitle);
            }
            mainSensorDataAdapter.notifyDataSetChanged();
        }

        // Second pass over the same readings. Rows equal to one already in the main list are
        // skipped, so a controlling sensor is not listed twice.
        for (Reading reading : readingList) {

            SensorDataModel sensorDataModel = new SensorDataModel(
                    reading.getId(),
                    reading.getSrc(),
                    reading.getSensor(),
                    reading.getType(),
                    relay.getPrecisionTemperature(getContext(), reading.getReading()),
                    reading.getBattery(),
                    reading.getName(),
                    reading.getRssi(),
                    deviceType,
                    1,
                    reading.getExt_power()
            );

            if (mainSensorDataModels.contains(sensorDataModel)) {
                continue;
            }

            // For this device type, when the relay number is non-zero and differs from the reading
            // id, the reading is kept only if it is controlling. Example: relay 2 with a
            // non-controlling reading of id 3 is skipped; relay 0 filters nothing.
            if (deviceType.equalsIgnoreCase("bboil-rf-v2")) {
                if (relay.getRelayNumber() != 0 && relay.getRelayNumber() != sensorDataModel.getId()) {
                    if (!sensorDataModel.isControlling(relay)) {
                        continue;
                    }
                }
            }

            // Non-tft devices list every remaining reading. tft devices list only readings whose
            // id equals relayId or whose source is "ONBOARD".
            if (!deviceType.contains("tft")) {
                boolean sensorContained = false;
                for (SensorDataModel list : sensorDataModels) {

                    if (list.equals(sensorDataModel)) {
                        if (sensorDataModel.getBattery().contains("%") && !sensorDataModel.getBattery().equalsIgnoreCase(list.getBattery())) {
                            list.setBattery(sensorDataModel.getBattery());
                            sensorDataAdapter.notifyDataSetChanged();
                        }
                        if (!sensorDataModel.getReading().isEmpty() && !sensorDataModel.getReading().equalsIgnoreCase(list.getReading())) {
                            list.setReading(sensorDataModel.getReading());
                            sensorDataAdapter.notifyDataSetChanged();
                        }
                        if (!sensorDataModel.getRssi().isEmpty() && !sensorDataModel.getRssi().equalsIgnoreCase(list.getRssi())) {
                            list.setRssi(sensorDataModel.getRssi());
                            sensorDataAdapter.notifyDataSetChanged();
                        }

                        sensorContained = true;
                        break;
                    }
                }
                if (!sensorContained) {
                    allSensors.add(sensorDataModel);
                }
            } else {
                if (sensorDataModel.getId() == relayId || sensorDataModel.getSrc().equals("ONBOARD")) {
                    boolean sensorContained = false;
                    for (SensorDataModel list : sensorDataModels) {

                        if (list.equals(sensorDataModel)) {
                            if (sensorDataModel.getBattery().contains("%") && !sensorDataModel.getBattery().equalsIgnoreCase(list.getBattery())) {
                                list.setBattery(sensorDataModel.getBattery());
                                sensorDataAdapter.notifyDataSetChanged();
                            }
                            if (!sensorDataModel.getReading().isEmpty() && !sensorDataModel.getReading().equalsIgnoreCase(list.getReading())) {
                                list.setReading(sensorDataModel.getReading());
                                sensorDataAdapter.notifyDataSetChanged();
                            }
                            if (!sensorDataModel.getRssi().isEmpty() && !sensorDataModel.getRssi().equalsIgnoreCase(list.getRssi())) {
                                list.setRssi(sensorDataModel.getRssi());
                                sensorDataAdapter.notifyDataSetChanged();
                            }

                            sensorContained = true;
                            break;
                        }
                    }
                    if (!sensorContained) {
                        allSensors.add(sensorDataModel);
                    }
                }
            }
        }

        // A fresh header is built on each call, and contains relies on SensorDataModel.equals to
        // avoid a second copy. It is added only when a controlling sensor was found.
        if (allSensors.size() > 0) {
            SensorDataModel otherSensorHeader = new SensorDataModel(0, StringUtils.capitalize(getContext().getResources().getString(R.string.deviceOtherSensors)), "", "", "", "", "", "", "", 0, false);
            if (!sensorDataModels.contains(otherSensorHeader) && FOUND_CONTROLLING_SENSOR) {
                sensorDataModels.add(otherSensorHeader);
            }
            // New sensors are appended after existing rows and the adapter is notified.
            sensorDataModels.addAll(allSensors);
            sensorDataAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Skipped for device types containing "tft". After 500 ms the view shows a loading text and
     * requests live Wi-Fi state. An online reply sets the icon from its RSSI and picks the
     * available or not-available label. An offline reply flags the stored row offline and returns
     * to the grid, or shows not-available when no row exists. A null reply shows not-available.
     */
    private void downloadWifiState() {
        if (!deviceType.contains("tft")) {
            Runnable runnable = () -> {
                wifiSignalView.setText(getResources().getString(R.string.deviceWifiSignalLoading));
                wifiSignalView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                //Gets the wifi rssi from device
                new CommandDeviceService().getWifiState(getContext(), deviceId, AppPreferences.getAccessToken(getContext()), new MyCallback<WifiStateResponse>() {
                    @Override
                    public void callback(WifiStateResponse wifiStateResponse) {
                        if (wifiStateResponse != null) {
                            if (wifiStateResponse.isOnline()) {
                                int rssiIconId = PaintUtil.getRssiIcon(wifiStateResponse.getSystemm().getRssi());
                                wifiSignalView.setCompoundDrawablesRelativeWithIntrinsicBounds(rssiIconId, 0, 0, 0);
                                wifiSignalView.setText(rssiIconId != 0 ? wifiSignalLabel : wifiSignalNotAvailableLabel);
                            } else { //if the answer is - device unavailable

                                Realm realm = Realm.getDefaultInstance();
                                SmartDevice smartDevice = realm.where(SmartDevice.class)
                                        .equalTo("base_info.id", deviceId)
                                        .equalTo("relayId", relayId)
                                        .equalTo("userEmail", AppPreferences.getUserEmail(getContext()))
                                        .findFirst();

                                if (smartDevice != null) {
                                    smartDevice.setOnline(false);
                                    iRefreshRelayState.returnToGrid();
                                } else {
                                    wifiSignalView.setText(wifiSignalNotAvailableLabel);
                                }
                                realm.close();
                            }
                        } else {            //if the answer is - error
                            wifiSignalView.setText(wifiSignalNotAvailableLabel);
                        }

                    }
                });
            };
            // The runnable is tracked so onDestroy can cancel it if it has not run yet.
            handler.postDelayed(runnable, 500);
            runnables.add(runnable);
        }

    }

    /*
        Download current schedule is working in the background
        If we finished our downloading, then the current Day variable will be assigned to a Day
     */
    public void downloadSchedule() {
        textScheduleRemaining.setVisibility(this.CURRENT_MODE.equals("SCHEDULE") ? View.VISIBLE : View.INVISIBLE);

        Runnable runnable = () -> ScheduleUtil.downloadCurrentSchedule(getContext(), activeSchedule != 0 ? activeSchedule : 1, deviceId, relayId, deviceType, new MyCallback<Schedule>() {
            @Override
            public void callback(Schedule schedule) {
                if (schedule != null) {

                    List<Day> list = schedule.getDays();
                    // The days list is taken as Monday first: Monday maps to index 0 and Sunday to
                    // index 6. For example, a Wednesday reads list.get(2).
                    switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                        case Calendar.SUNDAY:
                            currentDay = list.get(6);
                            break;
                        case Calendar.MONDAY:
                            currentDay = list.get(0);
                            break;
                        case Calendar.TUESDAY:
                            currentDay = list.get(1);
                            break;
                        case Calendar.WEDNESDAY:
                            currentDay = list.get(2);
                            break;
                        case Calendar.THURSDAY:
                            currentDay = list.get(3);
                            break;
                        case Calendar.FRIDAY:
                            currentDay = list.get(4);
                            break;
                        case Calendar.SATURDAY:
                            currentDay = list.get(5);
                            break;
                    }
                    // The found day is also published through GlobalUtils.todaySchedule.
                    if (currentDay != null) {
                        GlobalUtils.todaySchedule = currentDay;
                    }

                }
            }
        });
        handler.postDelayed(runnable, 1500);
        runnables.add(runnable);

    }

    /**
     * Only showing the fragment again, not hiding it, recomputes the schedule text and device
     * clock.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            calcScheduleSetPoint();
        }
    }

    /**
     * Visibility follows the schedule icon's selected state rather than CURRENT_MODE. The Day
     * query matches device, relay, schedule number (0 becomes 1) and ScheduleUtil's current day.
     * When an active range exists the label becomes "until <end>"; otherwise the previous text
     * stays.
     */
    @SuppressLint("SetTextI18n")
    private void calcScheduleSetPoint() {
        textScheduleRemaining.setVisibility(this.scheduleModeIcon.isSelected() ? View.VISIBLE : View.INVISIBLE);


        try (Realm realm = Realm.getDefaultInstance()) {
            currentDay = realm.where(Day.class)
                    .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.deviceId", this.deviceId)
                    .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.relay", this.relayId)
                    .equalTo("scheduleDays.schedule_number", this.activeSchedule != 0 ? this.activeSchedule : 1)
                    .equalTo("day", ScheduleUtil.getCurrentDay())
                    .findFirst();

            if (currentDay != null) {
                GlobalUtils.todaySchedule = currentDay;
                Range activeRange = currentDay.getActiveRange(getContext(), this.deviceId, this.relayId);
                if (activeRange != null) {
                    String end = activeRange.getEnd();
                    textScheduleRemaining.setText(getResources().getString(R.string.coreUntil, end));
                }
            }

            // Refreshes the device clock with the same open Realm instance.
            TimeZoneManager.setDeviceClock(deviceClockTimeView, deviceId, relayId, realm);
        }
    }

    /**
     * Shows the loader and sends the mode. On any reply the loader is hidden and the stored row is
     * looked up; with no row nothing else happens. On failure the row is flagged offline. On
     * success the new mode is written in a transaction and the views are redrawn from the updated
     * relay.
     */
    private void changeRelayMode(String mode) {

        showLoader();

        new CommandDeviceService().setModeCommand(getContext(), deviceId, new ModePostBody(relayId, mode), accessToken, new RequestCallback2() {
            @Override
            public void finish(boolean result) {
                hideLoader();

                try (Realm realm = Realm.getDefaultInstance()) {
                    SmartDevice device = realm.where(SmartDevice.class)
                            .equalTo("base_info.id", deviceId)
                            .equalTo("relayId", relayId)
                            .equalTo("userEmail", AppPreferences.getUserEmail(getContext()))
                            .findFirst();

                    if (device != null) {
                        if (!result) {
                            device.setOnline(false);
                            iRefreshRelayState.returnToGrid();
                        } else {
                            // A one-element array carries the relay out of the anonymous
                            // transaction, which cannot assign a local variable.
                            final Relay[] updatedRelay = new Relay[1];
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(@NonNull Realm realm) {
                                    Relay relay = device.getRelay();
                                    updatedRelay[0] = relay;
                                    relay.setMode(mode);
                                }
                            });
                            relayState = updatedRelay[0].getRelayState();
                            // An active boost still wins. Switching to MANUAL while the stored
                            // relay reports a boost keeps CURRENT_MODE at "BOOST".
                            CURRENT_MODE = updatedRelay[0].isBoostActive() ? "BOOST" : updatedRelay[0].getMode();
                            float manualSetPoint = updatedRelay[0].getManualSetPoint();
                            float boostSetPoint = updatedRelay[0].getBoostSetPoint();
                            String scheduleSetPoint = updatedRelay[0].getScheduleSetPoint();

                            if (CURRENT_MODE != null) {
                                drawWavesAndFunction(CURRENT_MODE, relayState);

                                if (CURRENT_MODE.equalsIgnoreCase("BOOST")) {
                                    String setPoint = String.valueOf(boostSetPoint);
                                    manualModeIcon.setSelected(false);
                                    scheduleModeIcon.setSelected(false);
                                    labelModeView.setText(getModeLabel("BOOST"));
                                    // Buttons follow the set point against the scale. Example: min
                                    // 5, max 30, set point 30 gives minus enabled and plus
                                    // disabled.
                                    btnMinus.setEnabled(boostSetPoint > minScale);
                                    btnPlus.setEnabled(boostSetPoint < maxScale);
                                    if (temperatureView != null) {
                                        temperatureView.updateTempScaleStateFromSocket(setPoint, CURRENT_MODE);
                                    }

                                } else if (CURRENT_MODE.equalsIgnoreCase("MANUAL")) {
                                    String setPoint = String.valueOf(manualSetPoint);
                                    manualModeIcon.setSelected(true);
                                    scheduleModeIcon.setSelected(false);
                                    labelModeView.setText(getModeLabel("MANUAL"));
                                    btnMinus.setEnabled(manualSetPoint > minScale);
                                    btnPlus.setEnabled(manualSetPoint < maxScale);
                                    if (temperatureView != null) {
                                        temperatureView.updateTempScaleStateFromSocket(setPoint, CURRENT_MODE);
                                    }

                                } else if (CURRENT_MODE.equalsIgnoreCase("SCHEDULE")) {
                                    manualModeIcon.setSelected(false);
                                    scheduleModeIcon.setSelected(true);
                                    labelModeView.setText(getModeLabel("SCHEDULE"));
                                    // The default minScale + 1 lies above the minimum, so minus
                                    // stays enabled when the schedule set point is "off" or
                                    // unparsable. Example: min 5 gives sp 6.
                                    double sp = minScale + 1;
                                    if (!scheduleSetPoint.equalsIgnoreCase("off")) {
                                        try {
                                            sp = Double.parseDouble(scheduleSetPoint);
                                        } catch (Exception ignore) {
                                        }
                                    }
                                    btnMinus.setEnabled(sp > minScale);
                                    btnPlus.setEnabled(sp < maxScale);
                                    // Recomputes the "until" label for the now-selected schedule
                                    // mode.
                                    calcScheduleSetPoint();

                                } else if (CURRENT_MODE.equalsIgnoreCase("OFF")) {
                                    manualModeIcon.setSelected(false);
                                    scheduleModeIcon.setSelected(false);
                                    labelModeView.setText(getModeLabel("OFF"));
                                    btnPlus.setEnabled(false);
                                    btnMinus.setEnabled(false);
                                }
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * Public entry for redrawing from the stored row. It uses only the email-filtered query and
     * returns when no row exists. A relay type change is handed to the host through
     * refreshRelayType and ends the method. Otherwise it updates mode views, dial, second set
     * point, scale, function, precision, signal icons, boost slider and sensor lists.
     */
    public void refreshSControlsState() {

        try (Realm realm = Realm.getDefaultInstance()) {
            SmartDevice smartDevice = realm.where(SmartDevice.class)
                    .equalTo("base_info.id", this.deviceId)
                    .equalTo("relayId", this.relayId)
                    .equalTo("userEmail", this.userEmail)
                    .findFirst();

            if (smartDevice == null) {
                return;
            }

            Relay relay = smartDevice.getRelay();
            // Triggers when the stored type differs from the captured relay's type, or when no
            // type was known and one now is.
            if (relayType != null && relay.getType() != null && (!this.relay.getType().equalsIgnoreCase(relay.getType())) || (relayType == null && relay.getType() != null)) {
                relayType = relay.getType();
                if (relayType.equalsIgnoreCase("CIRCUIT")) {
                    if (this.relay.isCircuit_type_Master()) {
                        relayType = "ON-OFF";
                    } else {
                        relayType = "THERMOSTAT";
                    }
                }

                iRefreshRelayState.refreshRelayType(smartDevice);
                return;
            }

            // A stored 0 keeps the previously known schedule number.
            if (relay.getActiveSchedule() != 0) {
                this.activeSchedule = relay.getActiveSchedule();
            }
            int boostTimeInMilliseconds = (int) relay.getBoostTimeInMilliseconds();
            this.relayState = relay.getRelayState();
            boolean isBoostActive = relay.isBoostActive();
            this.CURRENT_MODE = isBoostActive ? "BOOST" : relay.getMode();

            float manualSetPoint = relay.getManualSetPoint();
            float boostSetPoint = relay.getBoostSetPoint();

            String scheduleSetPoint = relay.getScheduleSetPoint();
            String setPoint = null;

            if (CURRENT_MODE != null) {
                drawWavesAndFunction(CURRENT_MODE, relayState);

                if (CURRENT_MODE.equalsIgnoreCase("BOOST")) {
                    setPoint = String.valueOf(boostSetPoint);
                    manualModeIcon.setSelected(false);
                    scheduleModeIcon.setSelected(false);
                    labelModeView.setText(getModeLabel("BOOST"));
                    btnMinus.setEnabled(boostSetPoint > minScale);
                    btnPlus.setEnabled(boostSetPoint < maxScale);

                } else if (CURRENT_MODE.equalsIgnoreCase("MANUAL")) {
                    setPoint = String.valueOf(manualSetPoint);
                    manualModeIcon.setSelected(true);
                    scheduleModeIcon.setSelected(false);
                    labelModeView.setText(getModeLabel("MANUAL"));
                    btnMinus.setEnabled(manualSetPoint > minScale);
                    btnPlus.setEnabled(manualSetPoint < maxScale);

                } else if (CURRENT_MODE.equalsIgnoreCase("SCHEDULE")) {
                    manualModeIcon.setSelected(false);
                    scheduleModeIcon.setSelected(true);
                    labelModeView.setText(getModeLabel("SCHEDULE"));
                    double sp = minScale + 1;
                    if (!scheduleSetPoint.equalsIgnoreCase("off")) {
                        try {
                            sp = Double.parseDouble(scheduleSetPoint);
                        } catch (Exception ignore) {
                        }
                    }
                    setPoint = scheduleSetPoint;
                    btnMinus.setEnabled(sp > minScale);
                    btnPlus.setEnabled(sp < maxScale);

                } else if (CURRENT_MODE.equalsIgnoreCase("OFF")) {
                    // OFF sends "0" to the dial and disables both buttons.
                    setPoint = String.valueOf(0);
                    manualModeIcon.setSelected(false);
                    scheduleModeIcon.setSelected(false);
                    labelModeView.setText(getModeLabel("OFF"));
                    btnPlus.setEnabled(false);
                    btnMinus.setEnabled(false);

                }

                // While a command is in flight the dial is not overwritten, so the value shown for
                // that command stays until the reply.
                if (!isHttpLoaderShown()) {
                    if (temperatureView != null && setPoint != null) {
                        temperatureView.updateTempScaleStateFromSocket(setPoint, CURRENT_MODE);
                    }
                }
            }
            if (smartDevice.getRelay().getControlling_id_2() != null && !CURRENT_MODE.equalsIgnoreCase("OFF")) {
                String precTemperature = smartDevice.getRelay().getFunction().equalsIgnoreCase("HEATING") ? "> " : "< ";
                precTemperature  +=  smartDevice.getPrecisionTemperature(""+smartDevice.getRelay().getManualSetPoint_2()) +" %";
                SpannableString spannableString = new SpannableString(precTemperature);
                textHumiditySetopint.setText(spannableString);
                layHumiditySetopint.setVisibility(View.VISIBLE);
            } else {
                layHumiditySetopint.setVisibility(View.INVISIBLE);
            }

            // Runs only when the stored bounds differ from the fields. The dial is then rescaled.
            if (this.minScale != relay.getMin() || this.maxScale != relay.getMax()) {

                if (!isHttpLoaderShown()) {
                    if (setPoint != null) {
                        temperatureView.updateTempScaleStateFromSocket(setPoint, CURRENT_MODE);
                    }
                }
                temperatureView.updateMinMaxScale(relay.getMin(), relay.getMax());
                this.minScale = this.relay.getMin();
                this.maxScale = this.relay.getMax();
            }
            // A function change is applied only when the new value is non-empty, differs ignoring
            // case, and has a non-zero icon.
            if (this.FUNCTION != null && relay.getFunction() != null && !relay.getFunction().isEmpty() && !this.FUNCTION.equalsIgnoreCase(relay.getFunction()) && relay.getFunctionIcon() != 0) {
                temperatureView.updateRelayFunction(relay.getFunction());
                this.FUNCTION = relay.getFunction();
            }
            temperatureView.updatePrecision(relay.getConfigs().getPrecision());

            // Posted to the view's queue, so the visibility is set after the current pass using
            // the icon state chosen above.
            textScheduleRemaining.post(new Runnable() {
                @Override
                public void run() {
                    textScheduleRemaining.setVisibility(scheduleModeIcon.isSelected() ? View.VISIBLE : View.INVISIBLE);
                }
            });

            int rssiIconId = PaintUtil.getRssiIcon(smartDevice.getSystem().getRssi());
            if (rssiIconId != 0) {
                wifiSignalView.setCompoundDrawablesRelativeWithIntrinsicBounds(rssiIconId, 0, 0, 0);
                wifiSignalView.setText(getResources().getString(R.string.deviceWifiSignal));
            }

            if (PaintUtil.getRssiIcon(relay.getRssi_level()) != 0) {
                relayWifiSignalView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, PaintUtil.getRssiIcon(relay.getRssi_level()), 0);
                relayWifiSignalView.setText(getResources().getString(R.string.deviceRelaySignal));
            }

            // Runs when the stored boost time differs from BOOST_REMAINING_TIME. For the two
            // device types checked, it runs only while no boost is active, so a local countdown is
            // not reset. Example: those types with an active boost are skipped; with the boost
            // stopped the slider resets to the stored value.
            if (boostSlider != null && (BOOST_REMAINING_TIME != boostTimeInMilliseconds && (!isBoostActive || (!smartDevice.getType().equalsIgnoreCase("bboil-classic") && !smartDevice.getType().equalsIgnoreCase("bboil-rf"))))) {

                boostRemainingTime = boostTimeInMilliseconds;
                boostSlider.updateSlider(isBoostActive, boostTimeInMilliseconds);
                BOOST_REMAINING_TIME = boostRemainingTime;
                rocketIcon.setSelected(isBoostActive);

                if (smartDevice.getType().equalsIgnoreCase("bboil-classic") || smartDevice.getType().equalsIgnoreCase("bboil-rf")) {
                    // Opens a transaction only when none is open, and commits only the one it
                    // opened.
                    boolean beganTransaction = false;
                    if (!realm.isInTransaction()) {
                        realm.beginTransaction();
                        beganTransaction = true;
                    }
                    smartDevice.getRelay().setBoostActive(boostRemainingTime != 0);
                    smartDevice.getRelay().setBoostRemaining(boostRemainingTime);
                    CURRENT_MODE = !isBoostActive ? relay.getMode() : "BOOST";

                    if (beganTransaction) {
                        realm.commitTransaction();
                    }
                }
            }
            showSensorsData(smartDevice.getType(), relay);
        }
    }

    /**
     * Passes relayState to the dial when it exists, then picks the wave drawables. OFF shows
     * stopped waves; otherwise "ON" shows active waves and any other non-null state shows idle
     * waves. A null state leaves the waves unchanged. mode must be non-null.
     */
    private void drawWavesAndFunction(String mode, String relayState) {
        if (temperatureView != null) {
            temperatureView.updateRelayState(relayState);
        }

        if (mode.equalsIgnoreCase("OFF")) {
            leftWave.setImageResource(R.drawable.stopped_left_wave);
            rightWave.setImageResource(R.drawable.stopped_right_wave);
        } else {
            if (relayState != null) {
                if (relayState.equalsIgnoreCase("ON")) {
                    leftWave.setImageResource(R.drawable.boost_left_wave);
                    rightWave.setImageResource(R.drawable.boost_right_wave);
                } else {
                    leftWave.setImageResource(R.drawable.working_state_off_left_wave);
                    rightWave.setImageResource(R.drawable.working_state_off_right_wave);
                }
            }
        }
    }

    /**
     * Stops the slider timers and cancels the delayed runnables that have not run yet. Requests
     * already sent still complete.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (boostSlider != null) {
            boostSlider.clearAllTimers();
        }
        for (Runnable c : runnables) {
            handler.removeCallbacks(c);
        }
        runnables.clear();

    }

    /**
     * Only MANUAL and SCHEDULE have labels, matched case-sensitively. BOOST, OFF, null and
     * anything else give an empty string.
     */
    private String getModeLabel(String mode) {

        if (mode == null) {
            return "";
        }
        switch (mode) {
            case "MANUAL":
                return manualModeLabel;
            case "SCHEDULE":
                return scheduleModeLabel;
            default:
                return "";
        }
    }

    /**
     * Detach and attach are committed as two transactions, in that order. The framework then
     * rebuilds the view, so onViewCreated runs again.
     */
    public void reload(FragmentManager fragmentManager) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        fragmentManager.beginTransaction().detach(this).commit();
        ft.attach(this).commit();
    }

    /**
     * Writes the boost flag and remaining time in a transaction on its own Realm instance. It does
     * nothing when findDevice finds no row.
     */
    private void saveBoostState(final boolean active, final int remaining) {
        try (Realm writeRealm = Realm.getDefaultInstance()) {
            writeRealm.executeTransaction(r -> {
                SmartDevice stored = findDevice(r);
                if (stored != null) {
                    stored.getRelay().setBoostActive(active);
                    stored.getRelay().setBoostRemaining(remaining);
                }
            });
        }
    }

    /**
     * Same fallback as onViewCreated: it tries the userEmail-filtered row first, then any row for
     * the device and relay.
     */
    private SmartDevice findDevice(Realm realm) {
        SmartDevice device = realm.where(SmartDevice.class)
                .equalTo("base_info.id", deviceId)
                .equalTo("relayId", relayId)
                .equalTo("userEmail", userEmail)
                .findFirst();
        if (device == null) {
            device = realm.where(SmartDevice.class)
                    .equalTo("base_info.id", deviceId)
                    .equalTo("relayId", relayId)
                    .findFirst();
        }
        return device;
    }

    /**
     * Shows the loader only from GONE. An INVISIBLE loader stays hidden.
     */
    private void showLoader() {
        if (httpRequestLoader != null && httpRequestLoader.getVisibility() == View.GONE) {
            httpRequestLoader.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only VISIBLE counts as shown, matching what showLoader sets.
     */
    private boolean isHttpLoaderShown() {
        return (httpRequestLoader != null && httpRequestLoader.getVisibility() == View.VISIBLE);
    }

    private void hideLoader() {

        // Only a VISIBLE loader is switched to GONE, which lets showLoader show it again.
        if (httpRequestLoader != null && httpRequestLoader.getVisibility() == View.VISIBLE) {
            httpRequestLoader.setVisibility(View.GONE);
        }
    }

    /**
     * Clears both lists only when both hold rows; otherwise nothing changes. The next
     * showSensorsData call rebuilds them.
     */
    public void refreshSensorList() {

        if (mainSensorDataModels.size() > 0 && sensorDataModels.size() > 0) {
            sensorDataModels.clear();
            sensorDataAdapter.notifyDataSetChanged();

            mainSensorDataModels.clear();
            mainSensorDataAdapter.notifyDataSetChanged();
        }
    }


}
