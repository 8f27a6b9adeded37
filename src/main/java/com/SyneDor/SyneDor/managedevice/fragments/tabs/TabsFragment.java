/*
 * Builds the device screen's tab bar and holds the child-screen fields and tags that
 * device-specific subclasses fill and switch between. The view cached in onViewCreated is needed
 * by createTabs, which reads the user's access record to choose the tabs, their colours and icons,
 * and installs one selection listener. When a tab is picked, the listener reads the label from the
 * tab's custom view and passes it to switchFragments, which subclasses override, and then
 * recolours the labels. selectControlsTabByDefault and selectTab select a tab and colour it
 * directly. The getters expose the child screens, which stay null until a subclass assigns them.
 */
package com.SyneDor.SyneDor.managedevice.fragments.tabs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.chart.fragments.ChartFragment;
import com.SyneDor.SyneDor.db.Realman;
import com.SyneDor.SyneDor.managedevice.fragments.GarageFragment;
import com.SyneDor.SyneDor.managedevice.fragments.HistoryFragment;
import com.SyneDor.SyneDor.managedevice.fragments.OnOffFragment;
import com.SyneDor.SyneDor.managedevice.fragments.PlugFragment;
import com.SyneDor.SyneDor.managedevice.fragments.ScheduleFragment;
import com.SyneDor.SyneDor.managedevice.fragments.SettingsFragment;
import com.SyneDor.SyneDor.managedevice.fragments.SharedWithFragment;
import com.SyneDor.SyneDor.managedevice.fragments.ThermostatFragment;
import com.SyneDor.SyneDor.managedevice.interfaces.IRefreshFragment;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.users.AccessRules;
import com.SyneDor.SyneDor.retrofit.users.UserDevice;
import com.google.android.material.tabs.TabLayout;

public class TabsFragment extends Fragment implements IRefreshFragment
{
    /**
     * These fields are set by subclasses when they add their child screens. They stay null for any
     * screen a subclass does not create.
     */
    public FragmentManager fragmentManager;
    public ThermostatFragment thermostatFragment;
    public PlugFragment plugFragment;
    public OnOffFragment onOffFragment;
    public GarageFragment garageFragment;
    public ScheduleFragment scheduleFragment;
    public SettingsFragment settingsFragment;
    public ChartFragment chartFragment;
    public HistoryFragment historyFragment;
    public SharedWithFragment sharedWithFragment;


    /**
     * Subclasses use these tags to find child fragments that already exist in the child manager,
     * so each tag must be unique. The statistics tag holds the chart fragment.
     */
    final public String thermostatFragmentTag = "thermostatFragmentTag";
    final public String onOffFragmentTag = "onOffFragment";
    final public String plugControlsFragmentTag = "plugControlsFragment";
    final public String garageFragmentTag = "garageControlsFragment";
    final public String scheduleFragmentTag = "scheduleFragment";
    final public String settingsFragmentTag = "settingsFragment";
    final public String statisticsFragmentTag = "chartFragment";
    final public String sharedWithFragmentTag = "sharedWithFragment";
    final public String historyFragmentTag = "historyFragment";

    /**
     * Cached in onViewCreated; createTabs needs it, so it cannot run before the view exists.
     */
    private View view;
    SmartDevice device;

    private TabLayout tabLayout;
    private TabLayout.Tab controlsTab;
    private TabLayout.Tab schedulesTab;
    private TabLayout.Tab statisticsTab;
    private TabLayout.Tab settingsTab;
    private TabLayout.Tab sharedWithTab;
    private TabLayout.Tab historyTab;

    private int selectedTabTextColor;

    private TabLayout.OnTabSelectedListener tabSelectedListener;

    public TabsFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.tabs_fragment, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
    }

    /**
     * Rebuilds the whole tab bar for one device. The same device is expected to expose a relay for
     * the thermostat-like types. Tab order follows the add order below, and tab 0 is always the
     * controls tab when any tab is added.
     */
    public void createTabs(String serialNumber, String deviceType, String deviceModel, SmartDevice device)
    {
        this.device = device;

        // Defaults for when no user-device record or access rules are found: moderate stays 0, so
        // the settings and history tabs are left out, and user_id stays 0.
        long user_id = 0;
        int moderate = 0;
        UserDevice userDevice = Realman.getUserDeviceBySerialNumber(serialNumber);
        if (userDevice != null)
        {
            AccessRules accessRules = userDevice.getAccessRules();
            if (accessRules != null)
            {
                moderate = accessRules.getModerate();
            }
            user_id = userDevice.getUserId();
        }

        // Compared with user_id to decide ownership. With no user-device record, user_id is 0, so
        // the shared-with tab appears only if this stored ID is also 0.
        int loggedInUserId = AppPreferences.getUserID(getContext());

        // The colour cached below is reused for the tab indicator and later for each selected tab
        // label.
        tabLayout = view.findViewById(R.id.tablayout2);

        // Cache the selected text color
        if (deviceType.equals("THERMOSTAT"))
        {
            // Thermostats use orange and humidistats blue. Every other type, including plug and
            // garage, falls through to the brand colour.
            selectedTabTextColor = getResources().getColor(R.color.synedor_orange_color);
        }
        else if (deviceType.equals("HUMIDISTAT"))
        {
            selectedTabTextColor = getResources().getColor(R.color.blue_component_color);
        }
        else
        {
            selectedTabTextColor = getResources().getColor(R.color.brand_main_color);
        }

        // Set indicator color
        tabLayout.setSelectedTabIndicatorColor(selectedTabTextColor);

        // Each tab gets its own inflated view holding an icon and a title. The icon selector
        // follows the same three-way type choice as the colour.
        LinearLayoutCompat controlsTabView = (LinearLayoutCompat) LayoutInflater.from(getContext()).inflate(R.layout.controlls_tab_view, null);
        ImageView controlsTabIcon = controlsTabView.findViewById(R.id.tabIcon);
        if (deviceType.equals("THERMOSTAT"))
        {
            controlsTabIcon.setImageResource(R.drawable.tab_controls_selector_thermo);
        }
        else if (deviceType.equals("HUMIDISTAT"))
        {
            controlsTabIcon.setImageResource(R.drawable.tab_controls_selector_hydro);
        }
        else
        {
            controlsTabIcon.setImageResource(R.drawable.tab_controls_selector_default);
        }

        LinearLayoutCompat schedulesTabView = (LinearLayoutCompat) LayoutInflater.from(getContext()).inflate(R.layout.schedule_tab_view, null);
        ImageView schedulesTabIcon = schedulesTabView.findViewById(R.id.tabIcon);
        if (deviceType.equals("THERMOSTAT"))
        {
            schedulesTabIcon.setImageResource(R.drawable.tab_schedule_selector_termo);
        }
        else if (deviceType.equals("HUMIDISTAT"))
        {
            schedulesTabIcon.setImageResource(R.drawable.tab_schedule_selector_hydro);
        }
        else
        {
            schedulesTabIcon.setImageResource(R.drawable.tab_schedule_selector_default);
        }

        LinearLayoutCompat settingsTabView = (LinearLayoutCompat) LayoutInflater.from(getContext()).inflate(R.layout.settings_tab_view, null);
        ImageView settingsTabIcon = settingsTabView.findViewById(R.id.tabIcon);
        if (deviceType.equals("THERMOSTAT"))
        {
            settingsTabIcon.setImageResource(R.drawable.tab_settings_selector_termo);
        }
        else if (deviceType.equals("HUMIDISTAT"))
        {
            settingsTabIcon.setImageResource(R.drawable.tab_settings_selector_hydro);
        }
        else
        {
            settingsTabIcon.setImageResource(R.drawable.tab_settings_selector_default);
        }

        LinearLayoutCompat statisticsTabView = (LinearLayoutCompat) LayoutInflater.from(getContext()).inflate(R.layout.statistics_tab_view, null);
        ImageView statisticsTabIcon = statisticsTabView.findViewById(R.id.tabIcon);
        if (deviceType.equals("THERMOSTAT"))
        {
            statisticsTabIcon.setImageResource(R.drawable.tab_statistics_selector_thermo);
        }
        else if (deviceType.equals("HUMIDISTAT"))
        {
            statisticsTabIcon.setImageResource(R.drawable.tab_statistics_selector_hydro);
        }
        else
        {
            statisticsTabIcon.setImageResource(R.drawable.tab_statistics_selector_default);
        }

        LinearLayoutCompat sharedWithTabView = (LinearLayoutCompat) LayoutInflater.from(getContext()).inflate(R.layout.share_with_tab_view, null);
        ImageView sharedWithTabIcon = sharedWithTabView.findViewById(R.id.tabIcon);
        if (deviceType.equals("THERMOSTAT"))
        {
            sharedWithTabIcon.setImageResource(R.drawable.tab_shared_selector_thermo);
        }
        else if (deviceType.equals("HUMIDISTAT"))
        {
            sharedWithTabIcon.setImageResource(R.drawable.tab_shared_selector_hydro);
        }
        else
        {
            sharedWithTabIcon.setImageResource(R.drawable.tab_shared_selector_default);
        }

        LinearLayoutCompat historyTabView = (LinearLayoutCompat) LayoutInflater.from(getContext()).inflate(R.layout.history_tab_view, null);
        ImageView historyTabIcon = historyTabView.findViewById(R.id.tabIcon);
        // The history tab has only the default icon, because only garage devices add it.
        historyTabIcon.setImageResource(R.drawable.tab_history_selector_default);


        controlsTab = tabLayout.newTab();
        controlsTab.setCustomView(controlsTabView);
        // These internal names, not the titles in the custom views, are what selectTab compares
        // against.
        controlsTab.setText("controlsTab");

        schedulesTab = tabLayout.newTab();
        schedulesTab.setCustomView(schedulesTabView);
        schedulesTab.setText("schedulesTab");

        statisticsTab = tabLayout.newTab();
        statisticsTab.setCustomView(statisticsTabView);
        statisticsTab.setText("statisticsTabView");

        settingsTab = tabLayout.newTab();
        settingsTab.setCustomView(settingsTabView);
        settingsTab.setText("settingsTabView");

        sharedWithTab = tabLayout.newTab();
        sharedWithTab.setCustomView(sharedWithTabView);
        sharedWithTab.setText("sharedWithTabView");

        historyTab = tabLayout.newTab();
        historyTab.setCustomView(historyTabView);
        historyTab.setText("historyTabView");


        // Clears tabs from any earlier call, so calling createTabs again replaces the tab set
        // instead of appending to it.
        tabLayout.removeAllTabs();
        // A type not listed here adds no tabs, which leaves the bar empty.
        // selectControlsTabByDefault needs at least one tab.
        switch (deviceType)
        {
            case "THERMOSTAT":
            case "HUMIDISTAT":
            case "ON-OFF":
                tabLayout.addTab(controlsTab);
                if (moderate == 1)
                {
                    tabLayout.addTab(settingsTab);
                }
                // Relays of the master circuit type get no schedule tab.
                if (!device.getRelay().isCircuit_type_Master())
                {
                    tabLayout.addTab(schedulesTab);
                }
                tabLayout.addTab(statisticsTab);
                // Example: if the record's user ID is 42 and the logged-in ID is 42, the
                // shared-with tab is added; with 7 it is not.
                if (loggedInUserId == user_id) // show shared-with tab for owner user only
                {
                    tabLayout.addTab(sharedWithTab);
                }
                break;

            case "PLUG":
                tabLayout.addTab(controlsTab);
                if (moderate == 1)
                {
                    tabLayout.addTab(settingsTab);
                }
                // Plugs always get a schedule tab but no statistics tab, so their tab count ranges
                // from 2 to 4.
                tabLayout.addTab(schedulesTab);
                if (loggedInUserId == user_id) // show shared-with tab for owner user only
                {
                    tabLayout.addTab(sharedWithTab);
                }
                break;

            case "GARAGE":
                tabLayout.addTab(controlsTab);
                if (moderate == 1)
                {
                    tabLayout.addTab(settingsTab);
                }
                // Among garage models, only ps-gate-v2 gets schedules. History needs moderate set
                // to 1 and one of the listed models compared without case, or any model whose
                // lowercase name contains "tft".
                if (deviceModel.equalsIgnoreCase("ps-gate-v2"))
                {
                    tabLayout.addTab(schedulesTab);
                }
                if (moderate == 1 && (deviceModel.equalsIgnoreCase("gt1") || deviceModel.equalsIgnoreCase("gt2") || deviceModel.equalsIgnoreCase("ps-gate") || deviceModel.equalsIgnoreCase("ps-gate-v2") || deviceModel.toLowerCase().contains("tft")))
                {
                    tabLayout.addTab(historyTab);
                }
                if (loggedInUserId == user_id) // show shared-with tab for owner user only
                {
                    tabLayout.addTab(sharedWithTab);
                }
                break;
        }

        // Example: a thermostat with moderate 1, a non-master relay and its owner logged in has 5
        // tabs, which is scrollable. A plug with moderate 0 and its owner logged in has 3, which
        // is fixed.
        if (tabLayout.getTabCount() > 4)
        {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        else
        {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        // The previous listener is removed before the new one is added, so repeated createTabs
        // calls do not stack listeners that would each switch fragments.
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        tabSelectedListener = new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                if (tab != null)
                {
                    LinearLayoutCompat customView = (LinearLayoutCompat) tab.getCustomView();
                    if (customView != null)
                    {
                        TextView tabTitle = customView.findViewById(R.id.tab_title);
                        // The label shown in the custom view is what subclasses compare against
                        // their string resources in switchFragments.
                        switchFragments(tabTitle.getText().toString());
                        markTabSelected(tab);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {
            }
        };
        // The listener is attached only after the tabs are added. The automatic selection of the
        // first tab during addTab therefore fires no switch, and the initial screen and colour are
        // set by explicit calls instead.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    // Color text of selected tab and reset colored text of non selected tab
    public void markTabSelected(TabLayout.Tab selectedTab)
    {
        // Greys every tab's title first, so only one label keeps the accent colour. The title
        // lookup assumes each custom view has a tab_title.
        for (int i = 0; i < tabLayout.getTabCount(); i++)
        {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null)
            {
                LinearLayoutCompat customView = (LinearLayoutCompat) tab.getCustomView();
                if (customView != null)
                {
                    TextView tabTitle = customView.findViewById(R.id.tab_title);
                    tabTitle.setTextColor(Color.GRAY);
                }
            }
        }

        LinearLayoutCompat customView = (LinearLayoutCompat) selectedTab.getCustomView();
        if (customView != null)
        {
            TextView tabTitle = customView.findViewById(R.id.tab_title);
            if (tabTitle != null)
            {
                tabTitle.setTextColor(selectedTabTextColor);
            }
        }
    }

    /**
     * Selecting tab 0 when it is already selected only triggers a reselect, which the listener
     * ignores. The title is therefore coloured here directly, without switching fragments. The tab
     * bar must hold at least one tab.
     */
    public void selectControlsTabByDefault()
    {
        tabLayout.getTabAt(0).select();

        LinearLayoutCompat customView = (LinearLayoutCompat) tabLayout.getTabAt(0).getCustomView();
        if (customView != null)
        {
            TextView tabTitle = customView.findViewById(R.id.tab_title);
            if (tabTitle != null)
            {
                tabTitle.setTextColor(selectedTabTextColor);
            }
        }
    }

    /**
     * Matches on the internal text set in createTabs, such as "schedulesTab" or
     * "statisticsTabView", not on the visible label. Selecting a different tab fires the listener,
     * which switches fragments and recolours. The title is also coloured here, so it is coloured
     * even when the tab was already selected.
     */
    public void selectTab(String title)
    {
        for (int i=0; i<tabLayout.getTabCount(); i++)
        {
            if (tabLayout.getTabAt(i).getText() != null && tabLayout.getTabAt(i).getText().equals(title))
            {
                tabLayout.getTabAt(i).select();

                LinearLayoutCompat customView = (LinearLayoutCompat) tabLayout.getTabAt(i).getCustomView();
                if (customView != null)
                {
                    TextView tabTitle = customView.findViewById(R.id.tab_title);
                    if (tabTitle != null)
                    {
                        tabTitle.setTextColor(selectedTabTextColor);
                    }
                }
            }
        }
    }
    /**
     * A no-op by default; subclasses override it to show the child screen that matches the label.
     */
    public void switchFragments(String title) { }

    /**
     * A no-op by default; subclasses pass the refresh on to their child screens.
     */
    public void refreshControlsState() { }

    /**
     * These getters return the shared fields as they are and give null for any screen the current
     * subclass has not created.
     */
    public com.SyneDor.SyneDor.managedevice.fragments.ThermostatFragment getThermostatControlsFragment()
    {
        return thermostatFragment;
    }
    public com.SyneDor.SyneDor.managedevice.fragments.ScheduleFragment getScheduleFragment()
    {
        return scheduleFragment;
    }
    public com.SyneDor.SyneDor.managedevice.fragments.OnOffFragment getOnOffControlsFragment()
    {
        return onOffFragment;
    }
    public com.SyneDor.SyneDor.managedevice.fragments.PlugFragment getPlugControlsFragment()
    {
        return plugFragment;
    }
    public com.SyneDor.SyneDor.managedevice.fragments.GarageFragment getGarageControlsFragment()
    {
        return garageFragment;
    }
}
