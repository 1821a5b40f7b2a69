/*
 * Payment plug-in contract; SySdk builds it from the pay_plugin setting.
 */
package com.dravirel.sdk;

import android.app.Activity;

public interface IPay {
	boolean isSupportMethod(String method);

	void pay(Activity context, PayParams payParams);
}
