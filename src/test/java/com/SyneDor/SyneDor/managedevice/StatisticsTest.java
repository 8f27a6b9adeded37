/*
 * Drives a thermostat's statistics tab under Robolectric. A new account signs in, the test waits
 * for the chart view to get its options, then presses the range buttons, opens the chart full
 * screen and presses export. summary reduces a chart's options to one string, so a chart can be
 * checked against expected text or against another chart. mailKinds turns the account's outbox
 * JSON into a space-separated list of "kind" fields, which the final wait searches.
 */
package com.SyneDor.SyneDor.managedevice;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.chart.fragments.ChartFragment;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.managedevice.fragments.tabs.TabsFragment;
import com.SyneDor.SyneDor.managedevice.fragments.ui.ChartFullScreenActivity;
import com.highsoft.highcharts.common.hichartsclasses.HISeries;
import com.highsoft.highcharts.core.HIChartView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    @Test
    public void chartWindowsFullScreenAndExportMail() throws Exception {
        Cloud.start();
        String email = Cloud.newAccount("Secret123");
        MainActivity main = App.signedIn(email, "Secret123", "TH0001");
        App.openTab(main, "Living room", main.getString(R.string.coreNavLabelsStatistics));
        View screen = ((TabsFragment) main.getSupportFragmentManager().findFragmentByTag("thermostatTabsFragment")).chartFragment.getView();
        HIChartView chart = screen.findViewById(R.id.highChartView);
        // The options are not there at once, so the chart is polled until they exist; summary
        // would throw a NullPointerException on null options.
        Cloud.waitFor(() -> chart.getOptions() != null);
        // Series names State and Temperature(Onboard), last reading 20.6, and a minimum tick
        // interval of 28800000 ms, which is 8 hours.
        assertEquals("State Temperature(Onboard) 20.6 28800000", summary(chart));

        screen.findViewById(R.id.week_chart_view).performClick();
        // Only the tick interval is checked after the week click, against the fragment's twoDays
        // constant.
        assertEquals(ChartFragment.twoDays, chart.getOptions().getXAxis().get(0).getMinTickInterval());
        screen.findViewById(R.id.half_day_chart_view).performClick();
        // The half-day range halves the interval to 14400000 ms (4 hours) and leaves the series
        // and last reading unchanged.
        assertEquals("State Temperature(Onboard) 20.6 14400000", summary(chart));

        screen.findViewById(R.id.btn_chart_fullscreen).performClick();
        ChartFullScreenActivity full = Robolectric.buildActivity(ChartFullScreenActivity.class,
                App.next(ChartFullScreenActivity.class)).setup().get();
        // The full-screen chart must give the same summary as the half-day chart it came from.
        assertEquals(summary(chart), summary(full.findViewById(R.id.highChartView)));

        screen.findViewById(R.id.export_chart_button).performClick();
        Cloud.waitFor(() -> mailKinds(email).contains("export"));
    }

    /** Series names, the last temperature and the x-axis tick interval the chart was given. */
    private static String summary(HIChartView chart) {
        StringBuilder text = new StringBuilder();
        for (HISeries series : chart.getOptions().getSeries()) {
            text.append(series.getName()).append(' ');
        }
        // Reads the last point of series index 1; its element 1 is the reading. This throws if
        // there are fewer than two series or that series is empty.
        Number[] last = (Number[]) chart.getOptions().getSeries().get(1).getData().get(chart.getOptions().getSeries().get(1).getData().size() - 1);
        return text.append(last[1]).append(' ').append(chart.getOptions().getXAxis().get(0).getMinTickInterval()).toString();
    }

    private static String mailKinds(String email) {
        try {
            JSONArray mails = Cloud.outbox(email);
            StringBuilder kinds = new StringBuilder();
            for (int i = 0; i < mails.length(); i++) {
                // Every kind gets a trailing space, and the caller's contains("export") matches
                // any kind with that substring.
                kinds.append(mails.getJSONObject(i).getString("kind")).append(' ');
            }
            return kinds.toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
