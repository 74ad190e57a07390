/*
 * Reads the Wi-Fi BSSID and MAC address from WifiManager through the DeviceContext singleton and
 * keeps them in static volatile fields. The MAC is fetched once and then reused, and
 * getMacAddress2 reports "N/A", all-zero and all-FF values as null.
 */
package com.fentenix.device;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiAddress {
	private static volatile String macAddress;
	
	private static volatile String bssid;

	/**
	 * Returns the WifiInfo, or the caller's def object when there is no WifiManager or the info
	 * cannot be read.
	 */
	private static Object getWifiInfo(Object def) {
		WifiInfo info = null;
		WifiManager wifiMgr = (WifiManager) DeviceContext.getInstance().getSystemService(Context.WIFI_SERVICE);
		if (wifiMgr == null) {
			return def;
		}
		try {
			info = wifiMgr.getConnectionInfo();
		} catch (Exception e2) {
		}

		if (info == null) {
			return def;
		} else {
			return info;
		}
	}

	/**
	 * @return the BSSID of the current Wi-Fi connection, "N/A" if it is unknown,
	 *         or null if no Wi-Fi info is available.
	 */
	public static String getBssid() {
		synchronized (WifiAddress.class) {
			Object info = getWifiInfo("N/A");
			// The identity check works because both sides are the same interned string literal.
			if (info == "N/A")
				bssid = null;
			else {
				bssid = ((WifiInfo) info).getBSSID();
				if (bssid == null)
					bssid = "N/A";
			}
		}
		return bssid;
	}
	
	public static String getMacAddress2() {

		// Once a value is cached, this path returns it without taking the lock.
		if (macAddress != null) {
			if ("N/A".equals(macAddress)) {
				return null;
			 } else if ("00:00:00:00:00:00".equals(macAddress)) {
			 	return null;
			 } else if ("FF:FF:FF:FF:FF:FF".equalsIgnoreCase(macAddress)) {
			 	return null;
			 } else {
				return macAddress;
			} 
		}
			
		synchronized (WifiAddress.class) {
			// Checked again under the lock, so concurrent callers fetch only once.
			if (macAddress == null) {
				macAddress = fetchMacAddress();
			}
		}
		
		if ("N/A".equals(macAddress)) {
			return null;
		 } else if ("00:00:00:00:00:00".equals(macAddress)) {
		 	return null;
		 } else if ("FF:FF:FF:FF:FF:FF".equalsIgnoreCase(macAddress)) {
		 	return null;
		 }
		
		return macAddress;
	}
	
	public static String fetchMacAddress() {
		synchronized (WifiAddress.class) {
			Object info = getWifiInfo("N/A");
			// With no Wi-Fi info the field stays null, so the next getMacAddress2 call tries
			// again.
			if (info == "N/A")
				macAddress = null;
			else {
				macAddress = ((WifiInfo) info).getMacAddress();
				if (macAddress == null)
					macAddress = "N/A";
			}
		}
		return macAddress;
	}
}
