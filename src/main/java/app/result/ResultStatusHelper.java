/*
 * Keeps a process-wide result message and flag in static fields, with no synchronization, and
 * builds result strings from a status code, memo and result in one fixed layout; the ready-made
 * builders leave the result part empty.
 */
package app.result;

public abstract class ResultStatusHelper {

    public static String message;
    public static boolean enabled;

    public static String getMessage() {
        return message;
    }

    /**
     * For code 1, memo "m" and result "r" this yields resultStatus={1};memo={m};result={r}; a null
     * memo or result is appended as the text null.
     */
    public static String formatResult(int resultStatus, String memo, String result) {
        StringBuilder builder = new StringBuilder();
        builder.append("resultStatus={").append(resultStatus).append("};");
        builder.append("memo={").append(memo).append("};");
        builder.append("result={").append(result).append("}");
        return builder.toString();
    }

    public static void setMessage(String msg) {
        message = msg;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static String cancelledResult() {
        // The constant is looked up again through fromCode, so the code and memo come from the
        // instance that lookup returns.
        ResultStatus status = ResultStatus.fromCode(ResultStatus.CANCELED.getCode());
        return formatResult(status.getCode(), status.getMemo(), "");
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static String doubleRequestResult() {
        ResultStatus status = ResultStatus.fromCode(ResultStatus.DOUBLE_REQUEST.getCode());
        return formatResult(status.getCode(), status.getMemo(), "");
    }

    public static String paramsErrorResult() {
        ResultStatus status = ResultStatus.fromCode(ResultStatus.PARAMS_ERROR.getCode());
        return formatResult(status.getCode(), status.getMemo(), "");
    }
}
