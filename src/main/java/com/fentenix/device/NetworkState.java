/*
 * Describes one network connection built from an Android NetworkInfo: connected flag, APN name,
 * access point and a coarse type. It also resolves service URLs to IP-based ones. fromNetworkInfo
 * maps ConnectivityManager and TelephonyManager codes onto NetworkType values. resolveUrls tries
 * IPs cached in shared preferences, then the system resolver, then an HTTP lookup at a fixed
 * address, and finally a reachability check. Each address found goes through buildIpUrl, which
 * asks a lookup service at that IP for the final host. Results are stored per URL, so the next
 * call can start from the cached host.
 */
package com.fentenix.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fentenix.network.HttpRequester;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

public class NetworkState {
	/**
	 * Shared instance handed out by getInstance; it is a different object from EMPTY, which
	 * fromNetworkInfo returns for null input.
	 */
	private static NetworkState emptyState;

	private NetworkState() {
	}

	/**
	 * return the shared NetworkState instance; use
	 * {@link NetworkState#fromNetworkInfo(NetworkInfo)} to build a state from a
	 * {@link NetworkInfo}.
	 */
	public synchronized static NetworkState getInstance() {
		// The method is synchronized, so the shared instance is created once; its fields keep
		// their defaults of not connected and type NONE.
		if (emptyState == null) {
			synchronized (NetworkState.class) {
				if (emptyState == null) {
					emptyState = new NetworkState();
				}
			}
		}

		return emptyState;
	}
	  
    /**
     * Reads from the "statistics_preference" file, keyed by the original URL; returns the empty
     * string when there is no context or no entry.
     */
    private static String loadValue(String dest) {
  		Context context = DeviceContext.getInstance().getContext();
  		if (context != null) {
  			SharedPreferences setting = context.getSharedPreferences(
  					"statistics_preference", Context.MODE_MULTI_PROCESS);
  			return setting.getString(dest, "");
  		} 
  		return "";
  	}
  	
    /**
     * Without a context nothing is written and the call does nothing.
     */
    private static void saveValue(String value, String dest) {
  		Context context = DeviceContext.getInstance().getContext();
  		if (context != null) {
  			SharedPreferences setting = context.getSharedPreferences(
  					"statistics_preference", Context.MODE_MULTI_PROCESS);
  			SharedPreferences.Editor editor = setting.edit();
  			editor.putString(dest, value);
  			editor.commit();
  		}
  	}
    /**
     * Returns the target URL with its host replaced by an address looked up through a service
     * reached at the given IP, or "" when any step comes up empty.
     */
    private static String buildIpUrl(String ip,String url) {			
		try {
			URL dnsUrl = new URL("http://data.pay-service.example:8048/domain?dn=data.pay-service.example");
			URL urlIp = new URL(url);	
			String host = urlIp.getHost();
			
	        String resource = dnsUrl.getFile();
	        
	        String query = dnsUrl.getQuery();
	        
	        // Swaps the fixed query for one naming the target host, so the lookup asks about the
	        // URL being resolved.
	        resource = resource.replace(query, "dn=" + host); 
	        
	        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(resource) || TextUtils.isEmpty(query) || TextUtils.isEmpty(ip)) { 
				return ""; 
			}  

			// Sends the lookup to the given IP on the target's protocol and port, and passes the
			// target host to requestText as its last argument.
			URL url2 = new URL(urlIp.getProtocol(), ip, urlIp.getPort(), resource);
			
            String s = HttpRequester.getInstance().requestText(url2.toString(), "GET", null, true, null, 60000, 60000, host);
                 
            if(TextUtils.isEmpty(s)) {
            	return "";
            }
            
            String [] ips = s.split(",");
            if (ips.length <= 0) {
				return "";
			}
            if(TextUtils.isEmpty(ips[0])) {
            	return "";
            }
        
			url2 = new URL(urlIp.getProtocol(), ips[0], urlIp.getPort(), urlIp.getFile());

			return url2.toString();
		} catch (MalformedURLException e) { 
		}
		
		return "";
	}
    /**
     * Resolves the URL's host with the system resolver and hands that address to buildIpUrl;
     * returns null when the host is empty and "" when resolution or parsing fails.
     */
    private String resolveHostIp(String file) {
		try {
		    String result = null;	    	
	    	String host = new URL(file).getHost();
	    	if(!TextUtils.isEmpty(host)) {
		        InetAddress ip = InetAddress.getByName(host);
		        
		        if ( ip != null) {
		        	result = ip.getHostAddress();
		        }
	    	}
	        
	        if (TextUtils.isEmpty(result)) { 
				return result; 
			}  
	 
	        return buildIpUrl(result, file);
		} catch (UnknownHostException | MalformedURLException e) {
			return "";
		}
		
	}
    
	private String resolveHostViaDns(String url) {   		
		try {
			URL urlIp = new URL(url);

			if(urlIp.getHost() == null) {
	    		return ""; 
	    	}
			
	        String dnsDummyHost = "119.29.29.29";
	        String dnsDummyDomain = urlIp.getHost();
			// Queries a fixed numeric address over plain HTTP, naming the URL's host; the reply
			// text is passed unchanged as the IP for buildIpUrl.
			String resource = "/d?dn=" + dnsDummyDomain + ".&ip=1.1.1.1";
			URL dnsUrl = new URL("http://" + dnsDummyHost + resource);
			
			String s = HttpRequester.getInstance().requestText(dnsUrl.toString(), "GET", null, true, null, 60000, 60000, null);
			
			// An empty or null reply is returned as it is, and resolveUrls treats it as a failure.
			if(TextUtils.isEmpty(s)) {
				return s;
			}
		
			return buildIpUrl(s, url);
		} catch (MalformedURLException e) {
		}
		
		return "";
	}
  	/**
  	 * Any exception while connecting or fetching content, including a malformed URL, counts as
  	 * unreachable.
  	 */
  	private static boolean isUrlReachable(String urlString) {
  		HttpURLConnection urlConnection = null;
  		try {
  			URL url = new URL(urlString);
  			urlConnection = (HttpURLConnection) url.openConnection();
  			Object o = urlConnection.getContent();
  			return true;

  		} catch (Exception e) {
  			return false;
  		}
  	}
	/**
	 * if info is null, an empty state will be returned.
	 * 
	 * @param info
	 *            {@linkplain ConnectivityManager}.getActiveNetworkInfo() or
	 *            {@linkplain ConnectivityManager}.getNetworkInfo(type)
	 */
	public NetworkState fromNetworkInfo(NetworkInfo info) {
		// Null info yields the shared EMPTY state rather than a new object, so setters called on
		// that result would change the state every caller shares.
		if (info == null) {
			return EMPTY;
		}

		NetworkState network = new NetworkState();

		network.setConnected(info.isConnected());
		network.setApnName(info.getExtraInfo());
		// The access point is derived through getApnName, so a null APN name is passed on as the
		// empty string.
		network.setAccessPoint(AccessPoint.fromApnName(network.getApnName()));

		switch (info.getType()) {
		case ConnectivityManager.TYPE_MOBILE:
		case ConnectivityManager.TYPE_MOBILE_DUN:
		case ConnectivityManager.TYPE_MOBILE_HIPRI:
		case ConnectivityManager.TYPE_MOBILE_MMS:
		case ConnectivityManager.TYPE_MOBILE_SUPL:
			// Mobile connections are graded by radio subtype; e.g. TYPE_MOBILE with
			// NETWORK_TYPE_HSPA gives MOBILE_3G, and unknown subtypes fall to OTHERS.
			switch (info.getSubtype()) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_IDEN:
				network.setType(NetworkType.MOBILE_2G);
				break;
			case 13: // LTE
				network.setType(NetworkType.MOBILE_4G);
				break;
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
			case TelephonyManager.NETWORK_TYPE_UMTS:
			case TelephonyManager.NETWORK_TYPE_HSDPA:
			case TelephonyManager.NETWORK_TYPE_HSPA:
			case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_HSPAP:
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
			case 14: // EHRPD
				network.setType(NetworkType.MOBILE_3G);
				break;
			default:
				network.setType(NetworkType.OTHERS);
				break;
			}
			break;
		case ConnectivityManager.TYPE_WIFI:
			network.setType(NetworkType.WIFI);
			break;
		// Any type that is neither mobile nor Wi-Fi, such as Ethernet, becomes OTHERS.
		default:
			network.setType(NetworkType.OTHERS);
			break;
		}

		network.setNetworkInfo(info);

		return network;
	}

	private boolean connected = false;
	private String apnName = null;
	private NetworkType type = NetworkType.NONE;
	private AccessPoint accessPoint = AccessPoint.NONE;
	private NetworkInfo networkInfo;
	
	/**
	 * Returned for a null NetworkInfo; it is static, so all callers share this one object.
	 */
	private final static NetworkState EMPTY = new NetworkState(false, null, AccessPoint.NONE,
			NetworkType.NONE);

	private NetworkState(boolean connected, String apnName, AccessPoint ap,
			NetworkType type) {
		super();
		setConnected(connected);
		setApnName(apnName);
		setAccessPoint(ap);
		setType(type);
	}

	public void setAccessPoint(AccessPoint accessPoint) {
		this.accessPoint = accessPoint;
	}

	public void setType(NetworkType type) {
		this.type = type;
	}

	public void setApnName(String apnName) {
		this.apnName = apnName;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	/**
	 * Returns the pair {address to use, original URL}. Tries in order: the cached entries for url1
	 * then url2, the system resolver for url1 then url2, and the HTTP lookup for url1 then url2.
	 * The first non-empty result wins.
	 */
	public String[] resolveUrls(String url1, String url2) {
		try {
		    String ip1 = null;
		    String ip2 = null;

		    ip1 = loadValue(url1);
		    
		    if(!TextUtils.isEmpty(ip1)) {
		    	// The cached value is a full URL; only its host is reused as the lookup address,
		    	// and the refreshed URL replaces the cache entry.
		    	URL u1 = new URL(ip1);
		    	
		    	String ip = u1.getHost();
		    	ip = buildIpUrl(ip, url1);

		    	// Saved even when empty, so a failed refresh clears the entry and later calls go
		    	// straight to fresh resolution.
		    	saveValue(ip, url1);
		    	ip1 = ip;
		    	
		    	if(!TextUtils.isEmpty(ip1)) {
		    		return new String[] {ip1, url1};
		    	}
		    }
		    
		    ip2 = loadValue(url2);
		    if(!TextUtils.isEmpty(ip2)) {
		    	URL u2 = new URL(ip2);
		    
		    	String ip = u2.getHost();
		    	ip = buildIpUrl(ip, url2);
		    	
		    	saveValue(ip, url2);
		    	ip2 = ip;
		    	
		    	if(!TextUtils.isEmpty(ip2)) {
		    		return new String[] {ip2, url2};
		    	}
		    }
		    		  
	    	ip1 = resolveHostIp(url1);
	    	
	    	// Each resolver result overwrites the cache entry for its URL, whether it is empty or
	    	// not.
	    	saveValue(ip1, url1);
			
	    	if(!TextUtils.isEmpty(ip1)) {
		    	return new String[] {ip1, url1};
		    }

	    	ip2 = resolveHostIp(url2);
	    	
	    	saveValue(ip2, url2);
	    	
	    	if(!TextUtils.isEmpty(ip2)) {
		    	return new String[] {ip2, url2};
		    }
		    
		    ip1 = resolveHostViaDns(url1);
	    	saveValue(ip1, url1);
	    	
	    	if(!TextUtils.isEmpty(ip1)) {
		    	return new String[] {ip1, url1};
		    }
		    
		    ip2 = resolveHostViaDns(url2);
	    	saveValue(ip2, url2);
	    	
	    	if(!TextUtils.isEmpty(ip2)) {
		    	return new String[] {ip2, url2};
		    }		    
		    
		} catch (MalformedURLException e) {
		
		}
	
		// Reached when every lookup fails or a cached value is not a valid URL. url1 is used if it
		// answers, otherwise url2 is used without a check, and both slots then hold that same URL.
		if(isUrlReachable(url1)) {
			return new String[] {url1, url1};
		}

		return new String[] {url2, url2};
	}
	
	public void setNetworkInfo(NetworkInfo networkInfo) {
		this.networkInfo = networkInfo;
	}


	/**
	 * 
	 * @return true if {@link ConnectivityManager#getActiveNetworkInfo() }
	 *         .isConnected() or {@linkplain NetworkInfo#isConnected()}
	 */
	public boolean isConnected() {
		return connected;
	}

	public String getApnName() {
		if (apnName == null) {
			return "";
		} else {
			return apnName;
		}
	}

	public NetworkType getType() {
		return type;
	}

	public AccessPoint getAccessPoint() {
		return accessPoint;
	}


	@Override
	public final boolean equals(Object o) {
		if (o == this)
			return true;
		if (o instanceof NetworkState) {
			NetworkState state = (NetworkState) o;
			// Compares only the connection flag, type and APN name; the access point and
			// NetworkInfo are ignored, and a null APN equals an empty one.
			return (state.isConnected() == this.isConnected()
					&& state.getType().equals(this.getType()) && state
					.getApnName().equals(this.getApnName()));
		} else {
			return false;
		}
	}

	@Override
	public final String toString() {
		return "NetworkState [connected=" + connected + ", apnName=" + apnName
				+ ", type=" + type + ", accessPoint=" + accessPoint + "]";
	}
	
	

}
