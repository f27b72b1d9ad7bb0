package app.store;

import app.json.JsonUtils;

/**
 * Request parameters under the name some screens use; all of it is {@link JsonUtils.ParamMap}.
 */
public class AppStore extends JsonUtils.ParamMap {
}
