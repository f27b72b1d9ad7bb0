/*
 * Carries a page name, media code and flags. toString renders the page name and media code as JSON
 * alongside fixed values: "mid" "0", "ts" 0 and "ver" 0.
 */
package app.stat.device;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionInfo {
    public String pageName = null;
    public String mediaCode = null;

    public int flags = 0;

    public SessionInfo(String pageName, String mediaCode, int flags) {
        this.pageName = pageName;
        this.mediaCode = mediaCode;
        this.flags = flags;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            JsonUtil.put(json, "ui", this.pageName);
            JsonUtil.put(json, "mc", this.mediaCode);
            JsonUtil.put(json, "mid", "0");

            JsonUtil.put(json, "aid", null);

            json.put("ts", 0L);

            json.put("ver", 0);
        } catch (JSONException e) {
        }

        return json.toString();
    }
}
