/*
 * Click handler on the usual-address view that runs only when a callback is set. It sends a
 * Mapping event through RouteEventSender and then closes the host activity. The event carries one
 * fixed string, and its remaining four fields are null.
 */
package app.map.listener;

import android.view.View;

import android.app.Activity;
import com.selrotro.lib.smart.assistant.map.MapSearchUsualPoiView;

import app.model.flags.Mapping;

import app.map.listener.RouteEventSender;

import selbevia.obfuscator.StringDecoder;

public final class UsualPoiSaveClickListener implements View.OnClickListener {
    public final MapSearchUsualPoiView view;

    public UsualPoiSaveClickListener(MapSearchUsualPoiView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        MapSearchUsualPoiView.UsualAddressCallback callback = this.view.usualAddressCallback;
        if (callback != null) {
            // The view's context must be an Activity or this cast throws ClassCastException.
            Activity activity = (Activity) this.view.getContext();
            StringDecoder.decode(new byte[]{}, "");
            Mapping mapping = new Mapping(StringDecoder.decode(new byte[]{}, ""), null, null, null, null);
            // The event is sent before finish is called on the activity.
            RouteEventSender.INSTANCE.send(mapping);
            activity.finish();
        }
    }
}
