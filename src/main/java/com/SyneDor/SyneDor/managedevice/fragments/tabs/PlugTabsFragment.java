/*
 * Builds and switches the child screens for a plug device inside the tab bar that the base tab
 * fragment sets up. After the tabs exist, addChildFragments either creates the controls, schedule,
 * settings, chart and shared-with fragments or re-points the existing ones at a new device, and
 * all of them share one frame. switchFragments then hides four of them and shows the one whose
 * label matches the chosen tab. refreshControlsState passes a refresh to the controls screen, and
 * to the schedule screen only while it is visible.
 */
package com.SyneDor.SyneDor.managedevice.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.chart.fragments.ChartFragment;
import com.SyneDor.SyneDor.managedevice.fragments.PlugFragment;
import com.SyneDor.SyneDor.managedevice.fragments.ScheduleFragment;
import com.SyneDor.SyneDor.managedevice.fragments.SettingsFragment;
import com.SyneDor.SyneDor.managedevice.fragments.SharedWithFragment;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;

public class PlugTabsFragment extends TabsFragment
{
    public PlugTabsFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.plug_fragment_tabs, container, false);
    }

    /**
     * Must run after createTabs, because it ends by selecting tab 0 of the tab layout that
     * createTabs assigns. Each child is looked up by its tag first, so calling this again, or
     * after the fragment is re-created, reuses the existing instance instead of stacking a second
     * copy in the frame.
     */
    public void addChildFragments(SmartDevice mDevice, String title)
    {
        // Stored in the shared field so that switchFragments can build its hide and show
        // transactions; switchFragments fails if this method has not run first.
        fragmentManager = getChildFragmentManager();
        Relay relay = mDevice.getRelay();

        // A null result means the fragment was never added under this tag. In that case a new
        // instance is added to the shared controls frame. Otherwise it is kept and re-pointed.
        plugFragment = (PlugFragment)fragmentManager.findFragmentByTag(plugControlsFragmentTag);
        if (plugFragment == null)
        {
            plugFragment = new PlugFragment(mDevice.getId(), mDevice.getRelayId());
            fragmentManager.beginTransaction().add(R.id.controls_frame, plugFragment, plugControlsFragmentTag).commit();
        }
        else
        {
            // Reused fragments get the new device and relay IDs and then reload through the child
            // manager, so their content follows the device passed in.
            plugFragment.setIds(mDevice.getId(), mDevice.getRelayId());
            plugFragment.reload(fragmentManager);
        }

        scheduleFragment = (ScheduleFragment)fragmentManager.findFragmentByTag(scheduleFragmentTag);
        if (scheduleFragment == null)
        {
            scheduleFragment = new ScheduleFragment(mDevice.getId(), mDevice.getRelayId());
            fragmentManager.beginTransaction().add(R.id.controls_frame, scheduleFragment, scheduleFragmentTag).commit();
        }
        else
        {
            scheduleFragment.setIds(mDevice.getId(), mDevice.getRelayId());
            scheduleFragment.reload(fragmentManager);
        }

        settingsFragment = (SettingsFragment)fragmentManager.findFragmentByTag(settingsFragmentTag);
        if (settingsFragment == null)
        {
            settingsFragment = new SettingsFragment(mDevice);
            fragmentManager.beginTransaction().add(R.id.controls_frame, settingsFragment, settingsFragmentTag).commit();
        }
        else
        {
            // The settings screen receives the whole device object and has no reload step here,
            // unlike the other four screens.
            settingsFragment.setDevice(mDevice);
        }

        chartFragment = (ChartFragment) fragmentManager.findFragmentByTag(statisticsFragmentTag);
        if (chartFragment == null)
        {
            chartFragment = new ChartFragment(mDevice.getId(), mDevice.getRelayId());
            fragmentManager.beginTransaction().add(R.id.controls_frame, chartFragment, statisticsFragmentTag).commit();
        }
        else
        {
            chartFragment.setIds(mDevice.getId(), mDevice.getRelayId());
            chartFragment.reload(fragmentManager);
        }

        sharedWithFragment = (SharedWithFragment) fragmentManager.findFragmentByTag(sharedWithFragmentTag);
        if (sharedWithFragment == null)
        {
            // Shared-with is keyed by the relay's device ID, relay number and type, not by the
            // device ID and relay ID that the other screens use.
            sharedWithFragment = new SharedWithFragment(relay.getDeviceId(), relay.getRelayNumber(), relay.getType());
            fragmentManager.beginTransaction().add(R.id.controls_frame, sharedWithFragment, sharedWithFragmentTag).commit();
        }
        else
        {
            sharedWithFragment.setIds(relay.getDeviceId(), relay.getRelayNumber(), relay.getType());
            // This is the same child manager that was stored in fragmentManager above.
            sharedWithFragment.reload(getChildFragmentManager());
        }


        // Each add was committed as its own transaction. FragmentManager runs transactions in
        // commit order, so this hide and show is applied after all five adds and only the controls
        // screen ends up visible. Tab 0 is then selected and coloured by hand, because adding tabs
        // already selected it without notifying the listener.
        switchFragments(getResources().getString(R.string.coreNavLabelsControls));
        selectControlsTabByDefault();
    }

    /**
     * Matches the title against the localized tab labels and, in one transaction, hides the other
     * four screens and shows the one matching the label. A title that matches no label changes
     * nothing. All five fragment fields must be set, which addChildFragments ensures.
     */
    public void switchFragments(String title)
    {
        if (title.equals(getResources().getString(R.string.coreNavLabelsControls)))
        {
            fragmentManager.beginTransaction()
                    .hide(settingsFragment)
                    .hide(scheduleFragment)
                    .hide(chartFragment)
                    .hide(sharedWithFragment)
                    .show(plugFragment)
                    .commit();
        }
        else if (title.equals(getResources().getString(R.string.coreNavLabelsSchedule)))
        {
            fragmentManager.beginTransaction()
                    .hide(plugFragment)
                    .hide(settingsFragment)
                    .hide(chartFragment)
                    .hide(sharedWithFragment)
                    .show(scheduleFragment)
                    .commit();
        }
        else if (title.equals(getResources().getString(R.string.coreNavLabelsSettings)))
        {
            fragmentManager.beginTransaction()
                    .hide(plugFragment)
                    .hide(scheduleFragment)
                    .hide(chartFragment)
                    .hide(sharedWithFragment)
                    .show(settingsFragment)
                    .commit();
        }
        else if (title.equals(getResources().getString(R.string.coreNavLabelsStatistics)))
        {
            fragmentManager.beginTransaction()
                    .hide(plugFragment)
                    .hide(settingsFragment)
                    .hide(scheduleFragment)
                    .hide(sharedWithFragment)
                    .show(chartFragment)
                    .commit();
        }
        else if (title.equals(getResources().getString(R.string.coreNavLabelsSharedWith)))
        {
            fragmentManager.beginTransaction()
                    .hide(plugFragment)
                    .hide(settingsFragment)
                    .hide(scheduleFragment)
                    .hide(chartFragment)
                    .show(sharedWithFragment)
                    .commit();
        }
    }

    @Override
    public void refreshControlsState()
    {
        // The controls screen is refreshed whenever it exists, even while hidden.
        if (getPlugControlsFragment() != null)
        {
            getPlugControlsFragment().refreshControlsState();
        }

        // The schedule screen is refreshed only while it is visible, so it is skipped when another
        // tab is showing.
        if (getScheduleFragment() != null && !getScheduleFragment().isHidden())
        {
            getScheduleFragment().refreshControlsState();
        }
    }
}
