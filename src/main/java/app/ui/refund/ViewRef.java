/*
 * Presenter that holds the refund view; release nulls it so that RefundCallback stops updating the
 * screen.
 */
package app.ui.refund;

import app.common.ui.Presenter;

public class ViewRef implements Presenter {

    public RefundView view;

    public ViewRef(RefundView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void release() {
        if(view != null){
            view = null;
        }
    }
}
