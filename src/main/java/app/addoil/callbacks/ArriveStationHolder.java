/*
 * Holds the ArriveStationAddOilActivity so that a SimpleDialog primary callback can reach it; the
 * activity is fixed at construction.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import ui.dialog2.SimpleDialog;

public class ArriveStationHolder implements SimpleDialog.PrimaryCallback {
    public final ArriveStationAddOilActivity activity;

    public ArriveStationHolder(ArriveStationAddOilActivity arriveStationAddOilActivity){
        this.activity=arriveStationAddOilActivity;
    }
}
