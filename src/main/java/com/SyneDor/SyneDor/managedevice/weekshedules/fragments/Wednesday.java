/*
 * Shows and edits the Wednesday schedule of one device relay. The constructor or setVariables
 * fills the inherited device and relay fields and fixes the day key to "wed". onViewCreated binds
 * the list and loader views and picks the copy-arrow icons for the relay type. loadSchedules then
 * reads the matching Day from Realm, marks it as today's schedule when the device clock says
 * Wednesday, and binds its ranges to a RangeAdapter. When the adapter's listener fires, it posts
 * the edited days to the server. onViewCreated must run before loadSchedules, because
 * loadSchedules sets the adapter on the recyclerView that onViewCreated assigns.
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

public class Wednesday extends BaseWeekdayFragment {

    private String serialNumber;


    /**
     * Android recreates fragments through a public no-argument constructor, so an instance made
     * this way has no device data until setVariables is called.
     */
    public Wednesday() {
    }

    /**
     * Sets dayAsString to "wed", which loadSchedules uses as the day filter in its Realm query.
     */
    public Wednesday(String serialNumber, String deviceType, String FwVer, String relayType, RelayConfigs configs){
        this.serialNumber = serialNumber;
        this.deviceType = deviceType;
        this.fwVer = FwVer;
        this.relayType = relayType;
        this.dayAsString = "wed";
        this.configs = configs;
    }

    /**
     * Gives the same state as the argument constructor to an instance built with the no-argument
     * one.
     */
    public void setVariables(String serialNumber, String deviceType, String FwVer, String relayType, RelayConfigs configs){
        this.serialNumber = serialNumber;
        this.deviceType = deviceType;
        this.fwVer = FwVer;
        this.relayType = relayType;
        this.dayAsString = "wed";
        this.configs = configs;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_wednesday, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // loadSchedules later sets the adapter on this recyclerView, so it stays null until this
        // method has run.
        recyclerView = view.findViewById(R.id.schedules_recyclerview);
        httpRequestLoader = view.findViewById(R.id.http_request_loader);

        TextView copyToPreviousDay = view.findViewById(R.id.copyToPreviousDayView);
        TextView copyToNextDay = view.findViewById(R.id.copyToNextDayView);

        // relayType must be non-null here. "HUMIDISTAT" selects the hidrostat arrows, while
        // "THERMOSTAT" and every other value fall through to the thermostat arrows.
        if(relayType.equals("THERMOSTAT")){
            copyToPreviousDay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.copy_previous_schedule_thermostat,0, 0, 0);
            copyToNextDay.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.copy_next_schedule_thermostat, 0);
        }else if(relayType.equals("HUMIDISTAT")){
            copyToPreviousDay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.copy_previous_schedule_hidrostat,0, 0, 0);
            copyToNextDay.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.copy_next_schedule_hidrostat, 0);
        }else{
            copyToPreviousDay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.copy_previous_schedule_thermostat,0, 0, 0);
            copyToNextDay.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.copy_next_schedule_thermostat, 0);
        }

        initMoreOptions(view, deviceType, fwVer, relayType);
    }


    //Carrega o esquema de horario atual
    public void loadSchedules(long deviceId, int relay ,String name ,int schedule_number, String deviceType, int active_schedule, String schedule_name) {

        // These fields are stored so the rest of the fragment can read them. The anonymous
        // listener below captures the parameters of the same names, not these fields.
        this.deviceId = deviceId;
        this.relay = relay;
        this.name = name;
        this.schedule_number = schedule_number;
        this.relayType = deviceType;
        this.active_schedule = active_schedule;
        this.schedule_name = schedule_name;


        Realm realm = Realm.getDefaultInstance();

        //Carrega um esquema
        Day schedule = realm.where(Day.class).equalTo("scheduleDays.scheduleResponses.getScheduleResponses.deviceId", deviceId)
                .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.relay", relay)
                .equalTo("scheduleDays.schedule_number", schedule_number).equalTo("day", dayAsString).findFirst();

        // With no matching Day nothing is bound, and the list keeps whatever adapter it had
        // before.
        if (schedule != null){

            // DAY_OF_WEEK follows the device's default time zone, so near midnight "today" is
            // decided by the phone's clock, not the device's. Only on a match does this day become
            // the global todaySchedule and get passed to updateSchedule.
            if(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == (Calendar.WEDNESDAY)){
                bIsToday = true;
                GlobalUtils.todaySchedule = schedule;
                updateSchedule(schedule);
            }

            //Carrega a lista de alarmes do esquema de horario
            final RealmList<Range> list = schedule.getRanges();

            //Adapter para a lista de alarmes
            RangeAdapter adapter = new RangeAdapter(schedule, deviceId, relay, relayType, list, getContext(), schedule_number);

            //Envia o esquema de horario para o servidor
            adapter.setListener(new PostSchedule() {

                @Override
                public void post(ArrayList<ScheduleDay> scheduleDays, final MyCallback<Boolean> callback) {

                    // The loader is hidden again in both onResponse and onFailure, so every
                    // finished request clears it.
                    showLoader();

                    // The adapter supplies scheduleDays, and relay, schedule number and name come
                    // from the values captured by this loadSchedules call.
                    PostScheduleBody body = new PostScheduleBody(relay, schedule_number, name, scheduleDays);
                    String access_token = AppPreferences.getAccessToken(getContext());

                    // enqueue returns at once. Retrofit on Android runs the callbacks below on the
                    // main thread, which lets them touch views directly.
                    new ScheduleService().getService(getContext()).postScheduleByDeviceId(deviceId, body, access_token).enqueue(new Callback<PostResponse>()
                    {
                        @Override
                        public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {

                            hideLoader();

                            // A non-null body means success, and the caller gets only the isOnline
                            // flag from it.
                            if(response.body() != null){
                                boolean isOnline = response.body().isOnline();
                                callback.callback(isOnline);
                            }else{
                                // On 401 the token is renewed and this post is sent again. If
                                // renewal fails, the user is logged out.
                                if(response.code() == 401){
                                    boolean code = GlobalUtils.getNewAccessToken();

                                    if(code){
                                        post(scheduleDays, callback);
                                    }else{
                                        GlobalUtils.LogOut();
                                    }

                                }else {
                                    // Any other unsuccessful code, for example 500, shows the
                                    // server's error body in a popup, and the adapter's callback
                                    // is not called.
                                    Popup.showErrorBodyMessage(getContext(), response);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PostResponse> call, Throwable t) {
                            hideLoader();
                            // Runs when no HTTP response arrived at all, such as a network error.
                            // The exception's message is shown to the user.
                            Popup.showFailureMessage(getContext(), t.getMessage());
                        }
                    });
                }
            });

            // Each call builds a new adapter, replacing the one from any earlier load.
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            setActiveSchedule(schedule_name);
        }
    }
}
