/*
 * Backs a list widget with a plain List. Count and items come straight from the list, and each
 * position serves as its own id. getView inflates layoutId only when no recycled row is passed in,
 * then hands the row and its item to the subclass's bindItem.
 */
package app.ui.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ListAdapter<T> extends BaseAdapter {

    /**
     * Only the reference is stored, so later changes to this list show up in getCount and getItem.
     */
    public List<T> list;
    public Context context;
    public int layoutId;
    public LayoutInflater inflater;

    public ListAdapter(Context context, List<T> list, int layoutId) {
        this.list = list;
        this.context = context;
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    public abstract void bindItem(View itemView, T model, int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                // Inflated with a null parent, so the root layout params in the layout file are
                // not resolved against the list.
                convertView = inflater.inflate(layoutId, null);
            }
            bindItem(convertView, list.get(position), position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }
}
