/*
 * Shows and edits the Friday part of one relay's weekly schedule. The caller first supplies device
 * details through the argument constructor or setVariables. The fragment system then inflates the
 * Friday layout, and onViewCreated binds the list, the loader and the copy-button icons. After
 * that, loadSchedules reads the stored Friday Day from the default Realm and binds its ranges to a
 * RangeAdapter, whose edits come back through a PostSchedule listener that posts them to the
 * schedule service. Fields such as relayType, deviceId, recyclerView and httpRequestLoader live in
 * BaseWeekdayFragment and are shared by all these steps.
 */
package com.SyneDor.SyneDor.managedevice.weekshedules.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import retrofit2.Callback;
import retrofit2.Response;

public class Friday extends BaseWeekdayFragment {

    /**
     * Private to this class and assigned only by the argument constructor and setVariables.
     */
    private String serialNumber;

    /**
     * Sets nothing itself, so setVariables has to supply the device details before onViewCreated
     * reads relayType.
     */
    public Friday() {

    }

    /**
     * Takes the device details up front and fixes dayAsString, the key that loadSchedules matches
     * against the stored Day's day field.
     */
    public Friday(String serialNumber, String deviceType, String fwVer, String relayType, RelayConfigs configs) {
        this.serialNumber = serialNumber;
        this.deviceType = deviceType;
        this.fwVer = fwVer;
        this.relayType = relayType;
        dayAsString = "fri";
        this.configs = configs;
    }

    /**
     * Makes the same five assignments as the argument constructor, for an instance built with the
     * no-argument one. Calling it again replaces all values and resets the day key.
     */
    public void setVariables(String serialNumber, String deviceType, String fwVer, String relayType, RelayConfigs configs){
        this.serialNumber = serialNumber;
        this.deviceType = deviceType;
        this.fwVer = fwVer;
        this.relayType = relayType;
        dayAsString = "fri";
        this.configs = configs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // Inflated with attach false, because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_friday, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both are base fields used later by loadSchedules and the loader helpers, so
        // loadSchedules must run only after this method.
        recyclerView = view.findViewById(R.id.schedules_recyclerview);
        httpRequestLoader = view.findViewById(R.id.http_request_loader);

        TextView copyToPreviousDayView = view.findViewById(R.id.copyToPreviousDayView);
        TextView copyToNextDayView = view.findViewById(R.id.copyToNextDayView);

        // HUMIDISTAT gets its own icon pair, while THERMOSTAT and every other value share the
        // thermostat pair. The previous icon sits at the start and the next icon at the end, and a
        // 0 leaves that side empty. relayType must be non-null here because equals is called on
        // it.
        if(relayType.equals("THERMOSTAT")){
            copyToPreviousDayView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.copy_previous_schedule_thermostat, 0, 0, 0);
            copyToNextDayView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.copy_next_schedule_thermostat, 0);
        }
        else if(relayType.equals("HUMIDISTAT")){
            copyToPreviousDayView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.copy_previous_schedule_hidrostat, 0, 0, 0);
            copyToNextDayView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.copy_next_schedule_hidrostat, 0);
        }
        else {
            copyToPreviousDayView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.copy_previous_schedule_thermostat, 0, 0, 0);
            copyToNextDayView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.copy_next_schedule_thermostat, 0);
        }

        initMoreOptions(view,deviceType,fwVer,relayType);
    }

    /**
     * Stores every argument in base fields before querying, so the post listener and
     * setActiveSchedule work with the current relay and schedule.
     */
    public void loadSchedules(long deviceId, int relay, String name, int schedule_number, String relayType, int activeSchedule, String scheduleName) {
        this.deviceId = deviceId;
        this.relay = relay;
        this.name = name;
        this.schedule_number = schedule_number;
        this.relayType = relayType;
        this.active_schedule = activeSchedule;
        this.schedule_name = scheduleName;

        //get database
        Realm realm = Realm.getDefaultInstance();

        // Link query through the owning objects. For example, deviceId 12, relay 1 and
        // schedule_number 2 return the first "fri" Day under schedule 2 of relay 1 on device 12,
        // or null if none is stored.
        Day day = realm.where(Day.class)
                .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.deviceId", deviceId)
                .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.relay", relay)
                .equalTo("scheduleDays.schedule_number", schedule_number)
                .equalTo("day", dayAsString)
                .findFirst();

        // With no stored Day, nothing is bound and setActiveSchedule is not called.
        if(day != null) {

            Calendar calendar = Calendar.getInstance();

            // Uses the default time zone. DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so
            // this matches only when it is 6.
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                bIsToday = true;
                GlobalUtils.todaySchedule = day;
                updateSchedule(day);
            }

            // The Day's own RealmList is handed to the adapter, not a copy built here.
            RealmList<Range> mRanges = day.getRanges();

            RangeAdapter mRangeAdapter = new RangeAdapter(day, deviceId, relay, relayType, mRanges, getContext(), schedule_number);

            mRangeAdapter.setListener(new PostSchedule() {
                @Override
                public void post(final ArrayList<ScheduleDay> scheduleDays, final MyCallback<Boolean> callback) {
                    // The loader stays visible until either Retrofit callback hides it.
                    showLoader();
                    // relay, schedule_number and name come from the values captured by
                    // loadSchedules.
                    PostScheduleBody body = new PostScheduleBody(relay, schedule_number, name, scheduleDays);
                    String bearer_token = AppPreferences.getAccessToken(getContext());
                    Call<PostResponse> call = new ScheduleService().getService(getContext()).postScheduleByDeviceId(deviceId, body, bearer_token);
                    // Retrofit delivers these callbacks on the Android main thread, so the loader
                    // and popups can be changed directly.
                    call.enqueue(new Callback<PostResponse>() {
                        @Override
                        public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {
                            hideLoader();
                            // Retrofit supplies a body only for a successful response. For
                            // example, a 200 reply whose isOnline is false calls callback(false).
                            if (response.body() != null) {
                                callback.callback(response.body().isOnline());
                            } else {
                                // After a successful token refresh, the same post is sent again.
                                // If the refresh fails, the user is logged out.
                                if (response.code() == 401) {
                                    boolean newAccessToken = GlobalUtils.getNewAccessToken();
                                    if (newAccessToken) {
                                        post(scheduleDays, callback);
                                    } else {
                                        GlobalUtils.LogOut();
                                    }
                                } else {
                                    // Any other code without a body, such as 500, only shows the
                                    // error message, and callback is not called.
                                    Popup.showErrorBodyMessage(getContext(), response);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PostResponse> call, Throwable t) {
                            // Network and conversion errors end here; the adapter's callback is
                            // never called.
                            hideLoader();
                            Popup.showFailureMessage(getContext(), t.getMessage());
                        }
                    });
                }
            });

            recyclerView.setAdapter(mRangeAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            setActiveSchedule(scheduleName);
        }
    }
}
