// Stand-in for the LD channel SDK.
package com.ld.sdk.account.api;

public interface InitCallBack {
	void onSuccess();
	void onFail(String desc);
}
