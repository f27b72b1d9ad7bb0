/*
 * Sends navigation commands as broadcasts with one fixed action. Each broadcast carries APP_NAME
 * from HaseParam and a KEY_TYPE that selects the command: 10009 opens, 10021 closes, and 10038
 * navigates to a single POI.
 */
package com.dravavio.qiwu.module.nav;

import android.content.Intent;

import com.dravavio.comm.Global;
import com.dravavio.qiwu.thirdsystem.hase.HaseParam;

public class HsaeNavigationImpl implements INavigationImpl, HaseParam {

    /**
     * FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach receivers in apps in the stopped
     * state, which Android otherwise skips.
     */
    private Intent getNaviIntent(){
        Intent intent = new Intent();
        intent.setAction("AUTONAVI_STANDARD_BROADCAST_RECV");
        intent.putExtra("SOURCE_APP", APP_NAME);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        return intent;
    }


    @Override
    public void close() {
        Intent intent = getNaviIntent();
        intent.putExtra("KEY_TYPE", 10021);
        Global.getContext().sendBroadcast(intent);
    }

    @Override
    public void open() {
        Intent intent = getNaviIntent();
        intent.putExtra("KEY_TYPE", 10009);
        Global.getContext().sendBroadcast(intent);
    }

    @Override
    public void sendNavigationCmd(int type, int value) {

    }

    @Override
    public void sendNavigationCmd(int type, int value, String info) {

    }

    @Override
    public void setOnNavCallBackListener(OnNavCallBackListener listener) {

    }

    @Override
    public void startNavigation(PoiInfo poiInfo) {
        // poiInfo and its location must be non-null, or this throws NullPointerException. Latitude
        // and longitude are sent as doubles, and DEV 0 and STYLE 2 are fixed values.
        Intent intent = getNaviIntent();
        intent.putExtra("KEY_TYPE", 10038);
        intent.putExtra("POINAME",poiInfo.getName());
        intent.putExtra("LAT",poiInfo.getLocation().latitude);
        intent.putExtra("LON",poiInfo.getLocation().longitude);
        intent.putExtra("DEV", 0);
        intent.putExtra("STYLE", 2);
        Global.getContext().sendBroadcast(intent);
    }

    @Override
    public void startNavigation(PoiInfo startPoiInfo, PoiInfo endPoiInfo) {

    }

    @Override
    public void startNavigation(PoiInfo startPoiInfo, PoiInfo endPoiInfo, NavExtendParameter extendParameter) {

    }
}
