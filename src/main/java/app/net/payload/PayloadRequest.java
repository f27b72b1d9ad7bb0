/*
 * Holds the mutable fields of one outgoing payload request and decides, through isValid, whether
 * they can be sent. The checks are size limits on each optional field, a non-empty byte payload
 * when the model's type is 8, and finally the model's own validate result.
 */
package app.net.payload;

public final class PayloadRequest {

    public byte[] data;

    public int code;

    public String content;

    public PayloadModel model;

    public String url;

    public String extInfo;

    public String appId;

    public String extra;

    public PayloadRequest() {
        this(null);
    }

    public PayloadRequest(PayloadModel model) {
        this.model = model;
    }

    /**
     * Returns 0 when no model is attached, so the type-8 check in isValid passes and the later
     * null-model check rejects the request instead.
     */
    public int getType() {
        return model == null ? 0 : model.getType();
    }

    public boolean isValid() {
        // type 8 needs a non-empty payload
        if (getType() == 8 && (data == null || data.length == 0)) {
            return false;
        }
        // Limits are inclusive: a 32768-byte payload passes and 32769 fails. String limits count
        // chars, not encoded bytes.
        if (data != null && data.length > 32 * 1024) {
            return false;
        }
        if (url != null && url.length() > 512) {
            return false;
        }
        if (content != null && content.length() > 1024) {
            return false;
        }

        if (model == null) {
            return false;
        }

        if (appId != null && appId.length() > 64) {
            return false;
        }
        if (extInfo != null && extInfo.length() > 2 * 1024) {
            return false;
        }
        if (extra != null && extra.length() > 2 * 1024) {
            return false;
        }
        return model.validate();
    }
}
