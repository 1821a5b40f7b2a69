// Stand-in for the LD channel SDK.
package com.ld.sdk.account.api;

public interface ExitCallBack {
	void onFinish(int code, String message);
}
