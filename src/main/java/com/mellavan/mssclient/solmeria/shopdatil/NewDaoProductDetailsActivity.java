/*
 * Shows one product from a store, lets the user add it to a cart map that other screens share, or
 * buy it at once, and asks the server to check stock before it opens the order-filling screen.
 * initData reads the store info and cart map from the launching Intent, wires every button and
 * asks the ShopSubmitter presenter to load the product. onLoaded then fills the banner, service
 * labels, prices, spec text and stock buttons. The cart is kept in step through EventBus
 * GoodsData2 events: code 1 replaces it, and codes 4 and 6 start submitCart. Scrolling fades the
 * title bar in across the banner height and moves the tab selection.
 */
package com.mellavan.mssclient.solmeria.shopdatil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.gyf.immersionbar.ImmersionBar;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.AddOilPullinInfo;
import com.mellavan.mssclient.solmeria.bean.MapSerializable;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;
import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;
import com.mellavan.mssclient.solmeria.bean.StationNotShopBean;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.mellavan.mssclient.solmeria.view.NewBGABanner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.common.util.CommonUtils;
import app.popup.widget.core.BaseDialog;
import app.popup.widget.core.BottomDialog;
import app.popup.widget.core.CircleOverlay;
import app.popup.widget.core.OverlayLayer;
import app.popup.widget.core.PolygonOverlay;
import app.ewallet.ui.AppUtils;
import app.intent.UriLauncher;
import app.config.values.StringConstants;
import app.common.model.StringParam;
import app.common.model.GoodsData2;
import app.common.ui.BaseMvpActivity;
import app.net.callback2.HttpClient;
import app.shop.detail.ShopSubmitter;
import app.shop.detail.ShopPhoneCallback;
import app.shop.detail.BannerImageLoader;
import app.shop.detail.ServicePopupClickListener;
import app.shop.detail.DetailResponseCallback;
import app.shop.detail.ScrollPositionListener;
import app.shop.detail.StockRemovalListener;
import app.shop.detail.GoodsCallback;
import app.shop.helper.Holder;
import app.shop.helper.DialogFactory;
import app.common.model.TextHolder;
import app.ralsara.cart.ui.ServiceNamesDialog;
import app.ralsara.purchase.quantity.popup.BaseSkuPopup;
import app.refund.dialog.ConfirmDialog;
import app.location.gps.ConfigHolder;
import app.location.gps.ToastUtils2;
import app.ralsara.cart.ui.GoodsPopupView;
import app.json.JsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import http.HttpCall;

import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

public class NewDaoProductDetailsActivity extends BaseMvpActivity<ShopSubmitter> implements NestedScrollView.OnScrollChangeListener, GoodsCallback {
    /**
     * Cart wrapper read from the Intent in initData. It is static, so every instance of this page
     * shares the last value read.
     */
    public static MapSerializable serializableMapCar;
    /**
     * Each title becomes one tab, in order. onScrollChange only selects tab 0 or tab 1, so it
     * relies on these two entries.
     */
    public static final String[] tabTitles = new String[]{StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")};
    public CommonTabLayout tabLayout;
    public ImageView backButton3;
    public TextView serviceNameSecond;
    public NestedScrollView scrollView;
    public AddOilPullinInfo pullinInfo;
    public LinearLayout titleBar2;
    public TextView serviceNameFirst;
    public View shopPhoneView;
    public TextView serviceNameThird;
    public WebView detailWebView;
    /**
     * Cart keyed by SKU code followed by the stripped package value. It stays null when the Intent
     * brought no non-empty map, and it is replaced whenever a code 1 GoodsData2 event arrives.
     */
    public Map<String, NewGoodList2.NewGoodData.NewGoodItems> cartItems;
    /**
     * Product shown on the page. It is null until onLoaded runs, and every button handler reads
     * it.
     */
    public NewGoodsBase.NewGoodBean goodBean;
    public TextView currPriceView;
    public TextView marketPriceView;
    public Context context;
    public TextView coinPriceView;
    public TextView titleView10;
    public LinearLayout coinLayout;
    /**
     * Mirrors DialogFactory.dialogHelper after each cart bar click, so it is null once the panel
     * is closed. updateCartBadge dismisses it when the cart becomes empty.
     */
    public BaseDialog cartPopup;
    public BaseDialog loadingDialog6;
    public LinearLayout specLayout;
    public TextView specTextView;
    public TextView specHintView;
    public NewBGABanner banner;
    public LinearLayout buyNowLayout;
    public TextView cartCountView;
    public LinearLayout phoneLayout;
    public TextView anchorView;
    public RelativeLayout cartBarLayout;
    public TextView addToCartView;
    public TextView soldOutView;
    /**
     * Fade distance for the title bar in onScrollChange. It is the banner's height at the moment
     * onLoaded runs.
     */
    public int bannerHeight;
    /**
     * Screen y position of anchorView, recorded at the end of onLoaded.
     */
    public int anchorY;
    public TextView buyNowView;
    /**
     * Read from the Intent and passed as the second argument to presenter.submitParams.
     */
    public String sourceId = "";
    public ServiceNamesDialog loadingDialog = null;

    @Override
    public int getLayoutId() {
        return 2131493465;
    }

    @Override
    public void onClickEvent(View v) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onError(String message) {
        // Presenter errors appear as a short toast. Any open loading dialog is left as it is.
        ToastUtils2.showShort(context, message);
    }

    @Override
    public void onPreInit() {
        // The presenter has to exist before initData, because initData calls submitParams on it.
        presenter = new ShopSubmitter(this);
    }

    @Override
    public void initData() {
        // Listeners and dialogs built below use this stored context.
        context = this;
        // Registration lets the two @Subscribe methods receive events, including the GoodsData2
        // that this page posts itself. onDestroy undoes it.
        EventBus.getDefault().register(this);
        // An int extra is read here, and its value is thrown away.
        getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, ""), 0);
        sourceId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        // Every request reads the station code and tenant id from this object, and the next lines
        // call it directly. The launching Intent must therefore supply it.
        pullinInfo = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        //以下几行只求值，结果未被使用
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        pullinInfo.getTenantid();
        // The cart map may be missing from the Intent. The isNotEmpty check below deals with that
        // case.
        serializableMapCar = (MapSerializable) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, ""));

        backButton3 = findViewById(R.id.iv_back2);//返回键
        ImageView topImage = (ImageView) findViewById(2131298308);
        titleBar2 = findViewById(R.id.titlebar_id);
        phoneLayout = findViewById(R.id.phoneLayout);
        cartBarLayout = findViewById(R.id.cartBarLayout);//底部栏
        addToCartView = findViewById(R.id.addToCartView);
        buyNowView = findViewById(R.id.buyNowView);
        soldOutView = findViewById(R.id.soldOutView);
        cartCountView = findViewById(R.id.cartCountView);//购物车
        titleView = (TextView) findViewById(2131299016);
        scrollView = findViewById(R.id.scrollView);
        specLayout = findViewById(R.id.specLayout);
        specHintView = findViewById(R.id.specHintView);
        coinLayout = findViewById(R.id.coinLayout);
        specTextView = findViewById(R.id.specTextView);
        currPriceView = findViewById(R.id.currPriceView);
        marketPriceView = findViewById(R.id.marketPriceView);
        coinPriceView = findViewById(R.id.coinPriceView);
        titleView10 = findViewById(R.id.titlev_D);
        buyNowLayout = findViewById(R.id.buyNowLayout);
        serviceNameFirst = findViewById(R.id.tv_Bluephase);
        serviceNameSecond = findViewById(R.id.tv_BluephaseSecond);
        serviceNameThird = findViewById(R.id.tv_BluephaseThird);
        shopPhoneView = findViewById(R.id.shopPhoneView);

        banner = findViewById(R.id.banner);
        tabLayout = findViewById(R.id.tab_location_footmark);
        anchorView = findViewById(R.id.anchor_from);

        // The cart is adopted only when the wrapper is non-empty. The badge is drawn right away so
        // it matches the count the caller already had.
        if (AppUtils.isNotEmpty(serializableMapCar)) {
            cartItems = serializableMapCar.getMapCarList();
            updateCartBadge(cartItems);
        }

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TextHolder(tabTitles[i]));
        }
        tabLayout.setTabData(tabEntities);
        // ScrollPositionListener gets this activity so that a tab tap can move the scroll view.
        tabLayout.setOnTabSelectListener(new ScrollPositionListener(this));
        // This starting look matches the y <= 0 branch of onScrollChange: the bar is transparent,
        // fully opaque, and the tabs are hidden.
        titleBar2.setBackgroundColor(0);
        titleBar2.setAlpha(1.0f);
        tabLayout.setVisibility(View.INVISIBLE);

        //显示弹框
        showLoadingDialog();
        presenter.submitParams(pullinInfo.getStncode(), sourceId, pullinInfo.getTenantid());

        shopPhoneView.setOnClickListener(new ServicePopupClickListener(this));

        buyNowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the loaded product and the current cart map to DialogFactory. goodBean is
                // still null if this is tapped before the product loads.
                DialogFactory.toggleGoodsPanel(context, 2, goodBean, cartItems, null, 1);
            }
        });


        // The activity itself implements the scroll listener, so onScrollChange below receives
        // every scroll change.
        scrollView.setOnScrollChangeListener(this);

        backButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog opens only when the store has a phone number.
                // ShopPhoneCallback handles the confirm action.
                if (!TextUtils.isEmpty(pullinInfo.getShopPhone())) {
                    CircleOverlay color = new CircleOverlay();
                    color.dismissOnBack = true;
                    BaseDialog dialog = new ConfirmDialog(pullinInfo.getShopPhone(), NewDaoProductDetailsActivity.this, new ShopPhoneCallback(NewDaoProductDetailsActivity.this));
                    dialog.popupInfo = color;
                    dialog.show();
                }
            }
        });


        cartBarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty cart makes the tap do nothing.
                if (cartItems != null && cartItems.size() > 0) {
                    NewDaoProductDetailsActivity activity = NewDaoProductDetailsActivity.this;
                    Map<String, NewGoodList2.NewGoodData.NewGoodItems> panelItems = activity.cartItems;
                    // A dismissed panel is dropped, so the next tap builds a new one instead of
                    // reusing a closed dialog.
                    BaseDialog current = DialogFactory.dialogHelper;
                    //已关闭的弹窗不再复用
                    if (current != null && current.isDismissed()) {
                        DialogFactory.dialogHelper = null;
                    }
                    BaseDialog popup = DialogFactory.dialogHelper;
                    // Toggle: with no live panel, one is built and shown. Otherwise the panel is
                    // closed and cleared, so taps open and close it in turn.
                    if (popup == null) {
                        CircleOverlay config = new CircleOverlay();
                        // Both a tap outside and the back key close the panel.
                        config.dismissOnTouchOutside = config.dismissOnBack = Boolean.TRUE;
                        // Caps the panel height at 350 dp, converted to pixels for this screen.
                        config.maxHeight = AppUtils.dpToPixels(activity, 350.0F);
                        BaseDialog panel = new GoodsPopupView(activity, panelItems, null, 1);
                        //弹窗类型判断，结果未被使用
                        if (!((Object) panel instanceof PolygonOverlay)
                                && !((Object) panel instanceof BottomDialog)
                                && !((Object) panel instanceof OverlayLayer)) {
                            boolean isBaseDialog = (Object) panel instanceof BaseDialog;
                        }
                        panel.popupInfo = config;
                        panel.show();
                        // The panel is stored in DialogFactory's static field, so any later tap
                        // finds and closes this same panel.
                        DialogFactory.dialogHelper = panel;
                    } else {
                        popup.dismiss();
                        DialogFactory.dialogHelper = null;
                    }
                    // After an open this points to the panel; after a close it is null.
                    activity.cartPopup = DialogFactory.dialogHelper;
                }
            }
        });


        addToCartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key joins the SKU code and the stripped package value, so one SKU in two
                // package sizes gets two entries. For example, "A1" with package "6" gives the key
                // "A16".
                if (cartItems.containsKey(goodBean.getSkuCode() + stripPackageSuffix(goodBean.getPackageMdu()))) {

                    NewGoodList2.NewGoodData.NewGoodItems goodItems = cartItems.get(goodBean.getSkuCode() + stripPackageSuffix(goodBean.getPackageMdu()));
                    //！重点：在车
                    goodItems.setShopNum(goodItems.getShopNum() + 1);
                    cartItems.put(goodBean.getSkuCode() + stripPackageSuffix(goodBean.getPackageMdu()), goodItems);
                    //更新购物车角标
                    updateCartBadge(cartItems);
                } else {
                    // A new entry starts at quantity 1 and copies the product fields. Its package
                    // value is stored already stripped, which keeps it in step with the key.
                    NewGoodList2.NewGoodData.NewGoodItems goodItems = new NewGoodList2.NewGoodData.NewGoodItems();
                    goodItems.setShopNum(1);
                    goodItems.setName(goodBean.getName());
                    goodItems.setId(goodBean.getId());
                    goodItems.setMarketPrice(goodBean.getMarketPrice());
                    goodItems.setCurrPrice(goodBean.getCurrPrice());
                    goodItems.setCoinNum(goodBean.getCoinNum());
                    goodItems.setStockNum(goodBean.getStockNum());
                    goodItems.setSkuCode(goodBean.getSkuCode());
                    goodItems.setPackageMdu(stripPackageSuffix(goodBean.getPackageMdu()));
                    goodItems.setUnit(goodBean.getUnit());

                    // The first banner image becomes the cart thumbnail. An empty string is used
                    // when there are no images.
                    if (goodBean.getImages() != null && goodBean.getImages().size() > 0) {
                        goodItems.setImage(goodBean.getImages().get(0));
                    } else {
                        goodItems.setImage("");
                    }

                    cartItems.put(goodBean.getSkuCode() + stripPackageSuffix(goodBean.getPackageMdu()), goodItems);
                    //更新购物车角标
                    updateCartBadge(cartItems);
                }


                // Code 1 tells every subscriber to take this map as the cart. This page also
                // receives the event in updateCarInfo, which reassigns the same map and redraws
                // the badge.
                GoodsData2 eventBusModel = new GoodsData2();
                eventBusModel.code = 1;
                eventBusModel.goodsMap = cartItems;
                EventBus.getDefault().post(eventBusModel);
            }
        });

        //立即购买
        buyNowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Buy-now builds a separate one-item order with quantity 1 and leaves the cart
                // untouched.
                NewGoodList2.NewGoodData.NewGoodItems goodItems = new NewGoodList2.NewGoodData.NewGoodItems();
                goodItems.setShopNum(1);
                goodItems.setName(goodBean.getName());
                goodItems.setId(goodBean.getId());
                goodItems.setMarketPrice(goodBean.getMarketPrice());
                goodItems.setCurrPrice(goodBean.getCurrPrice());
                goodItems.setCoinNum(goodBean.getCoinNum());
                goodItems.setStockNum(goodBean.getStockNum());
                goodItems.setSkuCode(goodBean.getSkuCode());
                goodItems.setPackageMdu(stripPackageSuffix(goodBean.getPackageMdu()));
                goodItems.setUnit(goodBean.getUnit());

                if (goodBean.getImages() != null && goodBean.getImages().size() > 0) {
                    goodItems.setImage(goodBean.getImages().get(0));
                } else {
                    goodItems.setImage("");
                }

                // A LinkedHashMap keeps the order of its entries. Here it holds exactly the one
                // item just built.
                Map<String, NewGoodList2.NewGoodData.NewGoodItems> gcs = new LinkedHashMap<>();
                gcs.put(goodBean.getSkuCode() + stripPackageSuffix(goodBean.getPackageMdu()), goodItems);
                if (gcs.size() > 0) {
                    JsonUtils.JsonArrayBuilder builder1 = new JsonUtils.JsonArrayBuilder();
                    for (String key : gcs.keySet()) {
                        NewGoodList2.NewGoodData.NewGoodItems goodsCar = gcs.get(key);
                        // With a package value, the count sent is the package size times the
                        // quantity, for example "6" × 1 = 6. Without one, the quantity is sent
                        // alone. Integer.valueOf needs the package value to be numeric.
                        if (goodsCar.getPackageMdu() != null && !goodsCar.getPackageMdu().equals("")) {
                            HashMap<String, Object> skuCount = new HashMap<>();
                            String skuCode = goodsCar.getSkuCode();
                            int shopNum = goodsCar.getShopNum();
                            skuCount.put(skuCode, Integer.valueOf(goodsCar.getPackageMdu()) * shopNum);
                            // Each array element is a map with one key, the SKU code, mapped to
                            // its count.
                            builder1.items.add(new JsonUtils.ParamMap(skuCount));
                        } else {
                            HashMap<String, Object> skuCount = new HashMap<>();
                            skuCount.put(goodsCar.getSkuCode(), goodsCar.getShopNum());
                            builder1.items.add(new JsonUtils.ParamMap(skuCount));
                        }

                    }

                    // Mode 0 makes a successful check open the order screen with gcs, the single
                    // bought item, instead of the whole cart.
                    submitCart(pullinInfo.getStncode(), pullinInfo.getTenantid(), builder1.build(), 0, gcs);
                }
            }
        });


    }

    /**
     * If the value contains the separator, only the text before its first occurrence is kept.
     * String.split reads that separator as a regular expression. A null or empty value is replaced
     * by a fixed default. Callers pass the result to Integer.valueOf, so it must be numeric.
     */
    public final String stripPackageSuffix(String packageMdu) {
        if (packageMdu != null && !packageMdu.equals("")) {
            if (packageMdu.contains(StringDecoder.decode(new byte[]{}, ""))) {
                packageMdu = packageMdu.split(StringDecoder.decode(new byte[]{}, ""))[0];
            }
        } else {
            packageMdu = StringDecoder.decode(new byte[]{}, "");
        }
        return packageMdu;
    }

    @Override
    public void onLoaded(NewGoodsBase.NewGoodBean goodBean) {
        // The loading dialog closes even when no product came back. A null product then leaves the
        // page unfilled.
        dismissDialogs();
        this.goodBean = goodBean;
        if (goodBean != null) {
            String productId = goodBean.getId();
            // A second request fetches the product detail, with the product id as its only
            // parameter. DetailResponseCallback handles the reply.
            List<HttpClient.KeyValue> kvList = CommonUtils.singletonList(new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), productId));
            HttpClient httpClient = HttpClient.getInstance();
            httpClient.request(StringConstants.endpointGoodsDetail, kvList, new DetailResponseCallback(this));
            //banner
            List<String> images = goodBean.getImages();
            // The banner is filled with the product images and does not auto-play.
            banner.setAutoPlayAble(false);
            banner.setAdapter(new BannerImageLoader(this, images));
            banner.setData(images, null);
            // The height is taken now and is not measured again. onScrollChange divides by this
            // stored value.
            bannerHeight = banner.getHeight();
            //横幅下方的服务提示 3个点
            List<NewGoodsBase.NewGoodBean.ServiceNames> serviceNames = goodBean.getServiceNames();
            // The number of visible labels equals the number of service names, up to three. For
            // example, two names show the first two labels and hide the third. An empty list
            // leaves the labels as they are.
            if (AppUtils.isNotEmpty(serviceNames)) {
                if (serviceNames.size() >= 3) {
                    serviceNameFirst.setVisibility(View.VISIBLE);
                    serviceNameSecond.setVisibility(View.VISIBLE);
                    serviceNameThird.setVisibility(View.VISIBLE);
                } else if (serviceNames.size() == 1) {
                    serviceNameFirst.setVisibility(View.VISIBLE);
                    serviceNameSecond.setVisibility(View.GONE);
                    serviceNameThird.setVisibility(View.GONE);
                } else if (serviceNames.size() == 2) {
                    serviceNameFirst.setVisibility(View.VISIBLE);
                    serviceNameSecond.setVisibility(View.VISIBLE);
                    serviceNameThird.setVisibility(View.GONE);
                }
                // The loop runs min(size, 3) times, so any names after the third are ignored.
                int countSix;
                if (serviceNames.size() < 3) {
                    countSix = serviceNames.size();
                } else {
                    countSix = 3;
                }
                for (int i = 0; i < countSix; i++) {
                    String nameSix = serviceNames.get(i).getName();
                    if (i == 0) {
                        serviceNameFirst.setText(nameSix);
                    } else if (i == 1) {
                        serviceNameSecond.setText(nameSix);
                    } else if (i == 2) {
                        serviceNameThird.setText(nameSix);
                    }
                }
            }
            //标题
            if (goodBean.getName() != null) {
                AppUtils.setStyledText(context, titleView10, goodBean.getName());
            } else {
                AppUtils.setStyledText(context, titleView10, "");
            }
            // When there is a coin price, the coin figure is the coin number times the package
            // count. For example, 5 coins with package "6" shows 30.
            if (goodBean.getCoinNum() > 0) {
                coinLayout.setVisibility(View.VISIBLE);
                coinPriceView.setText(StringDecoder.decode(new byte[]{}, "") + Html.fromHtml(StringDecoder.decode(new byte[]{}, "")).toString() + AppUtils.formatDouble(goodBean.getCoinNum() * Integer.valueOf(stripPackageSuffix(goodBean.getPackageMdu()))));
                //设置零售价
                CommonUtils.setDoubleText(goodBean.getCurrPrice(), Integer.valueOf(stripPackageSuffix(goodBean.getPackageMdu())), currPriceView, 15, 20);
                //设置原价
                CommonUtils.setDoubleText(goodBean.getMarketPrice(), Integer.valueOf(stripPackageSuffix(goodBean.getPackageMdu())), marketPriceView, 16, 25);
            } else {
                // With no coin price, the market price goes into currPriceView and marketPriceView
                // is not set.
                coinLayout.setVisibility(View.GONE);
                //不展示摩币价
                CommonUtils.setDoubleText(goodBean.getMarketPrice(), Integer.valueOf(stripPackageSuffix(goodBean.getPackageMdu())), currPriceView, 15, 20);

            }
            //设置规格
            if (goodBean.getMultiSpecs() == 0 && goodBean.getMultiPackage() == 0) {

                specLayout.setVisibility(View.GONE);
                specHintView.setVisibility(View.GONE);
            } else {
                specTextView.setVisibility(View.VISIBLE);

                specTextView.setText(StringDecoder.decode(new byte[]{}, "") + stripPackageSuffix(goodBean.getPackageMdu()) + StringDecoder.decode(new byte[]{}, "") + goodBean.getUnit());

                specHintView.setVisibility(View.GONE);
                specLayout.setVisibility(View.GONE);

            }
            //判断库存
            if (CommonUtils.parseAndDivide(stripPackageSuffix(goodBean.getPackageMdu()), goodBean.getStockNum()) > 0) {
                //库存充足
                addToCartView.setVisibility(View.VISIBLE);
                buyNowView.setVisibility(View.VISIBLE);
                soldOutView.setVisibility(View.GONE);
            } else {
                addToCartView.setVisibility(View.GONE);
                buyNowView.setVisibility(View.GONE);
                soldOutView.setVisibility(View.VISIBLE);
            }
            // getLocationOnScreen writes x into coord[0] and y into coord[1]. Only y is kept.
            int[] coord = new int[2];
            anchorView.getLocationOnScreen(coord);
            anchorY = coord[1];
        }

    }

    @Override
    public void onScrollChange(NestedScrollView v, int x, int y, int oldX, int oldY) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // At the top, or when y is negative, the bar goes back to its starting transparent state.
        if (y <= 0) {
            titleBar2.setBackgroundColor(Color.TRANSPARENT);
            titleBar2.setAlpha(1f);
            tabLayout.setVisibility(View.INVISIBLE);
        } else {
            titleBar2.setBackgroundColor(getResources().getColor(2131100109));
            tabLayout.setVisibility(View.VISIBLE);
            // The bar fades in while the status bar plus the scroll stays above the banner height.
            // For example, bannerHeight 600, status bar 60 and y 270 give 330 < 600, so alpha =
            // 270/600 = 0.45. The float cast keeps the fraction.
            if ((y + ImmersionBar.getStatusBarHeight(this)) < bannerHeight) {
                float alpha = (float) y / bannerHeight;
                titleBar2.setAlpha(alpha);
                backButton3.setImageDrawable(getResources().getDrawable(2131558402));
            } else {
                titleBar2.setAlpha(1f);
                backButton3.setImageDrawable(getResources().getDrawable(2131558400));
            }
            // The same threshold picks the tab: tab 0 while the banner is still in view, tab 1
            // after it has scrolled past.
            if (y + ImmersionBar.getStatusBarHeight(this) < bannerHeight) {
                tabLayout.setCurrentTab(0);
            } else {
                tabLayout.setCurrentTab(1);
            }
        }


    }

    //显示购物车 并设置数量
    public final void updateCartBadge(Map<String, NewGoodList2.NewGoodData.NewGoodItems> data) {
        if (data != null && data.size() > 0) {
            int total = 0;

            for (String key : data.keySet()) {
                NewGoodList2.NewGoodData.NewGoodItems cartItem = data.get(key);
                total += cartItem.getShopNum();
            }

            cartCountView.setVisibility(View.VISIBLE);
            cartCountView.setText(total + "");
        } else {
            if (cartPopup != null) {
                cartPopup.dismiss();
            }
            cartCountView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sends the station code, tenant id and SKU-count JSON to the submit endpoint behind a loading
     * dialog. The mode argument i decides which map goes to the order screen when the check
     * passes: 1 sends cartItems, 0 sends data1.
     */
    public void submitCart(String stncode, String tenantId, String data, int i, Map<String, NewGoodList2.NewGoodData.NewGoodItems> data1) {
        showLoadingDialog();
        JsonUtils.ParamMap paramMap = new JsonUtils.ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), stncode);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), tenantId);
        // CommonUtils.putDecodedEntryOfOoo adds the JSON to paramMap under a further key. The
        // object it returns runs the request.
        CommonUtils.putDecodedEntryOfOoo(new byte[]{}, "", paramMap, data)
                .enqueue(
                        StringConstants.endpointSubmitCart,
                        paramMap,
                        new HttpClient.ResultCallback() {
                            @Override
                            public void onFailure(HttpCall call, IOException e) {
                                // A network failure closes the dialog and shows the exception
                                // text.
                                dismissDialogs();
                                Toast.makeText(NewDaoProductDetailsActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String result) {
                                dismissDialogs();
                                StationNotShopBean noShopten = JsonUtils.ResponseParser.parse(result, StationNotShopBean.class);
                                // Only code 200 with data continues. Code 200 with null data just
                                // closes the dialog, and any other code shows the server message.
                                if (noShopten.getCode() == 200) {
                                    if (noShopten.getData() != null) {
                                        List<StationNotShopBean.NotShopBean.ProductStockList> productStockList = noShopten.getData().getProductStockList();
                                        if (productStockList != null && productStockList.size() > 0) {
                                            // A non-empty stock list means some items are short.
                                            // StockRemovalListener receives the mode and that list
                                            // instead of the page moving on.
                                            DialogFactory.showStockDialog(NewDaoProductDetailsActivity.this, productStockList, new StockRemovalListener(NewDaoProductDetailsActivity.this, i, productStockList));
                                        } else if (i == 1) {
                                            MapSerializable carList = new MapSerializable();
                                            carList.setMapCarList(cartItems);
                                            Intent intent1 = new Intent(NewDaoProductDetailsActivity.this, SolriZaShopFillOrderActivity.class);
                                            // The order screen receives the cart wrapper, the int
                                            // 2 and the store info under three keys.
                                            intent1.putExtra(StringDecoder.decode(new byte[]{}, ""), carList);
                                            intent1.putExtra(StringDecoder.decode(new byte[]{}, ""), 2);
                                            intent1.putExtra(StringDecoder.decode(new byte[]{}, ""), pullinInfo);
                                            startActivity(intent1);
                                            // Finishing means that going back from the order
                                            // screen does not return to this product page.
                                            NewDaoProductDetailsActivity.this.finish();
                                        } else if (i == 0) {
                                            MapSerializable carList = new MapSerializable();
                                            carList.setMapCarList(data1);
                                            Intent intent1 = new Intent(NewDaoProductDetailsActivity.this, SolriZaShopFillOrderActivity.class);
                                            intent1.putExtra(StringDecoder.decode(new byte[]{}, ""), carList);
                                            intent1.putExtra(StringDecoder.decode(new byte[]{}, ""), 2);
                                            intent1.putExtra(StringDecoder.decode(new byte[]{}, ""), pullinInfo);
                                            startActivity(intent1);
                                            NewDaoProductDetailsActivity.this.finish();
                                        }
                                    }
                                } else {
                                    Toast.makeText(NewDaoProductDetailsActivity.this, noShopten.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so a closed page no longer receives events.
        EventBus.getDefault().unregister(this);
    }

    //请求权限后回调
    @SuppressLint("Override")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 2, a granted first permission dials the store phone through
        // UriLauncher. A refusal shows a toast instead.
        if (requestCode == 2) {
            //如果grantResults数组中第一个元素是PERMISSION_GRANTED，那么表示这个权限申请成功。
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UriLauncher.launch(this, pullinInfo.getShopPhone());
            } else {
                Toast.makeText(NewDaoProductDetailsActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //事件带有内容时关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(StringParam event) {

        // Any event with non-empty text closes the page. Empty or null text is ignored.
        if (!TextUtils.isEmpty(event.text)) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCarInfo(GoodsData2 event) {
        // Code 1 takes the event map as the cart, and it may be the same object this page posted.
        // Codes 4 and 6 each build the same SKU-count array and submit it in mode 0. Other codes,
        // and empty maps, do nothing.
        if (event.code == 1) {
            this.cartItems = event.goodsMap;
            updateCartBadge(cartItems);
        } else if (event.code == 4) {
            if (event.goodsMap != null && event.goodsMap.size() > 0) {
                JsonUtils.JsonArrayBuilder builder = new JsonUtils.JsonArrayBuilder();
                for (String key : event.goodsMap.keySet()) {
                    NewGoodList2.NewGoodData.NewGoodItems goodsCar = event.goodsMap.get(key);
                    if (goodsCar.getPackageMdu() != null && !goodsCar.getPackageMdu().equals("")) {
                        HashMap<String, Object> skuCount = new HashMap<>();
                        String skuCode = goodsCar.getSkuCode();
                        int shopNum = goodsCar.getShopNum();
                        skuCount.put(skuCode, Integer.valueOf(goodsCar.getPackageMdu()) * shopNum);
                        builder.items.add(new JsonUtils.ParamMap(skuCount));
                    } else {
                        HashMap<String, Object> skuCount = new HashMap<>();
                        skuCount.put(goodsCar.getSkuCode(), goodsCar.getShopNum());
                        builder.items.add(new JsonUtils.ParamMap(skuCount));
                    }
                }

                // Mode 0 with the event map means a successful check opens the order screen for
                // exactly the items in the event.
                submitCart(pullinInfo.getStncode(), pullinInfo.getTenantid(), builder.build(), 0, event.goodsMap);
            }
        } else if (event.code == 6) {
            if (event.goodsMap != null && event.goodsMap.size() > 0) {
                JsonUtils.JsonArrayBuilder builder1 = new JsonUtils.JsonArrayBuilder();
                for (String key : event.goodsMap.keySet()) {
                    NewGoodList2.NewGoodData.NewGoodItems goodsCar = event.goodsMap.get(key);
                    if (goodsCar.getPackageMdu() != null && !goodsCar.getPackageMdu().equals("")) {
                        HashMap<String, Object> skuCount = new HashMap<>();
                        String skuCode = goodsCar.getSkuCode();
                        int shopNum = goodsCar.getShopNum();
                        skuCount.put(skuCode, Integer.valueOf(goodsCar.getPackageMdu()) * shopNum);
                        builder1.items.add(new JsonUtils.ParamMap(skuCount));
                    } else {
                        HashMap<String, Object> skuCount = new HashMap<>();
                        skuCount.put(goodsCar.getSkuCode(), goodsCar.getShopNum());
                        builder1.items.add(new JsonUtils.ParamMap(skuCount));
                    }

                }

                // Same as the code 4 path: the event's items are checked and then passed on as the
                // order.
                submitCart(pullinInfo.getStncode(), pullinInfo.getTenantid(), builder1.build(), 0, event.goodsMap);
            }
        }
    }
}
