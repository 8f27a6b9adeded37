/*
 * Hosts the tabs of an on/off device (controls, schedule, settings, statistics chart and
 * shared-with) as child fragments in one controls_frame, switched by hiding and showing them.
 * addChildFragments reuses each child found by tag and retargets it, or creates and adds it, then
 * shows the Controls tab. Unlike the garage host, this one has a chart tab instead of history and
 * does not override onHiddenChanged. The shared-with tab takes its ids from the device's Relay,
 * while the other tabs take them from the SmartDevice.
 */
package com.SyneDor.SyneDor.managedevice.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.chart.fragments.ChartFragment;
import com.SyneDor.SyneDor.managedevice.fragments.OnOffFragment;
import com.SyneDor.SyneDor.managedevice.fragments.ScheduleFragment;
import com.SyneDor.SyneDor.managedevice.fragments.SettingsFragment;
import com.SyneDor.SyneDor.managedevice.fragments.SharedWithFragment;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;

public class OnOffTabsFragment extends TabsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_on_off_tabs, container, false);
    }

    public void addChildFragments(SmartDevice device, String controlsFragmentType) {
        // The child manager nests the tab fragments in this fragment and is the one used by
        // switchFragments afterwards.
        fragmentManager = getChildFragmentManager();
        // The relay is only used to build or retarget the shared-with tab.
        Relay relay = device.getRelay();

        // A tag lookup lets later calls, for example for another device, reuse the children
        // instead of adding duplicates to the frame.
        onOffFragment = (OnOffFragment) fragmentManager.findFragmentByTag("onOffFragment");
        if(onOffFragment == null) {
            onOffFragment = new OnOffFragment(device.getId(), device.getRelayId());
            fragmentManager.beginTransaction().add(R.id.controls_frame, onOffFragment, "onOffFragment").commit();
        } else {
            onOffFragment.setIds(device.getId(), device.getRelayId());
            // The existing controls are given the new ids and then detached and reattached, so
            // their views rebuild for the new device.
            onOffFragment.reload(fragmentManager);
        }

        scheduleFragment = (ScheduleFragment) fragmentManager.findFragmentByTag("scheduleFragment");
        if (scheduleFragment == null) {
            scheduleFragment = new ScheduleFragment(device.getId(), device.getRelayId());
            fragmentManager.beginTransaction().add(R.id.controls_frame, scheduleFragment, "scheduleFragment").commit();
        } else {
            scheduleFragment.setIds(device.getId(), device.getRelayId());
            scheduleFragment.reload(fragmentManager);
        }

        settingsFragment = (SettingsFragment) fragmentManager.findFragmentByTag("settingsFragment");
        if (settingsFragment == null) {
            settingsFragment = new SettingsFragment(device);
            fragmentManager.beginTransaction().add(R.id.controls_frame, settingsFragment, "settingsFragment").commit();
        } else {
            // Settings is only handed the new device; it is not reloaded like the other tabs.
            settingsFragment.setDevice(device);
        }

        chartFragment = (ChartFragment) fragmentManager.findFragmentByTag("chartFragment");
        if (chartFragment == null) {
            chartFragment = new ChartFragment(device.getId(), device.getRelayId());
            fragmentManager.beginTransaction().add(R.id.controls_frame, chartFragment, "chartFragment").commit();
        } else {
            chartFragment.setIds(device.getId(), device.getRelayId());
            // The chart is retargeted with setIds and rebuilt through reload, like controls and
            // schedule.
            chartFragment.reload(fragmentManager);
        }

        sharedWithFragment = (SharedWithFragment) fragmentManager.findFragmentByTag("sharedWithFragment");
        if (sharedWithFragment == null) {
            // The shared-with ids come from the relay's device id and relay number, not from
            // device.getId and getRelayId as the other tabs use.
            sharedWithFragment = new SharedWithFragment(relay.getDeviceId(), relay.getRelayNumber(), relay.getType());
            fragmentManager.beginTransaction().add(R.id.controls_frame, sharedWithFragment, "sharedWithFragment").commit();
        } else {
            sharedWithFragment.setIds(relay.getDeviceId(), relay.getRelayNumber(), relay.getType());
            sharedWithFragment.reload(getChildFragmentManager());
        }

        // Each call ends on the Controls tab; the queued transactions run in commit order, so the
        // adds above finish before this hide and show.
        switchFragments(getResources().getString(R.string.coreNavLabelsControls));
        selectControlsTabByDefault();
    }

    /**
     * Each recognised label hides the other four children and shows one. Labels must equal the
     * localized resource strings exactly; an unknown label leaves the current tab in place.
     */
    @Override
    public void switchFragments(String tabName) {
        if (tabName.equals(getResources().getString(R.string.coreNavLabelsControls))) {
            fragmentManager.beginTransaction()
                    .hide(settingsFragment)
                    .hide(scheduleFragment)
                    .hide(chartFragment)
                    .hide(sharedWithFragment)
                    .show(onOffFragment)
                    .commit();
        } else if (tabName.equals((getResources().getString(R.string.coreNavLabelsSchedule)))) {
            fragmentManager.beginTransaction()
                    .hide(onOffFragment)
                    .hide(settingsFragment)
                    .hide(chartFragment)
                    .hide(sharedWithFragment)
                    .show(scheduleFragment)
                    .commit();
        } else if (tabName.equals((getResources().getString(R.string.coreNavLabelsSettings)))) {
            fragmentManager.beginTransaction()
                    .hide(onOffFragment)
                    .hide(scheduleFragment)
                    .hide(chartFragment)
                    .hide(sharedWithFragment)
                    .show(settingsFragment)
                    .commit();
        } else if (tabName.equals(getResources().getString(R.string.coreNavLabelsStatistics))) {
            // The Statistics label is the one that brings up the chart.
            fragmentManager.beginTransaction()
                    .hide(onOffFragment)
                    .hide(settingsFragment)
                    .hide(scheduleFragment)
                    .hide(sharedWithFragment)
                    .show(chartFragment)
                    .commit();
        } else if (tabName.equals(getResources().getString(R.string.coreNavLabelsSharedWith))) {
            fragmentManager.beginTransaction()
                    .hide(onOffFragment)
                    .hide(settingsFragment)
                    .hide(scheduleFragment)
                    .hide(chartFragment)
                    .show(sharedWithFragment)
                    .commit();
        }
    }

    /**
     * On/off controls refresh whenever they exist; the schedule refreshes only while it is the
     * visible tab.
     */
    @Override
    public void refreshControlsState() {
        if(getOnOffControlsFragment() != null) {
            getOnOffControlsFragment().refreshControlsState();
        }

        if(getScheduleFragment() != null && !getScheduleFragment().isHidden()) {
            getScheduleFragment().refreshControlsState();
        }
    }
}
