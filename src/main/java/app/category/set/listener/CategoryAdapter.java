/*
 * Binds each CommCategory in the list to one text view in a row layout. It shows the category
 * name, and the text color and background mark whether the category is selected.
 */
package app.category.set.listener;

import android.view.View;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;

import java.util.List;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

import selbevia.obfuscator.StringDecoder;

public final class CategoryAdapter  extends BaseItemAdapter {

    /**
     * BaseItemAdapter receives the list together with the layout id that is used for every row.
     */
    public CategoryAdapter(List<CommCategory> list) {
        super(2131493375, list);
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void convert(ViewHolder viewHolder, Object obj) {
        CommCategory catagoryModel = (CommCategory) obj;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        View view = viewHolder.getView(2131298568);
        // A row layout without this text view fails at once with a NullPointerException instead of
        // leaving the row unbound.
        if (view == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        TextView textView = (TextView) view;
        textView.setText(catagoryModel.getCategoryName());
        // Only an ifselect value of exactly 1 counts as selected. A value of 0, 2 or anything else
        // gets the unselected color and background.
        if (catagoryModel.getIfselect() == 1) {
            textView.setTextColor(textView.getContext().getResources().getColor(2131099919));
            textView.setBackgroundResource(2131231551);
        } else {
            textView.setTextColor(textView.getContext().getResources().getColor(2131099891));
            textView.setBackgroundResource(2131231550);
        }
    }

}
