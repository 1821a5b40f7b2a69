package com.dravirel.sdk;

import java.util.Properties;

/** The settings read from sy_config.properties. */
public class SDKParams extends Properties {
	public String getString(String key) {
		return getProperty(key);
	}
}
