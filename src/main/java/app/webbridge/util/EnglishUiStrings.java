/*
 * Sets every UiStrings field to its English text; UiStrings.getInstance uses this class when the
 * default locale does not start with zh.
 */
package app.webbridge.util;

public final class EnglishUiStrings extends UiStrings {
    public EnglishUiStrings() {
        this.cancelMessage = "Are you sure you want to cancel the payment?";
        this.confirmText = "OK";
        this.cancelText = "CANCEL";
        this.title = "Information";
        this.brandName = "China UnionPay";
        this.downloadPrompt = "DownloadManager is disabled. Please enable it.";
    }
}
