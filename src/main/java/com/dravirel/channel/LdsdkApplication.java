/*
 * Application subclass whose three overrides only call the superclass, adding no behavior of their
 * own.
 */
package com.dravirel.channel;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class LdsdkApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
}
