/*
 * Adapts the order list's red-packet click callback to a DialogFactory.SelectionListener, passing
 * each clicked bean through unchanged.
 */
package app.shop.helper;

import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;

import app.order.list.adapter.OnRedBagClickListener;

/**
 * 道店红包点击事件转发器
 * 将红包点击事件转发给监听器
 */
public final class BeanClickForwarder implements OnRedBagClickListener {
   
	/**
	 * May be null, in which case clicks are dropped instead of being forwarded.
	 */
	public final DialogFactory.SelectionListener callback;

    /**
     * 构造函数
     * @param listener 选择监听器
     */
    public BeanClickForwarder(DialogFactory.SelectionListener listener) {
        this.callback = listener;
    }

    @Override
    public void onRedBagClick(DaoDianRedBean2.DaoDianRedBaoBean redBaoBean) {
        if (this.callback != null) {
            this.callback.onRedBagClick(redBaoBean);
        }
    }
}
