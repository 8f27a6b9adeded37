package com.SyneDor.SyneDor.managedevice.fragments;

import androidx.fragment.app.Fragment;

public class BaseRelayFragment extends Fragment {

    // The device and relay the screen shows; the subclasses set them (setIds, setVariables).
    protected int deviceId;
    protected int relayId;
}
