/*
 * Short toast on the Activity from SySdk.init; call it only after init.
 */
package com.dravirel.sdk.utils;

import android.widget.Toast;

import com.suyousdk.SySdk;

public class SdkUtils {
	public static void showToast(String msg) {
		Toast.makeText(SySdk.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
	}
}
