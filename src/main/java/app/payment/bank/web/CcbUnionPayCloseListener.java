/*
 * Click listener that finishes the CcbUnionPayActivity it holds, closing that screen whenever the
 * attached view is tapped.
 */
package app.payment.bank.web;

import android.view.View;

import com.ccb.ccbnetpay.activity.CcbUnionPayActivity;

public class CcbUnionPayCloseListener implements View.OnClickListener {
    public final CcbUnionPayActivity activity;

    public CcbUnionPayCloseListener(final CcbUnionPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
