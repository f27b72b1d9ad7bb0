/*
 * Handles a tap on a row's app button. It moves the adapter's selection to the tapped row and
 * redraws both the old and new selected rows. If the adapter has an observer, it shows a toast
 * through the observer's activity's application context.
 */
package com.selrotro.lib.smart.assistant.vehicle.list.adapter;

import android.content.Context;
import android.view.View;

import com.selrotro.lib.smart.assistant.vehicle.list.VehicleMainActRef;
import app.violation.listener.Observer;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public final class OpenAppClickListener implements View.OnClickListener {
    public final VehicleListAdapter adapter;
    public final VehicleListAdapter.VehicleViewHolder holder;

    public OpenAppClickListener(VehicleListAdapter adapter2, VehicleListAdapter.VehicleViewHolder vehicleViewHolder) {
        this.adapter = adapter2;
        this.holder = vehicleViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Redraws the row that was selected before the tap so it can drop its selected look.
        this.adapter.notifyItemChanged(this.adapter.selectedPosition);
        // The layout position is read at click time, so it stays correct even if the row moved
        // after binding.
        this.adapter.notifyItemChanged(this.adapter.selectedPosition = this.holder.getLayoutPosition());
        Observer observer = this.adapter.observer;
        if (observer != null) {
            // Assumes the observer is a VehicleMainActRef; any other Observer implementation
            // throws ClassCastException here.
            Context applicationContext = ((VehicleMainActRef) observer).act.getApplicationContext();
            CommonUtils.showToast(new byte[]{}, "", applicationContext, 0);
        }
    }
}
