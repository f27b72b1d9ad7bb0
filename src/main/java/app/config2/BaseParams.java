/*
 * Base for parameter objects, holding an enabled flag (default true), a mode (default -1) and
 * resource names. Copies are shallow, so a copy shares resourceNames, and toJson yields an empty
 * object.
 */
package app.config2;

import android.content.Context;

import app.context.AppGlobals;

import org.json.JSONObject;

public abstract class BaseParams implements Cloneable {
	public boolean enabled = true;
	public int mode = -1;
	public String[] resourceNames;

	public Context getContext() {
		return AppGlobals.context;
	}

	public BaseParams copy() throws CloneNotSupportedException {
		return (BaseParams) super.clone();
	}

	public JSONObject toJson() {
		return new JSONObject();
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return (BaseParams) super.clone();
	}
}
