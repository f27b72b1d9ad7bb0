package com.quavador.dui.dsk.duiwidget;

import org.json.JSONException;

/**
 * NativeApi message receiver. When a subscribed nativeApi query arrives,
 * {@link #onQuery(String, String)} is invoked with the nativeApi name
 * (the topic without the {@link #NATIVE_API_SCHEME} prefix).
 */

public interface NativeApiObserver {
	/**
	 * Subscribed topics are this prefix plus the native API name.
	 */
	public static final String NATIVE_API_SCHEME = "native://";

	/**
	 * Receives the name without the prefix and the first payload, or null.
	 */
	public void onQuery(String nativeName, String data) throws JSONException;
}
