/*
 * Product search screen for placing an order at a station. Station info, order type and any
 * existing cart come from the launching intent. A keyboard search posts a paged goods-list
 * request; page 1 fills a two-column grid and load-more appends later pages. Selecting an item
 * does one of three things: it opens the fill-order screen for that item alone, adds it to the
 * in-memory cart map and redraws the bottom cart bar, or posts a separate request. Checkout asks
 * the server for station status and opens the fill-order screen only when that status allows it.
 * EventBus GoodsData2 events can replace the cart map from other screens.
 */
package com.mellavan.mssclient.solmeria.search;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.AddOilPullinInfo;
import com.mellavan.mssclient.solmeria.bean.MapSerializable;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;
import com.mellavan.mssclient.solmeria.bean.StnStatusBean;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;
import com.mellavan.mssclient.solmeria.shopdatil.DaoProductDetailsAactivity;
import com.mellavan.mssclient.solmeria.shopdatil.NewDaoProductDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;
import app.location.gps.ConfigHolder;
import app.location.gps.ToastUtils2;
import app.config.values.StringConstants;
import app.order.list.adapter.GoodsCardAdapter;
import app.common.model.GoodsData2;
import app.net.callback2.HttpClient;
import app.ralsara.search.listener.SearchDismissListener;
import app.ralsara.search.listener.SearchDismissListener2;
import app.ralsara.search.listener.SearchOrderCallback;
import app.shop.helper.DateFormatUtil;
import app.shop.helper.DialogFactory;
import app.shop.helper.AppContext;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import app.base.adapter.BaseItemAdapter.OnItemClickListener;
import app.base.adapter.BaseItemAdapter;
import app.popup.widget.core.BaseDialog;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

/**
 * Search and cart screen. initViews dereferences checkoutText and calls refreshCartView, so it
 * relies on initData having already bound the view fields.
 */
public class DaoSearchActivity extends BaseActivity {
    public static final int DEFAULT_STATE;
    public ImageView backButton2, clearButton, cartIcon;  //cartIcon 购物车按钮
    public TextView cancelText;  //取消按钮
    public EditText searchEdit;  //搜索框
    public LinearLayout emptyLayout;  //无搜索结果布局
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Page to request, starting at 1. A new search resets it to 1 and load-more increments it
     * before each request.
     */
    public int pageNum = 1;  //当前页
    public int pageSize = 20;  //每页条目
    public int orderType = 0;  //订单类型
    public GoodsCardAdapter goodsAdapter;  //商品列表Adapter
    /**
     * Last submitted keyword, stored so that load-more and refresh repeat the same search.
     */
    public String keyword = "";  //搜索内容
    /**
     * Popup returned by DialogFactory.toggleGoodsPopup, kept so refreshCartView can dismiss it
     * once the cart becomes empty.
     */
    public BaseDialog cartPopup;   //购物车
    /**
     * Cart keyed by SKU code concatenated with the package value, in insertion order. For example,
     * SKU "A1" with package "4" gives key "A14". Each value's shopNum holds the count. The whole
     * map can be replaced by the intent extra or by an EventBus event.
     */
    public Map<String, NewGoodList2.NewGoodData.NewGoodItems> cartGoods = new LinkedHashMap<>();   //购物车商品列表
    public RelativeLayout cartLayout, cartButton;  //整个购物车商品item部分
    public LinearLayout cartContentLayout;   //购物车状态
    public TextView emptyCartText, totalPriceText, checkoutText, cartCountText;  //emptyCartText-空购物车 cartCountText-购物车数量
    public AddOilPullinInfo pullinInfo;
    /**
     * Wrapper for a cart map received from the launching intent.
     */
    public MapSerializable serializableCarMap;  //商品传递列表

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dao_search;
    }

    @Override
    public void initViews() {
        // Station info from the intent. The next lines call its getters without a null check, so
        // the launching intent must supply it.
        pullinInfo = (AddOilPullinInfo) getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        ConfigHolder configHolder = ConfigHolder.instance;
        String decode = StringDecoder.decode(new byte[]{}, "");
        String stncode = pullinInfo.getStncode();
        ConfigHolder configHolder2 = ConfigHolder.instance;
        String decode2 = StringDecoder.decode(new byte[]{}, "");
        String tenantid = pullinInfo.getTenantid();
        // Defaults to 1 when the extra is absent. Checkout distinguishes order types 1 and 2.
        orderType = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, ""), 1);  //订单类型

        //传递购物车过来的商品,然后刷新数据在购物车上
        serializableCarMap = (MapSerializable) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, ""));
        // When a cart was passed in, the map the wrapper returns becomes this screen's cart and
        // the bottom bar is drawn from it straight away.
        if (AppUtils.isNotEmpty(serializableCarMap)) {
            cartGoods = serializableCarMap.getMapCarList();  //已经有的购物车商品
            refreshCartView(cartGoods);
        }
        // Checkout label depends on order type; any value other than 1 gets the second label.
        if (orderType==1){
            checkoutText.setText(StringDecoder.decode(new byte[]{}, ""));
        }else {
            checkoutText.setText(StringDecoder.decode(new byte[]{}, ""));
        }

    }

    @Override
    public void initData() {
        // Registers for updateCarInfo events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        AppUtils.wrapContentInFrame(this);
        searchEdit = (EditText) findViewById(R.id.searchEdit);   //输入框
        clearButton = (ImageView) findViewById(R.id.clearButton);   //清除按钮
        backButton2 = (ImageView) findViewById(R.id.back_button2);   //返回按钮
        cancelText = (TextView) findViewById(R.id.cancelText);    //取消按钮
        emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout);   //无搜索结果布局
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        cartIcon = (ImageView) findViewById(R.id.cartIcon);  //购物车按钮
        emptyCartText = (TextView) findViewById(R.id.emptyCartText);
        cartContentLayout = (LinearLayout) findViewById(R.id.cartContentLayout);
        totalPriceText = (TextView) findViewById(R.id.totalPriceText);
        checkoutText = (TextView) findViewById(R.id.checkoutText);
        cartCountText = (TextView) findViewById(R.id.cartCountText);    //购物车数量
        cartLayout = (RelativeLayout) findViewById(R.id.cartLayout);    //购物车点开显示的布局
        cartButton = (RelativeLayout) findViewById(R.id.cartButton);   //购物车显示布局
        // Pull-to-refresh is off, so only the load-more gesture triggers list requests from the
        // refresh layout.
        refreshLayout.setEnableRefresh(false);
        goodsAdapter = new GoodsCardAdapter();
        // Two columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(goodsAdapter);
        // The activity itself is the listener here; onClickEvent handles both of these ids.
        cartIcon.setOnClickListener(this);
        cartButton.setOnClickListener(this);

        //返回
        backButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //取消
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = DaoSearchActivity.this;
                int state = DaoSearchActivity.DEFAULT_STATE;
                // The keyboard is hidden only when some view has focus, because the window token
                // comes from that focused view.
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, "")))
                            .hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
            }
        });
        //清除按钮
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
            }
        });
        //监听editText
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clear button is visible only while the field holds text.
                if (!s.toString().equals("")) {
                    clearButton.setVisibility(View.VISIBLE);

                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }
        });
        // Focus goes to the search field as soon as the screen opens.
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.requestFocus();
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a request. An empty keyword shows a
                // toast instead, and returning false leaves the editor's default handling in
                // place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = searchEdit.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        //搜索
                        if (pullinInfo != null) {
                            // Resetting to page 1 makes the response replace the grid rather than
                            // append to it.
                            pageNum = 1;
                            String stncode = pullinInfo.getStncode();
                            String tenantid = pullinInfo.getTenantid();
                            loadGoodsList(stncode, tenantid, pageNum, pageSize, orderType, keyword);
                        }
                    }else{
                        Toast.makeText(DaoSearchActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    }
                }
                return false;
            }
        });
        //往购物车添加商品 物品信息回调事件
        goodsAdapter.listener = new GoodsCardAdapter.ItemSelectListener() {
            @Override
            public void onItemSelected(NewGoodList2.NewGoodData.NewGoodItems item) {
                if (item != null) {
                    // Popup items post a request with the goods id. Other items split on lube: a
                    // value of 1 orders the item directly, and any other value adds it to the
                    // cart.
                    if (!item.isPopup()) {
                        if (item.getLube() == 1) {
                            //跳转到填写订单页面
                            item.setShopNum(1);
                            Map<String, NewGoodList2.NewGoodData.NewGoodItems> carListInfoMap = new LinkedHashMap<>();
                            carListInfoMap.put(item.getSkuCode() + AppContext.getBeforeSeparator(item.getPackageMdu()), item);
                            MapSerializable serializableCarMap = new MapSerializable();
                            serializableCarMap.setMapCarList(carListInfoMap);
                            Intent toCheckOrder = new Intent(DaoSearchActivity.this, SolriZaShopFillOrderActivity.class);
                            toCheckOrder.putExtra(StringDecoder.decode(new byte[]{}, ""), serializableCarMap);
                            toCheckOrder.putExtra(StringDecoder.decode(new byte[]{}, ""), orderType);
                            toCheckOrder.putExtra(StringDecoder.decode(new byte[]{}, ""), item.getLube());
                            toCheckOrder.putExtra(StringDecoder.decode(new byte[]{}, ""), false);
                            toCheckOrder.putExtra(StringDecoder.decode(new byte[]{}, ""), pullinInfo);
                            startActivity(toCheckOrder);
                        } else {
                            //加入购物车
                            if (cartGoods != null && cartGoods.size() > 0) {
                                if (cartGoods.containsKey(item.getSkuCode() + item.getPackageMdu())) {
                                    NewGoodList2.NewGoodData.NewGoodItems itemInCart = cartGoods.get(item.getSkuCode() + item.getPackageMdu());
                                    itemInCart.setShopNum(itemInCart.getShopNum() + 1);
                                } else {
                                    item.setShopNum(1);
                                    cartGoods.put(item.getSkuCode() + item.getPackageMdu(), item);
                                }
                            } else {
                                item.setShopNum(1);
                                cartGoods.put(item.getSkuCode() + item.getPackageMdu(), item);
                            }
                            // Redraws the cart bar totals after every add.
                            refreshCartView(cartGoods);
                        }
                    } else {
                        String stncode = pullinInfo.getStncode();

                        String tenantid = pullinInfo.getTenantid();

                        String goodsId = item.getId();
                        // Shows a loading dialog, then posts the goods id with station and tenant.
                        // SearchOrderCallback, built with this activity and 1, handles the
                        // response.
                        showLoadingDialog();
                        HttpClient.KeyValue kvStation = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), stncode);
                        HttpClient.KeyValue kvOrderType = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), goodsId);
                        HttpClient.KeyValue kvTenantId = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), tenantid);


                        ArrayList<HttpClient.KeyValue> list = new ArrayList<>();
                        list.add(kvOrderType);
                        list.add(kvStation);
                        list.add(kvTenantId);
                        HttpClient.getInstance().postList(StringConstants.urlOrderSearch, list, new SearchOrderCallback(DaoSearchActivity.this, 1));
                    }
                } else {
                    // A null item only produces a short toast.
                    ToastUtils2.showShort(DaoSearchActivity.this, StringDecoder.decode(new byte[]{}, ""));
                }
            }
        };

        //进入商品详情页面监听事件
        goodsAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseItemAdapter adapter, View childView, int position) {
                // Proceeds only when AppUtils.isClickAllowed accepts the tapped view.
                if (AppUtils.isClickAllowed(childView)) {
                    int lube = ((NewGoodList2.NewGoodData.NewGoodItems) goodsAdapter.data.get(position)).getLube();
                    Intent intent;
                    // Lube 0 opens the details screen and passes it a wrapper around the current
                    // cart. Any other lube value opens the other details screen without the cart.
                    // Both screens get the order type, the item id and the station info.
                    if (lube == 0) {
                        MapSerializable mapSerializable = new MapSerializable();
                        mapSerializable.setMapCarList(cartGoods);
                        intent = new Intent(DaoSearchActivity.this, DaoProductDetailsAactivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), mapSerializable);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), orderType);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), ((NewGoodList2.NewGoodData.NewGoodItems) goodsAdapter.data.get(position)).getId());
                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), pullinInfo);
                        startActivity(intent);
                    } else {
                        intent = new Intent(DaoSearchActivity.this, NewDaoProductDetailsActivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), orderType);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), ((NewGoodList2.NewGoodData.NewGoodItems) goodsAdapter.data.get(position)).getId());
                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), pullinInfo);
                        startActivity(intent);
                    }
                }
            }
        };

        //结算按钮事件
        checkoutText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checkout does nothing more unless AppUtils.isClickAllowed accepts the view.
                if (AppUtils.isClickAllowed(v)) {
                    JSONArray builder=new JSONArray();
                    // Each entry becomes {skuCode: quantity}. With a non-empty package value,
                    // quantity is the package value times shopNum, so package "6" and count 2 give
                    // 12; otherwise it is shopNum alone. Integer.valueOf throws on a non-numeric
                    // package value.
                    for (String key : cartGoods.keySet()) {
                        NewGoodList2.NewGoodData.NewGoodItems cartItem = cartGoods.get(key);
                        String packageMdu = cartItem.getPackageMdu();
                        if (packageMdu != null && !packageMdu.equals("")) {
                            HashMap<String, Object> mapGoods = new HashMap<String, Object>();
                            String skuCode = cartItem.getSkuCode();
                            int shopNum = cartItem.getShopNum();
                            mapGoods.put(skuCode, Integer.valueOf(cartItem.getPackageMdu()).intValue() * shopNum);
                            JSONObject paramMap = new JSONObject(mapGoods);
                            builder.add(paramMap);
                        } else {
                            HashMap<String, Object> mapGoods = new HashMap<String, Object>();
                            mapGoods.put(cartItem.getSkuCode(), cartItem.getShopNum());
                            JSONObject paramMap = new JSONObject(mapGoods);
                            builder.add(paramMap);
                        }
                    }
                    //检测状态
                    String stncode = pullinInfo.getStncode();
                    String tenantid = pullinInfo.getTenantid();
                    builder.toJSONString();
                    // Navigation to the fill-order screen happens only inside the status callback,
                    // not here.
                    checkStationStatus(stncode, tenantid);
                }
            }
        });
        // Load-more moves to the next page and repeats the stored keyword. Before any search has
        // run, that keyword is the empty string.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (pullinInfo != null) {
                    pageNum++;
                    String stncode = pullinInfo.getStncode();
                    String tenantid = pullinInfo.getTenantid();
                    loadGoodsList(stncode, tenantid, pageNum, pageSize, orderType, keyword);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (pullinInfo != null) {
                    pageNum = 1;
                    String stncode = pullinInfo.getStncode();
                    String tenantid = pullinInfo.getTenantid();
                    loadGoodsList(stncode, tenantid, pageNum, pageSize, orderType, keyword);
                }
            }
        });
    }


    //检查站点状态,通过后进入填写订单页面
    public  void checkStationStatus(String stationCode, String tenantIds) {

        // The loading dialog shown here is dismissed first thing in both callbacks.
        showLoadingDialog();
        JSONObject queryMap = new JSONObject();
        queryMap.put(StringDecoder.decode(new byte[]{}, ""), stationCode);
        queryMap.put(StringDecoder.decode(new byte[]{}, ""), tenantIds);
        // The third field is the current time, formatted through DateFormatUtil.formatFormat2 with
        // a pattern.
        queryMap.put(StringDecoder.decode(new byte[]{}, ""), DateFormatUtil.formatFormat2(new Date(), StringDecoder.decode(new byte[]{}, "")));
        HttpClient.getInstance().postMap(StringConstants.urlCheckStation, queryMap, new HttpClient.ResultCallback() {
            @Override
            public void onFailure(Request call, IOException e) {
                // A network failure shows the exception text as a toast and does not navigate.
                dismissDialogs();
                Toast.makeText(DaoSearchActivity.this, e.toString(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(String json) {
                dismissDialogs();
                // A null parse result does nothing. A code other than 200 shows the server
                // message. With code 200 and non-null data, the outcome depends on order type.
                StnStatusBean stnStatusBean = JSON.parseObject(json, StnStatusBean.class);
                if (stnStatusBean != null) {
                    if (stnStatusBean.getCode() == 200) {
                        StnStatusBean.StnStatusItemBean stationStatus = stnStatusBean.getData();
                        if (stationStatus != null) {
                            // Order type 1 checks dcstatus and order type 2 checks dtstatus. A
                            // status of 0 shows the matching server message in a dialog; any other
                            // value opens the fill-order screen. Other order types do nothing.
                            if (orderType == 1) {
                                if (stationStatus.getDcstatus() == 0) {
                                    DialogFactory.showMessageDialog(DaoSearchActivity.this, stationStatus.getDcmsg(), new SearchDismissListener(DaoSearchActivity.this));
                                } else {
                                    //进入结算中心——填写订单页面
                                    DaoSearchActivity.openFillOrder(DaoSearchActivity.this, cartGoods);
                                }
                            } else if (orderType == 2) {
                                if (stationStatus.getDtstatus() == 0) {
                                    DialogFactory.showMessageDialog(DaoSearchActivity.this, stationStatus.getDtmsg(), new SearchDismissListener2(DaoSearchActivity.this));
                                } else {
                                    //进入结算中心——填写订单页面
                                    DaoSearchActivity.openFillOrder(DaoSearchActivity.this, cartGoods);
                                }
                            }
                        }
                    } else {
                        Toast.makeText(DaoSearchActivity.this, stnStatusBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    //进入填写订单页面
    //跳转附带商品Map
    public static void openFillOrder(DaoSearchActivity activity, Map<String, NewGoodList2.NewGoodData.NewGoodItems> goodsMap) {
        // Wraps the given map and passes it with the activity's order type and station info. The
        // activity then finishes, so the search screen leaves the back stack once the fill-order
        // screen opens.
        MapSerializable carMapSerializable = new MapSerializable();
        carMapSerializable.setMapCarList(goodsMap);
        Intent intent = new Intent(activity, SolriZaShopFillOrderActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), carMapSerializable);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.orderType);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.pullinInfo);
        activity.startActivity(intent);
        activity.finish();
    }

    //搜索数据请求接口
    public void loadGoodsList(String stationCode, String tenantIds, int pageNum, int pageSize, int orderType, String keyword) {

        // Form fields for the goods-list request: station, order type, page size, page number,
        // tenant, the StringConstants.getStringSixteen value, one fixed pair, and the keyword.
        // They are added to the list in that order.
        HttpClient.KeyValue kvStation = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), stationCode);
        HttpClient.KeyValue kvOrderType = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), orderType + "");
        HttpClient.KeyValue kvPageNum = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), pageNum + "");
        HttpClient.KeyValue kvPageSize = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), pageSize + "");
        HttpClient.KeyValue kvSixteen = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        HttpClient.KeyValue kvTenant = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), tenantIds);
        HttpClient.KeyValue selfkvTenant = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        HttpClient.KeyValue kvKeyword = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), keyword);
        ArrayList<HttpClient.KeyValue> list = new ArrayList<>();
        list.add(kvStation);
        list.add(kvOrderType);
        list.add(kvPageSize);
        list.add(kvPageNum);
        list.add(kvTenant);
        list.add(kvSixteen);
        list.add(selfkvTenant);
        list.add(kvKeyword);
        ConfigHolder configHolder = ConfigHolder.instance;
        String decode2 = StringDecoder.decode(new byte[]{}, "");
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // Inside this callback, pageNum is the method parameter, so the callback sees the page of
        // its own request even if the field changes meanwhile.
        HttpClient.getInstance().postList(StringConstants.urlGoodsList, list, new HttpClient.ResultCallback() {
            @Override
            public void onFailure(Request call, IOException e) {
                ConfigHolder configHolder = ConfigHolder.instance;
                String decode2 = StringDecoder.decode(new byte[]{}, "");
                String message = e.getMessage();
            }

            @Override
            public void onSuccess(String json) {
                ConfigHolder configHolder = ConfigHolder.instance;
                String decode2 = StringDecoder.decode(new byte[]{}, "");
                dismissDialogs();
                NewGoodList2 newGoodList = AppUtils.fromJson3(json,NewGoodList2.class);
                if (newGoodList != null) {
                    if (newGoodList.getData() != null) {
                        if (newGoodList.getData().getItems() != null) {
                            // Page 1 replaces the adapter data, or shows the empty layout when no
                            // items come back. Later pages append and leave the grid unchanged
                            // when empty. The whole block is skipped when the response, its data
                            // or its item list is null.
                            if (pageNum==1){
                                //首次搜索
                                if (newGoodList.getData().getItems() != null && newGoodList.getData().getItems().size() > 0) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    emptyLayout.setVisibility(View.GONE);
                                    goodsAdapter.setNewData(newGoodList.getData().getItems());
                                }else {
                                    refreshLayout.finishLoadMore();
                                    recyclerView.setVisibility(View.GONE);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                            }else {
                                //上拉加载
                                if (newGoodList.getData().getItems() != null && newGoodList.getData().getItems().size() > 0) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    emptyLayout.setVisibility(View.GONE);
                                    goodsAdapter.addData(newGoodList.getData().getItems());
                                }
                            }
                        }
                    }
                }
                //刷新
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
    //往购物车添加刷新界面
    public final void refreshCartView(Map<String, NewGoodList2.NewGoodData.NewGoodItems> goodsMap) {
        // Redraws the bottom bar. A non-empty map shows totals, while null or empty switches to
        // the empty-cart state.
        if (goodsMap != null && goodsMap.size() > 0) {
            //购物车有数据
            cartIcon.setImageResource(R.mipmap.cart_checked_icon);
            emptyCartText.setVisibility(View.GONE);
            cartContentLayout.setVisibility(View.VISIBLE);
            totalPriceText.setVisibility(View.VISIBLE);
            checkoutText.setVisibility(View.VISIBLE);
            cartCountText.setVisibility(View.VISIBLE);

            // Totals are summed over every cart entry.
            double totalPrice = 0;
            int totalCoinNum = 0;
            int totalCount = 0;
            for (String key : goodsMap.keySet()) {
                NewGoodList2.NewGoodData.NewGoodItems item = goodsMap.get(key);
                String packageMdu = item.getPackageMdu();
                // With a package value, price scales by count times package value: price 5.0,
                // count 2 and package "4" give 40.0. Coin and item count use shopNum only.
                if (packageMdu != null && !packageMdu.equals("")) {
                    int packageMduNum = Integer.valueOf(item.getPackageMdu());
                    totalPrice += item.getCurrPrice() * (item.getShopNum() * packageMduNum);
                    totalCoinNum += item.getCoinNum() * item.getShopNum();
                    totalCount += item.getShopNum();
                } else {
                    totalPrice += item.getCurrPrice() * item.getShopNum();
                    totalCoinNum += item.getCoinNum() * item.getShopNum();
                    totalCount += item.getShopNum();
                }
            }
            //总结算数量
            if (totalCount > 99) {
                cartCountText.setText(StringDecoder.decode(new byte[]{}, ""));
            } else {
                cartCountText.setText("" + totalCount);
            }
            //总结算金额
            String formatTotalPrice = AppUtils.formatDouble(totalPrice);
            // Formats the total with AppUtils.formatDouble and sets it through
            // AppUtils.setTwoSizeText with sizes 12 and 17.
            AppUtils.setTwoSizeText(totalPriceText, formatTotalPrice, 12, 17);
        } else {
            // An open cart popup is dismissed once the cart becomes empty.
            if (cartPopup != null) {
                cartPopup.dismiss();
            }
            cartIcon.setImageResource(R.mipmap.cart_icon);
            emptyCartText.setVisibility(View.VISIBLE);
            cartContentLayout.setVisibility(View.GONE);
            totalPriceText.setVisibility(View.GONE);
            checkoutText.setVisibility(View.GONE);
            cartCountText.setVisibility(View.GONE);
        }
    }

    //点击事件
    @Override
    public void onClickEvent(View view) {
        // Both the cart button and the icon toggle the same popup, and only when the cart is
        // non-empty. The returned dialog is stored so refreshCartView can close it.
        switch (view.getId()) {
            case R.id.cartButton:
                if (cartGoods != null && cartGoods.size() > 0) {
                    cartPopup = DialogFactory.toggleGoodsPopup(this, cartLayout, cartGoods, null, orderType);

                }
                break;
            case R.id.cartIcon:
                if (cartGoods != null && cartGoods.size() > 0) {
                    cartPopup = DialogFactory.toggleGoodsPopup(this, cartLayout, cartGoods, null,orderType);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    //底部刷新购物车
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCarInfo(GoodsData2 event) {
        // Only code 1 is handled: the event's map replaces the cart map and the bar is redrawn.
        // Other codes are ignored.
        if (event.code == 1) {
            cartGoods = event.goodsMap;
            refreshCartView(cartGoods);
        }
    }

}
