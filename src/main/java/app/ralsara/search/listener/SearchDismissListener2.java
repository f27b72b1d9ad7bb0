package app.ralsara.search.listener;

import com.mellavan.mssclient.solmeria.search.DaoSearchActivity;

import app.shop.helper.DialogFactory;

public class SearchDismissListener2 implements DialogFactory.DialogCallback {
    public final DaoSearchActivity.SearchDismissHandler host;

    public SearchDismissListener2(DaoSearchActivity.SearchDismissHandler host) {
        this.host = host;
    }

    @Override
    public void dismiss() {
        host.activity.finish();
    }
}
