/*
 * Mutable account record. SySdk.accountToken fills sdkUserID and token from the channel's JSON,
 * and the help plug-in hands back the verified account. SySdk keeps that account for getSDKUserID
 * until onLogout.
 */
package com.dravirel.sdk.verify;

import org.json.JSONObject;

/** The signed-in account, filled by Help from the back end's answer. */
public class SyAccount {
	private String userID, username, sdkUserID, token;
	private JSONObject extraParam;

	public String getUserID() { return userID; }
	public void setUserID(String userID) { this.userID = userID; }
	public String getUsername() { return username; }
	public void setUsername(String username) { this.username = username; }
	public String getSdkUserID() { return sdkUserID; }
	public void setSdkUserID(String sdkUserID) { this.sdkUserID = sdkUserID; }
	public String getToken() { return token; }
	public void setToken(String token) { this.token = token; }
	public void setExtraParam(JSONObject extraParam) { this.extraParam = extraParam; }
}
