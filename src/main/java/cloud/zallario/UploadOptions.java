/*
 * Wraps a new UploadConfig whose logId is set from the constructor argument.
 */
package cloud.zallario;

@SuppressWarnings("unused")
public class UploadOptions {
    public UploadConfig config;

    public UploadOptions(int logId) {
        config = new UploadConfig();
        config.logId = logId;
    }
}
