/*
 * Robolectric test of the gate's History tab paging. It posts 21 pulse commands to device 107 and
 * expects 20 log rows on the first page, then one row after tapping next. The pagination label
 * counts the logs and the first row shows the sender.
 */
package com.SyneDor.SyneDor.managedevice;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.managedevice.fragments.tabs.TabsFragment;
import com.SyneDor.SyneDor.preferences.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @Test
    public void gateLogsPageByPage() throws Exception {
        Cloud.start();
        String email = Cloud.newAccount("Secret123");
        MainActivity main = App.signedIn(email, "Secret123", "GT0001");
        // 21 is one more than the 20 rows a page is expected to hold, so the second page must hold
        // exactly one row.
        for (int i = 0; i < 21; i++) {
            // The token is the one the app stored at sign-in, so every logged command belongs to
            // the signed-in email checked below.
            Cloud.http("POST", "api/devices/107/cmd", "{\"relay\":0,\"pulse\":true}", AppPreferences.getAccessToken(main));
        }
        App.openTab(main, "Sliding gate", main.getString(R.string.coreNavLabelsHistory));
        View screen = ((TabsFragment) main.getSupportFragmentManager().findFragmentByTag("garageTabsFragment")).historyFragment.getView();
        ViewGroup logs = screen.findViewById(R.id.gate_logs_container);
        Cloud.waitFor(() -> logs.getChildCount() == 20);
        assertEquals("1 - 20 from 21", text(screen, R.id.pagination_view));
        assertEquals(email + " Opening", text(logs.getChildAt(0), R.id.id_email_view) + " " + text(logs.getChildAt(0), R.id.id_action_view));

        // Paging is awaited by row count, because the next page arrives from the server.
        screen.findViewById(R.id.view_next_logs).performClick();
        Cloud.waitFor(() -> logs.getChildCount() == 1);
        assertEquals("21 - 21 from 21", text(screen, R.id.pagination_view));
    }

    /**
     * Reads the text of the TextView with the given id under view; a missing id or a view that is
     * not a TextView fails the test.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
