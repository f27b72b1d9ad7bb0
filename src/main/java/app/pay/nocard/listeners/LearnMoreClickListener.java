/*
 * Click handler for the learn-more link on AccountInfoView. It passes the link target to the
 * page's submitInput with a fixed title string and both flags set to false.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class LearnMoreClickListener implements View.OnClickListener
{
    public final AccountInfoView accountView;
    public final String target;
    
    public LearnMoreClickListener(final AccountInfoView accountView, final String target) {
        this.accountView = accountView;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        final AccountInfoView accountView = this.accountView;
        accountView.submitInput("\u4e86\u89e3\u8d26\u53f7\u652f\u4ed8", this.target, false, false);
    }
}
