/*
 * Nozzle-click listener tied to ChoiceOilGunActivity; NozzleListCallback attaches a new instance
 * to each page's NozzlePagerAdapter.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.ChoiceOilGunActivity;

import app.ui.adapter.NozzlePagerAdapter;

public class OilGunItemListener implements NozzlePagerAdapter.OnNozzleClickListener {

    public final ChoiceOilGunActivity activity;

    public OilGunItemListener(ChoiceOilGunActivity activity) {
        this.activity = activity;
    }

}
