/*
 * Holds the RefundDetailView that the refund callbacks reach through its view field. release()
 * nulls it, and RefundDetailJsonCallback checks for that to drop late results.
 */
package app.refund.detail;

import app.common.ui.Presenter;

import selbevia.obfuscator.StringDecoder;

public class RefundDetailPresenter implements Presenter {
    public RefundDetailView view;

    static {
        StringDecoder.decode(new byte[]{}, "");
    }

    public RefundDetailPresenter(RefundDetailView view) {
        this.view = view;
    }

    @Override
    public void start() { // Does not require implementation.
    }

    @Override
    public void release() {
        if (view != null) {
            view = null;
        }
    }
}
