/*
 * Request body pairing a relay number with a boost set point for the device command endpoint.
 */
package com.SyneDor.SyneDor.retrofit.commands;

public class BoostSetPointPostBody {

    private final int relay;
    private final float boost_set_point;

    public BoostSetPointPostBody(int relay, float boost_set_point) {
        this.relay = relay;
        this.boost_set_point = boost_set_point;
    }
}
