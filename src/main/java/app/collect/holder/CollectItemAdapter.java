/*
 * Binds CollectItemBean entries into CollectEntryHolder rows for a multitype list. Each new row
 * inflates the trackitem layout with the viewType given to the constructor. Binding loads the
 * bean's picture URL into the cover image with Glide and shows or hides the title bar based on the
 * bean's type. A click on the row root goes to a CollectItemClickListener built from this adapter,
 * the bean and the holder.
 */
package app.collect.holder;

import me.drakeet.multitype.ItemViewBinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draroren.ag35.remotekey.multimedia.ui.collect.main.collectBean.CollectItemBean;

import app.remote.client.media.R;

import selbevia.obfuscator.StringDecoder;

public class CollectItemAdapter extends ItemViewBinder<CollectItemBean, CollectEntryHolder> {

    /**
     * Stays null until setListener is called.
     */
    public OnCollectItemClickListener listener;

    public int viewType;
    public String label;

    public CollectItemAdapter(int viewType, String label) {
        this.viewType = viewType;
        this.label = label;
    }

    @Override
    public void onBindViewHolder(CollectEntryHolder holder, CollectItemBean listViewModel) {
        Context context = holder.coverImage.getContext();
        com.bumptech.glide.Glide.with(context).load(listViewModel.getPicUrl())
                .into(holder.coverImage);
        // A type equal to the decoded constant hides the title bar with INVISIBLE, so the bar
        // keeps its space in the layout; any other type shows the bar with the bean's title.
        if (listViewModel.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
            holder.titleBar.setVisibility(View.INVISIBLE);
        } else {
            holder.titleBar.setVisibility(View.VISIBLE);
            holder.titleText.setText(listViewModel.getTitle());
        }
        // A new click listener is made on every bind, so a recycled holder always reports the bean
        // it now shows.
        holder.itemRoot.setOnClickListener(new CollectItemClickListener(this, listViewModel, holder));
    }

    @Override
    public CollectEntryHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.trackitem, viewGroup, false);
        return new CollectEntryHolder(view, viewType);
    }

    public void setListener(OnCollectItemClickListener listener) {
        this.listener = listener;
    }
}
