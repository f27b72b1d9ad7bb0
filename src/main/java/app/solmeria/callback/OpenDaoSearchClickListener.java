/*
 * Opens DaoSearchActivity from SolmeRiaActivity and hands over the current fromType, the pull-in
 * record and the selected goods. The goods are wrapped in MapSerializable so that they travel as a
 * single extra.
 */
package app.solmeria.callback;

import android.content.Intent;
import android.view.View;

import app.ewallet.ui.AppUtils;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.MapSerializable;
import com.mellavan.mssclient.solmeria.search.DaoSearchActivity;

import selbevia.obfuscator.StringDecoder;

public class OpenDaoSearchClickListener implements View.OnClickListener {
    private final SolmeRiaActivity activity;

    public OpenDaoSearchClickListener(SolmeRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When AppUtils.isClickAllowed returns false, the click starts nothing.
        if (AppUtils.isClickAllowed(v)) {
            MapSerializable mapSerializable = new MapSerializable();
            mapSerializable.setMapCarList(activity.selectedGoods);

            Intent intent = new Intent(activity, DaoSearchActivity.class);
            // The three extras are keyed by decoded strings, so DaoSearchActivity must read them
            // back with the same keys.
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.fromType);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.pullinInfo);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), mapSerializable);
            activity.startActivity(intent);
        }
    }
}
