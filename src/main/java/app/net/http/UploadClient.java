package app.net.http;

/** The upload addresses of one log id and product, under the server's base address. */
public final class UploadClient {
    public final int logId;
    public final String productId;

    public UploadClient(int logId, String productId) {
        this.logId = logId;
        this.productId = productId;
    }

    public String jsonUrl(String baseUrl) {
        return baseUrl + "/upload/json?logId=" + logId + "&productId=" + productId;
    }

    public String fileUrl(String baseUrl, String fileName) {
        return baseUrl + "/upload/file?logId=" + logId + "&productId=" + productId + "&fileName=" + fileName;
    }
}
