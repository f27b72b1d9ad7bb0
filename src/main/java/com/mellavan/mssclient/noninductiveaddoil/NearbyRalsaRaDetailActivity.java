/*
 * Shows the details of one nearby station passed in the launch intent, with a map that follows the
 * device location and marks the station. initData reads the intent extras, binds views and click
 * handlers, and sets up the map. It warns when location services are off, then starts location
 * updates only if both checked permissions are granted, and otherwise requests them. Each accepted
 * fix in onReceiveLocation updates the stored latitude, longitude, address and city; the first fix
 * also centres the map, draws the station marker and starts a task that fits both points.
 * onClickEvent uses those stored values for the location button and for navigation, and the other
 * buttons pass the station to the add-oil screen or dial its phone.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.NearbyStationInfo;

import java.util.List;
import java.util.Objects;

import app.permission.core.PermissionRequester;
import support.core.content.ColorPalette;

import app.common.util.CommonUtils;
import app.device.info.id.DeviceIdHolder;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogViewWrapper;
import app.addoil.callbacks.FitBoundsTask;
import app.addoil.callbacks.StartActivityDialogListener;
import app.addoil.callbacks.NearbyStationDetailClickListener;
import app.addoil.callbacks.DelayedUiRunnable;
import app.addoil.callbacks.MapTouchListener;
import app.addoil.callbacks.LocationDialogNegativeListener;
import app.location.gps.LocationUtils;
import app.location.gps.AppListChecker;
import app.module.core.util.AppSettings;
import app.location.gps.CoordinateConverter;
import app.dialog.BaseActivity;

import messaging.core.bus.MessageBus;

import selbevia.obfuscator.StringDecoder;

/**
 * The activity is its own location listener and map listener. Only the location callback and
 * onClickEvent do real work; the map status, map click, POI click and marker click callbacks are
 * empty or return false.
 */
public class NearbyRalsaRaDetailActivity extends BaseActivity implements BDLocationListener, BaiduMap.OnMapClickListener, BaiduMap.OnMapStatusChangeListener,
        BaiduMap.OnMarkerClickListener {

    public BaiduMap baiduMap;
    public TextView distanceText;
    public TextView addressText;
    public Button navigateButton;
    public Button phoneButton;
    public TextView statusText;
    public Button addOilButton;

    /**
     * Used as the default coordinate for missing extras, as the RecyclerView orientation (0 is
     * horizontal) and as an argument to the toast helper.
     */
    public final static int ZERO = 0;
    /**
     * Null when the parcelable extra is absent; initData and the navigate branch of onClickEvent
     * check for that before using it.
     */
    public NearbyStationInfo station;
    public TextView shortnameText;
    public RecyclerView recyclerView;
    public TextView hoursText;
    public NestedScrollView scrollView;
    /**
     * latitude and longitude start as the intent extras (0 when absent) and are overwritten by
     * every accepted fix, so they hold the last known device position for the location button and
     * the route source.
     */
    public double latitude;
    public double longitude;
    public TextureMapView mapView;
    /**
     * True until the first accepted fix, so the map centring, station marker and bounds fitting in
     * onReceiveLocation happen only once per activity.
     */
    public boolean firstLocation = true;
    /**
     * Stays null until startLocation runs, which happens only when both permissions were already
     * granted; onDestroy checks for null before stopping it.
     */
    public LocationClient locationClient;
    /**
     * Refreshed from AppListChecker on every navigate click; its size picks whether to report
     * none, launch one app directly or show a chooser.
     */
    public List<String> navigationApps;
    /**
     * address and city stay null until the first accepted fix and are passed to
     * launchNavigationUri as the source description and region.
     */
    public String address;
    public String city;

    @Override
    public int getLayoutId() {
        // The layout is given as a raw resource id.
        return 2131492984;
    }

    /**
     * Left empty because all view binding happens in initData.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Coordinates default to 0 when their extras are missing, which places the map target at
        // 0,0 until a fix arrives.
        Intent intent = getIntent();
        latitude = intent.getDoubleExtra(StringDecoder.decode(new byte[]{}, ""), ZERO);
        longitude = intent.getDoubleExtra(StringDecoder.decode(new byte[]{}, ""), ZERO);
        station = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        shortnameText = findViewById(R.id.tv_shortname);
        statusText = findViewById(R.id.tv_status);
        addressText = findViewById(R.id.tv_address);
        distanceText = findViewById(R.id.tv_distance);
        navigateButton = findViewById(R.id.btn_navigate);

        addOilButton = findViewById(R.id.btn_add_oil);
        phoneButton = findViewById(R.id.btn_phone);
        scrollView = findViewById(R.id.scroll_view);
        hoursText = findViewById(R.id.tv_hours);

        phoneButton = findViewById(R.id.btn_phone);

        ImageView imvLocation = findViewById(R.id.imv_location);
        recyclerView = findViewById(R.id.rv_station);
        // Orientation 0 makes the station list scroll horizontally.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, ZERO, false));
        statusText.setText(StringDecoder.decode(new byte[]{}, ""));
        // The status label always gets the same fixed text and colour; the colour is a packed ARGB
        // int.
        statusText.setTextColor(-2349016);
        // The activity itself listens to all four views, and onClickEvent tells them apart by view
        // id.
        imvLocation.setOnClickListener(this);
        navigateButton.setOnClickListener(this);
        addOilButton.setOnClickListener(this);
        phoneButton.setOnClickListener(this);
        if (station != null) {
            shortnameText.setText(station.getShortname());
            addressText.setText(station.getAddress());
            distanceText.setText(station.getDistance());
            // When the station has no hours text, a fixed fallback string is shown instead.
            if (!TextUtils.isEmpty(station.getHours())) {
                hoursText.setText(station.getHours());
            } else {
                hoursText.setText(StringDecoder.decode(new byte[]{}, ""));
            }
        }
        mapView = findViewById(R.id.bmap);
        // The zoom and scale controls are hidden, and the my-location layer is enabled so that
        // setMyLocationData in onReceiveLocation can draw the device position.
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        // Starts at zoom level 15; later status updates change only the target, so this zoom stays
        // until the bounds task or the user changes it.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15f);
        baiduMap.setMapStatus(msu);
        baiduMap.setOnMarkerClickListener(this);
        baiduMap.setOnMapClickListener(this);
        baiduMap.setOnMapStatusChangeListener(this);
        baiduMap.setOnMapTouchListener(new MapTouchListener(NearbyRalsaRaDetailActivity.this));

        LocationManager locationManager = (LocationManager) getSystemService(StringDecoder.decode(new byte[]{}, ""));

        // The dialog only informs the user; execution goes on to the permission check whether
        // location is enabled or not.
        boolean locationEnabled = LocationUtils.isLocationEnabled(getApplicationContext());
        if (!locationEnabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(StringDecoder.decode(new byte[]{}, ""));
            builder.setMessage(StringDecoder.decode(new byte[]{}, ""));
            // The positive and negative buttons get listeners that hold this activity.
            builder.setPositiveButton(StringDecoder.decode(new byte[]{}, ""), new StartActivityDialogListener(NearbyRalsaRaDetailActivity.this));
            builder.setNegativeButton(StringDecoder.decode(new byte[]{}, ""), new LocationDialogNegativeListener(NearbyRalsaRaDetailActivity.this));
            builder.show();
        }

        int permissionStatus = ColorPalette.checkPermission(this, StringDecoder.decode(new byte[]{}, ""));
        int permissionStatus1 = ColorPalette.checkPermission(this, StringDecoder.decode(new byte[]{}, ""));
        // Location starts here only when both permissions are granted; if either is missing, a
        // toast is shown and both are requested together.
        if (permissionStatus == PackageManager.PERMISSION_GRANTED && permissionStatus1 == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            Context c = getApplicationContext();
            String permissionRequired = StringDecoder.decode(new byte[]{}, "");
            CommonUtils.showToast(new byte[]{}, "", c, ZERO);
            // Request code 2 identifies this request when the permission result comes back to the
            // activity.
            PermissionRequester.requestPermissions(this, new String[]{permissionRequired, StringDecoder.decode(new byte[]{}, "")}, 2);
        }
    }


    /**
     * Builds a high-accuracy client that asks for address, location description and POI list, then
     * registers this activity before start() so that no fix is missed.
     */
    public final void startLocation() {
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType(StringDecoder.decode(new byte[]{}, ""));
        // A 3000 ms scan span is used both for periodic requests and for the auto-notify mode
        // below.
        int span = 3000;
        option.setScanSpan(span);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setNeedDeviceDirect(false);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true);
        option.setIsNeedAltitude(false);
        option.setOpenAutoNotifyMode();
        option.setOpenAutoNotifyMode(span, 1, 1);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(this);
        locationClient.start();
    }


    /**
     * Builds a route from the last stored device position and address to the station. Before any
     * fix, the source is the intent coordinates or 0,0 with null address and city.
     */
    public final void launchNavigationUri() {
        double srcLat = latitude;
        double srcLng = longitude;
        String srcDescription = address;
        double destLat = station.getLatitude();
        double destLng = station.getLongitude();
        String destDescription = station.getShortname();
        String region = city;

        try {
            String srcLatStr = String.valueOf(srcLat);
            String srcLngStr = String.valueOf(srcLng);
            String destLatStr = String.valueOf(destLat);
            String destLngStr = String.valueOf(destLng);
            // The four coordinates are passed as decimal strings, for example 31.2 becomes "31.2",
            // together with both descriptions, the region and an empty final argument.
            String uriString = CoordinateConverter.formatParams(srcLatStr, srcLngStr, srcDescription, destLatStr, destLngStr, destDescription, region, "");
            // parseUri and startActivity failures are caught and only printed, so the user gets no
            // message when no app can handle the URI.
            Intent intent = Intent.parseUri(uriString, 0);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The station coordinates are converted by CoordinateConverter.applyOffset; element 0 is
     * placed before element 1 in the geo URI. Unlike navigateByUriIfAvailable, it starts the
     * intent without checking for a handler.
     */
    public final void navigateByConvertedUri() {
        double[] gcj02 = CoordinateConverter.applyOffset(station.getLatitude(), station.getLongitude());
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, ""));
        intent.addCategory(StringDecoder.decode(new byte[]{}, ""));
        Uri geoUri = Uri.parse(StringDecoder.decode(new byte[]{}, "") + gcj02[0] + StringDecoder.decode(new byte[]{}, "") + gcj02[1] + StringDecoder.decode(new byte[]{}, ""));
        intent.setData(geoUri);
        startActivity(intent);
    }

    /**
     * Builds the same kind of converted-coordinate URI with no trailing suffix, and starts it only
     * if some activity resolves it; otherwise a long toast is shown.
     */
    public final void navigateByUriIfAvailable() {
        double[] gcj = CoordinateConverter.applyOffset(station.getLatitude(), station.getLongitude());
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, ""));
        intent.addCategory(StringDecoder.decode(new byte[]{}, ""));
        Uri geoUri = Uri.parse(StringDecoder.decode(new byte[]{}, "") + gcj[0] + StringDecoder.decode(new byte[]{}, "") + gcj[1]);
        intent.setData(geoUri);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            String errorMessage = StringDecoder.decode(new byte[]{}, "");
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClickEvent(View v) {
        // requestLocation asks for a new fix, but the animation uses the stored coordinates from
        // the previous fix because the new one arrives later in onReceiveLocation.
        if (v.getId() == R.id.imv_location) {
            locationClient.requestLocation();
            MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
            baiduMap.animateMapStatus(status);
        } else if (v.getId() == R.id.btn_navigate) {
            if (station == null) {
                String errorMessage = StringDecoder.decode(new byte[]{}, "");
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            } else {
                Context context = getApplicationContext();
                // The checker is created lazily as a shared instance the first time navigation is
                // requested.
                if (AppListChecker.instance == null) {
                    AppListChecker.instance = new AppListChecker(context);
                }
                navigationApps = AppListChecker.instance.getInstalledApps();
                // With exactly one app, the single name is compared against three known names; if
                // none matches, the click does nothing.
                if (navigationApps.size() == 0) {
                    String message = StringDecoder.decode(new byte[]{}, "");
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                } else if (navigationApps.size() == 1) {
                    if (navigationApps.get(0).equals(StringDecoder.decode(new byte[]{}, ""))) {
                        launchNavigationUri();
                    } else if (navigationApps.get(0).equals(StringDecoder.decode(new byte[]{}, ""))) {
                        navigateByConvertedUri();
                    } else if (navigationApps.get(0).equals(StringDecoder.decode(new byte[]{}, ""))) {
                        navigateByUriIfAvailable();
                    }
                } else {
                    // With two or more apps, a bottom dialog is built from an inflated layout in
                    // which only the buttons for apps in the list are made visible.
                    DialogBuilder popupWindow = new DialogBuilder(this);
                    View popupContentView = View.inflate(NearbyRalsaRaDetailActivity.this, 2131493109, null);
                    TextView txt = popupContentView.findViewById(R.id.txt);
                    Button btnBaidu = popupContentView.findViewById(R.id.baidu_map);
                    Button btnGD = popupContentView.findViewById(R.id.gd_map);
                    Button btnTX = popupContentView.findViewById(R.id.tencent_map);
                    String os = DeviceIdHolder.getDeviceId();
                    StringBuilder builder = new StringBuilder();
                    CommonUtils.appendText(new byte[]{}, "", builder, os);
                    CommonUtils.appendText(new byte[]{}, "", builder, txt);
                    if (navigationApps.contains(StringDecoder.decode(new byte[]{}, ""))) {
                        btnBaidu.setVisibility(View.VISIBLE);
                    }
                    if (navigationApps.contains(StringDecoder.decode(new byte[]{}, ""))) {
                        btnGD.setVisibility(View.VISIBLE);
                    }
                    if (navigationApps.contains(StringDecoder.decode(new byte[]{}, ""))) {
                        btnTX.setVisibility(View.VISIBLE);
                    }
                    // The dialog is configured as cancelable, anchored at the bottom with 20 px
                    // padding and a raw background resource, and its item clicks go to
                    // NearbyStationDetailClickListener.
                    popupWindow.contentView = new DialogViewWrapper(popupContentView);
                    popupWindow.cancelable = true;
                    int gravity = Gravity.BOTTOM;
                    popupWindow.setGravity(gravity);
                    popupWindow.setPadding(20, 20, 20, 20);
                    popupWindow.backgroundRes = 2131099815;
                    popupWindow.itemClickListener = new NearbyStationDetailClickListener(NearbyRalsaRaDetailActivity.this);
                    // The dialog is handed to a DelayedUiRunnable started on a new thread instead
                    // of being shown directly here.
                    new Thread(new DelayedUiRunnable(NearbyRalsaRaDetailActivity.this, popupWindow)).start();
                }
            }
        } else if (v.getId() == R.id.btn_add_oil) {
            // The station is posted on the message bus before ArriveStationAddOilActivity starts,
            // so the station does not travel as an intent extra.
            MessageBus.getInstance().post(station);
            startActivity(new Intent(NearbyRalsaRaDetailActivity.this, ArriveStationAddOilActivity.class));
        } else if (v.getId() == R.id.btn_phone) {
            // The URI is a fixed prefix followed by the phone number; a null number is appended by
            // StringBuilder as the text "null".
            String phoneNumber = station.getPhone();
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, ""));
            StringBuilder sb = new StringBuilder();
            String uriString = String.valueOf(sb.append(StringDecoder.decode(new byte[]{}, "")).append(phoneNumber));
            intent.setData(Uri.parse(uriString));
            startActivity(intent);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        baiduMap.setMyLocationEnabled(false);
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(NearbyRalsaRaDetailActivity.this);
            locationClient.stop();
        }
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The map view is paused and resumed together with the activity, as the map SDK lifecycle
        // requires.
        mapView.onPause();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Only network, cache, offline and GPS fix types are accepted; any other type leaves the
        // stored fields and the map unchanged.
        int locType = location.getLocType();
        if (locType == BDLocation.TypeNetWorkLocation || locType == BDLocation.TypeCacheLocation || locType == BDLocation.TypeOffLineLocation || locType == BDLocation.TypeGpsLocation) {
            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    // 设置方向信息
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // Stored before the map update so that later clicks and navigation use this fix as the
            // device position.
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            address = location.getAddrStr();
            String locationDescription = location.getAddrStr();
            city = location.getCity();
            // 确认配置实例已初始化
            AppSettings settings = AppSettings.instance;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            // requireNonNull throws a NullPointerException if AppSettings.instance is not set,
            // which ends this callback before the map is updated.
            Objects.requireNonNull(settings);
            AppSettings settings1 = AppSettings.instance;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            Objects.requireNonNull(settings1);

            // 设置定位数据
            baiduMap.setMyLocationData(locData);
            // 第一次定位时，将地图位置移动到当前位置
            if (firstLocation) {
                LatLng ll = new LatLng(latitude, longitude);
                LatLng latLng = new LatLng(latitude, longitude);
                MapStatus mapStatus = new MapStatus.Builder().target(latLng).build();
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
                // The flag is cleared before the marker and bounds work, so later fixes only move
                // the my-location dot.
                firstLocation = false;
                baiduMap.animateMapStatus(mapStatusUpdate);

                // clear() removes all overlays before the single station marker is added, so
                // repeated first-fix handling never stacks markers.
                baiduMap.clear();
                LatLng stationLatLng = new LatLng(station.getLatitude(), station.getLongitude());
                BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(2131231156);
                MarkerOptions markerOptions = new MarkerOptions().position(stationLatLng)
                        .zIndex(0).title(StringDecoder.decode(new byte[]{}, "")).icon(icon);
                Marker marker = (Marker) baiduMap.addOverlay(markerOptions);

                LatLng currentLatLng = new LatLng(latitude, longitude);
                // Fitting the view to both the station and the current position runs in
                // FitBoundsTask on a new thread, which is given this activity and the two points.
                FitBoundsTask fitTask = new FitBoundsTask(NearbyRalsaRaDetailActivity.this, stationLatLng, currentLatLng);
                new Thread(fitTask).start();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {

    }


    @Override
    public void onMapClick(LatLng latLng) {

    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }


}
