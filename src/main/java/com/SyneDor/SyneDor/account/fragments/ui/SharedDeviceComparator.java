package com.SyneDor.SyneDor.account.fragments.ui;

import java.util.Comparator;

/**
 * Orders devices by serial number with String.compareTo. In a TreeSet, equal serials count as the
 * same element.
 */
public class SharedDeviceComparator implements Comparator<SharedDevice> {
    @Override
    public int compare(SharedDevice o1, SharedDevice o2) {
        return o1.getSerialNumber().compareTo(o2.getSerialNumber());
    }
}
