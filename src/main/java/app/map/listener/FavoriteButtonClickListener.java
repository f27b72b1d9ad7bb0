/*
 * Click handler that asks the activity's view model to load markers. It sends a three-entry
 * parameter set made from the session nickname, the session app name and one fixed value.
 * FavoriteListHandler installs it on the title text after a matching favorites response has been
 * shown.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapAddressSearchAct;

import app.user.session.UserSession;
import base.DataPair;
import ListBuilder.params.ParamsBuilder;
import selbevia.obfuscator.StringDecoder;

public final class FavoriteButtonClickListener implements View.OnClickListener {

    public final MapAddressSearchAct activity;

    @Override
    public final void onClick(View v) {
        MapAddressSearchAct act = this.activity;

        // viewModel
        MapViewModel vm = act.viewModel;
        if (vm == null) {
            vm = null;
            StringDecoder.decode(new byte[]{}, "");
        }

        // request
        DataPair[] pairs = new DataPair[3];
        // The first two entries are read from the activity's UserSession instance on every click,
        // so each request carries the session values current at that moment.
        pairs[0] = new DataPair(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(act).getNickname());
        pairs[1] = new DataPair(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(act).appName);
        pairs[2] = new DataPair(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        vm.queryMarkers(ParamsBuilder.build(pairs));
    }

    public FavoriteButtonClickListener(MapAddressSearchAct act) {
        this.activity = act;
    }
}
