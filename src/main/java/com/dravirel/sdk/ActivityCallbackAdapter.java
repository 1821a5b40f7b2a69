/*
 * One empty hook per Activity lifecycle event. SySdk holds an instance that a plug-in can replace
 * with a subclass through setActivityCallback. The game's Activity forwards each event to
 * getActivityCallback(), so a subclass overrides only the events it needs.
 */
package com.dravirel.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/** The game's Activity lifecycle, forwarded to the channel; each event does nothing here. */
public class ActivityCallbackAdapter {
	public void onActivityResult(int requestCode, int resultCode, Intent data) {}
	public void onCreate() {}
	public void onStart() {}
	public void onPause() {}
	public void onResume() {}
	public void onNewIntent(Intent intent) {}
	public void onStop() {}
	public void onDestroy() {}
	public void onRestart() {}
	public void onBackPressed() {}
	public void onConfigurationChanged(Configuration newConfig) {}
	public void onSaveInstanceState(Bundle bundle) {}
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}
	public void onRestoreInstanceState(Bundle savedInstanceState) {}
}
