/*
 * Runs a map screen where the user picks a car, a nearby fuel station, an amount and a coupon, and
 * then starts a refuelling payment. The first accepted location fix calls loadNearbyStations. Its
 * reply sets selectedStation, draws the marker and calls updateStationView, which requests prices
 * and coupons once a car is selected. Every payment button stores a code in the static payAction
 * and calls checkRefundStatus, whose reply runs handlePayAction. Order actions then pass through
 * queryOrderStatus, a distance check and checkPayAmount. The station, car, account and coupon
 * fields are shared state that the network callbacks read when their replies arrive.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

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
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.dravavio.qiwu.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.mellavan.mssclient.bean.AddOilPullinInfo;
import com.mellavan.mssclient.bean.CouponsInfo;
import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.bean.FindDisAmountAppListResult;
import com.mellavan.mssclient.bean.FindStnInfoNewResult;
import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.bean.MyCarNoInfo;
import com.mellavan.mssclient.bean.NearbyStationInfo;
import com.mellavan.mssclient.bean.QueryOrderInfoNew;
import com.mellavan.mssclient.bean.RefundListInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.bean.UserAccessInfo;
import com.mellavan.mssclient.ewallet.BindingCarNoActivity;
import com.mellavan.mssclient.ewallet.EWalletMainActivity;
import com.mellavan.mssclient.ewallet.EwalletPaymentCodeActivity;
import com.mellavan.mssclient.ewallet.ModifyPasswordActivity;
import com.mellavan.mssclient.ewallet.MyCarNoActivity;
import com.mellavan.mssclient.ewallet.RechargeActivity;
import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.view.loadingview.LoaderTextView;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.json.JsonUtils.JsonParser;
import app.json.JsonUtils.JsonArrayBuilder;
import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import com.dravavio.qiwu.crypto.AppInfo;
import app.client.core.config.ApiConfig;
import app.permission.core.PermissionRequester;
import app.ewallet.ui.AppUtils;
import app.ui.adapter.CarNoListAdapter;
import app.ui.adapter.CouponBinder;
import app.ui.adapter.DiscountBinder;
import app.config.values.StringConstants;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogHandle;
import app.client.core.dialog.DialogViewWrapper;
import app.ewallet.core.dialog.ItemClickListener;
import app.net.callback.ApiClient;
import app.net.callback2.HttpClient;
import app.addoil.callbacks.AccountListToken;
import app.addoil.callbacks.CarListToken;
import app.addoil.callbacks.StationCallback;
import app.addoil.core.callbacks.BaseTask;
import app.addoil.core.callbacks.BottomSheetDismissListener;
import app.addoil.callbacks.ListItemClickListener;
import app.addoil.callbacks.ItemOpenWebListener;
import app.addoil.callbacks.ProgressDismissCallback;
import app.addoil.callbacks.DismissCallback;
import app.addoil.callbacks.ArriveViewClickListener;
import app.addoil.callbacks.FinishOnClickListener;
import app.addoil.callbacks.StartActivityClickListener;
import app.addoil.callbacks.MarkerClickListener;
import app.addoil.callbacks.ArriveStationActionListener;
import app.addoil.callbacks.DisAmountListCallback;
import app.addoil.callbacks.DismissClickListener;
import app.addoil.callbacks.QuickPayClickListener;
import app.addoil.callbacks.ArriveStationPopupCallback;
import app.addoil.callbacks.OrderActionListener;
import app.addoil.callbacks.BooleanResultCallback;
import app.addoil.callbacks.ChoiceOilGunCallback;
import app.addoil.callbacks.UserPayInfoCallback;
import app.addoil.callbacks.ArriveDismissListener;
import app.addoil.callbacks.StationBalanceCallback;
import app.addoil.callbacks.OpenWebViewCallback;
import app.addoil.callbacks.RefundRequestCallback;
import app.addoil.callbacks.DelayedNavigateTask;
import app.addoil.callbacks.ConfirmDismissCallback;
import app.addoil.callbacks.ToStationPrimaryCallback;
import app.addoil.callbacks.SecureLoginCallback;
import app.addoil.callbacks.ArriveStationAddOilCallback;
import app.location.gps.BroadcastRegistrar;
import app.location.gps.CoordinateConverter;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.GpsStateReceiver;
import app.location.gps.LocationStateListener;
import app.location.gps.LocationUtils;
import app.location.gps.AppListChecker;
import app.location.gps.SharedPrefsHelper;
import app.location.gps.ToastUtils2;
import app.dialog.BaseActivity;
import ui.dialog2.ConfirmDialog;
import ui.dialog2.InfoDialog;
import ui.dialog2.ThreeButtonDialog;
import ui.dialog2.SimpleDialog;
import app.ui.bubble.StyleConfig;
import app.ui.bubble.ToastController;
import app.popup.password.PasswordPopupWindow;
import app.base.adapter.BaseItemAdapter;

import http.HttpCall;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.internal.functions.Functions;

import selbevia.obfuscator.StringDecoder;

/**
 * Besides being the screen, the activity is its own location listener, map listener and
 * location-state listener. initData wires these callbacks to this instance, and onDestroy detaches
 * the location, broadcast and EventBus ones.
 */
public class ArriveStationAddOilActivity extends BaseActivity implements
        BDLocationListener,
        BaiduMap.OnMapClickListener, BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener,
        LocationStateListener {
    /**
     * Set in initData and used as the context for toasts raised from the static helpers. onDestroy
     * never clears it, so it keeps pointing at the last created instance; the refund-arrived
     * dialog therefore checks isFinishing on it before showing.
     */
    public static ArriveStationAddOilActivity instance;
    public static final String TAG;
    /**
     * Payment route chosen by onClickEvent right before it calls checkRefundStatus, and read by
     * handlePayAction when the refund check returns. Value 1 leads to queryOrderStatus(1), 4 to
     * queryOrderStatus(2), 2 to the recharge screen and 3 to the payment code screen. It is 0
     * until a button is pressed.
     */
    public static int payAction;
    /**
     * Oil filter code. It is 1 or 4 from the category images, and 1, 2600, 2500 or 2700 from the
     * type rows or from the car's oil code in loadNearbyStations. It is 0 when no car list is
     * loaded. It picks the images and the filter sent with the station query, and goes to the
     * station picker as an extra. Being static, it carries over to later instances.
     */
    public static int selectedOilType;
    public TextureMapView mapView;
    public BaiduMap baiduMap;

    /**
     * Cleared on the first accepted fix. Only that fix recenters the map and loads stations; later
     * fixes only move the location dot.
     */
    public boolean isFirstLoc = true;// 是否首次定位

    public TextView tvAmount;
    public Button btnSubmit;
    public Button btnRecharge;
    public Button btnQuickPay;
    public Button btnConfirm;
    public ImageView ivLocate;
    public TextView tvChangeStation;
    public Button btnScan;
    public TextView tvCoupon;
    public LinearLayout layoutCouponEntry;
    public LinearLayout layoutCoupons;
    public LinearLayout layoutPayment;
    public LinearLayout layoutPaymentCode;
    public LinearLayout layoutInput;

    public LinearLayout layoutMyCar;
    public RelativeLayout layoutNoCar;
    public LinearLayout layoutCarList;
    public LinearLayout layoutTipCard;
    public RecyclerView rvCarList;
    public ImageButton btnCloseTip;
    public CardView cardLoginEntry;
    public CardView cardLoginTip;
    public CheckBox checkAgreement;

    /**
     * Both coordinates are 0.0 until the first accepted fix. loadNearbyStations does nothing while
     * either is 0.0. The distance checks, the locate button and the route launch read these
     * values.
     */
    public double myLongitude;
    public double myLatitude;

    public TextView tvDistance;
    public TextView tvHours;
    public TextView tvSubAccountBalance;
    public LinearLayout layoutStationInfo;
    /**
     * Replaced with the installed-app list each time showPayOptions runs. Its size decides between
     * a toast, launching one app directly, and showing the chooser.
     */
    public List<String> payOptions = new ArrayList<>();

    /**
     * Set from the car list reply, either the default car or the adapter's current position, and
     * cleared when the list comes back empty. handlePayAction checks it before any order flow
     * reaches submitPayment, which reads it directly.
     */
    public MyCarNoInfo selectedCar;
    /**
     * When non-null, updateCouponVisibility and showDiscountList narrow the discounts to oil
     * coupons, and submitPayment sends it as a one-element array. refreshCoupons clears it
     * together with the coupon list and resets the label, so a choice made for old prices is not
     * sent.
     */
    public CouponsInfo.DataBean selectedCoupon;
    /**
     * Replaced by the nearby-station reply, the picker result and the station event. Each of these
     * paths saves the tenant and station codes, redraws the marker and calls updateStationView. A
     * station query answered with a status other than 1 sets it to null.
     */
    public NearbyStationInfo selectedStation;
    public CarNoListAdapter carAdapter;
    public ImageView ivOil92;
    public ImageView ivOil95;
    public ImageView ivOil98;
    public ImageView ivOilDiesel;
    public ImageView ivOilPremium;
    public LinearLayout layoutType1;
    public LinearLayout layoutType2600;
    public LinearLayout layoutType2500;
    public LinearLayout layoutType2700;
    public ImageView ivOilCategoryFuel;
    public ImageView ivOilCategoryOther;

    public BroadcastRegistrar receiverHelper;
    public ToastController toastController;
    public PermissionRequester permissionRequester;
    public DialogHandle stationInfoDialog;
    public DialogHandle dialog;
    public LinearLayoutManager layoutManager;
    /**
     * Read by updateCouponVisibility, refreshCoupons and showDiscountList; oilCoupons is rebuilt
     * from it.
     */
    public List<FindDisAmountAppListResult.DataBean> discounts;
    /**
     * Subset of discounts whose isoilcoupon is 1. It is rebuilt only while a coupon is selected,
     * and showDiscountList shows it instead of the full list in that case.
     */
    public List<FindDisAmountAppListResult.DataBean> oilCoupons;
    /**
     * Coupons from the last successful coupon reply. Cleared at the start of each refreshCoupons
     * and listed by showCouponDialog.
     */
    public List<CouponsInfo.DataBean> coupons;
    /**
     * True once a car list reply contained at least one car. updateStationView enables the two pay
     * buttons only when it is set.
     */
    public boolean carListLoaded = false;

    /**
     * Set when the user confirms an amount in the amount dialog. Later account replies then keep
     * that amount instead of refilling it from the balance or the car preset. Reset when the car
     * list comes back empty.
     */
    public boolean amountEdited = false;

    public LocationClient locationClient;
    public ConfirmDialog messageDialog;
    public ConfirmDialog unfinishedOrderDialog;
    public ThreeButtonDialog refundDialog;
    public Dialog amountDialog;
    public InfoDialog refundArrivedDialog;
    public DialogHandle discountDialog;
    public Dialog orderStatusDialog;
    public PasswordPopupWindow passwordPopup;
    public SimpleDialog tipDialog;
    /**
     * First account from the account reply. Its amount is in hundredths: the labels divide it by
     * 100, and the payment and amount checks multiply the typed value by 100 before comparing.
     */
    public MyAccountInfo account;
    /**
     * city and address are refreshed from every accepted fix and passed, with the origin
     * coordinates, into the route URI built by openBaiduRouteOrPay.
     */
    public String city = StringDecoder.decode(new byte[]{}, "");
    public String address = "";

    /**
     * Created while the activity is constructed on the main thread, so locationTask runs on the UI
     * thread.
     */
    public Handler handler = new Handler();

    static {
        StringDecoder.decode(new byte[]{}, "");
        TAG = StringDecoder.decode(new byte[]{}, "");
        // Both statics start at 0: no payment route and no oil filter. The initializer runs once
        // per class load, so a new instance inherits whatever a previous one left in them.
        payAction = 0;
        selectedOilType = 0;
    }

    /**
     * Layout resource that the base activity inflates for this screen.
     */
    @Override
    public int getLayoutId() {
        return 2131492916;
    }

    /**
     * This and the map status callbacks below satisfy the listener interfaces registered in
     * initData; the screen takes no action on them.
     */
    @Override
    public void onMapClick(LatLng latLng) {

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


    /**
     * Shows the login entry card and the premium oil image only when no user type is stored, then
     * starts the data loads. It reads views and carAdapter that initData assigns, so initData has
     * to have run first. The car list listener is attached right after refreshData, which only
     * posts requests, so it is in place before any reply arrives.
     */
    @Override
    public void initViews() {

        if (TextUtils.isEmpty(StringConstants.getUserType())) {
            cardLoginEntry.setVisibility(View.VISIBLE);
            ivOilPremium.setVisibility(View.VISIBLE);
        } else {
            cardLoginEntry.setVisibility(View.GONE);
            ivOilPremium.setVisibility(View.GONE);
        }

        // Posts the version, car list and user info requests; nothing happens when the stored
        // preference value it checks is empty.
        refreshData();

        carAdapter.listener = new StationCallback(this); //车牌列表监听事件
    }


    /**
     * Sets the discount row's visibility from the coupon choice. With no coupon selected the row
     * is always visible. With one selected, oilCoupons is rebuilt and the row is shown only if it
     * is non-empty. Example: discounts flagged 1, 0, 1 with a coupon chosen give an oilCoupons
     * list of two entries, so the row stays visible; with no entry flagged it is hidden.
     */
    public final void updateCouponVisibility() {
        // Without a discount list there is nothing to filter, so the current visibility is left
        // unchanged.
        if (discounts == null) {
            return;
        }
        // with a coupon selected only the oil coupons stay available
        if (selectedCoupon != null) {
            oilCoupons = new ArrayList<>();
            for (int j = 0; j < discounts.size(); j++) {
                FindDisAmountAppListResult.DataBean e = discounts.get(j);
                if (e.getIsoilcoupon() == 1) {
                    oilCoupons.add(e);
                }
            }
            if (oilCoupons.size() == 0) {
                layoutCoupons.setVisibility(View.GONE);
            } else {
                layoutCoupons.setVisibility(View.VISIBLE);
            }
        } else {
            layoutCoupons.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Finds every view, registers click, map, EventBus, broadcast and location-permission
     * callbacks, and starts the once-a-second locationTask. initViews and all later callbacks
     * depend on the fields assigned here.
     */
    @Override
    public void initData() {
        instance = this;
        // Matched by the unregister in onDestroy. The two @Subscribe handlers receive station
        // choices and refresh messages while the activity exists.
        EventBus.getDefault().register(this);

        permissionRequester = new PermissionRequester(this);
        receiverHelper = new BroadcastRegistrar(this, this);
        Objects.requireNonNull(toastController = new ToastController(this));
        // The bubble style is a singleton, so setting a dimmed background, radius 3.0 and no start
        // delay here also affects every other user of StyleConfig.
        StyleConfig styleConfig = StyleConfig.getInstance();
        styleConfig.dimmed = true;
        styleConfig.cornerRadius = 3.0F;
        styleConfig.startDelay = 0L;
        initTitle(StringDecoder.decode(new byte[]{}, ""));

        // Tapping stationLayout opens the wallet home screen; tapping layoutPaymentCode takes
        // payment route 3.
        stationLayout = (LinearLayout) findViewById(2131297780);
        layoutPaymentCode = (LinearLayout) findViewById(2131297832);

        ((LoaderTextView) findViewById(2131298995)).clearText();
        ((LoaderTextView) findViewById(2131298993)).clearText();
        ((LoaderTextView) findViewById(2131298587)).clearText();

        LinearLayout layoutPayAuth = (LinearLayout) findViewById(2131297764);
        LinearLayout layoutQuickPay = (LinearLayout) findViewById(2131297842);

        btnRecharge = (Button) findViewById(2131296489);
        btnConfirm = (Button) findViewById(2131296546);
        ivLocate = (ImageView) findViewById(2131297222);
        tvAmount = (TextView) findViewById(2131296824);
        tvChangeStation = (TextView) findViewById(2131299051);
        tvHours = (TextView) findViewById(2131298644);
        btnQuickPay = (Button) findViewById(2131296559);
        btnSubmit = (Button) findViewById(2131296531);
        layoutCoupons = (LinearLayout) findViewById(2131297748);
        layoutInput = (LinearLayout) findViewById(2131297818);
        layoutPayment = (LinearLayout) findViewById(2131297815);
        btnScan = (Button) findViewById(2131296554);
        layoutCarList = (LinearLayout) findViewById(2131297799);
        rvCarList = (RecyclerView) findViewById(2131298237);
        layoutNoCar = (RelativeLayout) findViewById(2131298199);
        layoutMyCar = (LinearLayout) findViewById(2131297837);

        tvDistance = (TextView) findViewById(2131298994);
        btnCloseTip = (ImageButton) findViewById(2131297276);
        layoutTipCard = (LinearLayout) findViewById(2131297741);
        layoutStationInfo = (LinearLayout) findViewById(2131297843);
        layoutCouponEntry = (LinearLayout) findViewById(2131297768);
        tvCoupon = (TextView) findViewById(2131298669);
        LinearLayout layoutAmount = (LinearLayout) findViewById(2131297247);
        ivOilCategoryFuel = (ImageView) findViewById(2131297187);
        ivOilCategoryOther = (ImageView) findViewById(2131297182);
        cardLoginEntry = (CardView) findViewById(2131296622);
        cardLoginTip = (CardView) findViewById(2131296621);
        layoutAgreement = (LinearLayout) findViewById(2131297850);
        tvSubAccountBalance = (TextView) findViewById(2131298713);


        // Each of these oil-type rows sets selectedOilType to 1, 2600, 2500 or 2700 on click and
        // reloads stations with tip -1, so the car's own oil type does not override the choice.
        layoutType1 = (LinearLayout) findViewById(2131297742);
        layoutType2600 = (LinearLayout) findViewById(2131297739);
        layoutType2500 = (LinearLayout) findViewById(2131297736);
        layoutType2700 = (LinearLayout) findViewById(2131297738);
        ivOil92 = (ImageView) findViewById(2131297186);
        ivOil95 = (ImageView) findViewById(2131297185);
        ivOil98 = (ImageView) findViewById(2131297183);
        ivOilDiesel = (ImageView) findViewById(2131297184);
        ivOilPremium = (ImageView) findViewById(2131297257);

        cardOilTips = (CardView) findViewById(2131296621);
        checkAgreement = (CheckBox) findViewById(R.id.checkbox);


        // Every view registered here sends taps to onClickEvent, which switches on the view id.
        layoutType1.setOnClickListener(this);
        layoutType2600.setOnClickListener(this);
        layoutType2500.setOnClickListener(this);
        layoutType2700.setOnClickListener(this);
        ivOilPremium.setOnClickListener(this);


        btnSubmit.setOnClickListener(this);
        btnRecharge.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        ivLocate.setOnClickListener(this);
        tvChangeStation.setOnClickListener(this);
        btnScan.setOnClickListener(this);
        layoutCoupons.setOnClickListener(this);
        stationLayout.setOnClickListener(this);
        layoutPaymentCode.setOnClickListener(this);
        btnQuickPay.setOnClickListener(this);
        layoutMyCar.setOnClickListener(this);
        layoutNoCar.setOnClickListener(this);
        btnCloseTip.setOnClickListener(this);
        layoutCouponEntry.setOnClickListener(this);
        layoutAmount.setOnClickListener(this);
        ivOilCategoryFuel.setOnClickListener(this);
        ivOilCategoryOther.setOnClickListener(this);
        layoutAgreement.setOnClickListener(this);

        cardLoginEntry.setOnClickListener(this);
        StringDecoder.decode(new byte[]{}, "");
        mapView = (TextureMapView) findViewById(2131296452);
        mapView.showZoomControls(false);//隐藏放大缩小按钮
        mapView.showScaleControl(false);//去掉比例尺
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);// 开启定位图层
        // Starts at zoom level 15 before any fix arrives; the first fix only retargets the centre.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15.0F));
        baiduMap.setOnMarkerClickListener(this);
        // 设置地图监听事件
        baiduMap.setOnMapClickListener(this);// 地图点击事件
        baiduMap.setOnMapStatusChangeListener(this);// 地图状态改变监听事件
        baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));
        LocationManager locationManager = (LocationManager) getSystemService(StringDecoder.decode(new byte[]{}, ""));
        // If system location is off, a dialog offers two choices, handled by
        // StartActivityClickListener and FinishOnClickListener. The rest of the setup continues
        // underneath it.
        if (!LocationUtils.isLocationEnabled(getApplicationContext())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(StringDecoder.decode(new byte[]{}, ""));
            builder.setMessage(StringDecoder.decode(new byte[]{}, ""));
            builder.setPositiveButton(StringDecoder.decode(new byte[]{}, ""), new StartActivityClickListener(this));
            builder.setNegativeButton(StringDecoder.decode(new byte[]{}, ""),
                    new FinishOnClickListener(this));
            builder.show();
        }
        // The permission result is delivered to BooleanResultCallback. Errors go to RxJava's
        // missing-error handler, and completion and subscription use empty callbacks.
        permissionRequester.request(StringDecoder.decode(new byte[]{},
                ""),
                StringDecoder.decode(new byte[]{},
                        ""))
                .subscribe(new BooleanResultCallback(this), Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Polling starts one second later. removeCallbacks first keeps a repeated initData call
        // from scheduling a second chain of the same task.
        if (handler != null) {
            handler.removeCallbacks(locationTask);
            handler.postDelayed(locationTask, 1000L);
        }

        // Horizontal car strip. The adapter starts with no list, and CarListKey fills it when the
        // car reply arrives.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvCarList.setLayoutManager(layoutManager);
        carAdapter = new CarNoListAdapter(this, null);
        rvCarList.setAdapter(carAdapter);


    }


    /**
     * Calls start on the location client every second and reschedules itself. The chain ends only
     * when onReceiveLocation accepts a fix or onDestroy removes it. While locationClient is null,
     * each tick only reschedules.
     */
    public Runnable locationTask = new Runnable() {
        @Override
        public void run() {
            LocationClient client = ArriveStationAddOilActivity.this.locationClient;
            if (client != null) {
                client.start();
            }
            ArriveStationAddOilActivity.this.handler.postDelayed(this, 1000L);
        }
    };
    public int refreshInterval = 1000;
    /**
     * Remaining car slots from the car list reply. At 0 or below, the no-car panel opens the car
     * list screen instead of the binding screen. It is 3 until the first reply arrives.
     */
    public int remainCount = 3;

    /**
     * Launches a route from the current fix to selectedStation, using a URI built by
     * CoordinateConverter.formatParams and turned into an intent with Intent.parseUri. It runs
     * only when the checked permission is granted; otherwise only a toast appears. A parsing or
     * launch exception is printed and nothing appears on screen. Callers reach it only after
     * onClickEvent has checked that a station is selected.
     */
    public final void openBaiduRouteOrPay() {
        if (AppUtils.hasPermission(this,
                StringDecoder.decode(new byte[]{},
                        ""))) {
            double oLatitude = myLatitude;
            double oLongitude = myLongitude;
            String address = this.address;
            double dLatitude = selectedStation.getLatitude();
            double dLongitude = selectedStation.getLongitude();
            String dName = selectedStation.getShortname();
            String city = this.city;
            try {
                startActivity(Intent.parseUri(CoordinateConverter.formatParams(String.valueOf(oLatitude), String.valueOf(oLongitude), address,
                        String.valueOf(dLatitude), String.valueOf(dLongitude), dName, city, ""), 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CommonUtils.showToast(new byte[]{}, "", this, 1);
        }
    }

    /**
     * Converts the station coordinates with applyOffset and opens an intent whose data URI embeds
     * the two converted values, latitude first.
     */
    public final void openNavigationApp() {
        double[] doubles = CoordinateConverter.applyOffset(selectedStation.getLatitude(), selectedStation.getLongitude());
        Intent launchIntent = new Intent();
        launchIntent.setAction(StringDecoder.decode(new byte[]{}, ""));

        launchIntent.addCategory(StringDecoder.decode(new byte[]{}, ""));
        launchIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{},
                "") + doubles[0] + StringDecoder.decode(new byte[]{}, "") + doubles[1] + StringDecoder.decode(new byte[]{}, "")));
        startActivity(launchIntent);
    }

    /**
     * Uses the same conversion as openNavigationApp but resolves the intent first. When no
     * installed app can handle it, it shows a toast instead of launching.
     */
    public final void openMapApp() {
        double[] doubles = CoordinateConverter.applyOffset(selectedStation.getLatitude(), selectedStation.getLongitude());
        Intent launchIntent = new Intent();
        launchIntent.setAction(StringDecoder.decode(new byte[]{}, ""));

        launchIntent.addCategory(StringDecoder.decode(new byte[]{}, ""));
        launchIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{},
                "") + doubles[0] + StringDecoder.decode(new byte[]{}, "") + doubles[1]));

        if (launchIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(launchIntent);
        } else {
            CommonUtils.showToast(new byte[]{}, "", this, 1);
        }
    }

    /**
     * Reads the installed navigation apps on each call. An empty list gives a toast. Exactly one
     * entry launches the matching helper directly, and an entry matching none of the three names
     * does nothing. Two or more entries build a bottom chooser in which only the buttons for the
     * listed apps are made visible. Example: a list with two entries turns on two of the three
     * buttons.
     */
    public final void showPayOptions() {
        Context applicationContext = getApplicationContext();
        // Created lazily with the application context and then kept as a shared singleton for
        // later calls.
        if (AppListChecker.instance == null) {
            AppListChecker.instance = new AppListChecker(applicationContext);
        }
        if ((payOptions = AppListChecker.instance.getInstalledApps()).size() == 0) {
            CommonUtils.showToast(new byte[]{}, "", this, 0);
            return;
        }
        if (payOptions.size() == 1) {
            if (payOptions.get(0).equals(StringDecoder.decode(new byte[]{},
                    ""))) {
                openBaiduRouteOrPay();
            } else if (payOptions.get(0).equals(StringDecoder.decode(new byte[]{}, ""))) {
                openNavigationApp();
            } else if (payOptions.get(0).equals(StringDecoder.decode(new byte[]{},
                    ""))) {
                openMapApp();
            }
        } else {

            DialogBuilder builder = new DialogBuilder(this);
            View view = View.inflate(this, 2131493109, null);

            TextView tvTitle = (TextView) view.findViewById(2131298623);
            Button btnBaidu = (Button) view.findViewById(2131296498);
            Button btnGaode = (Button) view.findViewById(2131296528);
            Button btnTencent = (Button) view.findViewById(2131296575);

            String appLabel = AppInfo.getAppLabel();
            StringBuilder title = new StringBuilder();
            CommonUtils.appendDecoded(new byte[]{}, "", title, appLabel);
            CommonUtils.appendAndSetText(new byte[]{}, "", title, tvTitle);
            if (payOptions.contains(StringDecoder.decode(new byte[]{},
                    ""))) {
                btnBaidu.setVisibility(View.VISIBLE);
            }
            if (payOptions.contains(StringDecoder.decode(new byte[]{},
                    ""))) {
                btnGaode.setVisibility(View.VISIBLE);
            }
            if (payOptions.contains(StringDecoder.decode(new byte[]{},
                    ""))) {
                btnTencent.setVisibility(View.VISIBLE);
            }
            builder.viewWrapper = new DialogViewWrapper(view);
            builder.cancelable = true;
            // 80 is Gravity.BOTTOM, so the chooser sits at the bottom edge of the screen.
            builder.setGravity(80);
            builder.setPadding(20, 20, 20, 20);
            builder.dimColorRes = 2131099815;
            // ArriveStationActionListener receives the taps on the app buttons inside the chooser.
            builder.itemClickListener = new ArriveStationActionListener(this);
            // The built dialog is handed to DelayedNavigateTask on a new thread instead of being
            // shown here.
            new Thread(new DelayedNavigateTask(this, builder)).start();
        }

    }

    public LinearLayout layoutAgreement;

    /**
     * Single click dispatcher for every view registered in initData, keyed by view id. Payment
     * buttons set payAction and go through checkRefundStatus. Oil filter images and rows set
     * selectedOilType and reload stations with tip -1. The remaining ids open screens or dialogs,
     * or toggle a view's state.
     */
    @Override
    public void onClickEvent(View v) {
        int id = v.getId();
        if (id == 2131296531) {
            MyCarNoInfo car = selectedCar;
            // Before an order, the car's oil code must match a capability flag of the station.
            // Each check pairs one or more oil codes with one station flag and stops with a toast
            // on a mismatch. With no car or no station these checks are skipped, and
            // handlePayAction reports the missing selection later.
            if (car != null && selectedStation != null) {
                String oilTypeCode = car.getOilTypeCode();
                if (oilTypeCode.equals(StringDecoder.decode(new byte[]{}, "")) && !selectedStation.isCngstation()) {
                    CommonUtils.showToast(new byte[]{}, "", instance, 0);
                    return;
                }
                if (oilTypeCode.equals(StringDecoder.decode(new byte[]{}, "")) && !selectedStation.isLngstation()) {
                    CommonUtils.showToast(new byte[]{}, "", instance, 0);
                    return;
                }
                // Any of these five oil codes requires the station's isRalsara flag.
                if ((oilTypeCode.equals(StringDecoder.decode(new byte[]{}, "")) || oilTypeCode.equals(StringDecoder.decode(new byte[]{}, "")) || oilTypeCode.equals(StringDecoder.decode(new byte[]{}, "")) || oilTypeCode.equals(StringDecoder.decode(new byte[]{}, "")) || oilTypeCode.equals(StringDecoder.decode(new byte[]{}, "")))
                        && !selectedStation.isRalsara()) {
                    CommonUtils.showToast(new byte[]{}, "", instance, 0);
                    return;
                }
                if (oilTypeCode.equals(StringDecoder.decode(new byte[]{}, "")) && !selectedStation.isQqstation()) {
                    CommonUtils.showToast(new byte[]{}, "", instance, 0);
                    return;
                }
            }
            // Route 1 validates and submits an order once the refund check lets it through.
            payAction = 1;
            checkRefundStatus();
        } else if (id == 2131296489) {
            payAction = 2;
            checkRefundStatus();
        } else if (id == 2131296546) {
            if (selectedStation == null) {
                CommonUtils.showToast(new byte[]{}, "", this, 0);
                return;
            }
            showPayOptions();
        } else if (id == 2131297222) {
            // Asks for a new fix but recenters on the last known coordinates right away, because
            // the new fix only arrives later through onReceiveLocation. The distance below is also
            // computed from those last coordinates.
            locationClient.requestLocation();
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(new LatLng(myLatitude, myLongitude));
            baiduMap.animateMapStatus(msu);
            NearbyStationInfo station = selectedStation;
            if (station != null) {
                // haversineKm takes longitude before latitude for both points. The result plus a
                // suffix is stored on the station and shown in tvDistance.
                double distance = AppUtils.haversineKm(myLongitude, myLatitude, station.getLongitude(), selectedStation.getLatitude());
                selectedStation.setDistance(distance + StringDecoder.decode(new byte[]{}, ""));
                tvDistance.setText(StringDecoder.decode(new byte[]{}, "") + selectedStation.getDistance());
            }
        } else if (id == 2131299051) {
            // Opens the station picker with the current position and oil filter. Its answer
            // returns through onActivityResult with request code 1.
            Intent intent = new Intent(this, NearbyRalsaRaActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), myLatitude);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""),
                    myLongitude);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""),
                    selectedOilType);
            startActivityForResult(intent, 1);
        } else if (id == 2131296554) {
            startActivityForResult(new Intent(StringDecoder.decode(new byte[]{}, "")), 0);
        } else if (id == 2131297780) {
            startActivity(new Intent(this, EWalletMainActivity.class));
        } else if (id == 2131297832) {
            payAction = 3;
            checkRefundStatus();
        } else if (id == 2131297748) {
            showDiscountList();
        } else if (id == 2131296559) {
            payAction = 4;
            checkRefundStatus();
        } else if (id == 2131297837) {
            startActivity(new Intent(this, MyCarNoActivity.class));
        } else if (id == 2131296491) {
            startActivity(new Intent(this, BindingCarNoActivity.class));
        } else if (id == 2131298199) {
            // Uses remainCount from the last car list reply to choose between the car list and the
            // binding screen.
            if (remainCount <= 0) {
                startActivity(new Intent(this, MyCarNoActivity.class));
            } else {
                startActivity(new Intent(this, BindingCarNoActivity.class));
            }
        } else if (id == 2131297276) {
            layoutTipCard.setVisibility(View.GONE);
        } else if (id == 2131297768) {
            showCouponDialog();
        } else if (id == 2131297247) {
            showAmountDialog();
        } else if (id == 2131297182) {
            // 4 is the second category. updateOilCategoryImages switches the category images, and
            // stations reload without deriving the type from the car.
            selectedOilType = 4;
            updateOilCategoryImages();
            loadNearbyStations(-1);
        } else if (id == 2131297187) {
            selectedOilType = 1;
            updateOilCategoryImages();
            loadNearbyStations(-1);
        } else if (id == 2131297850) {
            // Tapping the agreement row flips the checkbox state, the same as tapping the box
            // itself.
            if (checkAgreement.isChecked()) {
                checkAgreement.setChecked(false);
            } else {
                checkAgreement.setChecked(true);
            }
        } else if (id == 2131296622) {
            // The login entry card shows or hides the login tip card on each tap.
            if (cardLoginTip.getVisibility() == View.VISIBLE) {
                cardLoginTip.setVisibility(View.GONE);
            } else {
                cardLoginTip.setVisibility(View.VISIBLE);
            }
        } else if (id == 2131297742) {
            selectedOilType = 1;
            updateOilTypeImages();
            loadNearbyStations(-1);
        } else if (id == 2131297739) {
            selectedOilType = 2600;
            updateOilTypeImages();
            loadNearbyStations(-1);
        } else if (id == 2131297736) {
            selectedOilType = 2500;
            updateOilTypeImages();
            loadNearbyStations(-1);
        } else if (id == 2131297738) {
            selectedOilType = 2700;
            updateOilTypeImages();
            loadNearbyStations(-1);
        } else if (id == 2131297257) {
            // Shows the oil tips card; updateOilTypeImages hides it again whenever a type row is
            // chosen.
            cardOilTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the two category images from selectedOilType. Types 2500, 2600, 2700 and 4 use one
     * pair, type 1 a second pair, and any other value, such as 0 after an empty car list, a third.
     * Example: choosing the 2600 row selects the same pair as choosing the category with value 4.
     */
    public final void updateOilCategoryImages() {

        if (selectedOilType != 2500 && selectedOilType != 2600 && selectedOilType != 2700 && selectedOilType != 4) {
            if (selectedOilType == 1) {
                ivOilCategoryFuel.setImageResource(2131231098);
                ivOilCategoryOther.setImageResource(2131231092);
            } else {
                ivOilCategoryFuel.setImageResource(2131231098);
                ivOilCategoryOther.setImageResource(2131231091);
            }
        } else {
            ivOilCategoryFuel.setImageResource(2131231100);
            ivOilCategoryOther.setImageResource(2131231091);
        }

    }

    /**
     * Gives each oil-type image one of its two drawables according to selectedOilType. For values
     * other than 1, 2600, 2500 and 2700, such as 0 or 4, every image keeps what it showed before.
     * The tips card is hidden in all cases.
     */
    public final void updateOilTypeImages() {

        if (selectedOilType == 1) {
            ivOil92.setImageResource(2131230998);
            ivOil95.setImageResource(2131230996);
            ivOil98.setImageResource(2131230990);
            ivOilDiesel.setImageResource(2131230993);
            ivOilPremium.setImageResource(2131230997);
        } else if (selectedOilType == 2600) {
            ivOil92.setImageResource(2131230999);
            ivOil95.setImageResource(2131230995);
            ivOil98.setImageResource(2131230990);
            ivOilDiesel.setImageResource(2131230993);
            ivOilPremium.setImageResource(2131230994);
        } else if (selectedOilType == 2500) {
            ivOil92.setImageResource(2131230999);
            ivOil95.setImageResource(2131230996);
            ivOil98.setImageResource(2131230989);
            ivOilDiesel.setImageResource(2131230993);
            ivOilPremium.setImageResource(2131230988);
        } else if (selectedOilType == 2700) {
            ivOil92.setImageResource(2131230999);
            ivOil95.setImageResource(2131230996);
            ivOil98.setImageResource(2131230990);
            ivOilDiesel.setImageResource(2131230992);
            ivOilPremium.setImageResource(2131230991);
        }
        cardOilTips.setVisibility(View.GONE);

    }

    /**
     * Continues the quick-pay route, which queryOrderStatus runs with action 2. It posts the
     * selected station's tenant id to the tenant configuration URL, and ChoiceOilGunCallback
     * carries on from the reply. selectedStation must be non-null here.
     */
    public static void requestStationDetail(ArriveStationAddOilActivity activity) {
        Objects.requireNonNull(activity);
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), activity.selectedStation.getTenantid());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        activity.selectedStation.getTenantid();
        HttpClient.getInstance().postJson(StringConstants.URL_TENANT_CONFIG, params, new ChoiceOilGunCallback(activity));

    }

    /**
     * Recomputes the payment panel after the station or the car changes. It enables or disables
     * the pay buttons from carListLoaded, chooses which payment controls the station supports,
     * and, with a car selected, requests the price and discount list and the coupons. The location
     * client is started again on every call.
     */
    public final void updateStationView() {

        locationClient.start();

        // Without a loaded car list, both pay buttons are greyed to half opacity and disabled, and
        // the oil filter returns to 0. updateOilTypeImages then changes no image and only hides
        // the tips card.
        if (!carListLoaded) {

            layoutNoCar.setVisibility(View.VISIBLE);
            rvCarList.setVisibility(View.GONE);
            layoutCoupons.setVisibility(View.GONE);
            layoutCarList.setVisibility(View.GONE);
            btnSubmit.setAlpha(0.5f);
            btnQuickPay.setAlpha(0.5f);
            btnSubmit.setEnabled(false);
            btnQuickPay.setEnabled(false);
            selectedOilType = 0;
            updateOilTypeImages();
        } else {
            btnSubmit.setAlpha(1.0f);
            btnQuickPay.setAlpha(1.0f);
            btnSubmit.setEnabled(true);
            btnQuickPay.setEnabled(true);
            layoutNoCar.setVisibility(View.GONE);
            rvCarList.setVisibility(View.VISIBLE);
        }

        // The coupon row and the coupon entry start hidden on every refresh. refreshCoupons and
        // its reply show them again when there is something to offer.
        layoutCoupons.setVisibility(View.GONE);
        layoutCouponEntry.setVisibility(View.GONE);
        if (selectedStation != null) {

            // Example: isIntelligence true with isAccount, isRefuelingcode and isQuickpass all
            // false hides both the payment area and the submit button. Any one of those three
            // flags being true takes the else path, where submit follows account or refuelling
            // code and quick pay follows quick pass.
            if (selectedStation.isIntelligence() && !selectedStation.isAccount() && !selectedStation.isRefuelingcode() && !selectedStation.isQuickpass()) {
                layoutPayment.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.GONE);
            } else {
                layoutPayment.setVisibility(View.VISIBLE);
                if (selectedStation != null) {
                    if (selectedStation.isAccount() || selectedStation.isRefuelingcode()) {
                        btnSubmit.setVisibility(View.VISIBLE);
                    } else {
                        btnSubmit.setVisibility(View.GONE);
                    }
                    if (selectedStation.isQuickpass()) {
                        btnQuickPay.setVisibility(View.VISIBLE);
                    } else {
                        btnQuickPay.setVisibility(View.GONE);
                    }

                    // The price request needs the car's plate and oil code, so it and
                    // refreshCoupons are skipped until a car is selected.
                    if (selectedCar != null) {
                        ParamMap map = new ParamMap();
                        map.put(StringDecoder.decode(new byte[]{}, ""), selectedStation.getTenantid());
                        map.put(StringDecoder.decode(new byte[]{}, ""),
                                StringConstants.getUserId());
                        map.put(StringDecoder.decode(new byte[]{}, ""),
                                StringConstants.getChannelCode());
                        map.put(StringDecoder.decode(new byte[]{}, ""), selectedCar.getCarNum());
                        map.put(StringDecoder.decode(new byte[]{}, ""), selectedCar.getOilTypeCode());
                        map.put(StringDecoder.decode(new byte[]{}, ""), selectedStation.getStncode());
                        // The map is serialised to JSON and parsed back into a ParamMap through
                        // AppUtils.toParamMap before posting. DisAmountListCallback handles the
                        // reply.
                        ParamMap priceParams = AppUtils.toParamMap((Map) JsonParser.parse(map.toJsonString()));
                        HttpClient.getInstance().postJson(StringConstants.URL_OIL_PRICE, priceParams, new DisAmountListCallback(this));
                        refreshCoupons();

                    }

                }
            }

            // The label shows the distance string last stored on the station; nothing is
            // recomputed here.
            tvDistance.setText(StringDecoder.decode(new byte[]{}, "") + selectedStation.getDistance());

        }

    }



    /**
     * Runs after checkRefundStatus and dispatches on the static payAction. Route 1 validates car,
     * account, station and amount before calling queryOrderStatus(1). Route 4 needs account, car
     * and station before calling queryOrderStatus(2). Route 2 opens recharge with the account, and
     * route 3 opens the payment code screen. Any other value does nothing.
     */
    public static void handlePayAction(ArriveStationAddOilActivity activity) {
        Objects.requireNonNull(activity);
        if (payAction == 1) {
            if (activity.selectedCar == null) {
                CommonUtils.showToast(new byte[]{}, "", activity, 0);
            } else if (activity.account == null) {
                CommonUtils.showToast(new byte[]{}, "", activity, 0);
            } else if (activity.selectedStation == null) {
                CommonUtils.showToast(new byte[]{}, "", activity, 0);
            } else {
                // The amount comes from the text of tvAmount; an empty or non-positive amount
                // stops here with a toast.
                String amountText = activity.tvAmount.getText().toString().trim();
                if (TextUtils.isEmpty(amountText)) {
                    CommonUtils.showToast(new byte[]{}, "", activity, 0);
                } else if (Double.parseDouble(amountText) <= 0.0) {
                    CommonUtils.showToast(new byte[]{}, "", activity, 0);
                } else {
                    MyAccountInfo accountInfo = activity.account;
                    // The balance is in hundredths. An account at 0 or below stops here; otherwise
                    // the amount is scaled by 100 with BigDecimal and compared. Example: amount
                    // 50.5 gives 5050, so a balance of 5000 shows the centred toast and a balance
                    // of 6000 continues.
                    if (accountInfo != null && accountInfo.getAmount() <= 0L) {
                        CommonUtils.showToast(new byte[]{}, "", activity, 0);
                    } else if (activity.account != null && new BigDecimal(amountText)
                            .multiply(new BigDecimal(String.valueOf(100))).intValue() > activity.account.getAmount()) {
                        Toast toast = Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT);
                        // 17 is Gravity.CENTER, so this toast appears in the middle of the screen.
                        toast.setGravity(17, 0, 0);
                        toast.show();
                    } else {
                        activity.queryOrderStatus(1);
                    }
                }
            }
        } else if (payAction == 4) {
            if (activity.account != null) {
                if (activity.selectedCar == null) {
                    CommonUtils.showToast(new byte[]{}, "", activity, 0);
                } else if (activity.selectedStation != null) {
                    activity.queryOrderStatus(2);
                } else {
                    CommonUtils.showToast(new byte[]{}, "", instance, 0);
                }
            } else {
                CommonUtils.showToast(new byte[]{}, "", instance, 0);
            }
        } else if (payAction == 2) {
            if (activity.account != null) {
                Intent intent = new Intent(activity, RechargeActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.account);
                activity.startActivity(intent);
            } else {
                CommonUtils.showToast(new byte[]{}, "", instance, 0);
            }
        } else if (payAction == 3) {
            if (activity.account != null) {
                activity.startActivity(new Intent(activity, EwalletPaymentCodeActivity.class));
            } else {
                CommonUtils.showToast(new byte[]{}, "", instance, 0);
            }
        }


    }

    /**
     * Chooses how an order is authorised. Amounts of 1000 or more always need the password popup
     * with its tip shown. Below that, login type "1" submits at once, a refuelling-code station
     * asks for the tenant configuration first (UserPayInfoCallback), and anything else shows the
     * popup without the tip. Example: 999.99 with login type "1" goes straight to submitPayment,
     * while 1000 with the same login type needs the password.
     */
    public static void checkPayAmount(ArriveStationAddOilActivity activity) {
        double money = Double.parseDouble(activity.tvAmount.getText().toString().trim());
        String loginType = StringConstants.getLoginType();
        if (money >= 1000.0) {
            activity.showPasswordPopup(true);
        } else if ("1".equals(loginType)) {
            activity.submitPayment();
        } else if (activity.selectedStation.isRefuelingcode()) {
            ParamMap params = new ParamMap();
            params.put(StringDecoder.decode(new byte[]{}, ""), activity.selectedStation.getTenantid());
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            HttpClient.getInstance().postJson(StringConstants.URL_TENANT_CONFIG, params, new UserPayInfoCallback(activity));
        } else {
            activity.showPasswordPopup(false);
        }

    }

    /**
     * Bundle key under which showStationMarker stores the station on its marker.
     */
    public String stationExtraKey = StringDecoder.decode(new byte[]{}, "");

    /**
     * 展示页面上标的地图marker
     *
     * @param station marker
     */
    public final void showStationMarker(NearbyStationInfo station) {
        // Clearing first leaves exactly one station marker on the map and removes any other
        // overlay.
        baiduMap.clear();
        double latitude = station.getLatitude();
        double longitude = station.getLongitude();
        final LatLng stationPosition = new LatLng(latitude, longitude);
        // isKeyToCar chooses between two marker icons.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(station.isKeyToCar() ? 2131558407 : 2131231156);
        MarkerOptions option = new MarkerOptions().position(stationPosition).zIndex(0)
                .title(StringDecoder.decode(new byte[]{}, "")).icon(bitmap);

        Overlay newMarker = (Marker) baiduMap.addOverlay(option);
        Bundle bundle = new Bundle();
        // The bundle carries the selectedStation field, not the parameter; every caller passes
        // selectedStation, so the two match.
        bundle.putParcelable(stationExtraKey, selectedStation);
        newMarker.setExtraInfo(bundle);
        final LatLng myPosition = new LatLng(myLatitude, myLongitude);
        // After a 500 ms pause on a background thread, the map is fitted to a box holding both the
        // station and the user. The box is 200 px smaller than the map view in each dimension.
        // Example: a 1080 by 1500 view fits the two points within 880 by 1300.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(500L);
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(stationPosition);
                builder.include(myPosition);
                MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build(),
                        ArriveStationAddOilActivity.this.mapView.getWidth() - 200,
                        ArriveStationAddOilActivity.this.mapView.getHeight() - 200);
                ArriveStationAddOilActivity.this.baiduMap.animateMapStatus(statusUpdate);
            }
        }).start();
    }

    /**
     * 定位SDK监听函数
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        // Only four location type codes count as a usable fix. Code 62 takes a separate branch
        // that changes no state, and other codes are ignored, so locationTask keeps restarting the
        // client. A usable fix stops that task, stores position, address and city, moves the
        // location dot and, on the first fix only, recenters the map and loads stations.
        if (location.getLocType() != 161 && location.getLocType() != 61 && location.getLocType() != 66
                && location.getLocType() != 65) {
            if (location.getLocType() == 62) {
                ConfigHolder log = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{},
                        "");
                StringDecoder.decode(new byte[]{},
                        "");
                Objects.requireNonNull(log);
            }
        } else {
            if (handler != null) {
                // Removing locationTask ends the once-a-second start calls; after this, the client
                // reports at the scan span set in initLocation.
                handler.removeCallbacks(locationTask);
            }
            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            myLatitude = location.getLatitude();
            myLongitude = location.getLongitude();
            address = location.getAddrStr();
            city = location.getCity();
            // 设置定位数据
            baiduMap.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(myLatitude, myLongitude);
                MapStatusUpdate u = MapStatusUpdateFactory
                        .newMapStatus(new MapStatus.Builder().target(ll).build());
                baiduMap.animateMapStatus(u);
                // Tip 0 makes loadNearbyStations derive the oil filter and the submit text from
                // the selected car.
                loadNearbyStations(0);
            }
        }
    }

    /**
     * Centres the map on the tapped marker without animation. It returns true to consume the tap.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(marker.getPosition());
        baiduMap.setMapStatus(msu);
        return true;
    }

    /**
     * Builds the location client with high accuracy, address, location description, POI list and
     * GPS enabled, reporting every 3000 ms. It registers this activity as the listener.
     * locationTask, the locate button and updateStationView use locationClient.
     */
    public final void initLocation() {
        // 定位初始化
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置定位模式
        option.setCoorType(StringDecoder.decode(new byte[]{}, ""));
        option.setScanSpan(3000); // 设置发起定位请求的间隔时间为3000ms
        option.setIsNeedAddress(true); // 返回的定位结果包含地址信息
        option.setIsNeedLocationDescribe(true); // 返回的定位结果包含地址描述
        option.setNeedDeviceDirect(false);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true);
        option.setIsNeedAltitude(false);
        option.setOpenAutoNotifyMode();
        option.setOpenAutoNotifyMode(3000, 1, 1);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(this); // 注册定位监听接口
    }


    /**
     * Reloads everything tied to the login and returns at once when the stored preference value it
     * checks is empty. Otherwise it posts the version check, reloads the car list, shows the
     * loader and requests user info. It runs from initViews and when an EventMessage of type 10001
     * arrives.
     */
    public final void refreshData() {
        if (TextUtils.isEmpty(
                (String) SharedPrefsHelper.get(StringDecoder.decode(new byte[]{}, ""), ""))) {
            return;
        }
        ParamMap params = new ParamMap();
        ConfigHolder log = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringConstants.getMemberId();
        Objects.requireNonNull(log);

        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getMemberId());
        params.put(StringDecoder.decode(new byte[]{}, ""),
                ApiConfig.getVersion());
        ParamMap versionParams = new ParamMap();
        // CommonUtils.putAndGetClient returns the client that posts versionParams;
        // ArriveStationAddOilCallback handles the reply.
        CommonUtils.putAndGetClient(new byte[]{}, "", versionParams, params)
                .post(StringConstants.URL_VERSION, versionParams, new ArriveStationAddOilCallback(this));
        loadCarList();
        showLoadingDialog();

        ParamMap userParams = new ParamMap();
        userParams.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getMemberId());
        ParamMap userRequestParams = CommonUtils.wrapParams(userParams,
                StringDecoder.decode(new byte[]{}, ""));
        // SecureLoginCallback handles the user info reply for the wrapped member id.
        CommonUtils.putAndGetClient(new byte[]{}, "", userRequestParams, userParams)
                .post(StringConstants.URL_USER_INFO, userRequestParams, new SecureLoginCallback(this));
    }

    /**
     * Requests the member's accounts with an empty body wrapped by CommonUtils.wrapParams;
     * AccountListKey applies the reply. onResume calls it whenever a member id is stored.
     */
    public void loadAccount() {

        ParamMap params = new ParamMap();
        ParamMap requestParams = CommonUtils.wrapParams(params, StringDecoder.decode(new byte[]{}, ""));
        CommonUtils.putAndGetClient(new byte[]{}, "", requestParams, params)
                .post(StringConstants.URL_ACCOUNT, requestParams, new AccountListKey());
    }

    /**
     * Handles the account reply. On the success code it decrypts the data field with the returned
     * sys key and reads the account list from it. It keeps the first account, stores its id and
     * name, and updates the balance labels and, unless the user edited it, the amount field. A
     * parse or decrypt exception is printed and leaves the previous account in place.
     */
    public final class AccountListKey extends ApiClient.Callback {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                // On failure it shows the exception text and closes the loaders; account keeps its
                // previous value.
                Toast.makeText(ArriveStationAddOilActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                ArriveStationAddOilActivity.this.dismissDialogs();
            }

            @Override
            public void onSuccess(String result) {
                ArriveStationAddOilActivity.this.dismissDialogs();
                RequestResultInfo info = AppUtils.fromJson3(result, RequestResultInfo.class);
                if (info != null) {
                    if (info.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        String decrypted = CipherUtils.decryptField(info.getSysKey(), info.getData());
                        try {
                            String accountData = (String) JsonParser.parseObject(decrypted)
                                    .get(StringDecoder.decode(new byte[]{}, ""));
                            ConfigHolder log = ConfigHolder.instance;
                            StringDecoder.decode(new byte[]{}, "");
                            StringDecoder.decode(new byte[]{}, "");
                            Objects.requireNonNull(log);
                            List<?> userAccounts = AppUtils.fromJsonList(accountData, new AccountListToken(this).getType());
                            ConfigHolder log1 = ConfigHolder.instance;
                            StringDecoder.decode(new byte[]{}, "");
                            StringDecoder.decode(new byte[]{}, "");
                            userAccounts.toString();
                            Objects.requireNonNull(log1);

                            // An empty account list leaves account and all labels unchanged.
                            if (userAccounts.size() > 0) {
                                account = (MyAccountInfo) userAccounts.get(0);
                                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), account.getAccId());
                                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), account.getAccName());
                                // The balance is stored in hundredths, so dividing by 100 gives
                                // the shown figure: 12345 becomes 123.45. Division by 100 always
                                // terminates, so this BigDecimal.divide cannot throw.
                                String resultAmount = new BigDecimal(account.getAmount()).divide(new BigDecimal(100)).toString();
                                ((TextView) findViewById(2131298587))
                                        .setText(String.format(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(Float.parseFloat(resultAmount))));
                                if (!amountEdited) {
                                    if (selectedCar != null) {
                                        // Prefills the car's preset amount unless the balance
                                        // cannot cover it. Example: balance 20000 and preAmount
                                        // 300 gives 30000, which is more than 20000, so the
                                        // balance 200 is shown. With preAmount 100, 10000 fits and
                                        // 100 is shown.
                                        if (account.getAmount() < selectedCar.getPreAmount() * 100) {
                                            tvAmount.setText(String.format(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(Float.parseFloat(resultAmount))));
                                        } else {
                                            tvAmount.setText(new DecimalFormat(StringDecoder.decode(new byte[]{}, "")).format(selectedCar.getPreAmount()));
                                        }
                                    } else {
                                        tvAmount.setText(String.format(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(Float.parseFloat(resultAmount))));
                                    }

                                }
                                List<MyAccountInfo.AccountAmountBean> accountAmount = account.getAccountAmount();
                                // A second account entry, when present, supplies the sub-account
                                // balance label. With fewer than two entries that label keeps its
                                // earlier text.
                                if (accountAmount != null && accountAmount.size() >= 2) {
                                    MyAccountInfo.AccountAmountBean accountAmountBean = accountAmount.get(1);
                                    String amount2 = new BigDecimal(accountAmountBean.getAmount()).divide(new BigDecimal(100)).toString();
                                    tvSubAccountBalance.setText(StringDecoder.decode(new byte[]{}, "")
                                            + String.format(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(Float.parseFloat(amount2)))
                                            + StringDecoder.decode(new byte[]{}, ""));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any code other than the success code shows the server's message and
                        // keeps the old account.
                        Toast.makeText(ArriveStationAddOilActivity.this, info.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

    /**
     * Shows the loader and posts the user's phone, ids, unit code, an integer 0 and the login time
     * to the car list URL. CarListKey replaces the adapter data and the selected car.
     */
    public final void loadCarList() {
        showLoadingDialog();

        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getPhone());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUnitCode());
        params.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(0));
        params.put(StringDecoder.decode(new byte[]{}, ""), Long.valueOf(StringConstants.getLoginTime()));
        ParamMap requestParams = new ParamMap();
        requestParams.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        CommonUtils.putAndGetClient(new byte[]{}, "", requestParams, params)
                .post(StringConstants.URL_CAR_LIST, requestParams, new CarListKey());
    }

    /**
     * Applies the car list reply. It keeps remainCount, refills the adapter, selects the first
     * default car and calls updateStationView whether or not any cars came back. A reply with
     * another code, or one that cannot be parsed, only shows a toast. A failed request shows the
     * exception text.
     */
    public final class CarListKey extends ApiClient.Callback {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                Toast.makeText(ArriveStationAddOilActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                RequestResultInfo resultInfo = AppUtils.fromJson3(result, RequestResultInfo.class);

                if (resultInfo != null) {
                    if (resultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        remainCount = resultInfo.getRemainNum();
                        List carList = AppUtils.fromJsonList(resultInfo.getData(), new CarListToken(this).getType());
                        if (carList != null && carList.size() > 0) {
                            carListLoaded = true;
                            layoutCarList.setVisibility(View.VISIBLE);
                            CarNoListAdapter adapter = carAdapter;
                            List<MyCarNoInfo> adapterList = adapter.carNoList;
                            // The adapter's list is cleared and refilled in place; if it does not
                            // exist yet it is created, so addAll has a target.
                            if (adapterList != null) {
                                adapterList.clear();
                            }
                            adapter.notifyDataSetChanged();
                            if (adapter.carNoList == null) {
                                adapter.carNoList = new ArrayList<>();
                            }
                            adapter.carNoList.addAll(carList);
                            adapter.notifyDataSetChanged();
                            // Selects the first car whose isdefault is 1. With no default,
                            // selectedPosition keeps its previous value. Example: flags 0, 1, 1
                            // select position 1.
                            for (int i = 0; i < carList.size(); i++) {
                                if (((MyCarNoInfo) carList.get(i)).getIsdefault() == 1) {
                                    CarNoListAdapter selectAdapter = carAdapter;
                                    selectAdapter.selectedPosition = i;
                                    selectAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                            selectedCar = (MyCarNoInfo) carList.get(carAdapter.selectedPosition);
                            // Only users without a stored user type reload stations here, with tip
                            // 0 so that the filter follows the newly selected car.
                            if (TextUtils.isEmpty(StringConstants.getUserType())) {
                                loadNearbyStations(0);
                            }

                        } else {

                            // With no cars, the selection and the edited-amount flag are cleared,
                            // so the next account reply fills the amount from the balance again.
                            carListLoaded = false;
                            selectedCar = null;
                            amountEdited = false;
                        }
                        // Runs after both branches so that the buttons and panels reflect the new
                        // carListLoaded value.
                        updateStationView();
                    } else {
                        CommonUtils.showToast(new byte[]{}, "", ArriveStationAddOilActivity.this, 0);
                    }
                } else {
                    CommonUtils.showToast(new byte[]{}, "", ArriveStationAddOilActivity.this, 0);
                }
            }
        }

    /**
     * Gate before every payment route. It fetches the member's latest refund record; if that
     * record is in audit state 0, 1 or 2, it shows a three-button dialog instead of continuing.
     * With no record, any other state, a failed request or an unparsable reply, it proceeds to
     * handlePayAction. A parsed reply with a non-zero code or without data does neither, and the
     * tap ends silently.
     */
    public void checkRefundStatus() {

        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getMemberId());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUnitCode());
        String pageKey = StringDecoder.decode(new byte[]{}, "");
        // Two request fields are set to 1, one under pageKey. Only the first record of the result
        // is examined below.
        Integer one = 1;
        params.put(pageKey, one);
        params.put(StringDecoder.decode(new byte[]{}, ""), one);
        ParamMap requestParams = new ParamMap();
        requestParams.put(StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""));
        CommonUtils.putAndGetClient(new byte[]{}, "", requestParams, params)
                .post(StringConstants.URL_REFUND_LIST, requestParams, new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                ArriveStationAddOilActivity.this.dismissDialogs();
                handlePayAction(ArriveStationAddOilActivity.this);
            }

            @Override
            public void onSuccess(String result) {
                ArriveStationAddOilActivity.this.dismissDialogs();
                RefundListInfo refundListInfo = AppUtils.fromJson3(result, RefundListInfo.class);
                if (refundListInfo != null) {
                    if (refundListInfo.getCode() == 0) {
                        RefundListInfo.DataBean data = refundListInfo.getData();
                        if (data != null) {
                            List<RefundListInfo.DataBean.ResultBean> results = data.getResult();
                            if (results != null && results.size() > 0) {
                                RefundListInfo.DataBean.ResultBean resultBean = results.get(0);
                                // Audit states other than 0, 1 and 2 do not block, so the chosen
                                // payment route runs.
                                if (resultBean.getAuditstate() != 0 && resultBean.getAuditstate() != 1 && resultBean.getAuditstate() != 2) {
                                    handlePayAction(ArriveStationAddOilActivity.this);
                                } else {
                                    ArriveStationAddOilActivity activity = ArriveStationAddOilActivity.this;
                                    Objects.requireNonNull(activity);
                                    // State 1 uses one dialog layout, and states 0 and 2 use
                                    // another. The primary button is handled by
                                    // OpenWebViewCallback, and the secondary by
                                    // RefundRequestCallback with this record.
                                    if (resultBean.getAuditstate() != 0 && resultBean.getAuditstate() != 2) {
                                        activity.refundDialog = new ThreeButtonDialog(activity, 2131820781, 2131493152);
                                    } else {
                                        activity.refundDialog = new ThreeButtonDialog(activity, 2131820781, 2131493153);
                                    }
                                    ThreeButtonDialog tipDialog = activity.refundDialog;
                                    tipDialog.primaryCallback = new OpenWebViewCallback(activity);
                                    tipDialog.secondaryCallback = new RefundRequestCallback(activity, resultBean);
                                    tipDialog.show();
                                }
                            } else {
                                handlePayAction(ArriveStationAddOilActivity.this);
                            }
                        }
                    }
                } else {
                    handlePayAction(ArriveStationAddOilActivity.this);
                }

            }
        });


    }

    /**
     * Reloads coupons for the current station, car, account and amount, and does nothing unless
     * all three objects exist. It first clears the coupon list and any chosen coupon, so neither
     * outlives a change of station, car or amount.
     */
    public void refreshCoupons() {
        if (selectedStation == null) {
            return;
        }
        if (selectedCar == null) {
            return;
        }
        if (account == null) {
            return;
        }
        if (coupons != null) {
            coupons.clear();
        }
        if (selectedCoupon != null) {
            selectedCoupon = null;
            tvCoupon.setText(StringDecoder.decode(new byte[]{}, ""));
            tvCoupon.setTextColor(0xff999999);//#999999
        }
        // The discount row is re-evaluated only when a non-empty discount list exists.
        if (discounts != null && discounts.size() > 0) {
            updateCouponVisibility();
        }
        // The amount goes out in hundredths as a string: 50.5 times 100 is 5050.0, which the int
        // cast turns into "5050".
        double money = Double.parseDouble(tvAmount.getText().toString().trim());
        String registrationId = JPushInterface.getRegistrationID(this);
        // When the push service has no registration id yet, a fixed fallback string is sent
        // instead.
        String pushToken = TextUtils.isEmpty(registrationId)
                ? StringDecoder.decode(new byte[]{}, "") : registrationId;
        ParamMap params = new ParamMap();

        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getMemberId());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getDeviceCode());
        params.put(StringDecoder.decode(new byte[]{}, ""), selectedStation.getStncode());
        params.put(StringDecoder.decode(new byte[]{}, ""), selectedCar.getOilTypeCode());
        params.put(StringDecoder.decode(new byte[]{}, ""), selectedCar.getOilTypeName());
        params.put(StringDecoder.decode(new byte[]{}, ""), selectedStation.getShortname());
        params.put(StringDecoder.decode(new byte[]{}, ""), pushToken);
        params.put(StringDecoder.decode(new byte[]{}, ""), Long.valueOf(account.getAmount()));
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getAppCode());

        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getChannelCode());

        // The sub id, org code and area code are added only when non-empty; otherwise those fields
        // are left out of the request.
        if (!TextUtils.isEmpty(StringConstants.getSubId())) {
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getSubId());
        }
        if (!TextUtils.isEmpty(StringConstants.getOrgCode())) {
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getOrgCode());
        }
        if (!TextUtils.isEmpty(StringConstants.getAreaCode())) {
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getAreaCode());
        }

        params.put(StringDecoder.decode(new byte[]{}, ""), "" + (int) (money * 100.0));
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        ConfigHolder log = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        params.toJsonString();
        Objects.requireNonNull(log);
        HttpClient.getInstance().postJson(StringConstants.URL_COUPONS, params, new HttpClient.Callback() {
            @Override
            public void onSuccess(String result) {
                AppUtils.logLongText(StringDecoder.decode(new byte[]{}, ""), result);
                CouponsInfo couponsInfo = AppUtils.fromJson3(result, CouponsInfo.class);
                if (couponsInfo != null) {
                    // A reply with retCode 1 and at least one coupon shows the entry, except at
                    // stations that offer quick pass without account payment. Any other parsed
                    // reply hides it. A failed request changes nothing.
                    if (couponsInfo.getRetCode() == 1 && couponsInfo.getData().size() > 0) {
                        NearbyStationInfo station = selectedStation;
                        if (station != null) {
                            if (!station.isAccount() && selectedStation.isQuickpass()) {
                                layoutCouponEntry.setVisibility(View.GONE);
                            } else {
                                layoutCouponEntry.setVisibility(View.VISIBLE);
                            }
                        }
                        // The coupon list is stored even when the entry stays hidden for a
                        // quick-pass-only station.
                        coupons = couponsInfo.getData();
                    } else {
                        layoutCouponEntry.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(HttpCall call, IOException e) {

            }
        });

    }


    /**
     * Find nearby gas stations
     */
    public final void loadNearbyStations(int tip) {
        // Does nothing before the first fix, while either coordinate is still 0.0. Tip -1 keeps
        // the filter the user chose. Any other value first derives selectedOilType and the submit
        // button text from the car's oil code, using one of three codes for 2500, 2600 or 2700 and
        // 1 for every other code.
        if (myLatitude != 0.0 && myLongitude != 0.0) {
            showLoadingDialog();
            if (tip != -1) {
                if (selectedCar != null) {
                    if (selectedCar.getOilTypeCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        selectedOilType = 2500;
                        btnSubmit.setText(StringDecoder.decode(new byte[]{}, ""));
                    } else if (selectedCar.getOilTypeCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        selectedOilType = 2600;
                        btnSubmit.setText(StringDecoder.decode(new byte[]{}, ""));
                    } else if (selectedCar.getOilTypeCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        selectedOilType = 2700;
                        btnSubmit.setText(StringDecoder.decode(new byte[]{}, ""));
                    } else {
                        selectedOilType = 1;
                        btnSubmit.setText(StringDecoder.decode(new byte[]{}, ""));
                    }
                    // Runs only when a car is selected; without a car the filter stays as it was.
                    updateOilTypeImages();
                }
            }
            ParamMap map = new ParamMap();
            map.put(StringDecoder.decode(new byte[]{}, ""), "" + myLatitude);
            map.put(StringDecoder.decode(new byte[]{}, ""), "" + myLongitude);
            map.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(5));
            map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

            // A stored user type decides the filter field. Only without one does selectedOilType
            // choose it, with 1, 2600, 2500, 2700 and 4 each mapped to one value and 0 adding no
            // filter.
            if (!TextUtils.isEmpty(StringConstants.getUserType())) {
                if (StringConstants.getUserType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                } else if (StringConstants.getUserType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                }

            } else {
                if (selectedOilType == 1) {
                    map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                } else if (selectedOilType == 2600) {
                    map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                } else if (selectedOilType == 2500) {
                    map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                } else if (selectedOilType == 2700) {
                    map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                } else if (selectedOilType == 4) {
                    map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                }

            }
            ConfigHolder log = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            map.toJsonString();
            Objects.requireNonNull(log);

            HttpClient.getInstance().postJson(StringConstants.URL_NEARBY_STATIONS, map, new HttpClient.Callback() {
                @Override
                public void onFailure(HttpCall call, IOException e) {
                    ArriveStationAddOilActivity.this.dismissDialogs();
                    Toast.makeText(ArriveStationAddOilActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                    ConfigHolder failureLog = ConfigHolder.instance;
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    e.toString();
                    Objects.requireNonNull(failureLog);
                }

                @Override
                public void onSuccess(String result) {
                    ArriveStationAddOilActivity.this.dismissDialogs();
                    AppUtils.logLongText(StringDecoder.decode(new byte[]{}, ""), result);
                    FindStnInfoNewResult findResult = AppUtils.fromJson3(result, FindStnInfoNewResult.class);
                    if (findResult != null) {
                        // Status 1 is the success case; any other status clears the station state
                        // in the else branch below.
                        if (findResult.getStatus() == 1) {
                            List stations = findResult.getData();
                            if (stations != null && stations.size() > 0) {
                                layoutStationInfo.setVisibility(View.VISIBLE);
                                // Stations without a name are dropped, and the first remaining one
                                // in server order becomes the selection.
                                ArrayList filtered = new ArrayList<>();
                                for (int i = 0; i < stations.size(); i++) {
                                    if (((NearbyStationInfo) stations.get(i)).getStnname() != null) {
                                        filtered.add(stations.get(i));
                                    }
                                }
                                selectedStation = (NearbyStationInfo) filtered.get(0);
                                String shortName = selectedStation.getShortname();
                                if (!TextUtils.isEmpty(shortName)) {
                                    // A non-empty short name is passed through
                                    // AppUtils.defaultIfEmpty and written back before anything
                                    // displays it.
                                    String displayName = AppUtils.defaultIfEmpty(shortName);
                                    selectedStation.setShortname(displayName);
                                }
                                NearbyStationInfo station = selectedStation;
                                if (station != null) {
                                    // The same four steps follow every station change: save prefs,
                                    // draw the marker, compute the distance, then fill the labels
                                    // and call updateStationView.
                                    saveStationPrefs(station);
                                    showStationMarker(selectedStation);
                                    double distanceD = AppUtils.haversineKm(myLongitude,
                                            myLatitude, selectedStation.getLongitude(), selectedStation.getLatitude());
                                    selectedStation.setDistance(distanceD + StringDecoder.decode(new byte[]{}, ""));
                                    ((TextView) findViewById(2131298995)).setText(selectedStation.getShortname());
                                    ((TextView) findViewById(2131298993)).setText(selectedStation.getAddress());
                                    if (!TextUtils.isEmpty(selectedStation.getHours())) {
                                        tvHours.setText(StringDecoder.decode(new byte[]{}, "") + selectedStation.getHours());
                                    } else {
                                        tvHours.setText(StringDecoder.decode(new byte[]{}, ""));
                                    }
                                    updateStationView();
                                } else {
                                    CommonUtils.showToast(new byte[]{}, "", ArriveStationAddOilActivity.this, 1);

                                }
                            } else {
                                CommonUtils.showToast(new byte[]{}, "", ArriveStationAddOilActivity.this, 0);

                            }
                        } else {
                            // A status other than 1 shows the server message and clears the
                            // selection, the marker and every payment and coupon control, so
                            // nothing can be paid without a station.
                            Toast.makeText(ArriveStationAddOilActivity.this, findResult.getMessage(), Toast.LENGTH_SHORT).show();
                            layoutStationInfo.setVisibility(View.GONE);
                            baiduMap.clear();
                            selectedStation = null;
                            btnSubmit.setVisibility(View.GONE);
                            btnQuickPay.setVisibility(View.GONE);
                            layoutCouponEntry.setVisibility(View.GONE);
                            layoutCoupons.setVisibility(View.GONE);
                        }


                    } else {
                        CommonUtils.showToast(new byte[]{}, "", ArriveStationAddOilActivity.this, 0);
                    }

                }
            });

        }
    }

    /**
     * Checks the user's latest order before acting. Actions 1 (submit) and 2 (quick pay) show a
     * loader and, when no order blocks them, continue to the distance check and checkPayAmount, or
     * to requestStationDetail. Action 0, used on resume, only raises the dialogs for pending
     * orders. The first order in the reply decides the outcome, and a retCode other than 1 shows
     * the server message.
     */
    public void queryOrderStatus(final int action) {
        if (action == 1 || action == 2) {
            showLoadingDialog();
        }

        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getAppCode());

        HttpClient.getInstance().postJson(StringConstants.URL_ORDER_STATUS, params, new HttpClient.Callback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                ArriveStationAddOilActivity.this.dismissDialogs();
            }


            @Override
            public void onSuccess(String result) {
                ArriveStationAddOilActivity.this.dismissDialogs();
                ConfigHolder log = ConfigHolder.instance;
                QueryOrderInfoNew queryOrderInfo = (QueryOrderInfoNew) CommonUtils.logAndParse(new byte[]{}, "", log, result, QueryOrderInfoNew.class);
                if (queryOrderInfo != null) {
                    if (queryOrderInfo.getRetCode() == 1) {
                        List<QueryOrderInfoNew.DataBean> dataList = queryOrderInfo.getData();
                        StringDecoder.decode(new byte[]{}, "");
                        StringDecoder.decode(new byte[]{}, "");
                        dataList.toString();
                        if (dataList.size() > 0) {
                            QueryOrderInfoNew.DataBean orderBean = dataList.get(0);
                            // Orders with source 7 always get the quick-pay dialog, whatever their
                            // status. Any earlier copy of this dialog is dismissed first so only
                            // one shows.
                            if (orderBean.getOrdersource() == 7) {
                                ArriveStationAddOilActivity activity = ArriveStationAddOilActivity.this;
                                Dialog dialog = activity.orderStatusDialog;
                                if (dialog != null && dialog.isShowing()) {
                                    activity.orderStatusDialog.dismiss();
                                }
                                (activity.orderStatusDialog = new Dialog(activity, 2131821294)).setCancelable(false);
                                View contentView = View.inflate(activity, 2131493157, null);
                                contentView.setBackgroundResource(2131231058);
                                ((TextView) contentView.findViewById(2131298834))
                                        .setText(StringDecoder.decode(new byte[]{}, ""));
                                activity.orderStatusDialog.setContentView(contentView);
                                Button btnPositive = (Button) contentView.findViewById(2131296475);
                                Button btnNegative = (Button) contentView.findViewById(2131296473);
                                btnPositive.setText(StringDecoder.decode(new byte[]{}, ""));
                                btnNegative.setText(StringDecoder.decode(new byte[]{}, ""));
                                btnPositive.setOnClickListener(new QuickPayClickListener(activity, orderBean));
                                btnNegative.setOnClickListener(new DismissClickListener(activity));
                                int screenWidth = AppUtils.getScreenWidth(activity);
                                WindowManager.LayoutParams layoutParams = activity.orderStatusDialog.getWindow().getAttributes();
                                // The dialog is 80% of the screen width, for example 864 px on a
                                // 1080 px screen.
                                layoutParams.width = (int) (screenWidth * 0.8);
                                activity.orderStatusDialog.getWindow().setAttributes(layoutParams);
                                activity.orderStatusDialog.show();
                            } else {
                                int orderStatus = orderBean.getOrderstatus();
                                // Status mapping: 0, 1, 3 and 5 show the unfinished-order dialog;
                                // 4 and 10 show the order action dialog; 15 shows the
                                // refund-arrived dialog; any other status lets the requested
                                // action go ahead.
                                if (orderStatus != 0 && orderStatus != 1 && orderStatus != 3 && orderStatus != 5) {
                                    if (orderStatus != 4 && orderStatus != 10) {
                                        if (orderStatus == 15) {
                                            ArriveStationAddOilActivity activity = ArriveStationAddOilActivity.this;
                                            Objects.requireNonNull(activity);
                                            Dialog dialog = activity.refundArrivedDialog;
                                            if (dialog != null && dialog.isShowing()) {
                                                activity.refundArrivedDialog.dismiss();
                                            }
                                            int bkTotal = orderBean.getBktotal();
                                            // A negative bkTotal skips the dialog. Otherwise the
                                            // amount text is built with CommonUtils.divideToString
                                            // and 100, and both buttons receive bkTotal or the
                                            // order.
                                            if (bkTotal >= 0) {
                                                String friendlyAmount = CommonUtils.divideToString(100, new BigDecimal(bkTotal));
                                                StringBuilder message = new StringBuilder();
                                                message.append(StringDecoder.decode(new byte[]{}, ""));
                                                message.append(orderBean.getStnname());
                                                CommonUtils.appendDecoded(new byte[]{}, "", message, friendlyAmount);
                                                String messageText = CommonUtils.appendAndBuild(new byte[]{}, "", message);
                                                (activity.refundArrivedDialog = new InfoDialog(activity, 2131820781)).title = StringDecoder.decode(new byte[]{},
                                                        "");
                                                InfoDialog infoDialog = activity.refundArrivedDialog;
                                                infoDialog.message = messageText;
                                                TextView messageView = infoDialog.messageView;
                                                if (messageView != null) {
                                                    messageView.setVisibility(View.VISIBLE);
                                                }
                                                TextView titleView = activity.refundArrivedDialog.titleView;
                                                if (titleView != null) {
                                                    titleView.setVisibility(View.GONE);
                                                }
                                                activity.refundArrivedDialog.setPositive(StringDecoder.decode(new byte[]{}, ""),
                                                        new StationBalanceCallback(activity, bkTotal, orderBean));
                                                activity.refundArrivedDialog.setNegative(StringDecoder.decode(new byte[]{}, ""), new ArriveDismissListener(activity));
                                                Activity current = ArriveStationAddOilActivity.instance;
                                                // The dialog is shown only while the activity held
                                                // in instance exists and is not finishing.
                                                if (current != null && !current.isFinishing()) {
                                                    activity.refundArrivedDialog.show();
                                                }
                                            }
                                            ConfigHolder beanLog = ConfigHolder.instance;
                                            StringDecoder.decode(new byte[]{}, "");
                                            StringDecoder.decode(new byte[]{},
                                                    "");
                                            orderBean.toString();
                                            Objects.requireNonNull(beanLog);
                                        } else {
                                            if (action == 1) {
                                                ArriveStationAddOilActivity activity = ArriveStationAddOilActivity.this;
                                                // Submitting requires AppUtils.distanceMeters
                                                // between user and station to be at most 1000. A
                                                // greater distance shows the far-station dialog and
                                                // stops. Example: 1200 stops here, and 800 continues
                                                // to checkPayAmount.
                                                if (AppUtils.distanceMeters(activity.myLongitude,
                                                        activity.myLatitude, activity.selectedStation.getLongitude(),
                                                        ArriveStationAddOilActivity.this.selectedStation.getLatitude()) > 1000.0) {
                                                    showFarStationDialog(ArriveStationAddOilActivity.this);
                                                    return;
                                                }
                                                checkPayAmount(ArriveStationAddOilActivity.this);
                                            } else if (action == 2) {
                                                // Quick pay skips the distance check and goes
                                                // straight to the station's tenant configuration.
                                                requestStationDetail(ArriveStationAddOilActivity.this);
                                            }
                                        }
                                    } else {
                                        ArriveStationAddOilActivity activity = ArriveStationAddOilActivity.this;
                                        DialogHandle handle = activity.discountDialog;
                                        if (handle != null && handle.isShowing()) {
                                            activity.discountDialog.dismiss();
                                        }
                                        DialogBuilder builder = new DialogBuilder(activity);
                                        View contentView = View.inflate(activity, 2131493095, null);
                                        TextView textView = (TextView) contentView.findViewById(2131298834);
                                        Button btnAction = (Button) contentView.findViewById(2131296561);
                                        Button btnClose = (Button) contentView.findViewById(2131296512);
                                        textView.setText(StringDecoder.decode(new byte[]{}, ""));
                                        btnAction.setText(StringDecoder.decode(new byte[]{},
                                                ""));
                                        btnClose.setText(StringDecoder.decode(new byte[]{},
                                                ""));
                                        builder.viewWrapper = new DialogViewWrapper(contentView);
                                        builder.cancelable = true;
                                        builder.setGravity(17);
                                        builder.dimColorRes = 2131099815;
                                        builder.backgroundRes = 2131231056;
                                        // The action dialog is half the screen width tall and 100
                                        // px narrower than the screen; on a 1080 px screen that
                                        // gives 540 by 980.
                                        int height = AppUtils.getScreenWidth(activity) / 2;
                                        builder.layoutParams.height = height;
                                        int width = AppUtils.getScreenWidth(activity) - 100;
                                        builder.layoutParams.width = width;
                                        builder.itemClickListener = new OrderActionListener(activity, orderBean);
                                        (activity.discountDialog = builder.create()).show();
                                    }
                                } else {
                                    ArriveStationAddOilActivity activity = ArriveStationAddOilActivity.this;
                                    Dialog dialog = activity.unfinishedOrderDialog;
                                    if (dialog != null && dialog.isShowing()) {
                                        activity.unfinishedOrderDialog.dismiss();
                                    }
                                    (activity.unfinishedOrderDialog = new ConfirmDialog(activity, 2131820781)).title = StringDecoder.decode(new byte[]{}, "");
                                    activity.unfinishedOrderDialog.message = StringDecoder.decode(new byte[]{}, "");
                                    // ToStationPrimaryCallback receives the pending order so the
                                    // positive button can act on it.
                                    activity.unfinishedOrderDialog.setPositive(StringDecoder.decode(new byte[]{}, ""), new ToStationPrimaryCallback(activity, orderBean));
                                    ConfirmDialog confirmDialog = activity.unfinishedOrderDialog;
                                    ConfirmDismissCallback cancelListener = new ConfirmDismissCallback(activity);
                                    // The negative text is set to empty, and
                                    // ConfirmDismissCallback handles that button.
                                    confirmDialog.negativeText = "";
                                    confirmDialog.secondaryCallback = cancelListener;
                                    confirmDialog.show();
                                }
                            }
                        } else if (dataList.size() == 0) {
                            // No earlier order at all applies the same checks as an order in a
                            // non-blocking state.
                            if (action == 1) {
                                ArriveStationAddOilActivity activity = ArriveStationAddOilActivity.this;
                                if (AppUtils.distanceMeters(activity.myLongitude, activity.myLatitude,
                                        activity.selectedStation.getLongitude(),
                                        ArriveStationAddOilActivity.this.selectedStation.getLatitude()) > 1000.0) {
                                    showFarStationDialog(ArriveStationAddOilActivity.this);
                                    return;
                                }
                                checkPayAmount(ArriveStationAddOilActivity.this);
                            } else if (action == 2) {
                                requestStationDetail(ArriveStationAddOilActivity.this);
                            }
                        }
                    } else {
                        Toast.makeText(ArriveStationAddOilActivity.this, queryOrderInfo.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * Stores the station's tenant id and station code in shared preferences. Every path that
     * changes the selection calls it before redrawing.
     */
    public final void saveStationPrefs(NearbyStationInfo station) {
        SharedPrefsHelper.put(StringDecoder.decode(new byte[]{},
                ""), station.getTenantid());
        SharedPrefsHelper.put(StringDecoder.decode(new byte[]{},
                ""), station.getStncode());
    }


    /**
     * Delivered on the main thread when another screen posts a station; a null event is ignored.
     * Otherwise it runs the same save, marker, label and updateStationView steps as the picker
     * result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NearbyStationInfo station) {
        if (station != null) {
            selectedStation = station;
            ConfigHolder log = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            new Gson().toJson(station);
            Objects.requireNonNull(log);
            saveStationPrefs(selectedStation);
            showStationMarker(selectedStation);
            ((TextView) findViewById(2131298995)).setText(selectedStation.getShortname());
            ((TextView) findViewById(2131298993)).setText(selectedStation.getAddress());
            if (!TextUtils.isEmpty(selectedStation.getHours())) {
                tvHours.setText(StringDecoder.decode(new byte[]{}, "") + selectedStation.getHours());
            } else {
                tvHours.setText(StringDecoder.decode(new byte[]{}, ""));
            }
            updateStationView();

        }
    }


    /**
     * Type 10001 reloads everything through refreshData, and type 10000 reloads only the car list.
     * Other types and null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event != null) {
            if (event.getType() == 10001) {
                refreshData();
            } else if (event.getType() == 10000) {
                StringDecoder.decode(new byte[]{}, "");
                loadCarList();
            }


        }
    }

    /**
     * Opens a bottom dialog 700 px tall listing all discounts or, with a coupon selected, only
     * oilCoupons; without discounts the list stays empty. Item taps go to ItemOpenWebListener, and
     * any view click reported through itemClickListener dismisses the dialog. The handle is kept
     * in discountDialog, which queryOrderStatus also reuses.
     */
    public final void showDiscountList() {
        DialogBuilder builder = new DialogBuilder(this);
        View view = View.inflate(this, 2131493106, null);
        RecyclerView rvDiscountList = (RecyclerView) view.findViewById(2131298238);
        List<FindDisAmountAppListResult.DataBean> list = discounts;
        if (list != null && list.size() > 0) {
            rvDiscountList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            BaseItemAdapter itemBinder = new DiscountBinder();
            rvDiscountList.setAdapter(itemBinder);
            if (selectedCoupon == null) {
                itemBinder.setNewData(discounts);
            } else {
                itemBinder.setNewData(oilCoupons);
            }
            itemBinder.onItemClickListener = new ItemOpenWebListener(this);
        }
        builder.viewWrapper = new DialogViewWrapper(view);
        builder.cancelable = true;
        builder.setGravity(80);
        builder.layoutParams.height = 700;
        builder.dimColorRes = 2131099815;
        builder.backgroundRes = 2131231056;
        builder.itemClickListener = new ItemClickListener() {
            @Override
            public void onViewClick(DialogHandle dialog, View clickedView) {
                dialog.dismiss();
            }
        };
        (discountDialog = builder.create()).show();

    }

    /**
     * Opens a bottom sheet listing the coupons, with the current choice preselected by matching
     * coupon code. One view hands the dialog and adapter to BaseTask, and the other dismisses.
     * With an empty list the sheet still opens, but neither view gets a listener.
     */
    public final void showCouponDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(2131493107, null);
        RecyclerView rvCoupons = (RecyclerView) view.findViewById(2131298238);
        List<CouponsInfo.DataBean> list = coupons;
        if (list != null && list.size() > 0) {
            rvCoupons.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            CouponBinder couponAdapter = new CouponBinder();
            rvCoupons.setAdapter(couponAdapter);
            couponAdapter.setNewData(coupons);
            view.findViewById(2131297776).setOnClickListener(new BaseTask(this, dialog, couponAdapter));
            view.findViewById(2131297775).setOnClickListener(new BottomSheetDismissListener(dialog));
            if (selectedCoupon != null) {
                for (int i = 0; i < coupons.size(); i++) {
                    if (coupons.get(i).getCoupon_code().equals(selectedCoupon.getCoupon_code())) {
                        couponAdapter.selectedPosition = i;
                        break;
                    }
                }
            }
            couponAdapter.onItemClickListener = new ListItemClickListener(couponAdapter);
        }
        dialog.setContentView(view);
        // A ColorDrawable with color 0 is fully transparent, so the sheet's own rounded layout
        // shows without a backing colour.
        dialog.getWindow().findViewById(2131296725).setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }


    /**
     * Shows a centred dialog, 150 px narrower than the screen, with the station's short name and
     * its stored distance. Taps go to ArriveViewClickListener, and the handle is kept in
     * stationInfoDialog.
     */
    public static void showFarStationDialog(ArriveStationAddOilActivity activity) {
        Objects.requireNonNull(activity);
        DialogBuilder builder = new DialogBuilder(activity);
        View view = View.inflate(activity, 2131493112, null);
        ((TextView) view.findViewById(2131298834))
                .setText(StringDecoder.decode(new byte[]{}, "")
                        + activity.selectedStation.getShortname() + StringDecoder.decode(new byte[]{}, "")
                        + activity.selectedStation.getDistance() + StringDecoder.decode(new byte[]{}, ""));
        builder.viewWrapper = new DialogViewWrapper(view);
        builder.cancelable = true;
        builder.setGravity(17);
        int width = AppUtils.getScreenWidth(activity) - 150;
        builder.layoutParams.width = width;
        builder.dimColorRes = 2131099815;
        builder.backgroundRes = 2131231056;
        builder.itemClickListener = new ArriveViewClickListener(activity);
        (activity.stationInfoDialog = builder.create()).show();
    }

    /**
     * Opens a non-cancellable dialog, 75% of the screen wide, for typing an amount; a call while
     * it is already showing does nothing. OK validates the amount, writes tvAmount, sets
     * amountEdited and reloads coupons for the new amount; cancel only closes. Both buttons hide
     * the soft keyboard.
     */
    public final void showAmountDialog() {
        if (amountDialog != null && amountDialog.isShowing()) {
            return;
        }
        (amountDialog = new Dialog(this, 2131821298)).setCancelable(false);
        View contentView = View.inflate(this, 2131493119, null);
        contentView.setBackgroundResource(2131231015);
        final EditText etAmount = (EditText) contentView.findViewById(2131296820);
        etAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString().trim();
                if (!TextUtils.isEmpty(temp)) {
                    // keep at most two digits after the separator
                    int posDot = temp.indexOf(StringDecoder.decode(new byte[]{}, ""));
                    // Text without a separator is a whole number and needs no trimming.
                    if (posDot < 0) {
                        return;
                    }
                    // Example: with the separator at index 2 in a six-character text, 6 - 2 - 1 =
                    // 3 digits follow, so the character at index 5 is deleted and two remain. The
                    // deletion fires this watcher again, which then finds two digits and stops.
                    if (temp.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });
        amountDialog.setContentView(contentView);
        TextView tvOK = (TextView) contentView.findViewById(2131298998);
        TextView tvCancel = (TextView) contentView.findViewById(2131298646);
        // These listeners are replaced a few lines below by the dedicated OK and cancel handlers.
        tvOK.setOnClickListener(this);
        tvCancel.setOnClickListener(this);


        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = CommonUtils.getTrimmedText(etAmount);
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils2.showShort(ArriveStationAddOilActivity.this, StringDecoder.decode(new byte[]{}, ""));
                    return;
                }
                MyAccountInfo accountInfo = account;
                // The balance is in hundredths, so the typed amount is scaled by 100 before
                // comparing. Example: with a balance of 5000, 60 (6000) is rejected and 50 (5000)
                // is accepted.
                if (accountInfo != null && accountInfo.getAmount() < Float.parseFloat(amount) * 100.0F) {
                    ToastUtils2.showShort(ArriveStationAddOilActivity.this, StringDecoder.decode(new byte[]{}, ""));
                    return;
                }
                tvAmount.setText(String.format(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(Float.parseFloat(amount))));
                // From now on, account replies leave tvAmount alone until an empty car list resets
                // this flag.
                amountEdited = true;

                // The coupon request carries the amount, so it is sent again for the new value.
                refreshCoupons();
                amountDialog.dismiss();
                AppUtils.hideSoftInput(ArriveStationAddOilActivity.this);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountDialog.dismiss();
                AppUtils.hideSoftInput(ArriveStationAddOilActivity.this);

            }
        });
        int width = AppUtils.getScreenWidth(this);
        WindowManager.LayoutParams layoutParams = amountDialog.getWindow().getAttributes();
        layoutParams.width = (int) (width * 0.75);
        amountDialog.getWindow().setAttributes(layoutParams);
        amountDialog.show();
        // Focusing the field and requesting the keyboard after show lets the user type
        // immediately.
        etAmount.setFocusable(true);
        etAmount.setFocusableInTouchMode(true);
        etAmount.requestFocus();
        ((InputMethodManager) etAmount.getContext()
                .getSystemService(StringDecoder.decode(new byte[]{}, ""))).showSoftInput(etAmount, 0);
    }

    public LinearLayout stationLayout;

    /**
     * Shows the payment password popup at the bottom of the window; safe only toggles its tip
     * line. A valid entry posts the member id and the MD5 of the password to the password check
     * URL, and ArriveStationPopupCallback continues the payment. An invalid entry sends nothing.
     * The link view opens the password change screen.
     */
    public final void showPasswordPopup(boolean safe) {
        (passwordPopup = new PasswordPopupWindow(this, new PasswordPopupWindow.PasswordActionListener() {

            @Override
            public void onCancel() {
                ArriveStationAddOilActivity.this.passwordPopup.dismiss();
            }

            @Override
            public void onViewClick(View view) {
                startActivity(new Intent(ArriveStationAddOilActivity.this, ModifyPasswordActivity.class));
            }

            @Override
            public void onPasswordEntered(String password, boolean valid) {
                if (valid) {
                    ArriveStationAddOilActivity activity = ArriveStationAddOilActivity.this;
                    String tag = ArriveStationAddOilActivity.TAG;
                    activity.showLoadingDialog();
                    ParamMap params = new ParamMap();
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getMemberId());
                    params.put(StringDecoder.decode(new byte[]{}, ""), AppUtils.md5Encrypt(password));
                    ParamMap requestParams = new ParamMap();
                    CommonUtils.putAndGetClient(new byte[]{}, "", requestParams, params)
                            .post(StringConstants.URL_CHECK_PASSWORD, requestParams, new ArriveStationPopupCallback(activity));
                }
            }
        })).setErrorVisibility(View.GONE);


        if (safe) {
            passwordPopup.setTipVisibility(View.VISIBLE);
        } else {
            passwordPopup.setTipVisibility(View.GONE);
        }
        // The bottom offset is the window height minus the bottom of the visible frame. Example: a
        // 2400 px window with the visible frame ending at 1600 places the popup 800 px up, above
        // whatever covers the lower part.
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int height = getWindow().getDecorView().getHeight();
        passwordPopup.showAtLocation(getWindow().getDecorView(), 80, 0, height - rect.bottom);
    }

    @Override
    public void onBackPressed() {
        ConfigHolder log = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(log);
        super.onBackPressed();
    }

    public CardView cardOilTips;

    /**
     * Replaces any message dialog that is showing with a new one carrying message. The positive
     * button uses DismissCallback, and the empty-text negative button uses
     * ProgressDismissCallback.
     */
    public void showErrorDialog(String message) {
        Dialog dialog = messageDialog;
        if (dialog != null && dialog.isShowing()) {
            messageDialog.dismiss();
        }

        (messageDialog = new ConfirmDialog(this, 2131820781)).title = StringDecoder.decode(new byte[]{}, "");
        ConfirmDialog confirmDialog = messageDialog;
        confirmDialog.message = message;
        confirmDialog.setPositive(StringDecoder.decode(new byte[]{}, ""),
                new DismissCallback(this));
        ConfirmDialog errorDialog = messageDialog;
        ProgressDismissCallback cancelListener = new ProgressDismissCallback(this);
        errorDialog.negativeText = "";
        errorDialog.secondaryCallback = cancelListener;
        errorDialog.show();
    }

    /**
     * Posts the order with user, car, station and balance data and the amount in hundredths.
     * Optional ids and car details are included only when non-empty, and the chosen coupon goes as
     * a one-element array. On retCode 1 it packs the access id with station and car details into
     * AddOilPullinInfo and opens SolmeRiaActivity; otherwise it shows the message. selectedCar,
     * selectedStation and account must be set, which handlePayAction checks first.
     */
    public void submitPayment() {
        showLoadingDialog();
        double money = Double.parseDouble(tvAmount.getText().toString().trim());

        String registrationId = JPushInterface.getRegistrationID(this);
        String pushToken = TextUtils.isEmpty(registrationId)
                ? StringDecoder.decode(new byte[]{}, "") : registrationId;
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getMemberId());
        params.put(StringDecoder.decode(new byte[]{}, ""), selectedCar.getOilTypeCode());
        params.put(StringDecoder.decode(new byte[]{}, ""), selectedCar.getOilTypeName());
        params.put(StringDecoder.decode(new byte[]{}, ""), selectedCar.getCarNum());
        params.put(StringDecoder.decode(new byte[]{}, ""), pushToken);
        params.put(StringDecoder.decode(new byte[]{}, ""), Long.valueOf(account.getAmount()));
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getAppCode());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUnitCode());
        params.put(StringDecoder.decode(new byte[]{}, ""), "");
        params.put(StringDecoder.decode(new byte[]{}, ""), "");
        if (!TextUtils.isEmpty(StringConstants.getSubId())) {
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getSubId());
        }
        if (!TextUtils.isEmpty(StringConstants.getOrgCode())) {
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getOrgCode());
        }
        if (!TextUtils.isEmpty(StringConstants.getAreaCode())) {
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getAreaCode());
        }
        if (!TextUtils.isEmpty(selectedCar.getCarBrandName())) {
            params.put(StringDecoder.decode(new byte[]{}, ""), selectedCar.getCarBrandName());
        }
        if (!TextUtils.isEmpty(selectedCar.getCarTypeName())) {
            params.put(StringDecoder.decode(new byte[]{}, ""), selectedCar.getCarTypeName());
        }
        if (!TextUtils.isEmpty(selectedCar.getVechColor())) {
            params.put(StringDecoder.decode(new byte[]{}, ""), selectedCar.getVechColor());
        }
        // Example: 88 in tvAmount becomes 8800.0, which is sent as "8800".
        params.put(StringDecoder.decode(new byte[]{}, ""), "" + (int) (money * 100.0));

        params.put(StringDecoder.decode(new byte[]{}, ""), selectedStation.getStncode());
        params.put(StringDecoder.decode(new byte[]{}, ""), selectedStation.getShortname());
        // Without a chosen coupon the coupon field is omitted entirely rather than sent empty.
        if (selectedCoupon != null) {
            JsonArrayBuilder couponList = new JsonArrayBuilder();
            couponList.add(JsonParser.toJsonObject(selectedCoupon));
            params.put(StringDecoder.decode(new byte[]{}, ""), couponList);
        }
        ConfigHolder log = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        params.toJsonString();
        Objects.requireNonNull(log);
        HttpClient.getInstance().postJson(StringConstants.URL_SUBMIT_ORDER, params, new HttpClient.Callback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                ArriveStationAddOilActivity.this.dismissDialogs();

                ConfigHolder failureLog = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                e.toString();
                Objects.requireNonNull(failureLog);
                Toast.makeText(ArriveStationAddOilActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                ArriveStationAddOilActivity.this.dismissDialogs();
                ConfigHolder successLog = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                UserAccessInfo userAccessInfo = (UserAccessInfo) CommonUtils.logAndParse(new byte[]{}, "", successLog, result, UserAccessInfo.class);

                if (userAccessInfo != null) {
                    if (userAccessInfo.getRetCode() == 1) {
                        ArriveStationAddOilActivity activity = ArriveStationAddOilActivity.this;
                        Objects.requireNonNull(activity);
                        // Everything the next screen needs is copied from the current selections
                        // at reply time, so changes made after this point do not reach it.
                        AddOilPullinInfo pullin = new AddOilPullinInfo();
                        pullin.setAccessid(userAccessInfo.getData().getAccessid());
                        pullin.setStncode(activity.selectedStation.getStncode());
                        pullin.setOilTypeName(activity.selectedCar.getOilTypeName());
                        pullin.setCarNum(activity.selectedCar.getCarNum());
                        pullin.setOilcode(activity.selectedCar.getOilTypeCode());
                        pullin.setShortName(activity.selectedStation.getShortname());
                        pullin.setStationAddress(activity.selectedStation.getAddress());
                        pullin.setKeyToCar(activity.selectedStation.isKeyToCar());
                        pullin.setTenantid(activity.selectedStation.getTenantid());
                        pullin.setProv(activity.selectedStation.getPrv());
                        Intent intent = new Intent(ArriveStationAddOilActivity.this, SolmeRiaActivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), pullin);
                        startActivity(intent);

                    } else {

                        Toast.makeText(ArriveStationAddOilActivity.this, userAccessInfo.getMsg(), Toast.LENGTH_SHORT).show();
                    }


                } else {
                    // A reply that cannot be parsed shows a generic toast; the loader has already
                    // been closed.
                    CommonUtils.showToast(new byte[]{}, "", ArriveStationAddOilActivity.this, 0);
                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // The map view needs the activity's pause forwarded to it.
        mapView.onPause();
    }

    /**
     * Undoes the registrations made in initData: EventBus, the location-state receiver and its
     * context, the pending locationTask, the location layer and listener, and finally the map
     * view. The location client is stopped only after its listener is removed, so no fix reaches a
     * destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BroadcastRegistrar registrar = receiverHelper;
        if (registrar != null) {
            GpsStateReceiver receiver = registrar.receiver;
            if (receiver != null) {
                // The receiver is unregistered through the context it was registered with, and
                // that context reference is then dropped.
                registrar.context.unregisterReceiver(receiver);
            }
            if (registrar.context != null) {
                registrar.context = null;
            }
        }
        if (handler != null) {
            handler.removeCallbacks(locationTask);
        }


        baiduMap.setMyLocationEnabled(false);
        LocationClient client = locationClient;
        if (client != null) {
            client.unRegisterLocationListener(this);
            locationClient.stop();
        }
        mapView.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the station picker's result is used: request code 1 with result code 2. Any other
        // combination is ignored.
        if (resultCode != 0 && resultCode == 2 && requestCode == 1) {
            NearbyStationInfo station = (NearbyStationInfo) data.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
            // A null station from the picker clears selectedStation without redrawing anything.
            selectedStation = station;
            if (station != null) {
                // Redraws the station in the same order as the nearby-station reply and the
                // station event.
                saveStationPrefs(station);
                ConfigHolder log = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                selectedStation.toString();
                Objects.requireNonNull(log);
                showStationMarker(selectedStation);
                ((TextView) findViewById(2131298995)).setText(selectedStation.getShortname());
                ((TextView) findViewById(2131298993)).setText(selectedStation.getAddress());
                if (!TextUtils.isEmpty(selectedStation.getHours())) {
                    tvHours.setText(StringDecoder.decode(new byte[]{}, "") + selectedStation.getHours());
                } else {
                    tvHours.setText(StringDecoder.decode(new byte[]{}, ""));
                }
                updateStationView();
            }
        }
    }

    /**
     * Each return to the screen rechecks pending orders with action 0, which shows no loader, and
     * reloads the account. Coupons refresh only when station, car and account are all known, and
     * the map view gets the resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(StringConstants.getUserId())) {
            queryOrderStatus(0);
        }
        if (!TextUtils.isEmpty(StringConstants.getMemberId())) {
            loadAccount();
        }
        if (selectedStation != null && selectedCar != null && account != null) {
            refreshCoupons();
        }
        mapView.onResume();
    }


    /**
     * Receives the location on/off state. The input layout is shown while location is off and
     * hidden when it is back on.
     */
    @Override
    public void onLocationStateChanged(boolean ok) {
        if (ok) {
            layoutInput.setVisibility(View.GONE);
        } else {
            layoutInput.setVisibility(View.VISIBLE);
        }
    }
}
