/*
 * Shows and edits the Monday part of one relay's weekly schedule, keyed by the day string "mon".
 * Device details arrive through the argument constructor or setVariables. onViewCreated then wires
 * the list, the loader and the relay-specific copy icons, and the base class sets up the extra
 * options. loadSchedule afterwards loads the matching Day from the default Realm, binds its ranges
 * to a RangeAdapter and routes the adapter's edits to the schedule service. Unlike its sibling day
 * fragments, it always hides the loader when loading ends, and serialNumber here is the inherited
 * field.
 */
package com.SyneDor.SyneDor.managedevice.weekshedules.fragments;

import android.content.Context;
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

public class Monday extends BaseWeekdayFragment {

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Leaves the device details unset, so setVariables must run before the view is created.
     */
    public Monday(){

    }

    /**
     * Fixes dayAsString to the key that the Realm query matches on the day field.
     */
    public Monday(String serialNumber, String deviceType, String fwVer, String relayType, RelayConfigs configs){
        this.serialNumber = serialNumber;
        this.deviceType = deviceType;
        this.fwVer = fwVer;
        this.relayType = relayType;
        this.dayAsString = "mon";
        this.configs = configs;
    }

    /**
     * Same assignments as the argument constructor. A repeat call overwrites all device values.
     */
    public void setVariables(String serialNumber, String deviceType, String fwVer, String relayType, RelayConfigs configs){
        this.serialNumber = serialNumber;
        this.deviceType = deviceType;
        this.fwVer = fwVer;
        this.relayType = relayType;
        this.dayAsString = "mon";
        this.configs = configs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // attach is false because the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_monday, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // loadSchedule depends on these base fields being found first, so it must run after this
        // method.
        recyclerView = view.findViewById(R.id.schedules_recyclerview);
        httpRequestLoader = view.findViewById(R.id.http_request_loader);

        TextView copyToPreviousDayView = view.findViewById(R.id.copyToPreviousDayView);
        TextView copyToNextDayView = view.findViewById(R.id.copyToNextDayView);

        // Chooses the copy icons by relayType. HUMIDISTAT uses its own pair, and all other values
        // use the thermostat pair. The previous icon goes at the start and the next icon at the
        // end.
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

        // Hands the same device data to the base class for its extra-options setup.
        initMoreOptions(view,deviceType,fwVer,relayType);
    }

    /**
     * Fills the base fields before anything else, because the posting listener built below reads
     * relay, schedule_number, name and deviceId from them.
     */
    public void loadSchedule(long deviceId, int relay, String name, int schedule_number, String relayType, int activeSchedule, String scheduleName) {
        this.deviceId = deviceId;
        this.relay = relay;
        this.name = name;
        this.schedule_number = schedule_number;
        this.relayType = relayType;
        this.active_schedule = activeSchedule;
        this.schedule_name = scheduleName;

        //get database
        Realm realm = Realm.getDefaultInstance();

        // Returns the first Day for this device, relay and schedule number whose day is "mon", or
        // null. For example, deviceId 7, relay 2 and schedule 1 select Monday of schedule 1 on
        // relay 2.
        Day day = realm.where(Day.class)
                .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.deviceId", deviceId)
                .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.relay", relay)
                .equalTo("scheduleDays.schedule_number", schedule_number)
                .equalTo("day", dayAsString)
                .findFirst();

        // Without a stored Day, no adapter is set and the list is left untouched.
        if(day != null) {
            Calendar calendar = Calendar.getInstance();

            // Compares the device's current weekday with MONDAY (2), using the default time zone.
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                bIsToday = true;
                GlobalUtils.todaySchedule = day;
                updateSchedule(day);
            }

            // The live RealmList goes straight to the adapter.
            RealmList<Range> mRanges = day.getRanges();

            RangeAdapter mRangeAdapter = new RangeAdapter(day, deviceId, relay, relayType, mRanges, getContext(), schedule_number);

            mRangeAdapter.setListener(new PostSchedule() {
                @Override
                public void post(final ArrayList<ScheduleDay> scheduleDays, final MyCallback<Boolean> callback) {
                    // The loader is shown for each post, including one re-sent after a 401.
                    showLoader();
                    PostScheduleBody body = new PostScheduleBody(relay, schedule_number, name, scheduleDays);
                    String bearer_token = AppPreferences.getAccessToken(getContext());
                    Call<PostResponse> call = new ScheduleService().getService(getContext()).postScheduleByDeviceId(deviceId, body, bearer_token);
                    // Retrofit calls back on the main thread, where the UI helpers below may run.
                    call.enqueue(new Callback<PostResponse>() {
                        @Override
                        public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {
                            hideLoader();
                            // A body exists only on success. Its isOnline flag is the sole result
                            // given to the adapter, for example callback(true) for a device that
                            // is online.
                            if (response.body() != null) {
                                callback.callback(response.body().isOnline());
                            } else {
                                // A 401 triggers a token refresh. On success the same post is sent
                                // again; otherwise the user is logged out.
                                if (response.code() == 401) {
                                    boolean newAccessToken = GlobalUtils.getNewAccessToken();
                                    if (newAccessToken) {
                                        post(scheduleDays, callback);
                                    } else {
                                        GlobalUtils.LogOut();
                                    }
                                } else {
                                    // Other failures with no body only show a popup, and the
                                    // adapter receives no result.
                                    Popup.showErrorBodyMessage(getContext(), response);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PostResponse> call, Throwable t) {
                            // Connection or parsing errors show a message, and callback is not
                            // called.
                            hideLoader();
                            Popup.showFailureMessage(getContext(), t.getMessage());
                        }
                    });
                }
            });

            // The list shows the ranges once the adapter and a vertical linear layout are in
            // place.
            recyclerView.setAdapter(mRangeAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            setActiveSchedule(scheduleName);
        }

        // Runs whether or not a Day was found, so a loader shown before this call is cleared
        // either way.
        hideLoader();
    }
}
