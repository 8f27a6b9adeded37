/*
 * Shows one relay of a plug device and lets the user switch it between MANUAL, OFF and SCHEDULE.
 * onViewCreated loads the relay's SmartDevice record from the default Realm by device id, relay id
 * and user email, copies its values into fields, wires the click handlers and calls
 * setButtonStates. It then posts delayed wifi-state and schedule downloads on a shared Handler,
 * and onDestroy cancels any that are still pending. Mode clicks go through changeRelayMode, which
 * on success stores the new mode in Realm, animates the plug and updates CURRENT_MODE, and on
 * failure marks the device offline and asks the host to return to the grid. setButtonStates
 * re-reads Realm and maps the stored mode onto the Lottie animation's progress and the mode
 * buttons' selected state.
 */
package com.SyneDor.SyneDor.managedevice.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.interfaces.IRefreshRelayState;
import com.SyneDor.SyneDor.managedevice.models.Day;
import com.SyneDor.SyneDor.managedevice.models.Range;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.Schedule;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback2;
import com.SyneDor.SyneDor.retrofit.commands.CommandDeviceService;
import com.SyneDor.SyneDor.retrofit.commands.ModePostBody;
import com.SyneDor.SyneDor.retrofit.commands.WifiStateResponse;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.PaintUtil;
import com.SyneDor.SyneDor.utils.ScheduleUtil;
import com.SyneDor.SyneDor.utils.TimeZoneManager;
import com.airbnb.lottie.LottieAnimationView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PlugFragment extends BaseRelayFragment
{
    private final boolean bFirstAnimation = true;

    /**
     * Set in onAttach by casting the host context; stays null when the host does not implement
     * IRefreshRelayState.
     */
    private IRefreshRelayState refreshRelayState;
    private LottieAnimationView animationView;
    private ImageView plugManualModeView;
    private ImageView plugScheduleModeView;
    private ImageView stopPlugView;
    private RelativeLayout httpRequestLoader;
    private String WIFI_SIGNAL_MSG;
    private String WIFI_SIGNAL_NOT_AVAILABLE_MSG;
    private AppCompatTextView wifiSignalTextView;
    private AppCompatTextView relayWifiSignalTextView;
    private TextView textScheduleRemaining;
    /**
     * True from the start of a MANUAL or OFF animation until its end callback, so that
     * refreshControlsState does not reset the animation progress partway through.
     */
    private boolean bIsAnimationPlaying = false;
    /**
     * Last known relay mode, read by every click handler to choose the next mode. setButtonStates
     * refreshes it from Realm, and changeRelayMode sets it after a successful command.
     */
    private String CURRENT_MODE;
    private Relay relay;
    private String accessToken;
    private String userEmail;
    /**
     * Mode captured by setVariables; only downloadSchedule reads it, to decide whether the
     * remaining-time text is visible.
     */
    private String mode;
    /**
     * Today's schedule Day, filled by downloadSchedule or onHiddenChanged. While it is null, a tap
     * on the animation in SCHEDULE mode does nothing.
     */
    private Day currentDay;
    /**
     * Active schedule number; every use maps 0 to schedule 1.
     */
    private int activeSchedule;
    private TextClock deviceClockTimeView;
    private String relayType;
    private String rssi;
    private String relayRssi;
    private String deviceType;
    private String serialNumber;

    public PlugFragment()
    {
    }

    /**
     * Stores the ids that onViewCreated's Realm lookup needs before any view exists.
     */
    public PlugFragment(int deviceId, int relayId)
    {
        setIds(deviceId, relayId);
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);

        try
        {
            // A host that does not implement the interface throws ClassCastException here, which
            // is swallowed, so the field stays null.
            refreshRelayState = (IRefreshRelayState)context;

        }catch (Exception e)
        {

        }
    }

    public void setIds(int deviceId, int relayId)
    {
        this.deviceId = deviceId;
        this.relayId = relayId;
    }

    /**
     * Requires a non-null relay. The ids are overwritten with the relay's own device id and relay
     * number, so later Realm queries follow the relay rather than the values passed to setIds.
     */
    public void setVariables(Relay relay, String deviceType, String rssi)
    {
        this.relay = relay;
        this.deviceId = relay.getDeviceId();
        this.relayId = relay.getRelayNumber();
        this.mode = relay.getMode();
        this.CURRENT_MODE = relay.getMode();
        this.activeSchedule = relay.getActiveSchedule();
        this.relayType = relay.getType();
        this.deviceType = deviceType;
        this.rssi = rssi;
        this.relayRssi = relay.getRssi_level();
        this.serialNumber = relay.getDeviceSerialNumber();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Read in onCreate so the user email is ready before onViewCreated filters the SmartDevice
        // query by it.
        userEmail = AppPreferences.getUserEmail(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View v =  inflater.inflate(R.layout.fragment_plug_controlls, container, false);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The messages are cached once so the network callbacks can set them later without looking
        // up resources again.
        this.WIFI_SIGNAL_MSG = view.getContext().getResources().getString(R.string.deviceWifiSignal);
        this.WIFI_SIGNAL_NOT_AVAILABLE_MSG = view.getContext().getResources().getString(R.string.coreNotAvailable);

        // The Realm instance is closed when this block ends. downloadSchedule is called after the
        // block and reads only fields.
        try (Realm realm = Realm.getDefaultInstance())
        {
            // The record is matched on device id, relay id and user email; findFirst returns null
            // when nothing matches.
            SmartDevice smartDevice = realm
                    .where(SmartDevice.class)
                    .equalTo("base_info.id", deviceId)
                    .equalTo("relayId", relayId)
                    .equalTo("userEmail", userEmail)
                    .findFirst();

            this.relay = smartDevice.getRelay();

            // The relay's rssi level is passed as the device rssi, so at this point rssi and
            // relayRssi hold the same value and both initial icons come from it.
            setVariables(relay, smartDevice.getType(), relay.getRssi_level());

            accessToken = AppPreferences.getAccessToken(view.getContext());

            httpRequestLoader = view.findViewById(R.id.http_request_loader);

            wifiSignalTextView = view.findViewById(R.id.rssi_icon_plug);

            int icon = PaintUtil.getRssiIcon(rssi);

            // An icon id of 0 means no drawable, and the layout's default label is kept. The
            // device icon goes at the start side, while the relay icon below goes at the end side.
            if (icon != 0)
            {
                wifiSignalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0,  0, 0);
                wifiSignalTextView.setText(view.getContext().getResources().getString(R.string.deviceWifiSignal));
            }

            relayWifiSignalTextView = view.findViewById(R.id.relay_rssi_icon_plug);

            int relayIcon = PaintUtil.getRssiIcon(relayRssi);

            if (relayIcon != 0)
            {
                relayWifiSignalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,  relayIcon, 0);
                relayWifiSignalTextView.setText(view.getContext().getResources().getString(R.string.deviceRelaySignal));
            }

            textScheduleRemaining = view.findViewById(R.id.text_schedule_remaining_plug);

            animationView = view.findViewById(R.id.animationView);

            // Lottie loads this animation from the app's assets. Progress 0 is drawn for MANUAL
            // and 1 for OFF, as set in setButtonStates.
            animationView.setAnimation("Plug.json");

            // The view may have been recreated by reload, so the animation flag starts from false
            // again.
            bIsAnimationPlaying = false;

            // A tap on the plug image toggles MANUAL and OFF. In SCHEDULE mode it instead posts a
            // change of today's schedule, handled by ScheduleUtil.
            animationView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Taps are ignored while the stop view is selected. Note that the press
                    // animation plays on the stop view, not on the plug image.
                    if (stopPlugView.isSelected())
                    {
                        return;
                    }

                    GlobalUtils.playButtonPressAnimation(stopPlugView);

                    if (CURRENT_MODE == null)
                    {
                        return;
                    }

                    switch (CURRENT_MODE)
                    {
                        case "MANUAL":
                            changeRelayMode(CURRENT_MODE, "OFF");
                            break;

                        case "OFF":
                            changeRelayMode(CURRENT_MODE, "MANUAL");
                            break;

                        case "SCHEDULE":
                            // No state change can be posted until a schedule Day has been loaded
                            // for today.
                            if (currentDay == null)
                            {
                                return;
                            }

                            showLoader();

                            // The schedule number falls back from 0 to 1. On success the buttons
                            // are re-synced from Realm; on failure the device record, matched on
                            // device and relay ids only, is marked offline and the host returns to
                            // the grid.
                            ScheduleUtil.changeRelayStateWithPostSchedule(
                                    getContext(),
                                    deviceId,
                                    relayId,
                                    (activeSchedule == 0) ? 1 : activeSchedule,
                                    currentDay,
                                    new MyCallback<Boolean>()
                            {
                                @Override
                                public void callback(Boolean valueReq)
                                {
                                    hideLoader();

                                    if (valueReq)
                                    {
                                        setButtonStates();
                                    }
                                    else
                                    {
                                        try (Realm realm = Realm.getDefaultInstance())
                                        {
                                            SmartDevice smartDevice = realm
                                                    .where(SmartDevice.class)
                                                    .equalTo("base_info.id", deviceId)
                                                    .equalTo("relayId", relayId)
                                                    .findFirst();

                                            if (smartDevice != null)
                                            {
                                                smartDevice.setOnline(false);

                                                refreshRelayState.returnToGrid();
                                            }
                                        }
                                    }
                                }
                            });
                            break;
                    }
                }
            });

            plugManualModeView = view.findViewById(R.id.set_plug_manual_view);
            plugManualModeView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Sends MANUAL even if the relay is already manual; the command still goes
                    // out, but playAnimation skips an unchanged mode.
                    changeRelayMode(CURRENT_MODE, "MANUAL");
                }
            });

            stopPlugView = view.findViewById(R.id.stop_plug_view);
            stopPlugView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (stopPlugView.isSelected())
                    {
                        return;
                    }

                    GlobalUtils.playButtonPressAnimation(stopPlugView);

                    if (CURRENT_MODE == null)
                    {
                        return;
                    }

                    // Any mode other than OFF, compared without case, is switched to OFF, and OFF
                    // is switched to MANUAL. For example, SCHEDULE becomes OFF.
                    if (!CURRENT_MODE.equalsIgnoreCase("OFF"))
                    {
                        changeRelayMode(CURRENT_MODE, "OFF");
                    }
                    else
                    {
                        changeRelayMode(CURRENT_MODE, "MANUAL");
                    }
                }
            });

            plugScheduleModeView = view.findViewById(R.id.set_plug_schedule_view);
            plugScheduleModeView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    changeRelayMode(CURRENT_MODE, "SCHEDULE");
                }
            });

            deviceClockTimeView = view.findViewById(R.id.device_clock_time_view);
            // Sets the clock while this block's Realm instance is still open.
            TimeZoneManager.setDeviceClock(deviceClockTimeView, deviceId, relayId , realm);

            this.setButtonStates();

            // Runs before downloadSchedule, so the wifi request is posted with the shorter delay
            // (500 ms against 1500 ms).
            downloadWifiState();
        }

        downloadSchedule();
    }

    private void downloadWifiState()
    {
        // Wifi state is not requested for tft devices
        if (!deviceType.contains("tft"))
        {
            // Runs 500 ms later. It first shows the loading text with no icon, and the callback
            // then replaces both.
            Runnable runnable2 = new Runnable()
            {
                @Override
                public void run()
                {
                    wifiSignalTextView.setText(getResources().getString(R.string.deviceWifiSignalLoading));
                    wifiSignalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,0, 0);

                    CommandDeviceService commandDeviceService = new CommandDeviceService();
                    commandDeviceService.getWifiState(getContext(), deviceId, AppPreferences.getAccessToken(getContext()), new MyCallback<WifiStateResponse>()
                    {
                        @Override
                        public void callback(WifiStateResponse wifiStateResponse)
                        {
                            // A null response leaves the icon cleared and shows the not-available
                            // text.
                            if (wifiStateResponse != null)
                            {
                                if (wifiStateResponse.isOnline())
                                {
                                    // When the device is online, the icon comes from the
                                    // response's system rssi, and an icon of 0 selects the
                                    // not-available message instead of the signal label.
                                    int rssi = PaintUtil.getRssiIcon(wifiStateResponse.getSystemm().getRssi());

                                    wifiSignalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(rssi, 0,0, 0);
                                    wifiSignalTextView.setText((rssi == 0) ? WIFI_SIGNAL_NOT_AVAILABLE_MSG : WIFI_SIGNAL_MSG);
                                }
                                else
                                {
                                    // This instance is closed by hand after the lookup, because it
                                    // is not opened in a try-with-resources block.
                                    Realm realm = Realm.getDefaultInstance();
                                    SmartDevice hDevice = realm
                                            .where(SmartDevice.class)
                                            .equalTo("base_info.id", deviceId)
                                            .equalTo("relayId", relayId)
                                            .equalTo("userEmail", AppPreferences.getUserEmail(getContext()))
                                            .findFirst();

                                    // An offline device that still has a local record is marked
                                    // offline and the host returns to the grid; without a record
                                    // only the text changes.
                                    if (hDevice != null)
                                    {
                                        hDevice.setOnline(false);

                                        refreshRelayState.returnToGrid();
                                    }
                                    else
                                    {
                                        wifiSignalTextView.setText(WIFI_SIGNAL_NOT_AVAILABLE_MSG);
                                    }

                                    realm.close();
                                }
                            }
                            else
                            {
                                wifiSignalTextView.setText(WIFI_SIGNAL_NOT_AVAILABLE_MSG);
                            }
                        }
                    });
                }
            };

            handler.postDelayed(runnable2, 500);

            // The runnable is kept so onDestroy can cancel it if it has not run yet. A request
            // that has already started is not cancelled.
            runnables.add(runnable2);
        }
    }

    /**
     * The no-argument Handler is bound to the Looper of the thread that constructs the fragment,
     * and the delayed downloads run on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Holds every delayed runnable posted by the two download methods, and grows on each call
     * until onDestroy clears it.
     */
    private final ArrayList<Runnable> runnables = new ArrayList<>();

    public void downloadSchedule()
    {
        // The check is on CURRENT_MODE, but the visibility is chosen from the mode captured by
        // setVariables.
        if (CURRENT_MODE != null)
        {
            textScheduleRemaining.setVisibility((mode.equals("SCHEDULE")) ? View.VISIBLE : View.INVISIBLE);
        }

        // Runs 1500 ms after the call and downloads the active schedule, with 0 treated as 1.
        Runnable runnable1 = new Runnable()
        {
            @Override
            public void run()
            {
                ScheduleUtil.downloadCurrentSchedule(
                        getContext(),
                        (activeSchedule == 0) ? 1 : activeSchedule,
                        deviceId,
                        relayId,
                        deviceType,
                        new MyCallback<Schedule>()
                        {
                            @Override
                            public void callback(Schedule schedule)
                            {
                                if (schedule != null)
                                {
                                    List<Day> scheduleDays = schedule.getDays();

                                    Calendar calendar = Calendar.getInstance();

                                    int weekDay = calendar.get(Calendar.DAY_OF_WEEK);

                                    // The schedule's day list starts on Monday while Calendar
                                    // numbers days from Sunday, so Monday to Saturday map to
                                    // indexes 0 to 5 and Sunday to 6. For example, WEDNESDAY gives
                                    // index 2. The list must hold at least seven days.
                                    switch (weekDay)
                                    {
                                        case Calendar.SUNDAY:
                                            currentDay = scheduleDays.get(6);
                                            break;

                                        case Calendar.MONDAY:
                                            currentDay = scheduleDays.get(0);
                                            break;

                                        case Calendar.TUESDAY:
                                            currentDay = scheduleDays.get(1);
                                            break;

                                        case Calendar.WEDNESDAY:
                                            currentDay = scheduleDays.get(2);
                                            break;

                                        case Calendar.THURSDAY:
                                            currentDay = scheduleDays.get(3);
                                            break;

                                        case Calendar.FRIDAY:
                                            currentDay = scheduleDays.get(4);
                                            break;

                                        case Calendar.SATURDAY:
                                            currentDay = scheduleDays.get(5);
                                            break;
                                    }

                                    if (currentDay != null)
                                    {
                                        // If today has an active range, the label shows its end
                                        // time and the buttons are re-synced; otherwise the label
                                        // keeps its previous text.
                                        Range activeRange = currentDay.getActiveRange(getContext(), deviceId, relayId);

                                        if (activeRange != null)
                                        {
                                            textScheduleRemaining.setText(getResources().getString(R.string.coreUntil, activeRange.getEnd()));

                                            setButtonStates();
                                        }
                                    }
                                }
                            }
                        }
                );
            }
        };

        handler.postDelayed(runnable1, 1500);

        runnables.add(runnable1);
    }

    private void playAnimation(String oldMode, String newMode)
    {
        // A running animation is left alone, and an unchanged mode plays nothing.
        if (animationView.isAnimating())
        {
            return;
        }

        if (oldMode.equalsIgnoreCase(newMode))
        {
            return;
        }

        // MANUAL plays in reverse at double speed toward progress 0, and OFF plays forward at
        // double speed toward 1. SCHEDULE plays nothing, so the flag is not set for it.
        if (newMode.equalsIgnoreCase("MANUAL"))
        {
            bIsAnimationPlaying = true;
            animationView.setSpeed(-2f);
            animationView.playAnimation();
        }
        else
        if (newMode.equalsIgnoreCase("OFF"))
        {
            bIsAnimationPlaying = true;
            animationView.setSpeed(2f);
            animationView.playAnimation();
        }

        // Old listeners are removed first so repeated mode changes do not stack end handlers.
        animationView.removeAllAnimatorListeners();
        animationView.addAnimatorListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // Clears the flag so refreshControlsState may sync the controls from Realm again.
                animationView.removeAllAnimatorListeners();
                bIsAnimationPlaying = false;
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {
            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {
            }

            @Override
            public void onAnimationStart(Animator animation)
            {
            }
        });
    }

    /**
     * The visibility change is posted to the label's message queue, and the label must already
     * exist, that is, after onViewCreated. The Realm sync is skipped while an animation is
     * playing.
     */
    public void refreshControlsState()
    {
        textScheduleRemaining.post(new Runnable()
        {
            @Override
            public void run()
            {
                textScheduleRemaining.setVisibility(((plugScheduleModeView.isSelected()) ? View.VISIBLE : View.INVISIBLE));
            }
        });

        if (!bIsAnimationPlaying)
        {
            setButtonStates();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);

        if (!hidden)
        {
            // Visibility follows the schedule button's selected state, which setButtonStates last
            // set.
            textScheduleRemaining.setVisibility((plugScheduleModeView.isSelected()) ? View.VISIBLE : View.INVISIBLE);

            try (Realm realm = Realm.getDefaultInstance())
            {
                // Today's Day is found through linked objects: the schedule responses of this
                // device and relay, the active schedule number (0 means 1) and ScheduleUtil's
                // current day. This replaces currentDay, and can set it to null.
                this.currentDay = realm
                        .where(Day.class)
                        .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.deviceId", deviceId)
                        .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.relay", relayId)
                        .equalTo("scheduleDays.schedule_number", ((activeSchedule == 0) ? 1 : activeSchedule))
                        .equalTo("day", ScheduleUtil.getCurrentDay())
                        .findFirst();

                if (currentDay != null)
                {
                    Range activeRange = currentDay.getActiveRange(getContext(), deviceId, relayId);

                    if (activeRange != null)
                    {
                        textScheduleRemaining.setText(getResources().getString(R.string.coreUntil, activeRange.getEnd()));

                        setButtonStates();
                    }
                }

                // Refreshes the device clock while this Realm instance is open.
                TimeZoneManager.setDeviceClock(deviceClockTimeView, deviceId, relayId, realm);
            }
        }
    }

    /**
     * currentMode is the mode at click time and is used only to pick the animation; CURRENT_MODE
     * itself changes only after the server confirms the command.
     */
    private void changeRelayMode(String currentMode, String desiredMode)
    {
        showLoader();

        CommandDeviceService commandDeviceService = new CommandDeviceService();
        // The command is sent with the device id and relay number held by the stored relay.
        commandDeviceService.setModeCommand(
                getContext(),
                relay.getDeviceId(),
                new ModePostBody(relay.getRelayNumber(), desiredMode),
                accessToken,
                new RequestCallback2()
                {
                    @Override
                    public void finish(boolean valueReq)
                    {
                        hideLoader();

                        Realm realm = Realm.getDefaultInstance();

                        SmartDevice hDevice = realm
                                .where(SmartDevice.class)
                                .equalTo("base_info.id", deviceId)
                                .equalTo("relayId", relayId)
                                .findFirst();

                        // If the record is gone, the loader is hidden and nothing else changes.
                        if (hDevice != null)
                        {
                            if (valueReq)
                            {
                                realm.executeTransaction(new Realm.Transaction()
                                {
                                    @Override
                                    public void execute(Realm realm)
                                    {
                                        // The mode is written inside a transaction so that later
                                        // setButtonStates calls read the new value.
                                        hDevice.getRelay().setMode(desiredMode);
                                    }
                                });

                                // This method does not call setButtonStates, so the mode buttons'
                                // selected state is updated only by a later sync, such as
                                // refreshControlsState or a schedule callback.
                                playAnimation(currentMode, desiredMode);

                                CURRENT_MODE=desiredMode;
                            }
                            else
                            {
                                // A failed command is treated as the device being offline, and
                                // control goes back to the grid.
                                hDevice.setOnline(false);

                                refreshRelayState.returnToGrid();
                            }
                        }

                        realm.close();
                    }
                });
    }

    /**
     * This is the single place that maps stored relay state onto the controls. It returns without
     * changes when the record is missing.
     */
    private void setButtonStates()
    {
        try (Realm realm = Realm.getDefaultInstance())
        {
            SmartDevice smartDevice = realm
                    .where(SmartDevice.class)
                    .equalTo("base_info.id", deviceId)
                    .equalTo("relayId", relayId)
                    .equalTo("userEmail", userEmail)
                    .findFirst();

            if (smartDevice == null)
            {
                return;
            }

            Relay relay = smartDevice.getRelay();

            // Realm's mode overwrites CURRENT_MODE, so the next click works from the stored state.
            CURRENT_MODE = relay.getMode();

            // A stored schedule number of 0 keeps the previously known activeSchedule.
            if(relay.getActiveSchedule() != 0)
            {
                activeSchedule = relay.getActiveSchedule();
            }

            String schedulePoint = relay.getScheduleSetPoint();

            if(CURRENT_MODE != null)
            {
                // Each branch matches the mode without case, but the button selection uses
                // case-sensitive equals, so only the exact uppercase value selects a button. A
                // mode outside the three values leaves the controls untouched.
                if(CURRENT_MODE.equalsIgnoreCase("MANUAL"))
                {
                    animationView.setProgress(0f);

                    plugManualModeView.setSelected(CURRENT_MODE.equals("MANUAL"));
                    plugScheduleModeView.setSelected(CURRENT_MODE.equals("SCHEDULE"));
                }
                else
                if(CURRENT_MODE.equalsIgnoreCase("SCHEDULE"))
                {
                    // In SCHEDULE the image follows the schedule's set point. For example, a set
                    // point of "OFF" gives progress 1 (off image), and any other value gives 0.
                    animationView.setProgress((schedulePoint.equalsIgnoreCase("OFF")) ? 1f : 0f);

                    plugManualModeView.setSelected(CURRENT_MODE.equals("MANUAL"));
                    plugScheduleModeView.setSelected(CURRENT_MODE.equals("SCHEDULE"));
                }
                else
                if(CURRENT_MODE.equalsIgnoreCase("OFF"))
                {
                    animationView.setProgress(1f);

                    plugManualModeView.setSelected(false);
                    plugScheduleModeView.setSelected(false);
                }
            }

            // The device icon here comes from the system rssi, not the relay rssi used in
            // onViewCreated. Icons of 0 leave the previous icon and text in place.
            int rssi = PaintUtil.getRssiIcon(smartDevice.getSystem().getRssi());

            if (rssi != 0)
            {
                wifiSignalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(rssi, 0,  0, 0);
                wifiSignalTextView.setText(getResources().getString(R.string.deviceWifiSignal));
            }

            int relayRssi = PaintUtil.getRssiIcon(relay.getRssi_level());

            if (relayRssi != 0)
            {
                relayWifiSignalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,  relayRssi, 0);
                relayWifiSignalTextView.setText(getResources().getString(R.string.deviceRelaySignal));
            }
        }
    }

    /**
     * The detach is committed before the attach, so the fragment's view is destroyed and
     * onCreateView and onViewCreated run again.
     */
    public void reload(FragmentManager fragmentManager)
    {
        FragmentTransaction ft = fragmentManager.beginTransaction();

        fragmentManager.beginTransaction().detach(this).commit();
        ft.attach(this).commit();
    }

    /**
     * Only moves the loader from GONE to VISIBLE, so a loader that is INVISIBLE stays hidden. The
     * null check covers calls made before the view exists.
     */
    private void showLoader()
    {
        if (httpRequestLoader != null)
        {
            if (httpRequestLoader.getVisibility() == View.GONE)
            {
                httpRequestLoader.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only moves the loader from VISIBLE to GONE.
     */
    private void hideLoader()
    {
        if (httpRequestLoader != null)
        {
            if (httpRequestLoader.getVisibility() == View.VISIBLE)
            {
                httpRequestLoader.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Removes the download runnables that have not run yet, so they cannot touch views after
        // destruction. Requests already in flight still call back.
        for (Runnable runnable : runnables)
        {
            handler.removeCallbacks(runnable);
        }

        runnables.clear();
    }
}
