/*
 * Click handler on a MapSearchUsualPoiView. Once an address callback is set, it sends a Mapping
 * event through RouteEventSender and closes the hosting activity. The callback is never invoked
 * here; it only decides whether anything happens.
 */
package app.map.listener;

import app.model.flags.Mapping;
import android.view.View;

import android.app.Activity;
import com.selrotro.lib.smart.assistant.map.MapSearchUsualPoiView;

import app.map.listener.RouteEventSender;
import selbevia.obfuscator.StringDecoder;

/**
 * 点击：发送事件并关闭页面
 */
public final class UsualPoiSaveAndFinishClickListener implements View.OnClickListener {

    public final MapSearchUsualPoiView usualPoiView;

    public UsualPoiSaveAndFinishClickListener(MapSearchUsualPoiView usualPoiView) {
        this.usualPoiView = usualPoiView;
    }

    @Override
    public final void onClick(View v) {
        MapSearchUsualPoiView.UsualAddressCallback usualAddressCallback = usualPoiView.usualAddressCallback;
        if (usualAddressCallback != null) {
            // The view's context is cast to Activity, so the view must be built with an activity
            // context, or the click throws ClassCastException before any event is sent.
            Activity activity = (Activity) usualPoiView.getContext();
            StringDecoder.decode(new byte[]{/* length: 0 */}, "");
            // The event is handed to RouteEventSender before finish() closes the page.
            RouteEventSender.INSTANCE.send(
                    new Mapping(StringDecoder.decode(new byte[]{/* length: 0 */}, ""), null, null, null, null));
            activity.finish();
        }
    }
}
