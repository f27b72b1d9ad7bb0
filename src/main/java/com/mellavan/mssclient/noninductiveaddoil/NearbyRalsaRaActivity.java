/*
 * Shows a map and a list of nearby stations around the user's position. The position comes from
 * intent extras or from the location client that initData starts once both permission checks pass.
 * Whichever path first sees a usable position while needLocate is still true centres the map and
 * calls loadStations. loadStations posts the coordinates to the server, filters the reply, adds
 * distances, fills the adapter and draws markers through showStations. Zoom changes toggle marker
 * labels and redraw, marker clicks open a detail screen for the matching station, and onDestroy
 * tears down the receiver, location client and map view in that order.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.FindStnInfoNewResult;
import com.mellavan.mssclient.bean.NearbyStationInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.permission.core.PermissionRequester;
import support.core.content.ColorPalette;

import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import app.base.adapter.BaseItemAdapter;
import app.ewallet.ui.AppUtils;
import app.ui.adapter.NearbyStationAdapter;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.addoil.callbacks.NearbyStationItemListener;
import app.addoil.callbacks.NearbyStationMenuListener;
import app.addoil.callbacks.MapTouchForwarder;
import app.addoil.callbacks.StationDialogClickListener;
import app.addoil.callbacks.DismissDialogListener;
import app.location.gps.LocationStateListener;
import app.location.gps.LocationUtils;
import app.location.gps.BroadcastRegistrar;
import app.location.gps.ConfigHolder;
import app.location.gps.GpsStateReceiver;
import app.dialog.BaseActivity;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

/**
 * Serves as its own listener for location fixes, map clicks, map status changes, marker clicks and
 * location-service state, so every callback reads and writes the shared fields below.
 */
public class NearbyRalsaRaActivity extends BaseActivity implements
        BDLocationListener,
        BaiduMap.OnMapClickListener,
        BaiduMap.OnMapStatusChangeListener,
        BaiduMap.OnMarkerClickListener,
        LocationStateListener {

    /**
     * Stays null until startLocation runs, which happens only when both permission checks pass, so
     * onClickEvent and onDestroy check it for null.
     */
    public LocationClient locationClient;
    public TextureMapView mapView;
    public BaiduMap baiduMap;
    public TextView markerNameText;

    /**
     * A single inflated view shared by every marker; showStations rewrites markerNameText on it
     * and snapshots it once per station.
     */
    public View markerView;
    /**
     * True until stations are first loaded; cleared by initViews or by the first successful fix,
     * so only one of the two paths triggers the initial load.
     */
    public boolean needLocate = true;
    /**
     * Starts true, so zooming in before any zoom-out changes nothing; onMapStatusChangeFinish
     * flips it and showStations reads it when drawing.
     */
    public boolean showMarkerNames = true;
    /**
     * Null until the first successful reply, then replaced on each one; its order matches the
     * marker zIndex values set in showStations.
     */
    public List<NearbyStationInfo> stations;
    /**
     * Recorded once, at the first finished map status change, and never updated, so later zoom
     * levels are compared against this baseline rather than the previous level.
     */
    public float lastZoom;
    public boolean firstZoomPending = true;


    /**
     * 0.0 in both coordinates is treated as "no position yet" by initViews; onReceiveLocation
     * overwrites both on every successful fix.
     */
    public double latitude;
    public double longitude;
    /**
     * Read only in loadStations, and only when the string setting from StringConstants is empty;
     * codes other than 1, 2600, 2500, 2700 and 4 add no fuel parameter.
     */
    public int oilType;

    public TextView resultCountText;
    public NearbyStationAdapter stationAdapter;
    public RecyclerView stationList;
    public NestedScrollView scrollView;
    public BroadcastRegistrar stateReceiver;
    public LinearLayout searchLayout;
    /**
     * Shown when the location service is reported off and hidden when it is on.
     */
    public LinearLayout listLayout;
    public Button serviceButton;

    @Override
    public void onLocationStateChanged(boolean isOpened) {
        if (isOpened) {
            listLayout.setVisibility(View.GONE);
        } else {
            listLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews() {
        ConfigHolder.instance.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        // 已有位置且尚未加载时，直接加载附近油站
        if (latitude != 0.0 && longitude != 0.0 && needLocate) {
            // Cleared before loading so a location fix arriving afterwards does not start a second
            // load.
            needLocate = false;
            loadStations();
        }
    }

    @Override
    public void initData() {

        // Built with this activity as both context and listener, so onLocationStateChanged
        // receives the state changes; onDestroy unregisters its receiver.
        stateReceiver = new BroadcastRegistrar(this,this);
        // 获取入参
        latitude = getIntent().getDoubleExtra(StringDecoder.decode(new byte[]{}, ""), 0.0);
        longitude = getIntent().getDoubleExtra(StringDecoder.decode(new byte[]{}, ""), 0.0);

        oilType = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, ""), 0);
        // 初始化UI
        initTitle(StringDecoder.decode(new byte[]{}, ""));

        //店铺标记
        BitmapDescriptor markOil = BitmapDescriptorFactory.fromResource(R.drawable.mark_smssi);

        scrollView = findViewById(R.id.nestedScrollView);
        stationList = findViewById(R.id.stationRecyclerView);
        ImageView locateButton = findViewById(R.id.locateButton);
        // onClickEvent dispatches on the ids of this button, serviceButton and searchLayout.
        locateButton.setOnClickListener(this);

        resultCountText = findViewById(R.id.resultCountText);
        listLayout = findViewById(R.id.mapEmptyLayout);
        serviceButton = findViewById(R.id.serviceButton);
        searchLayout = findViewById(R.id.searchLayout);
        serviceButton.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        // Inflated without a parent because it is never attached to the layout; it only serves as
        // the source for marker bitmaps.
        markerView = View.inflate(this, R.layout.view_marker, null);
        markerNameText = markerView.findViewById(R.id.markerNameText);
        markerNameText.setDrawingCacheEnabled(true);
        mapView = findViewById(R.id.bMapView);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        baiduMap = mapView.getMap();
        // Turns on the location layer that onReceiveLocation feeds through setMyLocationData.
        baiduMap.setMyLocationEnabled(true);
        // Initial zoom of 15; if the first finished status change is at this level, 15 becomes the
        // label baseline in onMapStatusChangeFinish.
        MapStatusUpdate mapUpdate = MapStatusUpdateFactory.zoomTo(15.0F);
        baiduMap.setMapStatus(mapUpdate);
        baiduMap.setOnMarkerClickListener(this);
        baiduMap.setOnMapClickListener(this);
        baiduMap.setOnMapStatusChangeListener(this);
        baiduMap.setOnMapTouchListener(new MapTouchForwarder(this));

        LocationManager manager = (LocationManager) this.getSystemService(StringDecoder.decode(new byte[]{}, ""));
        // 判断定位服务是否开启
        if (!LocationUtils.isLocationEnabled(this.getApplicationContext())) {
            // Shown only when location services are off; setup continues regardless, so
            // permissions are still checked and the list is still built.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(StringDecoder.decode(new byte[]{}, ""));
            dialog.setMessage(StringDecoder.decode(new byte[]{}, ""));
            dialog.setPositiveButton(StringDecoder.decode(new byte[]{}, ""), new StationDialogClickListener(this));
            dialog.setNegativeButton(StringDecoder.decode(new byte[]{}, ""), new DismissDialogListener(this));
            dialog.show();
        }

        // 判断权限有没有获取
        if (ColorPalette.checkPermission(this, StringDecoder.decode(new byte[]{}, "")) == 0
                && ColorPalette.checkPermission(this, StringDecoder.decode(new byte[]{}, "")) == 0) {
            // Location starts only when both checks return 0; otherwise a toast is shown and both
            // permissions are requested with request code 2.
            startLocation();
        } else {
            // 若权限没有获取到则申请权限
            CommonUtils.showToast(new byte[]{}, "", getApplicationContext(), 0);

            PermissionRequester.request(this, new String[]{StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, "")}, 2);
        }

        stationList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // 解决在ScrollView与RecyclerView或ListView嵌套时滑动不流畅的问题
        stationList.setNestedScrollingEnabled(false);
        // 设置布局管理器
        stationList.setLayoutManager(layoutManager);
        stationAdapter = new NearbyStationAdapter();
        stationList.setAdapter(stationAdapter);

        // The item and menu listeners are set on fields of the base adapter type, through a
        // reference of that type.
        BaseItemAdapter adapter = stationAdapter;
        adapter.itemListener = new NearbyStationItemListener(this);
        adapter.menuListener = new NearbyStationMenuListener(this);
    }

    /**
     * Shows the loading dialog, sends the position and a fuel choice to the server, and then
     * replaces stations and redraws the list and the map from the reply. Both callbacks dismiss
     * the dialog first, so it never stays open after a response or a failure.
     */
    public final void loadStations() {
        showLoadingDialog();
        ParamMap param = new ParamMap();
        // Coordinates are sent as Java's default double text, for example 31.23 becomes "31.23".
        param.put(StringDecoder.decode(new byte[]{}, ""), "" + latitude);
        param.put(StringDecoder.decode(new byte[]{}, ""), "" + longitude);
        // The string setting takes priority over oilType: if it is non-empty but matches neither
        // compared value, no fuel parameter is sent, even when oilType is, for example, 2600.
        if (!TextUtils.isEmpty(StringConstants.getStringTen())) {
            if (StringConstants.getStringTen().equals(StringDecoder.decode(new byte[]{}, ""))) {
                param.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            } else if (StringConstants.getStringTen().equals(StringDecoder.decode(new byte[]{}, ""))) {
                param.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            }
        } else {
            if (oilType == 1) {
                param.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            } else if (oilType == 2600) {
                param.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            } else if (oilType == 2500) {
                param.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            } else if (oilType == 2700) {
                param.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            } else if (oilType == 4) {
                param.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            }
        }
        param.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        ApiClient.getInstance().postWithTimestamp(StringConstants.urlNonInductive, param, new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                // On failure only a log entry is written; stations, the list and the markers keep
                // their previous contents and the user sees no message.
                dismissDialogs();
                ConfigHolder.instance.e(StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, "") + e.toString());
            }

            @Override
            public void onSuccess(String result) {
                dismissDialogs();
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                // A reply that does not parse yields null and shows a toast; a parsed reply with a
                // status other than 1 shows the server's own message.
                FindStnInfoNewResult stationResult = AppUtils.fromJson3(result, FindStnInfoNewResult.class);
                if (stationResult != null) {
                    if (stationResult.getStatus() == 1) {
                        List<NearbyStationInfo> stationInfos = stationResult.getData();

                        // Replaced before filtering, so entries from earlier loads never mix with
                        // this reply.
                        stations = new ArrayList<>();
                        if (stationInfos != null && stationInfos.size() > 0) {
                            for (int i = 0; i < stationInfos.size(); i++) {
                                // Entries with an empty station code or short name are dropped, so
                                // the count shown can be lower than the number the server
                                // returned.
                                if (TextUtils.isEmpty(stationInfos.get(i).getStncode())) {
                                    continue;
                                }
                                if (TextUtils.isEmpty(stationInfos.get(i).getShortname())) {
                                    continue;
                                }
                                NearbyStationInfo ralsaRaNearby = stationInfos.get(i);
                                String stationName = AppUtils.defaultIfEmpty(ralsaRaNearby.getShortname());

                                ralsaRaNearby.setShortname(stationName);
                                // 计算距离
                                double TwoPointDistance = AppUtils.haversineKm(longitude, latitude,
                                        ralsaRaNearby.getLongitude(),
                                        ralsaRaNearby.getLatitude());
                                ralsaRaNearby.setDistance(TwoPointDistance + StringDecoder.decode(new byte[]{}, ""));
                                stations.add(ralsaRaNearby);
                            }
                            CommonUtils.appendDecodedToView(new byte[]{}, "", new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")).append(stations.size()), resultCountText);
                            stationAdapter.setData(stations);
                            // Passing true also fits the camera to the nearest results after
                            // drawing.
                            showStations(stations, true);

                        } else {
                            Toast.makeText(NearbyRalsaRaActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(NearbyRalsaRaActivity.this, stationResult.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(NearbyRalsaRaActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Removes every overlay and adds one marker per entry, giving each a zIndex equal to its index
     * in list; onMarkerClick relies on this to find the station. Because markerView is shared, its
     * text and visibility are set before each snapshot. When zoomToBounds is true, the camera is
     * fitted to at most the first five stations plus the user's point.
     */
    public final void showStations(final List<NearbyStationInfo> list, boolean zoomToBounds) {
        // 清除地图上所有的覆盖物
        baiduMap.clear();
        for (int i = 0; i < list.size(); i++) {
            NearbyStationInfo ralsaRaNearby = list.get(i);
            markerNameText.setText(ralsaRaNearby.getShortname());
            if (showMarkerNames) {
                markerNameText.setVisibility(View.VISIBLE);
            } else {
                markerNameText.setVisibility(View.GONE);
            }
            // Captures the view's current text and visibility, so each marker keeps its own label
            // even though the view is reused.
            BitmapDescriptor markerBitmap = BitmapDescriptorFactory.fromView(markerView);
            LatLng latLng = new LatLng(ralsaRaNearby.getLatitude(),
                    ralsaRaNearby.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions().position(latLng).zIndex(i)
                    .title(ralsaRaNearby.getShortname()).icon(markerBitmap);
            baiduMap.addOverlay(markerOptions);
        }
        final LatLng userLatLng = new LatLng(latitude, longitude);

        if (zoomToBounds) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    // With eight stations, only indices 0 to 4 are included; the user's point is
                    // always added, so the bounds are never empty.
                    for (int i = 0; i < list.size() && i < 5; i++) {
                        builder.include(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }
                    builder.include(userLatLng);
                    LatLngBounds bounds = builder.build();
                    // Fits the bounds into the current pixel size of the map view.
                    MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds, mapView.getWidth(), mapView.getHeight());
                    baiduMap.animateMapStatus(statusUpdate);
                }
            }).start();
        }
    }

    // 开启定位
    public final void startLocation() {
        // 定位初始化
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        // 设置定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        // 设置坐标类型
        option.setCoorType(StringDecoder.decode(new byte[]{}, ""));
        // 设置发起定位请求的间隔时间为3000ms
        int span = 3000;
        // Fixes repeat about every 3000 ms; each one reaches onReceiveLocation, but only the first
        // while needLocate is true loads stations.
        option.setScanSpan(span);
        // 设置需要地址信息
        option.setIsNeedAddress(true);
        // 设置需要地址描述
        option.setIsNeedLocationDescribe(true);
        // 设置不需要设备方向结果
        option.setNeedDeviceDirect(false);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true);
        // 设置定位结果不包含海拔信息
        option.setIsNeedAltitude(false);
        option.setOpenAutoNotifyMode();
        option.setOpenAutoNotifyMode(3000, 1, 1);
        locationClient.setLocOption(option);
        // 注册定位监听
        locationClient.registerLocationListener(this);
        locationClient.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blog_author_info;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickEvent(View v) {
        // 定位到当前位置
        if (v.getId() == R.id.locateButton) {
            // 发起定位请求
            if (locationClient != null) {
                locationClient.requestLocation();
            }
            MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
            baiduMap.animateMapStatus(statusUpdate);
        } else if (v.getId() == R.id.serviceButton) {
            Intent locationIntent = new Intent(StringDecoder.decode(new byte[]{}, ""));
            startActivityForResult(locationIntent, 0);

        } else if (v.getId() == R.id.searchLayout) {
            Intent searchIntent = new Intent(this, SearchStationActivity.class);
            startActivity(searchIntent);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the GPS state receiver and clears the registrar's context so it no longer
        // holds this activity.
        BroadcastRegistrar registrar = stateReceiver;
        if (registrar != null) {
            GpsStateReceiver receiver = registrar.receiver;
            if (receiver != null) {
                registrar.context.unregisterReceiver(receiver);
            }
            if (registrar.context != null) {
                registrar.context = null;
            }
        }
        baiduMap.setMyLocationEnabled(false);
        // The listener is removed and the client stopped before mapView.onDestroy, so no later fix
        // calls setMyLocationData on a destroyed map.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient.stop();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    // 地图点击事件监听(实现 OnMapClickListener 接口)
    @Override
    public void onMapClick(LatLng latLng) {
    }

    // 地图内Poi单击事件
    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }

    // 地图状态改变开始
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    // 地图状态改变中
    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    // 地图状态改变结束
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // The first call only records the baseline zoom. After that, labels are shown above the
        // baseline and hidden at or below it, and markers are redrawn only when that state flips
        // and stations is non-empty. Example: baseline 15; zooming to 16 keeps labels on with no
        // redraw; returning to 15 hides them and redraws. Redraws pass false so the camera is not
        // refitted.
        float currentZoom = mapStatus.zoom;

        // 第一次加载
        if (firstZoomPending) {
            lastZoom = currentZoom;
            firstZoomPending = false;
            return;
        }

        // 比初始缩放级别放大时显示名称，否则隐藏名称
        if (currentZoom > lastZoom) {
            if (!showMarkerNames) {
                showMarkerNames = true;
                if (stations != null && stations.size() > 0) {
                    showStations(stations, false);
                }

            }
        } else {
            if (showMarkerNames) {
                showMarkerNames = false;
                if (stations != null && stations.size() > 0) {
                    showStations(stations, false);
                }
            }
        }
    }

    // 点击定位图标
    @Override
    public boolean onMarkerClick(Marker marker) {
        // 判断是哪个Marker
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLng(marker.getPosition());
        // Centres on the marker without animation before opening the detail screen.
        baiduMap.setMapStatus(statusUpdate);
        // Valid as an index because every marker comes from showStations, which is always given
        // stations and sets zIndex to each entry's position in it.
        int index = marker.getZIndex();
        final NearbyStationInfo ralsaRaNearby = stations.get(index);
        Intent intent = new Intent(this, NearbyRalsaRaDetailActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), ralsaRaNearby);
        startActivity(intent);
        // Returning true marks the click as handled.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the map view, matching onResume, as the map view's lifecycle
        // needs.
        mapView.onPause();
    }

    // 定位监听者,当定位结果有了响应，可以在这个回调方法中处理定位信息
    @Override
    public void onReceiveLocation(BDLocation location) {
        // 以下是地图定位成功的状态码
        if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeCacheLocation ||
                location.getLocType() == BDLocation.TypeOffLineLocation) {
            // 将定位信息展示在地图上
            MyLocationData locData = new MyLocationData.Builder()
                    // 地图位置提供者的误差范围，以米为单位
                    .accuracy(location.getRadius())
                    // 地图位置提供者提供给的位置信息中的方向值
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            // Stored on every successful fix, so the locate button and any later load use the
            // latest position.
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            String locationCity = location.getCity();


            // Log entries only; the city value is not used for anything else here.
            ConfigHolder.instance.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            ConfigHolder.instance.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + locationCity);

            // 设置定位数据, 只有先允许定位图层后设置数据才会生效
            baiduMap.setMyLocationData(locData);
            //定位新到某一个位置
            if (needLocate) {
                // Cleared before loading so the repeated fixes that follow do not reload the list.
                needLocate = false;
                LatLng latLng = new LatLng(latitude, longitude);
                LatLng target = new LatLng(latitude, longitude);

                MapStatus.Builder mapBuilder = new MapStatus.Builder();
                mapBuilder.target(target);
                MapStatus mapStatus = mapBuilder.build();
                MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
                // Moves only the centre; the zoom stays as it is until showStations fits the
                // bounds after the reply.
                baiduMap.animateMapStatus(statusUpdate);
                loadStations();
            }
        } else {
            // Failed fix types cause no action; the map and stored coordinates keep their last
            // values.
            switch (location.getLocType()) {
                case BDLocation.TypeServerError:
                    break;
                case BDLocation.TypeNetWorkException:
                    break;
                case BDLocation.TypeCriteriaException:
                    break;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // 在activity执行onResume时执行mapView.onResume()，实现地图生命周期管理
        mapView.onResume();
    }
}
