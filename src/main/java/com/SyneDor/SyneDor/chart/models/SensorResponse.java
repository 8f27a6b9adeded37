/*
 * Groups the temperature, state and humidity readings, each as an array of SensorsData. The class
 * has getters only, and each array stays null until it is assigned.
 */
package com.SyneDor.SyneDor.chart.models;

public class SensorResponse {
    private SensorsData[] temperatures;
    private SensorsData[] states;
    private SensorsData[] humidities;

    public SensorsData[] getTemperatures() {
        return temperatures;
    }

    public SensorsData[] getStates() {
        return states;
    }

    public SensorsData[] getHumidities() {
        return humidities;
    }
}
