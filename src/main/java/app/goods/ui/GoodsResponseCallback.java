/*
 * Handles a GoodsBean response. When its code equals one expected value and it carries datas, the
 * data list is published to the view model's mutableGoods, which the fragment observes through
 * GoodsListObserver.
 */
package app.goods.ui;

import com.draroren.ag35.remotekey.base.data.bean.GoodsBean;
import com.draroren.ag35.remotekey.base.data.bean.GoodsDatas;

import kotlin.jvm.internal.Intrinsics;

import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

public final class GoodsResponseCallback implements ResultCallback {
    public final GoodsViewModel viewModel;

    public GoodsResponseCallback(GoodsViewModel goodsViewModel) {
        this.viewModel = goodsViewModel;
    }

    @Override // data.remote.callback.ResultCallback
    public final void onResult(Object obj) {
        GoodsViewModel goodsViewModel = this.viewModel;
        GoodsBean goodsBean = (GoodsBean) obj;
        StringDecoder.decode(new byte[]{}, "");
        // Any other code leaves the current goods unchanged and reports nothing.
        if (Intrinsics.areEqual(goodsBean.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            GoodsDatas datas = goodsBean.getDatas();
            // A success response without datas likewise keeps the previous list.
            if (datas == null) {
                return;
            }
            goodsViewModel.mutableGoods.setValue(datas.getData());
        }
    }
}
