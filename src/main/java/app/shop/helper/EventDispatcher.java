/*
 * Routes an integer event code to a DialogFactory.SelectionListener. Codes 0 and 1 both treat data
 * as a DaoDianRedBaoBean and call onRedBagClick, while code 2 treats it as a String and calls
 * onSelected with selection.
 */
package app.shop.helper;

import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;

/**
 * 事件分发器
 * 处理不同类型的响应事件
 */
public final class EventDispatcher {
	public final DialogFactory.SelectionListener callback;

	/**
	 * 构造函数
	 * @param listener 选择监听器
	 */
	public EventDispatcher(DialogFactory.SelectionListener listener) {
		this.callback = listener;
	}

	/**
	 * 分发事件到相应的处理接口
	 * @param eventType 事件类型
	 * @param data 事件数据
	 * @param selection 选择索引
	 */
	public void dispatch(int eventType, Object data, int selection) {
		// Any other code, or a null callback, does nothing; selection is read only for code 2.
		if (eventType == 0) {
			if (this.callback != null) {
				this.callback.onRedBagClick((DaoDianRedBean2.DaoDianRedBaoBean) data);
			}
		} else if (eventType == 1) {
			if (this.callback != null) {
				this.callback.onRedBagClick((DaoDianRedBean2.DaoDianRedBaoBean) data);
			}
		} else if (eventType == 2) {
			if (this.callback != null) {
				this.callback.onSelected((String) data, selection);
			}
		}
	}
}
