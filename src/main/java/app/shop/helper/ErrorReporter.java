/*
 * Static helpers for showing errors on a LoadingView. reportError hides loading, logs the
 * throwable's message prefixed with TAG, then shows the caller's message or else the one held by a
 * MessageException. getHtmlText strips the markup from a decoded HTML string.
 */
package app.shop.helper;

import android.text.Html;

import app.util.log.LogHelper;
import app.common.ui.LoadingView;
import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.net.callback.MessageException;

import selbevia.obfuscator.StringDecoder;

/**
 * 错误报告工具类
 */
public abstract class ErrorReporter {

    public static final String TAG;

    static {
        StringDecoder.decode(new byte[]{}, "");
        TAG = CommonUtils.newDecodedBuilder(new byte[]{}, "").append(ErrorReporter.class.getSimpleName()).append("").toString();
    }

    public static String getHtmlText() {
        return Html.fromHtml(StringDecoder.decode(new byte[]{}, "")).toString();
    }

    /**
     * 显示错误视图
     * 
     * @param throwable 异常
     * @param loadingView 加载视图
     * @param message 消息
     */
    public static void reportError(Throwable throwable, LoadingView loadingView, String message) {
        // A null view makes the whole call a no-op, so nothing is logged either.
        if (loadingView == null) {
            return;
        }
        
        loadingView.hideLoading();

        String errorMsg = TAG + StringDecoder.decode(new byte[]{}, "") + throwable.getMessage();
        LogHelper.log(errorMsg);

        // 优先显示自定义错误消息
        if (AppUtils.isNotEmpty(message)) {
            loadingView.showError(message);
        } else {
            // Reached only when message is empty, so in that case throwable must be a non-null
            // MessageException.
            loadingView.showError(((MessageException)throwable).message);
        }

    }

}
