// Stand-in for the LD channel SDK.
package com.ld.sdk;

public class LdInfo {
	public String gameId, channel, sunChannel, appSecret;
}
