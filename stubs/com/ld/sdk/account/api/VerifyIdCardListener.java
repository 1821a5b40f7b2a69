// Stand-in for the LD channel SDK.
package com.ld.sdk.account.api;

public interface VerifyIdCardListener {
	void callback(int code, String birthday, boolean isAdult);
}
