package com.draroren.ag35.remotekey.multimedia.ui.track.binder;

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

/**
 * A track in the media lists: cover, title and announcer; a row at full width, or a tile whose cover has the given
 * width. A tap hands the track to the listener.
 */
public class TrackItemBinder extends ItemViewBinder<CommTrackBean, TrackItemBinder.ViewHolder> {

    public interface OnTrackClickListener {
        void onTrackClick(CommTrackBean track);
    }

    public interface OnItemClickListener {
        void onItemClick(CommTrackBean track);
    }

    public final int itemWidth;
    public OnTrackClickListener onTrackClickListener;
    public OnItemClickListener onItemClickListener;

    public TrackItemBinder() {
        this(0);
    }

    public TrackItemBinder(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setOnTrackClickListener(OnTrackClickListener listener) {
        this.onTrackClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_media_track, parent, false);
        if (itemWidth > 0) {
            view.findViewById(R.id.track_cover).getLayoutParams().width = itemWidth;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, CommTrackBean item) {
        holder.title.setText(item.getTrackTitle());
        holder.announcer.setText(item.getAnnouncerName());
        String cover = item.getTrackCoverUrlSmall() != null ? item.getTrackCoverUrlSmall() : item.getAlbumCoverUrlSmall();
        Glide.with(holder.cover).load(cover).placeholder(R.drawable.radio_cover_placeholder).into(holder.cover);
        holder.itemView.setOnClickListener(v -> {
            if (onTrackClickListener != null) {
                onTrackClickListener.onTrackClick(item);
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView title;
        public final TextView announcer;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.track_cover);
            title = itemView.findViewById(R.id.track_title);
            announcer = itemView.findViewById(R.id.track_announcer);
        }
    }
}
