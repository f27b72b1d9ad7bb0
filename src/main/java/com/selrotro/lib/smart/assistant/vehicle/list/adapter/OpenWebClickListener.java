/*
 * Handles a tap on a row's web button. It updates the selection, then builds a page address from a
 * string resource, a slash and a prefix joined with the tapped vehicle's id. It opens CommonWebAct
 * with that address as an extra and waits for a result.
 */
package com.selrotro.lib.smart.assistant.vehicle.list.adapter;

import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;
import com.selrotro.lib.smart.assistant.vehicle.VehicleMainAct;

import com.selrotro.lib.smart.assistant.vehicle.list.VehicleMainActHolder;
import app.violation.listener.Handler2;
import app.common.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class OpenWebClickListener implements View.OnClickListener {
    public final VehicleListAdapter adapter;
    public final VehicleListAdapter.VehicleViewHolder holder;

    public OpenWebClickListener(VehicleListAdapter adapter2, VehicleListAdapter.VehicleViewHolder vehicleViewHolder) {
        this.adapter = adapter2;
        this.holder = vehicleViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        this.adapter.notifyItemChanged(this.adapter.selectedPosition);
        this.adapter.notifyItemChanged(this.adapter.selectedPosition = this.holder.getLayoutPosition());
        Handler2 webAction = this.adapter.webAction;
        if (webAction != null) {
            // Read after the update, so this is the tapped row's position.
            int position = this.adapter.selectedPosition;
            VehicleMainActHolder vehicleMainActHolder = (VehicleMainActHolder) webAction;
            String prefix = StringDecoder.decode(new byte[]{}, "");
            // The id comes from the activity's adapter, not this listener's adapter. If that
            // adapter is null, stringPlus appends the text null to the prefix instead of an id.
            VehicleListAdapter actAdapter = vehicleMainActHolder.act.adapter;
            String path = Intrinsics.stringPlus(prefix, actAdapter == null ? null : actAdapter.vehicles.get(position).getId());
            VehicleMainAct act = vehicleMainActHolder.act;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            Intent intent = new Intent(act, CommonWebAct.class);
            String extraKey = StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            // Request code 0 sends the result back to the activity's onActivityResult. The address
            // has the form resource text + '/' + prefix + id.
            act.startActivityForResult(intent.putExtra(extraKey,
                    CommonUtils.newStringBuilder(new byte[]{}, "").append(act.getString(2131755333))
                    .append('/').append(path).toString()), 0);
        }
    }
}
