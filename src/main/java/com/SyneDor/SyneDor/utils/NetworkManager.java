/*
 * Reads the SSID and BSSID of the current Wi-Fi connection and wraps them in a RouterInfo; quotes
 * around the SSID are removed later, by RouterInfo.getSsid.
 */
package com.SyneDor.SyneDor.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.SyneDor.SyneDor.smartconfig.models.RouterInfo;

public class NetworkManager {

	public static RouterInfo getRouterInfo(Context context) {
		// The application context is used to obtain the Wi-Fi service.
		WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		return new RouterInfo(wifiInfo.getSSID(), wifiInfo.getBSSID());
	}
}
