// Stand-in for the LD channel SDK.
package com.ld.sdk.account.api;

public interface PayCallback {
	void paySuccess(String uid, String orderId, String time);
	void payFail(String errorData);
	void payCancel();
}
