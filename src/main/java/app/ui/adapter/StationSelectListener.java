/*
 * Handles clicks for one station in a StationTopAdapter. It casts the adapter's listener to
 * SearchStationCallback and marks the station at the index as selected, stored as the activity's
 * topInfo. It unselects all the other stations and refreshes the picker adapter. Then it starts a
 * station search through SearchStationActivity.postStationSearch.
 */
package app.ui.adapter;

import android.view.View;

import com.mellavan.mssclient.noninductiveaddoil.SearchStationActivity;

import app.addoil.callbacks.SearchStationCallback;

public class StationSelectListener implements View.OnClickListener {

    public final StationTopAdapter owner;
    public final int position;

    public StationSelectListener(StationTopAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        StationTopAdapter.OnStationClickListener onStationClickListener = owner.listener;
        if(onStationClickListener != null){
            int position = this.position;
            // The cast assumes the registered listener is a SearchStationCallback; any other type
            // throws ClassCastException here.
            SearchStationCallback callback = (SearchStationCallback) onStationClickListener;
            callback.stations.get(position).setSelect(true);
            callback.activity.topInfo = callback.stations.get(position);
            for(int i=0; i<callback.stations.size(); i++){
                if(i != position){
                    callback.stations.get(i).setSelect(false);
                }
            }
            callback.picker.notifyDataSetChanged();
            // The search starts only after topInfo is assigned, so it already holds the new choice
            // when the search runs.
            SearchStationActivity.postStationSearch(callback.activity);
        }
    }
}
