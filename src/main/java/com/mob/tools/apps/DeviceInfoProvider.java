/*
 * Wraps Android platform lookups for device, network, package and location data behind the
 * DeviceInfoSource interface, reaching most platform methods by reflection with names produced by
 * StringDecoder.decode. Almost every public method catches Throwable, logs it through MobLog and
 * returns null, an empty string or -1 instead of throwing; getPackageInfo and getApplicationInfo
 * can throw. Several identifier getters first require an SDK level below Q and a PolicyManager
 * permission, then lazily store one system-service object in the shared service field. Lookups of
 * this app's own package go through getOrLoad, which keeps results and load counts in three
 * concurrent maps so repeated calls reuse one load.
 */
package com.mob.tools.apps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Looper;

import com.mob.commons.StringDecoder;
import com.mob.commons.device.LooperHolder;
import com.mob.tools.MobLog;
import com.mob.tools.utils.AccessChecker;
import com.mob.tools.utils.ReflectHelper;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One instance holds a single Context; the lazily filled service and packageManager fields are set
 * without locking, so concurrent first calls may each assign them.
 */
public class DeviceInfoProvider implements DeviceInfoSource {
	private PackageManager packageManager;
	/**
	 * Shared by getMacAddress, getImei, getBssid, getPhoneType and getNetworkType; whichever runs
	 * first stores its service object, and later callers reuse that object instead of fetching
	 * their own decoded name.
	 */
	private Object service;
	private String packageName;
	private Context context;
	/**
	 * Maps a cache key to the last non-null loaded value; null results are never stored here.
	 */
	private ConcurrentHashMap<String, Object> cache;
	/**
	 * Counts completed loads per key, including loads that returned null; a load that throws is
	 * not counted.
	 */
	private ConcurrentHashMap<String, Integer> counts;
	/**
	 * Absolute expiry time in milliseconds per key, written only when the loader's ttl is
	 * positive.
	 */
	private ConcurrentHashMap<String, Long> expireTimes;

	public DeviceInfoProvider(Context context) {
		this.context = context;
		cache = new ConcurrentHashMap<String, Object>();
		counts = new ConcurrentHashMap<String, Integer>();
		expireTimes = new ConcurrentHashMap<String, Long>();

		packageName = context.getPackageName();
		// Prime the package info cache for this app
		try {
			// 193 equals 1 | 64 | 128, the same combined flag value getPackageInfo substitutes, so
			// this call fills the exact entry later default lookups hit.
			getPackageInfo(packageName, 193);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
	}

	@Override
	public String getMacAddress() {
		try {
			// Below SDK Q and only when the policy check passes; otherwise the method falls
			// through and returns null.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
				PolicyManager policyManager = PolicyManager.getInstance(context);
				if (policyManager.getConfig().isAllowed(StringDecoder.decode("035fg0feflgffkfehfElhPflfhfkhjhjfkgf;g<hfihiggnhmfjikhliegjigfjglgmgngmig"))) {
					// Only null is checked, so a service stored earlier under another decoded name
					// is reused as is.
					if (service == null) {
						service = getSystemService(StringDecoder.decode("005lj%gfDgh"));
					}
					return invokeMethod(service, StringDecoder.decode("011Zgg_hk^hmRhAfffk3ehLgkfe"));
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	@Override
	public String getImei(int slotId) {
		try {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
				PolicyManager policyManager = PolicyManager.getInstance(context);
				if (policyManager.getConfig().isAllowed(StringDecoder.decode("035fg)feflgffkfehfRlh@flfhfkhjhjfkgf+gIhfihiggnhmfjikhliegjigfjglgmgngmig"))) {
					if (service == null) {
						service = getSystemService(StringDecoder.decode("005lj3gf gh"));
					}
					// The explicit int.class keeps slotId matched to a primitive int parameter
					// rather than its Integer wrapper.
					return invokeMethodWithTypes(service, StringDecoder.decode("011Ugg)hk8hm7hAfffkMehLgkfe"), new Object[] { slotId },
							new Class[] { int.class });
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	@Override
	public String getBssid() {
		try {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
				PolicyManager policyManager = PolicyManager.getInstance(context);
				if (policyManager.getConfig().isAllowed(StringDecoder.decode("035fg;feflgffkfehfRlh1flfhfkhjhjfkgf0gZhfihiggnhmfjikhliegjigfjglgmgngmig"))) {
					if (service == null) {
						service = getSystemService(StringDecoder.decode("005lj;gfYgh"));
					}
					return invokeMethod(service, StringDecoder.decode("015KggJhkXglfihghjKe+flfkhg]hAflgkfe"));
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	@Override
	public String getSystemProperty(String key) {
		try {
			Class<?> clazz = ReflectHelper.importClass(StringDecoder.decode("027fg5feflgffkfehfgfhjhfglfmhj7kh.fhikflgfPlhWfl7kQfk^h3hj"));
			// A null result maps to an empty string, as does any failure.
			Object prop = ReflectHelper.invokeStaticMethod(clazz, StringDecoder.decode("003>ggAhk"), key);
			if (prop != null) {
				return String.valueOf(prop);
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return "";
	}

	@Override
	public String getSystemPropertyOrDefault(String key, String def) {
		try {
			Class<?> clazz = ReflectHelper.importClass(StringDecoder.decode("027fg!feflgffkfehfgfhjhfglfmhj;kh;fhikflgf<lh;fl5kFfk$h$hj"));
			// Unlike getSystemProperty, a failure or null result yields null here, not def.
			Object prop = ReflectHelper.invokeStaticMethod(clazz, StringDecoder.decode("003Mgg!hk"), key, def);
			if (prop != null) {
				return String.valueOf(prop);
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	@Override
	public Enumeration<NetworkInterface> getNetworkInterfaces() {
		try {
			return NetworkInterface.getNetworkInterfaces();
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	@Override
	public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
		try {
			PackageManager pm = context.getPackageManager();
			String methodName = StringDecoder.decode("019^fgfi*h9flfmgk.gkhgk(gl+hBflfffkQehLhj");
			Object[] args = new Object[] { intent, flags };
			Class<?>[] types = new Class<?>[] { Intent.class, int.class };
			return (List<ResolveInfo>) ReflectHelper.invokeInstanceMethod(pm, methodName, args, types);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	@Override
	public ResolveInfo resolveActivity(Intent intent, int flags) {
		try {
			PackageManager pm = context.getPackageManager();
			String methodName = StringDecoder.decode("015DflMhJhjgf iIffDh,gn>ekNfkfffkTk$fm");
			Object[] args = new Object[] { intent, flags };
			Class<?>[] types = new Class<?>[] { Intent.class, int.class };
			return (ResolveInfo) ReflectHelper.invokeInstanceMethod(pm, methodName, args, types);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	@Override
	public Object getPackageInfo(final String pkg, final int flags) throws Throwable {
		// Reuses the same lazily set field as getApplicationInfo.
		if (packageManager == null) {
			packageManager = context.getPackageManager();
		}
		// Throws a NullPointerException to the caller when pkg is null; only this app's own
		// package is cached.
		if (pkg.equals(packageName)) {
			final int flags2;
			// Folding 0, 1, 64 and 128 into 193 makes all those requests share one cache key, e.g.
			// flags 64 and flags 0 both read "gpisys-<pkg>-193".
			if (flags == 0 || flags == 1 || flags == 128 || flags == 64) {
				flags2 = 193;
			} else {
				flags2 = flags;
			}
			Object ret = getOrLoad("gpisys-" + pkg + "-" + flags2, new CachedLoader<Object>(null) {
				@Override
				protected Object load() throws Throwable {
					String methodName = StringDecoder.decode("014Lgg)hkMikRfeZfn.f1gg2h*gk%gBghgf");
					Object[] args = new Object[] { pkg, flags2 };
					Class<?>[] types = new Class<?>[] { String.class, int.class };
					// invokeMethodWithTypes swallows errors and returns null, so a failed lookup
					// counts as a completed null load and is not retried.
					return invokeMethodWithTypes(packageManager, methodName, args, types);
				}
			});
			// Retries with the caller's own flags under a separate key; with flags 1 the second
			// key is "gpisys-<pkg>-1". When flags was 193 itself, both keys match, the count is
			// already 1, and getOrLoad returns the default null without loading again.
			if (ret == null && flags2 == 193) {
				ret = getOrLoad("gpisys-" + pkg + "-" + flags, new CachedLoader<Object>(null) {
					@Override
					protected Object load() throws Throwable {
						String methodName = StringDecoder.decode("014$ggQhkUikSfe$fnWf-gg%h0gk%g-ghgf");
						Object[] args = new Object[] { pkg, flags };
						Class<?>[] types = new Class<?>[] { String.class, int.class };
						return invokeMethodWithTypes(packageManager, methodName, args, types);
					}
				});
			}
			return ret;
		} else {
			// Other packages bypass the cache and hit the package manager on every call.
			String methodName = StringDecoder.decode("014HggOhkLikQfeUfn3fGggZh;gk=g'ghgf");
			Object[] args = new Object[] { pkg, flags };
			Class<?>[] types = new Class<?>[] { String.class, int.class };
			return invokeMethodWithTypes(packageManager, methodName, args, types);
		}
	}

	@Override
	public void requestLocationUpdates(String provider, long minTime, float minDistance, Object listener) {
		try {
			boolean checkRet = AccessChecker.getInstance().isAllowed(provider);
			if (checkRet) {
				Object manager = getSystemService(StringDecoder.decode("008i<gf]efkGfkgfTg"));
				// The listener class is resolved before the null check on manager, so a missing
				// class aborts the call through the catch block.
				Class<?> listenerClass = Class.forName(StringDecoder.decode("033fgUfeflgffkfehf;i-gfQefkGfkgf g3hfhegf%efk$fkgf1gLhefkhj<khghTfl"));
				if (manager != null) {
					String methodName = StringDecoder.decode("022>fl3hBfgfiCh>hj0kWhegfCefk]fkgf!g gi6l>fe<fkh.hj");
					// The types array runs parallel to args; long.class and float.class are given
					// explicitly because the boxed arguments alone carry only wrapper classes.
					Object[] args = new Object[] { provider, minTime, minDistance, listener, LooperHolder.getInstance().getLooper() };
					Class<?>[] types = new Class<?>[] { String.class, long.class, float.class, listenerClass, Looper.class };
					ReflectHelper.invokeInstanceMethod(manager, methodName, args, types);
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
	}

	@Override
	public Object getServiceInfo(String serviceId) {
		try {
			boolean checkRet = AccessChecker.getInstance().isAllowed(serviceId);
			if (checkRet) {
				Object manager = getSystemService(StringDecoder.decode("008i7gfYefk-fkgf)g"));
				if (manager != null) {
					String methodName = StringDecoder.decode("020<gg<hk6heSfShj-k_jmUg,gfhh^g%hegfVefk9fkgf$g");
					return ReflectHelper.invokeInstanceMethod(manager, methodName, serviceId);
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	@Override
	public int getPhoneType() {
		int phoneType = -1;
		try {
			if (service == null) {
				service = getSystemService(StringDecoder.decode("005lj>gf[gh"));
			}
			String methodName = StringDecoder.decode("014UggQhkDgj<hk<hhgfflfngmfm_lh");
			// Unboxing a null result throws inside the try, leaving phoneType at -1; no SDK or
			// policy check guards this method.
			phoneType = (Integer) ReflectHelper.invokeInstanceMethod(service, methodName);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return phoneType;
	}

	@Override
	public int getNetworkType() {
		int ret = -1;
		try {
			// Requires SDK N or later; older devices and denied policy both give -1.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				PolicyManager policyManager = PolicyManager.getInstance(context);
				if (policyManager.getConfig().isAllowed(StringDecoder.decode("035fgGfeflgffkfehfXlh$flfhfkhjhjfkgf4g*hfihiggnhmfjikhliegjigfjglgmgngmig"))) {
					if (service == null) {
						service = getSystemService(StringDecoder.decode("005ljHgfUgh"));
					}
					ret = (Integer) ReflectHelper.invokeInstanceMethod(service, StringDecoder.decode("018?ggWhk-hmJfkfJgj=hk7hhgfflfngmfmUlh"));
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return ret;
	}

	@Override
	public Enumeration<InetAddress> getInetAddresses(NetworkInterface networkInterface) {
		try {
			String methodName = StringDecoder.decode("016OggVhk[gk3ghk>gnfefeflCh_hjhjYh0hj");
			return (Enumeration<InetAddress>) ReflectHelper.invokeInstanceMethod(networkInterface, methodName);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	@Override
	public android.content.pm.ApplicationInfo getApplicationInfo(String packageName, int flags)
			throws PackageManager.NameNotFoundException {
		if (packageManager == null) {
			packageManager = context.getPackageManager();
		}
		// NameNotFoundException propagates unchanged; this call is not made by reflection.
		return packageManager.getApplicationInfo(packageName, flags);
	}

	@Override
	public android.content.pm.ApplicationInfo getOwnApplicationInfo() {
		return context.getApplicationInfo();
	}

	// ======================== 封装调用 ========================

	public Object getSystemService(String name) {
		try {
			// Returns null on any Throwable, so callers' null checks on the result cover failures
			// too.
			return context.getSystemService(name);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}
		return null;
	}

	/**
	 * Errors are logged at debug level and reported as null, so callers cannot tell a null result
	 * from a failed call.
	 */
	public <T> T invokeMethod(Object target, String methodName, Object... args) {
		T ret = null;
		try {
			ret = ReflectHelper.<T> invokeInstanceMethod(target, methodName, args);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return ret;
	}
	
	public <T> T invokeMethodWithTypes(Object target, String methodName, Object[] args, Class<?>[] types) {
		T ret = null;
		try {
			ret = ReflectHelper.<T> invokeInstanceMethod(target, methodName, args, types);
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return ret;
	}
	
	// ======================== 缓存机制 ======================== 

	private <T> T getOrLoad(String key, CachedLoader<T> loader) {
		// Passes checkExpire false, so an entry without a positive ttl is loaded at most until its
		// count reaches the threshold.
		return loadCached(key, loader, false);
	}

	/**
	 * Resolves key via the count, cache and expiry maps. With threshold 1 and ttl 0: first call
	 * loads and sets count 1; later calls return the cached value, or loader.value if the load
	 * gave null, without loading again.
	 */
	private <T> T loadCached(String key, CachedLoader<T> loader, boolean checkExpire) {
		Object value = null;
		try {
			// A null key disables caching and loads on every call.
			if (key == null) {
				value = loader.load();
			} else {
				Integer count = counts.get(key);
				if (count != null) {
					value = cache.get(key);
					// Short-circuits once enough attempts produced null, returning the loader's
					// default rather than reloading.
					if (value == null && count >= loader.threshold && !checkExpire) {
						value = loader.value;
						return (T) value;
					}
				}

				Long expiretime = expireTimes.get(key);
				// No expiry entry means never expired, which holds whenever ttl is 0.
				Boolean expired = expiretime != null && System.currentTimeMillis() >= expiretime;

				// checkExpire true forces a reload even for a fresh cached value.
				if ((value == null) || (expired == true) || checkExpire) {
					value = loader.load();

					if (value != null) {
						cache.put(key, value);
						if (loader.ttl > 0) {
							expireTimes.put(key, System.currentTimeMillis() + loader.ttl);
						}
					}

					// Reached only when load returned normally; a throwing load skips this and is
					// retried on the next call.
					if (count == null) {
						counts.put(key, 1);
					} else {
						counts.put(key, count + 1);
					}
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		// Falls back to the default whenever nothing was loaded, including after an exception.
		if (value == null) {
			return loader.value;
		}
		return (T) value;
	}

	/**
	 * Bundles a load action with its default value, null-retry threshold and time-to-live in
	 * milliseconds.
	 */
	private static abstract class CachedLoader<T> {
		/**
		 * Default returned whenever no non-null value is available.
		 */
		private T value;
		// load attempts after which a null result is no longer retried
		public int threshold = 1;
		/**
		 * Zero or negative means cached values never expire.
		 */
		private long ttl;

		/**
		 * Defaults to threshold 1 and ttl 0 through the chained constructors.
		 */
		public CachedLoader(T t) {
			this(t, 0);
		}

		public CachedLoader(T t, long ttl) {
			this(t, 1, ttl);
		}

		public CachedLoader(T t, int threshold, long ttl) {
			this.value = t;
			this.threshold = threshold;
			this.ttl = ttl;
		}

		protected abstract T load() throws Throwable;
	}
}
