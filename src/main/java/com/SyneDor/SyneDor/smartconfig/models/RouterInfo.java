/*
 * Immutable pair of Wi-Fi SSID and BSSID; getSsid strips every double quote, so "\"Home\"" becomes
 * Home.
 */
package com.SyneDor.SyneDor.smartconfig.models;

public class RouterInfo {

	private final String ssid;
	private final String bssid;

	public RouterInfo(String ssid, String bssid) {
		this.ssid = ssid;
		this.bssid = bssid;
	}

	public String getSsid() {
		return ssid.replace("\"","");
	}

	public String getBssid() {
		return bssid;
	}

}
