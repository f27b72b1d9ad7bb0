/*
 * Reacts to each vehicle list that LiveData delivers by rebuilding the screen's adapter. When the
 * list has items, it hides the error image and empty text. It then wraps the list in a new
 * VehicleListAdapter stored on the activity and wires three callback holders, each of which keeps
 * the activity. Last, it attaches the adapter to the activity's RecyclerView.
 */
package com.selrotro.lib.smart.assistant.vehicle.list;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.vehicle.VehicleMainAct;
import com.selrotro.lib.smart.assistant.vehicle.bean.VehicleMainListBean;

import com.selrotro.lib.smart.assistant.vehicle.list.adapter.VehicleListAdapter;

import java.util.List;

import selbevia.obfuscator.StringDecoder;

public final class VehicleListObserver implements Observer<List<? extends VehicleMainListBean>> {
    public final VehicleMainAct act;

    public VehicleListObserver(VehicleMainAct vehicleMainAct) {
        this.act = vehicleMainAct;
    }

    @Override
    public final void onChanged(List<? extends VehicleMainListBean> list) {
        VehicleMainAct vehicleMainAct = this.act;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // An empty list leaves the error and empty views in whatever state they already had; 8 is
        // View.GONE.
        if (!list.isEmpty()) {
            vehicleMainAct.findViewById(R.id.imgShowError).setVisibility(8);
            vehicleMainAct.findViewById(R.id.txtEmpty).setVisibility(8);
        }
        // A fresh adapter is made on each change rather than updating the old one, so any earlier
        // adapter state is dropped.
        VehicleListAdapter vehicleListAdapter = new VehicleListAdapter((List) list);
        vehicleMainAct.adapter = vehicleListAdapter;
        vehicleListAdapter.webAction = new VehicleMainActHolder(vehicleMainAct);
        VehicleMainActAnchor anchor = new VehicleMainActAnchor(vehicleMainAct);
        StringDecoder.decode(new byte[]{}, "");
        vehicleListAdapter.listener = anchor;
        VehicleListAdapter vehicleListAdapter2 = vehicleMainAct.adapter;
        if (vehicleListAdapter2 != null) {
            VehicleMainActRef ref = new VehicleMainActRef(vehicleMainAct);
            StringDecoder.decode(new byte[]{}, "");
            vehicleListAdapter2.observer = ref;
        }
        RecyclerView recyclerView = vehicleMainAct.recyclerView;
        if (recyclerView == null) {
            StringDecoder.decode(new byte[]{}, "");
            recyclerView = null;
        }
        recyclerView.setAdapter(vehicleMainAct.adapter);
    }
}
