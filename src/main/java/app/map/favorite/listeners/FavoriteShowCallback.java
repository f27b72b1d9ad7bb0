/*
 * Result callback that checks whether the DataPair's first value matches a decoded string. On a
 * match it calls navResortList on the view model with a three-pair parameter store. The store
 * holds the session nickname, the session appName and one fixed value. Any other result does
 * nothing.
 */
package app.map.favorite.listeners;

import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import base.DataPair;

import app.map.listener.MapViewModel;
import app.user.session.UserSession;

import base.callback.ResultCallback;
import ListBuilder.params.ParamsBuilder;

import selbevia.obfuscator.StringDecoder;

import runtime.jvm.internal.StringUtils2;

public final class FavoriteShowCallback implements ResultCallback {
    public final MapFavoriteAct activity;

    @Override
    public final void onResult(Object object) {
        MapFavoriteAct act = activity;
        DataPair pair = (DataPair) object;
        String tag = MapFavoriteAct.STATIC_TEXT;
        StringDecoder.decode(new byte[]{}, "");
        if (StringUtils2.areEqual(pair.first, StringDecoder.decode(new byte[]{}, ""))) {
            MapViewModel viewModel = act.viewModel;
            if (viewModel == null) {
                StringDecoder.decode(new byte[]{}, "");
                viewModel = null;
            }
            // The session values are read through UserSession.getInstance each time this runs, so
            // the request uses the session as it is at that moment.
            viewModel.navResortList(ParamsBuilder.build(new DataPair[]{new DataPair(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(act).getNickname()), new DataPair(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(act).appName), new DataPair(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""))}));
        }
    }

    public FavoriteShowCallback(MapFavoriteAct act) {
        this.activity = act;
    }
}
