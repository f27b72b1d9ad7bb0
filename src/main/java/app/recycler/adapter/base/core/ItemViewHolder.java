package app.recycler.adapter.base.core;

import android.view.View;

import app.base.adapter.ViewHolder;

/** Row holder of the adapters that name their holder class in BaseItemAdapter's type arguments. */
public class ItemViewHolder extends ViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
