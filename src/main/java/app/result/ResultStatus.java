package app.result;

/**
 * The payment result codes that the pay page hands back, each with its memo.
 */
public enum ResultStatus {
    CANCELED(6001, "用户取消"),
    NETWORK_ERROR(6002, "网络连接异常"),
    PARAMS_ERROR(4001, "参数错误"),
    DOUBLE_REQUEST(5000, "重复请求");

    private final int code;
    private final String memo;

    ResultStatus(int code, String memo) {
        this.code = code;
        this.memo = memo;
    }

    public int getCode() {
        return code;
    }

    public String getMemo() {
        return memo;
    }

    /** The status of the code, or null for an unknown code. */
    public static ResultStatus fromCode(int code) {
        for (ResultStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }
}
