/*
 * Measures, formats and deletes files or whole directory trees by recursing into their children,
 * and clears Glide's disk image cache off the main thread.
 */
package com.dormerio.utils;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.dormerio.common.MyApp;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件大小、删除、图片缓存清理
 */
public class FileUtils {

	/**
	 * 文件或文件夹(递归)的字节数
	 */
	public static long getFileSize(File file) {
		if (file.isDirectory()) {
			long size = 0;
			File[] children = file.listFiles();
			// listFiles returns null for a folder it cannot read, so that folder counts as zero
			// bytes.
			if (children != null) {
				for (File child : children) {
					size += getFileSize(child);
				}
			}
			return size;
		}
		return file.length();
	}

	/**
	 * 字节数转为可读文本，如 0 → "0.00B"，1536 → "1.50KB"
	 */
	public static String FormetFileSize(long size) {
		DecimalFormat df = new DecimalFormat("0.00");
		if (size < 1024) {
			return df.format(size) + "B";
		} else if (size < 1024 * 1024) {
			// Each unit divides by a double so the two decimals survive; 1048576 bytes falls in
			// the MB branch and gives "1.00MB".
			return df.format(size / 1024d) + "KB";
		} else if (size < 1024 * 1024 * 1024) {
			return df.format(size / (1024d * 1024)) + "MB";
		}
		return df.format(size / (1024d * 1024 * 1024)) + "GB";
	}

	/**
	 * 删除文件；文件夹连同其中内容一并删除
	 */
	public static void RecursionDeleteFile(File file) {
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			if (children != null) {
				// Children are deleted first because a directory can only be deleted once it is
				// empty; a failed delete is ignored.
				for (File child : children) {
					RecursionDeleteFile(child);
				}
			}
		}
		file.delete();
	}

	public static void deleteFile(File file) {
		RecursionDeleteFile(file);
	}

	/**
	 * 清除 Glide 的磁盘图片缓存(image_manager_disk_cache)；须在子线程执行，主线程调用时另开线程
	 */
	public static void clearCacheDiskSelf() {
		// Glide's clearDiskCache must not run on the main thread, so a caller on the main thread
		// gets a new thread and returns before the clearing finishes.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					Glide.get(MyApp.getInstance()).clearDiskCache();
				}
			}).start();
		} else {
			Glide.get(MyApp.getInstance()).clearDiskCache();
		}
	}
}
