/*
 * Shows and edits the Thursday schedule of one relay on one device. The view is inflated and given
 * copy-button icons based on the relay type. loadSchedules then reads the matching Day from the
 * default Realm and binds its ranges to a RangeAdapter. Edits made in the adapter come back
 * through the PostSchedule listener, which posts them to the server with the stored access token.
 * Values flow from the constructor or setVariables into onViewCreated and then into loadSchedules,
 * and on a Thursday the loaded Day is also published as GlobalUtils.todaySchedule.
 */
package com.SyneDor.SyneDor.managedevice.weekshedules.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.managedevice.models.Day;
import com.SyneDor.SyneDor.managedevice.models.Range;
import com.SyneDor.SyneDor.managedevice.models.RelayConfigs;
import com.SyneDor.SyneDor.managedevice.weekshedules.ui.RangeAdapter;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.schedule.PostResponse;
import com.SyneDor.SyneDor.retrofit.schedule.PostScheduleBody;
import com.SyneDor.SyneDor.retrofit.schedule.ScheduleDay;
import com.SyneDor.SyneDor.retrofit.schedule.ScheduleService;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.Popup;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Thursday page of the weekly schedule: its Day is matched by the "thu" key and by Calendar day
 * number 5, and all other state lives in BaseWeekdayFragment.
 */
public class Thursday extends BaseWeekdayFragment {

    /**
     * Stored by the constructor and setVariables; the schedule request identifies the device by
     * deviceId instead.
     */
    private String serialNumber;

    /**
     * The no-argument form assigns nothing here, so setVariables has to fill in the same fields
     * afterwards.
     */
    public Thursday() {
    }

    /**
     * dayAsString is fixed to "thu" rather than passed in, because it is the key loadSchedules
     * matches against the Day's day field.
     */
    public Thursday(String serialNumber, String deviceType, String fwVer, String relayType, RelayConfigs configs) {
        this.serialNumber = serialNumber;
        this.deviceType = deviceType;
        this.fwVer = fwVer;
        this.relayType = relayType;
        this.dayAsString = "thu";
        this.configs = configs;
    }

    /**
     * Repeats the five-argument constructor's assignments for an instance built without arguments;
     * it must run before the view is created, because onViewCreated calls relayType.equals and a
     * null relayType would throw.
     */
    public void setVariables(String serialNumber, String deviceType, String fwVer, String relayType, RelayConfigs configs) {
        this.serialNumber = serialNumber;
        this.deviceType = deviceType;
        this.fwVer = fwVer;
        this.relayType = relayType;
        this.dayAsString = "thu";
        this.configs = configs;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching (false), since the fragment manager adds the returned view to
        // the container itself.
        return inflater.inflate(R.layout.fragment_thursday, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // recyclerView is assigned only here, and loadSchedules sets its adapter, so loadSchedules
        // relies on this method having already run.
        recyclerView = view.findViewById(R.id.schedules_recyclerview);
        httpRequestLoader = view.findViewById(R.id.http_request_loader);
        TextView copyToPreviousDayView = view.findViewById(R.id.copyToPreviousDayView);
        TextView copyToNextDayView = view.findViewById(R.id.copyToNextDayView);
        // HUMIDISTAT gets its own icon pair, while THERMOSTAT and any other value fall back to the
        // thermostat pair; the previous icon goes in the start slot and the next icon in the end
        // slot.
        if (relayType.equals("THERMOSTAT")) {
            copyToPreviousDayView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.copy_previous_schedule_thermostat, 0, 0, 0);
            copyToNextDayView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.copy_next_schedule_thermostat, 0);
        } else if (relayType.equals("HUMIDISTAT")) {
            copyToPreviousDayView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.copy_previous_schedule_hidrostat, 0, 0, 0);
            copyToNextDayView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.copy_next_schedule_hidrostat, 0);
        } else {
            copyToPreviousDayView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.copy_previous_schedule_thermostat, 0, 0, 0);
            copyToNextDayView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.copy_next_schedule_thermostat, 0);
        }
        initMoreOptions(view, deviceType, fwVer, relayType);
    }

    /**
     * Stores every argument on the base fields, then looks up and binds this day's stored
     * schedule; if no Day matches, nothing is bound. The relayType argument replaces the field,
     * but the icons chosen in onViewCreated are not redrawn.
     */
    public void loadSchedules(final long deviceId, final int relay, final String name, final int schedule_number, String relayType, final int activeSchedule, final String scheduleName) {
        this.deviceId = deviceId;
        this.relay = relay;
        this.name = name;
        this.schedule_number = schedule_number;
        this.relayType = relayType;
        this.active_schedule = activeSchedule;
        this.schedule_name = scheduleName;
        Realm realm = Realm.getDefaultInstance();
        // Matches the Day whose parent schedule has this deviceId, relay and schedule_number and
        // whose day key is "thu"; findFirst gives null when nothing matches and only the first row
        // when several do.
        Day day = realm.where(Day.class)
                .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.deviceId", deviceId)
                .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.relay", relay)
                .equalTo("scheduleDays.schedule_number", schedule_number)
                .equalTo("day", dayAsString)
                .findFirst();
        if (day != null) {
            // Calendar counts Sunday as 1, so Thursday is 5 and only Thursday in the device's time
            // zone passes; on a Saturday DAY_OF_WEEK is 7 and the block is skipped.
            int todayNumber = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            if (todayNumber == 5) {
                bIsToday = true;
                // todaySchedule is shared static state, so each day fragment whose number matches
                // today overwrites it with its own Day.
                GlobalUtils.todaySchedule = day;
                updateSchedule(day);
            }
            // The ranges come straight from the managed Realm object and go to the adapter
            // together with the Day they belong to.
            RealmList<Range> ranges = day.getRanges();
            RangeAdapter adapter = new RangeAdapter(day, deviceId, relay, relayType, ranges, getContext(), schedule_number);
            // The adapter pushes an edited week to the server through this listener; relay,
            // schedule_number, name and deviceId are captured from this call's final parameters,
            // so each loadSchedules call installs a listener with its own values.
            adapter.setListener(new BaseWeekdayFragment.PostSchedule() {
                @Override
                public void post(ArrayList<ScheduleDay> scheduleDays, @NonNull final MyCallback<Boolean> callback) {
                    showLoader();
                    PostScheduleBody body = new PostScheduleBody(relay, schedule_number, name, scheduleDays);
                    // The token is read on every post, so a retry after a refresh uses whatever
                    // token is stored at that moment.
                    String token = AppPreferences.getAccessToken(getContext());
                    new ScheduleService().getService(getContext())
                            .postScheduleByDeviceId(deviceId, body, token)
                            .enqueue(new retrofit2.Callback<PostResponse>() {
                                @Override
                                public void onResponse(@NonNull Call<PostResponse> call, @NonNull Response<PostResponse> response) {
                                    // The loader is hidden on every response before branching, and
                                    // a retry shows it again through post.
                                    hideLoader();
                                    // Retrofit supplies a body only for a successful status, so
                                    // the server's isOnline value reaches the callback here; the
                                    // callback is never called on the 401, error-popup or failure
                                    // paths.
                                    if (response.body() != null) {
                                        callback.callback(response.body().isOnline());
                                    } else if (response.code() == 401) {
                                        //unauthorized
                                        boolean status = GlobalUtils.getNewAccessToken();
                                        // After a successful refresh the post is sent again
                                        // with the new token. A failed refresh logs the user out.
                                        if (status) {
                                            post(scheduleDays, callback);
                                        } else GlobalUtils.LogOut();
                                    } else Popup.showErrorBodyMessage(getContext(), response);
                                }

                                // Runs for network or conversion errors where no HTTP response
                                // exists; the user sees the throwable's message and the callback
                                // is not called.
                                @Override
                                public void onFailure(@NonNull Call<PostResponse> call, @NonNull Throwable t) {
                                    hideLoader();
                                    Popup.showFailureMessage(getContext(), t.getMessage());
                                }
                            });
                }
            });
            // The adapter and layout manager are both in place before the next layout pass, so
            // their order here does not matter.
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Runs only after a Day was found, marking the given schedule name as the active one.
            setActiveSchedule(scheduleName);
        }
    }

}
