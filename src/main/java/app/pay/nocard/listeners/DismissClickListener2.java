/*
 * Click handler that hides a page's loading indicator and, only when built with finishOnClick
 * true, also finishes the page with its current result unchanged.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class DismissClickListener2
        implements View.OnClickListener
{
    public DismissClickListener2(BasePayPage basePayPage, boolean flag) {
        this.page = basePayPage;
        this.finishOnClick = flag;
    }

    public final BasePayPage page;
    public final boolean finishOnClick;

    @Override
    public final void onClick(View view)
    {
        page.hideLoading();
        if (finishOnClick) {
            page.finishWithResult();
        }
    }
}
