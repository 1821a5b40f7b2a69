// Stand-in for the SY back end's client.
package com.minisdk.sy.listener;

import com.minisdk.sy.bean.UserBean;

public class LoginVerityListener {
	public void onSuccess(UserBean userBean) {}
	public void onFailure(String errorCode, String errorMsg) {}
}
