/*
 * Handles clicks for one nozzle cell of a NozzlePagerAdapter and holds that adapter plus the
 * cell's index. On a click it reads the adapter's listener and treats it as an OilGunItemListener.
 * It then updates that listener's activity: the nozzle at the index becomes selected and stored as
 * checkedNozzle, its description goes into the input, and every other nozzle is unselected.
 * Finally it refreshes all the activity's adapters and calls checkNozzleStatus.
 */
package app.ui.adapter;

import android.view.View;

import app.addoil.callbacks.OilGunItemListener;

import selbevia.obfuscator.StringDecoder;

public class OilGunClickListener implements View.OnClickListener {

    public final NozzlePagerAdapter owner;
    public final int position;

    public OilGunClickListener(NozzlePagerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NozzlePagerAdapter.OnNozzleClickListener callback = owner.listener;
        if(callback != null){
            int position = this.position;
            // The cast assumes the registered listener is an OilGunItemListener; any other
            // implementation throws ClassCastException here.
            OilGunItemListener listener = (OilGunItemListener) callback;
            listener.activity.nozzleList.get(position).setSelect(true);
            listener.activity.checkedNozzle = listener.activity.nozzleList.get(position);
            // A decoded substring is removed from the nozzle description before it is written to
            // the input.
            listener.activity.oilCardInput.setText(listener.activity.checkedNozzle.getNozzleNoDesc().replace(StringDecoder.decode(new byte[]{}, ""), ""));
            for(int i=0; i<listener.activity.nozzleList.size(); i++){
                if(i != position){
                    listener.activity.nozzleList.get(i).setSelect(false);
                }
            }
            // Every adapter in the activity's list is refreshed, because the flags just changed on
            // nozzle objects that any of those adapters may draw.
            for(int i=0; i<listener.activity.adapters.size(); i++){
                listener.activity.adapters.get(i).notifyDataSetChanged();
            }
            // This call runs last, so checkNozzleStatus sees the new checkedNozzle and the settled
            // flags.
            listener.activity.checkNozzleStatus(listener.activity.checkedNozzle);
        }
    }
}
