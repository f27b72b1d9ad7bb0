/*
 * Holds one app entry parsed from a JSONObject, keeping the source object in json so CacheSaver
 * can write it back out unchanged when it saves the cache.
 */
package hce.service;

import app.plugin.download.JsonUtils;

import org.json.JSONObject;

public final class AppInfo {
    public JSONObject json;
    public String packageName;
    public String issuer;
    public String synKey;
    public String pubKey;
    public String status;

    public AppInfo(final JSONObject json) {
        this.json = null;
        this.packageName = null;
        this.issuer = null;
        this.synKey = null;
        this.pubKey = null;
        this.status = null;
        // A null json leaves every field null; otherwise each field is read with
        // JsonUtils.getString under its own key.
        if (json != null) {
            this.json = json;
            this.packageName = JsonUtils.getString(json, "package");
            this.issuer = JsonUtils.getString(json, "issuer");
            this.synKey = JsonUtils.getString(json, "syn_key");
            this.pubKey = JsonUtils.getString(json, "pub_key");
            this.status = JsonUtils.getString(json, "status");
            final String priority = JsonUtils.getString(json, "priority");
        }
    }
}
