package com.draroren.ag35.remotekey.multimedia.adapter.album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draroren.ag35.remotekey.multimedia.R;
import com.draroren.ag35.remotekey.multimedia.bean.CommAlbumBean;

import me.drakeet.multitype.ItemViewBinder;

/** An album's row in the category's album list: cover, title and introduction. */
public class AlbumItemBinder extends ItemViewBinder<CommAlbumBean, AlbumItemBinder.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_media_album, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, CommAlbumBean item) {
        holder.title.setText(item.getAlbuTmitle());
        holder.info.setText(item.getAlbumInfo());
        Glide.with(holder.cover).load(item.getCoverUrlSmall()).placeholder(R.drawable.radio_cover_placeholder).into(holder.cover);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView title;
        public final TextView info;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.album_cover);
            title = itemView.findViewById(R.id.album_title);
            info = itemView.findViewById(R.id.album_info);
        }
    }
}
