/*
 * Handles a tap on a row's map button. It moves the adapter's selection to the tapped row and
 * redraws the previous and new selected rows. If a listener is set, it opens a fixed web address
 * through the listener's activity.
 */
package com.selrotro.lib.smart.assistant.vehicle.list.adapter;

import android.view.View;

import app.dispatch.UiHelper;
import com.selrotro.lib.smart.assistant.vehicle.list.VehicleMainActAnchor;
import app.violation.listener.Listener;

import selbevia.obfuscator.StringDecoder;

public final class OpenMapClickListener implements View.OnClickListener {
    public final VehicleListAdapter adapter;
    public final VehicleListAdapter.VehicleViewHolder holder;

    public OpenMapClickListener(VehicleListAdapter adapter2, VehicleListAdapter.VehicleViewHolder vehicleViewHolder) {
        this.adapter = adapter2;
        this.holder = vehicleViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // The old row is notified first, then the new one, so both are rebound with the updated
        // selectedPosition.
        this.adapter.notifyItemChanged(this.adapter.selectedPosition);
        this.adapter.notifyItemChanged(this.adapter.selectedPosition = this.holder.getLayoutPosition());
        Listener listener = this.adapter.listener;
        if (listener != null) {
            // The cast requires the listener to be a VehicleMainActAnchor.
            UiHelper.openWebUrl(((VehicleMainActAnchor) listener).act, StringDecoder.decode(new byte[]{}, ""));
        }
    }
}
