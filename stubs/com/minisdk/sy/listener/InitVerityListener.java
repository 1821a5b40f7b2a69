// Stand-in for the SY back end's client.
package com.minisdk.sy.listener;

import org.json.JSONObject;

public class InitVerityListener {
	public void onSuccess(JSONObject jsonObject) {}
	public void onFailure() {}
}
