/*
 * Click handler that hides the bank pay panel's loading indicator and sets the panel's state field
 * back to 0.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class ResetClickListener
        implements View.OnClickListener
{
    public final BankPayPanel panel;

    @Override
    public final void onClick(View view)
    {
        panel.hideLoading();
        panel.state = 0;
    }

    public ResetClickListener(BankPayPanel bankpaypanel)
    {
        panel = bankpaypanel;
    }
}
