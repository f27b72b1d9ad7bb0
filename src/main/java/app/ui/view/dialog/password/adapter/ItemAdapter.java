/*
 * Generic BaseAdapter backed by a list. The count and items come straight from the list and each
 * id is the item's position. getView creates or reuses an ItemViewHolder, then hands it to the
 * subclass's convert to fill in for the current item.
 */
package app.ui.view.dialog.password.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ItemAdapter<T> extends BaseAdapter {

    public final int layoutId;
    public List<T> items;
    public Context context;

    public ItemAdapter(Context context, List<T> items, int layoutId){
        this.context = context;
        LayoutInflater.from(context);
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder viewHolder;
        // A new cell inflates the layout and tags its root with the holder. A recycled
        // convertView's tag is that holder, so the cast works only for views this adapter created.
        if (convertView == null) {
            viewHolder = new ItemViewHolder(context,parent, layoutId, position);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }
        // convert runs on both the new and the reused path, so it must overwrite everything that
        // differs between items.
        convert(viewHolder, items.get(position), position);
        return viewHolder.itemView;
    }

    public abstract void convert(ItemViewHolder holder, T item, int position);
}
