// Stand-in for the SY back end's client.
package com.minisdk.sy.listener;

public class FCMListener {
	public void onSuccess(String message) {}
	public void onFailure(String errorCode, String errorMsg) {}
	public void onCancel() {}
}
