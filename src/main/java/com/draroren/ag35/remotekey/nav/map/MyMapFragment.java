/*
 * Shows the device's position on an AMap texture map, follows it through a bound LocationService,
 * and shows travel durations from the current position to two destinations saved in
 * RoutePointStore. Setup is deferred: onCreateView queues an idle handler that runs initMap, and
 * initMap posts setupFragment, which reads the arguments, configures the map, binds the views,
 * binds the service and creates the geocoder, in that order. Each location fix from the service
 * rebuilds currentLatLng and startPoint, refreshes both duration labels and resumes a pending
 * geocodeAndMark call. Taps on the labels and the address field open search or route-choosing
 * activities, and onActivityResult stores or uses the points they return. The static fields city
 * and gpsLatLng are shared by every instance.
 */
package com.draroren.ag35.remotekey.nav.map;

import app.remote.key.nav.base.R;
import app.remote.key.nav.base.RoutePointStore;
import app.remote.key.nav.base.route.DistanceHelper;
import app.remote.key.nav.base.route.LocationBinder;
import app.remote.key.nav.base.route.RoutePoint;
import app.remote.key.nav.base.route.RoutePointParcel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Outline;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.draroren.ag35.remotekey.nav.AddressSearchActivity;
import com.draroren.ag35.remotekey.nav.NavWalkRouteActivity;
import com.draroren.ag35.remotekey.nav.RouteChooseActivity;

import java.util.ArrayList;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

/**
 * Registered as its own GeocodeSearch listener in setupFragment, so reverse-geocode answers for
 * the requests made in geocodeAndMark arrive in onRegeocodeSearched.
 */
public class MyMapFragment extends Fragment implements GeocodeSearch.OnGeocodeSearchListener {
    public static final String TAG = MyMapFragment.class.getSimpleName();
    /**
     * Static, so it outlives the fragment; overwritten by setCity with the city of every
     * successful location fix.
     */
    public static String city;
    /**
     * Static map-space copy of the point given to geocodeAndMark. It is null until that method
     * first runs, and while it is null each fix recentres the camera and moveCameraToFit zooms on
     * currentLatLng instead of fitting bounds.
     */
    public static LatLng gpsLatLng;
    /**
     * Written by onRegeocodeSearched when the reverse-geocode answer comes back, and read by the
     * route-hint click handler, which passes it to the walk-route activity.
     */
    public volatile String address;
    public AMap aMap;
    public LinearLayout addressLayout;
    public EditText addressEdit;
    /**
     * At most one current-position marker exists; showCurrentLocation removes the old one before
     * adding the next.
     */
    public Marker currentMarker;
    public TextView endDurationView;
    public TextView placeholderView;
    public TextureMapView mapView;
    public Context context;
    public View rootView;
    public TextView startDurationView;
    public GeocodeSearch geocodeSearch;
    /**
     * Markers that geocodeAndMark places at gpsLatLng; each one in the list is destroyed before a
     * new marker is added.
     */
    public List<Marker> markers;
    /**
     * Rebuilt from every successful fix and null before the first one; the click handlers and
     * onActivityResult check it before routing.
     */
    public RoutePoint startPoint;
    /**
     * Defaults to true, which hides the route-hint row; readArguments may override it, and
     * bindViews applies it, so readArguments must run first.
     */
    public boolean hideRouteHint = true;
    /**
     * Latest successful fix from the location service, null until the first one; it is the origin
     * for both duration searches.
     */
    public LatLng currentLatLng = null;
    public View routeHintView;
    public MyLocationStyle locationStyle = null;
    public LocationService locationService;
    public AMapLocationListener locationListener;
    public ServiceConnection serviceConnection;
    /**
     * Set when geocodeAndMark runs before a fix exists, and cleared by the location listener when
     * it calls that method again.
     */
    public boolean locatePending = false;

    public MyMapFragment() {
        this.markers = new ArrayList<>();
    }

    /**
     * The static accessors below let the anonymous listeners read and write the fragment's fields;
     * each setter returns the value it stored.
     */
    public static AMap getMap(MyMapFragment myMapFragment) {
        return myMapFragment.aMap;
    }

    public static RoutePoint setStartPoint(MyMapFragment myMapFragment, RoutePoint routePoint) {
        myMapFragment.startPoint = routePoint;
        return routePoint;
    }

    public static boolean isLocatePending(MyMapFragment myMapFragment) {
        return myMapFragment.locatePending;
    }

    public static LatLng getCurrentLatLng(MyMapFragment myMapFragment) {
        return myMapFragment.currentLatLng;
    }

    public static void startRouteChoose(MyMapFragment myMapFragment, RoutePoint routePoint, RoutePoint routePoint2) {
        myMapFragment.openRouteChoose(routePoint, routePoint2);
    }

    public static LatLng setCurrentLatLng(MyMapFragment myMapFragment, LatLng latLng) {
        myMapFragment.currentLatLng = latLng;
        return latLng;
    }

    public static void startAddressSearch(MyMapFragment myMapFragment, int i, RoutePoint routePoint, RoutePoint routePoint2) {
        myMapFragment.openAddressSearch(i, routePoint, routePoint2);
    }

    public static Context getFragmentContext(MyMapFragment myMapFragment) {
        return myMapFragment.context;
    }

    public static void refreshStartRoute(MyMapFragment myMapFragment) {
        myMapFragment.updateStartRoute();
    }

    public static AMapLocationListener getLocationListener(MyMapFragment myMapFragment) {
        return myMapFragment.locationListener;
    }

    public static boolean setLocatePending(MyMapFragment myMapFragment, boolean z) {
        myMapFragment.locatePending = z;
        return z;
    }

    public static TextView getStartDurationView(MyMapFragment myMapFragment) {
        return myMapFragment.startDurationView;
    }

    public static void refreshEndRoute(MyMapFragment myMapFragment) {
        myMapFragment.updateEndRoute();
    }

    public static LocationService getLocationService(MyMapFragment myMapFragment) {
        return myMapFragment.locationService;
    }

    public static TextView getEndDurationView(MyMapFragment myMapFragment) {
        return myMapFragment.endDurationView;
    }

    public static LocationService setLocationService(MyMapFragment myMapFragment, LocationService locationService) {
        myMapFragment.locationService = locationService;
        return locationService;
    }

    public static RoutePoint getStartPoint(MyMapFragment myMapFragment) {
        return myMapFragment.startPoint;
    }

    public static View getRootView(MyMapFragment myMapFragment) {
        return myMapFragment.rootView;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static String setCity(String newCity) {
        city = newCity;
        return newCity;
    }

    /**
     * Looks up the views inside rootView and wires their click handlers. It needs rootView from
     * onCreateView and hideRouteHint from readArguments, which is why setupFragment calls it after
     * readArguments.
     */
    public final void bindViews() {
        this.addressLayout = (LinearLayout) this.rootView.findViewById(R.id.lv_start_layout);
        this.addressEdit = (EditText) this.rootView.findViewById(R.id.nav_route_start_text);
        // With focus disabled, a tap goes to the click listener and opens the search screen rather
        // than the keyboard.
        this.addressEdit.setFocusable(false);
        this.addressEdit.setFocusableInTouchMode(false);
        this.addressEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 101 with the current startPoint attached; onActivityResult treats a
                // 101 result as a chosen end point and routes to it from startPoint.
                MyMapFragment.startAddressSearch(MyMapFragment.this, 101, null, MyMapFragment.getStartPoint(MyMapFragment.this));
            }
        });
        this.endDurationView = (TextView) this.rootView.findViewById(R.id.nav_home_end_duration);
        this.endDurationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an end destination saved, a tap routes from startPoint to it, or does
                // nothing if no fix has produced startPoint yet. With none saved, the label is
                // reset and a search with code 102 is opened to pick one.
                if (RoutePointStore.getInstance(MyMapFragment.this.rootView.getContext()).hasEndDestination()) {
                    if (MyMapFragment.this.startPoint != null) {
                        MyMapFragment.startRouteChoose(MyMapFragment.this, MyMapFragment.this.startPoint, RoutePointStore.getInstance(MyMapFragment.this.rootView.getContext()).getEndDestination());
                        return;
                    }
                    return;
                }
                MyMapFragment.this.endDurationView.setText(StringDecoder.decode(new byte[0], ""));
                MyMapFragment.startAddressSearch(MyMapFragment.this, 102, null, null);
            }
        });
        this.startDurationView = (TextView) this.rootView.findViewById(R.id.nav_home_start_duration);
        this.startDurationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same three cases as the end label, but for the start destination and search code
                // 103.
                if (RoutePointStore.getInstance(MyMapFragment.this.rootView.getContext()).hasStartDestination()) {
                    if (MyMapFragment.this.startPoint != null) {
                        MyMapFragment.startRouteChoose(MyMapFragment.this, MyMapFragment.this.startPoint, RoutePointStore.getInstance(MyMapFragment.this.rootView.getContext()).getStartDestination());
                        return;
                    }
                    return;
                }
                MyMapFragment.this.startDurationView.setText(StringDecoder.decode(new byte[0], ""));
                MyMapFragment.startAddressSearch(MyMapFragment.this, 103, null, null);
            }
        });
        ((LinearLayout) this.rootView.findViewById(R.id.home_end_route_duration_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row forwards its tap to the label, so both share the label's
                // three-case handler.
                MyMapFragment.this.endDurationView.performClick();
            }
        });
        ((LinearLayout) this.rootView.findViewById(R.id.home_start_route_duration_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyMapFragment.this.startDurationView.performClick();
            }
        });
        ((LinearLayout) this.rootView.findViewById(R.id.nav_start_hint_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs only after geocodeAndMark has set gpsLatLng. It sends the start point's
                // name and coordinates, the reverse-geocoded address, gpsLatLng's coordinates and
                // a constant 0 to the walk-route activity.
                LatLng latLng = MyMapFragment.gpsLatLng;
                if (latLng != null) {
                    Intent intent = new Intent(MyMapFragment.getFragmentContext(MyMapFragment.this), NavWalkRouteActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[0], ""), MyMapFragment.getStartPoint(MyMapFragment.this).name);
                    intent.putExtra(StringDecoder.decode(new byte[0], ""), MyMapFragment.getStartPoint(MyMapFragment.this).latLng.longitude);
                    intent.putExtra(StringDecoder.decode(new byte[0], ""), MyMapFragment.getStartPoint(MyMapFragment.this).latLng.latitude);
                    intent.putExtra(StringDecoder.decode(new byte[0], ""), MyMapFragment.this.address);
                    intent.putExtra(StringDecoder.decode(new byte[0], ""), latLng.longitude);
                    intent.putExtra(StringDecoder.decode(new byte[0], ""), latLng.latitude);
                    intent.putExtra(StringDecoder.decode(new byte[0], ""), 0);
                    MyMapFragment.this.startActivity(intent);
                }
            }
        });
        this.routeHintView = this.rootView.findViewById(R.id.nav_home_route_hint_layout);
        // 8 and 0 are View.GONE and View.VISIBLE, so the default hideRouteHint of true removes the
        // row from layout.
        this.routeHintView.setVisibility(this.hideRouteHint ? 8 : 0);
        this.placeholderView = (TextView) this.rootView.findViewById(R.id.message_placeholder);
        // Setting a listener, even an empty one, makes the placeholder clickable, so taps on it
        // are consumed instead of reaching the views behind it.
        this.placeholderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Smallest box around gpsLatLng and currentLatLng; for example, (30.0, 120.0) and (30.1,
     * 120.2) give a south-west corner of (30.0, 120.0) and a north-east corner of (30.1, 120.2).
     * moveCameraToFit calls it only when gpsLatLng is set.
     */
    public final LatLngBounds buildBounds() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(gpsLatLng);
        builder.include(this.currentLatLng);
        return builder.build();
    }

    public static String getAddress(MyMapFragment myMapFragment) {
        return myMapFragment.address;
    }

    public static LatLng getGpsLatLng() {
        return gpsLatLng;
    }

    /**
     * Runs once from the idle handler. It hands the saved state to the map view's onCreate and
     * posts setupFragment so the rest of setup runs as a later message on the root view's thread.
     * Returning false tells MessageQueue to drop the idle handler after this single run.
     */
    private boolean initMap(Bundle savedInstanceState) {
        this.mapView.onCreate(savedInstanceState);
        this.mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        this.rootView.post(() -> setupFragment());
        return false;
    }

    /**
     * initLocationStyle has to run first so that setMyLocationStyle receives a built style rather
     * than null.
     */
    public final void initMapView() {
        this.aMap = this.mapView.getMap();
        initLocationStyle();
        this.aMap.setTrafficEnabled(false);
        this.aMap.setMapType(1);
        this.aMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.aMap.getUiSettings().setZoomControlsEnabled(false);
        this.aMap.setMyLocationStyle(this.locationStyle);
        // Map location changes go to onLocationUpdate; showCurrentLocation then turns the
        // my-location layer off again on the first update, so the custom marker replaces the
        // built-in dot.
        this.aMap.setOnMyLocationChangeListener(location -> onLocationUpdate(location));
        this.aMap.setMyLocationEnabled(true);
    }

    /**
     * Blue outline at alpha 180 of 255 (about 70% opaque) and 5 px wide, with a fill at alpha 10
     * (about 4%) so the accuracy circle barely tints the map. The update interval is 30000 ms,
     * that is 30 seconds.
     */
    public final void initLocationStyle() {
        this.locationStyle = new MyLocationStyle();
        this.locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
        int argb = Color.argb(180, 3, 145, 255);
        int argb2 = Color.argb(10, 0, 0, 180);
        this.locationStyle.strokeColor(argb);
        this.locationStyle.strokeWidth(5.0f);
        this.locationStyle.radiusFillColor(argb2);
        this.locationStyle.interval(30000L);
        this.locationStyle.myLocationType(0);
    }

    /**
     * Converts the platform Location into the map's LatLng type before drawing it.
     */
    private void onLocationUpdate(Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        showCurrentLocation(latLng);
    }

    /**
     * Returns without effect when the activity sent back no intent or no RoutePointParcel.
     * Otherwise it dispatches on resultCode: 101 routes from startPoint to the picked point, or
     * shows a toast if there is no fix yet. 102 and 103 save the point in RoutePointStore and
     * refresh the matching label, and any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        String string = StringDecoder.decode(new byte[0], "") + requestCode + StringDecoder.decode(new byte[0], "") + resultCode + " ";
        RoutePointParcel parcelableExtra = data.getParcelableExtra(StringDecoder.decode(new byte[0], ""));
        if (parcelableExtra == null) {
            String string2 = StringDecoder.decode(new byte[0], "") + requestCode + StringDecoder.decode(new byte[0], "") + resultCode + StringDecoder.decode(new byte[0], "");
            return;
        }
        String string3 = StringDecoder.decode(new byte[0], "") + parcelableExtra.getPoint().description;
        switch (resultCode) {
            case 101:
                if (this.startPoint != null) {
                    RoutePoint endPoint = parcelableExtra.getPoint();
                    openRouteChoose(this.startPoint, endPoint);
                    return;
                }
                Toast.makeText(this.context, StringDecoder.decode(new byte[0], ""), 0).show();
                return;
            case 102:
                // Stores the picked point, then updateEndRoute re-reads the store to search a new
                // duration.
                RoutePointStore.getInstance(this.rootView.getContext()).saveDestination(StringDecoder.decode(new byte[0], ""), parcelableExtra.getPoint());
                updateEndRoute();
                return;
            case 103:
                RoutePointStore.getInstance(this.rootView.getContext()).saveDestination(StringDecoder.decode(new byte[0], ""), parcelableExtra.getPoint());
                updateStartRoute();
                return;
            default:
                String string4 = StringDecoder.decode(new byte[0], "") + requestCode + StringDecoder.decode(new byte[0], "") + resultCode;
                return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[0], "");
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        this.rootView = inflater.inflate(R.layout.my_map_fragment, container, false);
        // Kept so the service binding, the geocoder and the toasts use the root view's context.
        this.context = this.rootView.getContext();
        this.mapView = (TextureMapView) this.rootView.findViewById(R.id.nav_home_map_view);
        // Map creation is deferred until the main looper is idle.
        Looper.myQueue().addIdleHandler(() -> initMap(savedInstanceState));
        // Clips the whole fragment to a rounded rectangle. applyDimension with unit 1
        // (COMPLEX_UNIT_DIP) turns 12 dp into pixels, so on a density of 2.0 the corner radius is
        // 24 px.
        this.rootView.setClipToOutline(true);
        this.rootView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), TypedValue.applyDimension(1, 12.0f, MyMapFragment.this.getResources().getDisplayMetrics()));
            }
        });
        return this.rootView;
    }

    /**
     * Forwards destroy to the map view, detaches the listener from the service, then unbinds.
     * Removing the listener before unbinding stops the service from calling into a destroyed
     * fragment; both steps are skipped when the service never connected or has disconnected.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mapView.onDestroy();
        LocationService locationService = this.locationService;
        if (locationService != null && this.locationListener != null) {
            locationService.removeLocationListener(this.locationListener);
        }
        ServiceConnection serviceConnection = this.serviceConnection;
        if (serviceConnection != null) {
            this.context.unbindService(serviceConnection);
        }
    }

    /**
     * The map view has to be told about every fragment lifecycle step; pause and resume are
     * forwarded here.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.mapView.onPause();
    }

    @Override
    public void onResume() {
        StringDecoder.decode(new byte[0], "");
        super.onResume();
        this.mapView.onResume();
    }

    /**
     * Left empty because only reverse geocoding is requested.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }

    /**
     * Accepts only rCode 1000, the search SDK's success code, with a non-null result. A non-empty
     * formatted address is stored; a null or empty one stores a fallback string instead. Failures
     * and a null address object leave the previous address unchanged.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (rCode == 1000 && regeocodeResult != null) {
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            if (regeocodeAddress != null) {
                String formatAddress = regeocodeAddress.getFormatAddress();
                if (formatAddress != null && !"".equals(formatAddress)) {
                    String string = StringDecoder.decode(new byte[0], "") + formatAddress;
                    this.address = formatAddress;
                    return;
                }
                this.address = StringDecoder.decode(new byte[0], "");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view adds its own state to the same bundle, which later comes back through
        // initMap to mapView.onCreate.
        this.mapView.onSaveInstanceState(outState);
    }

    /**
     * The code goes both into the intent and in as the request code. Each non-null point is
     * attached as a RoutePointParcel, and a null point is simply left out.
     */
    public final void openAddressSearch(int code, RoutePoint endSearchPoint, RoutePoint startSearchPoint) {
        Intent intent = new Intent(this.rootView.getContext(), AddressSearchActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[0], ""), code);
        if (endSearchPoint != null) {
            intent.putExtra(StringDecoder.decode(new byte[0], ""), new RoutePointParcel(endSearchPoint));
        }
        if (startSearchPoint != null) {
            intent.putExtra(StringDecoder.decode(new byte[0], ""), new RoutePointParcel(startSearchPoint));
        }
        startActivityForResult(intent, code);
    }

    /**
     * Both points are wrapped as RoutePointParcel extras; the activity is started without waiting
     * for a result.
     */
    public final void openRouteChoose(RoutePoint startPoint, RoutePoint endPoint) {
        String string = StringDecoder.decode(new byte[0], "") + startPoint + StringDecoder.decode(new byte[0], "") + endPoint;
        Intent intent = new Intent(this.rootView.getContext(), RouteChooseActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[0], ""), new RoutePointParcel(startPoint));
        intent.putExtra(StringDecoder.decode(new byte[0], ""), new RoutePointParcel(endPoint));
        startActivity(intent);
    }

    /**
     * Converts a GPS coordinate into the map's coordinate system and keeps it in the static
     * gpsLatLng. If the fragment can't proceed yet it only sets locatePending. Otherwise it starts
     * a reverse geocode, replaces the marker and reframes the camera.
     */
    public void geocodeAndMark(LatLng latLng) {
        CoordinateConverter coordinateConverter = new CoordinateConverter(this.context);
        coordinateConverter.from(CoordinateConverter.CoordType.GPS);
        coordinateConverter.coord(latLng);
        // Stored before the guard below, so a pending retry in the location listener can find the
        // point again through gpsLatLng.
        gpsLatLng = coordinateConverter.convert();
        // Without a context or a current location, retry once the location listener fires.
        if (this.context == null | (this.currentLatLng == null)) {
            StringDecoder.decode(new byte[0], "");
            this.locatePending = true;
            return;
        }
        // Asynchronous reverse geocode within a 100 m radius of the converted point; the answer
        // arrives in onRegeocodeSearched and fills address.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(gpsLatLng.latitude, gpsLatLng.longitude), 100.0f, StringDecoder.decode(new byte[0], ""));
        this.geocodeSearch.getFromLocationAsyn(query);
        // Destroys the earlier markers so the map shows only the new point.
        for (Marker marker : this.markers) {
            marker.destroy();
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(gpsLatLng);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gps_marker)));
        this.markers.add(this.aMap.addMarker(markerOptions));
        // Frames both the new point and the current fix, using the bounds from buildBounds.
        moveCameraToFit();
    }

    /**
     * Replaces the single current-position marker; the 0.5, 0.5 anchor centres the icon on the
     * coordinate rather than hanging it from its bottom edge.
     */
    public final void showCurrentLocation(LatLng latLng) {
        Marker marker = this.currentMarker;
        if (marker != null) {
            marker.remove();
        }
        this.currentMarker = this.aMap.addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.drawable.current_pos)));
        // Turns off the built-in location layer so only the custom marker marks the position.
        this.aMap.setMyLocationEnabled(false);
    }

    /**
     * Order matters here. readArguments sets hideRouteHint before bindViews applies it, and the
     * map and views must exist before the location listener uses aMap and the duration labels.
     */
    private void setupFragment() {
        readArguments();
        initMapView();
        bindViews();
        startLocationService();
        this.geocodeSearch = new GeocodeSearch(this.context);
        this.geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * Overrides hideRouteHint only when the arguments contain its key, so the default true stays
     * when there are no arguments.
     */
    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(StringDecoder.decode(new byte[0], ""))) {
            this.hideRouteHint = getArguments().getBoolean(StringDecoder.decode(new byte[0], ""));
        }
    }

    /**
     * Builds the fix listener, then binds LocationService. Flag 1 is Context.BIND_AUTO_CREATE, so
     * the service is created if needed, and the listener is registered only once
     * onServiceConnected delivers the binder.
     */
    public final void startLocationService() {
        StringDecoder.decode(new byte[0], "");
        this.locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                MyMapFragment.getLogTag();
                String str = StringDecoder.decode(new byte[0], "") + aMapLocation;
                // A non-zero error code marks a failed fix; it is dropped and all state stays as
                // it was.
                if (aMapLocation.getErrorCode() != 0) {
                    return;
                }
                MyMapFragment.setCurrentLatLng(MyMapFragment.this, new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                // While no gps point exists, every fix recentres the camera at zoom 15 on the new
                // position.
                if (MyMapFragment.gpsLatLng == null) {
                    MyMapFragment.getMap(MyMapFragment.this).moveCamera(CameraUpdateFactory.newLatLngZoom(MyMapFragment.getCurrentLatLng(MyMapFragment.this), 15));
                }
                // A new RoutePoint is built on each fix, named after the fix's POI name and placed
                // at the new currentLatLng.
                MyMapFragment.setStartPoint(MyMapFragment.this, new RoutePoint());
                MyMapFragment.getStartPoint(MyMapFragment.this).name = aMapLocation.getPoiName();
                MyMapFragment.getStartPoint(MyMapFragment.this).latLng = MyMapFragment.getCurrentLatLng(MyMapFragment.this);
                MyMapFragment.getStartPoint(MyMapFragment.this).city = aMapLocation.getCity();
                MyMapFragment.getStartPoint(MyMapFragment.this).type = StringDecoder.decode(new byte[0], "");
                MyMapFragment.setCity(aMapLocation.getCity());
                // Both labels are refreshed so their durations are measured from the new position.
                MyMapFragment.refreshEndRoute(MyMapFragment.this);
                MyMapFragment.refreshStartRoute(MyMapFragment.this);
                // Finishes a geocodeAndMark call that had to wait for a fix, clearing the flag
                // first so it runs once.
                if (MyMapFragment.isLocatePending(MyMapFragment.this) && MyMapFragment.gpsLatLng != null && MyMapFragment.getCurrentLatLng(MyMapFragment.this) != null) {
                    MyMapFragment.setLocatePending(MyMapFragment.this, false);
                    MyMapFragment.this.geocodeAndMark(MyMapFragment.gpsLatLng);
                }
            }
        };
        Intent intent = new Intent(this.context, LocationService.class);
        this.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                MyMapFragment.getLogTag();
                StringDecoder.decode(new byte[0], "");
                // The binder is expected to be a LocationBinder; its service is stored and given
                // the listener built above.
                MyMapFragment.setLocationService(MyMapFragment.this, ((LocationBinder) service).getService());
                MyMapFragment.getLocationService(MyMapFragment.this).addLocationListener(MyMapFragment.getLocationListener(MyMapFragment.this));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                MyMapFragment.getLogTag();
                StringDecoder.decode(new byte[0], "");
                // Clearing the reference makes onDestroy skip removing the listener.
                MyMapFragment.setLocationService(MyMapFragment.this, null);
            }
        };
        this.context.bindService(intent, this.serviceConnection, 1);
    }

    /**
     * With an end destination saved, it starts an asynchronous distance search from currentLatLng,
     * which is null before the first fix, to that point. The first result's duration is formatted
     * into the end label, and a null or empty result leaves the label as it was. Without a saved
     * destination the label gets a fixed string.
     */
    public final void updateEndRoute() {
        String string = StringDecoder.decode(new byte[0], "") + RoutePointStore.getInstance(this.rootView.getContext()).hasEndDestination() + StringDecoder.decode(new byte[0], "") + (this.currentLatLng == null ? StringDecoder.decode(new byte[0], "") : StringDecoder.decode(new byte[0], ""));
        if (RoutePointStore.getInstance(this.rootView.getContext()).hasEndDestination()) {
            RoutePoint endDestination = RoutePointStore.getInstance(this.rootView.getContext()).getEndDestination();
            DistanceHelper.getInstance(this.rootView.getContext()).searchDistance(this.currentLatLng, endDestination.latLng, new DistanceSearch.OnDistanceSearchListener() {
                @Override
                public void onDistanceSearched(DistanceResult distanceResult, int i) {
                    if (distanceResult != null && distanceResult.getDistanceResults().size() > 0) {
                        DistanceItem distanceItem = distanceResult.getDistanceResults().get(0);
                        MyMapFragment.getEndDurationView(MyMapFragment.this).setText(DistanceHelper.formatDuration(distanceItem.getDuration()));
                    }
                }
            });
            return;
        }
        this.endDurationView.setText(StringDecoder.decode(new byte[0], ""));
    }

    /**
     * With no gps point, it zooms to level 18 on currentLatLng, or returns if the map isn't built
     * yet. Otherwise it fits buildBounds with 200 px padding. Any exception is printed and
     * swallowed, leaving the camera where it was.
     */
    public void moveCameraToFit() {
        LatLngBounds buildBounds;
        try {
            if (gpsLatLng == null) {
                if (this.aMap == null) {
                    return;
                }
                this.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.currentLatLng, 18.0f));
                return;
            }
            buildBounds = buildBounds();
            this.aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(buildBounds, 200));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Mirrors updateEndRoute for the start destination and startDurationView: an asynchronous
     * search from currentLatLng, the first result's duration shown, and a fixed string when no
     * destination is saved.
     */
    public final void updateStartRoute() {
        String string = StringDecoder.decode(new byte[0], "") + RoutePointStore.getInstance(this.rootView.getContext()).hasStartDestination() + StringDecoder.decode(new byte[0], "") + (this.currentLatLng == null ? StringDecoder.decode(new byte[0], "") : StringDecoder.decode(new byte[0], ""));
        if (RoutePointStore.getInstance(this.rootView.getContext()).hasStartDestination()) {
            RoutePoint startDestination = RoutePointStore.getInstance(this.rootView.getContext()).getStartDestination();
            DistanceHelper.getInstance(this.rootView.getContext()).searchDistance(this.currentLatLng, startDestination.latLng, new DistanceSearch.OnDistanceSearchListener() {
                @Override
                public void onDistanceSearched(DistanceResult distanceResult, int i) {
                    if (distanceResult != null && distanceResult.getDistanceResults().size() > 0) {
                        DistanceItem distanceItem = distanceResult.getDistanceResults().get(0);
                        MyMapFragment.getStartDurationView(MyMapFragment.this).setText(DistanceHelper.formatDuration(distanceItem.getDuration()));
                    }
                }
            });
            return;
        }
        this.startDurationView.setText(StringDecoder.decode(new byte[0], ""));
    }
}
