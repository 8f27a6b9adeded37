/*
 * Command body pairing a relay number with a pulse flag taken from the constructor's state
 * argument.
 */
package com.SyneDor.SyneDor.retrofit.commands;

public class PulsePostBody {

    private final int relay;
    private final boolean pulse;
    private String state;

    public PulsePostBody(int relay,boolean state) {
        this.relay = relay;
        pulse = state;
    }
}
