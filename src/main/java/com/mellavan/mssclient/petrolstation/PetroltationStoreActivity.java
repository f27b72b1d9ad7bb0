/*
 * Runs a fuel station's store screen with a shopping cart. Station data arrives as intent extras,
 * and the screen fires requests for the banner, member parameters, tickets, station status and
 * goods types, with the replies handled by callback objects bound to this activity or its
 * presenter. Two goods-list fragments share one container and a radio group switches between them.
 * The cart lives in carList and is changed mainly through EventBus GoodsData2 events, which
 * updateCarInfo dispatches by numeric code; updateCartSummary redraws the bottom bar from the cart
 * each time it changes. Fields that the lifecycle callbacks share include nearbyStation and
 * presenter, set in onPreInit, and addOilPullinInfo, set in initViews.
 */
package com.mellavan.mssclient.petrolstation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.AddOilPullinInfo;
import com.mellavan.mssclient.bean.MemberInboxInfo;
import com.mellavan.mssclient.bean.NearbyStationInfo;
import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean;
import com.mellavan.mssclient.solmeria.bean.MapSerializable;
import com.mellavan.mssclient.solmeria.bean.MemParamBean;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;
import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;
import com.mellavan.mssclient.solmeria.bean.ShopCarBean;
import com.mellavan.mssclient.solmeria.bean.StationNotShopBean;
import com.mellavan.mssclient.solmeria.bean.StationWenAnBean;
import com.mellavan.mssclient.solmeria.bean.StnStatusBean;
import com.mellavan.mssclient.solmeria.bean.UserIdInfo;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;
import com.mellavan.mssclient.solmeria.shopdatil.DaoProductDetailsAactivity;
import com.mellavan.mssclient.solmeria.shopdatil.NewDaoProductDetailsActivity;
import com.mellavan.mssclient.solmeria.view.taglayout.TagLayout;
import com.mellavan.mssclient.view.banner.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.common.util.CommonUtils;
import app.json.JsonUtils.ParamMap;
import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.config.values.StringConstants;
import app.common.ui.BaseMvpActivity;
import app.common.model.GoodsData2;
import app.ralsara.view.RalsaRaFragment;
import app.ralsara.view.ShopListFragment;
import app.net.callback2.HttpClient;
import app.shop.helper.ByteSubstitutor;
import app.shop.helper.DateFormatUtil;
import app.shop.helper.DialogFactory;
import app.petrol.station.callback.ActivityDismissListener;
import app.petrol.station.callback.AppBarStateListener;
import app.petrol.station.callback.ArgsHolder;
import app.petrol.station.callback.BannerCallback;
import app.petrol.station.callback.DaoZiTitleCallback;
import app.petrol.station.callback.RequestResultCallback;
import app.petrol.station.callback.NoopResultCallback;
import app.petrol.station.callback.OrderResultCallback;
import app.petrol.station.callback.RefreshClickListener;
import app.petrol.station.callback.SearchClickListener;
import app.petrol.station.callback.StnStatusCallback;
import app.petrol.station.callback.StoreStatusCallback;
import app.petrol.station.callback.StoreActivityHolder;
import app.petrol.station.callback.StoreActivityView;
import app.petrol.station.callback.SendToCardCallback;
import app.popup.widget.core.BaseDialog;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

/**
 * 新油站主页加购物车，更新
 */
public class PetroltationStoreActivity extends BaseMvpActivity<StoreActivityHolder> implements StoreActivityView {

    /**
     * Intent extra key whose value onPreInit parses as the station JSON; it is assigned once in
     * the static block, so every instance reads the same key.
     */
    public static final String STATION_EXTRA_KEY;

    /**
     * Station descriptor that is passed on to the product fragment, the detail pages and the
     * fill-order page; initViews takes it from the intent or, if it is absent, builds it from
     * nearbyStation.
     */
    public AddOilPullinInfo addOilPullinInfo;
    public NearbyStationInfo nearbyStation;
    public TextView tvName, tvAddress, tvDistance;
    public RadioGroup rgTab;
    public RadioButton mAllTab, mOtherTab;
    public FragmentManager fragmentManager;
    public RalsaRaFragment productFragment;
    public RelativeLayout cartLayout;
    public TextView empty;
    public LinearLayout price_layout;
    public TextView bottom_total_count;
    public TextView charge_butn;
    public ImageView car_image;
    public TextView gouwu_image;
    public RelativeLayout car_bottom_rl;
    public LinearLayout bottomBar;
    public RelativeLayout gouwu_rl;
    public TextView titletext;
    public View loadingView;
    public TagLayout tagLayout;
    public SmartRefreshLayout refreshLayout;
    public AppBarLayout appBar;
    public Banner banner_petrol;
    public RelativeLayout tabContentLayout;
    public LinearLayout titleLayout;
    public boolean pendingRefresh;
    public StnStatusBean.StnStatusItemBean stnStatusItem;
    /**
     * Cart entries, keyed in code-9 events by sku code concatenated with the package modulus; Java
     * string concatenation turns a null modulus into the text "null", so sku "A1" gives key "A16"
     * with modulus "6" and "A1null" with none. A code-1 event replaces the whole map reference.
     */
    public Map<String, NewGoodList2.NewGoodData.NewGoodItems> carList;

    public ShopListFragment skuGoodsListFragment;

    public BaseDialog goodsPopup;

    public Dialog loadingDialog9;
    public MemParamBean memBean;

    public UserIdInfo responseBean;
    public boolean isGetTicketSuccessful;
    /**
     * Order source type: it starts at 1, initViews overwrites it from the intent (default 2), and
     * code-199 events overwrite it again; the cart popup, fill-order and detail pages receive it.
     */
    public int sourceType;

    /**
     * Created in the constructor, so it posts to the thread that builds the activity.
     */
    public Handler mHandler;
    /**
     * Set only by code-199 events, together with the station copy list below.
     */
    public boolean isHaveWenAn;
    public List<StationWenAnBean.StationWenAnItemBean> wenAnItems;
    /**
     * Periodic task that re-queues itself on mHandler every 4000 ms once initViews starts it.
     */
    public Runnable scrollCityRunnable;

    static {
        StringDecoder.decode(new byte[]{}, "");
        // Resolved at class load and then used in onPreInit to look up the station extra.
        STATION_EXTRA_KEY = StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Fields are initialised here so carList, the handler, the runnable and the copy list are
     * non-null before any lifecycle callback runs; the cart starts empty with insertion-ordered
     * iteration.
     */
    public PetroltationStoreActivity() {
        new MemberInboxInfo();
        carList = new LinkedHashMap<>();
        StringDecoder.decode(new byte[]{}, "");
        mHandler = new Handler();
        sourceType = 1;
        wenAnItems = new ArrayList<>();
        // Re-posts itself every 4 seconds
        scrollCityRunnable = new Runnable() {
            @Override
            public void run() {
                // Because the runnable re-posts itself on the same handler, the loop only ends
                // through removeCallbacks, which initViews calls before queueing and onDestroy
                // calls on teardown.
                mHandler.postDelayed(this, 4000L);
            }
        };
    }

    /**
     * Broadcasts the activity's own cart map, the same reference and not a copy, as a code-1
     * GoodsData2. While the activity is registered, updateCarInfo receives this event too, so the
     * map is reassigned to itself and the bottom bar is recomputed.
     */
    public static void postCartChanged(PetroltationStoreActivity activity) {
        GoodsData2 event = new GoodsData2();
        event.code = 1;
        event.goodsMap = activity.carList;
        EventBus.getDefault().post(event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_petrolstation_store;
    }

    @Override
    public void initAfterViews() {

    }

    /**
     * Registers with EventBus, which must be balanced by the unregister in onDestroy, then binds
     * the views and click handlers. Pull-to-refresh and load-more are both switched off, so the
     * refresh listener only fires if refresh is enabled again elsewhere.
     */
    @Override
    public void initData() {
        AppUtils.wrapContentInFrame(this);
        EventBus.getDefault().register(this);
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        titletext = findViewById(R.id.title);
        titletext.getPaint().setFakeBoldText(true);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this, null));
        findViewById(2131299154).setVisibility(View.GONE);
        tabContentLayout = findViewById(R.id.rl_tab_content);
        tvName = findViewById(R.id.tv_nameforstore);
        tvAddress = findViewById(R.id.tv_address);
        tvDistance = findViewById(R.id.tv_distance);
        tagLayout = findViewById(R.id.machine_taglayout);
        car_bottom_rl = (RelativeLayout) findViewById(R.id.car_bottom_rl);
        empty = (TextView) findViewById(R.id.empty_car);
        price_layout = (LinearLayout) findViewById(R.id.pricezj);
        bottom_total_count = (TextView) findViewById(R.id.bottom_total_count);
        charge_butn = (TextView) findViewById(R.id.to_charge_progerss);
        car_image = (ImageView) findViewById(R.id.car_image);
        gouwu_image = (TextView) findViewById(R.id.gouwucar_integer);
        cartLayout = findViewById(R.id.gstore_gaswater_layout);
        bottomBar = (LinearLayout) findViewById(R.id.bottom_ll);
        gouwu_rl = (RelativeLayout) findViewById(R.id.gouwu_zj);
        titletext = findViewById(R.id.title);
        loadingView = findViewById(R.id.malingbtnlayout);
        appBar = findViewById(R.id.appBar);
        titleLayout = (LinearLayout) findViewById(2131297880);
        rgTab = findViewById(R.id.rg_store_tab);
        mAllTab = findViewById(R.id.rb_store_all);
        mOtherTab = findViewById(R.id.rb_store_other);
        banner_petrol = findViewById(R.id.banner_road);
        // These three view ids are the ones onClickEvent tests for.
        findViewById(R.id.back_store_btn).setOnClickListener(this);
        gouwu_rl.setOnClickListener(this);
        car_image.setOnClickListener(this);

        titletext.setVisibility(View.GONE);
        TextView search_text = (TextView) findViewById(R.id.search_text);
        search_text.setVisibility(View.VISIBLE);

        // The search label is forced visible while the plain title text is hidden above.
        search_text.setOnClickListener(new SearchClickListener(PetroltationStoreActivity.this));
        charge_butn.setOnClickListener(new RefreshClickListener(PetroltationStoreActivity.this));

        appBar.addOnOffsetChangedListener(new AppBarStateListener(PetroltationStoreActivity.this));
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new NoopResultCallback(PetroltationStoreActivity.this));
    }

    @Override
    public void onSetup() {
        // Each tab branch hides both fragments and then shows one, so exactly one list is visible
        // whatever the earlier state. This requires initFragments to have set fragmentManager,
        // productFragment and skuGoodsListFragment before any tab is checked; text sizes 16 and 13
        // mark the active and inactive tab.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_store_all) {
                    mAllTab.setChecked(true);
                    mOtherTab.setChecked(false);
                    mAllTab.setTextSize(16);
                    mOtherTab.setTextSize(13);
                    // The tab content area shows only with the product tab and is hidden with the
                    // other list.
                    tabContentLayout.setVisibility(View.VISIBLE);
                    FragmentManager manager = fragmentManager;
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.hide(productFragment);
                    transaction.hide(skuGoodsListFragment);
                    transaction.show(productFragment);
                    transaction.commit();
                } else if (checkedId == R.id.rb_store_other) {
                    mAllTab.setChecked(false);
                    mOtherTab.setChecked(true);
                    mAllTab.setTextSize(13);
                    mOtherTab.setTextSize(16);
                    FragmentManager manager = fragmentManager;
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.hide(productFragment);
                    transaction.hide(skuGoodsListFragment);
                    transaction.show(skuGoodsListFragment);
                    transaction.commit();
                    tabContentLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initViews() {
        // If the intent carries no source type, the value falls back to 2 and replaces the
        // constructor's 1.
        sourceType = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, ""), 2);
        addOilPullinInfo = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        //更新信息
        if (addOilPullinInfo == null) {
            // Fallback when no station parcel arrived: copies code, short name, tenant id and
            // address from the station parsed in onPreInit into a new descriptor, and fills the
            // header name, address and distance. The header is filled only on this path.
            if (nearbyStation != null) {
                addOilPullinInfo = new AddOilPullinInfo();
                addOilPullinInfo.setStncode(nearbyStation.getStncode());
                addOilPullinInfo.setShortName(nearbyStation.getShortname());
                addOilPullinInfo.setTenantid(nearbyStation.getTenantid());
                addOilPullinInfo.setStationAddress(nearbyStation.getAddress());
                tvName.setText(nearbyStation.getShortname());
                tvAddress.setText(nearbyStation.getAddress());
                tvDistance.setText(nearbyStation.getDistance());
                String servicesItem = nearbyStation.getServicesItem();
                StringDecoder.decode(new byte[]{}, "");
                // TextUtils.isEmpty treats null and "" alike, so a station with no service list
                // gets no tags; otherwise the list is split into tags for the tag layout.
                if (!TextUtils.isEmpty(servicesItem)) {
                    String[] split = servicesItem.split(StringDecoder.decode(new byte[]{}, ""));
                    tagLayout.setAdapter(new ArgsHolder(this, split));
                }

            }
        }

        // Member-parameter request. The loading dialog is shown only while the presenter still
        // holds its view. The code/value pair is nested in a JSON object under a single body key,
        // and RequestResultCallback delivers the reply to the presenter.
        StoreActivityHolder holder = presenter;
        String memberParamCode = StringConstants.MEMBER_PARAM_CODE;
        String memberParamValue = StringConstants.getMemberParamValue();
        StoreActivityView holderView = holder.view;
        if (holderView != null) {
            ((BaseMvpActivity) holderView).showLoadingDialog();
        }
        JSONObject memberParams = new JSONObject();
        memberParams.put(StringDecoder.decode(new byte[]{}, ""), memberParamCode);
        memberParams.put(StringDecoder.decode(new byte[]{}, ""), memberParamValue);
        ParamMap memberBody = new ParamMap();
        memberBody.put(StringDecoder.decode(new byte[]{}, ""), memberParams);
        HttpClient.getInstance().postJson(StringConstants.MEMBER_PARAM_URL, memberBody, new RequestResultCallback(holder));

        // Ticket request scoped by the station's tenant id; SendToCardCallback hands the reply to
        // the presenter.
        StoreActivityHolder ticketHolder = presenter;
        String ticketType = StringDecoder.decode(new byte[]{}, "");
        String tenantid = addOilPullinInfo.getTenantid();
        ParamMap ticketParams = new ParamMap();
        ticketParams.put(StringDecoder.decode(new byte[]{}, ""), ticketType);
        ticketParams.put(StringDecoder.decode(new byte[]{}, ""), tenantid);
        StringDecoder.decode(new byte[]{}, "");
        ApiClient.getInstance().post(StringConstants.TICKET_URL, ticketParams, new SendToCardCallback(ticketHolder));

        // Station-status request carrying station code, tenant id and the current date formatted
        // by DateFormatUtil; StoreStatusCallback processes the reply.
        if (addOilPullinInfo != null) {
            final String stncode1 = addOilPullinInfo.getStncode();
            String tenantid1 = addOilPullinInfo.getTenantid();
            showLoadingDialog();
            JSONObject statusParams = new JSONObject();
            statusParams.put(StringDecoder.decode(new byte[]{}, ""), stncode1);
            statusParams.put(StringDecoder.decode(new byte[]{}, ""), tenantid1);
            statusParams.put(StringDecoder.decode(new byte[]{}, ""),
                    DateFormatUtil.formatFormat2(new Date(), StringDecoder.decode(new byte[]{}, "")));
            HttpClient.getInstance().postMap(StringConstants.STN_STATUS_URL, statusParams, new StoreStatusCallback(this));
            // A non-empty option type selects the goods-type title request and hides the title and
            // loading views. Otherwise the loading view stays visible and the 4-second runnable
            // starts.
            if (!TextUtils.isEmpty(addOilPullinInfo.getOptiontype())) {
                HttpClient.getInstance().get(StringConstants.DAOD_GOODS_TYPE_URL, new DaoZiTitleCallback(PetroltationStoreActivity.this));
                titleLayout.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
            } else {
                loadingView.setVisibility(View.VISIBLE);
                titletext.setText(StringDecoder.decode(new byte[]{}, ""));
                if (mHandler != null) {
                    // Removing any queued copy first keeps a single self-reposting chain alive
                    // even if initViews runs more than once.
                    mHandler.removeCallbacks(scrollCityRunnable);
                    mHandler.postDelayed(scrollCityRunnable, 4000L);
                }
            }
        }
    }

    @Override
    public void onPreInit() {
        // Creates the presenter and parses the station JSON before any request is built; the
        // banner request that follows is scoped by the station's province.
        presenter = new StoreActivityHolder(this);
        String stationJson = getIntent().getStringExtra(STATION_EXTRA_KEY);
        nearbyStation = (NearbyStationInfo) CommonUtils.fromJson2(stationJson, NearbyStationInfo.class);
        StoreActivityHolder holder = presenter;
        String bannerType = StringDecoder.decode(new byte[]{}, "");
        String prv = nearbyStation.getPrv();
        ParamMap bannerParams = new ParamMap();
        bannerParams.put(StringDecoder.decode(new byte[]{}, ""), bannerType);
        CommonUtils.putParamForApi(new byte[]{}, "", bannerParams, prv)
                .post(StringConstants.BANNER_URL, bannerParams, new BannerCallback(holder));
    }

    @Override
    public void onClickEvent(View v) {
        // Back closes the screen. The cart icon or bar opens the goods popup only when the cart
        // holds at least one entry, and the popup is stored so updateCartSummary can dismiss it
        // once the cart empties.
        int id = v.getId();
        if (id == R.id.back_store_btn) {
            finish();
        } else if (id == R.id.gouwu_zj || id == R.id.car_image) {
            if (carList != null && carList.size() > 0) {
                goodsPopup = DialogFactory.toggleGoodsPopup(this, cartLayout, carList, null, sourceType);
            }
            //点购物车
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShopCarBean shopCarBean) {

    }

    /**
     * Stopping the runnable keeps it from re-posting after the screen is gone, and unregistering
     * pairs with the register in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(scrollCityRunnable);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Re-requests the order list on every resume, including a return from the fill-order or detail
     * pages; OrderResultCallback delivers the reply to the presenter.
     */
    @Override
    public void onResume() {
        super.onResume();
        StoreActivityHolder holder = presenter;
        String orderParam = StringConstants.getOrderListParam();
        StoreActivityView holderView = holder.view;
        if (holderView != null) {
            ((BaseMvpActivity) holderView).showLoadingDialog();
        }
        ArrayList list = CommonUtils.newArrayList(new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), orderParam));
        StringDecoder.decode(new byte[]{}, "");
        String url = StringConstants.ORDER_LIST_URL;
        HttpClient.getInstance().postList(url, list, new OrderResultCallback(holder));
    }

    @Override
    public void showError(String message) {

    }

    /**
     * Looks up one goods item by sku code, station and tenant, sending the parameters in the order
     * sku, station, tenant. On failure it shows the exception text; on a non-success reply it
     * shows the server message; a reply that parses to null is ignored. A success either jumps
     * straight to ordering or opens the selection panel.
     */
    public void queryGoodsDetail(String stationno, String tenantid, String skucode, int queryGoodsDetailpage) {
        showLoadingDialog();
        //根据商品code查商品具体信息，查完根据返回结果，跳转页面
        String url = StringConstants.GOODS_DETAIL_URL;
        HttpClient.KeyValue param1 = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), stationno);
        HttpClient.KeyValue param2 = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), skucode);
        HttpClient.KeyValue param3 = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), tenantid);
        ArrayList<HttpClient.KeyValue> lists = new ArrayList<>();
        lists.add(param2);
        lists.add(param1);
        lists.add(param3);

        HttpClient.getInstance().postList(url, lists, new HttpClient.ResultCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissDialogs();
                Toast.makeText(PetroltationStoreActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String responseBody) {
                dismissDialogs();
                NewGoodsBase newGoodsBase = AppUtils.fromJson3(responseBody, NewGoodsBase.class);

                if (newGoodsBase != null) {
                    if (newGoodsBase.isSuccess()) {
                        NewGoodsBase.NewGoodBean goodsbase = newGoodsBase.getData();
                        // Zero for both multi-spec and multi-package means the item needs no
                        // choice, so it is ordered directly with quantity 1.
                        if (goodsbase.getMultiSpecs() == 0 && goodsbase.getMultiPackage() == 0) {

                            NewGoodList2.NewGoodData.NewGoodItems newGoodItems = new NewGoodList2.NewGoodData.NewGoodItems();
                            newGoodItems.setName(goodsbase.getName());
                            newGoodItems.setShopNum(1);
                            newGoodItems.setId(goodsbase.getId());
                            newGoodItems.setMarketPrice(goodsbase.getMarketPrice());
                            newGoodItems.setCurrPrice(goodsbase.getCurrPrice());
                            newGoodItems.setCoinNum(goodsbase.getCoinNum());
                            newGoodItems.setStockNum(goodsbase.getStockNum());
                            newGoodItems.setSkuCode(goodsbase.getSkuCode());
                            newGoodItems.setPackageMdu(goodsbase.getPackageMdu());
                            newGoodItems.setUnit(goodsbase.getUnit());
                            // Uses the first image when the list is non-empty; otherwise an empty
                            // string, so the entry never holds a null image.
                            if (goodsbase.getImages() != null && goodsbase.getImages().size() > 0) {
                                newGoodItems.setImage(goodsbase.getImages().get(0));
                            } else {
                                newGoodItems.setImage("");
                            }

                            // This local map shadows the field: the direct order holds only this
                            // one item, keyed by its id, and the activity cart stays untouched.
                            Map<String, NewGoodList2.NewGoodData.NewGoodItems> carList = new HashMap<String, NewGoodList2.NewGoodData.NewGoodItems>();
                            carList.put(newGoodItems.getId(), newGoodItems);
                            openFillOrder(carList);
                        } else {
                            // Items with specs or packages go to the panel together with the
                            // activity cart and the page value from the caller.
                            DialogFactory.toggleGoodsPanel(PetroltationStoreActivity.this, 1, newGoodsBase.getData(), carList, null, queryGoodsDetailpage);
                        }
                    } else {
                        Toast.makeText(PetroltationStoreActivity.this, newGoodsBase.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Sends a red-packet request. Token, station code, phone and station number are serialised to
     * JSON, Base64-encoded and passed through ByteSubstitutor before going into the body. A
     * signature is computed over the member's business code and security key, when member data is
     * loaded, plus a timestamp.
     */
    public void fetchRedPacket(String phonenumber, String stationno, String stoken) {
        Map<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put(StringDecoder.decode(new byte[]{}, ""), stoken);
        stringStringHashMap.put(StringDecoder.decode(new byte[]{}, ""), addOilPullinInfo.getStncode());
        stringStringHashMap.put(StringDecoder.decode(new byte[]{}, ""), phonenumber);
        stringStringHashMap.put(StringDecoder.decode(new byte[]{}, ""), stationno);
        String daodianJson = JSON.toJSONString(stringStringHashMap);
        byte[] bytes = daodianJson.getBytes();

        // Base64.DEFAULT wraps output lines and ends with a newline, and that output is what
        // ByteSubstitutor receives.
        String daodianEncode = Base64.encodeToString(bytes, Base64.DEFAULT);

        String replace = ByteSubstitutor.decode(daodianEncode);

        // The same millisecond value goes into both the signed map and the request body, so the
        // two agree.
        long currentTimeMillis = System.currentTimeMillis();
        Map key = new LinkedHashMap<>();
        // The business code and key are added only when member parameters have loaded; otherwise
        // only the timestamp is signed.
        if (memBean != null && memBean.getData() != null) {
            key.put(StringDecoder.decode(new byte[]{}, ""), memBean.getData().getBucode());
            key.put(StringDecoder.decode(new byte[]{}, ""), memBean.getData().getSecuritykey());
        }
        key.put(StringDecoder.decode(new byte[]{}, ""), currentTimeMillis);
        String sign = signParams(key);
        StringDecoder.decode(new byte[]{}, "");

        String url = StringDecoder.decode(new byte[]{}, "") + key;

        String HBSendUrl = StringConstants.RED_PACKET_SEND_URL;
        JSONObject params = new JSONObject();
        if (memBean != null && memBean.getData() != null) {
            params.put(StringDecoder.decode(new byte[]{}, ""), memBean.getData().getBucode());
        }
        params.put(StringDecoder.decode(new byte[]{}, ""), ByteSubstitutor.stripPattern(replace));
        params.put(StringDecoder.decode(new byte[]{}, ""), currentTimeMillis);
        params.put(StringDecoder.decode(new byte[]{}, ""), sign);
        StringDecoder.decode(new byte[]{}, "");
        params.toJSONString();

        // On failure the dialogs close. On success the packet dialog closes and a toast appears
        // only when the parsed status equals the expected value; any other status gives no
        // feedback.
        HttpClient.getInstance().postMap(HBSendUrl, params, new HttpClient.ResultCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissDialogs();
            }

            @Override
            public void onSuccess(String responseBody) {
                StringDecoder.decode(new byte[]{}, "");
                DaoDianRedBean response = JSON.parseObject(responseBody, DaoDianRedBean.class);
                if (response != null && response.getStatus().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    if (PetroltationStoreActivity.this.loadingDialog9.isShowing()) {
                        PetroltationStoreActivity.this.loadingDialog9.dismiss();
                    }
                    Toast.makeText(PetroltationStoreActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Builds an MD5 signature over the map. Keys are sorted in natural order, then each key and
     * its value are appended with fixed separators, and AppUtils.md5Encrypt hashes the result.
     * Because of the sort, a map filled in the order b, a still produces a before b, so insertion
     * order does not change the signature.
     */
    public String signParams(Map key) {
        StringBuilder sign = new StringBuilder();//自然排序
        Object[] keysArray = key.keySet().toArray();

        // Arrays.sort on Object[] needs mutually comparable keys; mixing key types would throw
        // ClassCastException.
        Arrays.sort(keysArray);

        for (Object k : keysArray) {
            // StringBuilder.append(Object) writes a null value as "null" and a long timestamp as
            // decimal digits.
            sign.append(StringDecoder.decode(new byte[]{}, "")).append(k).append(StringDecoder.decode(new byte[]{}, "")).append(key.get(k));
        }

        String signString = sign.toString();

        String encodes = AppUtils.md5Encrypt(signString);

        return encodes;
    }

    /**
     * Wraps the cart map in MapSerializable so it can travel as one intent extra, and forwards the
     * source type and station descriptor to the fill-order page.
     */
    public final void openFillOrder(Map<String, NewGoodList2.NewGoodData.NewGoodItems> carList) {
        MapSerializable data = new MapSerializable();
        data.setMapCarList(carList);
        Intent intent;
        intent = new Intent(this, SolriZaShopFillOrderActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), data);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), sourceType);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), addOilPullinInfo);
        startActivity(intent);
    }

    /**
     * Redraws the bottom cart bar. A non-empty cart shows total price and item count; a null or
     * empty cart shows the empty state and also dismisses any open goods popup.
     */
    public final void updateCartSummary(Map<String, NewGoodList2.NewGoodData.NewGoodItems> carList) {
        int goodsCount = 0;
        if (carList != null && carList.size() > 0) {
            double totalPrice = 0;

            car_image.setImageResource(R.mipmap.shop_car_bg);
            empty.setVisibility(View.GONE);
            price_layout.setVisibility(View.VISIBLE);
            bottom_total_count.setVisibility(View.VISIBLE);
            charge_butn.setVisibility(View.VISIBLE);
            gouwu_image.setVisibility(View.VISIBLE);

            for (String key : carList.keySet()) {
                NewGoodList2.NewGoodData.NewGoodItems detailsBean = carList.get(key);
                // Without a package modulus the line price is unit price × quantity; with one it
                // is price × quantity × modulus. For example, price 3.5, quantity 2 and modulus
                // "6" add 3.5 × 12 = 42.
                if (detailsBean.getPackageMdu() == null || detailsBean.getPackageMdu().equals("")) {
                    totalPrice += (detailsBean.getCurrPrice() * detailsBean.getShopNum());
                    detailsBean.getCoinNum();
                    detailsBean.getShopNum();
                } else {
                    // Integer.valueOf throws NumberFormatException for a non-numeric modulus,
                    // since only null and "" are screened out.
                    int packageMdu = Integer.valueOf(detailsBean.getPackageMdu());
                    totalPrice += (detailsBean.getCurrPrice() * (detailsBean.getShopNum() * packageMdu));
                    detailsBean.getCoinNum();
                    detailsBean.getShopNum();
                }

                // The badge counts packs as entered, not multiplied by the modulus, so the example
                // above adds 2.
                goodsCount += detailsBean.getShopNum();
            }
            // Counts above 99 show a fixed label instead of the number.
            if (goodsCount > 99) {
                gouwu_image.setText(StringDecoder.decode(new byte[]{}, ""));
            } else {
                gouwu_image.setText("" + goodsCount);
            }

            //总价格
            AppUtils.setTwoSizeText(bottom_total_count, AppUtils.formatDouble(totalPrice), 12, 17);
        } else {
            if (goodsPopup != null) {
                goodsPopup.dismiss();
            }
            car_image.setImageResource(R.mipmap.shop_car_empty);
            empty.setVisibility(View.VISIBLE);
            price_layout.setVisibility(View.GONE);
            bottom_total_count.setVisibility(View.GONE);
            charge_butn.setVisibility(View.GONE);
            gouwu_image.setVisibility(View.GONE);
        }
    }

    /**
     * Verifies stock for a sku before ordering. A 200 reply with a non-empty stock list shows the
     * stock dialog; a 200 reply with an empty or missing list opens fill-order with the given
     * cart; null data does nothing; any other code shows the server message.
     */
    public void checkStockThenOrder(String goodsSkuCode, String tenantid, String stationno, Map<String, NewGoodList2.NewGoodData.NewGoodItems> carList) {
        showLoadingDialog();
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), goodsSkuCode);
        params.put(StringDecoder.decode(new byte[]{}, ""), tenantid);

        // The station number is attached through CommonUtils together with the sku and tenant
        // parameters.
        CommonUtils.putParamForHttp(new byte[]{}, "", params, stationno)
                .postMap(StringConstants.SKU_STOCK_VERIFY_URL, params, new HttpClient.ResultCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissDialogs();
                Toast.makeText(PetroltationStoreActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String responseBody) {
                dismissDialogs();
                StationNotShopBean bean = JSON.parseObject(responseBody, StationNotShopBean.class);
                if (bean.getCode() == 200) {

                    if (bean.getData() != null) {
                        List<StationNotShopBean.NotShopBean.ProductStockList> productStockList = bean.getData().getProductStockList();
                        if (productStockList != null && productStockList.size() > 0) {
                            DialogFactory.showStockDialog(PetroltationStoreActivity.this, productStockList, new ActivityDismissListener(PetroltationStoreActivity.this));
                        } else {
                            //跳转
                            openFillOrder(carList);
                        }
                    }
                } else {
                    Toast.makeText(PetroltationStoreActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Creates both list fragments, adds them to the same container and hides them, then shows the
     * one chosen by the flag in a single commit. It also sets fragmentManager and the two fragment
     * fields that the tab listener uses. Only the product fragment receives the station
     * descriptor, and each call adds a fresh pair.
     */
    public final void initFragments(boolean showProduct) {
        FragmentManager manager = fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        RalsaRaFragment fragment = productFragment = new RalsaRaFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.decode(new byte[]{}, ""), addOilPullinInfo);
        fragment.setArguments(bundle);
        skuGoodsListFragment = new ShopListFragment();
        transaction.add(2131296661, productFragment);
        transaction.hide(productFragment);
        transaction.add(2131296661, skuGoodsListFragment);
        transaction.hide(skuGoodsListFragment);
        if (showProduct) {
            transaction.show(productFragment);
        } else {
            transaction.show(skuGoodsListFragment);
        }
        transaction.commit();
    }

    /**
     * EventBus entry point on the main thread, dispatching on goods.code: 1 replaces the cart, 3
     * checks out, 101 opens details, 89 queries goods detail, 9 adds to the cart and 199 starts
     * order creation. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCarInfo(GoodsData2 goods) {
        int code = goods.code;
        String skucode;
        if (code == 1) {//修改购物车数量
            // Adopts the sender's map reference. For events from postCartChanged this is the
            // activity's own map, so only the summary changes.
            carList = goods.goodsMap;
            updateCartSummary(carList);
        } else if (code == 3) {//去结算
            // Builds one JSON object per cart entry mapping sku to unit count, with the quantity
            // multiplied by the modulus when one is set: quantity 2 with modulus "6" gives
            // {"X":12}, and without a modulus {"X":2}. The same sku under two packages yields two
            // separate objects.
            if (goods.goodsMap != null && goods.goodsMap.size() > 0) {
                JSONArray builder = new JSONArray();
                for (String key : goods.goodsMap.keySet()) {
                    NewGoodList2.NewGoodData.NewGoodItems item = goods.goodsMap.get(key);
                    if (item.getPackageMdu() != null && !item.getPackageMdu().equals("")) {
                        HashMap<String, Object> map2 = new HashMap<>();
                        skucode = item.getSkuCode();
                        int shopNum = item.getShopNum();//数量
                        int packageMdu = Integer.valueOf(item.getPackageMdu());
                        map2.put(skucode, packageMdu * shopNum);
                        JSONObject jobj = new JSONObject(map2);
                        builder.add(jobj);
                    } else {
                        HashMap<String, Object> map2 = new HashMap<>();
                        skucode = item.getSkuCode();
                        int shopNum = item.getShopNum();//数量
                        map2.put(skucode, shopNum);
                        JSONObject jobj = new JSONObject(map2);
                        builder.add(jobj);
                    }

                }

                String stncode = addOilPullinInfo.getStncode();
                String tenantid = addOilPullinInfo.getTenantid();
                String skuJson = builder.toJSONString();

                // Local map passed along with the sku JSON to StnStatusCallback after the
                // station-status check; it shadows the field.
                Map<String, NewGoodList2.NewGoodData.NewGoodItems> carList = goods.goodsMap;

                showLoadingDialog();
                JSONObject params = new JSONObject();
                params.put(StringDecoder.decode(new byte[]{}, ""), stncode);
                params.put(StringDecoder.decode(new byte[]{}, ""), tenantid);
                params.put(StringDecoder.decode(new byte[]{}, ""),
                        DateFormatUtil.formatFormat2(new Date(), StringDecoder.decode(new byte[]{}, "")));
                HttpClient.getInstance().postMap(StringConstants.STN_STATUS_URL, params, new StnStatusCallback(this, skuJson, carList));
            }
        } else if (code == 101) {
            //到商品详情
            if (goods.selectedItem.getLube() == 0) {
                // Lube value 0 opens the details page that also receives the current cart. Any
                // other value opens the newer details page without the cart.
                MapSerializable data = new MapSerializable();
                data.setMapCarList(carList);
                Intent intent = new Intent(this, DaoProductDetailsAactivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), data);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), sourceType);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), goods.selectedItem.getId());
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), addOilPullinInfo);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, NewDaoProductDetailsActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), sourceType);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), goods.selectedItem.getId());
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), addOilPullinInfo);
                startActivity(intent);
            }

        } else if (code == 89) {
            //查商品具体信息
            queryGoodsDetail(addOilPullinInfo.getStncode(), addOilPullinInfo.getTenantid(),
                    goods.selectedItem.getId(), 1);
        } else if (code == 9) {

            //加入购物车
            NewGoodList2.NewGoodData.NewGoodItems goodsItem = goods.selectedItem;

            // Adding an existing key increments its quantity by one; a new key stores the event's
            // own item object after setting its quantity to 1. Adding sku "A1" with modulus "6"
            // twice leaves one entry "A16" with quantity 2.
            if (carList != null && carList.size() > 0) {
                Object o = goodsItem.getSkuCode() + goodsItem.getPackageMdu();
                if (carList.containsKey(o)) {

                    NewGoodList2.NewGoodData.NewGoodItems goodsItemInCarList = carList.get(goodsItem.getSkuCode() + goodsItem.getPackageMdu());
                    int shopNum = goodsItemInCarList.getShopNum();
                    goodsItemInCarList.setShopNum(shopNum + 1);
                } else {
                    goodsItem.setShopNum(1);
                    carList.put(goodsItem.getSkuCode() + goodsItem.getPackageMdu(), goodsItem);
                }
            } else {
                goodsItem.setShopNum(1);
                carList.put(goodsItem.getSkuCode() + goodsItem.getPackageMdu(), goodsItem);
            }

            // Redraws locally only; no code-1 event is broadcast for this change.
            updateCartSummary(carList);

        } else if (code == 199) {
            // Records that station copy exists, adopts the event page as the source type, replaces
            // the copy list only when the event carries one, then asks the presenter to create an
            // order for this station and tenant.
            isHaveWenAn = true;
            sourceType = goods.page;
            if (goods.stationItems != null) {
                wenAnItems.clear();
                wenAnItems.addAll(goods.stationItems);
            }
            presenter.createOrder(addOilPullinInfo.getStncode(), addOilPullinInfo.getTenantid());
        }
    }

}
