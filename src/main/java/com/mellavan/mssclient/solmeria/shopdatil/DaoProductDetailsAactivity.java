/*
 * Shows a product in two fragment pages under sliding tabs, with a cart bar that can turn the cart
 * into an order check. initData reads the mode, station name, station info and any passed cart
 * from the intent, asks ShopSubmitter for data and wires the views. onLoaded receives the product
 * and hands it to the two fragments through their static fields. The cart map carItems is shared
 * by the popup, the price bar and the submit path, and EventBus events either replace it (code 1)
 * or submit it (code 4). Submitting posts the station to submitUrl and, if the mode's status
 * allows, opens the fill-order screen with the cart.
 */
package com.mellavan.mssclient.solmeria.shopdatil;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.AddOilPullinInfo;
import com.mellavan.mssclient.solmeria.bean.MapSerializable;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;
import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;
import com.mellavan.mssclient.solmeria.bean.StnStatusBean;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;
import com.mellavan.mssclient.solmeria.view.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.common.model.GoodsData2;
import app.common.model.StringParam;
import app.common.ui.BaseMvpActivity;
import app.net.callback2.HttpClient;
import app.shop.detail.ShopSubmitter;
import app.shop.detail.GoodsDetailFragment;
import app.shop.detail.GoodsDetailFragment2;
import app.shop.detail.GoodsCallback;
import app.shop.detail.FinishClickListener;
import app.shop.helper.DateFormatUtil;
import app.shop.helper.DialogFactory;
import app.client.core.order.adapter.OrderPagerAdapter;
import app.json.JsonUtils.ParamMap;
import app.popup.widget.core.BaseDialog;
import app.location.gps.ToastUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import okhttp3.Request;

import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

/**
 * GoodsCallback supplies onLoaded and onError, which this class overrides to take product results.
 */
public class DaoProductDetailsAactivity extends BaseMvpActivity<ShopSubmitter> implements GoodsCallback {

    /**
     * Pages for the pager, filled in onLoaded in tab order.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public SlidingTabLayout tabLayout;
    public TextView emptyText, totalPriceText, submitButton, countText;

    public ImageView cartIcon;
    public LinearLayout checkoutLayout;
    /**
     * Cart entries keyed by string. It starts from the intent's cart, is replaced by code-1 bus
     * events, and drives the popup, the totals and the submit payload. It stays null until one of
     * those sets it.
     */
    public Map<String, NewGoodList2.NewGoodData.NewGoodItems> carItems;
    /**
     * Static, so there is one slot for the whole class and each new instance overwrites it.
     */
    public static RelativeLayout cartLayout;
    public RelativeLayout cartBar;
    /**
     * Last popup returned by DialogFactory.toggleGoodsPopup; updateCartView dismisses it when the
     * cart becomes empty.
     */
    public BaseDialog cartDialog;

    public NoScrollViewPager viewPager; //ViewPager控件
    public GoodsDetailFragment2 detailFragment;
    public GoodsDetailFragment goodsFragment;
    public NewGoodsBase.NewGoodBean goodBean;

    /**
     * Two tab titles, one for each page fragment built in onLoaded.
     */
    public String[] titles = new String[]{StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, "")};
    /**
     * Cart passed in through the intent; onLoaded also hands it to the detail fragment.
     */
    public MapSerializable cartData;

    public String stationName = "";
    public AddOilPullinInfo pullinInfo;

    /**
     * Order mode from the intent. Values 1 and 2 pick which station status submitOrder checks, 1
     * also picks the submit label, and it is passed on to the popup and the fill-order screen.
     */
    public int mode = 0;

    @Override
    public int getLayoutId() {
        return 2131493003;
    }

    @Override
    public void initViews() {

    }

    @SuppressLint("NewApi")
    @Override
    public void initData() {
        // The base calls initData before initViews: the presenter that this method asks is made here.
        presenter = new ShopSubmitter(this);
        EventBus.getDefault().register(this);
        // Defaults to 0 when the extra is missing; submitOrder's success path then takes neither
        // branch.
        mode = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, ""), 0);
        stationName = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        // pullinInfo must be present, since it is dereferenced right below and again on every
        // submit.
        pullinInfo = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));

        // 读取站点信息，结果未保存
        StringDecoder.decode(new byte[]{}, "");
        pullinInfo.getStncode();
        StringDecoder.decode(new byte[]{}, "");
        pullinInfo.getShortName();
        StringDecoder.decode(new byte[]{}, "");
        pullinInfo.getTenantid();

        cartData = (MapSerializable) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, ""));
        String mdn = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        showLoadingDialog();
        // Asks the presenter with the station code, station name and tenant id while the loading
        // dialog is up; onLoaded is the method here that dismisses it.
        presenter.submitParams(pullinInfo.getStncode(), stationName, pullinInfo.getTenantid());


        findViewById(R.id.iv_base_back).setOnClickListener(new FinishClickListener(this));
        tabLayout = findViewById(R.id.tl_product_details);
        Toolbar toolbar = findViewById(R.id.tb_product_details);
        emptyText = findViewById(R.id.tv_empty_cart);
        checkoutLayout = (LinearLayout) findViewById(R.id.ll_checkout);
        totalPriceText = findViewById(R.id.tv_total_price);
        submitButton = findViewById(R.id.tv_submit);

        cartIcon = (ImageView) findViewById(R.id.fl_cart);
        countText = (TextView) findViewById(R.id.tv_count);
        cartLayout = (RelativeLayout) findViewById(R.id.rl_cart_layout);
        cartBar = (RelativeLayout) findViewById(R.id.rl_cart);
        viewPager = findViewById(R.id.vp_product_details);
        TextView titleText = findViewById(R.id.tv_title_product_details);//标题
        // With a passed cart, the bar is drawn from it at once. Without one, carItems stays null
        // and the bar keeps its layout state until a code-1 event arrives.
        if (CommonUtils.isNotEmpty(cartData)) {
            carItems = cartData.getMapCarList();
            updateCartView(carItems);
            if (mode == 1) {
                submitButton.setText(StringDecoder.decode(new byte[]{}, ""));
            } else {
                submitButton.setText(StringDecoder.decode(new byte[]{}, ""));
            }
        }

        // The bar and the icon open the same popup with the same arguments, and only when the cart
        // has items, so an empty cart gives no popup.
        cartBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//自定义弹出购物车dialog
                if (carItems != null && carItems.size() > 0) {
                    cartDialog = DialogFactory.toggleGoodsPopup(DaoProductDetailsAactivity.this, cartLayout, carItems, null, mode);
                }
            }
        });
        cartIcon.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {//自定义购物dialog
                if (carItems != null && carItems.size() > 0) {
                    cartDialog = DialogFactory.toggleGoodsPopup(DaoProductDetailsAactivity.this, cartLayout, carItems, null, mode);
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//提交，创建订单的网络请求
                // Returns early when CommonUtils.isClickAllowed rejects the view.
                if (!CommonUtils.isClickAllowed(view)) return;

                // Builds one single-key object per cart item, mapping SKU code to quantity. For
                // packaged items the quantity is multiplied by packageMdu: for example, shopNum 2
                // with packageMdu "6" gives {"SKU":12}, so the array reads like
                // [{"A":3},{"SKU":12}]. carItems must be non-null here, and packageMdu must parse
                // as an int or Integer.valueOf throws.
                JSONArray params = new JSONArray();
                for (String key : carItems.keySet()) {
                    NewGoodList2.NewGoodData.NewGoodItems goodItem = carItems.get(key);
                    if (goodItem.getPackageMdu() == null || goodItem.getPackageMdu().equals("")) {
                        Map<String, Object> paramItem = new HashMap<String, Object>();
                        paramItem.put(goodItem.getSkuCode(), goodItem.getShopNum());
                        JSONObject paramMap = new JSONObject(paramItem);
                        params.add(paramMap);
                    } else {
                        int shopNum = goodItem.getShopNum();
                        Map<String, Object> paramItem = new HashMap<String, Object>();
                        String skuCode = goodItem.getSkuCode();
                        paramItem.put(goodItem.getSkuCode(), (shopNum * (Integer.valueOf(goodItem.getPackageMdu()).intValue())));
                        JSONObject paramMap = new JSONObject(paramItem);
                        params.add(paramMap);
                    }
                }
                // Type 1 marks a submit from this button; a code-4 bus event submits with type 0.
                submitOrder(pullinInfo.getStncode(), pullinInfo.getTenantid(), params.toJSONString(), 1, null);
            }
        });
    }

    /**
     * Wraps the current cart in a new MapSerializable so it can travel as a Serializable extra,
     * and forwards the mode and station info to the fill-order screen.
     */
    public void openFillOrder() {
        MapSerializable carData = new MapSerializable();
        carData.setMapCarList(carItems);

        Intent intent = new Intent(this, SolriZaShopFillOrderActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), carData);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), mode);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), pullinInfo);
        startActivity(intent);
    }

    /**
     * Posts the station code, the tenant id and the current time formatted by DateFormatUtil to
     * submitUrl, then decides from the reply whether ordering may continue.
     */
    public void submitOrder(String stncode, String tenantid, String paramsJson, int type, Map<String, NewGoodList2.NewGoodData.NewGoodItems> carItems) {
        showLoadingDialog();
        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), stncode);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), tenantid);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), DateFormatUtil.formatFormat2(new Date(), StringDecoder.decode(new byte[]{}, "")));
        HttpClient.getInstance().post(StringConstants.submitUrl, paramMap, new HttpClient.ResultCallback() {
            @Override
            public void onFailure(Request call, IOException e) {
                // On network failure, hides the loader and shows the exception text as a toast.
                dismissDialogs();
                Toast.makeText(DaoProductDetailsAactivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                dismissDialogs();
                // A null parse result does nothing, and a code other than 200 shows the server's
                // message.
                StnStatusBean data = JSON.parseObject(response, StnStatusBean.class);
                if (data != null) {
                    if (data.getCode() == 200) {
                        StnStatusBean.StnStatusItemBean stnStatusItemBean = data.getData();
                        if (stnStatusItemBean != null) {
                            // Mode 1 checks dcstatus and dcmsg, and mode 2 checks dtstatus and
                            // dtmsg. Status 0 shows the message and closes this screen once the
                            // dialog is dismissed; any other value continues to the fill-order
                            // screen. Other modes do nothing.
                            if (mode == 1) {
                                if (stnStatusItemBean.getDcstatus() == 0) {
                                    DialogFactory.showMessageDialog(DaoProductDetailsAactivity.this, stnStatusItemBean.getDcmsg(), new DialogFactory.DismissCallback() {
                                        @Override
                                        public void dismiss() {
                                            finish();
                                        }
                                    });
                                } else {
                                    pullinInfo.getStncode();
                                    openFillOrder();
                                }
                            } else if (mode == 2) {
                                if (stnStatusItemBean.getDtstatus() == 0) {
                                    DialogFactory.showMessageDialog(DaoProductDetailsAactivity.this, stnStatusItemBean.getDtmsg(), new DialogFactory.DismissCallback() {
                                        @Override
                                        public void dismiss() {
                                            finish();
                                        }
                                    });
                                } else {
                                    pullinInfo.getStncode();
                                    openFillOrder();
                                }
                            }
                        }
                    } else {
                        //服务异常
                        Toast.makeText(DaoProductDetailsAactivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onLoaded(NewGoodsBase.NewGoodBean goodBean) {
        dismissDialogs();
        this.goodBean = goodBean;
        // A null bean still dismisses the loader but leaves the pager without an adapter.
        if (goodBean != null) {
            // The bundle only round-trips values. The fragments get their data through static
            // fields, which are assigned here before the instances are built.
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringDecoder.decode(new byte[]{}, ""), this.goodBean);
            bundle.putSerializable(StringDecoder.decode(new byte[]{}, ""), mode);
            bundle.putSerializable(StringDecoder.decode(new byte[]{}, ""), cartData);
            GoodsDetailFragment2.goodBean = (NewGoodsBase.NewGoodBean) bundle.getSerializable(StringDecoder.decode(new byte[]{}, ""));
            MapSerializable carData = (MapSerializable) bundle.getSerializable(StringDecoder.decode(new byte[]{}, ""));
            GoodsDetailFragment2.carHolder = carData;

            bundle.getInt(StringDecoder.decode(new byte[]{}, ""), 2);
            GoodsDetailFragment2.goodBean.getId();
            detailFragment = new GoodsDetailFragment2();
            Bundle bundle1 = new Bundle();
            bundle1.putString(StringDecoder.decode(new byte[]{}, ""), this.goodBean.getId());
            GoodsDetailFragment.argsBundle = bundle1;
            GoodsDetailFragment.goodsId = bundle1.getString(StringDecoder.decode(new byte[]{}, ""));
            goodsFragment = new GoodsDetailFragment();

            // Page order follows this list, GoodsDetailFragment2 first and then
            // GoodsDetailFragment, and it lines up with the two titles passed to the adapter.
            fragments.add(detailFragment);
            fragments.add(goodsFragment);
            //将fragment传入ViewPager
            OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments, titles);
            viewPager.setAdapter(adapter);
            tabLayout.setViewPager(viewPager);
            //设置第一个界面
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onError(String error) {
        // Shows the error text as a short toast.
        ToastUtils2.showShort(this, error);
    }

    @Override
    public void showError(String message) {

    }

    /**
     * 更新购物车信息
     */
    public final void updateCartView(Map<String, NewGoodList2.NewGoodData.NewGoodItems> carItems) {
        // With items, switches the icon, shows the count, price and submit, and sums the total.
        // Plain items cost currPrice × shopNum, and packaged ones cost currPrice × shopNum ×
        // packageMdu. For example, 2.5 × 3 plus 1.0 × 2 × "6" gives 19.5. The badge adds raw
        // shopNum, so the same cart counts 5.
        if (carItems != null && carItems.size() > 0) {
            double price = 0;
            int totalCount = 0;
            cartIcon.setImageResource(2131558405);
            emptyText.setVisibility(View.GONE);
            checkoutLayout.setVisibility(View.VISIBLE);
            totalPriceText.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            countText.setVisibility(View.VISIBLE);
            for (String key : carItems.keySet()) {
                NewGoodList2.NewGoodData.NewGoodItems goodItem = carItems.get(key);
                if (goodItem.getPackageMdu() == null || goodItem.getPackageMdu().equals("")) {
                    price += goodItem.getCurrPrice() * goodItem.getShopNum();
                    goodItem.getCoinNum();
                    int shopNum = goodItem.getShopNum();
                } else {
                    int mduCount = (Integer.valueOf(goodItem.getPackageMdu())).intValue();
                    int shopNum = goodItem.getShopNum();
                    double coinNum = goodItem.getCoinNum();
                    price += goodItem.getCurrPrice() * (shopNum * mduCount);
                }

                totalCount += goodItem.getShopNum();
            }
            // Counts above 99 show a fixed label from StringDecoder instead of the number, so 120
            // items do not print 120.
            if (totalCount > 99)
                countText.setText(StringDecoder.decode(new byte[]{}, ""));
            else
                countText.setText(totalCount + "");
            // Formats the total and renders it through CommonUtils with two text sizes, 12 and 17.
            CommonUtils.setTwoSizeText(totalPriceText, CommonUtils.formatDouble(price), 12, 17);
        } else {
            // For a null or empty cart, closes any open popup, hides the totals, count and submit,
            // and shows the empty text.
            if (cartDialog != null) cartDialog.dismiss();
            cartIcon.setImageResource(2131558406);
            emptyText.setVisibility(View.VISIBLE);
            checkoutLayout.setVisibility(View.GONE);
            totalPriceText.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
            countText.setVisibility(View.GONE);
        }

    }

    public void onRefresh() {
    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    public void onPreInit() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any StringParam event with non-empty text closes this screen, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(StringParam event) {
        if (!TextUtils.isEmpty(event.text)) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCarInfo(GoodsData2 eventData) {
        // Code 1 replaces the stored cart and redraws the bar. Code 4 submits the event's own cart
        // with type 0 without storing it, and only if that cart is non-empty. Other codes are
        // ignored.
        if (eventData.code == 1) {
            carItems = eventData.goodsMap;
            updateCartView(carItems);
        } else if (eventData.code == 4) {
            Map<String, NewGoodList2.NewGoodData.NewGoodItems> carMap = eventData.goodsMap;
            //提交，创建订单的网络请求
            if (carMap != null && carMap.size() > 0) {
                JSONArray params = new JSONArray();
                for (String key : eventData.goodsMap.keySet()) {
                    NewGoodList2.NewGoodData.NewGoodItems goodItem = eventData.goodsMap.get(key);
                    if (goodItem.getPackageMdu() == null || goodItem.getPackageMdu().equals("")) {
                        Map<String, Object> paramItem = new HashMap<String, Object>();
                        paramItem.put(goodItem.getSkuCode(), goodItem.getShopNum());
                        JSONObject paramMap = new JSONObject(paramItem);
                        params.add(paramMap);
                    } else {
                        int shopNum = goodItem.getShopNum();
                        Map<String, Object> paramItem = new HashMap<String, Object>();
                        String skuCode = goodItem.getSkuCode();
                        // Same payload rule as the submit button: a packaged quantity is shopNum ×
                        // packageMdu.
                        paramItem.put(goodItem.getSkuCode(), (shopNum * (Integer.valueOf(goodItem.getPackageMdu()).intValue())));
                        JSONObject paramMap = new JSONObject(paramItem);
                        params.add(paramMap);
                    }
                }
                submitOrder(pullinInfo.getStncode(), pullinInfo.getTenantid(), params.toJSONString(), 0, eventData.goodsMap);
            }
        }
    }
}
