/*
 * Command request body holding a relay number and a boost time; getBoostTime reads the time back.
 */
package com.SyneDor.SyneDor.retrofit.commands;

public class BoostTimeBody {

    int relay;
    private final int boost_time;

    public BoostTimeBody(int relay,int boost_time) {
        this.relay = relay;
        this.boost_time = boost_time;
    }

    public int getBoostTime() {
        return boost_time;
    }

}
