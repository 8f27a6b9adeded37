package com.SyneDor.SyneDor.managedevice.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class BaseRelayFragment extends Fragment {

    // The device and relay the screen shows; the subclasses set them (setIds, setVariables).
    protected int deviceId;
    protected int relayId;

    // A fragment that the framework recreates with its no-argument constructor gets them back
    // from the state saved below.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            deviceId = savedInstanceState.getInt("deviceId");
            relayId = savedInstanceState.getInt("relayId");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("deviceId", deviceId);
        outState.putInt("relayId", relayId);
    }
}
