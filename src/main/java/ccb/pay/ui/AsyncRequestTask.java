/*
 * Signs the content with the key when run and passes the result to success; any exception,
 * including one thrown by success, goes to onError on the same thread.
 */
package ccb.pay.ui;

/**
 * 异步请求TASK
 */
public final class AsyncRequestTask implements Runnable {
    public final String content;

    public final String signKey;

    /**
     * 回调
     */
    public final PayUtils.PayCallback callback;

    public AsyncRequestTask(String content, String signKey, PayUtils.PayCallback callback) {
        this.content = content;
        this.signKey = signKey;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            String result = PayUtils.sign(content, signKey);
            callback.success(result);
        } catch (Exception e) {
            callback.onError(e);
        }
    }
}
