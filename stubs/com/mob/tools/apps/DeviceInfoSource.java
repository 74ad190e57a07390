package com.mob.tools.apps;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

/**
 * Stand-in for MobSDK's DeviceInfoSource: the device facts DeviceInfoProvider answers.
 */
public interface DeviceInfoSource {

    String getMacAddress();

    String getImei(int slotId);

    String getBssid();

    String getSystemProperty(String key);

    String getSystemPropertyOrDefault(String key, String def);

    Enumeration<NetworkInterface> getNetworkInterfaces();

    List<ResolveInfo> queryIntentActivities(Intent intent, int flags);

    ResolveInfo resolveActivity(Intent intent, int flags);

    Object getPackageInfo(String pkg, int flags) throws Throwable;

    void requestLocationUpdates(String provider, long minTime, float minDistance, Object listener);

    Object getServiceInfo(String serviceId);

    int getPhoneType();

    int getNetworkType();

    Enumeration<InetAddress> getInetAddresses(NetworkInterface networkInterface);

    ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException;

    ApplicationInfo getOwnApplicationInfo();
}
