/*
 * Lets the detail screen's map keep drag gestures while a finger is down, and hands scrolling back
 * to the enclosing scroll view when the finger lifts.
 */
package app.addoil.callbacks;

import android.view.MotionEvent;

import com.baidu.mapapi.map.BaiduMap;
import com.mellavan.mssclient.noninductiveaddoil.NearbyRalsaRaDetailActivity;

public class MapTouchListener implements BaiduMap.OnMapTouchListener {

    public final NearbyRalsaRaDetailActivity activity;

    public MapTouchListener(NearbyRalsaRaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Action 1 is MotionEvent.ACTION_UP; any other action, cancel included, keeps blocking the
        // scroll view from intercepting.
        if (motionEvent.getAction() == 1) {
            this.activity.scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            this.activity.scrollView.requestDisallowInterceptTouchEvent(true);
        }
    }
}
