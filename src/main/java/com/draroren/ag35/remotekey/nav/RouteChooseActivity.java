/*
 * Lets the user pick a start and an end place, computes driving routes for them with the shared
 * AMap navigation engine, draws the alternatives on a map and then hands off to turn-by-turn
 * navigation. On creation, initialize reads the start and end places, an optional stored route
 * record and a launch flag from the intent. It then sets up the map and calls recalculateRoute,
 * which requests a drive calculation. AMapNavi answers through
 * onCalculateRouteSuccess(AMapCalcRouteResult), which fills routeOverlays and routeSummaries,
 * binds up to three strategy item views and highlights one route. Editing either address, swapping
 * them or changing an option in the strategy popup clears the routes and starts the same
 * calculation cycle again.
 */
package com.draroren.ag35.remotekey.nav;

import app.remote.key.nav.common.R;
import app.remote.key.nav.common.RouteService;
import app.remote.key.nav.common.place.ParcelablePlace;
import app.remote.key.nav.common.place.Place;
import app.remote.key.nav.common.route.ParcelableRouteRecord;
import app.remote.key.nav.common.route.RouteRecord;
import app.remote.key.nav.common.route.RouteRecordStore;
import app.remote.key.nav.common.route.RouteStrategy;
import com.draroren.ag35.remotekey.nav.RouteSummary;
import app.remote.key.nav.common.route.StrategyPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.draroren.ag35.remotekey.nav.route.AbsRouteNaviActivity;
import com.draroren.ag35.remotekey.nav.route.NavStrategyItemView;
import com.draroren.ag35.remotekey.router.Router;
import com.draroren.ag35.remotekey.router.interfaces.RouterNav;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import selbevia.obfuscator.StringDecoder;

/**
 * Registered on the AMapNavi singleton as its listener. Of the callbacks, only
 * onCalculateRouteSuccess(AMapCalcRouteResult) and onCalculateRouteFailure(int) have bodies; the
 * rest are empty.
 */
public class RouteChooseActivity extends AppCompatActivity implements AMapNaviListener {
    public static final String TAG = RouteChooseActivity.class.getSimpleName();

    //导航
    public TextureMapView mapView;
    public AMap aMap;
    public AMapNavi amapNavi;
    /**
     * Start, end and way points are kept as lists because calculateDriveRoute takes lists. The
     * start and end lists are rebuilt with exactly one element whenever a point changes, and the
     * way point list is left empty.
     */
    public NaviLatLng startLatLng;
    public List<NaviLatLng> startLatLngList = new ArrayList<>();
    public List<NaviLatLng> wayPointLatLngList = new ArrayList<>();
    public NaviLatLng endLatLng;
    public List<NaviLatLng> endLatLngList = new ArrayList<>();
    /**
     * Keyed by the route id that AMapNavi assigns. SparseArray keeps its keys sorted, so keyAt(i)
     * is the i-th smallest route id, and selectedRouteIndex is a position in that order.
     */
    public SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    /**
     * Set true by addRouteOverlay and false by onCalculateRouteFailure. showSelectedRoute checks
     * it before touching any overlay.
     */
    public boolean hasRoutes = false;
    public boolean routeSelected = false;
    /**
     * Raised by one each time a route is highlighted, so the most recently selected overlay is
     * drawn above the others.
     */
    public int zIndexCounter = 1;
    /**
     * Appended in the same order that onCalculateRouteSuccess adds overlays. Position i feeds
     * strategyItemViews[i].
     */
    public List<RouteSummary> routeSummaries = new ArrayList<>();

    //开始、结束地址
    public EditText startAddressEdit;
    public EditText endAddressEdit;
    public ImageView backButton;
    public ImageView swapButton;

    //公共控件
    public TextView tipTextView;
    public Button startButton;
    public Button navigateButton;

    //设置
    public TextView settingsTextView;
    public CheckBox firstStrategyCheckBox;
    public CheckBox secondStrategyCheckBox;
    public CheckBox thirdStrategyCheckBox;
    public CheckBox fourthStrategyCheckBox;
    public CheckBox saveOptionCheckBox;
    //确认
    public Button confirmButton;
    public Context activityContext;
    public Intent launchIntent;
    public LocalBroadcastManager broadcastManager;
    public View headerView;
    public RouteService routeService;
    public Handler uiHandler;
    public Place startPoint;
    public Place endPoint;
    public RouteRecord routeRequest;
    public boolean directLaunch = false;
    /**
     * Rebuilt by initRouteOptions on each recalculateRoute. startNavigation and the confirm button
     * both read it.
     */
    public RouteStrategy routeOptions;
    /**
     * A position in routeOverlays, not a route id. showSelectedRoute advances it by one after each
     * highlight and wraps it back to 0 when it runs past the end.
     */
    public int selectedRouteIndex;
    public int maxRouteCount = 10;
    /**
     * Three item views, so at most three route summaries are displayed, whatever the number of
     * routes computed.
     */
    public NavStrategyItemView[] strategyItemViews = new NavStrategyItemView[3];

    /**
     * Positive button of the route error dialog: dismisses the dialog and closes the activity,
     * because no route may be calculated.
     */
    private void onRouteErrorConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * Turns each of two local broadcast actions into a click on the start or navigate button.
     * Remote triggers therefore run the same handlers as a tap. Registered in initialize and
     * unregistered in onDestroy.
     */
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Guards against a null action before equals is called on it.
            if (intent.getAction() == null) {
                return;
            }
            String action = intent.getAction();
            if (action.equals(StringDecoder.decode(new byte[]{}, ""))) {
                startButton.performClick();
            } else if (action.equals(StringDecoder.decode(new byte[]{}, ""))) {
                navigateButton.performClick();
            }
        }
    };
    /**
     * Created during instance initialisation on the thread that builds the activity, so its
     * messages run on that thread's looper. Only handleRouteMessage processes them.
     */
    public Handler messageHandler = new Handler(RouteChooseActivity.this::handleRouteMessage);

    /**
     * Runs a small tip state machine. Message 1000 shows a fixed tip and message 1100 shows
     * message.obj as the tip; both disable the start button and post 1200 after 3000 ms, which
     * hides the tip and re-enables the button. For example, a start click at t=0 posts 1000, and
     * at t=3000 message 1200 restores the button. Other codes are ignored.
     */
    private boolean handleRouteMessage(Message message) {
        switch (message.what) {
            case 1000: {
                if (tipTextView != null) {
                    tipTextView.setText(StringDecoder.decode(new byte[]{}, ""));
                    tipTextView.setVisibility(View.VISIBLE);
                    startButton.setEnabled(false);
                    messageHandler.sendEmptyMessageDelayed(1200, 3000);
                }
            }
            break;
            case 1100: {
                if (tipTextView != null) {
                    // message.obj must be a String, or the cast throws.
                    tipTextView.setText((String) message.obj);
                    tipTextView.setVisibility(View.VISIBLE);
                    startButton.setEnabled(false);
                    messageHandler.sendEmptyMessageDelayed(1200, 3000);
                }
            }
            break;
            case 1200: {
                if (tipTextView != null) {
                    tipTextView.setVisibility(View.GONE);
                    startButton.setEnabled(true);
                }
            }
            break;
            default:
                break;
        }
        // Returning false lets the Handler go on to its own handleMessage after this callback.
        return false;
    }

    /**
     * Registered only while the activity is resumed (onResume/onPause), so a broadcast reaches
     * onBackPressed only when this screen is in front.
     */
    public BroadcastReceiver backReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBackPressed();
        }
    };

    /**
     * Static entry point. It wraps both places in ParcelablePlace extras together with the launch
     * flag. If the context or either place is null, it returns without starting anything.
     */
    public static void startRouteChooseActivity(Context ctx, Place start, Place end, boolean directLaunch) {
        String msg = StringDecoder.decode(new byte[]{}, "") + start + StringDecoder.decode(new byte[]{}, "") + end;
        if (ctx == null || start == null || end == null) {
            StringDecoder.decode(new byte[]{}, "");
            return;
        }
        Intent intent = new Intent(ctx, RouteChooseActivity.class);
        // NEW_TASK allows ctx to be a non-Activity context such as a service or the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), new ParcelablePlace(start));
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), new ParcelablePlace(end));
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), directLaunch);
        ctx.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_route_choose);
        activityContext = this;
        launchIntent = getIntent();
        initialize(bundle);
    }

    /**
     * The order matters. The points are read first, readRouteRequest may then replace them from a
     * stored record, and initMapAndRoutes and bindViews both dereference startPoint and endPoint,
     * so both must be non-null by then. onNewIntent runs this again with a null bundle.
     */
    public final void initialize(Bundle bundle) {
        readStartEndPoints();
        readRouteRequest();
        readDirectLaunchFlag();
        initMapAndRoutes(bundle);
        bindViews();
        createRouteService();
        uiHandler = new Handler();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, ""));
        filter.addAction(StringDecoder.decode(new byte[]{}, ""));
        broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(actionReceiver, filter);
    }

    public final void bindViews() {
        // Cached for layout access; no listener is attached to the header.
        headerView = (View) findViewById(R.id.header);
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //开始地址
        startAddressEdit = (EditText) findViewById(R.id.et_start);
        // A start place whose type matches this value is shown with a fixed label instead of its
        // name.
        if (startPoint.type != null && startPoint.type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            startAddressEdit.setText(StringDecoder.decode(new byte[]{}, ""));
        } else {
            startAddressEdit.setText(startPoint.name);
        }
        startAddressEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Place passed here is the field's tag, which only the swap button and
                // onActivityResult set. Before either has run, the search screen receives null.
                openAddressSearchActivity(100, (Place) startAddressEdit.getTag(), null);
            }
        });
        //结束地址
        endAddressEdit = (EditText) findViewById(R.id.et_end);
        if (endPoint.type != null && endPoint.type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            endAddressEdit.setText(StringDecoder.decode(new byte[]{}, ""));
        } else {
            endAddressEdit.setText(endPoint.name);
        }
        endAddressEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddressSearchActivity(101, (Place) endAddressEdit.getTag(), null);
            }
        });
        //设置
        settingsTextView = (TextView) findViewById(R.id.tv_settings);
        settingsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStrategyPopup();
            }
        });
        //确认
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        updateConfirmIcon();
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles whether the current route setup is stored. An existing record is removed
                // and forgotten only if removal succeeds. Otherwise a new record is built from the
                // current points, options and index, and it is kept only if the store accepts it.
                // The icon is refreshed afterwards either way.
                boolean hasRequest = hasRouteRequest();
                if (hasRequest) {
                    boolean deleted = RouteRecordStore.getInstance(RouteChooseActivity.this)
                            .remove(routeRequest);
                    if (deleted) {
                        routeRequest = null;
                    }
                } else {
                    routeRequest = new RouteRecord(startPoint, endPoint, routeOptions, selectedRouteIndex);
                    boolean added = RouteRecordStore.getInstance(RouteChooseActivity.this)
                            .add(routeRequest);
                    if (!added) {
                        routeRequest = null;
                    }
                }
                updateConfirmIcon();
            }
        });
        //提示和开始导航
        tipTextView = findViewById(R.id.tv_tip);
        startButton = findViewById(R.id.btn_start);
        // Looked up once and captured by both button listeners. It may be null, so every use is
        // guarded.
        final RouterNav router = Router.getService(RouterNav.class);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringDecoder.decode(new byte[]{}, "");
                if (router != null) {
                    // Hands the raw coordinates of both points to the router. Message 1000 then
                    // shows the tip and locks the button for 3000 ms.
                    router.enableCarNav(startPoint.latLng.latitude, startPoint.latLng.longitude,
                            endPoint.latLng.latitude, endPoint.latLng.longitude);
                }
                messageHandler.sendEmptyMessage(1000);
            }
        });
        //开始导航
        navigateButton = findViewById(R.id.btn_navigate);
        navigateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (router != null) {
                    // The router is told navigation is starting before startNavigation launches
                    // the navigation screen and finishes this one.
                    router.notifyNavState(true);
                }
                startNavigation();
            }
        });
        //切换
        swapButton = (ImageView) findViewById(R.id.iv_swap);
        swapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = StringDecoder.decode(new byte[]{}, "");
                Object startPointTag = startAddressEdit.getTag();
                message += startPointTag + StringDecoder.decode(new byte[]{}, "");
                Object endPointTag = endAddressEdit.getTag();
                message += endPointTag;
                Editable startText = startAddressEdit.getText();
                String startTextStr = startText.toString();
                // Keeps the old start before the field is overwritten. This local shadows the
                // field, so the qualified RouteChooseActivity.this form is used for the field.
                Place startPoint = RouteChooseActivity.this.startPoint;
                startAddressEdit.setText(endAddressEdit.getText());
                startAddressEdit.setTag(RouteChooseActivity.this.endPoint);
                endAddressEdit.setText(startTextStr);
                endAddressEdit.setTag(startPoint);
                // Fields are re-read from the swapped tags so that field and tag always name the
                // same place.
                RouteChooseActivity.this.startPoint = (Place) startAddressEdit.getTag();
                endPoint = (Place) endAddressEdit.getTag();
                clearRoutes();
                // Coordinate lists are rebuilt from the swapped places, and way points are reset,
                // before a fresh calculation is requested.
                startLatLng = new NaviLatLng(RouteChooseActivity.this.startPoint.latLng.latitude, RouteChooseActivity.this.startPoint.latLng.longitude);
                startLatLngList = new ArrayList<>();
                startLatLngList.add(startLatLng);
                endLatLng = new NaviLatLng(endPoint.latLng.latitude, endPoint.latLng.longitude);
                endLatLngList = new ArrayList<>();
                endLatLngList.add(endLatLng);
                wayPointLatLngList = new ArrayList<>();
                recalculateRoute();
                String message2 = StringDecoder.decode(new byte[]{}, "");
                Object newStartTag = startAddressEdit.getTag();
                message2 += newStartTag + StringDecoder.decode(new byte[]{}, "");
                Object newEndTag = endAddressEdit.getTag();
                message2 += newEndTag;
            }
        });
        //路线策略项
        strategyItemViews[0] = findViewById(R.id.strategy_item_1);
        strategyItemViews[1] = findViewById(R.id.strategy_item_2);
        strategyItemViews[2] = findViewById(R.id.strategy_item_3);
    }

    /**
     * Resets all route state, creates and configures the map, registers this activity on the
     * AMapNavi singleton and builds the single-point start and end lists. It then starts the first
     * calculation. startPoint and endPoint must already be set.
     */
    public final void initMapAndRoutes(Bundle bundle) {
        startLatLngList = new ArrayList<>();
        wayPointLatLngList = new ArrayList<>();
        endLatLngList = new ArrayList<>();
        routeOverlays = new SparseArray<>();
        hasRoutes = false;
        routeSelected = false;
        selectedRouteIndex = 0;
        zIndexCounter = 1;
        routeSummaries = new ArrayList<>();
        mapView = (TextureMapView) findViewById(R.id.map_view);
        // TextureMapView needs the activity lifecycle forwarded. This onCreate is matched by
        // onResume, onPause, onSaveInstanceState and onDestroy below.
        mapView.onCreate(bundle);
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(false);
        amapNavi = AMapNavi.getInstance(getApplicationContext());
        // AMapNavi is shared across the application, so this listener stays attached until
        // onDestroy removes it.
        amapNavi.addAMapNaviListener(this);
        startLatLng = new NaviLatLng(startPoint.latLng.latitude, startPoint.latLng.longitude);
        startLatLngList = new ArrayList<>();
        startLatLngList.add(startLatLng);
        endLatLng = new NaviLatLng(endPoint.latLng.latitude, endPoint.latLng.longitude);
        endLatLngList = new ArrayList<>();
        endLatLngList.add(endLatLng);
        wayPointLatLngList = new ArrayList<>();
        recalculateRoute();
    }

    /**
     * Leaves the points unchanged if the intent or either extra is missing. On a first launch,
     * that means they stay null.
     */
    public final void readStartEndPoints() {
        if (launchIntent == null) {
            StringDecoder.decode(new byte[]{}, "");
            return;
        }
        ParcelablePlace startParcelable = launchIntent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        ParcelablePlace endParcelable = launchIntent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        if (startParcelable == null || endParcelable == null) {
            StringDecoder.decode(new byte[]{}, "");
            return;
        }
        startPoint = startParcelable.getPlace();
        endPoint = endParcelable.getPlace();
    }

    /**
     * An explicit record in the intent wins. Otherwise the store is searched for a record matching
     * the current points, and a record found either way replaces both points with its own.
     */
    public final void readRouteRequest() {
        if (launchIntent == null) {
            StringDecoder.decode(new byte[]{}, "");
            return;
        }
        ParcelableRouteRecord requestParcelable = launchIntent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        if (requestParcelable != null) {
            routeRequest = requestParcelable.getRecord();
        } else {
            routeRequest = RouteRecordStore.getInstance(activityContext)
                    .find(startPoint, endPoint);
        }
        if (routeRequest != null) {
            startPoint = routeRequest.start;
            endPoint = routeRequest.end;
        }
    }

    public final void createRouteService() {
        // Retrofit client with Gson conversion and an RxJava2 call adapter. Callbacks run on a
        // single-thread executor, not on the main thread.
        routeService = new Retrofit.Builder().baseUrl(StringDecoder.decode(new byte[]{}, "")).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).callbackExecutor(Executors.newSingleThreadExecutor()).build().create(RouteService.class);
    }

    public final void readDirectLaunchFlag() {
        if (launchIntent == null) {
            StringDecoder.decode(new byte[]{}, "");
            return;
        }
        // A missing extra gives false.
        boolean direct = launchIntent.getBooleanExtra(StringDecoder.decode(new byte[]{}, ""), false);
        directLaunch = direct ? true : false;
        String msg = StringDecoder.decode(new byte[]{}, "") + directLaunch;
    }

    /**
     * Highlights the route at selectedRouteIndex and makes it the navigation route. With keys 12,
     * 13 and 14 and an index of 1: item 1 is highlighted, all overlays drop to 0.4 transparency,
     * overlay 13 returns to 1.0 and is raised, route 13 is selected, and the index becomes 2. The
     * next untapped call picks 14, and the call after that wraps to 0.
     */
    public void showSelectedRoute() {
        if (!hasRoutes) {
            Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            return;
        }
        highlightStrategyItem(selectedRouteIndex);
        // With a single route, that route is selected directly. Its overlay stays opaque and the
        // index does not advance.
        if (routeOverlays.size() == 1) {
            routeSelected = true;
            amapNavi.selectRouteId(routeOverlays.keyAt(0));
            String msg = StringDecoder.decode(new byte[]{}, "") + routeOverlays.size() + StringDecoder.decode(new byte[]{}, "") + selectedRouteIndex + StringDecoder.decode(new byte[]{}, "") + amapNavi.getNaviPath().getLabels() + StringDecoder.decode(new byte[]{}, "") + amapNavi.getNaviPath().getAllTime() + StringDecoder.decode(new byte[]{}, "") + amapNavi.getNaviPath().getAllLength() + StringDecoder.decode(new byte[]{}, "") + amapNavi.getNaviPath().getLightList().size() + StringDecoder.decode(new byte[]{}, "") + amapNavi.getNaviPath().getTollCost();
            return;
        }
        // Wraps an index left past the end, such as 3 after the third of three routes.
        if (selectedRouteIndex >= routeOverlays.size()) {
            selectedRouteIndex = 0;
        }
        int selectedRouteId = routeOverlays.keyAt(selectedRouteIndex);
        String tag = StringDecoder.decode(new byte[]{}, "") + selectedRouteId;
        for (int i = 0; i < routeOverlays.size(); i++) {
            int key = routeOverlays.keyAt(i);
            routeOverlays.get(key).setTransparency(0.4f);
        }
        RouteOverLay overlay = routeOverlays.get(selectedRouteId);
        if (overlay != null) {
            overlay.setTransparency(1.0f);
            overlay.setZindex(zIndexCounter++);
        }
        amapNavi.selectRouteId(selectedRouteId);
        String msg2 = StringDecoder.decode(new byte[]{}, "") + routeOverlays.size() + StringDecoder.decode(new byte[]{}, "") + selectedRouteId + StringDecoder.decode(new byte[]{}, "") + selectedRouteIndex + StringDecoder.decode(new byte[]{}, "") + amapNavi.getNaviPath().getLabels() + StringDecoder.decode(new byte[]{}, "") + amapNavi.getNaviPath().getAllTime() + StringDecoder.decode(new byte[]{}, "") + amapNavi.getNaviPath().getAllLength() + StringDecoder.decode(new byte[]{}, "") + amapNavi.getNaviPath().getLightList().size() + StringDecoder.decode(new byte[]{}, "") + amapNavi.getNaviPath().getTollCost();
        // The index now points at the next route, so a repeat call without a tap cycles through
        // the alternatives.
        selectedRouteIndex++;
        routeSelected = true;
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        hasRoutes = false;
        Toast.makeText(getApplicationContext(), StringDecoder.decode(new byte[]{}, "") + errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onStartNavi(int navType) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
    }

    @Override
    public void onGetNavigationText(int type, String text) {
    }

    @Override
    public void onGetNavigationText(String text) {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onArriveDestination() {
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        int[] routeIds = result.getRouteid();
        String msg = StringDecoder.decode(new byte[]{}, "") + routeIds.length;
        // Overlays from the previous result were already taken off the map by clearRoutes in
        // recalculateRoute, so clearing the array here drops only references.
        routeOverlays.clear();
        HashMap<Integer, AMapNaviPath> paths = amapNavi.getNaviPaths();
        for (int i = 0; i < result.getRouteid().length; i++) {
            AMapNaviPath path = paths.get(routeIds[i]);
            if (path == null) {
                continue;
            }
            addRouteOverlay(routeIds[i], path);
        }
        // The bounds cover just the two endpoints with 300 px padding. Because this runs after the
        // loop, it replaces the zoom each overlay applied in addRouteOverlay.
        LatLngBounds bounds = new LatLngBounds.Builder().include(startPoint.latLng).include(endPoint.latLng).build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300));
        bindRouteSummaries();
        showSelectedRoute();
    }

    /**
     * Draws one route with traffic-coloured lines and without traffic light markers. It stores the
     * overlay under its route id and appends a matching summary, which keeps the two collections
     * in step.
     */
    public final void addRouteOverlay(int routeId, AMapNaviPath path) {
        hasRoutes = true;
        RouteOverLay overlay = new RouteOverLay(aMap, path, this);
        overlay.setTrafficLightsVisible(false);
        overlay.setTrafficLine(Boolean.TRUE);
        overlay.zoomToSpan();
        overlay.addToMap();
        routeOverlays.put(routeId, overlay);
        routeSummaries.add(new RouteSummary(path.getLabels(), path.getAllTime(), path.getAllLength(), path.getLightList().size(), path.getTollCost()));
    }

    public final void startNavigation() {
        // Hands the four option flags and a fixed true flag to the navigation screen, then
        // finishes this activity. routeOptions must be non-null at this point.
        Intent intent = new Intent(getApplicationContext(), AbsRouteNaviActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), routeOptions.prioritiseHighway);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), routeOptions.avoidHighway);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), routeOptions.avoidCongestion);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), routeOptions.avoidCost);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] cameraInfos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo cameraInfo, AMapNaviCameraInfo lastInfo, int wayId) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] areaInfos) {
    }

    @Override
    public void showCross(AMapNaviCross cross) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] info1, byte[] info2) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
    }

    @Override
    public void notifyParallelRoad(int type) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infoArray) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {
    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo info) {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat stat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData data) {
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo info) {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onArrivedWayPoint(int arrivedWayPoint) {
    }

    @Override
    public void onPlayRing(int ringId) {
    }

    @Override
    public void showModeCross(AMapModelCross cross) {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void onDestroy() {
        StringDecoder.decode(new byte[]{}, "");
        super.onDestroy();
        amapNavi.removeAMapNaviListener(this);
        mapView.onDestroy();
        broadcastManager.unregisterReceiver(actionReceiver);
        releaseHandler();
    }

    @Override
    public void onResume() {
        StringDecoder.decode(new byte[]{}, "");
        super.onResume();
        mapView.onResume();
        // LocalBroadcastManager.getInstance returns one instance per application, so registering
        // through the application context pairs with the unregister in onPause.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(backReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, "")));
    }

    @Override
    public void onPause() {
        StringDecoder.decode(new byte[]{}, "");
        super.onPause();
        mapView.onPause();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(backReceiver);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Lets the map view restore its own state when onCreate receives this bundle.
        mapView.onSaveInstanceState(bundle);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String msg = StringDecoder.decode(new byte[]{}, "") + intent;
        launchIntent = intent;
        clearRoutes();
        initialize(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        String msg = StringDecoder.decode(new byte[]{}, "") + requestCode + StringDecoder.decode(new byte[]{}, "") + resultCode + " ";
        ParcelablePlace parcelable = data.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        if (parcelable == null || parcelable.getPlace() == null) {
            String errorMsg = StringDecoder.decode(new byte[]{}, "") + requestCode + StringDecoder.decode(new byte[]{}, "") + resultCode + StringDecoder.decode(new byte[]{}, "");
            return;
        }
        String debugMsg = StringDecoder.decode(new byte[]{}, "") + parcelable.getPlace().address;
        // The branches key on resultCode, not requestCode: 100 replaces the start and 101 the end.
        // Each branch updates the tag, text and field together, rebuilds that side's one-element
        // list and recalculates. Other codes change nothing.
        switch (resultCode) {
            case 100: {
                clearRoutes();
                Place point = parcelable.getPlace();
                startAddressEdit.setTag(point);
                startAddressEdit.setText(point.name);
                startPoint = point;
                startLatLng = new NaviLatLng(startPoint.latLng.latitude, startPoint.latLng.longitude);
                startLatLngList = new ArrayList<>();
                startLatLngList.add(startLatLng);
                recalculateRoute();
            }
            break;
            case 101: {
                clearRoutes();
                Place point2 = parcelable.getPlace();
                endAddressEdit.setTag(point2);
                endAddressEdit.setText(point2.name);
                endPoint = point2;
                endLatLng = new NaviLatLng(endPoint.latLng.latitude, endPoint.latLng.longitude);
                endLatLngList = new ArrayList<>();
                endLatLngList.add(endLatLng);
                recalculateRoute();
            }
            break;
            default: {
                String warnMsg = StringDecoder.decode(new byte[]{}, "") + requestCode + StringDecoder.decode(new byte[]{}, "") + resultCode;
            }
            break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        releaseHandler();
    }

    /**
     * The request code goes into the intent as well as into startActivityForResult. Either place
     * is attached only when it is non-null, and callers in this class pass null for otherPoint.
     */
    public final void openAddressSearchActivity(int requestCode, Place selectedPoint, Place otherPoint) {
        Intent intent = new Intent(activityContext, AddressSearchActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), requestCode);
        if (otherPoint != null) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), new ParcelablePlace(otherPoint));
        }
        if (selectedPoint != null) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), new ParcelablePlace(selectedPoint));
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Each overlay is taken off the map before the array is cleared; clearing alone would leave
     * its lines drawn. Summaries are cleared with it, while hasRoutes and the item views are left
     * as they are.
     */
    public final void clearRoutes() {
        for (int i = 0; i < routeOverlays.size(); i++) {
            routeOverlays.valueAt(i).removeFromMap();
        }
        routeOverlays.clear();
        routeSummaries.clear();
    }

    /**
     * Called from onBackPressed and onDestroy. It only nulls the field, and messages queued on
     * messageHandler are unaffected.
     */
    public final void releaseHandler() {
        uiHandler = null;
    }

    /**
     * If the router exists and refuses, the error dialog is shown and nothing is calculated.
     * Otherwise car navigation on the router is disabled, old routes are cleared, options are
     * rebuilt and converted to an AMap strategy code. If building the options throws, strategy
     * stays 0 and a calculation is still requested. A negative code skips the request.
     */
    public final void recalculateRoute() {
        RouterNav carNavRouter = Router.getService(RouterNav.class);
        if (carNavRouter != null) {
            boolean allowed = carNavRouter.canCalculateRoute();
            if (!allowed) {
                showErrorDialog();
                return;
            }
            carNavRouter.disableCarNav();
        }
        clearRoutes();
        int strategy = 0;
        try {
            initRouteOptions();
            // Arguments go in the order avoidCongestion, avoidHighway, avoidCost,
            // prioritiseHighway. The final true asks the engine for multiple alternative routes.
            strategy = amapNavi.strategyConvert(routeOptions.avoidCongestion, routeOptions.avoidHighway, routeOptions.avoidCost, routeOptions.prioritiseHighway, true);
            String msg = StringDecoder.decode(new byte[]{}, "") + strategy + StringDecoder.decode(new byte[]{}, "") + routeOptions.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (strategy >= 0) {
            amapNavi.calculateDriveRoute(startLatLngList, endLatLngList, wayPointLatLngList, strategy);
        }
    }

    /**
     * Not cancelable, so its single button, which also finishes the activity, is the only way out.
     */
    public final void showErrorDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(StringDecoder.decode(new byte[]{}, ""));
        dialogBuilder.setMessage(StringDecoder.decode(new byte[]{}, ""));
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(StringDecoder.decode(new byte[]{}, ""), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                onRouteErrorConfirmed(dialog, which);
            }
        }).create();
        dialogBuilder.create();
        dialogBuilder.show();
    }

    /**
     * Picks options by precedence: a stored route record's strategy first, then the four persisted
     * flags if saving is enabled, and otherwise a default RouteStrategy.
     */
    public final void initRouteOptions() {
        boolean hasRequest = hasRouteRequest();
        if (hasRequest) {
            routeOptions = routeRequest.strategy;
        } else if (StrategyPreferences.getInstance(this).isSaveEnabled()) {
            routeOptions = new RouteStrategy();
            routeOptions.avoidCongestion = StrategyPreferences.getInstance(this)
                    .getBoolean(StringDecoder.decode(new byte[]{}, ""));
            routeOptions.prioritiseHighway = StrategyPreferences.getInstance(this)
                    .getBoolean(StringDecoder.decode(new byte[]{}, ""));
            routeOptions.avoidCost = StrategyPreferences.getInstance(this)
                    .getBoolean(StringDecoder.decode(new byte[]{}, ""));
            routeOptions.avoidHighway = StrategyPreferences.getInstance(this)
                    .getBoolean(StringDecoder.decode(new byte[]{}, ""));
        } else {
            routeOptions = new RouteStrategy();
        }
    }

    public final boolean hasRouteRequest() {
        return routeRequest != null;
    }

    /**
     * Shows the selected icon while a stored record exists. The 40×40 bounds are required because
     * setCompoundDrawables draws with the drawable's own bounds.
     */
    public final void updateConfirmIcon() {
        Drawable drawable;
        if (routeRequest != null) {
            drawable = getResources().getDrawable(R.drawable.ic_confirm_selected);
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_confirm_normal);
        }
        drawable.setBounds(0, 0, 40, 40);
        confirmButton.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Fills each item view that has a summary at the same position and hides the rest. Tapping an
     * item selects that position and highlights it. Only the last visible item hides its divider:
     * with two summaries, item 0 keeps its divider, item 1 hides it and item 2 is gone.
     */
    public final void bindRouteSummaries() {
        for (int i = 0; i < strategyItemViews.length; i++) {
            if (i < routeSummaries.size()) {
                RouteSummary summary = routeSummaries.get(i);
                strategyItemViews[i].setLabel(summary.label);
                strategyItemViews[i].setDistance(summary.distance);
                strategyItemViews[i].setTime(summary.time);
                strategyItemViews[i].setLightsCount(summary.lightsCount);
                strategyItemViews[i].setCost(summary.cost);
                strategyItemViews[i].setVisibility(View.VISIBLE);
                final int index = i;
                strategyItemViews[i].setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        selectedRouteIndex = index;
                        showSelectedRoute();
                    }
                });
                if (i + 1 == routeSummaries.size()) {
                    strategyItemViews[i].setDividerVisible(false);
                } else {
                    strategyItemViews[i].setDividerVisible(true);
                }
            } else {
                strategyItemViews[i].setVisibility(View.GONE);
            }
        }
    }

    // Highlights the strategy item at the given index and resets the others
    public final void highlightStrategyItem(int index) {
        // An index outside the three views changes no colours.
        if (index >= 0 && index < strategyItemViews.length) {
            for (int i = 0; i < strategyItemViews.length; i++) {
                if (i == index) {
                    strategyItemViews[i].setStatusColor(true);
                } else {
                    strategyItemViews[i].setStatusColor(false);
                }
            }
        }
    }

    /**
     * Shows a focusable popup whose bottom lines up with the bottom of the content area. It binds
     * a save toggle and four option boxes. Each box is loaded from preferences before its listener
     * is attached, so loading does not store anything or recalculate. The listeners keep the
     * fourth option exclusive of the first and the third.
     */
    public final void showStrategyPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_route_strategy, null);
        PopupWindow window = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        View anchor = getWindow().getDecorView().findViewById(android.R.id.content);
        int[] offsets = calculatePopupOffset(anchor, popupView);
        window.showAtLocation(popupView, Gravity.TOP | Gravity.START, offsets[0], offsets[1]);
        // Bound before the option boxes because updateCheckBoxDrawable and saveOption read its
        // state.
        saveOptionCheckBox = (CheckBox) popupView.findViewById(R.id.cb_save_option);
        boolean recordEnabled = StrategyPreferences.getInstance(this)
                .isSaveEnabled();
        saveOptionCheckBox.setBackgroundResource(recordEnabled ? R.drawable.bg_save_option_on : R.drawable.bg_save_option_off);
        saveOptionCheckBox.setChecked(recordEnabled);
        saveOptionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    saveOptionCheckBox.setBackgroundResource(R.drawable.bg_save_option_on);
                    StrategyPreferences.getInstance(RouteChooseActivity.this)
                            .setSaveEnabled(true);
                    // Turning saving on stores the current four boxes at once. They are passed in
                    // the order second, first, third, fourth, so this call must follow any change
                    // to encode's parameter order.
                    StrategyPreferences.getInstance(RouteChooseActivity.this)
                            .saveStrategy(RouteStrategy.encode(secondStrategyCheckBox.isChecked(),
                                    firstStrategyCheckBox.isChecked(), thirdStrategyCheckBox.isChecked(),
                                    fourthStrategyCheckBox.isChecked()));
                } else {
                    saveOptionCheckBox.setBackgroundResource(R.drawable.bg_save_option_off);
                    StrategyPreferences.getInstance(RouteChooseActivity.this)
                            .setSaveEnabled(false);
                }
            }
        });
        firstStrategyCheckBox = (CheckBox) popupView.findViewById(R.id.cb_strategy_first);
        // The tag holds {checked icon, unchecked icon}, the two-element pair that
        // updateCheckBoxDrawable expects.
        firstStrategyCheckBox.setTag(new int[]{R.drawable.ic_strategy_first_checked, R.drawable.ic_strategy_first_unchecked});

        loadOption(firstStrategyCheckBox, StringDecoder.decode(new byte[]{}, ""));
        updateCheckBoxDrawable(firstStrategyCheckBox, StringDecoder.decode(new byte[]{}, ""));
        firstStrategyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the first option clears the fourth, one half of their mutual exclusion.
                if (isChecked && fourthStrategyCheckBox.isChecked()) {
                    saveOption(fourthStrategyCheckBox,
                            StringDecoder.decode(new byte[]{}, ""), false);
                }
                saveOption(firstStrategyCheckBox, StringDecoder.decode(new byte[]{}, ""), isChecked);
            }
        });
        secondStrategyCheckBox = (CheckBox) popupView.findViewById(R.id.cb_strategy_second);
        secondStrategyCheckBox.setTag(new int[]{R.drawable.ic_strategy_second_checked, R.drawable.ic_strategy_second_unchecked});
        loadOption(secondStrategyCheckBox, StringDecoder.decode(new byte[]{}, ""));
        updateCheckBoxDrawable(secondStrategyCheckBox, StringDecoder.decode(new byte[]{}, ""));
        secondStrategyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveOption(secondStrategyCheckBox, StringDecoder.decode(new byte[]{}, ""), isChecked);
            }
        });
        thirdStrategyCheckBox = (CheckBox) popupView.findViewById(R.id.cb_strategy_third);
        thirdStrategyCheckBox.setTag(new int[]{R.drawable.ic_strategy_third_checked, R.drawable.ic_strategy_third_unchecked});

        loadOption(thirdStrategyCheckBox, StringDecoder.decode(new byte[]{}, ""));
        updateCheckBoxDrawable(thirdStrategyCheckBox, StringDecoder.decode(new byte[]{}, ""));
        thirdStrategyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the third option also clears the fourth.
                if (isChecked && fourthStrategyCheckBox.isChecked()) {
                    saveOption(fourthStrategyCheckBox,
                            StringDecoder.decode(new byte[]{}, ""), false);
                }
                saveOption(thirdStrategyCheckBox, StringDecoder.decode(new byte[]{}, ""), isChecked);
            }
        });
        fourthStrategyCheckBox = (CheckBox) popupView.findViewById(R.id.cb_strategy_fourth);
        fourthStrategyCheckBox.setTag(new int[]{R.drawable.ic_strategy_fourth_checked, R.drawable.ic_strategy_fourth_unchecked});

        loadOption(fourthStrategyCheckBox, StringDecoder.decode(new byte[]{}, ""));
        updateCheckBoxDrawable(fourthStrategyCheckBox, StringDecoder.decode(new byte[]{}, ""));
        fourthStrategyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the fourth option clears both the third and the first.
                if (isChecked && thirdStrategyCheckBox.isChecked()) {
                    saveOption(thirdStrategyCheckBox, StringDecoder.decode(new byte[]{}, ""), false);
                }
                if (isChecked && firstStrategyCheckBox.isChecked()) {
                    saveOption(firstStrategyCheckBox, StringDecoder.decode(new byte[]{}, ""), false);
                }
                saveOption(fourthStrategyCheckBox, StringDecoder.decode(new byte[]{}, ""), isChecked);
            }
        });
    }

    /**
     * Sets the box from the stored flag for this key. setChecked fires the box's listener only if
     * one is already attached.
     */
    public final void loadOption(CheckBox checkBox, String optionKey) {
        boolean saved = StrategyPreferences.getInstance(this)
                .getBoolean(optionKey);
        checkBox.setChecked(saved);
    }

    /**
     * Does nothing unless the tag is a two-element icon array. The chosen icon is sized 84×84 and
     * drawn above the text.
     */
    public final void updateCheckBoxDrawable(CheckBox checkBox, String optionKey) {
        int[] icons = (int[]) checkBox.getTag();
        if (icons == null || icons.length != 2) {
            return;
        }
        String debugMsg = StringDecoder.decode(new byte[]{}, "") + optionKey + StringDecoder.decode(new byte[]{}, "") + saveOptionCheckBox.isChecked() + StringDecoder.decode(new byte[]{}, "") + checkBox.isChecked();
        Drawable drawable;
        if (checkBox.isChecked()) {
            drawable = getResources().getDrawable(icons[0]);
        } else {
            drawable = getResources().getDrawable(icons[1]);
        }
        drawable.setBounds(0, 0, 84, 84);
        checkBox.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Sets the box, persists the flag only while saving is enabled, refreshes the icon and
     * recalculates. Clearing another box from a listener fires that box's own listener too.
     * Checking the first box while the fourth is checked therefore requests three calculations:
     * two for the fourth box and one for the first.
     */
    public final void saveOption(CheckBox checkBox, String optionKey, boolean isChecked) {
        String debugMsg = StringDecoder.decode(new byte[]{}, "") + optionKey + StringDecoder.decode(new byte[]{}, "") + isChecked + StringDecoder.decode(new byte[]{}, "") + saveOptionCheckBox.isChecked();
        checkBox.setChecked(isChecked);
        if (saveOptionCheckBox.isChecked()) {
            boolean saved = StrategyPreferences.getInstance(this)
                    .putBoolean(optionKey, isChecked);
            String resultMsg = StringDecoder.decode(new byte[]{}, "") + saved;
        }
        updateCheckBoxDrawable(checkBox, optionKey);
        recalculateRoute();
    }

    /**
     * Returns x = 0 and y = anchor top + anchor height − popup height, which places the popup's
     * bottom at the anchor's bottom. For example, an anchor at y = 80 that is 1000 tall with a
     * 400-tall popup gives y = 680.
     */
    public static int[] calculatePopupOffset(View anchor, View popupView) {
        int[] offsets = new int[2];
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        int anchorBottom = anchor.getHeight();
        // A measure spec of 0 is UNSPECIFIED, so the popup reports its natural height before it is
        // laid out.
        popupView.measure(0, 0);
        int popupHeight = popupView.getMeasuredHeight();
        offsets[0] = 0;
        offsets[1] = anchorLocation[1] + anchorBottom - popupHeight;
        return offsets;
    }

}
