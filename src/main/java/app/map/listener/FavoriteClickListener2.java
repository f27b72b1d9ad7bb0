/*
 * Click handler on the usual-address view that opens the favorites activity and then finishes the
 * current one.
 */
package app.map.listener;

import android.content.Intent;
import android.view.View;

import android.app.Activity;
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
        // The callback is only checked for presence and is never invoked; with no callback set,
        // the click does nothing. The view's context must be an Activity or the cast throws
        // ClassCastException.
        if (callback != null) {
            Activity activity = (Activity) this.view.getContext();
            StringDecoder.decode(new byte[]{}, "");
            activity.startActivity(new Intent(activity, MapFavoriteAct.class));
            // Finishing after startActivity removes the current screen, so it is no longer in the
            // back stack beneath the favorites screen.
            activity.finish();
        }
    }
}
