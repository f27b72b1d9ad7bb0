// Stand-in for the AMap search SDK's distance search (an AMap web service, not reachable here): measures the straight-line distance on the device; it knows no travel time.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {

    public static final int TYPE_DISTANCE = 0;
    public static final int TYPE_DRIVING_DISTANCE = 1;
    public static final int TYPE_WALK_DISTANCE = 3;
    private static final int CODE_SUCCESS = 1000;

    private OnDistanceSearchListener listener;

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int code);
    }

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public DistanceResult calculateRouteDistance(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        List<LatLonPoint> origins = query.getOrigins();
        for (int i = 0; i < origins.size() && query.getDestination() != null; i++) {
            items.add(new DistanceItem(i + 1, origins.get(i).distanceTo(query.getDestination()), 0f));
        }
        return new DistanceResult(query, items);
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        DistanceResult result = calculateRouteDistance(query);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onDistanceSearched(result, CODE_SUCCESS);
            }
        });
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type = TYPE_DRIVING_DISTANCE;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public List<LatLonPoint> getOrigins() {
            return origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public LatLonPoint getDestination() {
            return destination;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
