/*
 * Shows one relay's weekly schedule as seven child day fragments that share one container, with
 * only one day visible at a time. onViewCreated reads the relay and its device from Realm and
 * copies their values into fields. It then creates or reuses the day fragments and builds the day
 * pager, whose arrows step through the week and swap the visible child. Whenever this fragment is
 * shown, delayed tasks download the current schedule and the schedule names and push them into all
 * seven days. A day fragment reports a newly chosen schedule through the shared listener, which
 * triggers the same reload. Most methods dereference all seven day fields, so addWeekDaysFragments
 * must run before showLoader, switchFragments or any loader.
 */
package com.SyneDor.SyneDor.managedevice.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.PageView;
import com.SyneDor.SyneDor.managedevice.models.GetScheduleResponse;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.RelayConfigs;
import com.SyneDor.SyneDor.managedevice.models.Schedule;
import com.SyneDor.SyneDor.managedevice.models.ScheduleResponse;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.managedevice.weekshedules.fragments.Friday;
import com.SyneDor.SyneDor.managedevice.weekshedules.fragments.Monday;
import com.SyneDor.SyneDor.managedevice.weekshedules.fragments.Saturday;
import com.SyneDor.SyneDor.managedevice.weekshedules.fragments.Sunday;
import com.SyneDor.SyneDor.managedevice.weekshedules.fragments.Thursday;
import com.SyneDor.SyneDor.managedevice.weekshedules.fragments.Tuesday;
import com.SyneDor.SyneDor.managedevice.weekshedules.fragments.Wednesday;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.schedule.ScheduleData;
import com.SyneDor.SyneDor.retrofit.schedule.ScheduleNameResponse;
import com.SyneDor.SyneDor.retrofit.schedule.ScheduleNames;
import com.SyneDor.SyneDor.retrofit.schedule.ScheduleService;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.Popup;
import com.SyneDor.SyneDor.utils.ResponseTuple;
import com.SyneDor.SyneDor.utils.ScheduleUtil;
import com.mikhaellopez.circularimageview.CircularImageView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleFragment extends BaseRelayFragment{

    /**
     * Child day fragments, assigned only in addWeekDaysFragments. They stay null until
     * onViewCreated has run, and nearly every method below calls into all seven of them.
     */
    private Tuesday tuesday;
    private Wednesday wednesday;
    private Thursday thursday;
    private Friday friday;
    private Saturday saturday;
    private Sunday sunday;
    private Monday monday;
    /**
     * Copied from the stored relay and device by setVariables and passed to each day fragment when
     * it is created or reused.
     */
    private String serialNumber;
    private String deviceType;
    private String fwVer;
    private String relayType;
    private RelayConfigs configs;
    /**
     * Schedule number of the relay. Wherever it is sent to the server or used to pick a name, 0 is
     * replaced by 1.
     */
    private int active_schedule;
    /**
     * When null, the title shows the schedule label followed by active_schedule instead of a name.
     */
    private String schedule_name;
    private AppCompatTextView activeScheduleNameView;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. It runs the delayed loads from onHiddenChanged.
     */
    private final Handler handler = new Handler();
    /**
     * Every task posted by onHiddenChanged, kept so onDestroy can cancel any that are still
     * pending. The list grows by one or two entries each time the fragment is shown.
     */
    private final ArrayList<Runnable> runnables = new ArrayList<>();

    /**
     * Empty constructor for framework recreation. The ids then come from setIds, before the view
     * is created.
     */
    public ScheduleFragment() { }

    /**
     * Stores the ids in the inherited deviceId and relayId fields that the Realm queries and
     * service calls read.
     */
    public ScheduleFragment(int deviceId, int relayId) {
        setIds(deviceId, relayId);
    }

    public void setIds(int deviceId, int relayId){
        this.deviceId = deviceId;
        this.relayId = relayId;
    }

    /**
     * Overwrites deviceId and relayId as well, with the values read back from the stored relay.
     * From here on the ids come from the database row, not from the caller.
     */
    public void setVariables(int deviceId, String serialNumber, int relayId, String relayType, int active_schedule,
                             String schedule_name, String deviceType, String fwVer, RelayConfigs configs){
        this.deviceId = deviceId;
        this.serialNumber = serialNumber;
        this.relayId = relayId;
        this.relayType = relayType;
        this.active_schedule = active_schedule;
        this.schedule_name = schedule_name;
        this.deviceType = deviceType;
        this.fwVer = fwVer;
        this.configs = configs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_schedule, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The try-with-resources closes the Realm instance, so the managed device and relay are
        // read only inside this block. The first query keeps rows of the signed-in user's email;
        // if none matches, the second query drops the email filter and takes any row for this
        // device and relay.
        try (Realm realm = Realm.getDefaultInstance()) {
            SmartDevice device = realm.where(SmartDevice.class)
                    .equalTo("base_info.id", deviceId)
                    .equalTo("relayId", relayId)
                    .equalTo("userEmail", AppPreferences.getUserEmail(getContext())).findFirst();
            if (device == null) {
                device = realm.where(SmartDevice.class)
                        .equalTo("base_info.id", deviceId)
                        .equalTo("relayId", relayId).findFirst();
            }
            // Precondition: one of the two queries must have found a device, because its result is
            // dereferenced here without a check.
            Relay relay = device.getRelay();

            setVariables(relay.getDeviceId(),
                    relay.getDeviceSerialNumber(),
                    relay.getRelayNumber(),
                    relay.getType(),
                    relay.getActiveSchedule(),
                    relay.getScheduleName(),
                    device.getType(),
                    device.getSystem().getTft_ver(),
                    relay.getConfigs());

            // Order matters: the day fields must exist before initBottomPageNavigation, because
            // that method ends by calling switchFragments, which hides and shows them.
            addWeekDaysFragments();
            initBottomPageNavigation(view);
        }
    }

    /**
     * Sunday-based day index, from 0 for Sunday to 6 for Saturday, of the page being shown. Both
     * arrow listeners share it, and it starts at today.
     */
    int indexToNavigate;

    private void initBottomPageNavigation(View view) {
        // Monday-first labels, in the same order as daysView and the switchFragments positions.
        String[] strDays = new String[] {
                getString(R.string.coreWeekDaysLongMon),
                getString(R.string.coreWeekDaysLongTue),
                getString(R.string.coreWeekDaysLongWed),
                getString(R.string.coreWeekDaysLongThu),
                getString(R.string.coreWeekDaysLongFri),
                getString(R.string.coreWeekDaysLongSat),
                getString(R.string.coreWeekDaysLongSun)
        };


        // Maps a Sunday-based day index to a Monday-based page index
        int[] calIndexes = new int[] {
                6, 0, 1, 2, 3, 4, 5
        };
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives a
        // Sunday-based 0 to 6. For example, Wednesday is 4, which gives 3; calIndexes[3] is 2, the
        // Wednesday page.
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        // Falls back to Sunday for any value outside 0 to 6.
        if (dayOfWeek < 0 || dayOfWeek > 6) {
            dayOfWeek = 0;
        }
        indexToNavigate = dayOfWeek;

        activeScheduleNameView = view.findViewById(R.id.active_schedule_name_view);
        // Devices of type ps-gate never show the active schedule title. Other devices show the
        // stored name, or the schedule label and number, such as the label followed by " 2".
        if (!deviceType.equalsIgnoreCase("ps-gate")) {
            activeScheduleNameView.setVisibility(View.VISIBLE);
            if (schedule_name == null) {
                activeScheduleNameView.setText(getString(R.string.coreNavLabelsSchedule) + " " + active_schedule);
            } else {
                activeScheduleNameView.setText(schedule_name);
            }
        } else {
            activeScheduleNameView.setVisibility(View.GONE);
        }


        AppCompatTextView currentDayView = view.findViewById(R.id.current_day_textview);
        currentDayView.setText(strDays[calIndexes[dayOfWeek]]);

        // Orange is both the default and the thermostat color. Only humidistat relays switch to
        // blue, and any other relay type keeps orange.
        int activeColor = R.color.synedor_orange_color;
        if (relayType.equalsIgnoreCase("THERMOSTAT")) {
            activeColor = R.color.synedor_orange_color;
        } else if (relayType.equalsIgnoreCase("HUMIDISTAT")) {
            activeColor = R.color.blue_component_color;
        }

        PageView monday_page_view = view.findViewById(R.id.monday_page_view);
        monday_page_view.setActivePageColor(view.getContext(), activeColor);
        PageView tuesday_page_view = view.findViewById(R.id.tuesday_page_view);
        tuesday_page_view.setActivePageColor(view.getContext(), activeColor);
        PageView wednesday_page_view = view.findViewById(R.id.wednesday_page_view);
        wednesday_page_view.setActivePageColor(view.getContext(), activeColor);
        PageView thursday_page_view = view.findViewById(R.id.thursday_page_view);
        thursday_page_view.setActivePageColor(view.getContext(), activeColor);
        PageView friday_page_view = view.findViewById(R.id.friday_page_view);
        friday_page_view.setActivePageColor(view.getContext(), activeColor);
        PageView saturday_page_view = view.findViewById(R.id.saturday_page_view);
        saturday_page_view.setActivePageColor(view.getContext(), activeColor);
        PageView sunday_page_view = view.findViewById(R.id.sunday_pageview);
        sunday_page_view.setActivePageColor(view.getContext(), activeColor);

        // Monday-first, so element i is the page for switchFragments position i.
        PageView[] daysView = new PageView[] {
                monday_page_view,
                tuesday_page_view,
                wednesday_page_view,
                thursday_page_view,
                friday_page_view,
                saturday_page_view,
                sunday_page_view
        };

        // Highlights exactly one page: the Monday-based position of today.
        for (int i = 0; i < 7; i++) {
            if (i == calIndexes[dayOfWeek]) {
                daysView[i].setPageAsActive();
            } else {
                daysView[i].setPageAsInactive();
            }
        }

        CircularImageView left_navigation_button = view.findViewById(R.id.left_navigation_button);
        int navLeftImage = R.drawable.navigate_before;
        if (relayType.equalsIgnoreCase("THERMOSTAT")) {
            navLeftImage = R.drawable.navigate_before_thermostat;
        } else if (relayType.equalsIgnoreCase("HUMIDISTAT")) {
            navLeftImage = R.drawable.navigate_before_humiditistat;
        }
        left_navigation_button.setImageResource(navLeftImage);
        // Steps back one day with wraparound: Sunday (0) goes to Saturday (6). From Monday (1),
        // the index becomes 0 and calIndexes[0] is 6, so the Sunday page is highlighted and shown.
        left_navigation_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indexToNavigate = indexToNavigate - 1;
                if (indexToNavigate < 0) {
                    indexToNavigate = 6;
                }
                for (int i = 0; i < 7; i++) {
                    if (i == calIndexes[indexToNavigate]) {
                        daysView[i].setPageAsActive();
                    } else {
                        daysView[i].setPageAsInactive();
                    }
                }
                currentDayView.setText(strDays[calIndexes[indexToNavigate]]);
                // switchFragments expects the Monday-based position, so the Sunday-based index is
                // mapped through calIndexes first.
                switchFragments(calIndexes[indexToNavigate]);
            }
        });

        CircularImageView right_navigation_button = view.findViewById(R.id.right_navigation_button);
        int navRightImage = R.drawable.navigate_next;
        if (relayType.equalsIgnoreCase("THERMOSTAT")) {
            navRightImage = R.drawable.navigate_next_thermostat;
        } else if (relayType.equalsIgnoreCase("HUMIDISTAT")) {
            navRightImage = R.drawable.navigate_next_humiditistat;
        }
        right_navigation_button.setImageResource(navRightImage);
        // Steps forward one day with wraparound: Saturday (6) goes to Sunday (0), which maps to
        // page 6.
        right_navigation_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indexToNavigate = indexToNavigate + 1;
                if (indexToNavigate > 6) {
                    indexToNavigate = 0;
                }
                for (int i = 0; i < 7; i++) {
                    if (i == calIndexes[indexToNavigate]) {
                        daysView[i].setPageAsActive();
                    } else {
                        daysView[i].setPageAsInactive();
                    }
                }
                currentDayView.setText(strDays[calIndexes[indexToNavigate]]);
                switchFragments(calIndexes[indexToNavigate]);
            }
        });

        // Shows today's page, replacing the Monday page selected at the end of
        // addWeekDaysFragments.
        switchFragments(calIndexes[indexToNavigate]);
    }

    /**
     * Fetches the schedule for this relay and fills every day fragment with it. Devices other than
     * ps-gate query by device, relay and schedule number; ps-gate queries by device only. On
     * success the first response is cached in Realm and its first schedule goes to all seven days.
     * A 401 refreshes the token and retries, or logs out if the refresh fails. Any other error
     * shows a popup, and a network failure only hides the loader.
     */
    private void loadSchedulesForWeekDays(int active_schedule, String scheduleName) {
        showLoader();
        ScheduleService scheduleService = new ScheduleService();
        String accessToken = AppPreferences.getAccessToken(getContext());
        Call<List<ScheduleResponse>> scheduleResponseCall;
        if (!deviceType.equalsIgnoreCase("ps-gate"))
            scheduleResponseCall = scheduleService.getService(getContext()).getScheduleByDeviceIdForTft(deviceId, relayId, active_schedule, accessToken);
        else
            scheduleResponseCall = scheduleService.getService(getContext()).getScheduleByDeviceId(deviceId, accessToken);

        scheduleResponseCall.enqueue(new Callback<List<ScheduleResponse>>() {
            @Override
            public void onResponse(Call<List<ScheduleResponse>> call, Response<List<ScheduleResponse>> response) {
                if (response.isSuccessful()) {
                    List<ScheduleResponse> scheduleResponseList = response.body();
                    // A null or empty body is not an error: nothing is stored or loaded, and the
                    // loader is simply hidden below.
                    if (scheduleResponseList != null && scheduleResponseList.size() > 0) {
                        ScheduleResponse scheduleResponse = scheduleResponseList.get(0);
                        // executeTransaction runs synchronously, so the instance can be closed
                        // right after it returns.
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Upserts the cached response for this device and relay, creating
                                // the record with both ids when none is stored yet.
                                GetScheduleResponse getScheduleResponse = realm.where(GetScheduleResponse.class)
                                        .equalTo("deviceId", deviceId).equalTo("relay", relayId).findFirst();
                                if (getScheduleResponse == null) {
                                    getScheduleResponse = new GetScheduleResponse();
                                    getScheduleResponse.setDeviceId(deviceId);
                                    getScheduleResponse.setRelayId(relayId);
                                }

                                getScheduleResponse.setScheduleResponse(scheduleResponse);
                                realm.insertOrUpdate(getScheduleResponse);
                            }
                        });
                        realm.close();

                        // Precondition: the first response must hold at least one schedule, since
                        // element 0 is read without a size check.
                        Schedule schedule = scheduleResponse.getSchedules().get(0);
                        monday.loadSchedule(deviceId, relayId, schedule.getName(),
                                schedule.getScheduleNumber(), relayType, active_schedule, scheduleName);
                        tuesday.loadSchedules(deviceId, relayId, schedule.getName(), schedule.getScheduleNumber(),
                                relayType, active_schedule, scheduleName);
                        wednesday.loadSchedules(deviceId, relayId, schedule.getName(), schedule.getScheduleNumber(),
                                relayType, active_schedule, scheduleName);
                        thursday.loadSchedules(deviceId, relayId, schedule.getName(), schedule.getScheduleNumber(),
                                relayType, active_schedule, scheduleName);
                        friday.loadSchedules(deviceId, relayId, schedule.getName(), schedule.getScheduleNumber(),
                                relayType, active_schedule, scheduleName);
                        saturday.loadSchedules(deviceId, relayId, schedule.getName(), schedule.getScheduleNumber(),
                                relayType, active_schedule, scheduleName);
                        sunday.loadSchedules(deviceId, relayId, schedule.getName(), schedule.getScheduleNumber(),
                                relayType, active_schedule, scheduleName);
                    }
                } else if(response.code() == 401) {
                    if(GlobalUtils.getNewAccessToken()) {
                        // The retry uses the stored fields rather than this call's parameters,
                        // again turning 0 into 1.
                        loadSchedulesForWeekDays(ScheduleFragment.this.active_schedule != 0 ? ScheduleFragment.this.active_schedule : 1, schedule_name);
                    }
                    else
                        GlobalUtils.LogOut();
                }else {
                    Popup.showErrorBodyMessage(getContext(), response);
                }
                // Runs after every onResponse branch, including the one that starts a retry.
                hideLoader();
            }

            @Override
            public void onFailure(Call<List<ScheduleResponse>> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Fetches the schedule names for this relay and passes them to every day fragment and the
     * title. Only the first relay entry of the response is read. If the fragment is no longer
     * attached to an activity, the result is dropped.
     */
    private void loadScheduleNames(int active_schedule) {
        ScheduleService scheduleService = new ScheduleService();
        String accessToken = AppPreferences.getAccessToken(getContext());
        scheduleService.getScheduleNames(getContext(), deviceId, relayId, accessToken, new MyCallback<ScheduleNameResponse>() {
            @Override
            public void callback(ScheduleNameResponse scheduleNameResponse) {
                if (scheduleNameResponse.getRelays() != null) {
                    ScheduleNames scheduleNames = scheduleNameResponse.getRelays().get(0);
                    ArrayList<ScheduleData> listOfNames = scheduleNames.getScheduleNames();
                    FragmentActivity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // The UI update is moved onto the main thread through the activity, since it
                    // sets the title text and calls into the day fragments.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The names list is indexed from 0 while schedule numbers start at 1,
                            // so schedule 3 reads index 2 (0 counts as 1). The title uses the stored
                            // field, while the day fragments receive the parameter.
                            schedule_name = listOfNames.get(Math.max(ScheduleFragment.this.active_schedule, 1) - 1).getScheduleName();
                            activeScheduleNameView.setText(schedule_name);
                            monday.loadScheduleNames(listOfNames, active_schedule);
                            tuesday.loadScheduleNames(listOfNames, active_schedule);
                            wednesday.loadScheduleNames(listOfNames, active_schedule);
                            thursday.loadScheduleNames(listOfNames, active_schedule);
                            friday.loadScheduleNames(listOfNames, active_schedule);
                            saturday.loadScheduleNames(listOfNames, active_schedule);
                            sunday.loadScheduleNames(listOfNames, active_schedule);
                        }
                    });
                }
            }
        });
    }

    /**
     * Given to every day fragment, which calls it with the newly chosen schedule number and name.
     * It stores both, updates the title and reloads. For example, response(0, "A") stores 0, loads
     * the days with schedule 1 and loads the names with 0, which picks list index 0.
     */
    ResponseTuple<Integer, String> listener = new ResponseTuple<Integer, String>() {
        @Override
        public void response(Integer active_schedule, String schedule_name) {
            ScheduleFragment.this.active_schedule = active_schedule;
            ScheduleFragment.this.schedule_name = schedule_name;
            activeScheduleNameView.setText(ScheduleFragment.this.schedule_name);
            Integer active = active_schedule;
            if (active == 0) {
                active = 1;
            }
            loadSchedulesForWeekDays(active, schedule_name);
            loadScheduleNames(ScheduleFragment.this.active_schedule);
        }
    };

    /**
     * Each day is looked up by tag in the child fragment manager, which brings back existing
     * children after recreation. A child that is found is reused and gets fresh values and the
     * listener, because the listener belongs to this instance. A missing child is created and
     * added to the shared container under its tag. Each day is committed in its own transaction.
     */
    public void addWeekDaysFragments(){
        FragmentManager fm = getChildFragmentManager();

        tuesday = (Tuesday) fm.findFragmentByTag("tuesday");
        if (tuesday == null) {
            tuesday = new Tuesday(serialNumber, deviceType, fwVer, relayType, configs);
            tuesday.setListener(listener);
            fm.beginTransaction().add(R.id.weeks_frame_layout, tuesday, "tuesday").commit();
        } else {
            tuesday.setSerialVariables(serialNumber, deviceType, fwVer, relayType, configs);
            tuesday.setListener(listener);
        }

        wednesday = (Wednesday) fm.findFragmentByTag("wednesday");
        if (wednesday == null) {
            wednesday = new Wednesday(serialNumber, deviceType, fwVer, relayType, configs);
            wednesday.setListener(listener);
            fm.beginTransaction().add(R.id.weeks_frame_layout, wednesday, "wednesday").commit();
        } else {
            wednesday.setVariables(serialNumber, deviceType, fwVer, relayType, configs);
            wednesday.setListener(listener);
        }

        thursday = (Thursday) fm.findFragmentByTag("thursday");
        if (thursday == null) {
            thursday = new Thursday(serialNumber, deviceType, fwVer, relayType, configs);
            thursday.setListener(listener);
            fm.beginTransaction().add(R.id.weeks_frame_layout, thursday, "thursday").commit();
        } else {
            thursday.setVariables(serialNumber, deviceType, fwVer, relayType, configs);
            thursday.setListener(listener);
        }

        friday = (Friday) fm.findFragmentByTag("friday");
        if (friday == null) {
            friday = new Friday(serialNumber, deviceType, fwVer, relayType, configs);
            friday.setListener(listener);
            fm.beginTransaction().add(R.id.weeks_frame_layout, friday, "friday").commit();
        } else {
            friday.setVariables(serialNumber, deviceType, fwVer, relayType, configs);
            friday.setListener(listener);
        }

        saturday = (Saturday) fm.findFragmentByTag("saturday");
        if (saturday == null) {
            saturday = new Saturday(serialNumber, deviceType, fwVer, relayType, configs);
            saturday.setListener(listener);
            fm.beginTransaction().add(R.id.weeks_frame_layout, saturday, "saturday").commit();
        } else {
            saturday.setVariables(serialNumber, deviceType, fwVer, relayType, configs);
            saturday.setListener(listener);
        }

        sunday = (Sunday) fm.findFragmentByTag("sunday");
        if (sunday == null) {
            sunday = new Sunday(serialNumber, deviceType, fwVer, relayType, configs);
            sunday.setListener(listener);
            fm.beginTransaction().add(R.id.weeks_frame_layout, sunday, "sunday").commit();
        } else {
            sunday.setSerialNumber(serialNumber, deviceType, fwVer, relayType, configs);
            sunday.setListener(listener);
        }

        monday = (Monday) fm.findFragmentByTag("monday");
        if (monday == null) {
            monday = new Monday(serialNumber, deviceType, fwVer, relayType, configs);
            monday.setListener(listener);
            fm.beginTransaction().add(R.id.weeks_frame_layout, monday, "monday").commit();
        } else {
            monday.setVariables(serialNumber, deviceType, fwVer, relayType, configs);
            monday.setListener(listener);
        }

        // Commits run in the order they were made, so this hide and show lands after the adds
        // above. initBottomPageNavigation later replaces it with today's page.
        switchFragments(0);
    }

    /**
     * Monday-based position of the visible day, written by switchFragments and read by
     * onHiddenChanged.
     */
    private int nCurrPosition = 0;

    @Override
    public void onHiddenChanged (boolean hidden){
        super.onHiddenChanged(hidden);
        // Only the visible day fragment is told that it was shown again; the hidden ones get no
        // call.
        if(!hidden)
            switch (nCurrPosition){
                case 0:
                    monday.onHiddenChanged(false);
                    break;
                case 1:
                    tuesday.onHiddenChanged(false);
                    break;
                case 2:
                    wednesday.onHiddenChanged(false);
                    break;
                case 3:
                    thursday.onHiddenChanged(false);
                    break;
                case 4:
                    friday.onHiddenChanged(false);
                    break;
                case 5:
                    saturday.onHiddenChanged(false);
                    break;
                case 6:
                    sunday.onHiddenChanged(false);
                    break;
            }

        if (!hidden) {
            // Reloads the current schedule (0 becomes 1) and pushes it into all seven days. It
            // passes the stored active_schedule and schedule_name as they are when the download
            // returns.
            Runnable runnableScheduleNames = new Runnable() {
                @Override
                public void run() {
                    showLoader();
                    ScheduleUtil.downloadCurrentSchedule(
                            getContext(),
                            active_schedule != 0 ? active_schedule : 1,
                            deviceId,
                            relayId,
                            deviceType,
                            new MyCallback<Schedule>() {
                                @Override
                                public void callback(Schedule schedule) {
                                    hideLoader();
                                    monday.loadSchedule(
                                            deviceId,
                                            relayId,
                                            schedule.getName(),
                                            schedule.getScheduleNumber(),
                                            relayType,
                                            active_schedule != 0 ? active_schedule : 1, schedule_name);
                                    tuesday.loadSchedules(
                                            deviceId,
                                            relayId,
                                            schedule.getName(),
                                            schedule.getScheduleNumber(),
                                            relayType,
                                            active_schedule != 0 ? active_schedule : 1, schedule_name);
                                    wednesday.loadSchedules(
                                            deviceId,
                                            relayId,
                                            schedule.getName(),
                                            schedule.getScheduleNumber(),
                                            relayType,
                                            active_schedule != 0 ? active_schedule : 1, schedule_name);
                                    thursday.loadSchedules(
                                            deviceId,
                                            relayId,
                                            schedule.getName(),
                                            schedule.getScheduleNumber(),
                                            relayType,
                                            active_schedule != 0 ? active_schedule : 1, schedule_name);
                                    friday.loadSchedules(
                                            deviceId,
                                            relayId,
                                            schedule.getName(),
                                            schedule.getScheduleNumber(),
                                            relayType,
                                            active_schedule != 0 ? active_schedule : 1, schedule_name);
                                    saturday.loadSchedules(
                                            deviceId,
                                            relayId,
                                            schedule.getName(),
                                            schedule.getScheduleNumber(),
                                            relayType,
                                            active_schedule != 0 ? active_schedule : 1, schedule_name);
                                    sunday.loadSchedules(
                                            deviceId,
                                            relayId,
                                            schedule.getName(),
                                            schedule.getScheduleNumber(),
                                            relayType,
                                            active_schedule != 0 ? active_schedule : 1, schedule_name);
                                }
                            });
                }
            };
            // The 1 ms delay defers the download until after this callback returns. Keeping the
            // task in the list lets onDestroy cancel it if it has not run yet.
            handler.postDelayed(runnableScheduleNames, 1);
            runnables.add(runnableScheduleNames);
            // For devices other than ps-gate, the names are loaded a second later. Until they
            // arrive, the title is set to whatever name is already stored.
            if (!deviceType.equalsIgnoreCase("ps-gate")) {
                Runnable loadSchNamesRunnable = new Runnable() {
                    @Override
                    public void run() {
                        loadScheduleNames(active_schedule);
                        if (schedule_name != null)
                            activeScheduleNameView.setText(schedule_name);
                    }
                };
                handler.postDelayed(loadSchNamesRunnable, 1000);
                runnables.add(loadSchNamesRunnable);
            }
        }
    }

    /**
     * Re-reads the stored relay for the signed-in user only, with no fallback query, and returns
     * if no row matches. A stored schedule number of 0 or a null name leaves the current field
     * unchanged. It does not touch the view; the next show of the fragment uses the new values.
     */
    public void refreshControlsState() {
        try (Realm realm = Realm.getDefaultInstance()) {
            SmartDevice device = realm.where(SmartDevice.class)
                    .equalTo("base_info.id", deviceId)
                    .equalTo("relayId", relayId)
                    .equalTo("userEmail", AppPreferences.getUserEmail(getContext())).findFirst();
            if (device == null) {
                return;
            }

            Relay relay = device.getRelay();
            if (relay.getActiveSchedule() != 0) {
                this.active_schedule = relay.getActiveSchedule();
            }

            if (relay.getScheduleName() != null) {
                this.schedule_name = relay.getScheduleName();
            }
        }
    }

    /**
     * One transaction hides six days and shows the chosen one, with Monday as 0 and Sunday as 6.
     * For any other position the value is stored but no transaction is made.
     */
    private void switchFragments(int nCurrPosition){
        FragmentManager fm = getChildFragmentManager();

        this.nCurrPosition = nCurrPosition;

        switch (nCurrPosition){
            case 0:
                fm.beginTransaction().hide(tuesday).hide(wednesday).hide(thursday).hide(friday).hide(saturday).hide(sunday).show(monday).commit();
                break;
            case 1:
                fm.beginTransaction().hide(monday).hide(wednesday).hide(thursday).hide(friday).hide(saturday).hide(sunday).show(tuesday).commit();
                break;
            case 2:
                fm.beginTransaction().hide(monday).hide(tuesday).hide(thursday).hide(friday).hide(saturday).hide(sunday).show(wednesday).commit();
                break;
            case 3:
                fm.beginTransaction().hide(monday).hide(tuesday).hide(wednesday).hide(friday).hide(saturday).hide(sunday).show(thursday).commit();
                break;
            case 4:
                fm.beginTransaction().hide(monday).hide(tuesday).hide(wednesday).hide(thursday).hide(saturday).hide(sunday).show(friday).commit();
                break;
            case 5:
                fm.beginTransaction().hide(monday).hide(tuesday).hide(wednesday).hide(thursday).hide(friday).hide(sunday).show(saturday).commit();
                break;
            case 6:
                fm.beginTransaction().hide(monday).hide(tuesday).hide(wednesday).hide(thursday).hide(friday).hide(saturday).show(sunday).commit();
                break;
        }
    }

    /**
     * Sends the call to every day fragment, so each day shows the loader during a load.
     */
    private void showLoader() {
        monday.showLoader();
        tuesday.showLoader();
        wednesday.showLoader();
        thursday.showLoader();
        friday.showLoader();
        saturday.showLoader();
        sunday.showLoader();
    }

    private void hideLoader() {
        monday.hideLoader();
        tuesday.hideLoader();
        wednesday.hideLoader();
        thursday.hideLoader();
        friday.hideLoader();
        saturday.hideLoader();
        sunday.hideLoader();
    }

    /**
     * The detach transaction is committed before the attach, so it runs first even though ft was
     * begun earlier. Attaching again rebuilds the view and runs onViewCreated, which re-reads the
     * relay from Realm.
     */
    public void reload(FragmentManager fm) {
        FragmentTransaction ft = fm.beginTransaction();
        fm.beginTransaction().detach(this).commit();
        ft.attach(this).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any posted loads that have not run yet, since they call into the day fragments
        // and the title view.
        for (Runnable runnable : runnables) {
            handler.removeCallbacks(runnable);
        }
        runnables.clear();
    }
}
