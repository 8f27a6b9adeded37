/*
 * Hosts the five device tabs (thermostat controls, schedule, settings, chart and shared-with) as
 * child fragments stacked in the same R.id.controls_frame container, with only one shown at a
 * time. addChildFragments builds or rebinds each child for a given SmartDevice and then shows the
 * controls tab. switchFragments then toggles visibility by tab label. The child fields and
 * fragmentManager are inherited from TabsFragment. switchFragments hides and shows all five
 * fields, so addChildFragments must have assigned them before any tab switch.
 */
package com.SyneDor.SyneDor.managedevice.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.chart.fragments.ChartFragment;
import com.SyneDor.SyneDor.managedevice.fragments.ScheduleFragment;
import com.SyneDor.SyneDor.managedevice.fragments.SettingsFragment;
import com.SyneDor.SyneDor.managedevice.fragments.SharedWithFragment;
import com.SyneDor.SyneDor.managedevice.fragments.ThermostatFragment;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;

public class ThermostatTabsFragment extends TabsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tabs, container, false);
    }

    /**
     * Each child is first looked up by tag, so a fragment the child FragmentManager already holds
     * (for example one restored after recreation) is reused and rebound rather than added twice.
     * initialControlRelayType is not read here.
     */
    public void addChildFragments(@NonNull SmartDevice smartDevice, @NonNull String initialControlRelayType) {
        fragmentManager = getChildFragmentManager();
        Relay relay = smartDevice.getRelay();

        // The tag passed to findFragmentByTag must match the tag used in add below, or each call
        // would add another thermostat fragment to the frame.
        thermostatFragment = (ThermostatFragment) fragmentManager.findFragmentByTag("thermostatFragmentTag");
        if (thermostatFragment == null) {
            thermostatFragment = new ThermostatFragment(smartDevice.getId(), smartDevice.getRelayId());
            fragmentManager.beginTransaction()
                    .add(R.id.controls_frame, thermostatFragment, "thermostatFragmentTag")
                    .commit();
        } else {
            // An existing child only gets its device and relay ids replaced, then reloads itself
            // so its content follows the new ids.
            thermostatFragment.setIds(smartDevice.getId(), smartDevice.getRelayId());
            thermostatFragment.reload(fragmentManager);
        }

        scheduleFragment = (ScheduleFragment) fragmentManager.findFragmentByTag("scheduleFragment");
        if (scheduleFragment == null) {
            scheduleFragment = new ScheduleFragment(smartDevice.getId(), smartDevice.getRelayId());
            fragmentManager.beginTransaction()
                    .add(R.id.controls_frame, scheduleFragment, "scheduleFragment")
                    .commit();
        } else {
            scheduleFragment.setIds(smartDevice.getId(), smartDevice.getRelayId());
            scheduleFragment.reload(fragmentManager);
        }

        settingsFragment = (SettingsFragment) fragmentManager.findFragmentByTag("settingsFragment");
        if (settingsFragment == null) {
            // Settings is built from the whole SmartDevice rather than from ids, and an existing
            // instance is just handed the new device without a reload.
            settingsFragment = new SettingsFragment(smartDevice);
            fragmentManager.beginTransaction()
                    .add(R.id.controls_frame, settingsFragment, "settingsFragment")
                    .commit();
        } else {
            settingsFragment.setDevice(smartDevice);
        }

        chartFragment = (ChartFragment) fragmentManager.findFragmentByTag("chartFragment");
        if (chartFragment == null) {
            chartFragment = new ChartFragment(smartDevice.getId(), smartDevice.getRelayId());
            fragmentManager.beginTransaction()
                    .add(R.id.controls_frame, chartFragment, "chartFragment")
                    .commit();
        } else {
            chartFragment.setIds(smartDevice.getId(), smartDevice.getRelayId());
            chartFragment.reload(fragmentManager);
        }

        sharedWithFragment = (SharedWithFragment) fragmentManager.findFragmentByTag("sharedWithFragment");
        if (sharedWithFragment == null) {
            // Unlike the other tabs, sharing is keyed by the relay's device id, relay number and
            // type, taken from smartDevice.getRelay().
            sharedWithFragment = new SharedWithFragment(relay.getDeviceId(), relay.getRelayNumber(), relay.getType());
            fragmentManager.beginTransaction()
                    .add(R.id.controls_frame, sharedWithFragment, "sharedWithFragment")
                    .commit();
        } else {
            sharedWithFragment.setIds(relay.getDeviceId(), relay.getRelayNumber(), relay.getType());
            sharedWithFragment.reload(getChildFragmentManager());
        }

        // This runs right after the add transactions are committed. Those commits are queued in
        // order, so the hide/show transaction applies after the children have been added.
        switchFragments(getResources().getString(R.string.coreNavLabelsControls));

        selectControlsTabByDefault();
    }

    @Override
    public void switchFragments(@NonNull String controlRequested) {
        fragmentManager = getChildFragmentManager();
        // The request is matched against localized string resources, so callers must pass the
        // exact label text. A label that matches none of the five leaves every child's visibility
        // as it was.
        if (controlRequested.equals(getResources().getString(R.string.coreNavLabelsControls))) {
            // Each branch hides the four other children and shows one, so exactly one tab is
            // visible after any matched request.
            fragmentManager.beginTransaction()
                    .hide(settingsFragment)
                    .hide(scheduleFragment)
                    .hide(chartFragment)
                    .hide(sharedWithFragment)
                    .show(thermostatFragment)
                    .commit();
        } else if (controlRequested.equals(getResources().getString(R.string.coreNavLabelsSchedule))) {
            fragmentManager.beginTransaction()
                    .hide(thermostatFragment)
                    .hide(settingsFragment)
                    .hide(chartFragment)
                    .hide(sharedWithFragment)
                    .show(scheduleFragment)
                    .commit();
        } else if (controlRequested.equals(getResources().getString(R.string.coreNavLabelsSettings))) {
            fragmentManager.beginTransaction()
                    .hide(thermostatFragment)
                    .hide(scheduleFragment)
                    .hide(chartFragment)
                    .hide(sharedWithFragment)
                    .show(settingsFragment)
                    .commit();
        } else if (controlRequested.equals(getResources().getString(R.string.coreNavLabelsStatistics))) {
            fragmentManager.beginTransaction()
                    .hide(thermostatFragment)
                    .hide(settingsFragment)
                    .hide(scheduleFragment)
                    .hide(sharedWithFragment)
                    .show(chartFragment)
                    .commit();
        } else if (controlRequested.equals(getResources().getString(R.string.coreNavLabelsSharedWith))) {
            fragmentManager.beginTransaction()
                    .hide(thermostatFragment)
                    .hide(settingsFragment)
                    .hide(scheduleFragment)
                    .hide(chartFragment)
                    .show(sharedWithFragment)
                    .commit();
        }
    }

    @Override
    public void refreshControlsState() {
        // Refresh the thermostat controls, and the schedule only while it is visible
        if(getThermostatControlsFragment()!= null) {
            getThermostatControlsFragment().refreshSControlsState();
        }
        if(getScheduleFragment()!=null) {
            if(!getScheduleFragment().isHidden()) {
                getScheduleFragment().refreshControlsState();
            }
        }
    }

    /**
     * Detaching and then reattaching this fragment destroys and recreates its view, so
     * onCreateView runs again. ft is created first but committed second, so the detach is queued
     * before the attach.
     */
    public void reload(FragmentManager fragmentManager) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        fragmentManager.beginTransaction().detach(this).commit();
        ft.attach(this).commit();
    }
}
