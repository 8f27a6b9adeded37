/*
 * Shows one day's schedule as a list of time ranges and lets the user edit it. The day is held as
 * boundaries in a fixed array of 97 quarter-hour slots. The non-null slots, read in time order,
 * give one row per pair of neighbouring boundaries, and the later boundary of each pair holds that
 * row's set point and color. Each edit writes into the array, rebuilds the list with updateItems
 * and then calls postNewSchedule. An edit is moving a boundary with the time picker, or adding,
 * removing or changing a range from the dialog. postNewSchedule sends the week through the
 * listener and, on success, saves this day's ranges to Realm.
 */
package com.SyneDor.SyneDor.managedevice.weekshedules.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.temp.ScheduleTempView;
import com.SyneDor.SyneDor.grid.interfaces.IRefreshRelayState;
import com.SyneDor.SyneDor.managedevice.models.Day;
import com.SyneDor.SyneDor.managedevice.models.Range;
import com.SyneDor.SyneDor.managedevice.models.RelayConfigs;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.managedevice.weekshedules.fragments.BaseWeekdayFragment;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.schedule.DayRange;
import com.SyneDor.SyneDor.retrofit.schedule.ScheduleDay;
import com.SyneDor.SyneDor.utils.ColorUtil;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.Popup;
import com.SyneDor.SyneDor.utils.RangeUtil;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * The context passed in must implement IRefreshRelayState and, for the time picker, be an
 * AppCompatActivity, because both casts are made on it.
 */
public class RangeAdapter extends RecyclerView.Adapter<RangeAdapter.MyDailyViewHolder> {

    private final Context context;
    private final RealmList<Range> ranges;
    private final Day currentDay;
    ViewGroup viewGroup;
    /**
     * Called to go back to the grid when the server rejects a posted schedule.
     */
    private IRefreshRelayState refreshRelayState;

    /**
     * Returns the list given to the constructor; edits made by this adapter go into periods, not
     * into this list.
     */
    public RealmList<Range> getRanges() {
        return ranges;
    }

    private final String relayType;
    private final long deviceId;
    private final int relayId;
    private final String day;
    /**
     * Decimal places for set points: zero shows whole numbers, any other value one decimal. It
     * keeps the int default 0 when no matching device is found.
     */
    private int precision;

    private final int HOURS = 24;
    private final int MINUTES_PERIODS_IN_ONE_HOUR = 4;
    /**
     * One slot per quarter hour, index = hour * 4 + quarter, plus a final slot 96 for the end of
     * the day; for example 13:45 is slot 13 * 4 + 3 = 55.
     */
    private final SPeriod[] periods = new SPeriod[(HOURS * MINUTES_PERIODS_IN_ONE_HOUR) + 1];
    /**
     * Non-null slots of periods in index order, so consecutive entries are the start and end of
     * one row; it is rebuilt in place, so callers of getListOfPeriods keep seeing current data.
     */
    private final ArrayList<SPeriod> listOfPeriods = new ArrayList<>();
    private final ArrayList<SPeriod> backupList = new ArrayList<>();
    /**
     * These two are assigned only in onCreateViewHolder from the relay type, and binding and
     * postNewSchedule read them afterwards.
     */
    private int deviceTypeColor;
    private String unicodeSign;
    /**
     * Selects which stored week schedule postNewSchedule collects the other days from.
     */
    private int schedule_number;

    public RangeAdapter(Day currentDay, long deviceId, int relayId, String relayType, RealmList<Range> ranges,
                        Context context, int schedule_number) {
        this.currentDay = currentDay;
        this.day = currentDay.getDay();
        this.ranges = ranges;
        this.context = context;
        this.deviceId = deviceId;
        this.relayId = relayId;
        this.relayType = relayType;
        this.refreshRelayState = (IRefreshRelayState) context;
        this.schedule_number = schedule_number;

        if (ranges != null) {
            // Slot 0 is the fixed 00:00 start boundary; its own set point is never shown, since
            // each row reads the set point of its end boundary. defaultColor already holds its
            // value here because field initializers run before the constructor body.
            periods[0] = new SPeriod(0, 0, "off", defaultColor);
            // Each range is placed by its end time only, its start being the previous range's end;
            // for example an end of 08:00 gives hour 8, quarter 0, slot 32.
            for (Range myRange : ranges) {
                final int i = RangeUtil.getHourIndex(myRange.getEnd());
                final int j = RangeUtil.getMinuteIndex(myRange.getEnd());
                int colorInt = ColorUtil.getColor(myRange.getColor());
                periods[i * MINUTES_PERIODS_IN_ONE_HOUR + j] = new SPeriod(i, j, myRange.getSetPoint(), colorInt);
            }
            updateItems();
        } else {
            Log.e("ranges are ", "null");
        }

        // setare precision
        Realm realm = Realm.getDefaultInstance();
        // Looks up this relay's device for the signed-in user to read the display precision; a
        // missing config or a precision of -1 falls back to one decimal.
        SmartDevice sd = realm.where(SmartDevice.class)
                .equalTo("base_info.id", deviceId)
                .equalTo("relayId", relayId)
                .equalTo("userEmail", AppPreferences.getUserEmail(context))
                .findFirst();
        if (sd != null) {
            RelayConfigs configs = sd.getRelay().getConfigs();
            if (configs != null && configs.getPrecision() != -1) {
                precision = configs.getPrecision();
            } else {
                precision = 1;
            }
        }
        realm.close();
    }

    private final int defaultColor = Color.argb(255, 255, 0, 0);

    public ArrayList<SPeriod> getListOfPeriods() {
        return listOfPeriods;
    }

    /**
     * Must be called before any edit, because postNewSchedule calls this listener without a null
     * check.
     */
    public void setListener(BaseWeekdayFragment.PostSchedule postSchedule) {
        this.postSchedule = postSchedule;
    }

    @NonNull
    @Override
    public MyDailyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        this.viewGroup = parent;
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.schedule_period_row, parent, false);

        RelativeLayout spinner_period_parent = horizontalScrollView.findViewById(R.id.spinner_period_parent);
        RelativeLayout spinner_period_parent2 = horizontalScrollView.findViewById(R.id.spinner_period_parent2);

        // The unit sign, highlight color and button backgrounds are picked per relay type; any
        // type other than HUMIDISTAT gets the thermostat look and a degree Celsius sign.
        if (relayType != null && relayType.equals("THERMOSTAT")) {
            unicodeSign = " \u00B0" + "C";
            deviceTypeColor = context.getResources().getColor(R.color.synedor_orange_color);
            spinner_period_parent.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.oval_pressed_selector_thermostat, null));
            spinner_period_parent2.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.oval_pressed_selector_thermostat, null));
        } else if (relayType != null && relayType.equals("HUMIDISTAT")) {
            unicodeSign = " %";
            deviceTypeColor = context.getResources().getColor(R.color.blue_component_color);
            spinner_period_parent.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.oval_pressed_selector_hidrostat, null));
            spinner_period_parent2.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.oval_pressed_selector_hidrostat, null));
        } else {
            unicodeSign = " \u00B0" + "C";
            deviceTypeColor = context.getResources().getColor(R.color.synedor_orange_color);
            spinner_period_parent.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.oval_pressed_selector_thermostat, null));
            spinner_period_parent2.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.oval_pressed_selector_thermostat, null));
        }
        return new MyDailyViewHolder(horizontalScrollView);
    }

    @SuppressLint({"DefaultLocale", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull MyDailyViewHolder holder, int position) {

        // Row n spans boundary n to boundary n + 1 and shows the set point stored on boundary n +
        // 1; the guard skips a position with no following boundary.
        if (position < listOfPeriods.size() - 1) {
            int i = listOfPeriods.get(position).getI();
            int j = listOfPeriods.get(position).getJ();
            int mi = listOfPeriods.get(position + 1).getI();
            int mj = listOfPeriods.get(position + 1).getJ();

            String setPoint = listOfPeriods.get(position + 1).getSetPoint();

            holder.leftSpinner.setText(RangeUtil.getTime(i, j));
            // The first row's start stays at 00:00 and the last row's end cannot be moved, so
            // those two time buttons are disabled.
            holder.leftSpinnerParent.setEnabled(position != 0);
            holder.rightSpinnerParent.setEnabled(position != listOfPeriods.size() - 2);

            holder.rightSpinner.setText(RangeUtil.getTime(mi, mj));

            // An "off" set point shows the off icon; on-off, plug and garage relays show the on
            // icon for any other value; remaining types print the number.
            if (setPoint.equals("off")) {//means off
                holder.degreeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.schedule_off_button, 0, 0, 0);
                holder.degreeView.setText("");
            } else if (relayType.equalsIgnoreCase("ON-OFF")
                    || relayType.equalsIgnoreCase("PLUG")
                    || relayType.equalsIgnoreCase("GARAGE")) {//means on
                holder.degreeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.schedule_on_button, 0, 0, 0);
                holder.degreeView.setText("");
            } else {
                holder.degreeView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                float setPointNumber = 0f;
                try {
                    // A set point that does not parse as a number is shown as 0.
                    setPointNumber = Float.parseFloat(setPoint);
                } catch (Exception ignored) {
                }
                // With precision 0 the value is rounded half up, so "21.5" shows as 22; otherwise
                // one decimal is kept, so "21" shows as 21.0.
                if (precision == 0) {
                    holder.degreeView.setText(String.format(Locale.ENGLISH, "%.0f %s", setPointNumber, unicodeSign));
                } else
                    holder.degreeView.setText(String.format(Locale.ENGLISH, "%.1f %s", setPointNumber, unicodeSign));
                holder.degreeView.setTextColor(deviceTypeColor);
            }

            // Only HUMIDISTAT gets its own pen icon; every other type uses the thermostat one.
            int resIcon;
            if (relayType.equals("THERMOSTAT")) {
                resIcon = R.drawable.pen_thermostat;
            } else if (relayType.equals("HUMIDISTAT")) {
                resIcon = R.drawable.pen_hidro;
            } else {
                resIcon = R.drawable.pen_thermostat;
            }
            holder.rightArrow.setImageResource(resIcon);
        }
    }

    @Override
    public int getItemCount() {
        // n boundaries make n - 1 rows, for example boundaries at 00:00, 08:00 and 17:00 give two
        // rows.
        return listOfPeriods.size() - 1;
    }

    /*
        move the boundary at the old time to the new time, dropping the boundaries passed over
     */
    private void reaRangeItems(int i, int j, int mi, int mj) {
        // Nothing happens when no boundary sits at the old slot.
        if (periods[i * MINUTES_PERIODS_IN_ONE_HOUR + j] == null) {
            return;
        }

        if (i * MINUTES_PERIODS_IN_ONE_HOUR + j != mi * MINUTES_PERIODS_IN_ONE_HOUR + mj) {
            // Moving later clears every boundary strictly between the old and new slots, and the
            // loop never reaches slot 96; moving earlier clears those strictly between new and old
            // and never touches slot 0.
            if (mi * MINUTES_PERIODS_IN_ONE_HOUR + mj >= i * MINUTES_PERIODS_IN_ONE_HOUR + j) {
                for (int z = i * MINUTES_PERIODS_IN_ONE_HOUR + j + 1; z < periods.length - 1; z++) {
                    if (periods[z] != null && z < mi * MINUTES_PERIODS_IN_ONE_HOUR + mj) {
                        removeItemAt(z);
                    }
                }
            } else {
                for (int z = i * MINUTES_PERIODS_IN_ONE_HOUR + j - 1; z > 0; z--) {
                    if (periods[z] != null && z > mi * MINUTES_PERIODS_IN_ONE_HOUR + mj) {
                        removeItemAt(z);
                    }
                }
            }
            // The moved boundary keeps its set point and color and overwrites any boundary already
            // at the new slot. Example: with boundaries at 08:00 (32), 12:00 (48) and 18:00 (72),
            // moving 08:00 to 13:00 clears 48, writes slot 52 with slot 32's values and clears 32.
            // 00:00 to 13:00 then takes that set point, while 13:00 to 18:00 keeps slot 72's.
            periods[mi * MINUTES_PERIODS_IN_ONE_HOUR + mj] = new SPeriod(mi, mj, periods[i * MINUTES_PERIODS_IN_ONE_HOUR + j].getSetPoint(), periods[i * MINUTES_PERIODS_IN_ONE_HOUR + j].getColor());
            removeItemAt(i * MINUTES_PERIODS_IN_ONE_HOUR + j);
            updateItems();
            postNewSchedule();
        } else {
            // Picking the same time rewrites the boundary with its own values, yet the list is
            // still rebuilt and the schedule posted again.
            periods[i * MINUTES_PERIODS_IN_ONE_HOUR + j] = new SPeriod(i, j, periods[mi * MINUTES_PERIODS_IN_ONE_HOUR + mj].getSetPoint(), (periods[mi * MINUTES_PERIODS_IN_ONE_HOUR + mj].getColor()));
            updateItems();
            postNewSchedule();
        }
    }

    /**
     * Writes a boundary into its slot, replacing any boundary already there, then rebuilds and
     * posts.
     */
    private void addItemAt(int i, int j, String setPoint, int selectedColor) {
        periods[i * MINUTES_PERIODS_IN_ONE_HOUR + j] = new SPeriod(i, j, setPoint, selectedColor);

        updateItems();
        postNewSchedule();
    }

    /*
        add a new range
     */
    private void addRange(boolean isOff, ScheduleTempView selectedTempView, int position) {
        // Returns when nine or more boundaries exist, so this path stops at nine boundaries (eight
        // ranges), or when the row has no adapter position (-1).
        if (listOfPeriods.size() > 8 || position < 0) return;

        int i1 = listOfPeriods.get(position).getI();
        int i2 = listOfPeriods.get(position + 1).getI();
        // selectedTempView also supplies the color below even when isOff is true, so it must not
        // be null.
        String setPoint = isOff ?
                "off" : String.valueOf(selectedTempView.getSelectedTemperature());
        // The new boundary goes on the whole hour halfway between the row's hours, and only when
        // they differ by more than one. For example 06:00 to 12:00 gets 09:00 (slot 36), whose set
        // point then covers 06:00 to 09:00 while 09:00 to 12:00 keeps the old one. A row from
        // 06:00 to 07:45 is never split.
        if (Math.abs(i1 - i2) > 1) {
            addItemAt((i1 + i2) / 2, 0, setPoint, selectedTempView.getSelectedColor());
        }
    }

    /*
        remove a range
     */
    public void removeRange(int position) {
        // position is a slot index into periods. Slot 96 is the end-of-day boundary, so a request
        // for it clears the nearest earlier boundary instead. Clearing a boundary merges its range
        // into the next one, which keeps the next boundary's set point.
        if (position == 96) {
            position--;
            while (position > 0 && periods[position] == null) {
                position--;
            }
        }
        removeItemAt(position);

        updateItems();
        postNewSchedule();
    }

    private void removeItemAt(int index) {
        periods[index] = null;
    }

    /*
        update range
     */
    public void updateRange(int position, String setPoint, int color) {
        // position is a slot index; an empty slot changes nothing, though the list is still
        // rebuilt and posted.
        SPeriod sPeriod = periods[position];
        if (sPeriod != null) {
            periods[position].setSetPoint(setPoint);
            periods[position].setColor(color);
        }

        updateItems();
        postNewSchedule();
    }

    /*
        rebuild the list of periods and notify that the data set has changed
     */
    private void updateItems() {
        backupList.clear();
        backupList.addAll(listOfPeriods);

        listOfPeriods.clear();
        // Walking the array in index order yields the boundaries already sorted by time.
        for (SPeriod aPeriod : periods) {
            if (aPeriod != null) {
                listOfPeriods.add(aPeriod);
            }
        }

        // A full refresh is used because one edit can remove, add or move several boundaries at
        // once.
        notifyDataSetChanged();
    }

    private BaseWeekdayFragment.PostSchedule postSchedule;

    /*
        get all schedules and update realm database and make the post request to the server
     */
    public void postNewSchedule() {
        // Sends every stored day of this device, relay and schedule number, not only the edited
        // day.
        final ScheduleDay scheduleDay = new ScheduleDay();
        scheduleDay.setDay(day);

        ArrayList<DayRange> daysRange = new ArrayList<>();

        RealmList<Range> realmRanges = new RealmList<>();

        // Each pair of neighbouring boundaries becomes one range, built twice: as a DayRange for
        // the request and as a Range saved to Realm once the server accepts it.
        for (int i = 0; i < listOfPeriods.size() - 1; i++) {
            int ai = listOfPeriods.get(i).getI();
            int aj = listOfPeriods.get(i).getJ();
            int bi = listOfPeriods.get(i + 1).getI();
            int bj = listOfPeriods.get(i + 1).getJ();
            String start = RangeUtil.getTime(ai, aj),
                    end = RangeUtil.getTime(bi, bj);

            String setPoint = listOfPeriods.get(i + 1).getSetPoint();
            // On-off, plug and garage relays send "on" for any set point other than "off".
            if ((relayType.equalsIgnoreCase("ON-OFF") || relayType.equalsIgnoreCase("PLUG") || relayType.equalsIgnoreCase("GARAGE")) && !setPoint.equalsIgnoreCase("off")) {
                setPoint = "on";
            }
            DayRange dayRange = new DayRange();
            dayRange.setStart(start);
            dayRange.setEnd(end);
            dayRange.setSetPoint(setPoint);
            // toHexString of an opaque ARGB color has eight digits, and dropping the first two
            // removes alpha, for example 0xFFFF8800 gives "#ff8800".
            dayRange.setColor("#" + Integer.toHexString(deviceTypeColor).substring(2));
            daysRange.add(dayRange);
            Range range = new Range();
            range.setStart(start);
            range.setEnd(end);
            range.setSetPoint(setPoint);
            range.setColor("#" + Integer.toHexString(deviceTypeColor).substring(2));
            realmRanges.add(range);

        }
        scheduleDay.setRanges(daysRange);

        ArrayList<ScheduleDay> scheduleDays = new ArrayList<>();

        Realm realm1 = Realm.getDefaultInstance();
        // Finds the stored days of the same device, relay and schedule number through Realm link
        // queries.
        RealmResults<Day> days = realm1.where(Day.class)
                .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.deviceId", deviceId)
                .equalTo("scheduleDays.scheduleResponses.getScheduleResponses.relay", relayId)
                .equalTo("scheduleDays.schedule_number", schedule_number)
                .findAll();
        realm1.close();

        for (Day myDay : days) {

            ScheduleDay myScheduleDay = new ScheduleDay();
            myScheduleDay.setDay(myDay.getDay());
            // The day being edited, matched ignoring case, is replaced by the ranges just built;
            // the other days are copied from their stored ranges.
            if (myScheduleDay.getDay().equalsIgnoreCase(scheduleDay.getDay())) {
                myScheduleDay = scheduleDay;
            } else {
                ArrayList<DayRange> dayRanges = new ArrayList<>();
                for (int k = 0; k < myDay.getRanges().size(); k++) {
                    Range range = myDay.getRanges().get(k);
                    DayRange dayRange = new DayRange();
                    dayRange.setStart(range.getStart());
                    dayRange.setEnd(range.getEnd());
                    dayRange.setSetPoint(range.getSetPoint());
                    dayRange.setColor(range.getColor());
                    dayRanges.add(dayRange);
                }
                myScheduleDay.setRanges(dayRanges);
            }

            scheduleDays.add(myScheduleDay);
        }

        // On success the new ranges are written to currentDay inside a Realm transaction; on
        // failure, if the device is found, it is marked offline and the screen returns to the
        // grid.
        postSchedule.post(scheduleDays, new MyCallback<Boolean>() {
            @Override
            public void callback(Boolean data) {
                Realm realm = Realm.getDefaultInstance();
                if (data) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            currentDay.updateRangesInRealm(realmRanges);

                        }
                    });
                } else {
                    SmartDevice deviceToChangeState = realm.where(SmartDevice.class)
                            .equalTo("base_info.id", deviceId)
                            .equalTo("relayId", relayId)
                            .equalTo("userEmail", AppPreferences.getUserEmail(context))
                            .findFirst();

                    if (deviceToChangeState != null) {
                        deviceToChangeState.setOnline(false);
                        refreshRelayState.returnToGrid();
                    }
                }

                realm.close();
            }
        });
    }

    /**
     * Holds one row: the set point label and the pen icon open the range dialog, and each time
     * label opens the time picker for its boundary.
     */
    protected class MyDailyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView degreeView;
        private final AppCompatTextView leftSpinner;
        private final AppCompatTextView rightSpinner;
        private final RelativeLayout leftSpinnerParent;
        private final RelativeLayout rightSpinnerParent;
        private final ImageView rightArrow;

        public MyDailyViewHolder(View view) {
            super(view);
            degreeView = view.findViewById(R.id.degree_indicator);
            degreeView.setOnClickListener(this);
            leftSpinner = view.findViewById(R.id.left_spinner_period);
            leftSpinnerParent = view.findViewById(R.id.spinner_period_parent);
            rightSpinner = view.findViewById(R.id.right_spinner_period);
            rightSpinnerParent = view.findViewById(R.id.spinner_period_parent2);
            rightSpinnerParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTimePicker(rightSpinner);
                }
            });
            leftSpinnerParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTimePicker(leftSpinner);
                }
            });

            rightArrow = view.findViewById(R.id.right_arrow);
            rightArrow.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            boolean isBackOff;

            try {
                // The row's set point lives on the next boundary, so that one is checked; any
                // failure, such as a stale position, counts as not off.
                isBackOff = listOfPeriods.get(getBindingAdapterPosition() + 1).getSetPoint().equals("off");
            } catch (Exception ignored) {
                isBackOff = false;
            }

            // On-off, plug and garage relays get the on/off dialog, with a flag set only for
            // GARAGE. Other types get the set-point dialog with the current value and a flag that
            // is true for thermostat, humidistat and circuit relays.
            if (relayType.equals("ON-OFF") || relayType.equals("PLUG")
                    || relayType.equals("GARAGE")) {

                Popup.showAddScheduleDialogOnOff(view.getContext(),
                        day, leftSpinner.getText().toString(),
                        rightSpinner.getText().toString(), deviceId, relayId,
                        true, getBindingAdapterPosition() > 0,
                        false, isBackOff, relayType.equals("GARAGE"), new ScheduleListener() {
                            @Override
                            public void addNewRange(boolean isOff, ScheduleTempView selectedTempView) {
                                // The adapter position is read when the dialog reports back, not
                                // when it opened.
                                addRange(isOff, selectedTempView, getBindingAdapterPosition());
                            }

                            @Override
                            public void removeCurrentRange(int position) {
                                RangeAdapter.this.removeRange(position);
                            }

                            @Override
                            public void updateCurrentRange(int position, String setPoint, int color) {
                                RangeAdapter.this.updateRange(position, setPoint, color);
                            }
                        });

            } else {
                Popup.showAddScheduleDialog(view.getContext(), listOfPeriods.get(getBindingAdapterPosition() + 1).getSetPoint(),
                        day, leftSpinner.getText().toString(),
                        rightSpinner.getText().toString(), deviceId, relayId,
                        true, getBindingAdapterPosition() > 0,
                        relayType.equalsIgnoreCase("THERMOSTAT") || relayType.equalsIgnoreCase("HUMIDISTAT")
                                || relayType.equalsIgnoreCase("CIRCUIT"), isBackOff, new ScheduleListener() {
                            @Override
                            public void addNewRange(boolean isOff, ScheduleTempView selectedTempView) {
                                addRange(isOff, selectedTempView, getBindingAdapterPosition());
                            }

                            @Override
                            public void removeCurrentRange(int position) {
                                RangeAdapter.this.removeRange(position);
                            }

                            @Override
                            public void updateCurrentRange(int position, String setPoint, int color) {
                                RangeAdapter.this.updateRange(position, setPoint, color);
                            }
                        });
            }
        }
    }

    /**
     * Opens the time picker on the label's current time and moves that boundary to the chosen
     * time.
     */
    private void showTimePicker(final AppCompatTextView spinnerText) {
        String time = spinnerText.getText().toString();

        Calendar now = Calendar.getInstance();
        now.set(Calendar.HOUR_OF_DAY, RangeUtil.getHourIndex(time));
        // A quarter index becomes minutes by times 15, for example index 3 is minute 45.
        now.set(Calendar.MINUTE, RangeUtil.getMinuteIndex(time) * 15);

        TimePickerDialog tpd = TimePickerDialog.newInstance(
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

                        // Zero-padding builds an HH:mm string, so RangeUtil parses the new time
                        // the same way as the label's old one.
                        String hourString = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
                        String minuteString = minute < 10 ? "0" + minute : "" + minute;
                        String old_num = spinnerText.getText().toString();
                        String new_num = hourString + ":" + minuteString;
                        int i, j, mi, mj;
                        i = RangeUtil.getHourIndex(old_num);
                        j = RangeUtil.getMinuteIndex(old_num);
                        mi = RangeUtil.getHourIndex(new_num);
                        mj = RangeUtil.getMinuteIndex(new_num);
                        reaRangeItems(i, j, mi, mj);
                    }
                },
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        );
        // The context must be an AppCompatActivity to supply the fragment manager.
        tpd.show(((AppCompatActivity) context).getSupportFragmentManager(), "tag");
        tpd.setThemeDark(false);
        // Limits choices to quarter hours, so each picked minute maps onto one slot.
        tpd.setTimeInterval(1, 15);
        tpd.setAccentColor(context.getResources().getColor(R.color.synedor_blue_color));
    }

    /**
     * Callbacks the schedule dialogs use to report edits; the view holder's implementations
     * forward them to addRange, removeRange and updateRange.
     */
    public static abstract class ScheduleListener {
        public abstract void updateCurrentRange(int position, String setPoint, int color);

        public abstract void addNewRange(boolean isOff, ScheduleTempView selectedTempView);

        public abstract void removeCurrentRange(int position);
    }
}
