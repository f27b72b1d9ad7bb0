/*
 * RecyclerView adapter that shows one row per vehicle with its plate number and insurance end
 * date. It also tracks which row is selected. Each row has web, map and app buttons; a button gets
 * its click listener only when the matching handler (webAction, listener, observer) is set at bind
 * time. The listeners update selectedPosition and forward the tap to the handler.
 */
package com.selrotro.lib.smart.assistant.vehicle.list.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.vehicle.bean.VehicleMainListBean;

import java.util.List;

import app.violation.listener.Handler2;
import app.violation.listener.Listener;
import app.violation.listener.Observer;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public final class VehicleListAdapter extends RecyclerView.Adapter<VehicleListAdapter.VehicleViewHolder> {
    public Listener listener;
    public Observer observer;
    /**
     * -1 means no row is selected yet.
     */
    public int selectedPosition;
    /**
     * Read directly by getItemCount and onBindViewHolder, and by the web listener through the
     * activity; it must not be null.
     */
    public List<VehicleMainListBean> vehicles;
    public Handler2 webAction;

    public final class VehicleViewHolder extends RecyclerView.ViewHolder {
        public View appButton;
        public TextView dateText;
        public View mapButton;
        public TextView plateText;
        public View webButton;

        public VehicleViewHolder(View view) {
            super(view);
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            // Views are looked up once per holder and reused on every bind.
            View findViewById = view.findViewById(2131297663);
            StringDecoder.decode(new byte[]{}, "");
            this.webButton = findViewById;
            View findViewById2 = view.findViewById(2131297645);
            StringDecoder.decode(new byte[]{}, "");
            this.plateText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(2131297640);
            StringDecoder.decode(new byte[]{}, "");
            this.dateText = (TextView) findViewById3;
            View findViewById4 = view.findViewById(2131297652);
            StringDecoder.decode(new byte[]{}, "");
            this.mapButton = findViewById4;
            View findViewById5 = view.findViewById(2131297653);
            StringDecoder.decode(new byte[]{}, "");
            this.appButton = findViewById5;
        }
    }

    public VehicleListAdapter(List<VehicleMainListBean> list) {
        StringDecoder.decode(new byte[]{}, "");
        this.vehicles = list;
        this.selectedPosition = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.vehicles.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(VehicleViewHolder vehicleViewHolder, int i) {
        VehicleViewHolder vehicleViewHolder2 = vehicleViewHolder;
        StringDecoder.decode(new byte[]{}, "");
        vehicleViewHolder2.plateText.setText(this.vehicles.get(i).getPlateNo());
        // A null insurance end date is shown as fixed text instead of being passed through as
        // null.
        vehicleViewHolder2.dateText.setText(this.vehicles.get(i).getVehicleInsuranceEndDate() == null ? StringDecoder.decode(new byte[]{}, "") : this.vehicles.get(i).getVehicleInsuranceEndDate());
        // A handler set after a row is bound takes effect only when that row is bound again. A
        // recycled holder keeps its old listener, which is harmless because each listener reads
        // the row position at click time.
        if (this.webAction != null) {
            vehicleViewHolder2.webButton.setOnClickListener(new OpenWebClickListener(this, vehicleViewHolder2));
        }
        if (this.listener != null) {
            vehicleViewHolder2.mapButton.setOnClickListener(new OpenMapClickListener(this, vehicleViewHolder2));
        }
        if (this.observer != null) {
            vehicleViewHolder2.appButton.setOnClickListener(new OpenAppClickListener(this, vehicleViewHolder2));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public VehicleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        StringDecoder.decode(new byte[]{}, "");
        // Inflated with attach false because the RecyclerView adds the row view itself.
        View inflateView = CommonUtils.inflateView(viewGroup, 2131493408, viewGroup, false);
        StringDecoder.decode(new byte[]{}, "");
        return new VehicleViewHolder(inflateView);
    }
}
