/*
 * Shows and edits the Saturday part of one relay's weekly schedule. A creator passes device
 * details by constructor or setVariables. onViewCreated binds the views and picks the copy icons
 * from relayType. loadSchedules then queries the default Realm for the stored Saturday Day and
 * hands its ranges to a RangeAdapter. Changes made in the adapter are posted to the schedule
 * service through a PostSchedule listener. When today is Saturday, the same Day also becomes
 * GlobalUtils.todaySchedule and is passed to updateSchedule.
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

public class Saturday extends BaseWeekdayFragment {

    /**
     * Private to this class and written only by the argument constructor and setVariables.
     */
    private String serialNumber;

    /**
     * Assigns nothing, so setVariables must provide relayType before onViewCreated uses it.
     */
    public Saturday() {

    }

    /**
     * Besides storing the device data, fixes dayAsString so the Realm query looks up the "sat"
     * Day.
     */
    public Saturday(String serialNumber, String deviceType, String fwVer, String relayType, RelayConfigs configs) {
        this.serialNumber = serialNumber;
        this.deviceType = deviceType;
        this.fwVer = fwVer;
        this.relayType = relayType;
        this.dayAsString = "sat";
        this.configs = configs;
    }

    /**
     * Repeats the argument constructor's assignments for an instance built without arguments. Each
     * call overwrites the previous values.
     */
    public void setVariables(String serialNumber, String deviceType, String fwVer, String relayType, RelayConfigs configs){
        this.serialNumber = serialNumber;
        this.deviceType = deviceType;
        this.fwVer = fwVer;
        this.relayType = relayType;
        this.dayAsString = "sat";
        this.configs = configs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // attach is false; the fragment manager places the returned view itself.
        return inflater.inflate(R.layout.fragment_saturday, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These base fields must be set before loadSchedules binds the adapter or toggles the
        // loader.
        recyclerView = view.findViewById(R.id.schedules_recyclerview);
        httpRequestLoader = view.findViewById(R.id.http_request_loader);


        TextView copyToPreviousDayView = view.findViewById(R.id.copyToPreviousDayView);
        TextView copyToNextDayView = view.findViewById(R.id.copyToNextDayView);

        // HUMIDISTAT gets the hidrostat icons, and THERMOSTAT or any other value gets the
        // thermostat icons. Each call clears the unused sides by passing 0. A null relayType would
        // fail at equals.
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
     * Records all arguments in base fields first; the listener's post reads them when the adapter
     * later sends an edit.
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

        // Follows the owner links of Day. For example, deviceId 3, relay 0 and schedule_number 1
        // yield the first "sat" Day of schedule 1 on relay 0 of device 3, or null.
        Day day = realm.where(Day.class)
                .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.deviceId", deviceId)
                .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.relay", relay)
                .equalTo("scheduleDays.schedule_number", schedule_number)
                .equalTo("day", dayAsString)
                .findFirst();

        // If nothing matches, the method binds nothing and does not touch the active schedule.
        if(day != null) {

            Calendar calendar = Calendar.getInstance();

            // SATURDAY is 7, the last value of DAY_OF_WEEK, which is read in the default time
            // zone.
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                bIsToday = true;
                GlobalUtils.todaySchedule = day;
                updateSchedule(day);
            }

            // The Day's stored RealmList itself is given to the adapter.
            RealmList<Range> mRanges = day.getRanges();

            RangeAdapter mRangeAdapter = new RangeAdapter(day, deviceId, relay, relayType, mRanges, getContext(), schedule_number);


            mRangeAdapter.setListener(new PostSchedule() {
                @Override
                public void post(final ArrayList<ScheduleDay> scheduleDays, final MyCallback<Boolean> callback) {
                    // The loader stays up until onResponse or onFailure hides it.
                    showLoader();
                    PostScheduleBody body = new PostScheduleBody(relay, schedule_number, name, scheduleDays);
                    String bearer_token = AppPreferences.getAccessToken(getContext());
                    // The access token is read again on every post, so a re-sent post uses the
                    // refreshed token.
                    Call<PostResponse> call = new ScheduleService().getService(getContext()).postScheduleByDeviceId(deviceId, body, bearer_token);
                    call.enqueue(new Callback<PostResponse>() {
                        @Override
                        public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {
                            // Hidden before the outcome is examined, so every path below starts
                            // with the loader gone.
                            hideLoader();
                            // Only a successful reply has a body. Its isOnline value, for example
                            // false for an offline device, is passed to the adapter.
                            if (response.body() != null) {
                                callback.callback(response.body().isOnline());
                            } else {
                                // On a 401, a successful token refresh sends this edit again
                                // with the new token; a failed refresh logs the user out.
                                if (response.code() == 401) {
                                    boolean newAccessToken = GlobalUtils.getNewAccessToken();
                                    if (newAccessToken) {
                                        post(scheduleDays, callback);
                                    } else {
                                        GlobalUtils.LogOut();
                                    }
                                } else {
                                    // Other error codes show the server's error body without
                                    // calling callback.
                                    Popup.showErrorBodyMessage(getContext(), response);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PostResponse> call, Throwable t) {
                            // Transport or parsing errors show the throwable's message, and the
                            // adapter gets no callback.
                            hideLoader();
                            Popup.showFailureMessage(getContext(), t.getMessage());
                        }
                    });
                }
            });

            recyclerView.setAdapter(mRangeAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            // Reached only when a Saturday Day exists for this relay and schedule.
            setActiveSchedule(scheduleName);
        }
    }
}
