/*
 * Command body with a mode string; the one-argument constructor leaves relay at its default 0.
 */
package com.SyneDor.SyneDor.retrofit.commands;

public class ModePostBody {

    private int relay;
    private final String mode;

    public ModePostBody(String mode) {
        this.mode = mode;
    }

    public ModePostBody(int relay,String mode) {
        this.relay = relay;
        this.mode = mode;
    }
}
