/*
 * Keeps the enclosing scroll view from taking over gestures while the map is being touched. Any
 * event other than ACTION_UP blocks interception, and ACTION_UP allows it again so the page
 * scrolls normally.
 */
package app.addoil.callbacks;

import android.view.MotionEvent;

import com.baidu.mapapi.map.BaiduMap;
import com.mellavan.mssclient.noninductiveaddoil.NearbyRalsaRaActivity;

public class MapTouchForwarder implements BaiduMap.OnMapTouchListener {

    public final NearbyRalsaRaActivity activity;

    public MapTouchForwarder(NearbyRalsaRaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            activity.scrollView.requestDisallowInterceptTouchEvent(true);
        }
    }

}
