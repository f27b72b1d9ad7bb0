/*
 * Click handler that sends a fixed Chinese title together with the account id given at
 * construction to the page's submitInput, with both flags false.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class AccountInfoClickListener implements View.OnClickListener {
    public final LoginPayView page;
    public final String accountId;

    public AccountInfoClickListener(LoginPayView page, String accountId) {
        super();
        this.page = page;
        this.accountId = accountId;
    }

    @Override
    public final void onClick(View v) {
        page.submitInput("了解账号支付", accountId, false, false);
    }
}
