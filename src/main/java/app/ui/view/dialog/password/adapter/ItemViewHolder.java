/*
 * Wraps one inflated list cell and caches its child views by id. It stores itself as the root
 * view's tag so ItemAdapter can get it back when the cell is reused.
 */
package app.ui.view.dialog.password.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ItemViewHolder {

    public final SparseArray<View> views;
    public View itemView;

    public ItemViewHolder(Context context, ViewGroup parent, int layoutId, int position){
        views = new SparseArray<>();
        itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        itemView.setTag(this);
    }

    /**
     * The first lookup of an id searches the view tree and caches the view it finds, and later
     * calls return the cached view. The unchecked cast throws when the caller asks for the wrong
     * type.
     */
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * The id must name a TextView. The method returns this so calls can be chained.
     */
    public ItemViewHolder setText2(int viewId, String text) {
        TextView tv = findView(viewId);
        tv.setText(text);
        return this;
    }
}
