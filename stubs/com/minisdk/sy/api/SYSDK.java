// Stand-in for the SY back end's client: it answers at once from its inputs, and every call
// fails until initialize has been given an app id.
package com.minisdk.sy.api;

import android.content.Context;
import android.text.TextUtils;

import com.minisdk.sy.SyPayparam;
import com.minisdk.sy.bean.UserBean;
import com.minisdk.sy.listener.ExtraDataListener;
import com.minisdk.sy.listener.FCMListener;
import com.minisdk.sy.listener.InitVerityListener;
import com.minisdk.sy.listener.LoginVerityListener;
import com.minisdk.sy.listener.OrderListener;
import com.minisdk.sy.listener.PrivacyListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SYSDK {
	private static final String NOT_INITIALIZED = "not initialized";
	private static String appId, trackKey, debugUrl;
	private static int orderCount;

	public static void initialize(Context context, String appId, String trackKey, boolean debug) {
		SYSDK.appId = appId;
		SYSDK.trackKey = trackKey;
	}

	private static boolean ready() {
		return !TextUtils.isEmpty(appId);
	}

	public static void setDebugUrl(String url) {
		debugUrl = url;
	}

	/** This stand-in reads no device id, so there is nothing to switch off. */
	public static void setNeedGetDeviceId(boolean need) {
	}

	/** The map's entries and the pairs given, as JSON. */
	private static JSONObject json(Map<String, String> map, String... pairs) {
		Map<String, String> entries = map == null ? new HashMap<String, String>() : new HashMap<>(map);
		for (int i = 0; i < pairs.length; i += 2) {
			entries.put(pairs[i], pairs[i + 1]);
		}
		return new JSONObject(entries);
	}

	public static void initVerity(String request, InitVerityListener listener) {
		try {
			JSONObject result = new JSONObject(request).put("appId", appId);
			if (ready()) {
				listener.onSuccess(result);
				return;
			}
		} catch (JSONException e) {
			// not JSON: refused below
		}
		listener.onFailure();
	}

	/** The user id is cpId_sdkuid; a request without sdkuid or token is refused. */
	public static void loginVerity(String request, LoginVerityListener listener) {
		JSONObject params;
		try {
			params = new JSONObject(request);
		} catch (JSONException e) {
			params = new JSONObject();
		}
		String sdkUid = params.optString("sdkuid"), token = params.optString("token");
		if (!ready() || sdkUid.isEmpty() || token.isEmpty()) {
			listener.onFailure("1001", ready() ? "sdkuid and token are required" : NOT_INITIALIZED);
			return;
		}
		String extraParam = json(null, "appId", appId, "trackKey", trackKey).toString();
		listener.onSuccess(new UserBean(params.optString("cpId") + "_" + sdkUid, sdkUid, sdkUid, token, extraParam));
	}

	public static void order(SyPayparam payparam, OrderListener listener) {
		if (!ready()) {
			listener.onFailure("1000", NOT_INITIALIZED);
			return;
		}
		if (Integer.parseInt(payparam.money) <= 0 || TextUtils.isEmpty(payparam.productId)) {
			listener.onFailure("2001", "money above 0 and productId are required");
			return;
		}
		String orderNum = payparam.cpId + "_" + payparam.serverId + "_" + (++orderCount);
		listener.onSuccess(json(null, "orderNum", orderNum, "money", payparam.money).toString());
	}

	/** Ages 1 to 17 may play less than 60 minutes. */
	public static void fcm(String type, String onlineTime, FCMListener listener) {
		if (!ready()) {
			listener.onFailure("1000", NOT_INITIALIZED);
			return;
		}
		int age = Integer.parseInt(type);
		if (age >= 1 && age <= 17 && Integer.parseInt(onlineTime) >= 60) {
			listener.onFailure("3001", "play time limit for minors reached");
		} else {
			listener.onSuccess("ok");
		}
	}

	public static void getPrivacy(HashMap<String, String> hashMap, PrivacyListener listener) {
		if (!ready()) {
			listener.onFailure("1000", NOT_INITIALIZED);
			return;
		}
		listener.onSuccess(json(hashMap, "debugUrl", debugUrl));
	}

	public static void getExtraData(String dataType, HashMap<String, String> obj, ExtraDataListener listener) {
		if (!ready()) {
			listener.fail(NOT_INITIALIZED);
			return;
		}
		if (TextUtils.isEmpty(dataType)) {
			listener.fail("dataType is required");
			return;
		}
		listener.success(json(obj, "dataType", dataType).toString());
	}
}
