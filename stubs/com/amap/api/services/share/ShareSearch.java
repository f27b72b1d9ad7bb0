// Stand-in for the AMap search SDK's share-link service (an AMap web service, not reachable here): makes no links and answers with a failure code.
package com.amap.api.services.share;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LatLonSharePoint;
import com.amap.api.services.core.PoiItem;

public class ShareSearch {

    private static final int CODE_NO_SERVICE = 1806;

    public interface OnShareSearchListener {
        void onPoiShareUrlSearched(String url, int code);

        void onLocationShareUrlSearched(String url, int code);

        void onNaviShareUrlSearched(String url, int code);

        void onBusRouteShareUrlSearched(String url, int code);

        void onWalkRouteShareUrlSearched(String url, int code);

        void onDrivingRouteShareUrlSearched(String url, int code);
    }

    public static class ShareFromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public ShareFromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class ShareDrivingRouteQuery {
        private final ShareFromAndTo fromAndTo;
        private final int mode;

        public ShareDrivingRouteQuery(ShareFromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public ShareFromAndTo getShareFromAndTo() {
            return fromAndTo;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnShareSearchListener listener;

    public ShareSearch(Context context) {
    }

    public void setOnShareSearchListener(OnShareSearchListener listener) {
        this.listener = listener;
    }

    public void searchPoiShareUrlAsyn(PoiItem item) {
        main.post(() -> {
            if (listener != null) {
                listener.onPoiShareUrlSearched(null, CODE_NO_SERVICE);
            }
        });
    }

    public void searchLocationShareUrlAsyn(LatLonSharePoint point) {
        main.post(() -> {
            if (listener != null) {
                listener.onLocationShareUrlSearched(null, CODE_NO_SERVICE);
            }
        });
    }

    public void searchDrivingRouteShareUrlAsyn(ShareDrivingRouteQuery query) {
        main.post(() -> {
            if (listener != null) {
                listener.onDrivingRouteShareUrlSearched(null, CODE_NO_SERVICE);
            }
        });
    }
}
