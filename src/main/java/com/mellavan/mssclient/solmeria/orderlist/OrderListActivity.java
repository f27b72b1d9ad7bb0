/*
 * Shows the user's orders in four tabs and keeps track of the device's latest position. initData
 * reads an order type, a starting tab and three station or product strings from the intent. It
 * builds one tab and one OrderListFragment per title, links them to the pager, registers for
 * EventBus events and then calls loadOrderList. loadOrderList requests permissions through
 * PermissionRequester and passes the result to a ListSwitchCallback; onSwitchOn starts periodic
 * location fixes, and each fix overwrites latitude and longitude. A non-empty payResult event can
 * return the pager to the first tab, and onDestroy unregisters from EventBus and stops the
 * location client.
 */
package com.mellavan.mssclient.solmeria.orderlist;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.android.material.tabs.TabLayout;
import com.mellavan.mssclient.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.common.model.TextHolder;
import app.common.ui.BaseMvpActivity;
import app.ralsara.callback.ListSwitchCallback;
import app.aftersale.handlers.OrderListFragment;
import app.order.list.adapter.CouponTabAdapter;
import app.location.gps.ConfigHolder;
import app.permission.core.PermissionRequester;

import io.reactivex.internal.functions.Functions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

/**
 * Implementing BDLocationListener lets the activity register itself with the LocationClient, so
 * fixes arrive in onReceiveLocation.
 */
public class OrderListActivity extends BaseMvpActivity implements TabLayout.BaseOnTabSelectedListener, BDLocationListener {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public CouponTabAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    public String[] tabTitles = new String[]{StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, "")};

    public ImageView statusIcon;

    public LinearLayout toggleLayout;
    /**
     * This comes from the intent with a default of 1 and is passed unchanged to every fragment.
     */
    public int orderType;

    public PermissionRequester requestHelper;

    public int initialTab;

    /**
     * This stays null until initLocation runs, which happens only after permission is granted, so
     * onDestroy checks it for null.
     */
    public LocationClient locationClient;

    @Override
    public void onPreInit() {

    }

    @Override
    public void initTitle(String titleText) {
        titleView9 = (TextView) findViewById(R.id.title_content_textview);
        titleView9.setText(titleText);
        findViewById(R.id.title_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_list_layout;

    }    public TextView titleView9;
    /**
     * These hold only the newest fix and remain 0.0 until the first fix arrives.
     */
    public double latitude;
    public double longitude;

    @Override
    public void initData() {
        requestHelper = new PermissionRequester(this);
        orderType = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, ""), 1);
        initialTab = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, ""), 0);
        // These string extras are null when absent, and initData only stores them.
        fillStationId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        fillStationName = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        productCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        initTitle(getResources().getString(R.string.ralsara_myfill_order));
        LinearLayout contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        findViewById(R.id.title_other_txt).setVisibility(View.GONE);
        findViewById(R.id.title_other_layout).setVisibility(View.GONE);

        statusIcon = (ImageView) findViewById(R.id.img_right);
        statusIcon.setVisibility(View.GONE);
        toggleLayout = (LinearLayout) findViewById(R.id.title_more_layout);
        toggleLayout.setOnClickListener(this);


        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        //这里给TabLayout添加Tab，有多少个就添加多少个
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        tabLayout.addOnTabSelectedListener(this);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        //Fragment，有多少个就加进去多少个
        for (int i = 0; i < tabTitles.length; i++) {
            // Every fragment shares the same orderType and differs only in its tab index, 0 to 3.
            OrderListFragment fragment = new OrderListFragment(orderType, i);
            fragments.add(fragment);
        }
        pagerAdapter = new CouponTabAdapter(getSupportFragmentManager(), this.fragments, this.tabTitles);

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(initialTab);
        // With four pages, a limit of 3 keeps all fragments alive.
        viewPager.setOffscreenPageLimit(3);
        // The subscriber is registered here, before any payResult event can matter, and it is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // This call comes last, so the pager and fragments already exist when permission handling
        // starts location updates.
        loadOrderList();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    public void onRefresh() {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void showError(String errText) {

    }

    public final void initLocation() {
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(configHolder);
        //声明LocationClient类实例并配置定位参数
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationOption.setOpenGps(true);

        // The span is 3 * 1000 = 3000 ms, so the client asks for a new fix every three seconds
        // until it is stopped.
        int span = 3 * 1000;
        locationOption.setCoorType(StringDecoder.decode(new byte[]{}, ""));
        locationOption.setScanSpan(span);
        // This asks the client to return address details with each fix as well as coordinates.
        locationOption.setIsNeedAddress(true);
        //设置locationClientOption
        locationClient.setLocOption(locationOption);
        //注册监听函数
        locationClient.registerLocationListener(this);
        // The client is started only after its options and listener are set, so the first fix
        // already uses them and reaches onReceiveLocation.
        locationClient.start();
    }

    /** The location permission was granted: start locating. */
    public void onSwitchOn() {
        initLocation();
    }

    /** The location permission was refused: the orders show without a position. */
    public void onSwitchOff() {
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(configHolder);
        // Each fix replaces the previous coordinates, and no history is kept.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    /**
     * Because the field is static, all instances share it and its value outlasts a single
     * activity. payResult moves to the first tab only while it is true.
     */
    public static boolean autoSelectFirst = false;

    public String fillStationId;
    public String productCode;
    public String fillStationName;

    @Override
    public void onClickEvent(View v) {
        v.getId();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        // The client exists only if location was started, so the null check covers the case where
        // permission was refused.
        if (null != locationClient) {
            locationClient.stop();
        }

    }

    /**
     * Delivery on the main thread lets this handler change the ViewPager directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResult(TextHolder even) {
        // Text that is empty or null is ignored. For example, an event with text "ok" while
        // autoSelectFirst is true selects page 0, and the same event while it is false changes
        // nothing.
        if (!TextUtils.isEmpty(even.text)) {
            if (autoSelectFirst) {
                viewPager.setCurrentItem(0);
            }
        }
    }

    @SuppressLint("NewApi")
    public void loadOrderList() {
        // Three permission strings are requested together, and each result goes to
        // ListSwitchCallback built on this activity. Errors go to RxJava's default missing-error
        // handler, and completion and subscription do nothing.
        requestHelper.request(StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""))
                .subscribe(new ListSwitchCallback(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());


    }
}
