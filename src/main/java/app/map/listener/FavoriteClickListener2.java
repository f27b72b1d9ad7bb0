package app.map.listener;

import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapAddressSearchAct$UsualPoiListener;
import com.selrotro.lib.smart.assistant.map.MapSearchUsualPoiView;
import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import selbevia.obfuscator.StringDecoder;

public final class FavoriteClickListener2 implements View.OnClickListener {
    public final MapSearchUsualPoiView view;

    public FavoriteClickListener2(MapSearchUsualPoiView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        MapSearchUsualPoiView.UsualAddressCallback callback = this.view.usualAddressCallback;
        if (callback != null) {
            MapAddressSearchAct$UsualPoiListener listener = (MapAddressSearchAct$UsualPoiListener) callback;
            String address = listener.activity.address;
            StringDecoder.decode(new byte[]{}, "");
            listener.activity.startActivity(new Intent(listener.activity, MapFavoriteAct.class));
            listener.activity.finish();
        }
    }
}
