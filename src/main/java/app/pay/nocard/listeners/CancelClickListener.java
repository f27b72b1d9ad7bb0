/*
 * Click handler for a DownloadPanel: it hides the panel's loading indicator, sets the pay result
 * to "cancel" and finishes the page with that result.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class CancelClickListener
        implements View.OnClickListener
{
    public final DownloadPanel panel;

    @Override
    public final void onClick(View view)
    {
        panel.hideLoading();
        BasePayPage page = panel;
        page.payData.payStatus.result = "cancel";
        page.finishWithResult();
    }

    public CancelClickListener(DownloadPanel downloadpanel)
    {
        panel = downloadpanel;
    }
}
