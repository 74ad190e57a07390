/*
 * Static helpers that report free and total space for the data directory, external storage and the
 * app's files directory through StorageSpace.
 */
package com.fentenix.device;

import android.os.Environment;

public class DiskUtil {

	public static boolean isExternalStorageMounted() {
		String state = android.os.Environment.getExternalStorageState();
		// Read-only mounts count as mounted, so space can be reported for storage that cannot be
		// written.
		return android.os.Environment.MEDIA_MOUNTED.equals(state)
				|| android.os.Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
	}

	public static StorageSpace getDataDirectorySpace() {
		return StorageSpace.fromFile(Environment.getDataDirectory());
	}

	/**
	 * 
	 * @return if externalStorage is not mounted, it will return null.
	 */
	public static StorageSpace getExternalStorageSpace() {
		if (!isExternalStorageMounted()) {
			return null;
		}

		return StorageSpace.fromFile(Environment.getExternalStorageDirectory());
	}
	
	public static StorageSpace getAppFilesSpace() {
		// Needs DeviceContext initialized; otherwise the null directory makes fromFile report zero
		// bytes.
		return StorageSpace.fromFile(DeviceContext.getInstance().getFilesDir());
	}
}
