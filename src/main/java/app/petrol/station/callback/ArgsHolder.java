/*
 * Bundles a store activity with a string array so both can be passed to a dialog as one holder
 * object; neither field can be reassigned after construction.
 */
package app.petrol.station.callback;

import app.feature.module.refund.dialog.base.BaseDialogHolder;

import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

public class ArgsHolder extends BaseDialogHolder {
    public final String[] args;
    public final PetroltationStoreActivity activity;

    public ArgsHolder(PetroltationStoreActivity activity, String[] args) {
        this.activity = activity;
        this.args = args;
    }
}
