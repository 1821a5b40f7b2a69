/*
 * SySdk calls these when init finishes, after a verified sign-in, and on sign-out.
 */
package com.dravirel.sdk.listener;

import com.dravirel.sdk.verify.SyAccount;

/** The game's listener. */
public interface SDKListener {
	void onInitFinish();

	void onLogin(SyAccount account);

	void onLogout();
}
