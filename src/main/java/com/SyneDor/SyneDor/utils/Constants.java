/*
 * Shared string constants for circuit actions, device states and types, circuit modes, port ids,
 * humidistat options, display suffixes and per-day schedule view tags. Several values coincide
 * across groups, so a comparison by value cannot tell STATE_OFF from MODE_OFF or TYPE_HALL from
 * HALL.
 */
package com.SyneDor.SyneDor.utils;

public class Constants {

    //Circuit Actions
    public static final String ACTION_STATE = "STATE";
    public static final String ACTION_PULSE = "PULSE";

    public static final String DEVICE_NAME = "DEVICE_NAME";

    public static final String REMOTE = "REMOTE";
    public static final String DEVICE_PS_GATE_2 = "ps-gate-v2"; // PS-GATE-v2

    /**
     * Device state values; OFF is the same string as MODE_OFF below.
     */
    public static final String STATE_ON = "ON";
    public static final String STATE_OFF = "OFF";
    public static final String STATE_OPPENED = "OPENED";

    public static final String TYPE_CIRCUIT = "CIRCUIT";
    public static final String TYPE_HALL = "HALL";
    public static final String TYPE_THERMOSTAT= "THERMOSTAT";
    /**
     * The type value is HUMIDISTAT, not the same string as the HUMIDITY constant further down.
     */
    public static final String TYPE_HUMIDITY= "HUMIDISTAT";
    public static final String TYPE_GARAGE = "GARAGE";
    public static final String TYPE_PLUG = "PLUG";
    public static final String TYPE_ON_OFF = "ON-OFF";




    // Circuit Modes
    public static final String MODE_OFF = "OFF";
    public static final String MODE_MANUAL = "MANUAL";
    public static final String MODE_SCHEDULE = "SCHEDULE";
    public static final String MODE_BOOST = "BOOST";

    // PortId
    public static final String HALL = "HALL";
    /**
     * Port ids; HALL has the same value as TYPE_HALL.
     */
    public static final String ONBOARD = "ONBOARD";
    public static final String RELAY = "RELAY";


    // CONSTANT FOR CIRCUIT TYPE
    public static final String TEMPERATURE = "TEMPERATURE";
    /**
     * Circuit-type values, separate from the TYPE_ device values above.
     */
    public static final String HUMIDITY = "HUMIDITY";


    // CONTANT FOR HUMIDSTAT OPTIONS
    public static final String HEATING = "HEATING";
    public static final String COOLING = "COOLING";
    public static final String HUMIDIFYING  = "HUMIDIFYING";
    public static final String DRYING = "DRYING";


    /**
     * A leading space, then the degree sign and C, so the suffix sits apart from the number before
     * it.
     */
    public static final String CELZII_UNICODE = " \u00B0C";
    /**
     * Same leading-space layout as the Celsius suffix.
     */
    public static final String PERCENTAGE_UNICODE = " %";
    public static final String ZERO_BOOST_TIME = "";

    public static final String ASTERISK = "*";

    //Views tag for  schedule days
    public static final String  fragmentSundayTag="sunday";
    public static final String fragmentMondayTag = "monday";
    public static final String fragmentTuesdayTag ="tuesday";
    public static final String fragmentWednesdayTag = "wednesday";
    public static final String fragmentThursdayTag ="thursday";
    public static final String fragmentFridayTag = "friday";
    public static final String fragmentSaturdayTag = "saturday";

}
