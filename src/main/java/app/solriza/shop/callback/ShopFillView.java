package app.solriza.shop.callback;

import app.common.ui.LoadingView;

// View of the fill-order screen
public interface ShopFillView extends LoadingView {
}
