/*
 * Shows a paged history of open and close events for one relay, asking a gate-log service for 20
 * entries per page and inflating one row per entry. Showing the fragment resets it to page 1 and
 * requests that page, and the previous and next buttons change the page field and request again. A
 * response is rendered only if its page still equals the current page. loadPage then records that
 * page's item count to build the "from - to from total" label and takes TOTAL_PAGES from the
 * response, which decides whether next is enabled. The relay must be set through the constructor
 * or setVariables before any request is made.
 */
package com.SyneDor.SyneDor.managedevice.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.RelayConfigs;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.gate_logs.GateLog;
import com.SyneDor.SyneDor.retrofit.gate_logs.GateLogs;
import com.SyneDor.SyneDor.retrofit.gate_logs.GateLogsService;
import com.SyneDor.SyneDor.utils.MyCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class HistoryFragment extends Fragment {

    /**
     * Starts at 1 so next stays disabled until a response reports the real number of pages.
     */
    private int TOTAL_PAGES = 1;
    /**
     * from and to hold the 1-based range of items on the current page and are recomputed in
     * loadPage.
     */
    private int from = 0;
    private int to = 0;
    private int page = 1;

    /**
     * Item count per page number; index 0 is never written and stays 0, and pages numbered 200 or
     * higher are not recorded.
     */
    private final int[] itemsPerPages = new int[200];

    private LinearLayoutCompat gateLogsContainer;

    private ImageView viewPreviousLogs;
    private ImageView viewNextLogs;

    private AppCompatTextView paginationView;

    private String closing;
    private String opening;

    private int CLOSING_COLOR;
    private int OPENING_COLOR;

    private RelativeLayout httpRequestLoader;

    public HistoryFragment() {

    }

    public HistoryFragment(final Relay relay) {
        this.relay = relay;
    }

    private Relay relay;

    /**
     * Adds up the recorded counts for pages 0 through index, stopping at the array's end; with 20
     * items on page 1 and 20 on page 2, index 1 gives 20 and index 2 gives 40.
     */
    private int getItemsPerPage(final int index) {
        int sum = 0;
        for (int i = 0; i <= index; ++i) {
            if (i >= itemsPerPages.length) {
                break;
            }
            sum += itemsPerPages[i];
        }
        return sum;
    }

    public void setVariables(final Relay relay) {
        this.relay = relay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        closing = view.getResources().getString(R.string.formsLabelsClosing);
        opening = view.getResources().getString(R.string.formsLabelsOpening);

        CLOSING_COLOR = this.getResources().getColor(R.color.synedor_orange_color);

        OPENING_COLOR = this.getResources().getColor(R.color.black);

        gateLogsContainer = view.findViewById(R.id.gate_logs_container);
        paginationView = view.findViewById(R.id.pagination_view);
        final AppCompatTextView titleView = view.findViewById(R.id.id_device_history_title);
        titleView.setText(this.getResources().getString(R.string.formsLabelsDeviceActivityHistory));

        httpRequestLoader = view.findViewById(R.id.http_request_loader);

        viewPreviousLogs = view.findViewById(R.id.view_previous_logs);
        // On first creation page is still 1, so previous starts out disabled.
        viewPreviousLogs.setEnabled(page > 1);
        viewPreviousLogs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again here because the enabled state is only refreshed after a load, so
                // a tap can arrive before that.
                if(page <= 1) {
                    return;
                }
                --page;
                getLogs(v.getContext(), page);
            }
        });

        viewNextLogs = view.findViewById(R.id.view_next_logs);
        viewNextLogs.setEnabled(page < TOTAL_PAGES);
        viewNextLogs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(page >= TOTAL_PAGES) {
                    return;
                }
                ++page;
                getLogs(v.getContext(), page);
            }
        });

        // The list is copied to an array, its callbacks are removed from the handler, and then the
        // list and the page cache are emptied, so a recreated view starts without earlier
        // responses.
        final Runnable[] runnablesArray = new Runnable[runnables.size()];
        runnables.toArray(runnablesArray);
        for (final Runnable runnable : runnablesArray) {
            handler.removeCallbacks(runnable);
        }
        runnables.clear();
        cacheLogs.clear();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing the fragment triggers a load; the range and page go back to page 1 first,
        // so each showing starts from the newest page.
        if(!hidden) {
            from = 0;
            to = 0;
            page = 1;
            getLogs(getContext(), page);
        }
    }

    /**
     * Responses keyed by the page number they were requested for, filled in the getLogs callback.
     */
    private final HashMap<Integer, GateLogs> cacheLogs = new HashMap<>();

    private final ArrayList<Runnable> runnables = new ArrayList<>();

    private final Handler handler = new Handler();

    private void getLogs(final Context context, final int page) {

        // Old rows are removed and the loader is shown before the request, so rows from the
        // previous page do not stay visible while waiting.
        gateLogsContainer.removeAllViews();

        showLoader();

        new GateLogsService().requestGateLogs(context,
                relay.getDeviceId(),
                relay.getRelayNumber(),
                page,
                20,
                AppPreferences.getAccessToken(context),
                new MyCallback<GateLogs>() {
                    @Override
                    public void callback(final GateLogs response) {
                        // The page parameter is compared with the current page field; if next is
                        // tapped twice quickly, pages 2 and 3 are both requested but only page 3's
                        // response is drawn, although both are cached.
                        if (page == HistoryFragment.this.page) {
                            loadPage(context, response);
                        }
                        cacheLogs.put(page, response);
                        Log.e("LOAD", "REMOTELY");
                    }
                });
    }

    private void loadPage(final Context context, final GateLogs gateLogs) {
        // getContext() returns null once the fragment is detached, and the context captured at
        // request time is passed in here.
        if(context == null) {
            return;
        }

        gateLogsContainer.removeAllViews();

        final GateLog[] items = gateLogs.getItems();

        for(final GateLog item : items) {
            final View itemView = LayoutInflater.from(context).inflate(R.layout.gate_log_row, null);

            final AppCompatTextView dateExecutedView = itemView.findViewById(R.id.id_formatted_string_view);
            final AppCompatTextView nameView = itemView.findViewById(R.id.id_name_view);
            final AppCompatTextView emailView = itemView.findViewById(R.id.id_email_view);
            final AppCompatTextView actionView = itemView.findViewById(R.id.id_action_view);

            dateExecutedView.setText(item.getDateTimeFormatted());
            nameView.setText(item.getUser().getName());
            emailView.setText(item.getUser().getEmail());

            final RelayConfigs relayConfigs = relay.getConfigs();
            // With no configs the action text stays as inflated from the layout.
            if(relayConfigs != null) {
                if (relayConfigs.isGarageSensorEnabled()) {
                    final String relayState = item.getValue();
                    // Pulse entries show the closing label only when the value is CLOSING
                    // (ignoring case); any other value shows the opening label.
                    if (item.getLogType().equalsIgnoreCase("pulse")) {
                        if (relayState.equalsIgnoreCase("CLOSING")) {
                            actionView.setText(closing);
                        } else {
                            actionView.setText(opening);
                        }
                    } else if (item.getLogType().equalsIgnoreCase("relay_state")) {
                        try {
                            // A numeric state under 800 shows closing and 800 or more shows
                            // opening, so "650" gives closing and "800" gives opening; a value
                            // that is not a number leaves the text unchanged.
                            int state = Integer.parseInt(item.getValue());
                            if (state < 800) {
                                actionView.setText(closing);
                            } else {
                                actionView.setText(opening);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                } else {
                    // With the garage sensor off, the direction is not known, so both labels are
                    // shown joined by a slash.
                    actionView.setText(String.format("%s/%s", opening, closing));
                }
            }

            // The color comes from comparing the text with the closing label, so the joined label
            // and an empty text both get the opening color.
            if(actionView.getText().toString().equalsIgnoreCase(closing)) {
                actionView.setTextColor(CLOSING_COLOR);
            } else {
                actionView.setTextColor(OPENING_COLOR);
            }

            gateLogsContainer.addView(itemView);
        }
        final GateLogs.Meta meta = gateLogs.getMeta();
        if(meta != null) {
            if(page < itemsPerPages.length) {
                itemsPerPages[page] = gateLogs.getItems().length;
            }

            // For page 2 with 20 items and page 1 recorded as 20, from is 20 and to is 40, and
            // from then becomes 21, giving "21 - 40 from N"; an empty page leaves from equal to
            // to, so no 1 is added.
            from = getItemsPerPage(page - 1);
            to = getItemsPerPage(page);

            if(from < to) {
                from += 1;
            }

            paginationView.setText(String.format(Locale.ENGLISH,
                    "%d - %d from %d", from, to, meta.getTotalItems()));

            // Taken from each response, so the next button follows the server's page count rather
            // than a local count.
            TOTAL_PAGES = meta.getTotalPages();
        }

        // Both buttons are re-evaluated after every load, because the page and TOTAL_PAGES may
        // have changed.
        viewPreviousLogs.setEnabled(page > 1);
        viewNextLogs.setEnabled(page < TOTAL_PAGES);

        hideLoader();
    }

    public void showLoader() {
        // The loader view is null until onViewCreated has run, and its visibility is only changed
        // when it is in the opposite state.
        if(httpRequestLoader != null) {
            if(httpRequestLoader.getVisibility() == ViewGroup.GONE) {
                httpRequestLoader.setVisibility(ViewGroup.VISIBLE);
            }
        }
    }

    public void hideLoader() {
        if(httpRequestLoader != null) {
            if(httpRequestLoader.getVisibility() == ViewGroup.VISIBLE) {
                httpRequestLoader.setVisibility(ViewGroup.GONE);
            }
        }
    }

    /**
     * Detaching and then re-attaching this fragment makes the platform destroy and recreate its
     * view, so onCreateView and onViewCreated run again.
     */
    public void reload(FragmentManager fragmentManager) {
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentManager.beginTransaction().detach(this).commit();
        fragmentTransaction.attach(this).commit();
    }
}
