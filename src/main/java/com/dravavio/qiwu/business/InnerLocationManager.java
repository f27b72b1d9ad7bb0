/*
 * Adapts the AMap location client to ILocationManager. init builds the client with a high-accuracy
 * option asking for a fix every 10 seconds and attaches an internal AMap listener; startLocation
 * and stopLocation then drive that client, and onDestroy releases it. A MapInfoEntity and an
 * outward listener are just stored and returned through the interface setters and getters, and
 * initData copies the fields of an AMapLocation into a new MapInfoEntity.
 */
package com.dravavio.qiwu.business;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.bean.skillbean.MapInfoEntity;
import com.dravavio.qiwu.module.nav.ILocationManager;
import app.common.util.CommonUtils;


public class InnerLocationManager implements ILocationManager {

    private static final String TAG = "InnerLocationManager";
    private AMapLocationClient mAMapLocationClient;
    private AMapLocationClientOption mAMapLocationClientOption;
    private ILocationManager.OnLocationListener mOnLocationListener;
    private MapInfoEntity mMapInfoEntity;
    private boolean isDebug = SdkConfig.debugEnabled;
    /**
     * Milliseconds between location fixes; read only in init, so changing it afterwards does not
     * affect a client already built.
     */
    private long interval = 10000;

    public InnerLocationManager() {
    }

    @Override
    public void setLocationInfo(MapInfoEntity locationInfo) {
        this.mMapInfoEntity = locationInfo;
    }

    @Override
    public MapInfoEntity getLocationInfo() {
        return this.mMapInfoEntity;
    }

    @Override
    public void setLocationListener(ILocationManager.OnLocationListener listener) {
        this.mOnLocationListener = listener;
    }

    @Override
    public void init() {
        // Needs the application context from Global to be ready; init must run before
        // startLocation, which otherwise finds no client.
        this.mAMapLocationClient = new AMapLocationClient(Global.getContext());
        this.mAMapLocationClientOption = new AMapLocationClientOption();
        this.mAMapLocationClientOption.setInterval(this.interval);
        // mAMapLocationListener is declared further down but is a field initializer, so it is
        // already set when init runs after construction.
        this.mAMapLocationClient.setLocationListener(this.mAMapLocationListener);
        this.mAMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        this.mAMapLocationClient.setLocationOption(this.mAMapLocationClientOption);
        LogUtil.i(TAG, "Location init");
    }

    @Override
    public int startLocation() {
        LogUtil.i(TAG, CommonUtils.newBuilderWith("Location startLocation:").append(this.mAMapLocationClient).toString());
        // -1 means either no client exists yet or it is already running, so a second start call
        // does not restart it; 0 means start was requested.
        if (this.mAMapLocationClient == null || this.mAMapLocationClient.isStarted()) {
            return -1;
        }
        this.mAMapLocationClient.startLocation();
        return 0;
    }

    @Override
    public int stopLocation() {
        if (this.mAMapLocationClient == null) {
            return -1;
        }
        this.mAMapLocationClient.stopLocation();
        return 0;
    }

    @Override
    public void onDestroy() {
        if (this.mAMapLocationClient != null) {
            this.mAMapLocationClient.onDestroy();
            // Clearing both references means start and stop return -1 until init builds a new
            // client.
            this.mAMapLocationClient = null;
            this.mAMapLocationClientOption = null;
        }
    }
    private AMapLocationListener mAMapLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {

        }

    };

    /**
     * Builds a new entity on each call from the AMap fix: coordinates, location type, accuracy,
     * administrative codes and names, street address, AOI name, building id and floor.
     */
    private MapInfoEntity initData(AMapLocation aMapLocation) {
        MapInfoEntity entity = new MapInfoEntity();
        entity.longitude = aMapLocation.getLongitude();
        entity.latitude = aMapLocation.getLatitude();
        entity.locationType = aMapLocation.getLocationType();
        entity.accuracy = aMapLocation.getAccuracy();
        entity.adCode = aMapLocation.getAdCode();
        entity.address = aMapLocation.getAddress();
        entity.country = aMapLocation.getCountry();
        entity.countryCode = aMapLocation.getAdCode();
        entity.provinceCode = aMapLocation.getAdCode();
        entity.province = aMapLocation.getProvince();
        entity.cityCode = aMapLocation.getCityCode();
        entity.city = aMapLocation.getCity();
        entity.district = aMapLocation.getDistrict();
        entity.street = aMapLocation.getStreet();
        entity.streetNum = aMapLocation.getStreetNum();
        entity.aoiName = aMapLocation.getAoiName();
        entity.buildingId = aMapLocation.getBuildingId();
        entity.floor = aMapLocation.getFloor();
        return entity;
    }

}
