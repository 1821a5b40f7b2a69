// Stand-in for the SY back end's client.
package com.minisdk.sy.listener;

import org.json.JSONObject;

public class PrivacyListener {
	public void onSuccess(JSONObject jsonObject) {}
	public void onFailure(String errorCode, String errorMsg) {}
}
