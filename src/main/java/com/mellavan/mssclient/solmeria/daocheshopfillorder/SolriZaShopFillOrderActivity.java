/*
 * Drives the order-filling screen for a shop order of cart goods or a single wash-car item.
 * initData reads the cart, station, address and car data from the launching Intent and shapes the
 * layout by orderType. initViews renders the goods and asks the presenter for pricing.
 * onFillOrderResult then fills in coupons, discounts, totals, pickup slots and freight. The submit
 * button posts a PlaceOnOrderBean, and onPlaceOrderResult empties the cart and opens the payment
 * or success screen. When the server reports invalid goods, handleInvalidCommodities removes them
 * and calls initViews again. EventBus registration in initData must be paired with the unregister
 * in onDestroy.
 */
package com.mellavan.mssclient.solmeria.daocheshopfillorder;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.AddOilPullinInfo;
import com.mellavan.mssclient.bean.MyCarNoInfo;
import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.ewallet.MyCarNoActivity;
import com.mellavan.mssclient.solmeria.bean.DaoAddressBean;
import com.mellavan.mssclient.solmeria.bean.MapSerializable;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;
import com.mellavan.mssclient.solmeria.bean.WashCarServiceBean;
import com.mellavan.mssclient.solmeria.bean.shop.Event;
import com.mellavan.mssclient.solmeria.bean.shop.PlaceOnOrderBackBean;
import com.mellavan.mssclient.solmeria.bean.shop.PlaceOnOrderBean;
import com.mellavan.mssclient.solmeria.bean.shop.ShopCouponBean;
import com.mellavan.mssclient.solmeria.bean.shop.ShopingBagBean;
import com.mellavan.mssclient.solmeria.view.NoDoubleClickButton;
import com.mellavan.mssclient.view.widget.materialrefreshlayout.MaterialRefreshLayout;

import java.math.BigDecimal;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.common.util.CommonUtils;
import app.json.JsonUtils.ParamMap;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.location.gps.ToastUtils2;
import app.invoice.adapter.CouponAdapter;
import app.invoice.adapter.ShopBagAdapter;
import app.shop.ui.base.DeviceDialogHelper;
import app.solriza.shop.module.callback.BaseTask;
import app.solriza.shop.callback.CarNoCallback;
import app.solriza.shop.callback.CoinCheckListener;
import app.solriza.shop.callback.CouponSelectClickListener;
import app.solriza.shop.callback.DateAdapter;
import app.solriza.shop.callback.DateSelectListener;
import app.solriza.shop.callback.DeliveryTimeItemClickListener;
import app.solriza.shop.callback.PickUpTimeClickListener;
import app.solriza.shop.callback.PlaceOrderCallback;
import app.solriza.shop.callback.PlaceOrderPresenter;
import app.solriza.shop.callback.ReloadClickListener;
import app.solriza.shop.callback.ShopBagItemSelectListener;
import app.solriza.shop.callback.ShopFillHelper;
import app.solriza.shop.callback.ShopFillOrderBackClickListener;
import app.solriza.shop.callback.ShopFillOrderCallClickListener;
import app.solriza.shop.callback.ShopFillOrderCancelClickListener;
import app.solriza.shop.callback.ShopFillOrderRetryClickListener;
import app.solriza.shop.callback.ShopFillOrderSubmitClickListener;
import app.solriza.shop.callback.ShopFillView;
import app.solriza.shop.callback.ShopInputTextWatcher;
import app.solriza.shop.module.callback.OrderListAdapter;
import app.solriza.shop.callback.SubmitClickListener;
import app.solriza.shop.callback.TimeAdapter;
import app.net.callback2.HttpClient;
import app.common.model.GoodsData2;
import app.shop.ui.popup.dialog.FillOrderPopup;
import app.shop.helper.AppContext;
import app.shop.helper.DateFormatUtil;
import app.shop.helper.DialogFactory;
import app.shop.helper.OrderUtils;
import app.popup.widget.core.CircleOverlay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

/**
 * The activity is the ShopFillView for its PlaceOrderPresenter. It keeps all order state in public
 * fields because the listener classes built with this activity as their argument (date, time,
 * coupon, bag and switch listeners) read and change them directly.
 */
public class SolriZaShopFillOrderActivity extends DeviceDialogHelper<PlaceOrderPresenter, AddressBean> implements ShopFillView {
    /**
     * Replaced by the server's list on every successful fill-order response and cleared when the
     * response has none; the coupon row opens its dialog only while this list is non-empty.
     */
    public List<ShopFillOrderBackBean.Coupons> coupons = new ArrayList<>();//优惠卷集合
    public String pickupTimeId;//取货时间Id
    public String pickupDate;//取货时间
    public String remark = null;//备注信息
    /**
     * Same lifecycle as coupons but for cash coupons: replaced or cleared in onFillOrderResult and
     * read by showCouponDialog(1).
     */
    public List<ShopFillOrderBackBean.CashCoupons> cashCoupons = new ArrayList<>();//现折卷集合
    /**
     * Subtotal copied from the last successful fill-order response. It is sent back as sstotal
     * when placing the order and passed to the pay screen. The coupon listener skips updates when
     * it is zero and no coupon is selected.
     */
    public BigDecimal sstotal = new BigDecimal(0);
    /**
     * Copied from the response's discountAmount together with sstotal, and sent unchanged as
     * discountamount in buildPlaceOnOrderBean.
     */
    public BigDecimal discountAmount = new BigDecimal(0);//优惠金额
    public boolean isInvoice = false;//是否添加发票
    public String invoiceId;//发票ID
    /**
     * Branch key for the whole screen: 1 needs a car number before submit, 2 shows a pickup
     * station and needs a pickup date, 3 takes its shop name from the Intent, and 4 shows a
     * delivery address and needs a delivery date.
     */
    public int orderType = 1;//订单类型
    /**
     * When 1, the quantity buttons are hidden and the quantity text is restyled as plain read-only
     * text.
     */
    public int displayMode;
    /**
     * Cash coupons the user has selected. Cleared by initViews and by every quantity change so
     * that a new pricing request starts without them.
     */
    public List<ShopCouponBean> cashCouponBeans = new ArrayList<>();
    /**
     * The list shown in the current coupon dialog. showCouponDialog rebuilds it on each opening,
     * and the dialog's check listener flips its check flags by position.
     */
    public List<ShopCouponBean> couponBeans;
    /**
     * Ordinary coupons currently chosen. Filled with the server's default coupon in
     * onFillOrderResult and sent through OrderUtils in both request builders.
     */
    public List<ShopCouponBean> selectedCouponBeans = new ArrayList<>();
    /**
     * Whether the YJB deduction is requested. Set from the server default in onFillOrderResult,
     * reset to false on quantity changes, and re-read from the switch just before an order is
     * placed.
     */
    public boolean useYjb = false;
    public boolean hasShoppingBagChoice = false;
    /**
     * If it matches the only cart key, updateSingleGoods finishes the activity instead of
     * rendering that item.
     */
    public String finishSkuCode = null;
    /**
     * Coupon code the server selected by default. It marks the matching coupon as checked in the
     * dialog and is passed along when the order is placed.
     */
    public String defaultCouponCode = null;
    /**
     * Product id of the cart entry treated as the shopping bag. Matching commodities are flagged
     * with setShoppingBag(true), and the quantity buttons skip that entry when the cart has two
     * items.
     */
    public String shoppingBagId = null;
    public String carNo = null;
    public String stncode = null;
    /**
     * Set true on each quantity change and false just before the server's default YJB selection is
     * applied to the switch.
     */
    public boolean isFirstLoad = true;
    /**
     * Invalid-commodity data from the last 201/202 fill-order response, kept so
     * onShoppingBagResult can check whether invalidProductId is among the invalid goods.
     */
    public ShopFillOrderBackBean.DataBean fillOrderData = null;
    /**
     * Same as fillOrderData but from a place-order response, where entries are matched by skuCode
     * rather than product id.
     */
    public PlaceOnOrderBackBean.DataBean placeOrderData = null;
    public String invalidProductId = "";
    /**
     * Last successful fill-order payload. The pickup-time popup reads its date and time lists from
     * it, and the cash coupon listener reads isCashCashUsed from it.
     */
    public ShopFillOrderBackBean.DataBean orderData = null;
    public DaoAddressBean.DaoAddressItem addressItem;
    public boolean fromShoppingCart = false;
    /**
     * initViews passes true as the load-discount flag only on this first call and false
     * afterwards.
     */
    public boolean firstRequest = true;//第一次请求订单接口
    public MapSerializable cartData;
    public AddOilPullinInfo pullinInfo;
    /**
     * Cart entries taken from the Intent's MapSerializable. Thumbnail order and request order
     * follow this map's key iteration, and entries are removed in place when the server reports
     * them invalid.
     */
    public Map<String, NewGoodList2.NewGoodData.NewGoodItems> goodsMap;
    public boolean goodsChanged = false;
    public MyInvoiceInfo invoiceInfo;//发票信息
    /**
     * For a one-entry cart this value, not the entry's shopNum, is sent as the quantity. The
     * decrease button never lets it drop below 1, and the increase button sets no upper limit.
     */
    public int goodsQuantity = 1;//商品数量
    public WashCarServiceBean.DataBean washCarItem;
    public List<ShopingBagBean.DataBean> shoppingBagItems;
    /**
     * Position of the first bag entry flagged as chosen when the shopping-bag popup opens; -1
     * until then.
     */
    public int selectedBagIndex = -1;
    public String pickupDateText = "";
    public String pickupTimeText = "";
    /**
     * Indices into the pickup date list and its time list. They are kept across responses so a
     * re-priced order keeps the user's slot, and the time index is reset to 0 whenever the new
     * time list is shorter.
     */
    public int pickupDateIndex = 0;
    public int pickupTimeIndex = 0;
    public String shortName;
    /**
     * -1 until a cash coupon is chosen in single-coupon mode; afterwards it holds the last chosen
     * position so the earlier choice can be unchecked.
     */
    public int selectedCouponIndex = -1;
    public PlaceOnOrderBean.OrderInvoice orderInvoice;
    /**
     * The popup currently shown. Each popup branch replaces it, and the listener classes reach the
     * popup's views through it.
     */
    public FillOrderPopup currentDialog;

    /**
     * View references are assigned once in initData and then updated by the result handlers and
     * click branches.
     */
    public LinearLayout layoutAddress;
    public TextView tvStationName;
    public TextView tvAddressDetail;
    public TextView tvStationHint;
    public TextView tvPickupTime;
    public TextView tvAddressLabel;
    public TextView tvSingleGoodsName;
    public ImageView ivProductImage;
    public TextView tvProductName;
    public TextView tvPackageSpec;
    public TextView tvQuantity;
    public EditText etGoodsCount;
    public TextView tvTotalPrice;
    public Button btnIncrease;
    public Button btnDecrease;
    public TextView tvShopName;
    public ImageView ivGoods1;
    public ImageView ivGoods2;
    public ImageView ivGoods3;
    public ImageView ivGoods4;
    public TextView tvTotalCount;
    public LinearLayout layoutGoodsList;
    public EditText etCouponCode;
    public View viewSingleGoods;
    public View viewMultiGoods;
    public LinearLayout layoutCoupon;
    public TextView tvCouponValue;
    public Switch switchYjb;
    public TextView tvYjbTotal;
    public TextView tvYjbDiscountAmount;
    public TextView tvYjbBack;
    public LinearLayout layoutCashCoupon;
    public TextView tvCashCouponValue;
    public RelativeLayout layoutPickupHint;
    public LinearLayout layoutOptions;
    public LinearLayout layoutInvoice;
    public TextView tvInvoiceTitle;
    public RelativeLayout layoutCarPlate;
    public LinearLayout layoutShoppingBag;
    public TextView tvShoppingBag;
    public RelativeLayout layoutCarNo;
    public TextView tvCarNo;
    public TextView tvAmount;
    public LinearLayout layoutCouponDiscount;
    public TextView tvCouponDiscount;
    public LinearLayout layoutYjbDiscount;
    public TextView tvYjbDiscount;
    public LinearLayout layoutCashDiscount;
    public TextView tvCashDiscount;
    public LinearLayout layoutExtra;
    public TextView tvSubtotal;
    public LinearLayout layoutAddressDetail;
    public TextView tvFreightFee;
    public LinearLayout layoutAddressPhone;
    public TextView tvFreightTotal;
    public TextView tvFreeShipping;
    public LinearLayout layoutFreight;
    public TextView tvFreightPickup;
    public TextView tvFreeShippingTip;
    public NoDoubleClickButton btnSubmit;

    /**
     * Must run before initViews: it reads the Intent into fields, looks up every view and attaches
     * the listeners that initViews and the result handlers depend on.
     */
    @Override
    public void initData() {
        TextView tvTitle = findViewById(R.id.title);
        RelativeLayout rlTitleBack = findViewById(R.id.top_left_layout);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setText(getString(R.string.title_activity_fill_order));
        findViewById(R.id.top_right_share_scor).setVisibility(View.GONE);
        // Back navigation is handled by a separate listener object that gets this activity.
        rlTitleBack.setOnClickListener(new ShopFillOrderBackClickListener(this));

        // Registration lets invoiceBean receive invoice Events posted by the invoice screen;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);

        // All launch data comes from Intent extras read by fixed keys; a missing extra leaves the
        // field null, except the order type below.
        cartData = (MapSerializable) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, ""));
        pullinInfo = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        // The launching Intent must carry the order type, because a null from get() cannot be cast
        // to int and would throw.
        orderType = (int) getIntent().getExtras().get(StringDecoder.decode(new byte[]{}, ""));

        fromShoppingCart = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, ""), false);

        displayMode = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, ""), 0);

        washCarItem = (WashCarServiceBean.DataBean) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, ""));

        carNo = (String) getIntent().getExtras().get(StringDecoder.decode(new byte[]{}, ""));
        stncode = (String) getIntent().getExtras().get(StringDecoder.decode(new byte[]{}, ""));

        String name = (String) getIntent().getExtras().get(StringDecoder.decode(new byte[]{}, ""));

        addressItem = (DaoAddressBean.DaoAddressItem) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, ""));


        // goodsMap stays null when no cart was passed, which initViews treats as a wash-car order
        // or as nothing to order.
        if (AppUtils.isNotEmpty(cartData)) {
            goodsMap = cartData.getMapCarList();
        }
        // Type 3 uses the name passed in the Intent as the shop name. For every other type, a
        // present pullinInfo overrides the car number and station code that were read from the
        // Intent.
        if (orderType == 3) {
            shortName = name;
        } else {
            if (AppUtils.isNotEmpty(pullinInfo)) {
                shortName = pullinInfo.getShortName();
                carNo = pullinInfo.getCarNum();
                stncode = pullinInfo.getStncode();
            }
        }


        layoutAddress = findViewById(R.id.layout_address);
        tvStationName = findViewById(R.id.tv_station_name);
        tvAddressDetail = findViewById(R.id.tv_address_detail);
        tvStationHint = findViewById(R.id.tv_station_hint);
        LinearLayout layoutPickupTime = findViewById(R.id.layout_pickup_time);
        tvPickupTime = findViewById(R.id.et_pickup_time);
        tvAddressLabel = findViewById(R.id.tv_address_label);
        tvPickupTime.setOnClickListener(this);

        tvSingleGoodsName = findViewById(R.id.tv_single_goods_name);
        ivProductImage = findViewById(R.id.iv_product_image);
        tvProductName = findViewById(R.id.tv_product_name);
        tvPackageSpec = findViewById(R.id.tv_package_spec);
        tvQuantity = findViewById(R.id.tv_quantity);
        etGoodsCount = findViewById(R.id.et_goods_count);
        tvTotalPrice = findViewById(R.id.tv_total_price);
        btnIncrease = findViewById(R.id.btn_increase);
        btnDecrease = findViewById(R.id.btn_decrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);

        tvShopName = findViewById(R.id.tv_shop_name);
        ivGoods1 = findViewById(R.id.iv_goods_1);
        ivGoods2 = findViewById(R.id.iv_goods_2);
        ivGoods3 = findViewById(R.id.iv_goods_3);
        ivGoods4 = findViewById(R.id.iv_goods_4);
        tvTotalCount = findViewById(R.id.tv_total_count);
        layoutGoodsList = findViewById(R.id.layout_goods_list);
        etCouponCode = findViewById(R.id.et_goods_count);
        viewSingleGoods = findViewById(R.id.view_single_goods);
        viewMultiGoods = findViewById(R.id.view_multi_goods);

        RelativeLayout rlCoupon = findViewById(2131298180);
        layoutCoupon = findViewById(R.id.layout_coupon);
        tvCouponValue = findViewById(R.id.tv_coupon_value);

        RelativeLayout rlYjb = findViewById(2131298197);
        switchYjb = findViewById(R.id.switch_yjb);
        LinearLayout layoutYjb = findViewById(2131297693);
        tvYjbTotal = findViewById(R.id.tv_yjb_total);
        tvYjbDiscountAmount = findViewById(R.id.tv_yjb_discount_amount);
        tvYjbBack = findViewById(R.id.tv_yjb_back);
        TextView tvYjbLabel = findViewById(2131298676);

        RelativeLayout rlCashCoupon = findViewById(2131298195);
        layoutCashCoupon = findViewById(R.id.layout_cash_coupon);
        tvCashCouponValue = findViewById(R.id.tv_cash_coupon_value);
        layoutPickupHint = findViewById(R.id.layout_pickup_hint);
        TextView tvPickupHint = findViewById(2131299062);
        layoutOptions = findViewById(R.id.layout_options);
        TextView tvOptions = findViewById(2131299060);
        LinearLayout layoutInvoiceRow = findViewById(2131297704);
        layoutInvoice = findViewById(R.id.layout_invoice);
        tvInvoiceTitle = findViewById(R.id.tv_invoice_title);
        layoutCarPlate = findViewById(R.id.layout_car_plate);
        layoutShoppingBag = findViewById(R.id.layout_shopping_bag);
        tvShoppingBag = findViewById(R.id.tv_shopping_bag);
        layoutCarNo = findViewById(R.id.layout_car_no);
        tvCarNo = findViewById(R.id.tv_car_no);
        tvAmount = findViewById(R.id.tv_amount);
        layoutCouponDiscount = findViewById(R.id.layout_coupon_discount);
        tvCouponDiscount = findViewById(R.id.tv_coupon_discount);
        layoutYjbDiscount = findViewById(R.id.layout_yjb_discount);
        tvYjbDiscount = findViewById(R.id.tv_yjb_discount);
        layoutCashDiscount = findViewById(R.id.layout_cash_discount);
        tvCashDiscount = findViewById(R.id.tv_cash_discount);
        layoutExtra = findViewById(R.id.layout_extra);
        TextView tvExtra = findViewById(2131299061);
        tvSubtotal = findViewById(R.id.tv_subtotal);
        layoutAddressDetail = findViewById(R.id.layout_address_detail);
        tvFreightFee = findViewById(R.id.tv_freight_fee);
        layoutAddressPhone = findViewById(R.id.layout_address_phone);
        tvFreightTotal = findViewById(R.id.tv_freight_total);
        tvFreeShipping = findViewById(R.id.tv_free_shipping);
        layoutFreight = findViewById(R.id.layout_freight);
        tvFreightPickup = findViewById(R.id.tv_freight_pickup);
        tvFreeShippingTip = findViewById(R.id.tv_free_shipping_tip);
        btnSubmit = findViewById(R.id.btn_submit);
        TextView btnIssue = findViewById(R.id.btn_issue);

        // Discount, extra and pickup-hint rows start hidden; onFillOrderResult shows the discount
        // rows only when the server returns a non-zero amount.
        layoutCouponDiscount.setVisibility(View.GONE);
        layoutCashDiscount.setVisibility(View.GONE);
        layoutExtra.setVisibility(View.GONE);
        layoutPickupHint.setVisibility(View.GONE);

        // A wash-car item needs neither an address block nor a car plate row.
        if (AppUtils.isNotEmpty(washCarItem)) {
            layoutAddress.setVisibility(View.GONE);
            layoutCarPlate.setVisibility(View.GONE);
        }

        layoutGoodsList.setOnClickListener(this);
        layoutCoupon.setOnClickListener(this);
        layoutCashCoupon.setOnClickListener(this);
        layoutOptions.setOnClickListener(this);
        layoutInvoice.setOnClickListener(this);
        layoutShoppingBag.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        tvCarNo.setOnClickListener(this);
        // The switch is reset before its listener is attached, so this reset does not trigger
        // CoinCheckListener.
        switchYjb.setChecked(false);
        switchYjb.setOnCheckedChangeListener(new CoinCheckListener(this));
        // One watcher instance is shared by both edit fields.
        ShopInputTextWatcher watcher = new ShopInputTextWatcher(this);
        etGoodsCount.addTextChangedListener(watcher);
        etCouponCode.addTextChangedListener(watcher);

        tvInvoiceTitle.setText(getString(R.string.txt_invoice_without_invoice));
        // Shapes the header by order type: a pickup station for 2, a delivery address for 4, and a
        // car-number row for every other type.
        switch (orderType) {
            case 2:
                tvAddressLabel.setText(getString(R.string.title_pick_up_station));
                tvPickupTime.setText(getString(R.string.txt_pickup_time));
                tvAddressDetail.setTextSize(13);
                String stationName = StringDecoder.decode(new byte[]{}, "") + shortName;
                tvStationName.setText(stationName);
                // Type 2 reads the station address from pullinInfo without a check, so this type
                // must be launched with pullinInfo.
                tvAddressDetail.setText(StringDecoder.decode(new byte[]{}, "") + pullinInfo.getStationAddress());
                tvStationHint.setVisibility(View.VISIBLE);
                layoutCarNo.setVisibility(View.GONE);
                break;
            case 4:
                // The delivery address is the non-empty parts joined with no separator, so
                // province "A", city "B" and address "C" produce "ABC". The street is skipped when
                // it equals a fixed decoded marker.
                if (addressItem != null) {
                    tvStationName.setText(addressItem.getName() + "   " + addressItem.getMobilephone());
                    StringBuilder addressBuilder = new StringBuilder();
                    if (AppUtils.isNotEmpty(addressItem.getProvince())) {
                        addressBuilder.append(addressItem.getProvince());
                    }
                    if (AppUtils.isNotEmpty(addressItem.getCity())) {
                        addressBuilder.append(addressItem.getCity());
                    }
                    if (AppUtils.isNotEmpty(addressItem.getArea())) {
                        addressBuilder.append(addressItem.getArea());
                    }
                    if (AppUtils.isNotEmpty(addressItem.getStreet()) && !StringDecoder.decode(new byte[]{}, "").equals(addressItem.getStreet())) {
                        addressBuilder.append(addressItem.getStreet());
                    }
                    if (AppUtils.isNotEmpty(addressItem.getAddress())) {
                        addressBuilder.append(addressItem.getAddress());
                    }
                    tvAddressDetail.setText(addressBuilder.toString());
                }
                tvAddressDetail.setTextSize(12);
                tvAddressLabel.setText(getString(R.string.title_shipping_address));
                tvPickupTime.setText(getString(R.string.txt_dao_delivery_time));
                tvStationHint.setVisibility(View.GONE);
                layoutCarNo.setVisibility(View.GONE);
                layoutAddressDetail.setVisibility(View.VISIBLE);
                layoutAddressPhone.setVisibility(View.VISIBLE);
                layoutFreight.setVisibility(View.VISIBLE);
                break;
            // Car-number orders hide the address block and show whatever car number was read,
            // which may be null until a number is picked.
            default:
                layoutAddress.setVisibility(View.GONE);
                layoutCarNo.setVisibility(View.VISIBLE);
                tvCarNo.setText(carNo);
                break;
        }

        // The read-only display mode hides the +/- buttons and restyles the quantity as plain blue
        // text, the same styling used for wash-car items.
        if (displayMode == 1) {
            btnIncrease.setVisibility(View.GONE);
            btnDecrease.setVisibility(View.GONE);
            tvQuantity.setBackground(null);
            tvQuantity.setTextColor(getResources().getColor(R.color.txtColorBlue));
            tvQuantity.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Runs on the main thread for invoice Events. Type 1 with info applies that invoice and sets
     * isInvoice. Type 1 without info, or type 2, clears the invoice. Type 3 clears the invoice id
     * but shows the general-invoice title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void invoiceBean(Event event) {
        if (AppUtils.isNotEmpty(event)) {
            invoiceInfo = event.getInfo();
            int type = event.getType();
            if (type == 1) {
                if (AppUtils.isNotEmpty(invoiceInfo)) {
                    String txt = invoiceInfo.getDrawType() == 0 ? invoiceInfo.getTaxName() : invoiceInfo.getTaxName();
                    tvInvoiceTitle.setText(txt);
                    // The invoice built here is sent with the order whenever it is non-empty,
                    // independently of invoiceId.
                    orderInvoice = OrderUtils.buildInvoice(invoiceInfo);
                    invoiceId = invoiceInfo.getCustinvId();
                    isInvoice = true;
                } else {
                    invoiceId = null;
                    isInvoice = false;
                    tvInvoiceTitle.setText(getString(R.string.txt_invoice_without_invoice));
                }
            } else if (type == 2) {
                invoiceId = null;
                isInvoice = false;
                tvInvoiceTitle.setText(getString(R.string.txt_invoice_without_invoice));
            } else if (type == 3) {
                invoiceId = null;
                isInvoice = false;
                tvInvoiceTitle.setText(getString(R.string.txt_invoice_general_invoice));
            }
        }
    }

    /**
     * Called after initData and again by handleInvalidCommodities. It renders the goods, clears
     * coupon selections and requests pricing again. It also starts the shopping-bag request when a
     * station code is known and the car-number request when a type 1 order has none.
     */
    @Override
    public void initViews() {
        // A wash-car item always uses the single-goods layout, regardless of the cart.
        if (AppUtils.isNotEmpty(washCarItem)) {
            updateSingleGoods();
        } else {
            // A one-entry cart shows full item detail; two or more entries switch to a row of up
            // to four thumbnails.
            if (AppUtils.isNotEmpty(goodsMap) && goodsMap.size() == 1) {
                updateSingleGoods();
            } else if (AppUtils.isNotEmpty(goodsMap) && goodsMap.size() > 1) {
                viewSingleGoods.setVisibility(View.GONE);
                viewMultiGoods.setVisibility(View.VISIBLE);
                if (goodsMap.size() == 2) {
                    ivGoods1.setVisibility(View.VISIBLE);
                    ivGoods2.setVisibility(View.VISIBLE);
                    ivGoods3.setVisibility(View.GONE);
                    ivGoods4.setVisibility(View.GONE);
                    // Keys are copied into a list so thumbnails can be filled by index, in the
                    // map's iteration order.
                    ArrayList<String> goodList2Key2 = new ArrayList<>();
                    for (String shopcarItem : goodsMap.keySet()) {
                        goodList2Key2.add(shopcarItem);
                    }
                    if (AppUtils.isNotEmpty(goodList2Key2) && goodList2Key2.size() == 2) {
                        if (AppUtils.isNotEmpty(goodsMap.get(goodList2Key2.get(0)).getImage())) {
                            AppUtils.loadImageWithSize(goodsMap.get(goodList2Key2.get(0)).getImage(), R.mipmap.ic_image_placeholder, ivGoods1);
                        } else {
                            ivGoods1.setImageResource(R.mipmap.ic_image_placeholder);
                        }
                        if (AppUtils.isNotEmpty(goodsMap.get(goodList2Key2.get(1)).getImage())) {
                            AppUtils.loadImageWithSize(goodsMap.get(goodList2Key2.get(1)).getImage(), R.mipmap.ic_image_placeholder, ivGoods2);
                        } else {
                            ivGoods2.setImageResource(R.mipmap.ic_image_placeholder);
                        }
                    }
                } else if (goodsMap.size() == 3) {
                    ivGoods1.setVisibility(View.VISIBLE);
                    ivGoods2.setVisibility(View.VISIBLE);
                    ivGoods3.setVisibility(View.VISIBLE);
                    ivGoods4.setVisibility(View.GONE);
                    ArrayList<String> goodList2Key2 = new ArrayList<>();
                    for (String shopcarItem : goodsMap.keySet()) {
                        goodList2Key2.add(shopcarItem);
                    }
                    if (AppUtils.isNotEmpty(goodList2Key2) && goodList2Key2.size() == 3) {
                        if (AppUtils.isNotEmpty(goodsMap.get(goodList2Key2.get(0)).getImage())) {
                            AppUtils.loadImageWithSize(goodsMap.get(goodList2Key2.get(0)).getImage(), R.mipmap.ic_image_placeholder, ivGoods1);
                        } else {
                            ivGoods1.setImageResource(R.mipmap.ic_image_placeholder);
                        }
                        if (AppUtils.isNotEmpty(goodsMap.get(goodList2Key2.get(1)).getImage())) {
                            AppUtils.loadImageWithSize(goodsMap.get(goodList2Key2.get(1)).getImage(), R.mipmap.ic_image_placeholder, ivGoods2);
                        } else {
                            ivGoods2.setImageResource(R.mipmap.ic_image_placeholder);
                        }
                        if (AppUtils.isNotEmpty(goodsMap.get(goodList2Key2.get(2)).getImage())) {
                            AppUtils.loadImageWithSize(goodsMap.get(goodList2Key2.get(2)).getImage(), R.mipmap.ic_image_placeholder, ivGoods3);
                        } else {
                            ivGoods3.setImageResource(R.mipmap.ic_image_placeholder);
                        }
                    }
                } else if (goodsMap.size() >= 4) {
                    ivGoods1.setVisibility(View.VISIBLE);
                    ivGoods2.setVisibility(View.VISIBLE);
                    ivGoods3.setVisibility(View.VISIBLE);
                    ivGoods4.setVisibility(View.VISIBLE);
                    ArrayList<String> goodList2Key2 = new ArrayList<>();
                    for (String shopcarItem : goodsMap.keySet()) {
                        goodList2Key2.add(shopcarItem);
                    }
                    if (AppUtils.isNotEmpty(goodList2Key2) && goodList2Key2.size() >= 4) {
                        if (AppUtils.isNotEmpty(goodsMap.get(goodList2Key2.get(0)).getImage())) {
                            AppUtils.loadImageWithSize(goodsMap.get(goodList2Key2.get(0)).getImage(), R.mipmap.ic_image_placeholder, ivGoods1);
                        } else {
                            ivGoods1.setImageResource(R.mipmap.ic_image_placeholder);
                        }
                        if (AppUtils.isNotEmpty(goodsMap.get(goodList2Key2.get(1)).getImage())) {
                            AppUtils.loadImageWithSize(goodsMap.get(goodList2Key2.get(1)).getImage(), R.mipmap.ic_image_placeholder, ivGoods2);
                        } else {
                            ivGoods2.setImageResource(R.mipmap.ic_image_placeholder);
                        }
                        if (AppUtils.isNotEmpty(goodsMap.get(goodList2Key2.get(2)).getImage())) {
                            AppUtils.loadImageWithSize(goodsMap.get(goodList2Key2.get(2)).getImage(), R.mipmap.ic_image_placeholder, ivGoods3);
                        } else {
                            ivGoods3.setImageResource(R.mipmap.ic_image_placeholder);
                        }
                        if (AppUtils.isNotEmpty(goodsMap.get(goodList2Key2.get(3)).getImage())) {
                            AppUtils.loadImageWithSize(goodsMap.get(goodList2Key2.get(3)).getImage(), R.mipmap.ic_image_placeholder, ivGoods4);
                        } else {
                            ivGoods4.setImageResource(R.mipmap.ic_image_placeholder);
                        }
                    }
                }
                if (AppUtils.isNotEmpty(shortName)) {
                    tvShopName.setText(shortName);
                }
                // The total is the sum of every entry's shopNum, so entries with 2 and 3 show 5.
                int numCount = 0;
                for (String shopcarItem : goodsMap.keySet()) {
                    numCount += goodsMap.get(shopcarItem).getShopNum();
                }
                StringBuilder countBuilder = new StringBuilder();
                CommonUtils.appendDecoded(new byte[]{}, "", countBuilder, numCount);
                CommonUtils.showDecoded(new byte[]{}, "", countBuilder, tvTotalCount);
            } else {
                // An empty or missing cart with no wash-car item leaves nothing to order, so the
                // screen closes.
                finish();
            }
        }
        // Coupon choices are dropped before re-pricing because the goods may have changed since
        // they were chosen.
        if (AppUtils.isNotEmpty(selectedCouponBeans)) {
            selectedCouponBeans.clear();
        }
        if (AppUtils.isNotEmpty(cashCouponBeans)) {
            cashCouponBeans.clear();
        }
        // The first pricing request asks the server with the flag true, and later ones with false;
        // both the cart path and the wash-car path follow this rule.
        if (AppUtils.isNotEmpty(goodsMap)) {
            if (!firstRequest) {
                presenter.submitPlaceOrder(buildShopDataBean(false));
            } else {
                presenter.submitPlaceOrder(buildShopDataBean(true));
                firstRequest = false;
            }
        } else if (AppUtils.isNotEmpty(washCarItem)) {
            if (!firstRequest) {
                presenter.submitPlaceOrder(buildShopDataBean(false));
            } else {
                presenter.submitPlaceOrder(buildShopDataBean(true));
                firstRequest = false;
            }
        }
        // The shopping-bag lookup needs the tenant and station from pullinInfo and is sent only
        // while the presenter still has its view.
        if (AppUtils.isNotEmpty(pullinInfo) && AppUtils.isNotEmpty(pullinInfo.getStncode())) {
            PlaceOrderPresenter bagPresenter = presenter;
            String tenantid = pullinInfo.getTenantid();
            String stationCode = pullinInfo.getStncode();
            if (bagPresenter.view != null) {
                HttpClient.Param tenantParam = new HttpClient.Param(StringDecoder.decode(new byte[]{}, ""), tenantid);
                HttpClient.Param stationParam = new HttpClient.Param(StringDecoder.decode(new byte[]{}, ""), stationCode);
                ArrayList<HttpClient.Param> params = new ArrayList<>();
                params.add(tenantParam);
                params.add(stationParam);
                HttpClient.getInstance().getWithParams(StringConstants.SHOPPING_BAG_URL, params, new OrderListAdapter(bagPresenter));
            }
        }
        // A type 1 order without a car number fetches the user's car list; CarNoCallback receives
        // the result with the presenter.
        if (TextUtils.isEmpty(carNo) && orderType == 1) {
            PlaceOrderPresenter carPresenter = presenter;
            String accountCode = StringConstants.getAccountCode();
            String userId = StringConstants.getUserId();
            ParamMap params = new ParamMap();
            params.put(StringDecoder.decode(new byte[]{}, ""), accountCode);
            params.put(StringDecoder.decode(new byte[]{}, ""), userId);
            params.put(StringDecoder.decode(new byte[]{}, ""), "");
            ParamMap requestParams = CommonUtils.buildRequestParams(0, params, StringDecoder.decode(new byte[]{}, ""));
            requestParams.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            CommonUtils.putParam(new byte[]{}, "", requestParams, params)
                    .post(StringConstants.CAR_NO_LIST_URL, requestParams, new CarNoCallback(carPresenter));
        }
    }

    /**
     * Shows one item in the single-goods layout: the only cart entry, or the wash-car item when
     * one is set.
     */
    public final void updateSingleGoods() {
        viewSingleGoods.setVisibility(View.VISIBLE);
        viewMultiGoods.setVisibility(View.GONE);
        if (AppUtils.isNotEmpty(shortName)) {
            tvSingleGoodsName.setText(shortName);
        }
        // For a cart, the loop leaves the last key in goodList2Key2, and with a one-entry map that
        // is the only key.
        if (AppUtils.isEmpty2(washCarItem)) {
            String goodList2Key2 = null;
            for (String shopcarItem : goodsMap.keySet()) {
                goodList2Key2 = shopcarItem;
            }
            if (goodList2Key2 != null) {
                // Closes the screen when the remaining item is the one marked by finishSkuCode,
                // and skips all rendering.
                if (!TextUtils.isEmpty(finishSkuCode) && finishSkuCode.equals(goodList2Key2)) {
                    finish();
                    return;
                }

                if (AppUtils.isNotEmpty(goodsMap.get(goodList2Key2).getImage())) {
                    AppUtils.loadImageWithSize(goodsMap.get(goodList2Key2).getImage(), R.mipmap.ic_image_placeholder, ivProductImage);
                } else {
                    ivProductImage.setImageResource(R.mipmap.ic_image_placeholder);
                }

                AppUtils.setStyledText(this, tvProductName, goodsMap.get(goodList2Key2).getName());
                if (AppUtils.isNotEmpty(goodsMap.get(goodList2Key2).getPackageMdu())) {
                    tvPackageSpec.setText(StringDecoder.decode(new byte[]{}, "") + goodsMap.get(goodList2Key2).getPackageMdu());
                } else {
                    tvPackageSpec.setText(StringDecoder.decode(new byte[]{}, ""));
                }
                // Loads the editable quantity from the entry, so later +/- changes start from the
                // cart's count.
                goodsQuantity = goodsMap.get(goodList2Key2).getShopNum();
                if (displayMode != 1) {
                    tvQuantity.setText("" + goodsQuantity);
                } else {
                    tvQuantity.setText(StringDecoder.decode(new byte[]{}, "") + goodsQuantity);
                }
                String goodsPackage = goodsMap.get(goodList2Key2).getPackageMdu();
                // The price shown is the unit price times the integer in front of the package
                // separator. For example, 12.5 with package "4..." shows 50.0 formatted. A package
                // value that does not start with an integer makes Integer.valueOf throw.
                int cleanCount = Integer.valueOf(AppContext.getBeforeSeparator(goodsPackage));
                String price = AppUtils.getHtmlPlainText() + OrderUtils.formatPrice(goodsMap.get(goodList2Key2).getCurrPrice() * cleanCount);
                SpannableString priceSpannable = OrderUtils.enlargeSuffix(price);
                tvTotalPrice.setText(priceSpannable);
            }
        } else {
            // Wash-car items always have a fixed quantity, so the +/- buttons are hidden and the
            // quantity is shown as plain text.
            btnIncrease.setVisibility(View.GONE);
            btnDecrease.setVisibility(View.GONE);
            tvQuantity.setBackground(null);
            tvQuantity.setTextColor(getResources().getColor(R.color.txtColorBlue));
            tvQuantity.setTypeface(Typeface.DEFAULT);

            if (AppUtils.isNotEmpty(washCarItem.getImage())) {
                AppUtils.loadImageWithSize(washCarItem.getImage(), R.mipmap.ic_image_placeholder, ivProductImage);
            } else {
                ivProductImage.setImageResource(R.mipmap.ic_image_placeholder);
            }

            AppUtils.setStyledText(this, tvProductName, washCarItem.getName());
            if (AppUtils.isNotEmpty(washCarItem.getPackageMdu())) {
                tvPackageSpec.setText(StringDecoder.decode(new byte[]{}, "") + washCarItem.getPackageMdu());
            } else {
                tvPackageSpec.setText(StringDecoder.decode(new byte[]{}, ""));
            }
            tvQuantity.setText(StringDecoder.decode(new byte[]{}, ""));
            // The wash-car price arrives as a string and is parsed with Double.parseDouble, so a
            // non-numeric value throws.
            String goodsPackage = washCarItem.getCurrPrice();
            String price = AppUtils.getHtmlPlainText() + OrderUtils.formatPrice(Double.parseDouble(goodsPackage));
            SpannableString priceSpannable = OrderUtils.enlargeSuffix(price);
            tvTotalPrice.setText(priceSpannable);
        }
    }

    /**
     * Handles a pricing response. Codes 201 and 202 show the stock dialog and remove invalid goods
     * when it is dismissed. Code 200 fills every price, coupon, YJB, pickup and freight view. Any
     * other code, or no response, closes the screen.
     */
    public void onFillOrderResult(final ShopFillOrderBackBean fillOrderBack) {
        hideLoading();
        ShopFillOrderBackBean.DataBean data = null;
        if (fillOrderBack != null) {
            if (fillOrderBack.getCode() == 201) {
                DialogFactory.showStockDialog(this, OrderUtils.getInvalidStockItems(fillOrderBack, null), new DialogFactory.DismissCallback() {
                    @Override
                    public void dismiss() {
                        handleInvalidCommodities(SolriZaShopFillOrderActivity.this, fillOrderBack.getData(), null);
                    }
                });
            } else if (fillOrderBack.getCode() == 202) {
                DialogFactory.showStockDialog(this, OrderUtils.getInvalidStockItems(fillOrderBack, null), new DialogFactory.DismissCallback() {
                    @Override
                    public void dismiss() {
                        handleInvalidCommodities(SolriZaShopFillOrderActivity.this, fillOrderBack.getData(), null);
                    }
                });
            } else if (fillOrderBack.getCode() == 200) {
                data = fillOrderBack.getData();
                orderData = fillOrderBack.getData();
                // A default coupon shows its discount on the coupon row and is added to
                // selectedCouponBeans once for each server coupon whose code matches.
                if (AppUtils.isNotEmpty(fillOrderBack.getData().getDefaultSelectionCoupon())) {
                    defaultCouponCode = fillOrderBack.getData().getDefaultSelectionCoupon();
                    tvCouponValue.setText(StringDecoder.decode(new byte[]{}, "") + AppUtils.getHtmlPlainText() + OrderUtils.formatPrice(Double.valueOf(fillOrderBack.getData().getCouponDiscount().doubleValue())));
                    if (AppUtils.isNotEmpty(fillOrderBack.getData().getCoupons())) {
                        for (ShopFillOrderBackBean.Coupons fillOrderCoupon : fillOrderBack.getData().getCoupons()) {
                            if (defaultCouponCode.equals(fillOrderCoupon.getRechargePwd())) {
                                ShopCouponBean chooseBean = new ShopCouponBean();
                                chooseBean.setCouponCode(defaultCouponCode);
                                selectedCouponBeans.add(chooseBean);
                            }
                        }
                    }
                } else {
                    defaultCouponCode = null;
                }

                // A default coupon turns the YJB switch off; changing the checked state here fires
                // the switch's listener.
                if (!TextUtils.isEmpty(defaultCouponCode) && switchYjb.isChecked()) {
                    switchYjb.setChecked(false);
                }

                // isFirstLoad is set false before checking the switch, so the listener that fires
                // sees the server-driven selection. useYjb follows only when the switch really
                // ended up checked.
                if (AppUtils.isNotEmpty(fillOrderBack.getData().isDefaultSelectionYJB()) && fillOrderBack.getData().isDefaultSelectionYJB()) {
                    isFirstLoad = false;
                    switchYjb.setChecked(true);
                    if (switchYjb.isChecked()) {
                        useYjb = true;
                    }
                }

                // The coupon row shows a hint when nothing is selected and no default exists;
                // otherwise it shows the server's coupon discount. With no coupons it shows a gray
                // "none" text and the list is cleared.
                if (AppUtils.isNotEmpty(fillOrderBack.getData().getCoupons())) {
                    coupons = fillOrderBack.getData().getCoupons();
                    if (AppUtils.isEmpty2(selectedCouponBeans) && defaultCouponCode == null) {
                        tvCouponValue.setText(getString(R.string.txt_order_coupons_hint));
                        tvCouponValue.setTextColor(getResources().getColor(R.color.txtColorBlack));
                    } else {
                        tvCouponValue.setText(StringDecoder.decode(new byte[]{}, "") + AppUtils.getHtmlPlainText() + OrderUtils.formatPrice(Double.valueOf(fillOrderBack.getData().getCouponDiscount().doubleValue())));
                        tvCouponValue.setTextColor(getResources().getColor(R.color.txtColorBlack));
                    }
                } else {
                    coupons.clear();
                    tvCouponValue.setText(getString(R.string.txt_order_coupons_no));
                    tvCouponValue.setTextColor(getResources().getColor(R.color.txtColorGray));
                }


                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                // Cash coupons follow the same rule, but only the locally selected cash coupons
                // decide between the hint and the discount text.
                if (AppUtils.isNotEmpty(fillOrderBack.getData().getCashCoupons())) {
                    cashCoupons = fillOrderBack.getData().getCashCoupons();
                    if (AppUtils.isEmpty2(cashCouponBeans)) {
                        tvCashCouponValue.setText(getString(R.string.txt_order_coupons_hint));
                        tvCashCouponValue.setTextColor(getResources().getColor(R.color.txtColorBlack));
                    } else {
                        tvCashCouponValue.setText(StringDecoder.decode(new byte[]{}, "") + AppUtils.getHtmlPlainText() + OrderUtils.formatPrice(Double.valueOf(fillOrderBack.getData().getCashCouponDiscount().doubleValue())));
                        tvCashCouponValue.setTextColor(getResources().getColor(R.color.txtColorBlack));
                    }
                } else {
                    cashCoupons.clear();
                    tvCashCouponValue.setText(getString(R.string.txt_order_coupons_no));
                    tvCashCouponValue.setTextColor(getResources().getColor(R.color.txtColorGray));
                }

                // Subtotal, total and discount values are taken as returned by the server; none
                // are recalculated here.
                StringBuilder totalBuilder = new StringBuilder();
                totalBuilder.append(AppUtils.getHtmlPlainText());
                totalBuilder.append(OrderUtils.formatPrice(fillOrderBack.getData().getSstotal().doubleValue()));
                String totalFormat = totalBuilder.toString();
                SpannableString totalSpannable = OrderUtils.enlargeSuffix(totalFormat);
                tvSubtotal.setText(totalSpannable);
                sstotal = fillOrderBack.getData().getSstotal();
                discountAmount = fillOrderBack.getData().getDiscountAmount();
                String amountText = AppUtils.getHtmlPlainText() + OrderUtils.formatPrice(Double.valueOf(fillOrderBack.getData().getTotalAmount().doubleValue()));
                tvAmount.setText(amountText);
                // Each discount row is shown only for a non-zero amount, so a zero coupon discount
                // hides its row entirely.
                if (fillOrderBack.getData().getCouponDiscount().doubleValue() != 0) {
                    // 服务端返回的优惠金额不为 0
                    layoutCouponDiscount.setVisibility(View.VISIBLE);
                    String discountText = StringDecoder.decode(new byte[]{}, "") + AppUtils.getHtmlPlainText() + OrderUtils.formatPrice(Double.valueOf(fillOrderBack.getData().getCouponDiscount().doubleValue()));
                    tvCouponDiscount.setText(discountText);
                } else {
                    layoutCouponDiscount.setVisibility(View.GONE);
                }

                if (fillOrderBack.getData().getYjbDiscount().doubleValue() != 0) {
                    layoutYjbDiscount.setVisibility(View.VISIBLE);
                    String yjbDiscountText = StringDecoder.decode(new byte[]{}, "") + AppUtils.getHtmlPlainText() + OrderUtils.formatPrice(Double.valueOf(fillOrderBack.getData().getYjbDiscount().doubleValue()));
                    tvYjbDiscount.setText(yjbDiscountText);
                } else {
                    layoutYjbDiscount.setVisibility(View.GONE);
                }

                // The three YJB figures are shown whatever the switch state, so the user sees the
                // possible deduction before turning it on.
                tvYjbTotal.setText(OrderUtils.formatPrice(Double.valueOf(fillOrderBack.getData().getYjbTotalAmount().doubleValue())));
                tvYjbBack.setText(OrderUtils.formatPrice(Double.valueOf(fillOrderBack.getData().getYjbBackAmount().doubleValue())));
                tvYjbDiscountAmount.setText(OrderUtils.formatPrice(Double.valueOf(fillOrderBack.getData().getYjbDiscount().doubleValue())));
                if (fillOrderBack.getData().getCashCouponDiscount().doubleValue() != 0) {
                    // 服务端返回的优惠金额不为 0
                    layoutCashDiscount.setVisibility(View.VISIBLE);
                    String cashDiscountText = StringDecoder.decode(new byte[]{}, "") + AppUtils.getHtmlPlainText() + OrderUtils.formatPrice(Double.valueOf(fillOrderBack.getData().getCashCouponDiscount().doubleValue()));
                    tvCashDiscount.setText(cashDiscountText);
                } else {
                    layoutCashDiscount.setVisibility(View.GONE);
                }

                // Restores the saved date and time indices into the new slot list. If the saved
                // time index is 3 and the new list has 2 slots, it falls back to slot 0.
                // pickupDate and pickupTimeId are what the submit check and the order bean read.
                if (data.getOrderPickUpDateList() != null && data.getOrderPickUpDateList().size() > 0) {
                    pickupDateText = data.getOrderPickUpDateList().get(pickupDateIndex).getDateString();
                    pickupDate = data.getOrderPickUpDateList().get(pickupDateIndex).getDate();
                    if (data.getOrderPickUpDateList().get(pickupDateIndex).getTimeList() != null && data.getOrderPickUpDateList().get(pickupDateIndex).getTimeList().size() > 0) {
                        if (pickupTimeIndex >= data.getOrderPickUpDateList().get(pickupDateIndex).getTimeList().size()) {
                            pickupTimeIndex = 0;
                        }
                        pickupTimeText = data.getOrderPickUpDateList().get(pickupDateIndex).getTimeList().get(pickupTimeIndex).getTimeString();
                        pickupTimeId = data.getOrderPickUpDateList().get(pickupDateIndex).getTimeList().get(pickupTimeIndex).getPickupTimeId();
                    }
                    tvPickupTime.setText(pickupDateText + " " + pickupTimeText);
                }

                // A non-zero freight fee is shown in all three freight views. A zero fee is shown
                // only in the fee line, and the other two get fixed decoded texts.
                if (fillOrderBack.getData().getFreightfee() != null) {
                    if (fillOrderBack.getData().getFreightfee().doubleValue() != 0) {
                        String freightFee = AppUtils.getHtmlPlainText() + OrderUtils.formatPrice(Double.valueOf(fillOrderBack.getData().getFreightfee().doubleValue()));
                        tvFreightFee.setText(StringDecoder.decode(new byte[]{}, "") + freightFee);
                        tvFreightTotal.setText(StringDecoder.decode(new byte[]{}, "") + freightFee);
                        tvFreightPickup.setText(StringDecoder.decode(new byte[]{}, "") + freightFee);
                    } else {
                        String freightFee = AppUtils.getHtmlPlainText() + OrderUtils.formatPrice(Double.valueOf(fillOrderBack.getData().getFreightfee().doubleValue()));
                        tvFreightFee.setText(StringDecoder.decode(new byte[]{}, "") + freightFee);
                        tvFreightTotal.setText(StringDecoder.decode(new byte[]{}, ""));
                        tvFreightPickup.setText(StringDecoder.decode(new byte[]{}, ""));
                    }
                }

                // The free-shipping text is blanked when the server sends none, so stale text from
                // an earlier response does not remain.
                if (!TextUtils.isEmpty(fillOrderBack.getData().getFreeshippinginfo())) {
                    tvFreeShipping.setText(fillOrderBack.getData().getFreeshippinginfo());
                    tvFreeShippingTip.setText(fillOrderBack.getData().getFreeshippinginfo());
                } else {
                    tvFreeShipping.setText("");
                    tvFreeShippingTip.setText("");
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Handles the place-order response. Codes 201 and 202 remove invalid goods as in
     * onFillOrderResult. Code 200 empties the cart and moves on to the payment or success screen.
     * Any other code only hides the loading indicator and keeps the screen open.
     */
    public void onPlaceOrderResult(final PlaceOnOrderBackBean placeOrderBack) {

        hideLoading();
        if (placeOrderBack != null) {
            if (placeOrderBack.getCode() == 201) {
                DialogFactory.showStockDialog(this, OrderUtils.getInvalidStockItems(null, placeOrderBack), new DialogFactory.DismissCallback() {
                    @Override
                    public void dismiss() {
                        handleInvalidCommodities(SolriZaShopFillOrderActivity.this, null, placeOrderBack.getData());
                    }
                });
            } else if (placeOrderBack.getCode() == 202) {
                DialogFactory.showStockDialog(this, OrderUtils.getInvalidStockItems(null, placeOrderBack), new DialogFactory.DismissCallback() {
                    @Override
                    public void dismiss() {
                        handleInvalidCommodities(SolriZaShopFillOrderActivity.this, null, placeOrderBack.getData());
                    }
                });
            } else if (placeOrderBack.getCode() == 200) {
                // The cart map is cleared in place and posted inside a GoodsData2 with code 1, so
                // EventBus subscribers receive the emptied cart.
                if (AppUtils.isNotEmpty(goodsMap)) {
                    GoodsData2 goodsBean = new GoodsData2();
                    goodsBean.code = 1;
                    goodsMap.clear();
                    goodsBean.goodsMap = goodsMap;
                    // 全局事件发送，发送内容为空的选购清单
                    EventBus.getDefault().post(goodsBean);
                }

                Intent intent = new Intent();
                // A zero-priced purchase skips payment and goes straight to the success screen
                // with the bill number. Otherwise the pay screen gets the whole response and the
                // subtotal. Either way this screen finishes.
                if (placeOrderBack.getData().isZeroPurchase()) {
                    intent.setClass(this, PaySuccessActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), placeOrderBack.getData().getBillno());
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), pullinInfo);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), true);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), orderType);
                } else {
                    intent.setClass(this, SolriZaPayActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), pullinInfo);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), placeOrderBack);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), sstotal);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), orderType);
                }
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * 处理无效商品
     */
    public static void handleInvalidCommodities(
            final SolriZaShopFillOrderActivity _this,
            final ShopFillOrderBackBean.DataBean ofBean,
            final PlaceOnOrderBackBean.DataBean pobean
    ) {
        // Static handler invoked from the stock dialog's dismiss callback. Exactly one of the two
        // payloads is non-null. Fill-order entries match cart keys by product id, while
        // place-order entries match each cart value's skuCode. If there is no cart, any invalid
        // entry drops the wash-car item. initViews then re-renders and re-prices, or closes the
        // screen when nothing is left.
        if (ofBean != null) {
            // Kept so onShoppingBagResult can later tell whether the bag product was among the
            // invalid goods.
            _this.fillOrderData = ofBean;
            List<ShopFillOrderBackBean.InvalidCommodity> beans = ofBean.getInvalidCommodity();
            for (ShopFillOrderBackBean.InvalidCommodity bean : beans) {
                String invalidId = bean.getProductId();
                if (AppUtils.isNotEmpty(_this.goodsMap)) {
                    // Removal goes through the key-set iterator so the map can be changed while it
                    // is being walked.
                    Iterator iter = _this.goodsMap.keySet().iterator();
                    while (iter.hasNext()) {
                        String key = (String) iter.next();
                        if (invalidId.equals(key)) {
                            iter.remove();
                        }
                    }
                } else if (AppUtils.isNotEmpty(_this.washCarItem)) {
                    _this.washCarItem = null;
                }
            }
        } else if (pobean != null) {
            _this.placeOrderData = pobean;
            List<PlaceOnOrderBackBean.InvalidCommodity> beans = pobean.getInvalidCommodity();
            for (PlaceOnOrderBackBean.InvalidCommodity bean : beans) {
                String invalidSkuCode = bean.getSkuCode();
                if (AppUtils.isNotEmpty(_this.goodsMap)) {
                    Iterator iter = _this.goodsMap.keySet().iterator();
                    while (iter.hasNext()) {
                        String key = (String) iter.next();
                        if (invalidSkuCode.equals(_this.goodsMap.get(key).getSkuCode())) {
                            iter.remove();
                        }
                    }
                } else if (AppUtils.isNotEmpty(_this.washCarItem)) {
                    _this.washCarItem = null;
                }
            }
        }
        // Re-entering initViews also clears coupon choices and sends a new pricing request for the
        // remaining goods.
        _this.initViews();
    }

    /**
     * Handles the shopping-bag lookup. No data greys out the bag row. Otherwise the row is
     * disabled when invalidProductId appears among the stored invalid goods, and the bag data
     * becomes the single entry offered by the bag popup.
     */
    public void onShoppingBagResult(ShopingBagBean bean) {
        if (AppUtils.isNotEmpty(bean)) {
            if (bean.getData() == null) {
                tvShoppingBag.setText(StringDecoder.decode(new byte[]{}, ""));
                tvShoppingBag.setTextColor(getResources().getColor(R.color.txtColorGray));
            } else {
                boolean flag = false;
                // invalidProductId is compared against product ids from fill-order data and
                // against sku codes from place-order data, since the two responses identify goods
                // differently.
                if (!TextUtils.isEmpty(invalidProductId)) {
                    if (fillOrderData != null && fillOrderData.getInvalidCommodity() != null) {
                        for (int i = 0; i < fillOrderData.getInvalidCommodity().size(); i++) {
                            if (fillOrderData.getInvalidCommodity().get(i).getProductId().equals(invalidProductId)) {
                                flag = true;
                                break;
                            }
                        }
                    }
                    if (placeOrderData != null && placeOrderData.getInvalidCommodity() != null) {
                        for (int i = 0; i < placeOrderData.getInvalidCommodity().size(); i++) {
                            if (placeOrderData.getInvalidCommodity().get(i).getSkuCode().equals(invalidProductId)) {
                                flag = true;
                                break;
                            }
                        }
                    }
                }
                if (flag) {
                    layoutShoppingBag.setEnabled(false);
                    tvShoppingBag.setText(StringDecoder.decode(new byte[]{}, ""));
                    tvShoppingBag.setTextColor(getResources().getColor(R.color.txtColorGray));
                } else {
                    tvShoppingBag.setText(getString(2131755474));
                    tvShoppingBag.setTextColor(getResources().getColor(R.color.txtColorBlack));
                }
                // Setting shoppingBagItems is what lets the bag row's click open its popup; until
                // then the click returns early.
                shoppingBagItems = new ArrayList<>();
                shoppingBagItems.add(bean.getData());
            }
        } else {
            tvShoppingBag.setText(StringDecoder.decode(new byte[]{}, ""));
            tvShoppingBag.setTextColor(getResources().getColor(R.color.txtColorGray));
        }
    }

    /**
     * Builds the pricing request. The flag passed in is the one that is sent. Each cart entry
     * becomes one commodity with its product id, package coefficient, quantity, sku code and bag
     * flag. A wash-car item becomes a single commodity with quantity 1. pullinInfo must be set,
     * because the tenant id is read from it unconditionally.
     */
    public ShopDataBean buildShopDataBean(boolean isLoadDiscount) {
        prepareRequest();

        ShopDataBean jsonBean = new ShopDataBean();
        if (AppUtils.isNotEmpty(pullinInfo)) {
            jsonBean.setStncode(pullinInfo.getStncode());
        } else if (stncode != null) {
            jsonBean.setStncode(pullinInfo.getStncode());
        }

        jsonBean.setCardnumber(StringDecoder.decode(new byte[]{}, ""));

        jsonBean.setTenantId(pullinInfo.getTenantid());
        jsonBean.setUserid(StringConstants.getUserId());
        jsonBean.setUseYJB(useYjb);
        jsonBean.setLoadDicount(true);
        jsonBean.setLoadDicount(isLoadDiscount);
        jsonBean.setOrdertype(String.valueOf(orderType));
        jsonBean.setMobilephone(StringConstants.getMobile());
        if (AppUtils.isNotEmpty(goodsMap)) {
            List<ShopDataBean.Commoditys> commodityId = new ArrayList<>();
            List<String> shopCarIds2 = new ArrayList<>();
            for (String shopCarCustom2Item : goodsMap.keySet()) {
                shopCarIds2.add(shopCarCustom2Item);
            }
            for (String carId : shopCarIds2) {
                ShopDataBean.Commoditys commoditys = new ShopDataBean.Commoditys();
                // Product ids and package values are parsed as plain integers, so values such as
                // "A1" or "4x" make Integer.parseInt throw.
                commoditys.setProductid(Integer.parseInt(goodsMap.get(carId).getId()));
                if (AppUtils.isNotEmpty(goodsMap.get(carId).getPackageMdu())) {
                    commoditys.setPackingcoef(Integer.parseInt(goodsMap.get(carId).getPackageMdu()));
                } else {
                    commoditys.setPackingcoef(Integer.parseInt(StringDecoder.decode(new byte[]{}, "")));
                }
                // With one cart entry, the edited goodsQuantity is sent. With several entries,
                // each entry's own shopNum is sent.
                if (goodsMap.size() == 1) {
                    commoditys.setQuantity(goodsQuantity);
                } else {
                    commoditys.setQuantity(goodsMap.get(carId).getShopNum());
                }
                commoditys.setSkuCode(goodsMap.get(carId).getSkuCode());
                if (shoppingBagId != null && shoppingBagId.equals(goodsMap.get(carId).getId())) {
                    commoditys.setShoppingBag(true);
                }
                commodityId.add(commoditys);
            }
            jsonBean.setCommoditys(commodityId);
            // Both the selected ordinary coupons and the selected cash coupons go into one coupon
            // list.
            jsonBean.setOrderCoupons(OrderUtils.buildShopCoupons(selectedCouponBeans, cashCouponBeans));
        } else if (AppUtils.isNotEmpty(washCarItem)) {
            List<ShopDataBean.Commoditys> commodityId = new ArrayList<>();
            ShopDataBean.Commoditys commoditys = new ShopDataBean.Commoditys();
            commoditys.setProductid(Integer.parseInt(washCarItem.getId()));
            if (AppUtils.isNotEmpty(washCarItem.getPackageMdu())) {
                commoditys.setPackingcoef(Integer.parseInt(washCarItem.getPackageMdu()));
            } else {
                commoditys.setPackingcoef(Integer.parseInt(StringDecoder.decode(new byte[]{}, "")));
            }
            commoditys.setQuantity(1);
            commoditys.setSkuCode(washCarItem.getSkucode());
            commoditys.setShoppingBag(false);
            commodityId.add(commoditys);
            jsonBean.setCommoditys(commodityId);
            jsonBean.setOrderCoupons(OrderUtils.buildShopCoupons(selectedCouponBeans, cashCouponBeans));
        }
        return jsonBean;
    }

    /**
     * Builds the order to place. It combines location, delivery address, station, car number,
     * pickup slot, device data, totals, invoice, YJB choice, remark and commodities, then coupons
     * that include the server's default code. pullinInfo must be set, since the station and tenant
     * are read from it unconditionally.
     */
    public PlaceOnOrderBean buildPlaceOnOrderBean() {
        prepareRequest();

        PlaceOnOrderBean bean = new PlaceOnOrderBean();
        if (AppUtils.isNotEmpty(pullinInfo)) {
            // Location fields are sent only when pullinInfo carries an option type.
            if (!TextUtils.isEmpty(pullinInfo.getOptiontype())) {
                bean.setLatitude(pullinInfo.getLatitude());
                bean.setLongitude(pullinInfo.getLongitude());
                bean.setOptiontype(pullinInfo.getOptiontype());
            }
        }
        // Receiver name, phone and address parts are sent only for delivery orders of type 4 with
        // an address.
        if (orderType == 4) {
            if (addressItem != null) {
                bean.setAddress(addressItem.getAddress());
                bean.setProvince(addressItem.getProvince());
                bean.setCity(addressItem.getCity());
                bean.setDistrict(addressItem.getArea());
                bean.setStreet(addressItem.getStreet());
                bean.setReceiptname(addressItem.getName());
                bean.setReceiptmobile(addressItem.getMobilephone());
            }
        }

        bean.setFromshoppingcart(fromShoppingCart);
        bean.setStncode(pullinInfo.getStncode());
        bean.setCardNo(carNo);
        bean.setPickupdate(pickupDate);
        bean.setPickuptimeid(pickupTimeId);
        bean.setIdentitycard(StringConstants.getIdentityCard());

        // The device id is the secure setting value followed by the build serial, then digested to
        // hex. If the digest algorithm is missing, the raw joined string is sent instead.
        String androidId = CommonUtils.newBuilderWith(Settings.Secure.getString(this.getContentResolver(), StringDecoder.decode(new byte[]{}, ""))).append(Build.SERIAL).toString();
        try {
            androidId = AppUtils.digestHex(androidId);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        bean.setDeviceid(androidId);
        bean.setMobilesystemversion(Build.VERSION.RELEASE);

        StringDecoder.decode(new byte[]{}, "");
        String model = Build.MODEL;
        bean.setMobilemodel(model);
        bean.setAppversion(AppUtils.getAppVersionName(this));
        bean.setCardnumber(StringDecoder.decode(new byte[]{}, ""));
        bean.setTenantId(pullinInfo.getTenantid());
        bean.setTransId(StringDecoder.decode(new byte[]{}, ""));
        bean.setOrdertype(String.valueOf(orderType));
        bean.setUserid(StringConstants.getUserId());
        bean.setMobile(StringConstants.getMobile());
        bean.setSstotal(sstotal);
        bean.setDiscountamount(discountAmount);
        bean.setIsinvoice(isInvoice);
        bean.setName(StringConstants.getUserName());
        bean.setSysType(StringDecoder.decode(new byte[]{}, ""));
        bean.setDataSource(StringDecoder.decode(new byte[]{}, ""));
        if (AppUtils.isNotEmpty(invoiceId)) {
            bean.setInvoiceId(invoiceId);
        }
        if (AppUtils.isNotEmpty(orderInvoice)) {
            bean.setOrderInvoice(orderInvoice);
        }

        // Types 1 and 4 get one pickup type value and every other type gets the other.
        if (orderType != 1 && orderType != 4) {
            bean.setPickuptype(StringDecoder.decode(new byte[]{}, ""));
        } else {
            bean.setPickuptype(StringDecoder.decode(new byte[]{}, ""));
        }

        // The switch state at submit time wins over any earlier value of useYjb.
        if (switchYjb.isChecked()) {
            useYjb = true;
        } else {
            useYjb = false;
        }

        bean.setIsUseYJB(useYjb);
        bean.setRemark(remark);
        if (AppUtils.isNotEmpty(goodsMap)) {
            List<String> shopCarIds = new ArrayList<>();
            List<PlaceOnOrderBean.CommoditysBean> commodityId = new ArrayList<>();
            for (String shopcarItem : goodsMap.keySet()) {
                shopCarIds.add(shopcarItem);
            }

            for (final String carId : shopCarIds) {
                PlaceOnOrderBean.CommoditysBean commoditys = new PlaceOnOrderBean.CommoditysBean();
                commoditys.setProductid(Integer.parseInt(goodsMap.get(carId).getId()));
                // An empty package value falls back to a coefficient of 1; a non-empty one must
                // parse as an integer.
                if (AppUtils.isEmpty2(goodsMap.get(carId).getPackageMdu())) {
                    commoditys.setPackingcoef(1);
                } else {
                    commoditys.setPackingcoef(Integer.parseInt(goodsMap.get(carId).getPackageMdu()));
                }
                if (shoppingBagId != null && shoppingBagId.equals(goodsMap.get(carId).getId())) {
                    commoditys.setShoppingBag(true);
                }
                commoditys.setQuantity(goodsMap.get(carId).getShopNum());
                // As in the pricing request, one cart entry sends goodsQuantity and several
                // entries send each entry's shopNum.
                if (goodsMap.size() == 1) {
                    commoditys.setQuantity(goodsQuantity);
                } else {
                    commoditys.setQuantity(goodsMap.get(carId).getShopNum());
                }
                commoditys.setSkuCode(goodsMap.get(carId).getSkuCode());

                // The cart id is attached only when the entry came with one.
                if (!TextUtils.isEmpty(goodsMap.get(carId).getCartid())) {
                    commoditys.setCartid(goodsMap.get(carId).getCartid());
                }

                commodityId.add(commoditys);
            }
            bean.setCommoditys(commodityId);
            bean.setOrderCoupons(OrderUtils.buildPlaceOrderCoupons(selectedCouponBeans, cashCouponBeans, defaultCouponCode));
        } else if (AppUtils.isNotEmpty(washCarItem)) {
            List<PlaceOnOrderBean.CommoditysBean> commodityId = new ArrayList<>();
            PlaceOnOrderBean.CommoditysBean commoditys = new PlaceOnOrderBean.CommoditysBean();
            commoditys.setProductid(Integer.parseInt(washCarItem.getId()));
            if (AppUtils.isEmpty2(washCarItem.getPackageMdu())) {
                commoditys.setPackingcoef(1);
            } else {
                commoditys.setPackingcoef(Integer.parseInt(washCarItem.getPackageMdu()));
            }

            commoditys.setShoppingBag(false);
            commoditys.setQuantity(1);
            // Wash-car commodities also carry the item's version number, which the pricing request
            // does not send.
            commoditys.setVersionnumber(washCarItem.getVersionNumber());
            commoditys.setSkuCode(washCarItem.getSkucode());
            commodityId.add(commoditys);
            bean.setCommoditys(commodityId);
            bean.setOrderCoupons(OrderUtils.buildPlaceOrderCoupons(selectedCouponBeans, cashCouponBeans, defaultCouponCode));
        }
        return bean;
    }

    /**
     * Left empty, so the base class's loading calls show nothing extra here.
     */
    @Override
    public void onShowLoading() {

    }

    /**
     * Left empty, so error messages passed to this view are not displayed by this screen.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void onRefreshLayout(MaterialRefreshLayout view) {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * Central click dispatcher for every view that was given this activity as its listener in
     * initData.
     */
    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.layout_goods_list) {
            // The goods-list popup opens only for carts with more than one entry and lists every
            // entry through a BaseTask adapter.
            if (AppUtils.isNotEmpty(goodsMap) && goodsMap.size() > 1) {
                Map<String, NewGoodList2.NewGoodData.NewGoodItems> map = goodsMap;
                CircleOverlay builder = new CircleOverlay();
                builder.dismissOnBack = builder.dismissOnTouchOutside = Boolean.TRUE;
                FillOrderPopup dialog = new FillOrderPopup(this, 1);
                dialog.popupInfo = builder;
                currentDialog = dialog;
                dialog.showPopup();
                currentDialog.findViewById(R.id.close_view).setOnClickListener(new ReloadClickListener(this));
                BaseTask adapter = new BaseTask(this, map);
                RecyclerView recyclerView = (RecyclerView) currentDialog.findViewById(R.id.listview);
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(adapter);
            }
        } else if (v.getId() == R.id.btn_decrease) {
            // With one entry, decreasing stops at 1. Otherwise it updates the entry's shopNum,
            // drops all coupon choices, resets YJB, marks the goods as changed and re-prices with
            // the flag true.
            if (goodsMap.size() == 1) {
                String goodList2Key2 = null;
                for (String shopcarItem : goodsMap.keySet()) {
                    goodList2Key2 = shopcarItem;
                }
                if (goodList2Key2 != null) {
                    if (goodsQuantity == 1) {
                        return;
                    }
                    goodsQuantity--;
                    goodsMap.get(goodList2Key2).setShopNum(goodsQuantity);
                    tvQuantity.setText("" + goodsQuantity);
                    if (AppUtils.isNotEmpty(selectedCouponBeans)) {
                        selectedCouponBeans.clear();
                    }
                    if (AppUtils.isNotEmpty(cashCouponBeans)) {
                        cashCouponBeans.clear();
                    }
                    isFirstLoad = true;
                    useYjb = false;
                    goodsChanged = true;
                    presenter.submitPlaceOrder(buildShopDataBean(true));
                }
            } else if (goodsMap.size() == 2) {
                List<String> goodList2key = new ArrayList<>();
                for (String shopcarItem : goodsMap.keySet()) {
                    goodList2key.add(shopcarItem);
                }
                for (String id : goodList2key) {
                    if (shoppingBagId.equals(goodsMap.get(id).getId())) {
                        continue;
                    }
                    if (goodsQuantity == 1) {
                        return;
                    }
                    goodsQuantity--;
                    goodsMap.get(id).setShopNum(goodsQuantity);
                    tvQuantity.setText("" + goodsQuantity);
                    if (AppUtils.isNotEmpty(selectedCouponBeans)) {
                        selectedCouponBeans.clear();
                    }
                    if (AppUtils.isNotEmpty(cashCouponBeans)) {
                        cashCouponBeans.clear();
                    }
                    isFirstLoad = true;
                    useYjb = false;
                    goodsChanged = true;
                    presenter.submitPlaceOrder(buildShopDataBean(true));
                }
            }
        } else if (v.getId() == R.id.btn_increase) {
            // Increasing has no upper bound here. Like decreasing, it clears coupon choices and
            // YJB before asking the server to re-price.
            if (goodsMap.size() == 1) {
                String goodList2Key2 = null;
                for (String shopcarItem : goodsMap.keySet()) {
                    goodList2Key2 = shopcarItem;
                }
                if (goodList2Key2 != null) {
                    goodsQuantity++;
                    goodsMap.get(goodList2Key2).setShopNum(goodsQuantity);
                    tvQuantity.setText("" + goodsQuantity);
                    if (AppUtils.isNotEmpty(selectedCouponBeans)) {
                        selectedCouponBeans.clear();
                    }
                    if (AppUtils.isNotEmpty(cashCouponBeans)) {
                        cashCouponBeans.clear();
                    }
                    isFirstLoad = true;
                    useYjb = false;
                    goodsChanged = true;
                    presenter.submitPlaceOrder(buildShopDataBean(true));
                }
            } else if (goodsMap.size() == 2) {
                List<String> goodList2key = new ArrayList<>();
                for (String shopcarItem : goodsMap.keySet()) {
                    goodList2key.add(shopcarItem);
                }
                for (String id : goodList2key) {
                    if (shoppingBagId.equals(goodsMap.get(id).getId())) {
                        continue;
                    }
                    goodsQuantity++;
                    goodsMap.get(id).setShopNum(goodsQuantity);
                    tvQuantity.setText("" + goodsQuantity);
                    if (AppUtils.isNotEmpty(selectedCouponBeans)) {
                        selectedCouponBeans.clear();
                    }
                    if (AppUtils.isNotEmpty(cashCouponBeans)) {
                        cashCouponBeans.clear();
                    }
                    isFirstLoad = true;
                    useYjb = false;
                    goodsChanged = true;
                    presenter.submitPlaceOrder(buildShopDataBean(true));
                }
            }
        } else if (v.getId() == R.id.et_pickup_time) {
            // The pickup/delivery popup opens only after a response has supplied dates. The date
            // and time lists start on the saved indices, and the listener classes update them when
            // the user picks and confirms.
            if (orderData != null && orderData.getOrderPickUpDateList() != null && orderData.getOrderPickUpDateList().size() > 0) {
                if (currentDialog != null) {
                    currentDialog = null;
                }
                CircleOverlay builder = new CircleOverlay();
                builder.dismissOnBack = builder.dismissOnTouchOutside = Boolean.TRUE;
                FillOrderPopup dialog = new FillOrderPopup(this, 5, 1, 2);
                dialog.popupInfo = builder;
                currentDialog = dialog;
                if (orderType == 2) {
                    dialog.setTitle(getString(R.string.txt_pickup_time));
                } else if (orderType == 4) {
                    dialog.setTitle(getString(R.string.txt_dao_delivery_time));
                }
                currentDialog.showPopup();
                currentDialog.findViewById(R.id.close_view).setOnClickListener(new ShopFillOrderRetryClickListener(this));
                RecyclerView datelistview = (RecyclerView) currentDialog.findViewById(R.id.datelistview);
                RecyclerView timelistview = (RecyclerView) currentDialog.findViewById(R.id.timelistview);

                DateAdapter dateAdapter = new DateAdapter(orderData.getOrderPickUpDateList());
                datelistview.setAdapter(dateAdapter);
                dateAdapter.selectedPosition = pickupDateIndex;
                dateAdapter.notifyDataSetChanged();
                pickupDateText = orderData.getOrderPickUpDateList().get(pickupDateIndex).getDateString();
                TimeAdapter timeAdapter = new TimeAdapter(orderData.getOrderPickUpDateList().get(pickupDateIndex).getTimeList());
                timelistview.setAdapter(timeAdapter);

                if (orderData.getOrderPickUpDateList().get(pickupDateIndex).getTimeList() != null && orderData.getOrderPickUpDateList().get(pickupDateIndex).getTimeList().size() > 0) {
                    // Same clamp as in onFillOrderResult: a saved time index beyond the current
                    // date's slots falls back to 0.
                    if (pickupTimeIndex >= orderData.getOrderPickUpDateList().get(pickupDateIndex).getTimeList().size()) {
                        pickupTimeIndex = 0;
                    }
                    timeAdapter.selectedPosition = pickupTimeIndex;
                    timeAdapter.notifyDataSetChanged();
                    pickupTimeText = orderData.getOrderPickUpDateList().get(pickupDateIndex).getTimeList().get(pickupTimeIndex).getTimeString();
                }

                dateAdapter.itemClickListener = new DateSelectListener(this, dateAdapter, timeAdapter);
                timeAdapter.itemClickListener = new DeliveryTimeItemClickListener(this, timeAdapter);

                currentDialog.findViewById(R.id.submit_view).setOnClickListener(new PickUpTimeClickListener(this, dateAdapter, timeAdapter));
            }
        } else if (v.getId() == R.id.layout_coupon) {
            // Coupon dialogs open only while the server returned coupons of that kind: 0 for
            // ordinary coupons, 1 for cash coupons.
            if (AppUtils.isNotEmpty(coupons)) {
                showCouponDialog(0);
            }
        } else if (v.getId() == R.id.layout_cash_coupon) {
            if (AppUtils.isNotEmpty(cashCoupons)) {
                showCouponDialog(1);
            }
        } else if (v.getId() == R.id.layout_options) {
            if (currentDialog != null) {
                currentDialog = null;
            }
            CircleOverlay builder = new CircleOverlay();
            builder.dismissOnBack = builder.dismissOnTouchOutside = Boolean.TRUE;
            FillOrderPopup dialog = new FillOrderPopup(this, 3);
            dialog.popupInfo = builder;
            currentDialog = dialog;
            dialog.setTitle(getString(R.string.txt_pickup_hint));
            currentDialog.showPopup();
            currentDialog.findViewById(R.id.close_view).setOnClickListener(new SubmitClickListener(this));
            currentDialog.findViewById(R.id.submit_view).setOnClickListener(new ShopFillOrderCallClickListener(this));
        } else if (v.getId() == R.id.tv_car_no) {
            // Request code 2000 is what onActivityResult checks to pick up the chosen car number.
            Intent intent = new Intent(this, MyCarNoActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), true);
            startActivityForResult(intent, 2000);
        } else if (v.getId() == R.id.layout_invoice) {
            // The invoice screen gets the current invoice, and its choice comes back as an
            // EventBus Event to invoiceBean, not as an activity result.
            Intent intent = new Intent();
            intent.setClass(this, SolriZaInvoiceActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), invoiceInfo);
            startActivity(intent);
        } else if (v.getId() == R.id.layout_shopping_bag) {
            // Nothing happens until onShoppingBagResult has stored bag data.
            if (shoppingBagItems == null) {
                return;
            }
            if (currentDialog != null) {
                currentDialog = null;
            }
            CircleOverlay builder = new CircleOverlay();
            builder.dismissOnBack = builder.dismissOnTouchOutside = Boolean.TRUE;
            FillOrderPopup dialog = new FillOrderPopup(this, 4, 1, 3);
            dialog.popupInfo = builder;
            currentDialog = dialog;
            dialog.setTitle(getString(R.string.txt_shopping_bag));
            currentDialog.showPopup();
            ShopBagAdapter adapter = new ShopBagAdapter(shoppingBagItems);
            RecyclerView recyclerView = (RecyclerView) currentDialog.findViewById(R.id.shoppinglistview);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            hasShoppingBagChoice = false;
            // Marks the first bag entry flagged as chosen, so the popup opens with it checked and
            // selectedBagIndex pointing at it.
            for (int i = 0; i < shoppingBagItems.size(); i++) {
                if (shoppingBagItems.get(i).isChoice()) {
                    selectedBagIndex = i;
                    hasShoppingBagChoice = true;
                    adapter.checked = true;
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
            recyclerView.addOnItemTouchListener(new ShopFillHelper(this, adapter));
            currentDialog.findViewById(R.id.close_view).setOnClickListener(new ShopFillOrderCancelClickListener(this));
            currentDialog.findViewById(R.id.submit_view).setOnClickListener(new ShopBagItemSelectListener(this));
        } else if (v.getId() == R.id.btn_submit) {
            // Wash-car orders skip these checks. Type 1 needs a car number, and types 2 and 4 need
            // a chosen pickup or delivery date; a failed check shows a toast and stops the submit.
            if (AppUtils.isEmpty2(washCarItem)) {
                if (orderType == 1 && TextUtils.isEmpty(carNo)) {
                    ToastUtils2.showShort(this, StringDecoder.decode(new byte[]{}, ""));
                    return;
                } else {
                    if (orderType == 2 || orderType == 4) {
                        if (TextUtils.isEmpty(pickupDate)) {
                            if (orderType == 2) {
                                ToastUtils2.showShort(this, StringDecoder.decode(new byte[]{}, ""));
                            } else if (orderType == 4) {
                                ToastUtils2.showShort(this, StringDecoder.decode(new byte[]{}, ""));
                            }
                            return;
                        }
                    }
                }
            }

            // The order bean is posted as JSON only while the presenter still has its view, and
            // PlaceOrderCallback receives the reply with the presenter.
            prepareRequest();
            StringDecoder.decode(new byte[]{}, "");
            new Gson().toJson(buildPlaceOnOrderBean());
            PlaceOrderPresenter orderPresenter = presenter;
            PlaceOnOrderBean orderBean = buildPlaceOnOrderBean();
            if (orderPresenter.view != null) {
                StringDecoder.decode(new byte[]{}, "");
                String placeOrderUrl = StringConstants.PLACE_ORDER_URL;
                HttpClient.getInstance().postJson(placeOrderUrl, AppUtils.toJson3(orderBean), new PlaceOrderCallback(orderPresenter));
            }
        } else if (v.getId() == 2131296852) {
            // This view re-requests pricing with the flag false and keeps the current coupon
            // choices.
            presenter.submitPlaceOrder(buildShopDataBean(false));
        }
    }

    /**
     * vtype 0 builds dialog rows from ordinary coupons and vtype 1 from cash coupons. A row is
     * checked when its code is the default code (ordinary only) or is already selected. The
     * popup's submit listener gets vtype to apply the choice, and the check listener below changes
     * couponBeans in place.
     */
    public final void showCouponDialog(final int vtype) {
        int couponType = vtype;
        if (vtype == 0) {
            List<ShopFillOrderBackBean.Coupons> coupons = this.coupons;
            List<ShopCouponBean> selectedCouponBeans = this.selectedCouponBeans;
            String defaultCouponCode = this.defaultCouponCode;
            int type = OrderUtils.DEFAULT_TYPE;
            ArrayList<ShopCouponBean> couponBeansInfo = new ArrayList<>();
            ArrayList<String> couponCode = new ArrayList<String>();
            // Selected codes are collected only when there are coupons to show, so an empty list
            // yields an empty dialog with no checks.
            if (AppUtils.isNotEmpty(coupons)) {
                for (ShopCouponBean shopCouponBean : selectedCouponBeans) {
                    couponCode.add(shopCouponBean.getCouponCode());
                }
            }
            if (AppUtils.isNotEmpty(coupons)) {
                for (ShopFillOrderBackBean.Coupons couponsItem : coupons) {
                    ShopCouponBean bean = new ShopCouponBean();
                    bean.setMoney(couponsItem.getPrsentNum().toString());
                    bean.setMoneyMessage(StringDecoder.decode(new byte[]{}, ""));
                    bean.setShop(couponsItem.getTitle());
                    String timeFormat = DateFormatUtil.reformat(couponsItem.getBeginTime()) + StringDecoder.decode(new byte[]{}, "") + DateFormatUtil.reformat(couponsItem.getEndTime());
                    bean.setTime(timeFormat);
                    if (AppUtils.isNotEmpty(couponsItem.isIsfriends())) {
                        bean.setFriends(couponsItem.isIsfriends());
                    }
                    bean.setUsedWithCoin(couponsItem.isUsedWithCoin());
                    if (defaultCouponCode != null && defaultCouponCode.equals(couponsItem.getRechargePwd())) {
                        bean.setChick(true);
                    } else if (couponCode.contains(couponsItem.getRechargePwd())) {
                        bean.setChick(true);
                    } else {
                        bean.setChick(false);
                    }
                    bean.setCouponCode(couponsItem.getRechargePwd());
                    // The threshold text is built only for a non-zero minimum spend; a zero or
                    // missing amount gets a fixed decoded text instead.
                    if (AppUtils.isNotEmpty(couponsItem.getConsuAmount()) && couponsItem.getConsuAmount().doubleValue() != 0) {
                        String usableDenomination = StringDecoder.decode(new byte[]{}, "") + new DecimalFormat(StringDecoder.decode(new byte[]{}, "")).format(couponsItem.getConsuAmount().doubleValue()) + StringDecoder.decode(new byte[]{}, "");
                        bean.setThresholdAmount(usableDenomination);
                    } else {
                        bean.setThresholdAmount(StringDecoder.decode(new byte[]{}, ""));
                    }

                    // The usable amount is rebuilt from the coupon value's string form, so it
                    // keeps the server's decimal digits.
                    bean.setUsableDenomination(new BigDecimal(couponsItem.getPrsentNum().toString()));

                    couponBeansInfo.add(bean);
                }
            }
            couponBeans = couponBeansInfo;
            couponType = 0;
        } else if (vtype == 1) {
            List<ShopFillOrderBackBean.CashCoupons> cashCoupons = this.cashCoupons;
            List<ShopCouponBean> selectedCouponBeans = this.cashCouponBeans;
            int type = OrderUtils.DEFAULT_TYPE;
            ArrayList<ShopCouponBean> couponBeansInfo = new ArrayList<>();
            ArrayList<String> couponCode = new ArrayList<String>();
            if (AppUtils.isNotEmpty(selectedCouponBeans)) {
                for (ShopCouponBean shopCouponBean : selectedCouponBeans) {
                    couponCode.add(shopCouponBean.getCouponCode());
                }
            }
            if (AppUtils.isNotEmpty(couponBeansInfo)) {
                couponBeansInfo.clear();
            }
            if (AppUtils.isNotEmpty(cashCoupons)) {
                for (ShopFillOrderBackBean.CashCoupons couponsItem : cashCoupons) {
                    ShopCouponBean bean = new ShopCouponBean();
                    bean.setMoney(couponsItem.getPrsentNum().toString());
                    bean.setShop(couponsItem.getTitle());
                    String time = DateFormatUtil.reformat(couponsItem.getBeginTime()) + StringDecoder.decode(new byte[]{}, "") + DateFormatUtil.reformat(couponsItem.getEndTime());
                    bean.setTime(time);
                    if (couponCode.contains(couponsItem.getRechargePwd())) {
                        bean.setChick(true);
                    } else {
                        bean.setChick(false);
                    }
                    bean.setCouponCode(couponsItem.getRechargePwd());
                    bean.setUsedWithCoin(couponsItem.isUsedWithCoin());
                    if (AppUtils.isNotEmpty(couponsItem.getConsuAmount()) && couponsItem.getConsuAmount().doubleValue() != 0) {
                        String usableDenomination = StringDecoder.decode(new byte[]{}, "") + new DecimalFormat(StringDecoder.decode(new byte[]{}, "")).format(couponsItem.getConsuAmount().doubleValue()) + StringDecoder.decode(new byte[]{}, "");
                        bean.setThresholdAmount(usableDenomination);
                    } else {
                        bean.setThresholdAmount(StringDecoder.decode(new byte[]{}, ""));
                    }

                    bean.setUsableDenomination(new BigDecimal(couponsItem.getPrsentNum().toString()));

                    couponBeansInfo.add(bean);
                }
            }
            couponBeans = couponBeansInfo;
            couponType = 1;
        }

        // Each opening replaces the tracked popup with a new one of kind 2, titled by coupon type.
        if (currentDialog != null) {
            currentDialog = null;
        }
        CircleOverlay builder = new CircleOverlay();
        builder.dismissOnBack = builder.dismissOnTouchOutside = Boolean.TRUE;
        FillOrderPopup dialog = new FillOrderPopup(this, 2);
        dialog.popupInfo = builder;
        currentDialog = dialog;
        if (couponType == 0) {
            dialog.setTitle(getString(R.string.txt_coupons_title));
        } else if (couponType == 1) {
            dialog.setTitle(getString(R.string.txt_cash_coupons_title));
        }

        currentDialog.showPopup();
        currentDialog.findViewById(R.id.close_view).setOnClickListener(new ShopFillOrderSubmitClickListener(this));
        currentDialog.findViewById(R.id.submit_view).setOnClickListener(new CouponSelectClickListener(this, vtype));
        final CouponAdapter adapter = new CouponAdapter(this, couponBeans, couponType);
        RecyclerView recyclerView = (RecyclerView) currentDialog.findViewById(R.id.listview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // For ordinary coupons, at most one row is checked: checking one clears the others, and
        // unchecking clears all. Changes are ignored when nothing is selected and the subtotal is
        // zero. The selectedCouponBeans used here is the field, not the local of the same name
        // above.
        adapter.listener = new CouponAdapter.OnCouponCheckedListener() {
            @Override
            public void onChecked(boolean isChecked, View view, ShopCouponBean bean, int position) {
                if (vtype == 0) {
                    boolean needUpdate;
                    if (selectedCouponBeans.size() == 0 && sstotal.doubleValue() == 0) {
                        needUpdate = false;
                    } else {
                        needUpdate = true;
                    }

                    if (!needUpdate) {
                        return;
                    }

                    if (isChecked) {

                        if (AppUtils.isNotEmpty(couponBeans)) {
                            couponBeans.get(position).setChick(true);
                            for (int i = 0; i < couponBeans.size(); i++) {
                                if (i != position) {
                                    couponBeans.get(i).setChick(false);
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < couponBeans.size(); i++) {
                            couponBeans.get(i).setChick(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else if (vtype == 1) {
                    // For cash coupons, isCashCashUsed allows several checks at once. Otherwise
                    // only one is allowed. For example, with row 0 chosen, checking row 2 sets row
                    // 0 to false and row 2 to true, and selectedCouponIndex becomes 2. Without
                    // orderData, nothing changes.
                    if (orderData != null) {

                        if (orderData.isCashCashUsed()) {
                            // 该单支持多张优惠券
                            couponBeans.get(position).setChick(isChecked);
                            adapter.notifyDataSetChanged();
                        } else {
                            // 该单只能适用一张优惠券
                            if (selectedCouponIndex != -1) {
                                // 之前已经选过券
                                if (selectedCouponIndex != position) {
                                    // 之前不是当前勾选这一项
                                    couponBeans.get(selectedCouponIndex).setChick(!isChecked);
                                    couponBeans.get(position).setChick(isChecked);
                                } else {
                                    couponBeans.get(position).setChick(isChecked);
                                }
                            } else {
                                couponBeans.get(position).setChick(isChecked);
                            }
                            adapter.notifyDataSetChanged();
                            selectedCouponIndex = position;
                        }
                    }
                }
            }
        };
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dao_fragment_shop_fill_order;
    }

    /**
     * The presenter is created here and must exist before initViews, which uses it for every
     * request.
     */
    @Override
    public void onPreInit() {
        presenter = new PlaceOrderPresenter(this);
    }

    /**
     * Only request 2000 with RESULT_OK and a returned car info updates the car number and shows
     * its row; a cancelled picker leaves carNo unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000 && resultCode == RESULT_OK && data != null) {
            MyCarNoInfo info = data.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
            if (info != null) {
                carNo = info.getCarNum();
                tvCarNo.setText(carNo);
                layoutCarNo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Balances the EventBus registration in initData so the finished activity stops receiving
     * invoice Events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
