package app.nfc.pay.ui;

import android.view.View;

import app.nfc.card.text.StringTable;
import app.payform.widget.Reply;

public final class ApplyClickListener implements View.OnClickListener {
    public final PayHost host;

    public ApplyClickListener(PayHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // A tap while the host reports loading does nothing, so a double tap cannot submit twice.
        if (host.isLoading()) {
            return;
        }
        host.promotionView.hideInputPanel();

        // When verification is skipped, the request goes out at once with empty data and no PIN
        // check.
        if (host.skipVerify) {
            host.stateCode = 104;
            host.autoRefresh = false;
            host.payProgress.showLoading(StringTable.instance.loadingText);
            host.payEngine.submit("cardsecret", "", 0);
            return;
        }

        // Without fieldErrors there is nothing to send, so the tap is dropped without a message.
        if (host.payData.fieldErrors == null) {
            return;
        }
        Reply reply = host.promotionView.validatePin();
        // A failed PIN check shows its message and sends nothing.
        if (!reply.isSuccess()) {
            host.showMessage(reply.message, false);
            return;
        }
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(host.eventPrefix).append("_apply");
        host.payProgress.showLoading(StringTable.instance.loadingText);
        host.stateCode = 101;
        host.sendRequest(host.payData.fieldErrors);
    }
}
