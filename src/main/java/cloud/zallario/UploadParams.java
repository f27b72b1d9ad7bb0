/*
 * Inputs that InitInfoTask reads: log ids, product, device, base URL and logType.
 */
package cloud.zallario;

public class UploadParams {
    public int logType;
    public int[] logIds;
    public String productId;
    public String deviceId;

    public String baseUrl;

    public UploadParams(int[] logIds) {
        this.logIds = logIds;
    }
}
