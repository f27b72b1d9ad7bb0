/*
 * Click handler that opens DaoSearchActivity when the click is allowed. It passes three extras,
 * each under its own decoded key: the store activity's sourceType, its addOilPullinInfo, and the
 * current car list wrapped in MapSerializable.
 */
package app.petrol.station.callback;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.solmeria.bean.MapSerializable;
import com.mellavan.mssclient.solmeria.search.DaoSearchActivity;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import java.util.Objects;

import app.ewallet.ui.AppUtils;
import selbevia.obfuscator.StringDecoder;

public final class SearchClickListener implements View.OnClickListener {
    public final PetroltationStoreActivity activity;

    public SearchClickListener(PetroltationStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PetroltationStoreActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // A click that isClickAllowed rejects starts nothing.
        if (AppUtils.isClickAllowed(view)) {
            // The car list is wrapped in MapSerializable so it can be put in the Intent as one
            // extra.
            MapSerializable mapSerializable = new MapSerializable();
            mapSerializable.setMapCarList(activity.carList);
            Intent intent = new Intent(activity, DaoSearchActivity.class);
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, ""), activity.sourceType);
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, ""), activity.addOilPullinInfo);
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, ""), mapSerializable);
            activity.startActivity(intent);
        }
    }
}
