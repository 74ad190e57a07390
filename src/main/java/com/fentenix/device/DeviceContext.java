/*
 * Process-wide holder of the application Context that answers device, network and location queries
 * for the rest of the package. init or setContext must run first, because nearly every lookup goes
 * through the stored context. Without it a lookup returns null, zero or an empty string, or fails
 * inside its own try. Hardware and build values are read once and cached in fields, so later calls
 * return the first answer even if the device changes. Network answers come from NetworkMonitor,
 * the MAC address from WifiAddress, and getDeviceHash combines several identifiers into one hashed
 * value.
 */
package com.fentenix.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.fentenix.device.util.HashUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

public final class DeviceContext {
	private static DeviceContext instance;
	private String logTag = "Global";
	private Context context;
	private boolean debugMode = false;
	/**
	 * Null until init runs, and replaced by a new random value each time init is called.
	 */
	private String uuid = null;
	private String uniqueId;
	private String model;
	private String manufacturer;
	private String osVersion;
	private String screenResolution;
	private String deviceId;
	private String wlanIp;
	private String cpuInfo;
	private JSONObject diskSpaceInfo;
	/**
	 * Set only by init; calling setContext alone leaves it false.
	 */
	private boolean initialized = false;
	/**
	 * Last location read while both permissions were granted; it is kept when a later read is
	 * skipped or fails.
	 */
	private Location lastLocation;

	/**
	 * get global static instance.
	 */
	public synchronized static DeviceContext getInstance() {
		// The method itself is synchronized, so concurrent first calls cannot build two instances.
		if(instance == null) {
			synchronized (DeviceContext.class) {
				if(instance == null) {
					instance = new DeviceContext();
				}
			}
		}
		
		return instance;
	}
	
	/**
	 * Returns the last known location when both location permissions are granted;
	 * otherwise the previously obtained location.
	 */
	public Location getLocation() {
		boolean hasFinePermission = false;
		boolean hasCoarsePermission = false;

		try {
			PackageManager pm = context.getPackageManager();
			hasFinePermission = pm.checkPermission(
					android.Manifest.permission.ACCESS_FINE_LOCATION,
					getPackageName()) == PackageManager.PERMISSION_GRANTED;
			hasCoarsePermission = pm.checkPermission(
					android.Manifest.permission.ACCESS_COARSE_LOCATION,
					getPackageName()) == PackageManager.PERMISSION_GRANTED;
			// Fine and coarse permission must both be granted; with either one missing, the
			// earlier value, possibly null, is returned.
			if (hasFinePermission && hasCoarsePermission) {
				LocationManager locationmanager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
				// Picks the best enabled provider (second argument true) for an empty Criteria;
				// any failure, such as no provider, is swallowed and the previous location is
				// kept.
				String provider = locationmanager.getBestProvider(
						new Criteria(), true);
				lastLocation = locationmanager.getLastKnownLocation(provider);
			}
		} catch (Exception ignore) {
		}

		return lastLocation;
	}

	/**
	 * @return the system service, or null if context is not initialized.
	 * @see android.content.Context#getSystemService(String)
	 */
	public Object getSystemService(String name) {
		if (context != null) {
			return context.getSystemService(name);
		} else {
			return null;
		}
	}
	
	public void init(Context context) {
		setContext(context);
		initialized = true;
		// A fresh UUID is made on every init, so getUuid differs between processes and between
		// repeated init calls.
		uuid = UUID.randomUUID().toString();
	}
	
	/**
	 * @return the context, or null if context is not initialized.
	 */
	public Context getContext() {
		if (context == null) {
			Log.e(logTag, "Global's Context is NULL");
		}
		return context;
	}

	public void setContext(Context context) {
		// Keeps the application context rather than the one passed in, so a short-lived component
		// is not held by this singleton; a null argument throws here before any field changes.
		this.context = context.getApplicationContext();

		try {
			// Debug mode follows the FLAG_DEBUGGABLE bit of the app's ApplicationInfo; any failure
			// reading it means not debug.
			debugMode = (this.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
			if (debugMode)
				Log.w("Global", "HEY MAN!! DEBUG is ON");
		} catch (Exception e) {
			debugMode = false;
		}

	}

	public void saveSoftListTime() {
		if (context != null) {
			SharedPreferences.Editor editor = null;
			SharedPreferences setting = null;
			setting = context.getSharedPreferences(
					"statistics_soft_list_time", Context.MODE_MULTI_PROCESS);
			editor = setting.edit();
			editor.putLong("statistics_soft_list_time",
					System.currentTimeMillis());
			editor.commit();
		}
	}

	public long getSoftListTime() {
		if (context != null) {
			SharedPreferences setting = null;
			setting = context.getSharedPreferences(
					"statistics_soft_list_time", Context.MODE_MULTI_PROCESS);
			// Returns 0 when no time was ever saved, the same value as when there is no context.
			return Long.valueOf(setting.getLong("statistics_soft_list_time", 0));
		} else {
			return 0L;
		}
	}

	public Looper getMainLooper() {
		if (context != null) {
			return context.getMainLooper();
		} else {
			return null;
		}
	}

	public String getPackageName() {
		if (context != null) {
			return context.getPackageName();
		} else {
			return null;
		}
	}
	
	public File getFilesDir() {
		if (context != null) {
			return context.getFilesDir();
		} else {
			return null;
		}
	}
	public String getUuid() {
		return uuid;
	}
	

	public boolean isInitialized() {
		return initialized;
	}
	public String getImei() {
		// After the first lookup the value is cached. A null device id is not cached, so the
		// lookup repeats, while an exception caches "N/A".
		if (deviceId != null) {
			return deviceId;
		}
		try {
			TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			deviceId = tm.getDeviceId();
		} catch (Exception e2) {
			deviceId = "N/A";
		}
		return deviceId;
	}
	
	/**
	 * get ip of WLan
	 * @return if Error then return null
	 */
	public String getWlanIp() {
		
		// Only a found address is cached; a miss returns null and the interfaces are scanned again
		// on the next call.
		if (wlanIp != null) {
			return wlanIp;
		}
		
		try {
			String searchingName = "wlan0";
			
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface intf : interfaces) {
				if (intf.getDisplayName().equals(searchingName)) {
					List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
					for (InetAddress addr : addrs) {
						if (addr instanceof Inet4Address) {
							return wlanIp = addr.getHostAddress();
						}
					}
				}
			}
		} catch (SocketException e) {
			Log.e(logTag, "getHardwareAddress fail");
		}
		
		return null;
	}
	
	/**
	 * it will return {@link WifiAddress#getMacAddress2()} if network is Wifi; otherwise it will return {@link DeviceContext#getWlanIp()}.
	 * It will return empty string(""), if network is unknown. 
	 */
	public String getNetworkAddress() {
		String addr = "";
		// With no network the result is the empty string; otherwise getWlanIp or getMacAddress2
		// may still return null.
		if (NetworkMonitor.isNetworkAvailable()) {
			if (!NetworkMonitor.isWifi()) {
				addr = getWlanIp();
			} else {
				addr = WifiAddress.getMacAddress2();
			}
		}
		return addr;
	}
	public String getScreenSize() {
		if (screenResolution != null) {
			return screenResolution;
		}
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		// Joins width and height in pixels with "*", so 1080 by 1920 gives "1080*1920"; cached
		// after the first call.
		screenResolution = dm.widthPixels + "*" + dm.heightPixels;
		return screenResolution;
	}


	public String getDeviceInfoString() {
		return NetworkMonitor.getNetworkState().getType().getName();
	}
	
	public String getSubscriberId() {
		String ssId = NetworkMonitor.getApnName();
		// A null APN name becomes the empty string.
		return ssId == null?"":ssId;
	}

	public String getCpuInfo() {
		if (cpuInfo != null) {
			return cpuInfo;
		}
		String[] cpuInfo = { "", "" }; // 1-cpu型号 //2-cpu频率
		String[] arrayOfString;
		try {
			FileReader fr = new FileReader("/proc/cpuinfo");
			BufferedReader localBufferedReader = new BufferedReader(fr, 8192);
			arrayOfString = localBufferedReader.readLine().split("\\s+");
			// Starting at index 2 skips the label and the colon, and each token is followed by a
			// space; e.g. "Processor : ARMv7 rev 2 (v7l)" gives "ARMv7 rev 2 (v7l) ".
			for (int i = 2; i < arrayOfString.length; i++) {
				cpuInfo[0] = cpuInfo[0] + arrayOfString[i] + " ";
			}
			arrayOfString = localBufferedReader.readLine().split("\\s+");
			cpuInfo[1] += arrayOfString[2];
			localBufferedReader.close();
		} catch (IOException e) {
			Log.e(logTag, "getCpuInfo fail");
		}
		
		// After a read failure this stores the empty string, which is not null, so the file is not
		// read again.
		this.cpuInfo = cpuInfo[0];
		
		return this.cpuInfo;
	}

	public JSONObject getDiskSpaceInfo() {
		try {
			// Built once and cached, so later calls report the free space measured at the first
			// call.
			if(diskSpaceInfo != null) {
				return diskSpaceInfo;
			}
			
			diskSpaceInfo = new JSONObject();
			// External storage counts as 0 bytes when it is neither mounted nor mounted read-only.
			long savailsize = DiskUtil.getExternalStorageSpace() != null?DiskUtil.getExternalStorageSpace().getAvailableBytes():0;
			long iavailsize = DiskUtil.getAppFilesSpace().getAvailableBytes();
			diskSpaceInfo.put("external", savailsize);
			// Readers must look up these two key strings exactly as written here.
			diskSpaceInfo.put("innernal", iavailsize);
			
			return diskSpaceInfo;
		} catch (Exception e) {
			Log.e(logTag, "get disk space fail");
			return null;
		}
	}
	

	public String getModel() {
		if (model != null) {
			return model;
		}
		model = Build.MODEL;
		return model;
	}
	public String getManufacturer() {
		if (manufacturer != null) {
			return manufacturer;
		}
		manufacturer = Build.MANUFACTURER;
		return manufacturer;
	}
	public String getOsVersion(){
		if (osVersion != null) {
			return osVersion;
		}
		// Prefixes the release string, so release 9 gives "Android 9".
		osVersion = "Android " + Build.VERSION.RELEASE;
		return osVersion;
	}
	public String getBuildId() {
		return Build.DISPLAY;
	}
	public String getTimeZone() {
		TimeZone tz = TimeZone.getDefault();
		// Short display name of the default zone in its standard-time form, with daylight saving
		// ignored.
		return tz.getDisplayName(false, TimeZone.SHORT);
	}
	public String getDeviceHash() {
		if (uniqueId != null) {
			return uniqueId;
		}
		// Concatenates device id, Android ID and MAC before hashing; StringBuilder appends a null
		// part as the text "null", so a hash is still formed. Cached afterwards, so later changes
		// in those values do not alter it.
		StringBuilder id = new StringBuilder();
		id.append(getImei());
		id.append(getAndroidId());
		id.append(WifiAddress.getMacAddress2());
		uniqueId = HashUtil.hash(id.toString()); 
		return uniqueId;
	}
	public String getAndroidId() {
		String id = "";
		if (context != null) {
			 // Read through Settings.System; the result is empty when there is no context or no
			 // stored value.
			 id = Settings.System.getString(context.getContentResolver(),
					 Settings.System.ANDROID_ID);
			id = id == null?"":id;
		}
		return id;
	}
	public String getDeviceType() {
		// Large and extra-large screen layouts count as "pad"; smaller ones count as "phone".
		boolean isPad = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
		String deviceType ="phone";
		if(isPad) {
			deviceType ="pad";
		}
		return deviceType;
	}
	public GsmCellLocation getCellLocation2() {
		// Needs both location permissions, as getLocation does, but nothing is cached, so each
		// call queries afresh.
		boolean hasFinePermission = false;
		boolean hasCoarsePermission = false;
		GsmCellLocation glocation = null;

		try {
			PackageManager pm = context.getPackageManager();
			hasFinePermission = pm.checkPermission(
					android.Manifest.permission.ACCESS_FINE_LOCATION,
					getPackageName()) == PackageManager.PERMISSION_GRANTED;
			hasCoarsePermission = pm.checkPermission(
					android.Manifest.permission.ACCESS_COARSE_LOCATION,
					getPackageName()) == PackageManager.PERMISSION_GRANTED;
			
		//获取基站信息
			if (hasFinePermission && hasCoarsePermission) {
				TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
			
				// A non-GSM cell location fails this cast, and the catch then leaves the result
				// null.
				glocation = (GsmCellLocation)tm.getCellLocation();
				return glocation;
			}
		} catch (Exception ignore) {
		}
	

		return glocation;
	}
}
