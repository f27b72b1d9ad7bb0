package app.solriza.shop.callback;

import app.common.ui.LoadingView;

// View of the pay success screen
public interface PaySuccessView extends LoadingView {
}
