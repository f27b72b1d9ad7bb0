/*
 * Shows the vehicle list in a vertical RecyclerView. It gets a VehicleListRepository view model
 * and starts GetVehicleListCoroutine in that model's scope to load the list. Each update of
 * vehicleList goes to a VehicleListObserver bound to this activity, so the model must exist before
 * the load starts or is observed. The same load starts again whenever a launched screen returns
 * RESULT_OK.
 */
package com.selrotro.lib.smart.assistant.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.selrotro.lib.smart.assistant.vehicle.list.BackClickListener;
import com.selrotro.lib.smart.assistant.vehicle.list.DetailClickListener;
import com.selrotro.lib.smart.assistant.vehicle.list.VehicleListObserver;
import com.selrotro.lib.smart.assistant.vehicle.list.VehicleListRepository;
import com.selrotro.lib.smart.assistant.vehicle.list.GetVehicleListCoroutine;
import com.selrotro.lib.smart.assistant.vehicle.list.adapter.VehicleListAdapter;

import kotlinx.coroutines.BuildersKt;

/**
 * 活动-车辆列表
 *
 */

public final class VehicleMainAct extends AppCompatActivity {

    public VehicleListAdapter adapter;
    public RecyclerView recyclerView;
    public VehicleListRepository viewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== RESULT_OK){
            // Any requestCode is accepted, so only the result code decides whether the list is
            // fetched again.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GetVehicleListCoroutine(viewModel, null));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_vehicle_main);

        ((ImageView)this.findViewById(R.id.bt_back)).setOnClickListener(new BackClickListener(this));
        ((TextView)this.findViewById(R.id.tv_add_vehicle)).setOnClickListener(new DetailClickListener(this));

        // A ViewModelProvider scoped to this activity returns the same instance across
        // configuration changes, so a recreated activity reuses the list it already loaded.
        this.viewModel = (VehicleListRepository) new ViewModelProvider(this).get(VehicleListRepository.class);

        this.recyclerView = this.findViewById(R.id.rv_vehicle_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The coroutine runs in the view model's scope with an empty context and default start, so
        // it begins at once and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GetVehicleListCoroutine(this.viewModel, null));

        // Observation is tied to this activity's lifecycle, so the observer only receives values
        // while the activity is started.
        this.viewModel.vehicleList.observe(this,new VehicleListObserver(this));

    }

    public static final int INITIAL_POSITION=0;
}
