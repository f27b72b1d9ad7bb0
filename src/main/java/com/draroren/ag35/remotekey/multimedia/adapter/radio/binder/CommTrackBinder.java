package com.draroren.ag35.remotekey.multimedia.adapter.radio.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draroren.ag35.remotekey.multimedia.R;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;

import me.drakeet.multitype.ItemViewBinder;

/** A radio station's tile in the radio lists (cover and name, the given width); a tap is handed to the listener. */
public class CommTrackBinder extends ItemViewBinder<CommTrackBean, CommTrackBinder.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick();
    }

    public final int itemWidth;
    public OnItemClickListener onItemClickListener;

    public CommTrackBinder(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_radio, parent, false);
        view.findViewById(R.id.radio_cover).getLayoutParams().width = itemWidth;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, CommTrackBean item) {
        holder.title.setText(item.getTrackTitle());
        Glide.with(holder.cover).load(item.getImgUrl()).placeholder(R.drawable.radio_cover_placeholder).into(holder.cover);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick();
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.radio_cover);
            title = itemView.findViewById(R.id.radio_title);
        }
    }
}
