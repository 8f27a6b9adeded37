/*
 * Reads and writes device schedules through Retrofit and keeps a Realm cache for reads. A read is
 * served from Realm if its entry is under about a minute old; otherwise it is fetched, stored with
 * a fresh timestamp and passed to the callback. Both network paths handle a 401 by refreshing the
 * token and calling themselves again, and they log out if the refresh fails. Callers must not
 * assume the callback always fires, because empty results and errors never reach it.
 */
package com.SyneDor.SyneDor.utils;

import android.content.Context;
import android.util.Log;

import com.SyneDor.SyneDor.managedevice.models.Day;
import com.SyneDor.SyneDor.managedevice.models.GetScheduleResponse;
import com.SyneDor.SyneDor.managedevice.models.Range;
import com.SyneDor.SyneDor.managedevice.models.Schedule;
import com.SyneDor.SyneDor.managedevice.models.ScheduleResponse;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.schedule.DayRange;
import com.SyneDor.SyneDor.retrofit.schedule.PostResponse;
import com.SyneDor.SyneDor.retrofit.schedule.PostScheduleBody;
import com.SyneDor.SyneDor.retrofit.schedule.ScheduleDay;
import com.SyneDor.SyneDor.retrofit.schedule.ScheduleService;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleUtil {

    public static  void downloadCurrentSchedule(Context context , final int active_schedule, long deviceId, int relayId, String deviceType,MyCallback<Schedule> getScheduleCallback) {
        Realm realm = Realm.getDefaultInstance();
        GetScheduleResponse schedule_response = realm.where(GetScheduleResponse.class).equalTo("deviceId",deviceId).equalTo("relay", relayId).findFirst();
        if (schedule_response != null) {
            long timestamp = schedule_response.getTimestamp();
            long diff = System.currentTimeMillis() - timestamp;
            Log.e("TIMDIFF", String.valueOf(diff / 1000));
            // Integer division means any age below 61,000 ms counts as fresh. The cached path
            // takes the first schedule of the first stored response and calls back before
            // realm.close().
            if ((diff / 1000) <= 60) { // diff in sec
                getScheduleCallback.callback(schedule_response.scheduleResponses.get(0).getSchedules().get(0));
                realm.close();
                return;
            }
        }
        realm.close();
        Log.e("TIMDIFF", "DOWNLOAD");

        Call<List<ScheduleResponse>> call;
        ScheduleService scheduleService = new ScheduleService();
        final String accessToken = AppPreferences.getAccessToken(context);
        // "ps-gate" devices are fetched by device id alone. Every other type also sends the relay
        // and the active schedule.
        if(deviceType.equalsIgnoreCase("ps-gate")) {
            call = scheduleService.getService(context).getScheduleByDeviceId(deviceId, accessToken);
        } else {
            call = scheduleService.getService(context).getScheduleByDeviceIdForTft(deviceId, relayId, active_schedule, accessToken);
        }
        call.enqueue(new Callback<List<ScheduleResponse>>() {
            @Override
            public void onResponse(Call<List<ScheduleResponse>> call, Response<List<ScheduleResponse>> response) {
                if (response.isSuccessful()) {
                    List<ScheduleResponse> res = response.body();

                    // An empty or null body ends the call without invoking the callback.
                    if (res != null && res.size() > 0) {
                        final ScheduleResponse scheduleResponse = res.get(0);

                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {

                                // Looks up the entry by deviceId and relay, the same keys the
                                // cache check uses, so a refresh overwrites that entry instead of
                                // adding another.
                                GetScheduleResponse scheduleResponseRealm = realm.where(GetScheduleResponse.class).equalTo("deviceId",deviceId).equalTo("relay", relayId).findFirst();
                                if (scheduleResponseRealm == null) {
                                    scheduleResponseRealm = new GetScheduleResponse();
                                    scheduleResponseRealm.setDeviceId(deviceId);
                                    scheduleResponseRealm.setRelayId(relayId);
                                }
                                scheduleResponseRealm.setTimestamp(System.currentTimeMillis());
                                scheduleResponseRealm.setScheduleResponse(scheduleResponse);

                                realm.insertOrUpdate(scheduleResponseRealm);

                            }
                        });
                        realm.close();
                        Schedule currentSchedule = scheduleResponse.getSchedules().get(0);
                        getScheduleCallback.callback(currentSchedule);
                    }
                } else if (response.code() == 401) {
                    // After a successful token refresh, the whole download restarts, including the
                    // cache check.
                    if (GlobalUtils.getNewAccessToken()) {
                        downloadCurrentSchedule(context, active_schedule,  deviceId, relayId, deviceType, getScheduleCallback);
                    } else {
                        GlobalUtils.LogOut();
                    }
                } else {
                    Popup.showErrorBodyMessage(context, response);
                }
            }

            // A transport failure invokes neither the callback nor an error popup.
            @Override
            public void onFailure(Call<List<ScheduleResponse>> call, Throwable t) {
            }
        });
    }

    /**
     * Returns a three-letter lowercase day code. Null is reached only for a DAY_OF_WEEK value
     * outside SUNDAY..SATURDAY.
     */
    public static String getCurrentDay(){
        Calendar cal = Calendar.getInstance();
        switch (cal.get(Calendar.DAY_OF_WEEK)){
            case Calendar.MONDAY:
                return "mon";
            case Calendar.TUESDAY:
                return "tue";
            case Calendar.WEDNESDAY:
                return "wed";
            case Calendar.THURSDAY:
                return "thu";
            case Calendar.FRIDAY:
                return "fri";
            case Calendar.SATURDAY:
                return "sat";
            case Calendar.SUNDAY:
                return "sun";
        }
        return null;
    }

    /**
     * Toggles the relay by flipping the active range's set point and posting the whole day back.
     * "off" (in any case) becomes "on", and any other value becomes "off". For example, "22.5"
     * becomes "off". Every range of currentDay is copied into the body, so the post replaces that
     * day's full range list.
     */
    public static void changeRelayStateWithPostSchedule(Context context, int deviceId, int currentRelay, int activeSchedule, Day currentDay, MyCallback<Boolean> postScheduleCallback) {
        Range currentRange = currentDay.getActiveRange(context, deviceId, currentRelay);
        final String previousSetPoint = currentRange.getSetPoint();
        currentRange.setSetPoint(currentRange.getSetPoint().equalsIgnoreCase("off") ? "on" : "off");
        ScheduleDay scheduleDay = new ScheduleDay();
        scheduleDay.setDay(currentDay.getDay());

        ArrayList<DayRange> dayRanges = new ArrayList<>();
        for(int i = 0; i < currentDay.getRanges().size(); i++) {
            Range range = currentDay.getRanges().get(i);
            DayRange dayRange = new DayRange();
            dayRange.setStart(range.getStart());
            dayRange.setEnd(range.getEnd());
            dayRange.setSetPoint(range.getSetPoint());
            dayRange.setColor(range.getColor());
            dayRanges.add(dayRange);
        }

        scheduleDay.setRanges(dayRanges);

        ArrayList<ScheduleDay> scheduleDays = new ArrayList<>();
        scheduleDays.add(scheduleDay);

        // The third argument is always an empty string here.
        PostScheduleBody postScheduleBody = new PostScheduleBody(currentRelay, activeSchedule, "", scheduleDays);

        final String accessToken = AppPreferences.getAccessToken(context);
        ScheduleService scheduleService = new ScheduleService();

        Call<PostResponse> callRelay = scheduleService.getService(context).postScheduleByDeviceId(deviceId, postScheduleBody, accessToken);
        callRelay.enqueue(new Callback<PostResponse>() {
            @Override
            public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {
                // Any non-null body counts as success, and the callback receives the device's
                // online flag.
                if(response.body() != null) {
                    PostResponse postResponse = response.body();
                    postScheduleCallback.callback(postResponse.isOnline());
                } else if (response.code() == 401) {
                    if (GlobalUtils.getNewAccessToken()) {
                        // Restores the old set point before retrying, because the retry flips it
                        // again. Without this, the two flips would cancel out and the relay would
                        // not change.
                        currentRange.setSetPoint(previousSetPoint);
                        changeRelayStateWithPostSchedule(context, deviceId, currentRelay, activeSchedule, currentDay, postScheduleCallback);
                    } else {
                        GlobalUtils.LogOut();
                    }
                } else {
                    Popup.showErrorBodyMessage(context, response);
                }
            }

            @Override
            public void onFailure(Call<PostResponse> call, Throwable t) {
                Popup.showFailureMessage(context, t.getMessage());
            }
        });
    }

}
