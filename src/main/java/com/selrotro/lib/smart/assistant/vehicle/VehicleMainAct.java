package com.selrotro.lib.smart.assistant.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.R;

import o00000O0.OooO0O0.OooO0OO.Oooo0;
import o00000O0.OooO0oo.OooO0oO.o00Oo0;
import o00000O0.OooOOOO.o000O00;

import com.selrotro.lib.smart.assistant.vehicle.list.BackClickListener;
import com.selrotro.lib.smart.assistant.vehicle.list.DetailClickListener;
import com.selrotro.lib.smart.assistant.vehicle.list.VehicleListObserver;
import com.selrotro.lib.smart.assistant.vehicle.list.VehicleListRepository;
import com.selrotro.lib.smart.assistant.vehicle.list.GetVehicleListCoroutine;
import com.selrotro.lib.smart.assistant.vehicle.list.adapter.VehicleListAdapter;

import o00000oo.OooO00o.Oooo0o.OooO00o;

/**
 * 活动-车辆列表
 *
 */

public final class VehicleMainAct extends Oooo0 {

    public VehicleListAdapter adapter;
    public RecyclerView recyclerView;
    public VehicleListRepository viewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== RESULT_OK){
            OooO00o.Oooo000(o00Oo0.OooOo(viewModel), null, 0, new GetVehicleListCoroutine(viewModel, null), 3, null);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_vehicle_main);

        ((ImageView)this.findViewById(R.id.bt_back)).setOnClickListener(new BackClickListener(this));
        ((TextView)this.findViewById(R.id.tv_add_vehicle)).setOnClickListener(new DetailClickListener(this));

        this.viewModel = (VehicleListRepository) new o000O00(this).OooO00o(VehicleListRepository.class);

        this.recyclerView = this.findViewById(R.id.rv_vehicle_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));

        OooO00o.Oooo000(o00Oo0.OooOo(this.viewModel), null, 0, new GetVehicleListCoroutine(this.viewModel, null), 3, null);

        this.viewModel.vehicleList.observe(this,new VehicleListObserver(this));

    }

    public static final int INITIAL_POSITION=0;
}
