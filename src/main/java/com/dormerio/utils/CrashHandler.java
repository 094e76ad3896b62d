/*
 * Installs one process-wide handler for uncaught exceptions. It logs the crashing thread's name
 * and stack trace, then passes the exception to whichever handler was the default before init ran.
 */
package com.dormerio.utils;

import android.content.Context;
import android.util.Log;

/**
 * 全局未捕获异常：记录日志后交给系统默认处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final String TAG = "CrashHandler";
	/**
	 * Created eagerly when the class loads, so getInstance needs no locking.
	 */
	private static CrashHandler instance = new CrashHandler();
	private Thread.UncaughtExceptionHandler mDefaultHandler;

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		return instance;
	}

	/**
	 * MyApp 的构造函数会调用，可能不止一次；只在首次接管默认处理器，避免自己调用自己
	 */
	public void init(Context context) {
		// Without this check a second init would save this object as mDefaultHandler, and
		// uncaughtException would then call itself forever.
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}
}
