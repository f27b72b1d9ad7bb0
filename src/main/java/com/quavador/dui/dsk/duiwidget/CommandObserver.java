package com.quavador.dui.dsk.duiwidget;

import org.json.JSONException;

/**
 * Command message receiver. When a subscribed command arrives,
 * {@link #onCall(String, String)} is invoked with the command name
 * (the topic without the {@link #COMMAND_SCHEME} prefix).
 */

public interface CommandObserver {
	public static final String COMMAND_SCHEME = "command://";

	/**
	 * Invoked when a command is received.
	 *  
	 * @param commandName the name of the received command.
	 * 
	 * @param data the command's payload, or null if it has none.
	 * 
	 * @throws JSONException if exception occurs when parsing parameters. 
	 */
	public void onCall(String commandName, String data) throws JSONException;

}
