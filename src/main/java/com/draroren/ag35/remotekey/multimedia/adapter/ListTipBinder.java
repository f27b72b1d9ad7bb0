package com.draroren.ag35.remotekey.multimedia.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draroren.ag35.remotekey.multimedia.R;
import com.draroren.ag35.remotekey.multimedia.bean.ListTipBean;

import me.drakeet.multitype.ItemViewBinder;

/** Shows a list's tip row: a spinner while loading, else the message of the empty or failed list. */
public class ListTipBinder extends ItemViewBinder<ListTipBean, ListTipBinder.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_list_tip, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ListTipBean item) {
        boolean loading = item.getType() == ListTipBean.TYPE_LOADING;
        holder.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            holder.tip.setText(R.string.list_tip_loading);
        } else if (item.getType() == ListTipBean.TYPE_FAILED) {
            holder.tip.setText(TextUtils.isEmpty(item.getMsg()) ? holder.itemView.getContext().getString(R.string.list_tip_failed) : item.getMsg());
        } else {
            holder.tip.setText(R.string.list_tip_empty);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progress;
        public final TextView tip;

        public ViewHolder(View itemView) {
            super(itemView);
            progress = itemView.findViewById(R.id.tip_progress);
            tip = itemView.findViewById(R.id.tip_text);
        }
    }
}
