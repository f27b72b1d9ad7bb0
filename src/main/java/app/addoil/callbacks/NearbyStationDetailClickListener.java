/*
 * Routes a tap in the station detail action dialog to one of three navigation methods of
 * NearbyRalsaRaDetailActivity, chosen by the tapped view's id.
 */
package app.addoil.callbacks;

import android.view.View;

import com.mellavan.mssclient.noninductiveaddoil.NearbyRalsaRaDetailActivity;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;

public class NearbyStationDetailClickListener implements ItemClickListener {
    public final NearbyRalsaRaDetailActivity activity;
    public NearbyStationDetailClickListener(NearbyRalsaRaDetailActivity nearbyRalsaRaDetailActivity){
        this.activity=nearbyRalsaRaDetailActivity;
    }
    @Override
    public void onActionClick(DialogHandle itemView, View v) {

        if (v.getId() == 2131296498) {
            activity.launchNavigationUri();
        }
        else if (v.getId() == 2131296528) {
            activity.navigateByConvertedUri();
        }
        else if (v.getId() == 2131296575) {
            activity.navigateByUriIfAvailable();
        }
        // The dialog closes after every tap, even one whose id matches none of the three.
        itemView.dismiss();
    }
}
