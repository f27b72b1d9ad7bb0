/*
 * Sets every shared UiStrings field to its Simplified Chinese text for the cancel-payment dialog
 * and the download prompt.
 */
package app.webbridge.util;

// 中文版相关文字
public final class ChineseUiStrings extends UiStrings {
    public ChineseUiStrings() {
        cancelMessage = "您确定要取消支付吗？";
        confirmText = "确定";
        cancelText = "取消";
        title = "提示";
        brandName = "中国银联";
        downloadPrompt = "要开启下载管理器吗？";
    }
}
