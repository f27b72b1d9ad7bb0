/*
 * Navigation contract shared by NavigationManager and its backends: open, close, raw commands,
 * listener registration and three startNavigation overloads.
 */
package com.dravavio.qiwu.module.nav;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface INavigationManager {

    void open();

    void close();

    /**
     * Source-only marker for int fields that hold one of the way constants below; it adds no check
     * at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface WayType {
    }

    /**
     * Route preference values 0 to 6, meant for NavExtendParameter.wayType; interface constants
     * are implicitly public static final.
     */
    int DEFAULT_WAY = 0;
    int NO_MONEY_WAY = 1;
    int NO_HIGH_SPEED_WAY = 2;
    int NO_CONGESTION_WAY = 3;
    int PRIORITY_HIGH_SPEED_WAY = 4;
    int DIS_FIRST = 5;
    int TIME_FIRST = 6;

    void sendNavigationCmd(int type, int value);

    void sendNavigationCmd(int type, int value, String info);

    void setOnNavCallBackListener(OnNavCallBackListener listener);

    void startNavigation(PoiInfo poiInfo);

    void startNavigation(PoiInfo startPoiInfo, PoiInfo endPoiInfo);

    void startNavigation(PoiInfo startPoiInfo, PoiInfo endPoiInfo, NavExtendParameter extendParameter);


    class NavExtendParameter {

        @WayType
        public int wayType;

        public List<String> wayPoint;

    }
}
