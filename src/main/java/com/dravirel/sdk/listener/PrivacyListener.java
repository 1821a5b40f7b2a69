/*
 * Result of UserAdapter.getPrivacy: JSON, or an error code and message.
 */
package com.dravirel.sdk.listener;

import org.json.JSONObject;

public interface PrivacyListener {
	void onSuccess(JSONObject jsonObject);

	void onFailure(String errorCode, String errorMsg);
}
