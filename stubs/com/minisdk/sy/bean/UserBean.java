// Stand-in for the SY back end's client.
package com.minisdk.sy.bean;

/**
 * Holds five strings set once by the constructor and returned unchanged by getters; null values
 * are accepted and stored as given.
 */
public class UserBean {
	private final String uid, userName, sdkUid, token, extraParam;

	public UserBean(String uid, String userName, String sdkUid, String token, String extraParam) {
		this.uid = uid;
		this.userName = userName;
		this.sdkUid = sdkUid;
		this.token = token;
		this.extraParam = extraParam;
	}

	public String getUid() { return uid; }
	public String getUserName() { return userName; }
	public String getSdkUid() { return sdkUid; }
	public String getToken() { return token; }
	public String getExtraParam() { return extraParam; }
}
