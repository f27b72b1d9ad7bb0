/*
 * On a confirm click, it concatenates every key of selectedItems, each followed by the same
 * decoded piece, and passes the result through CommonUtils.substringToEnd with 1 and 0. It then
 * hands the result to onSelected with selection -1. An empty map shows a toast instead.
 */
package app.shop.helper;

import android.content.Context;
import android.view.View;

import java.util.Iterator;
import java.util.Map;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

/**
 * 选择点击监听器
 * 处理选择确认操作
 */
public final class SelectionClickListener implements View.OnClickListener {
   
	public final DialogFactory.SelectionListener callback;
    public final Context context;
	/**
	 * Keys must be Strings because they are iterated as Iterator<String>; values are never read,
	 * and the output order follows the map's iteration order.
	 */
	public final Map selectedItems;

    /**
     * 构造函数
     * @param items 选中的项目集合
     * @param listener 选择监听器
     * @param ctx 上下文
     */
    public SelectionClickListener(Map items, DialogFactory.SelectionListener listener, Context ctx) {
        this.selectedItems = items;
        this.callback = listener;
        this.context = ctx;
    }

    @Override
    public void onClick(View view) {
        if (selectedItems.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            Iterator<String> it = selectedItems.keySet().iterator();
            while (it.hasNext()) {
                String item = it.next();
                buffer.append(CommonUtils.newBuilderWith(item).append(StringDecoder.decode(new byte[]{}, "")).toString());
            }
            
            String selectString = CommonUtils.substringToEnd(buffer.toString(), 1, 0);

            // Without a callback, the built string is simply discarded.
            if (this.callback != null) {
                this.callback.onSelected(selectString, -1);
            }
        } else {
            CommonUtils.showToast(new byte[]{}, "", context, 0);
        }
    }
}
