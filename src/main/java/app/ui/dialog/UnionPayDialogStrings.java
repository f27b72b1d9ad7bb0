/*
 * Supplies fixed English texts for a payment dialog: the cancel question, button labels, title,
 * provider name and a notice for when the download service is disabled.
 */
package app.ui.dialog;

public final class UnionPayDialogStrings extends BaseDialogStrings {

    public UnionPayDialogStrings() {
        this.cancelMessage = "Are you sure you want to cancel the payment?";
        this.positiveButton = "OK";
        this.negativeButton = "CANCEL";
        this.title = "Information";
        this.providerName = "China UnionPay";
        this.downloadDisabledMessage = "DownloadManager is disabled. Please enable it.";
    }
}
