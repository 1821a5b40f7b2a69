/*
 * Result of UserAdapter.getExtraData: a success message or a failure text.
 */
package com.dravirel.sdk.listener;

public interface ExtraDataListener {
	void success(String msg);

	void fail(String errMsg);
}
