/*
 * Holds fixed SDK settings: a base package name, a mode label and a debug flag parsed from the
 * text "true".
 */
package com.dravirel.a.a;

public final class SdkConstants {
	
	public static final String PACKAGE_NAME = "com.dravirel.sysdk.base";

	public static final String MODE = "debug";

	public static final boolean DEBUG_ENABLED = Boolean.parseBoolean("true");

}
