/*
 * Dialog dismiss callback that closes the held search activity by calling finish on it as soon as
 * the dialog reports that it was dismissed.
 */
package app.ralsara.search.listener;

import com.mellavan.mssclient.solmeria.search.DaoSearchActivity;

import app.shop.helper.DialogFactory;

public class SearchDismissListener implements DialogFactory.DismissCallback {

    public final DaoSearchActivity host;

    public SearchDismissListener(DaoSearchActivity host) {
        this.host = host;
    }

    @Override
    public void dismiss() {
        host.finish();
    }
}
