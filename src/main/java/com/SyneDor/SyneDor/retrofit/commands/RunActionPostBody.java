/*
 * Command body pairing a relay number with a run_action flag set from the constructor's state
 * argument.
 */
package com.SyneDor.SyneDor.retrofit.commands;

public class RunActionPostBody {

    private final int relay;
    private final boolean run_action;
    private String state;

    public RunActionPostBody(int relay, boolean state) {
        this.relay = relay;
        run_action = state;
    }
}
