/*
 * Info logging through android.util.Log, written only while SdkConstants.DEBUG_ENABLED is true.
 */
package com.dravirel.sdk.log;

import android.util.Log;

import com.dravirel.a.a.SdkConstants;

public class SyLog {
	public static void i(String tag, String msg) {
		if (SdkConstants.DEBUG_ENABLED) {
			Log.i(tag, msg);
		}
	}
}
