/*
 * Implements every activity lifecycle callback with an empty body, so registering it changes no
 * behavior. Code added here runs for every activity in the app.
 */
package com.dormerio.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 监听 app 生命周期(MyApp.initSdk 注册)；目前各回调不做处理
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {

	/**
	 * Lifecycle callbacks run on the main thread, so any work added here delays that activity's
	 * transition.
	 */
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
