package app.result.model;

/**
 * The answer to one permission request: success when every permission asked for was granted; failed when one was
 * denied but the system may still ask again (so the request can be repeated). Neither means a permission was denied
 * for good, so only the settings page can grant it.
 */
public class ResponseResult {
    public final boolean success;
    public final boolean failed;

    public ResponseResult(boolean success, boolean failed) {
        this.success = success;
        this.failed = failed;
    }
}
