/*
 * Ties the LD SDK's floating view to the host activity lifecycle: hidden on pause, shown on
 * resume, and the SDK released for the activity on destroy. Every other lifecycle callback is left
 * empty. LdsdkUser registers an instance through SySdk.setActivityCallback.
 */
package com.dravirel.channel;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.ld.sdk.LdSdkManger;
import com.dravirel.sdk.ActivityCallbackAdapter;

public class LdsdkActivityCallback extends ActivityCallbackAdapter{

	/**
	 * The same activity is passed to each LD SDK call and is fixed at construction.
	 */
	Activity activity;

	public LdsdkActivityCallback(Activity activity){
		this.activity = activity;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {}

	@Override
	public void onCreate() {}

	@Override
	public void onStart() {}

	@Override
	public void onPause(){
		LdSdkManger.getInstance().hideFlowView(activity);
	}

	@Override
	public void onResume(){
		LdSdkManger.getInstance().showFloatView(activity);
	}

	@Override
	public void onNewIntent(Intent intent) {}

	@Override
	public void onStop() {}

	@Override
	public void onDestroy(){
		// Releases LD SDK resources tied to this activity, so the float view calls above should
		// not follow it.
		LdSdkManger.getInstance().DoRelease(activity);
	}
	
	@Override
	public void onRestart() {}

	@Override
	public void onBackPressed() {}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {}

	@Override
	public void onSaveInstanceState(Bundle bundle) {}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState){}
}
