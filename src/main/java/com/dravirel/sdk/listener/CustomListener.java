/*
 * Marker interface without methods, taken by customExtraData's three-argument form.
 */
package com.dravirel.sdk.listener;

public interface CustomListener {
}
