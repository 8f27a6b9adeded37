/*
 * Immutable command body carrying a relay number, a mode string and a manual set point, all fixed
 * at construction.
 */
package com.SyneDor.SyneDor.retrofit.commands;

public class ManualSetPointPostBody {

    private final int relay;
    private final String mode;
    private final float manual_set_point;

    public ManualSetPointPostBody(int relay, String mode, float manual_set_point) {
        this.relay = relay;
        this.mode = mode;
        this.manual_set_point = manual_set_point;
    }
}
