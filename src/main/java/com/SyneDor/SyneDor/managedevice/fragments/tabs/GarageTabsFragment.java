/*
 * Hosts the tabs of a garage device (controls, schedule, settings, history and shared-with) as
 * child fragments placed in the same controls_frame and switched by hiding and showing them.
 * addChildFragments looks each child up by tag: it reuses and retargets one that exists, or
 * creates and adds a new one, then shows the Controls tab. switchFragments makes exactly one child
 * visible per recognised tab label. The fragment fields and fragmentManager are inherited, so
 * switchFragments and refreshControlsState rely on addChildFragments having run first.
 */
package com.SyneDor.SyneDor.managedevice.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.managedevice.fragments.GarageFragment;
import com.SyneDor.SyneDor.managedevice.fragments.HistoryFragment;
import com.SyneDor.SyneDor.managedevice.fragments.ScheduleFragment;
import com.SyneDor.SyneDor.managedevice.fragments.SettingsFragment;
import com.SyneDor.SyneDor.managedevice.fragments.SharedWithFragment;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;

public class GarageTabsFragment extends TabsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_tabs, container, false);
    }

    /**
     * Passes the hidden state on only to the garage controls child, not to the other tabs.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if(garageFragment != null) {
            garageFragment.onHiddenChanged(hidden);
        }
    }

    public void addChildFragments(SmartDevice device, String controlsFragmentType) {
        // The child manager keeps the tab fragments nested in this fragment's lifecycle.
        fragmentManager = getChildFragmentManager();

        // Looking children up by tag lets repeated calls, such as for a different device, reuse
        // existing instances instead of adding duplicates.
        garageFragment = (GarageFragment) fragmentManager.findFragmentByTag("garageControlsFragment");
        if (garageFragment == null) {
            garageFragment = new GarageFragment(
                    device.getId(),
                    device.getRelayId(),
                    device.getType());

            // commit only schedules the add; the hide and show transaction from switchFragments is
            // committed later and runs after it.
            fragmentManager.beginTransaction()
                    .add(R.id.controls_frame, garageFragment, "garageControlsFragment").commit();
        } else {
            garageFragment.setIds(
                    device.getId(),
                    device.getRelayId(),
                    device.getType());
            // Existing controls are retargeted with setIds and then detached and reattached so
            // their views rebuild for the new device.
            garageFragment.reload(fragmentManager);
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
            // Settings receives the new device object but is not reloaded, unlike the other tabs.
            settingsFragment.setDevice(device);
        }

        historyFragment = (HistoryFragment) fragmentManager.findFragmentByTag("historyFragment");
        if (historyFragment == null) {
            historyFragment = new HistoryFragment(device.getRelay());
            fragmentManager.beginTransaction().add(R.id.controls_frame, historyFragment, "historyFragment").commit();
        } else {
            historyFragment.setVariables(device.getRelay());
            // getChildFragmentManager returns the same manager stored in fragmentManager above.
            historyFragment.reload(getChildFragmentManager());
        }

        sharedWithFragment = (SharedWithFragment) fragmentManager.findFragmentByTag("sharedWithFragment");
        if (sharedWithFragment == null) {
            // The shared-with tab gets the relay type, although its onViewCreated replaces that
            // with the type stored in Realm.
            sharedWithFragment = new SharedWithFragment(
                    device.getId(), device.getRelayId(), device.getRelayType());
            fragmentManager.beginTransaction()
                    .add(R.id.controls_frame, sharedWithFragment, "sharedWithFragment").commit();
        } else {
            sharedWithFragment.setIds(
                    device.getId(), device.getRelayId(), device.getRelayType());
            sharedWithFragment.reload(getChildFragmentManager());
        }

        // Every call ends on the Controls tab, whether the children were just created or reused.
        switchFragments(getResources().getString(R.string.coreNavLabelsControls));
        selectControlsTabByDefault();
    }

    /**
     * Each branch hides the other four children and shows one. Labels are compared with the
     * localized resource strings, so tabName must be that exact text; an unmatched label changes
     * nothing.
     */
    @Override
    public void switchFragments(String tabName) {
        if (tabName.equals(getResources().getString(R.string.coreNavLabelsControls))) {
            fragmentManager.beginTransaction()
                    .hide(settingsFragment)
                    .hide(historyFragment)
                    .hide(sharedWithFragment)
                    .hide(scheduleFragment)
                    .show(garageFragment)
                    .commit();
        } else if (tabName.equals((getResources().getString(R.string.coreNavLabelsSettings)))) {
            fragmentManager.beginTransaction()
                    .hide(garageFragment)
                    .hide(historyFragment)
                    .hide(sharedWithFragment)
                    .hide(scheduleFragment)
                    .show(settingsFragment)
                    .commit();
        } else if (tabName.equals((getResources().getString(R.string.coreNavLabelsHistory)))) {
            fragmentManager.beginTransaction()
                    .hide(garageFragment)
                    .hide(settingsFragment)
                    .hide(sharedWithFragment)
                    .hide(scheduleFragment)
                    .show(historyFragment)
                    .commit();
        } else if (tabName.equals((getResources().getString(R.string.coreNavLabelsSharedWith)))) {
            fragmentManager.beginTransaction()
                    .hide(garageFragment)
                    .hide(settingsFragment)
                    .hide(historyFragment)
                    .hide(scheduleFragment)
                    .show(sharedWithFragment)
                    .commit();
        } else if (tabName.equals((getResources().getString(R.string.coreNavLabelsSchedule)))) {
            // The order of hide and show calls differs here, but the result matches the other
            // branches: only the schedule is visible.
            fragmentManager.beginTransaction()
                    .hide(garageFragment)
                    .hide(settingsFragment)
                    .hide(historyFragment)
                    .show(scheduleFragment)
                    .hide(sharedWithFragment)
                    .commit();
        }
    }

    /**
     * Garage controls refresh whenever they exist; the schedule refreshes only while it is the
     * visible tab.
     */
    @Override
    public void refreshControlsState() {
        if (getGarageControlsFragment() != null) {
            getGarageControlsFragment().refreshControlsState();
        }

        if(getScheduleFragment() != null && !getScheduleFragment().isHidden()) {
            getScheduleFragment().refreshControlsState();
        }
    }
}
