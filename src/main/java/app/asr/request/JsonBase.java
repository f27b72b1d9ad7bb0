/*
 * Gives every request a public, mutable JSONObject created with each instance, which subclass
 * constructors use to record a coreType.
 */
package app.asr.request;

import org.json.JSONObject;

public abstract class JsonBase {
    public JSONObject json = new JSONObject();
}
