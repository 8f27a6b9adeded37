/*
 * Immutable result of a setup attempt: a success flag and a serial number, both fixed at
 * construction and only read back.
 */
package com.SyneDor.SyneDor.smartconfig.models;

public class SmartConfigResult {

	private final boolean success;
	private final String serialNumber;

	public SmartConfigResult(boolean success, String serialNumber) {
		this.success = success;
		this.serialNumber = serialNumber;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

}
