/*
 * load reads the SmartDevice row matching deviceId, relayId and the signed-in user's email from
 * Realm. fill then picks one of three layouts and wires every control through the helpers spinner,
 * edit and section and through the radio handlers. Each user change goes through post, which sends
 * one parameter. Only after the device answers online does post run that control's store action
 * and call fill again, so all controls are rebuilt from the stored values. The ids must be set, by
 * the constructor, setDevice or saved state, before onViewCreated calls load. A device answering
 * offline sends the activity back to the grid through IRefreshRelayState.
 */
package com.SyneDor.SyneDor.managedevice.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.TextChangeListener;
import com.SyneDor.SyneDor.components.temp.TemperatureView;
import com.SyneDor.SyneDor.databinding.FragmentSettingsBinding;
import com.SyneDor.SyneDor.databinding.FragmentSettingsGarageBinding;
import com.SyneDor.SyneDor.databinding.FragmentSettingsOnOffBinding;
import com.SyneDor.SyneDor.databinding.FragmentSettingsThermostatHumidistatBinding;
import com.SyneDor.SyneDor.grid.interfaces.IRefreshRelayState;
import com.SyneDor.SyneDor.managedevice.models.LocalSensorData;
import com.SyneDor.SyneDor.managedevice.models.Reading;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback2;
import com.SyneDor.SyneDor.retrofit.commands.CommandDeviceService;
import com.SyneDor.SyneDor.retrofit.commands.GarageConfigResponse;
import com.SyneDor.SyneDor.utils.Constants;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.Popup;
import com.airbnb.lottie.LottieAnimationView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Consumer;
import java.util.function.Predicate;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Settings tab of one relay. Shows the layout of the relay's kind (thermostat/humidistat, on/off
 * or plug, garage), sends every change as {"relay": n, param: value} to the device's cmd route and
 * writes the value to Realm once the device confirmed it is online.
 */
public class SettingsFragment extends BaseRelayFragment {

    /**
     * The row found by load, or null when none matches. Every handler reads and writes through it,
     * and each load replaces it.
     */
    private SmartDevice device;
    /**
     * Set in onCreateView. setDevice only reloads when the binding is non-null, so ids given
     * before the view exists wait for onViewCreated.
     */
    private FragmentSettingsBinding binding;
    /**
     * The host activity when it implements the interface. It is used to go back to the grid and to
     * refresh after a type change.
     */
    private IRefreshRelayState iRefreshRelayState;

    /**
     * Android recreates fragments through a public no-argument constructor.
     */
    public SettingsFragment() {
    }

    /**
     * Passes the ids on through setDevice. The no-argument path gets them back from the state
     * saved by BaseRelayFragment instead.
     */
    public SettingsFragment(SmartDevice smartDevice) {
        setDevice(smartDevice);
    }

    /**
     * Only the ids are kept. load reads the row again from Realm, so the screen always shows the
     * stored state rather than the passed instance.
     */
    public void setDevice(SmartDevice smartDevice) {
        this.deviceId = smartDevice.getId();
        this.relayId = smartDevice.getRelayId();
        if (binding != null) {
            load();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context that does not implement IRefreshRelayState makes the cast throw. That is
        // swallowed, leaving the field as it was.
        try {
            iRefreshRelayState = (IRefreshRelayState) context;
        } catch (Exception ignored) {
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates. Filling waits for onViewCreated, because load needs the binding.
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first fill. Later device changes come through setDevice, which calls load itself.
        load();
    }

    private void load() {
        // Matching on the user's email as well means a row with the same device and relay ids but
        // another email is not picked.
        try (Realm realm = Realm.getDefaultInstance()) {
            device = realm.where(SmartDevice.class)
                    .equalTo("base_info.id", deviceId)
                    .equalTo("relayId", relayId)
                    .equalTo("userEmail", AppPreferences.getUserEmail(getContext()))
                    .findFirst();
        }
        // No matching row: the tab stays as inflated and no handler is wired.
        if (device == null) return;
        fill();
        // The config request goes out after the first fill, so the stored values show at once and
        // are replaced when the reply arrives.
        if (device.getRelayType().equalsIgnoreCase(Constants.TYPE_GARAGE)) {
            loadGarageConfig();
        }
    }

    /**
     * A CIRCUIT relay is shown as on/off when it is the circuit master and as a thermostat
     * otherwise, as on the controls tab.
     */
    private void fill() {
        Relay relay = device.getRelay();
        String type = device.getRelayType();
        boolean garage = type.equalsIgnoreCase(Constants.TYPE_GARAGE);
        // For example, type CIRCUIT with isCircuit_type_Master false gives thermostat true and
        // garage false, so only the thermostat layout shows. A master CIRCUIT leaves both false
        // and gets the on/off layout.
        boolean thermostat = type.equalsIgnoreCase(Constants.TYPE_THERMOSTAT) || type.equalsIgnoreCase(Constants.TYPE_HUMIDITY)
                || (type.equalsIgnoreCase(Constants.TYPE_CIRCUIT) && !relay.isCircuit_type_Master());
        show(garage, binding.layoutSettingsGarage.getRoot());
        show(thermostat, binding.layoutSettingsThermostatHumidistat.getRoot());
        // The on/off layout is the fallback whenever neither of the other two applies.
        show(!garage && !thermostat, binding.layoutSettingsOnOff.getRoot());
        // fill also re-runs after each confirmed change and after a refused choice. The helpers
        // replace listeners rather than add them, so repeated fills do not stack handlers.
        if (garage) {
            fillGarage(relay);
        } else if (thermostat) {
            fillThermostat(relay, type.equalsIgnoreCase(Constants.TYPE_HUMIDITY));
        } else {
            fillOnOff(relay);
        }
    }

    private void fillThermostat(Relay relay, boolean humidistat) {
        FragmentSettingsThermostatHumidistatBinding b = binding.layoutSettingsThermostatHumidistat;
        // Thermostats can be switched from here to humidistat, on/off or circuit. The same list is
        // offered to on/off relays.
        general(b.textSerialNumber, b.textCurrentName, b.textCurrentRelayName, b.nameEditField, b.relayNameEditField,
                b.spinTimeZone, b.spinWorkMode, list(Constants.TYPE_THERMOSTAT, Constants.TYPE_HUMIDITY, Constants.TYPE_ON_OFF, Constants.TYPE_CIRCUIT), b.btnDeleteDevice);
        circuit(b.textCircuitType, b.spinCircuitType, relay);
        groupColor(b.imgGroupColor);
        section(b.settingsSettingsHeaderMenu, b.settingsSettingsHeader, b.settingsSettingsSelect, b.generalSettingsLayout);
        section(b.settingsSensorsHeaderMenu, b.settingsSensorsHeader, b.settingsSensorsSelect, b.temperatureSensorsLayout);
        section(b.settingsRangesHeaderMenu, b.settingsRangesHeader, b.settingsRangesSelect, b.temperatureRangesLayout);
        section(b.settingsHysteresisHeaderMenu, b.settingsHysteresisHeader, b.settingsHysteresisSelect, b.hysteresisRangesLayout);
        section(b.settingsMoreoptionsHeaderMenu, b.settingsMoreoptionsHeader, b.settingsMoreoptionsSelect, b.moreOptionsLayout);
        // Humidistats choose between humidifying and drying, thermostats between heating and
        // cooling. number is false, so the choice is sent as a string.
        spinner(b.spinFunction, humidistat ? list(Constants.HUMIDIFYING, Constants.DRYING) : list(Constants.HEATING, Constants.COOLING),
                relay.getFunction(), "function", false, relay::setFunctionRealm);

        // The controlling choices come from the sensors stored for this relay. The id errors show
        // when the chosen controlling sensor is not among them.
        Set<String> sources = new LinkedHashSet<>(), sensors = new LinkedHashSet<>(), ids = new LinkedHashSet<>(), humidityIds = new LinkedHashSet<>();
        boolean found = false, found2 = false;
        // Null when no second controlling sensor is set. The null state also decides which
        // humidity-control radio is checked.
        Long id2 = relay.getControlling_id_2();
        // Every reading adds its source. Sensors and ids are collected only from readings whose
        // source matches the stored one, compared ignoring case.
        for (Reading reading : LocalSensorData.getInstanceInWriteTransaction(getContext(), deviceId, relayId).getReadingList()) {
            sources.add(reading.getSrc());
            if (StringUtils.equalsIgnoreCase(reading.getSrc(), relay.getControllingSrc())) {
                sensors.add(reading.getSensor());
                ids.add(String.valueOf(reading.getId()));
                found |= reading.getId() == relay.getControlling_id();
            }
            if (Constants.HUMIDITY.equalsIgnoreCase(reading.getType())) {
                humidityIds.add(String.valueOf(reading.getId()));
                // A missing id2 never counts as found, so its error stays hidden.
                found2 |= id2 != null && reading.getId() == id2;
            }
        }
        // Readings without a source or sensor would add null. onItemSelected calls isEmpty on the
        // picked entry, so null must not reach the lists.
        sources.remove(null);
        sensors.remove(null);
        spinner(b.spinControlingSource, new ArrayList<>(sources), relay.getControllingSrc(), "controlling_src", false, relay::setControllingSrcInRealm);
        spinner(b.spinControlingSensor, new ArrayList<>(sensors), relay.getControlling_sensor(), "controlling_sensor", false, relay::setControllingSensorInRealm);
        // The stored id is turned into a string so it matches the entries built from reading ids.
        // number is true, so a pick is sent back as an Integer.
        spinner(b.spinControlingID, new ArrayList<>(ids), String.valueOf(relay.getControlling_id()), "controlling_id", true,
                v -> relay.setControllingID_InRealm(Integer.parseInt(v)));
        // For example, stored id 7 while the readings of that source have ids 3 and 5: found stays
        // false and the error shows. spinner also puts "7" first, because it inserts a missing
        // current value.
        show(!found, b.textControlingIDError);
        show(id2 != null && !found2, b.textControlingID2Error);
        b.infoControlingSource.setOnClickListener(this::info);
        b.infoControlingSensor.setOnClickListener(this::info);
        b.infoControlingID.setOnClickListener(this::info);

        // Humidity control is the second controlling sensor of a thermostat with its own set point.
        show(!humidistat, b.textHumidityControl, b.rbHumidityControlActive, b.rbHumidityControlInactive, b.textHumidityControllingSensorID,
                b.spinHumidityControllingSensorID, b.textHumiditySetpoint, b.editHumiditySetpoint);
        // Active is checked exactly when a second sensor id is stored.
        check(b.rbHumidityControlActive, b.rbHumidityControlInactive, id2 != null);
        b.rbHumidityControlActive.setOnClickListener(v -> {
            // No humidity reading is available: the refill puts the radios back to the stored
            // state and nothing is sent.
            if (humidityIds.isEmpty()) {
                fill();
                return;
            }
            // The first humidity id in reading order becomes the default second sensor. The
            // LinkedHashSet keeps that order.
            long first = Long.parseLong(humidityIds.iterator().next());
            post("controlling_id_2", first, () -> relay.setControllingID_2_InRealm(first));
        });
        b.rbHumidityControlInactive.setOnClickListener(v -> post("controlling_id_2", null, () -> relay.setControllingID_2_InRealm(null)));
        // With no stored id2, the spinner shows an empty first entry, and picking that sends
        // nothing.
        spinner(b.spinHumidityControllingSensorID, new ArrayList<>(humidityIds), id2 == null ? null : String.valueOf(id2), "controlling_id_2", true,
                v -> relay.setControllingID_2_InRealm(Long.valueOf(v)));
        // The float goes through its decimal string, so 0.1f shows as 0.1 instead of
        // 0.10000000149011612. A Double current also makes parse read the typed text as a Double.
        // valid accepts 0 to 100 inclusive.
        edit(b.editHumiditySetpoint, b.textHumiditySetpointError, Double.valueOf(Float.toString(relay.getManualSetPoint_2())), "manual_set_point_2",
                v -> (Double) v >= 0 && (Double) v <= 100, v -> relay.setManualSetPoint_2Realm(((Double) v).floatValue()));

        // Each bound is checked against the other stored bound. For example, with max 30, typing
        // 30 or 31 for the minimum shows the error and sends nothing.
        edit(b.editMinimal, b.textMinimalError, relay.getMin(), "setpoint_min", v -> (Integer) v < relay.getMax(),
                v -> relay.getConfigs().setSetPointMin((Integer) v));
        edit(b.editMaximal, b.textMaximalError, relay.getMax(), "setpoint_max", v -> (Integer) v > relay.getMin(),
                v -> relay.getConfigs().setSetPointMax((Integer) v));

        // Both dials share the fragment's loader and the relay's configs.
        hysteresis(b.hysteresisViewHigh, b.btnPlusHigh, b.btnMinusHigh, "hysteresis_high", relay.getHysteresis_high(), humidistat);
        hysteresis(b.hysteresisViewLow, b.btnPlusLow, b.btnMinusLow, "hysteresis_low", relay.getHysteresis_low(), humidistat);

        // rb_precision1 is one decimal (precision 1), rb_precision2 whole numbers (precision 0).
        check(b.rbPrecision1, b.rbPrecision2, relay.getConfigs().getPrecision() != 0);
        // The precision is stored only after the device confirms. The fill that follows re-checks
        // the radios from it.
        b.rbPrecision1.setOnClickListener(v -> post("precision", 1, () -> relay.getConfigs().setPrecision(1)));
        b.rbPrecision2.setOnClickListener(v -> post("precision", 0, () -> relay.getConfigs().setPrecision(0)));
        // Any number that parses is accepted, negatives included. Text that does not parse shows
        // the calibration error.
        edit(b.editInputCalibrtion, b.textCalibrationError, relay.getInput_calibration(), "input_calibration", v -> true,
                v -> relay.setInput_calibration((Double) v));
    }

    private void fillOnOff(Relay relay) {
        FragmentSettingsOnOffBinding b = binding.layoutSettingsOnOff;
        general(b.textSerialNumber, b.textCurrentName, b.textCurrentRelayName, b.nameEditField, b.relayNameEditField,
                b.spinTimeZone, b.spinWorkMode, list(Constants.TYPE_THERMOSTAT, Constants.TYPE_HUMIDITY, Constants.TYPE_ON_OFF, Constants.TYPE_CIRCUIT), b.btnDeleteDevice);
        circuit(b.textCircuitType, b.spinCircuitType, relay);
        groupColor(b.imgGroupColor);
        section(b.settingsSettingsHeaderMenu, b.settingsSettingsHeader, b.settingsSettingsSelect, b.generalSettingsLayout);
        section(b.settingsSensorsHeaderMenu, b.settingsSensorsHeader, b.settingsSensorsSelect, b.temperatureSensorsLayout);
        section(b.settingsMoreoptionsHeaderMenu, b.settingsMoreoptionsHeader, b.settingsMoreoptionsSelect, b.moreOptionsLayout);
        // No error view is given, so a negative or non-whole delay is simply not sent and no
        // message shows.
        edit(b.editDelay, null, relay.getDelay(), "delay", v -> (Integer) v >= 0, v -> relay.setDelayRealm((Integer) v));
    }

    private void fillGarage(Relay relay) {
        FragmentSettingsGarageBinding b = binding.layoutSettingsGarage;
        general(b.textSerialNumber, b.textCurrentName, b.textCurrentRelayName, b.nameEditField, b.relayNameEditField,
                b.spinTimeZone, b.spinWorkMode, list(Constants.TYPE_GARAGE, Constants.TYPE_ON_OFF), b.btnDeleteDevice);
        section(b.settingsSettingsHeaderMenu, b.settingsSettingsHeader, b.settingsSettingsSelect, b.generalSettingsLayout);
        section(b.settingsIconHeaderMenu, b.settingsIconHeader, b.settingsIconSelect, b.iconLayout);
        section(b.settingsMoreoptionsHeaderMenu, b.settingsMoreoptionsHeader, b.settingsMoreoptionsSelect, b.moreOptionsLayout);
        // Mode is stored on the device object through setModeRealm, not on the relay.
        spinner(b.spinMode, list(Constants.MODE_OFF, Constants.MODE_MANUAL, Constants.MODE_SCHEDULE), relay.getMode(), "mode", false, device::setModeRealm);
        // These fields are assigned directly, so the write goes through inRealm's transaction, as
        // Realm requires for changes to stored objects.
        spinner(b.spinDefAction, list(Constants.ACTION_PULSE, Constants.ACTION_STATE), relay.getGarageAction(), "garage_action", false,
                v -> inRealm(r -> relay.garage_action = v));
        spinner(b.spinBoostAction, list(Constants.ACTION_PULSE, Constants.ACTION_STATE), relay.getGarageBoostAction(), "garage_boost_action", false,
                v -> inRealm(r -> relay.garage_boost_action = v));
        // Pulse times from 1 to 10. A stored value outside that range is inserted first by spinner
        // and stays selected.
        spinner(b.spinPulseTime, list("1", "2", "3", "4", "5", "6", "7", "8", "9", "10"), String.valueOf(relay.getPulseTime()), "pulse_time", true,
                v -> relay.setPulseTime(Integer.parseInt(v)));
        // The boost time must be above zero, while the on-max time may be zero.
        edit(b.editBoostTime, b.textBoostTimeError, relay.boost_static_time, "boost_static_time", v -> (Integer) v > 0,
                v -> inRealm(r -> relay.boost_static_time = (Integer) v));
        edit(b.editOnMaxTime, b.textOnMaxTimeError, relay.state_on_max_time, "state_on_max_time", v -> (Integer) v >= 0,
                v -> inRealm(r -> relay.state_on_max_time = (Integer) v));

        // The four arrays are parallel: index i pairs an icon name with its animation asset, its
        // radio button and its image.
        String[] icons = {"GARAGE", "DOOR", "BARRIER", "SLIDING_GATE"};
        String[] animations = {"Garage.json", "Door.json", "Barrier.json", "SlidingGate.json"};
        RadioButton[] radios = {b.rbGarageIcon1, b.rbGarageIcon2, b.rbGarageIcon3, b.rbGarageIcon4};
        LottieAnimationView[] images = {b.iconGarageIcon1, b.iconGarageIcon2, b.iconGarageIcon3, b.iconGarageIcon4};
        for (int i = 0; i < icons.length; i++) {
            String icon = icons[i];
            // Only the radio whose name equals the stored icon is checked. An unknown or null
            // stored icon leaves all four unchecked.
            radios[i].setChecked(icon.equals(relay.getConfigs().getGarage_icon()));
            images[i].setAnimation(animations[i]);
            // Tapping the radio or the animation sends the same value. After confirmation, fill
            // re-checks the radios from the stored icon.
            View.OnClickListener pick = v -> post("garage_icon", icon, () -> relay.getConfigs().setGarage_icon(icon));
            radios[i].setOnClickListener(pick);
            images[i].setOnClickListener(pick);
        }

        // Working without a sensor needs the same disclaimer as on the controls; Back restores the
        // radio buttons.
        check(b.rbGarageSensor1, b.rbGarageSensor2, relay.getConfigs().isGarageSensorEnabled());
        // Turning the sensor on needs no confirmation, unlike turning it off.
        b.rbGarageSensor1.setOnClickListener(v -> post("garage_sensor_enabled", true, () -> relay.getConfigs().setGarageSensorEnabled(true)));
        b.rbGarageSensor2.setOnClickListener(v -> Popup.showConfirmDialogWithBackCallback(getContext(), getString(R.string.coreFeedbackConfirmSensorDisclaimer),
                new MyCallback<Boolean>() {
                    @Override
                    public void callback(Boolean value) {
                        post("garage_sensor_enabled", false, () -> relay.getConfigs().setGarageSensorEnabled(false));
                    }
                }, new MyCallback<Boolean>() {
                    @Override
                    public void callback(Boolean value) {
                        fill();
                    }
                }));
        // The info icon shows the same disclaimer text without asking anything.
        b.infoGarageSensor.setOnClickListener(v -> Popup.showWarningMessagePopup(getContext(), getString(R.string.coreFeedbackConfirmSensorDisclaimer)));
    }

    /**
     * Reads the garage settings the scan does not carry and stores them for this relay.
     */
    private void loadGarageConfig() {
        View loader = binding.layoutSettingsGarage.httpRequestLoaderPulseTime;
        loader.setVisibility(View.VISIBLE);
        // The request carries the stored access token. Its reply replaces the garage values kept
        // for this relay.
        new CommandDeviceService().getGarageConfig(getContext(), deviceId, null, AppPreferences.getAccessToken(getContext()), new Callback<GarageConfigResponse>() {
            @Override
            public void onResponse(@NonNull Call<GarageConfigResponse> call, @NonNull Response<GarageConfigResponse> response) {
                // The loader hides on every reply, before any branch.
                loader.setVisibility(View.GONE);
                GarageConfigResponse config = response.body();
                // No body counts as an error reply. On 401 a new access token is requested and, if
                // that succeeds, the whole request is repeated. If it does not, the user is logged
                // out. Any other code shows the server's error body.
                if (config == null) {
                    if (response.code() != 401) {
                        Popup.showErrorBodyMessage(getContext(), response);
                    } else if (GlobalUtils.getNewAccessToken()) {
                        loadGarageConfig();
                    } else {
                        GlobalUtils.LogOut();
                    }
                    return;
                }
                // Same offline handling as post: mark the device offline and leave for the grid.
                if (!config.isOnline()) {
                    device.setOnline(false);
                    iRefreshRelayState.returnToGrid();
                    return;
                }
                // Only this relay's entry in the reply is used. No matching entry keeps the stored
                // values.
                Relay read = config.getRelayByID(relayId);
                if (read == null) return;
                Relay relay = device.getRelay();
                relay.setPulseTime(read.getPulseTime());
                if (read.getConfigs() != null) {
                    relay.getConfigs().setGarage_icon(read.getConfigs().getGarage_icon());
                    relay.getConfigs().setGarageSensorEnabled(read.getConfigs().isGarageSensorEnabled());
                }
                // The four fields without setters are written together in one transaction.
                inRealm(r -> {
                    relay.garage_action = read.garage_action;
                    relay.garage_boost_action = read.garage_boost_action;
                    relay.boost_static_time = read.boost_static_time;
                    relay.state_on_max_time = read.state_on_max_time;
                });
                // This fill shows the new values. It does not fetch again, because only load
                // starts the request.
                fill();
            }

            @Override
            public void onFailure(@NonNull Call<GarageConfigResponse> call, @NonNull Throwable t) {
                loader.setVisibility(View.GONE);
                // A network failure shows its message and leaves the stored values on screen.
                Popup.showFailureMessage(getContext(), t.getMessage());
            }
        });
    }

    /**
     * The rows every kind has: serial number, device and relay name, time zone, work mode (the
     * relay type; a new type reopens the controls of that type) and deleting the device.
     */
    private void general(TextView serial, TextView currentName, TextView currentRelayName, EditText name, EditText relayName,
                         Spinner timeZone, Spinner workMode, List<String> workModes, Button delete) {
        Relay relay = device.getRelay();
        serial.setText(device.getSerialNumber());
        currentName.setText(device.getDeviceNameOnly());
        currentRelayName.setText(relay.getName());
        // parse turns an emptied name into null, which fails the check. With no error view, it is
        // just not sent.
        edit(name, null, device.getDeviceNameOnly(), "device_name", v -> true, v -> device.getBaseInfo().setName((String) v));
        edit(relayName, null, relay.getName(), "name", v -> true, v -> relay.setName((String) v));
        // All time zone ids known to the runtime, copied into an ArrayList because spinner may
        // insert the stored zone at index 0.
        spinner(timeZone, new ArrayList<>(Arrays.asList(TimeZone.getAvailableIDs())), device.getBaseInfo().getTimezone(), "timezone", false,
                v -> device.getBaseInfo().setTimezone(v));
        // The type is written in a transaction first, so the activity's refresh with this device
        // reads the new type.
        spinner(workMode, workModes, device.getRelayType(), "type", false, v -> {
            inRealm(r -> relay.setType(v));
            iRefreshRelayState.refreshRelayType(device);
        });
        delete.setOnClickListener(v -> Popup.showConfirmDialog(getContext(), getString(R.string.coreFeedbackConfirmDeviceDelete), new MyCallback<Boolean>() {
            @Override
            public void callback(Boolean value) {
                // The serial is read before the request, so the reply handler removes that serial
                // from the grid.
                String serialNumber = device.getSerialNumber();
                new CommandDeviceService().deleteDevice(getContext(), deviceId, AppPreferences.getAccessToken(getContext()), new RequestCallback2() {
                    @Override
                    public void finish(boolean succeed) {
                        if (succeed) {
                            // Only a successful delete switches to fragment 0 and drops the device
                            // from the grid. A failure leaves this screen as it is.
                            GlobalUtils.mainActivity.switchFragments(0);
                            GlobalUtils.mainActivity.gridFragment.removeDevice(serialNumber);
                        }
                    }
                });
            }
        }));
    }

    private void circuit(TextView label, Spinner spinner, Relay relay) {
        // Shown only for CIRCUIT relays, but the spinner is filled for every kind.
        show(device.getRelayType().equalsIgnoreCase(Constants.TYPE_CIRCUIT), label, spinner);
        spinner(spinner, list("MASTER", "SLAVE"), relay.isCircuit_type_Master() ? "MASTER" : "SLAVE", "circuit_type", false, relay::setCircuit_typeRealm);
    }

    private void groupColor(ImageView image) {
        String color = device.getBaseInfo().getGroupColor();
        // No stored colour clears any filter left over from an earlier fill.
        if (color == null) {
            image.clearColorFilter();
        } else {
            // Color.parseColor expects forms such as #RRGGBB or #AARRGGBB.
            image.setColorFilter(Color.parseColor(color));
        }
        image.setOnClickListener(v -> Popup.showChooseColor(getContext(), new MyCallback<String>() {
            @Override
            public void callback(String value) {
                // The chosen colour becomes the group colour only after the device confirms.
                post("group_color", value, () -> device.getBaseInfo().setGroupColor(value));
            }
        }));
    }

    /**
     * The dial sends hysteresis_high/low itself (TemperatureView settings mode) on a 0..10 scale.
     */
    private void hysteresis(TemperatureView view, ImageView plus, ImageView minus, String param, float value, boolean humidistat) {
        // These fields are set before start, so the dial starts already in settings mode with the
        // right parameter and device.
        view.useForSettings = true;
        view.settingsParamName = param;
        view.device = device;
        view.setListener(iRefreshRelayState);
        view.setDeviceTypeResources(R.drawable.empty_drawable, R.drawable.empty_drawable, 0, 0,
                humidistat ? Constants.PERCENTAGE_UNICODE : Constants.CELZII_UNICODE,
                humidistat ? R.color.blue_component_color : R.color.wave_state_color_thermostat);
        // The stored hysteresis is passed as the dial's current value. The shared loader shows
        // while the dial's own requests run.
        view.setDeviceVariables(deviceId, relayId, device.getSerialNumber(), value, 0, 0, 10, Constants.MODE_MANUAL, Constants.STATE_OFF,
                binding.httpRequestLoader, device.getRelay().getConfigs());
        view.start();
        view.setButtonsForSettings(plus, minus);
        // Each button steps the dial once and then updates it.
        plus.setOnClickListener(v -> {
            view.clickButtonPlus(true);
            view.updateTemperature();
        });
        minus.setOnClickListener(v -> {
            view.clickButtonPlus(false);
            view.updateTemperature();
        });
    }

    /**
     * A header row opens and closes its section.
     */
    private static void section(View menu, View header, View select, View layout) {
        menu.setOnClickListener(v -> {
            // Open is read from the current visibility, so each tap toggles. For example, a hidden
            // section becomes visible and both header views become selected.
            boolean open = layout.getVisibility() != View.VISIBLE;
            show(open, layout);
            header.setSelected(open);
            select.setSelected(open);
        });
    }

    /**
     * Lists the values with the stored one selected (an empty entry when none is stored). Picking
     * another value sends it; the selection made here sends nothing.
     */
    private void spinner(Spinner spinner, List<String> values, String current, String param, boolean number, Consumer<String> store) {
        // A null stored value becomes the empty entry, which onItemSelected ignores.
        String selected = current == null ? "" : current;
        // For example, values [A, B] with stored C become [C, A, B] with position 0 selected. The
        // list must therefore be mutable.
        if (!values.contains(selected)) values.add(0, selected);
        // The listener is set first: a selection may be reported at once, and an earlier listener
        // would read it against its own older list.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The pick is compared with the value selected at fill time. So the initial
                // setSelection, a re-pick of the same value or a pick of the empty entry sends
                // nothing.
                String value = values.get(position);
                if (value.isEmpty() || value.equals(selected)) return;
                // store runs only inside post's confirmation, never directly.
                post(param, number ? Integer.valueOf(value) : value, () -> store.accept(value));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Each fill builds a fresh adapter over the same values list that the listener indexes, so
        // positions match.
        spinner.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.list_popup_dropdown_view, values));
        // indexOf always finds the selected value here, because the line above inserted it when it
        // was missing.
        spinner.setSelection(values.indexOf(selected));
    }

    /**
     * Shows the stored value and sends the typed one 2 s after typing stops, when it parses as the
     * stored value's type and passes valid; otherwise the error text shows.
     */
    private void edit(EditText edit, TextView error, Object current, String param, Predicate<Object> valid, Consumer<Object> store) {
        // A focused field keeps the user's text when fill re-runs after a confirmed change.
        if (!edit.hasFocus()) edit.setText(current == null ? "" : String.valueOf(current));
        if (error != null) show(false, error);
        // The previous watcher is kept in the view's tag and removed first, so repeated fills
        // leave exactly one watcher.
        edit.removeTextChangedListener((TextWatcher) edit.getTag());
        TextWatcher watcher = new TextChangeListener(getContext(), edit, new MyCallback<String>() {
            @Override
            public void callback(String text) {
                // The typed text is parsed as the stored value's type. For example, stored 20 (an
                // Integer) with "21.5" gives null, so the error shows and nothing is sent.
                Object value = parse(text.trim(), current);
                boolean ok = value != null && valid.test(value);
                if (error != null) show(!ok, error);
                // A valid value is sent. It is stored and shown only after the device confirms.
                if (ok) post(param, value, () -> store.accept(value));
            }
        });
        edit.setTag(watcher);
        edit.addTextChangedListener(watcher);
    }

    private static Object parse(String text, Object current) {
        try {
            // A number current that is null is not an Integer or Double, so the text falls through
            // to the string case.
            if (current instanceof Integer) return Integer.valueOf(text);
            if (current instanceof Double) return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
        // Non-number current: the trimmed text itself, or null when it is empty, which callers
        // treat as invalid.
        return text.isEmpty() ? null : text;
    }

    /**
     * Sends {"relay": relayId, param: value}. An offline reply marks the device offline and
     * returns to the grid, as the controls do; otherwise the value is stored and shown.
     */
    private void post(String param, Object value, Runnable store) {
        Map<String, Object> params = new ArrayMap<>();
        // Every request names the relay alongside the single parameter, such as {"relay": 2,
        // "delay": 30}.
        params.put("relay", relayId);
        params.put(param, value);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());
        new CommandDeviceService().setDeviceParamRaw(getContext(), deviceId, body, AppPreferences.getAccessToken(getContext()), new RequestCallback2() {
            @Override
            public void finish(boolean online) {
                // finish(false) is treated as the device being offline. The local value stays
                // unchanged.
                if (!online) {
                    device.setOnline(false);
                    iRefreshRelayState.returnToGrid();
                    return;
                }
                // store runs before fill, so the refill shows the new value.
                store.run();
                fill();
            }
        });
    }

    private void info(View view) {
        // Each info icon's content description is the text it shows.
        Popup.showMessagePopup(getContext(), String.valueOf(view.getContentDescription()));
    }

    private static void inRealm(Realm.Transaction transaction) {
        // Opens the default Realm just for this write transaction and closes it afterwards.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(transaction);
        }
    }

    private static void check(RadioButton on, RadioButton off, boolean value) {
        // Both radios are set explicitly, so a refill moves the check to whichever one the stored
        // value names.
        on.setChecked(value);
        off.setChecked(!value);
    }

    private static void show(boolean visible, View... views) {
        for (View view : views) {
            // GONE rather than INVISIBLE, so hidden rows take no space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private static List<String> list(String... values) {
        // A mutable copy, because spinner may insert the stored value at index 0, and a fixed-size
        // Arrays.asList list would throw UnsupportedOperationException.
        return new ArrayList<>(Arrays.asList(values));
    }
}
