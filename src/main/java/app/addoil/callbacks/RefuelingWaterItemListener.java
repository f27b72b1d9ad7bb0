/*
 * Marks the tapped row as the selected item in the refueling screen's list, then redraws the whole
 * list so that both the old and the new selection update.
 */
package app.addoil.callbacks;

import android.view.View;

import com.mellavan.mssclient.noninductiveaddoil.QuickPassRefuelingWaterActivity;

import app.base.adapter.BaseItemAdapter;

public class RefuelingWaterItemListener implements BaseItemAdapter.ItemClickCallback {

    public final QuickPassRefuelingWaterActivity activity;

    public RefuelingWaterItemListener(QuickPassRefuelingWaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseItemAdapter adapter, View view, int position) {
        this.activity.adapter.selectedPosition = position;
        this.activity.adapter.notifyDataSetChanged();
    }
}
