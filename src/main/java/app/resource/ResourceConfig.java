package app.resource;

import android.text.TextUtils;

import org.json.JSONObject;

import app.config2.BaseParams;
import app.file.JsonHelper;

/**
 * The wake-up processor's settings: the kernel resource it loads from resourcePath; a resource
 * given by name only is also listed in resourceNames, to be copied out of the assets first.
 */
public final class ResourceConfig extends BaseParams {
    public String resourcePath;

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        if (!TextUtils.isEmpty(resourcePath)) {
            JsonHelper.put(json, "resBinPath", resourcePath);
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
