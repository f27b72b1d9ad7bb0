/*
 * List adapter for refund rows. It casts each bound item to BaseBean2.Item and marks its
 * ViewHolder as not recyclable before building the row's text.
 */
package app.ui.refund;

import java.util.List;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

import selbevia.obfuscator.StringDecoder;

public class RefundAdapter extends BaseItemAdapter {
    public RefundAdapter(int layoutResId, List data) {
        super(layoutResId, null);
    }

    @Override
    public void convert(ViewHolder viewHolder, Object item) {
        // Every item in the list must be a BaseBean2.Item, or this cast throws ClassCastException.
        BaseBean2.Item item2 = (BaseBean2.Item) item;
        // Turning off recycling keeps this row's view from being reused to show another item.
        viewHolder.setIsRecyclable(false);
        new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, ""));
        throw null;
    }
}
