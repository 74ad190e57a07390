/*
 * Snapshot of a directory's filesystem capacity and free space, taken once by fromFile through
 * StatFs; the values do not update afterwards.
 */
package com.fentenix.device;

import android.os.StatFs;

import java.io.File;

public class StorageSpace {
	private File file;
	private long totalBytes;
	private long availableBytes;
	
	
	public static StorageSpace fromFile(File dir) {
		StorageSpace space = new StorageSpace();

		space.setFile(dir);
		try {
			StatFs sf = new StatFs(dir.getAbsolutePath());
			long blockSize = sf.getBlockSize();
			long blockCount = sf.getBlockCount();
			long availCount = sf.getAvailableBlocks();
			// Sizes are block count times block size in long arithmetic; e.g. 1,000,000 blocks of
			// 4096 bytes give 4,096,000,000 bytes.
			space.setTotalBytes(blockCount * blockSize);
			space.setAvailableBytes(availCount * blockSize);
		} catch (Exception e) {
			space.setAvailableBytes(0);
			space.setTotalBytes(0);
		}
		
		return space;
	}
	
	/**
	 * @return the totalSize
	 */
	public long getTotalBytes() {
		return totalBytes;
	}

	/**
	 * @param totalSize
	 *            the totalSize to set
	 */
	public void setTotalBytes(long totalSize) {
		this.totalBytes = totalSize;
	}

	public void setFile(File file) {
		this.file = file;
	}

	/**
	 * @return the availableSize
	 */
	public long getAvailableBytes() {
		return availableBytes;
	}

	/**
	 * @param availableSize
	 *            the availableSize to set
	 */
	public void setAvailableBytes(long availableSize) {
		this.availableBytes = availableSize;
	}
	
	@Override
	public final String toString() {
		// Prints the path, or NULL, then available over total bytes, e.g. "[/data : 1024 / 4096]".
		return String.format("[%s : %d / %d]", file == null ? "NULL" : file.getAbsolutePath(), getAvailableBytes(), getTotalBytes());
	}

}
