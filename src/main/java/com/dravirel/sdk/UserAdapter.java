/*
 * Base for the user and help plug-ins that SySdk builds by reflection. Every method is an empty
 * default and isSupportMethod answers false for any name, so a subclass overrides only what it
 * serves and callers can ask isSupportMethod first.
 */
package com.dravirel.sdk;

import com.dravirel.sdk.listener.CustomListener;
import com.dravirel.sdk.listener.ExtraDataListener;
import com.dravirel.sdk.listener.HelpListener;
import com.dravirel.sdk.listener.PrivacyListener;
import com.dravirel.sdk.listener.VerifyListener;
import com.dravirel.sdk.verify.SyAccount;

import java.util.HashMap;

import org.json.JSONObject;

/** The user plug-in's and Help's calls; a plug-in overrides those it serves. */
public abstract class UserAdapter {
	public boolean isSupportMethod(String method) { return false; }
	public void login() {}
	public void switchLogin() {}
	public void logout() {}
	public void exit() {}
	public void submitExtraData(UserExtraData extraData) {}
	public void customExtraData(String methodName) {}
	public void customExtraData(String methodName, JSONObject jsonObject, CustomListener customListener) {}
	public void verify(JSONObject params, VerifyListener listener) {}
	/**
	 * SySdk.accountToken sends the channel's uid and token here and records the account only when
	 * the listener's account is called; this default never calls it, so sign-in stays incomplete
	 * unless help overrides it.
	 */
	public void account(SyAccount syAccount, HelpListener listener) {}
	public void order(PayParams payParams, HelpListener listener) {}
	public void fcmCheck(int type, boolean isOpenCheck, int onlineTime) {}
	public void getPrivacy(HashMap<String, String> hashMap, PrivacyListener privacyListener) {}
	public void getPrivacy(PrivacyListener privacyListener) {}
	public void setDebugUrl(String url) {}
	public void getExtraData(String dataType, HashMap<String, String> obj, ExtraDataListener extraListener) {}
	public void onPrivacyAccept() {}
}
