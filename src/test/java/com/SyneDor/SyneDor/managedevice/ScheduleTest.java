package com.SyneDor.SyneDor.managedevice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.managedevice.fragments.tabs.TabsFragment;
import com.SyneDor.SyneDor.managedevice.weekshedules.fragments.BaseWeekdayFragment;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    @Test
    public void addAPeriodMoveItsEndAndChooseTheActiveSchedule() throws Exception {
        Cloud.start();
        MainActivity main = App.signedIn(Cloud.newAccount("Secret123"), "Secret123", "GT0002");
        App.openTab(main, "Barrier", main.getString(R.string.coreNavLabelsSchedule));
        BaseWeekdayFragment day = shownDay(main, "garageTabsFragment", 1);
        assertEquals("24:00", text(row(day, 0), R.id.right_spinner_period));
        // The barrier has no active schedule (0): the names, loaded a second later, show the first.
        Cloud.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return text(day.getView(), R.id.spinner_schedule_number).equals("Schedule 1");
        });
        assertEquals("Schedule 1", text(day.getParentFragment().getView(), R.id.active_schedule_name_view));

        // The pen opens the period dialog; its add button splits the day in two. The stored token
        // has run out first: the edit is sent again once the app has renewed it.
        AppPreferences.putAccessToken(main, "expired");
        row(day, 0).findViewById(R.id.right_arrow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.add_period_button).performClick();
        Cloud.waitFor(() -> ranges(main, day.dayAsString).equals("00:00-12:00 on, 12:00-24:00 off"));

        // The time picker moves the end of the first period from 12:00 to 08:00.
        shownDay(main, "garageTabsFragment", 2);
        row(day, 0).findViewById(R.id.spinner_period_parent2).performClick();
        Cloud.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tag") != null);
        TimePickerDialog picker = (TimePickerDialog) main.getSupportFragmentManager().findFragmentByTag("tag");
        picker.getOnTimeSetListener().onTimeSet(picker, 8, 0, 0);
        Cloud.waitFor(() -> ranges(main, day.dayAsString).equals("00:00-08:00 on, 08:00-24:00 off"));
        shownDay(main, "garageTabsFragment", 2);
        assertEquals("08:00", text(row(day, 0), R.id.right_spinner_period));

        // The schedule list picks schedule 2 as the active one.
        day.getView().findViewById(R.id.spinner_schedule_number).performClick();
        ListView names = shadowOf(main.getApplication()).getLatestListPopupWindow().getListView();
        names.performItemClick(null, 1, 1);
        Cloud.waitFor(() -> commands().contains("{\"relay\":0,\"active_schedule\":2}"));
        assertEquals("Schedule 2", text(day.getView(), R.id.spinner_schedule_number));
    }

    /** The day page the Schedule tab shows, laid out, once its list holds the given number of periods. */
    static BaseWeekdayFragment shownDay(MainActivity main, String tabsTag, int periods) {
        TabsFragment tabs = (TabsFragment) main.getSupportFragmentManager().findFragmentByTag(tabsTag);
        BaseWeekdayFragment[] day = new BaseWeekdayFragment[1];
        Cloud.waitFor(() -> {
            for (Fragment f : tabs.getScheduleFragment().getChildFragmentManager().getFragments()) {
                if (f.isVisible()) day[0] = (BaseWeekdayFragment) f;
            }
            return day[0] != null && row(day[0], periods - 1) != null && row(day[0], periods) == null;
        });
        return day[0];
    }

    /** The row of the day's period list at the given index, after a layout pass as the screen would make. */
    static View row(BaseWeekdayFragment day, int index) {
        day.recyclerView.measure(0, 0);
        day.recyclerView.layout(0, 0, 1080, 1920);
        return day.recyclerView.getChildAt(index);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The ranges the server holds for the given day of schedule 1 of device 108, as "start-end set_point, ...". */
    private static String ranges(MainActivity main, String dayName) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray days = new JSONArray(Cloud.http("GET", "api/devices/108/schedule?relay=0&schedule_number=1", null,
                    AppPreferences.getAccessToken(main))).getJSONObject(0).getJSONArray("schedules").getJSONObject(0).getJSONArray("days");
            for (int i = 0; i < days.length(); i++) {
                JSONArray ranges = days.getJSONObject(i).getJSONArray("ranges");
                for (int j = 0; j < ranges.length() && days.getJSONObject(i).getString("day").equals(dayName); j++) {
                    JSONObject r = ranges.getJSONObject(j);
                    text.append(j > 0 ? ", " : "").append(r.getString("start")).append('-').append(r.getString("end")).append(' ').append(r.getString("set_point"));
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return text.toString();
    }

    private static String commands() {
        try {
            return Cloud.state().getJSONArray("commands").toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
