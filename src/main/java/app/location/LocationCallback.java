package app.location;

import com.amap.api.location.AMapLocation;

// Interface for location callback
public interface LocationCallback {
    void onLocation(AMapLocation loc);
}
