package app.payment.cardform.fields;

/**
 * 输入域的焦点状态监听接口
 */
public interface OnFocusStateListener {
    /**
     * 焦点状态改变的回调函数
     */
    void onFocusChanged(boolean focused);
}
