/*
 * Loading-view contract for goods detail results: an error text, or a goods bean that may be null.
 */
package app.shop.detail;

import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;

import app.common.ui.LoadingView;

public interface GoodsCallback extends LoadingView {
    void onError(String error);

    void onLoaded(NewGoodsBase.NewGoodBean newGoodBean);
}
