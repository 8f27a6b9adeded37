/*
 * Robolectric test of a thermostat's period dialog, opened from the Living room tile's Schedule
 * tab on a day with one period. The dial first draws Off; turning the period on draws target 5.0
 * °C. Two taps a second apart then move the temperature. The last schedule command must carry the
 * temperature the dial finally draws. Dial text is read by drawing the view into a recording
 * Canvas.
 */
package com.SyneDor.SyneDor.managedevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.managedevice.weekshedules.fragments.BaseWeekdayFragment;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScheduleDialTest {
    /**
     * A thermostat's period dialog: turning an off period on shows its temperature, and of two
     * drags released within 1.7 s the second one's temperature is the one the period keeps.
     */
    @Test
    public void thermostatPeriodTurnedOnThenDraggedTwice() throws Exception {
        Cloud.start();
        MainActivity main = App.signedIn(Cloud.newAccount("Secret123"), "Secret123", "TH0001");
        App.openTab(main, "Living room", main.getString(R.string.coreNavLabelsSchedule));
        BaseWeekdayFragment day = ScheduleTest.shownDay(main, "thermostatTabsFragment", 1);
        ScheduleTest.row(day, 0).findViewById(R.id.right_arrow).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dial = dialog.findViewById(R.id.set_new_period_temperature);
        // The dial is given a 600×600 box so that drawnText gets a non-empty bitmap and the touch
        // points below fall inside the view.
        dial.layout(0, 0, 600, 600);
        assertTrue(drawnText(dial).contains("Off"));
        dialog.findViewById(R.id.switch_period_state_button).performClick();
        assertEquals(Arrays.asList("target", "5.0 °C"), drawnText(dial));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Both events of a tap share one timestamp, and each tap starts 1000 ms after the one
        // before, within the 1.7 s the description names.
        long time = SystemClock.uptimeMillis();
        // On the 600×600 dial, (300, 30) lies near the top centre and (570, 300) near the right
        // middle; each tap is a down and an up at one point.
        for (float[] at : new float[][]{{300, 30}, {570, 300}}) {
            dial.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
            dial.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, at[0], at[1], 0));
            time += 1000;
        }
        // Two more seconds pass, beyond the 1.7 s window, before the final temperature is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Element 1 is the temperature text; for example, "5.0 °C" becomes "5.0", the form the
        // command's set_point is compared in.
        String last = drawnText(dial).get(1).split(" ")[0];
        App.waitFor(() -> {
            JSONArray commands = Cloud.state().getJSONArray("commands");
            // Only the most recent command is inspected. Its schedule array is searched for the
            // shown day, and that day's first range must hold the drawn value.
            JSONArray days = commands.getJSONObject(commands.length() - 1).getJSONObject("body").getJSONArray("schedule");
            for (int i = 0; i < days.length(); i++) {
                if (days.getJSONObject(i).getString("day").equals(day.dayAsString)) {
                    return days.getJSONObject(i).getJSONArray("ranges").getJSONObject(0).getString("set_point").equals(last);
                }
            }
            // A command without the shown day does not meet the condition.
            return false;
        });
    }

    /** The texts the view draws, in order. */
    private static List<String> drawnText(View view) {
        // Only the drawText(String, float, float, Paint) overload is overridden, so text drawn
        // through other overloads is not collected.
        List<String> texts = new ArrayList<>();
        // The bitmap takes the view's current size, so the view must already be laid out;
        // createBitmap rejects a zero width or height.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }
}
