// Stand-in for the LD channel SDK.
package com.ld.sdk.account.api;

public interface LoginCallBack {
	void loginSuccess(String uid, String timestamp, String sign);
	void loginFail(String data);
	void loginLogout();
	void accountCancellation();
	void exitGame();
}
