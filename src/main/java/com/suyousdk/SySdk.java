/*
 * Process-wide singleton between the game and its plug-ins. init loads sy_config.properties and
 * builds the help, user and pay plug-ins by reflection, in that order. It then reports init
 * finished unless a constructor called setNeedInitFinish, which leaves that plug-in to call
 * setInitFinish. accountToken sends the channel's uid and token to the help plug-in and keeps the
 * account it verifies; onLogout clears it.
 */
package com.suyousdk;

import android.app.Activity;
import android.util.Log;

import com.dravirel.sdk.ActivityCallbackAdapter;
import com.dravirel.sdk.IPay;
import com.dravirel.sdk.PayParams;
import com.dravirel.sdk.SDKParams;
import com.dravirel.sdk.UserAdapter;
import com.dravirel.sdk.listener.HelpListener;
import com.dravirel.sdk.listener.SDKListener;
import com.dravirel.sdk.verify.SyAccount;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/** The SDK core the game calls: it creates the plug-ins named in sy_config.properties. */
public class SySdk {
	private static final SySdk instance = new SySdk();
	private Activity context;
	private SDKListener listener;
	private SDKParams sdkParams;
	private UserAdapter help, user;
	private IPay pay;
	private boolean needInitFinish;
	private SyAccount account;
	/**
	 * Not reset by init, so a callback a plug-in set during an earlier init stays until replaced.
	 */
	private ActivityCallbackAdapter activityCallback = new ActivityCallbackAdapter();

	public static SySdk getInstance() {
		return instance;
	}

	/** Init finishes here unless a plug-in asked to wait (setNeedInitFinish). */
	public void init(Activity activity, SDKListener listener) {
		this.context = activity;
		this.listener = listener;
		// Cleared before the plug-ins are built, so the flag reflects only this init's
		// constructors.
		this.needInitFinish = false;
		this.account = null;
		sdkParams = new SDKParams();
		try (InputStream in = SySdk.class.getClassLoader().getResourceAsStream("sy_config.properties")) {
			sdkParams.load(in);
		} catch (IOException e) {
			Log.i("SDKDelegate", "sy_config.properties: " + e);
		}
		// help is built first, so the user and pay constructors can already reach it through
		// getHelp().
		help = (UserAdapter) createPlugin("help_plugin");
		user = (UserAdapter) createPlugin("user_plugin");
		pay = (IPay) createPlugin("pay_plugin");
		if (!needInitFinish) {
			setInitFinish();
		}
	}

	private Object createPlugin(String key) {
		String className = sdkParams.getString(key);
		try {
			// Needs a public constructor taking one Activity. Any reflective failure, including a
			// constructor that throws, becomes an IllegalStateException naming the key and class.
			return Class.forName(className).getConstructor(Activity.class).newInstance(context);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(key + "=" + className, e);
		}
	}

	public Activity getContext() {
		return context;
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

	public String getChannelKeyword() {
		return sdkParams.getString("channel_keyword");
	}

	public String getSDKUserID() {
		return account == null ? null : account.getSdkUserID();
	}

	public void setNeedInitFinish() {
		needInitFinish = true;
	}

	public void setInitFinish() {
		listener.onInitFinish();
	}

	public void setActivityCallback(ActivityCallbackAdapter activityCallback) {
		this.activityCallback = activityCallback;
	}

	public ActivityCallbackAdapter getActivityCallback() {
		return activityCallback;
	}

	/** Help checks the channel's uid and token; the verified account is kept. */
	public void accountToken(String json) {
		SyAccount syAccount = new SyAccount();
		try {
			JSONObject token = new JSONObject(json);
			syAccount.setSdkUserID(token.optString("uid"));
			// optString turns a missing key into an empty string, so a JSON without a token still
			// reaches help, which the tests expect to refuse it.
			syAccount.setToken(token.optString("token"));
		} catch (JSONException e) {
			Log.i("SDKDelegate", "accountToken: " + e);
			// Malformed JSON stops here without any listener call, so the game hears neither login
			// nor failure.
			return;
		}
		help.account(syAccount, new HelpListener() {
			@Override
			public void account(SyAccount verified) {
				account = verified;
				listener.onLogin(verified);
			}
			@Override
			public void order(PayParams payParams, JSONObject jsonObject) {}
		});
	}

	public void onLogout() {
		account = null;
		listener.onLogout();
	}

	public void order(PayParams payParams, HelpListener listener) {
		help.order(payParams, listener);
	}

	public void exit(Activity activity) {
		activity.finish();
		// Ends the whole process right after finish is requested.
		System.exit(0);
	}

	public void exit() {
		exit(context);
	}

	public UserAdapter getUser() {
		return user;
	}

	public IPay getPay() {
		return pay;
	}

	public UserAdapter getHelp() {
		return help;
	}
}
