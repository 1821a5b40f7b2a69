// Stand-in for the SY back end's client.
package com.minisdk.sy.listener;

public class OrderListener {
	public void onSuccess(String resultStr) {}
	public void onFailure(String errorCode, String errorMsg) {}
	public void onCancel() {}
}
