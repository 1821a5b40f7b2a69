// Stand-in for the SY back end's client.
package com.minisdk.sy.listener;

public class ExtraDataListener {
	public void success(String msg) {}
	public void fail(String errMsg) {}
}
