/*
 * Shows and edits one weekday of a device relay's weekly schedule, and sends each change to the
 * server through ScheduleService. The host sets the public fields (deviceId, relay,
 * schedule_number, names, dayAsString, recyclerView, httpRequestLoader) and then calls
 * updateSchedule, initMoreOptions and loadScheduleNames. Range edits, copies to the next or
 * previous day, and resets each post a whole week; name and active-schedule changes use their own
 * calls. Each server call shows the loader and hides it on reply. An offline reply marks the
 * cached SmartDevice offline in Realm and sends the host back to the grid; a 401 gets a new token
 * and retries, or logs out; a success is reported through the ResponseTuple listener.
 */
package com.SyneDor.SyneDor.managedevice.weekshedules.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.SolidButton;
import com.SyneDor.SyneDor.components.common.TextChangeListener;
import com.SyneDor.SyneDor.grid.interfaces.IRefreshRelayState;
import com.SyneDor.SyneDor.managedevice.models.Day;
import com.SyneDor.SyneDor.managedevice.models.Range;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.RelayConfigs;
import com.SyneDor.SyneDor.managedevice.models.Schedule;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.managedevice.weekshedules.ui.RangeAdapter;
import com.SyneDor.SyneDor.managedevice.weekshedules.ui.SPeriod;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.schedule.DayRange;
import com.SyneDor.SyneDor.retrofit.schedule.PostResponse;
import com.SyneDor.SyneDor.retrofit.schedule.PostScheduleBody;
import com.SyneDor.SyneDor.retrofit.schedule.ScheduleData;
import com.SyneDor.SyneDor.retrofit.schedule.ScheduleDay;
import com.SyneDor.SyneDor.retrofit.schedule.ScheduleService;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.Popup;
import com.SyneDor.SyneDor.utils.RangeUtil;
import com.SyneDor.SyneDor.utils.ResponseTuple;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseWeekdayFragment extends Fragment {

    /**
     * Id of the device and relay whose schedule this fragment shows. It is used in Realm lookups
     * and in every request path.
     */
    public long deviceId;
    public int relay;
    /**
     * Number of the schedule that is active on the relay. It changes only when the user picks
     * another schedule from the popup in initMoreOptions.
     */
    public int active_schedule;
    public String name;
    /**
     * Number of the schedule being edited. It is sent with every name, range, copy and reset
     * request.
     */
    public int schedule_number;
    public String schedule_name;
    public String deviceType;
    public String relayType;
    public String serialNumber;
    public TextView scheduleNamesSpinner;
    private ListPopupWindow listPopupWindow;
    public ArrayAdapter<ScheduleData> scheduleNameArrayAdapter;
    private EditText scheduleNameEditField;
    /**
     * Lowercase three-letter key of this fragment's day, from "mon" to "sun". copySchedule uses it
     * to find the day before or after.
     */
    public String dayAsString;
    public boolean bIsToday = false;
    public String fwVer;
    public RelayConfigs configs;
    public RecyclerView recyclerView;
    /**
     * Grey color that copySchedule and resetSchedule put on every range they send, in place of
     * each period's own color.
     */
    private final String defaultColor = "#808080";
    /**
     * The host activity, cast in onAttach. It stays null when the host does not implement
     * IRefreshRelayState.
     */
    private IRefreshRelayState refreshRelayState;
    /**
     * Optional overlay shown while a request is in flight. When it is null, showLoader and
     * hideLoader do nothing.
     */
    public RelativeLayout httpRequestLoader;

    @Override
    public void onAttach(@NonNull Context context) {
        // A host that cannot be cast is ignored here, so refreshRelayState stays null.
        super.onAttach(context);
        try {
            refreshRelayState = (IRefreshRelayState) context;
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The name field is looked up here, but its text listener is attached only by the full
        // menu branch of initMoreOptions.
        scheduleNameEditField = view.findViewById(R.id.edit_text_schedule_name);


        // Each callback carries the text of the name field. Null or empty text is not posted, so
        // clearing the field never renames the schedule.
        textChangeListener = new TextChangeListener(getContext(), scheduleNameEditField, new MyCallback<String>() {
            @Override
            public void callback(String param) {
                if (param != null && !param.isEmpty()) {
                    showLoader();
                    new ScheduleService().postScheduleName(getContext(),
                            (int) deviceId, relay, param, schedule_number, AppPreferences.getAccessToken(getContext()),
                            new MyCallback<Boolean>() {
                                @Override
                                public void callback(Boolean isOnline) {
                                    hideLoader();
                                    // The reply is applied to the cached device inside one Realm
                                    // transaction. The device is matched by device id, relay and
                                    // the signed-in user's email.
                                    Realm realm = Realm.getDefaultInstance();
                                    realm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(@NonNull Realm realm) {
                                            SmartDevice smartDevice = realm.where(SmartDevice.class).equalTo("base_info.id", deviceId).equalTo("relayId", relay)
                                                    .equalTo("userEmail", AppPreferences.getUserEmail(getContext())).findFirst();

                                            if (smartDevice != null) {
                                                if (isOnline) {
                                                    // On success the listener hears about the rename
                                                    // first, and then the cached schedule with the same
                                                    // number gets the new name. If no cached schedule
                                                    // has that number, only the listener hears about it.
                                                    listener.response(schedule_number, param);
                                                    Relay relay1 = smartDevice.getRelay();
                                                    Schedule schedule = null;
                                                    // The new name goes to the schedule whose number
                                                    // matches schedule_number, the one it was posted
                                                    // for.
                                                    for (Schedule item : relay1.getSchedules()) {
                                                        if (item.getScheduleNumber() == schedule_number) {
                                                            schedule = item;
                                                            break;
                                                        }
                                                    }
                                                    if (schedule != null) {
                                                        schedule.setName(param);
                                                    }
                                                } else {
                                                    // An offline reply marks the cached device offline
                                                    // and asks the host to return to the grid.
                                                    smartDevice.setOnline(false);
                                                    refreshRelayState.returnToGrid();
                                                }
                                            }
                                        }
                                    });
                                    realm.close();
                                }
                            });
                }
            }
        });
    }

    /**
     * The listener is called without a null check on every successful change, so it has to be set
     * before any request can finish.
     */
    public void setListener(ResponseTuple<Integer, String> listener) {
        this.listener = listener;
    }

    /**
     * Receives the schedule number and name after the server accepts a rename, a range edit, a
     * copy, a reset or a change of active schedule.
     */
    private ResponseTuple<Integer, String> listener;
    /**
     * Created in onViewCreated. setActiveSchedule detaches it while setting the text, so that
     * filling the field from code does not post a rename.
     */
    private TextChangeListener textChangeListener;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Binds the ranges of one day to the recycler view with a new RangeAdapter. The relay type
     * comes from the cached device, looked up by id and relay only, without the email filter. If
     * no device is cached, the method returns and the list is left unchanged. Any exception is
     * swallowed, which also leaves the list as it was.
     */
    public void updateSchedule(Day day) {
        try {

            Realm realm = Realm.getDefaultInstance();
            SmartDevice smartDevice = realm.where(SmartDevice.class).equalTo("base_info.id", deviceId).equalTo("relayId", relay).findFirst();

            realm.close();
            if (smartDevice == null) {
                return;
            }

            RealmList<Range> ranges = day.getRanges();

            RangeAdapter adapter = new RangeAdapter(day, deviceId, relay, smartDevice.getRelay().getType(), ranges, getContext(), schedule_number);
            // When the adapter posts, the days it passes become the whole schedule body, sent with
            // the name field rather than schedule_name.
            adapter.setListener(new PostSchedule() {
                @Override
                public void post(ArrayList<ScheduleDay> scheduleDays, MyCallback<Boolean> callback) {
                    showLoader();
                    PostScheduleBody psb = new PostScheduleBody(relay, schedule_number, name, scheduleDays);
                    String accessToken = AppPreferences.getAccessToken(getContext());
                    new ScheduleService().getService(getContext()).postScheduleByDeviceId(deviceId, psb, accessToken).enqueue(new Callback<PostResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<PostResponse> call, @NonNull Response<PostResponse> response) {
                            hideLoader();
                            PostResponse body = response.body();
                            if (body != null) {
                                if (body.isOnline()) {
                                    // The cached today schedule is refreshed from the posted day
                                    // that matches the phone's current day, if one was posted.
                                    String[] weekDays = new String[]{"sun", "mon", "tue", "wed", "thu", "fri", "sat"};
                                    // Calendar counts Sunday as 1, so subtracting 1 indexes the
                                    // array from "sun". For example, Wednesday gives 4, index 3,
                                    // "wed".
                                    String today = weekDays[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
                                    for (ScheduleDay scheduleDay : scheduleDays) {
                                        if (today.equalsIgnoreCase(scheduleDay.getDay())) {
                                            GlobalUtils.todaySchedule.updateFromScheduleDay(scheduleDay);
                                        }
                                    }
                                } else {
                                    // Offline handling matches the other calls: the cached device
                                    // is marked offline and the host goes back to the grid.
                                    Realm realm1 = Realm.getDefaultInstance();
                                    SmartDevice smartDevice = realm1.where(SmartDevice.class).equalTo("base_info.id", deviceId).equalTo("relayId", relay)
                                            .equalTo("userEmail", AppPreferences.getUserEmail(getContext())).findFirst();
                                    if (smartDevice != null) {
                                        smartDevice.setOnline(false);
                                        refreshRelayState.returnToGrid();
                                    }
                                    realm1.close();
                                }

                            } else if (response.code() == 401) {
                                // After a new token is obtained, post runs again with the same
                                // days. If no token can be obtained, the user is logged out.
                                if (GlobalUtils.getNewAccessToken()) {
                                    post(scheduleDays, callback);
                                } else {
                                    GlobalUtils.LogOut();
                                }
                            } else {
                                // Any other reply without a body is shown to the user as an error
                                // popup built from the response.
                                Popup.showErrorBodyMessage(getContext(), response);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<PostResponse> call, @NonNull Throwable t) {
                            hideLoader();
                            Log.e("post schedule", t.getMessage());
                        }
                    });
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        } catch (Exception ignored) {

        }
    }

    /**
     * Sets up the more-options menu and picks one of two layouts, hiding the other. The simple
     * layout, with only a toggle and a reset, is used when the type contains "tft" and the
     * firmware is "1.0", or when the type is "ps-gate". For example, "tft" on firmware "2.0" or
     * any other type gets the full layout. The full layout also wires the name field and the
     * schedule picker. The copy buttons are wired for both layouts.
     */
    public void initMoreOptions(View v, String deviceType, String firmwareVersion, @Nullable String state) {


        ConstraintLayout cl, cl2;
        cl = v.findViewById(R.id.more_options_menu);
        cl2 = v.findViewById(R.id.more_options_menu_simple);
        if (((!deviceType.contains("tft")) || firmwareVersion.equalsIgnoreCase("1.0"))
                && (deviceType.contains("tft") || deviceType.equalsIgnoreCase("ps-gate"))) {
            cl.setVisibility(View.GONE);
            cl2.setVisibility(View.VISIBLE);
            ConstraintLayout moreOptionsContainer = cl2.findViewById(R.id.more_options_container);
            LinearLayoutCompat moreOptionsButtonParent = cl2.findViewById(R.id.more_options_button_parent);
            // When state is given, the button background is set to match whether the container is
            // open. Only null or non-null matters here.
            if (state != null) {
                if (moreOptionsContainer.getVisibility() == View.VISIBLE) {
                    moreOptionsButtonParent.setBackgroundResource(R.drawable.device_cell_layout_gradient);
                } else {
                    moreOptionsButtonParent.setBackgroundResource(R.drawable.device_cell_layout_no_shader);
                }
            }
            TextView moreOptionsButton = cl2.findViewById(R.id.more_options_button);
            moreOptionsButton.setText(getContext().getResources().getString(R.string.formsLabelsMoreOptions));
            moreOptionsButton.setSelected(true);
            moreOptionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click opens or closes the container. The background and text color
                    // follow the new visibility: gradient with white text when open, plain with
                    // black text when closed.
                    moreOptionsContainer.setVisibility(moreOptionsContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    if (moreOptionsContainer.getVisibility() == View.VISIBLE) {
                        moreOptionsButtonParent.setBackgroundResource(R.drawable.device_cell_layout_gradient);
                        moreOptionsButton.setTextColor(Color.WHITE);
                    } else {
                        moreOptionsButtonParent.setBackgroundResource(R.drawable.device_cell_layout_no_shader);
                        moreOptionsButton.setTextColor(Color.BLACK);
                    }
                    // The button's selected flag flips on every click. It was set to true above,
                    // so the first click clears it.
                    v.setSelected(!v.isSelected());
                }
            });

            // Reset uses the field values at the time of the click, not the values at setup.
            SolidButton resetScheduleButton = cl2.findViewById(R.id.reset_schedule_button);
            resetScheduleButton.setText(getContext().getResources().getString(R.string.deviceResetSchedule));
            resetScheduleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetSchedule((int) deviceId, relay, schedule_number, schedule_name);
                }
            });
        } else {
            cl.setVisibility(View.VISIBLE);
            cl2.setVisibility(View.GONE);
            ConstraintLayout moreOptionsContainer = cl.findViewById(R.id.more_options_container);
            LinearLayoutCompat moreOptionsButtonParent = cl.findViewById(R.id.more_options_button_parent);
            if (state != null) {
                if (moreOptionsContainer.getVisibility() == View.VISIBLE) {
                    moreOptionsButtonParent.setBackgroundResource(R.drawable.device_cell_layout_gradient);
                } else {
                    moreOptionsButtonParent.setBackgroundResource(R.drawable.device_cell_layout_no_shader);
                }
            }
            TextView moreOptionsButton = cl.findViewById(R.id.more_options_button);
            moreOptionsButton.setText(getResources().getString(R.string.formsLabelsMoreOptions));
            moreOptionsButton.setSelected(true);
            moreOptionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreOptionsContainer.setVisibility(moreOptionsContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    if (moreOptionsContainer.getVisibility() == View.VISIBLE) {
                        moreOptionsButtonParent.setBackgroundResource(R.drawable.device_cell_layout_gradient);
                        moreOptionsButton.setTextColor(Color.WHITE);
                    } else {
                        moreOptionsButtonParent.setBackgroundResource(R.drawable.device_cell_layout_no_shader);
                        moreOptionsButton.setTextColor(Color.BLACK);
                    }
                    v.setSelected(!v.isSelected());
                }
            });
            // The name listener is attached only in this branch, so on the simple layout the name
            // field never posts a rename.
            scheduleNameEditField.addTextChangedListener(textChangeListener);

            scheduleNamesSpinner = cl.findViewById(R.id.spinner_schedule_number);
            // A new empty adapter replaces any adapter that loadScheduleNames may already have
            // filled. The names therefore have to be loaded after this method runs for the popup
            // to show them.
            scheduleNameArrayAdapter = new ArrayAdapter<>(getContext(), R.layout.list_popup_dropdown_view, new ArrayList<>());

            listPopupWindow = new ListPopupWindow(getContext());
            listPopupWindow.setAnchorView(scheduleNamesSpinner);
            listPopupWindow.setAdapter(scheduleNameArrayAdapter);
            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The tapped entry shows in the picker right away, before the server replies.
                    ScheduleData item = scheduleNameArrayAdapter.getItem(i);
                    scheduleNamesSpinner.setText(item.getScheduleName());
                    listPopupWindow.dismiss();
                    // Schedule number 0 is sent as 1. Any other number is sent as it is, so 3
                    // stays 3.
                    new ScheduleService().postScheduleNumber(getContext(), (int) deviceId, relay,
                            item.getScheduleNo() != 0 ? item.getScheduleNo() : 1,
                            AppPreferences.getAccessToken(getContext()), new MyCallback<Boolean>() {
                                @Override
                                public void callback(Boolean param) {
                                    Realm realm = Realm.getDefaultInstance();

                                    SmartDevice smartDevice = realm.where(SmartDevice.class).equalTo("base_info.id", deviceId).equalTo("relayId", relay).equalTo("userEmail", AppPreferences.getUserEmail(getContext())).findFirst();
                                    // A true reply stores the picked number and name in the
                                    // fields, tells the listener, and records the active schedule
                                    // on the cached relay. A false reply follows the offline path.
                                    if (param) {
                                        active_schedule = item.getScheduleNo();
                                        schedule_name = item.getScheduleName();
                                        listener.response(active_schedule, schedule_name);
                                        if (smartDevice != null) {
                                            smartDevice.getRelay().setActiveScheduleRealm(active_schedule);
                                        }
                                    } else {
                                        if (smartDevice != null) {
                                            smartDevice.setOnline(false);
                                            refreshRelayState.returnToGrid();
                                        }
                                    }

                                    realm.close();
                                }
                            });
                }
            });

            scheduleNamesSpinner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listPopupWindow.show();
                }
            });

            // Same reset wiring as in the simple layout. It reads deviceId, relay, schedule_number
            // and schedule_name when clicked.
            SolidButton resetScheduleButton = cl.findViewById(R.id.reset_schedule_button);
            resetScheduleButton.setText(getContext().getResources().getString(R.string.deviceResetSchedule));
            resetScheduleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetSchedule((int) deviceId, relay, schedule_number, schedule_name);
                }
            });

        }

        TextView copySchedule = v.findViewById(R.id.copyToNextDayView);
        // Both copy labels are set to black text and are wired on either layout.
        copySchedule.setTextColor(getResources().getColor(R.color.black, null));
        copySchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copySchedule(true);
            }
        });

        TextView copyPreviousSchedule = v.findViewById(R.id.copyToPreviousDayView);
        copyPreviousSchedule.setTextColor(getResources().getColor(R.color.black, null));
        copyPreviousSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copySchedule(false);
            }
        });
    }


    /**
     * Copies this day's periods onto the day before or after, and posts the whole stored week for
     * the current schedule number with the target day replaced. The loader is shown first and
     * hidden in the reply callbacks.
     */
    private void copySchedule(boolean shouldCopyNext) {
        showLoader();

        // If dayAsString is not one of the seven keys, nextDay stays empty. No stored day then
        // matches, and the week is posted without any change.
        String nextDay = "";

        if (shouldCopyNext) {
            switch (dayAsString) {
                case "mon":
                    nextDay = "tue";
                    break;
                case "tue":
                    nextDay = "wed";
                    break;
                case "wed":
                    nextDay = "thu";
                    break;
                case "thu":
                    nextDay = "fri";
                    break;
                case "fri":
                    nextDay = "sat";
                    break;
                case "sat":
                    nextDay = "sun";
                    break;
                case "sun":
                    nextDay = "mon";
                    break;
            }
        } else {
            switch (dayAsString) {
                case "mon":
                    // Going back wraps around the week, so Monday copies onto Sunday, just as
                    // Sunday copies forward onto Monday.
                    nextDay = "sun";
                    break;
                case "tue":
                    nextDay = "mon";
                    break;
                case "wed":
                    nextDay = "tue";
                    break;
                case "thu":
                    nextDay = "wed";
                    break;
                case "fri":
                    nextDay = "thu";
                    break;
                case "sat":
                    nextDay = "fri";
                    break;
                case "sun":
                    nextDay = "sat";
                    break;
            }
        }

        // first, grab the values from this day's recycler view as a "ScheduleDay"
        // then set the "day" string based on the new day
        ScheduleDay thisDay = new ScheduleDay();
        thisDay.setDay(nextDay);

        // we're going to need to pass a list of the ranges for this day when we post the schedule
        ArrayList<DayRange> dayRanges = new ArrayList<>();

        // first, let's grab the list of 'points' from the recyclerview adapter
        RangeAdapter adapter = (RangeAdapter) this.recyclerView.getAdapter();
        // The periods are read from the adapter now on screen, so they include edits shown in the
        // list.
        ArrayList<SPeriod> periods = adapter.getListOfPeriods();

        // now we're going to loop through them to build the ranges list
        for (int x = 0; x < periods.size() - 1; x++) {

            // take the current and next start points from the periods list
            int startHour = periods.get(x).getI();
            int startMinute = periods.get(x).getJ();
            int endHour = periods.get(x + 1).getI();
            int endMinute = periods.get(x + 1).getJ();

            // these will be our start /end time ranges for our daily schedule
            String startTime = RangeUtil.getTime(startHour, startMinute);
            String endTime = RangeUtil.getTime(endHour, endMinute);

            // A range takes the set point of the period where it ends. In the example above, the
            // 00:00 to 06:30 range takes the set point of the 06:30 period.
            String setPoint = periods.get(x + 1).getSetPoint();
            int bgColor = periods.get(x + 1).getColor();

            DayRange dayRange = new DayRange();
            dayRange.setStart(startTime);
            dayRange.setEnd(endTime);
            dayRange.setSetPoint(setPoint);
            dayRange.setColor(defaultColor);

            // add this schedule day range to our collection of ranges for this day
            dayRanges.add(dayRange);
        }

        // now that we've added each range to the dayRanges collection, let's attach it to the target day object
        thisDay.setRanges(dayRanges);

        ArrayList<ScheduleDay> scheduleDays = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();

        // Loads the stored days of this device, relay and schedule number. These make up the week
        // that is posted.
        RealmResults<Day> days = realm.where(Day.class)
                .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.deviceId", deviceId)
                .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.relay", relay)
                .equalTo("scheduleDays.schedule_number", schedule_number)
                .findAll();
        realm.close();

        // now we loop through every day of the stored schedule
        for (Day currentDay : days) {
            ScheduleDay newDay = new ScheduleDay();
            newDay.setDay(currentDay.getDay());

            if (newDay.getDay().equalsIgnoreCase(thisDay.getDay())) {
                newDay = thisDay;
            } else {
                ArrayList<DayRange> currentRanges = new ArrayList<>();
                for (int x = 0; x < currentDay.getRanges().size(); x++) {

                    Range range = currentDay.getRanges().get(x);
                    DayRange currentRange = new DayRange();
                    currentRange.setStart(range.getStart());
                    currentRange.setEnd(range.getEnd());
                    currentRange.setSetPoint(range.getSetPoint());
                    currentRange.setColor(range.getColor());

                    currentRanges.add(currentRange);
                }
                newDay.setRanges(currentRanges);
            }

            scheduleDays.add(newDay);
        }

        // build the payload to be sent to the server
        PostScheduleBody psb = new PostScheduleBody(relay, schedule_number, schedule_name, scheduleDays);

        new ScheduleService().getService(getContext())
                .postScheduleByDeviceId(deviceId, psb, AppPreferences.getAccessToken(getContext()))
                .enqueue(new Callback<PostResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PostResponse> call, @NonNull Response<PostResponse> response) {
                        hideLoader();

                        PostResponse ctrlr = response.body();

                        if (ctrlr != null) {
                            if (ctrlr.isOnline()) {
                                // On success the listener hears the current schedule number and
                                // name. The on-screen list is not rebuilt here.
                                listener.response(schedule_number, schedule_name);
                            } else {
                                Realm realm1 = Realm.getDefaultInstance();
                                SmartDevice smartDevice = realm1.where(SmartDevice.class).equalTo("base_info.id", deviceId).equalTo("relayId", relay)
                                        .equalTo("userEmail", AppPreferences.getUserEmail(getContext())).findFirst();
                                if (smartDevice != null) {
                                    smartDevice.setOnline(false);
                                    refreshRelayState.returnToGrid();
                                }
                                realm1.close();
                            }

                        } else if (response.code() == 401) {
                            if (GlobalUtils.getNewAccessToken()) {
                                // A 401 with a new token runs the whole copy again, rebuilding the
                                // periods and the stored week from scratch.
                                copySchedule(shouldCopyNext);
                            } else {
                                GlobalUtils.LogOut();
                            }
                        } else {
                            Popup.showErrorBodyMessage(getContext(), response);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PostResponse> call, @NonNull Throwable t) {
                        hideLoader();
                        // Network failures show the throwable's message in a failure popup.
                        Popup.showFailureMessage(getContext(), t.getMessage());
                    }
                });
    }

    /**
     * After a confirm dialog, posts a week in which every day is one range from 00:00 to 24:00
     * with set point "off". The parameters hide the fields of the same names, so the posted
     * numbers are the ones captured when the button was clicked.
     */
    private void resetSchedule(int deviceId, int relay, int scheduleNumber, String scheduleName) {
        Popup.showConfirmDialog(getContext(), getContext().getResources().getString(R.string.coreFeedbackConfirmScheduleReset), new MyCallback<Boolean>() {
            @Override
            public void callback(Boolean param) {

                // build the payload
                ArrayList<ScheduleDay> scheduleDays = new ArrayList<>();

                // order these values so that monday is first
                String[] dayValues = new String[]{"mon", "tue", "wed", "thu", "fri", "sat", "sun"};

                // create the daily schedule collection
                for (int x = 0; x < 7; x++) {

                    ScheduleDay currentDay = new ScheduleDay();
                    currentDay.setDay(dayValues[x]);

                    DayRange currentRange = new DayRange();
                    currentRange.setStart("00:00");
                    currentRange.setEnd("24:00");
                    currentRange.setSetPoint("off");
                    currentRange.setColor(defaultColor);

                    // there is only one range per day when we reset the schedule
                    ArrayList<DayRange> ranges = new ArrayList<>();
                    ranges.add(currentRange);

                    currentDay.setRanges(ranges);

                    // add this to collection for the week
                    scheduleDays.add(currentDay);
                }


                // The loader is shown only after the dialog callback runs, not when the reset
                // button is clicked.
                showLoader();


                new ScheduleService().getService(getContext())
                        .postScheduleByDeviceId(deviceId, new PostScheduleBody(relay, scheduleNumber, scheduleName, scheduleDays), AppPreferences.getAccessToken(getContext()))
                        .enqueue(new Callback<PostResponse>() {
                            @Override
                            public void onResponse(@NonNull Call<PostResponse> call, @NonNull Response<PostResponse> response) {
                                // Both branches hide the loader, so it is cleared whether or not
                                // the reply has a body.
                                PostResponse ctrlr = response.body();
                                if (ctrlr != null) {
                                    hideLoader();
                                    if (ctrlr.isOnline()) {
                                        // Success reports the schedule number and name that were
                                        // passed in, not the current fields.
                                        listener.response(scheduleNumber, scheduleName);
                                    } else {
                                        Realm realm1 = Realm.getDefaultInstance();
                                        SmartDevice smartDevice = realm1.where(SmartDevice.class).equalTo("base_info.id", deviceId).equalTo("relayId", relay)
                                                .equalTo("userEmail", AppPreferences.getUserEmail(getContext())).findFirst();
                                        if (smartDevice != null) {
                                            smartDevice.setOnline(false);
                                            refreshRelayState.returnToGrid();
                                        }
                                        realm1.close();
                                    }

                                } else {
                                    hideLoader();
                                    if (response.code() == 401) {
                                        if (GlobalUtils.getNewAccessToken()) {
                                            // After a new token, resetSchedule runs again, which
                                            // shows the confirm dialog a second time before
                                            // reposting.
                                            resetSchedule(deviceId, relay, scheduleNumber, scheduleName);
                                        } else {
                                            GlobalUtils.LogOut();
                                        }
                                    } else {
                                        Popup.showErrorBodyMessage(getContext(), response);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<PostResponse> call, @NonNull Throwable t) {
                                hideLoader();
                                Popup.showFailureMessage(getContext(), t.getMessage());
                            }
                        });


            }
        });
    }

    /**
     * Replaces the picker entries with data and shows the name of the active schedule. The adapter
     * is created here when initMoreOptions has not run yet, but initMoreOptions replaces it later
     * with an empty one.
     */
    public void loadScheduleNames(ArrayList<ScheduleData> data, int active_schedule) {
        if (scheduleNameArrayAdapter == null) {
            scheduleNameArrayAdapter = new ArrayAdapter<>(getContext(), R.layout.list_popup_dropdown_view, new ArrayList<>());
        }
        scheduleNameArrayAdapter.clear();
        scheduleNameArrayAdapter.addAll(data);
        scheduleNameArrayAdapter.notifyDataSetChanged();

        try {
            // active_schedule is 1-based: schedule 2 is read from data.get(1), and 0 counts as 1.
            // An out-of-range number is swallowed and leaves the spinner text and name field as
            // they were.
            setActiveSchedule(data.get(Math.max(active_schedule, 1) - 1).getScheduleName());
        } catch (Exception ignored) {

        }
    }

    /**
     * Shows the name in the picker and the name field, skipping either one that is null. The text
     * listener is detached, focus is cleared and the text is set before the listener is attached
     * again. This keeps a name set from code from being posted back as a rename.
     */
    public void setActiveSchedule(String activeScheduleName) {
        if (scheduleNamesSpinner != null) {
            scheduleNamesSpinner.setText(activeScheduleName);
        }
        if (scheduleNameEditField != null) {
            scheduleNameEditField.removeTextChangedListener(textChangeListener);
            scheduleNameEditField.clearFocus();
            scheduleNameEditField.setText(activeScheduleName);
            scheduleNameEditField.addTextChangedListener(textChangeListener);
        }
    }

    /**
     * Only a GONE loader becomes VISIBLE. An INVISIBLE loader is left as it is.
     */
    public void showLoader() {
        if (httpRequestLoader == null) {
            return;
        }
        if (httpRequestLoader.getVisibility() == View.GONE) {
            httpRequestLoader.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only a VISIBLE loader becomes GONE, so calling this twice, or with nothing shown, has no
     * effect.
     */
    public void hideLoader() {
        if (httpRequestLoader == null) {
            return;
        }
        if (httpRequestLoader.getVisibility() == View.VISIBLE) {
            httpRequestLoader.setVisibility(View.GONE);
        }
    }

    /**
     * The callback given to RangeAdapter in updateSchedule. The implementation there posts the
     * passed days as the full schedule body for schedule_number.
     */
    public interface PostSchedule {
        void post(ArrayList<ScheduleDay> scheduleDays, MyCallback<Boolean> callback);
    }
}
