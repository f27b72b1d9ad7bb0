/*
 * Shows one order's details and the actions allowed on it. initData reads the order number from
 * the launching intent into the OrderState singleton, binds the views and asks for location
 * permission. initViews wires the click listeners and calls onPostInit, which loads the order
 * through the presenter and posts a second request to CarNoListCallback. When the data arrives,
 * showOrderDetails copies the first order into OrderState, derives a numeric statusCode (and
 * orderKind for code 3), and fills the status, address, amounts, discount and invoice views.
 * onClickEvent, the location listener and the EventBus handlers then read that shared state to
 * start requests, dialogs or other screens.
 */
package com.mellavan.mssclient.solmeria.ui.order.details;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.ToastUtils;
import com.dravavio.qiwu.R;
import com.mellavan.mssclient.solmeria.bean.LogisticsJson;
import com.mellavan.mssclient.solmeria.bean.body.ApplyAfterSaleRequestBodyBean;
import com.mellavan.mssclient.solmeria.bean.body.OrderDetailsBody;
import com.mellavan.mssclient.solmeria.bean.order.OcOrderBean;
import com.mellavan.mssclient.solmeria.bean.order.OrderListDomain;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.core.content.ContextCompat;

import app.json.JsonUtils.ParamMap;

import app.common.util.CommonUtils;

import app.popup.widget.core.CircleOverlay;

import app.ewallet.ui.AppUtils;

import app.config.values.StringConstants;

import app.order.detail.nav.ActivityFinishCallback;
import app.order.detail.nav.StringResponseType;
import app.order.detail.nav.OrderStatusPanel;
import app.order.detail.nav.CancelOrderClickListener;
import app.station.core.order.page.detail.nav.ConfirmCallListener;
import app.order.detail.nav.DetailView;
import app.order.detail.nav.NoOpCancelListener;
import app.order.detail.nav.OrderDetailsToggleCallback;
import app.order.detail.nav.LogisticsCallback;
import app.order.detail.nav.CancelReasonCallback;
import app.order.detail.nav.CarNoListCallback;
import app.order.detail.nav.OrderDetailsItemClickListener;
import app.order.detail.nav.OrderDetailsPresenter;
import app.order.detail.nav.OrderNavigator;
import app.order.detail.nav.OrderState;
import app.order.detail.nav.DataListCallback;
import app.order.detail.nav.RefundReasonListType;
import app.order.detail.nav.StnLocationCallback;

import app.common.ui.LoadingView;

import app.shop.helper.DateFormatUtil;
import app.shop.helper.ErrorReporter;
import ui.dialog.MessageDialog;
import app.shop.helper.AppContext;

import app.order.adapter.OrderListAdapter;

import app.ralsara.cart.ui.ConfirmDialog2;

import app.net.callback2.HttpClient;

import app.api.ApiUrls;

import app.common.model.BooleanParam;
import app.common.model.TextParam;

import app.location.gps.ConfigHolder;

import app.intent.UriLauncher;

import app.permission.core.PermissionRequester;

import io.reactivex.internal.functions.Functions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

/**
 * Fields such as footerView, reviewView, payView, cancelView and actionButton are assigned in
 * initData but not declared here, so they come from OrderStatusPanel. The same holds for
 * refreshStatus, updateStatusView and updateButtonVisibility, which showOrderDetails calls.
 */
public class EW_OrderDetailsActivity extends OrderStatusPanel<OrderDetailsPresenter> implements BDLocationListener, DetailView {
    public static final int DEFAULT_STATUS = 0;
    public static int launchFlag = DEFAULT_STATUS;
    public RelativeLayout statusLayout;
    public TextView payTypeView;
    public TextView receiverView;
    public TextView addressView;
    public View divider;
    public RecyclerView orderRecyclerView;
    public TextView orderNoView;
    public TextView createTimeView;
    public TextView carNoView;
    public TextView statusTitleView;
    public TextView statusDescView;
    public TextView transTimeView;
    public TextView ydTotalView;
    public TextView feeView;
    public TextView couponView;
    public TextView coinView;
    public TextView cashCouponView;
    public TextView sstotalView;
    public TextView taxLabelView;
    public TextView taxView;
    public TextView taxHintView;
    public TextView taxTitleView;
    public TextView appointmentView;
    public TextView serviceTimeView;
    public LinearLayout bottomBar;
    public LinearLayout detailLayout;
    public OrderListAdapter orderListAdapter;
    /**
     * Holds the instance from OrderState.getInstance(). Whatever is written here stays on that
     * shared object after this screen closes, and a later screen can read it.
     */
    public OrderState orderState;
    public LocationClient locationClient;
    /**
     * latitude and longitude are written only by onReceiveLocation. Until the first fix arrives,
     * or if permission is refused, they keep Java's default of 0.0. That 0.0 is what the station
     * lookup in onClickEvent sends.
     */
    public double latitude;
    public double longitude;
    public PermissionRequester loader;
    public ArrayList<String> carNumList = new ArrayList<>();
    public TextView logisticsView;
    public TextView copyView;
    public View coinRow;
    public View cashCouponRow;
    public View couponRow;
    public androidx.appcompat.app.AlertDialog locationFailedDialog;

    @Override
    public void showError(String s) {
        // Shows the presenter's error text as a short toast.
        ToastUtils.showShort(s);
    }

    /**
     * Reloads the order first, so the status views catch up with the after-sale change the toast
     * reports. It then shows a centred short toast built from the toast_after_sale layout.
     */
    public void showCustomToast(String status) {
        // 更新订单状态
        presenter.loadOrderDetails(orderState.orderNo);

        // Inflating with a null root means the layout's root parameters are ignored; that is
        // acceptable because Toast.setView places the view itself.
        View view = LayoutInflater.from(this).inflate(R.layout.toast_after_sale, null);
        // The message view is stored in the static AppUtils.secondaryTextView, not in a local, so
        // other code can reach the last toast's text view through AppUtils.
        AppUtils.secondaryTextView = view.findViewById(R.id.message);
        AppUtils.secondaryTextView.setText(status);
        Toast toast = new Toast(this);
        WindowManager wm = (WindowManager) this
                .getSystemService(StringDecoder.decode(new byte[]{}, ""));
        wm.getDefaultDisplay().getHeight();
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    /**
     * A refresh redoes the same two requests that opening the screen makes.
     */
    public void onRefresh() {
        onPostInit();
    }

    @Override
    public void onPreInit() {
        // The presenter gets this activity as its view. It must exist before initViews, because
        // initViews ends with onPostInit, which calls presenter.loadOrderDetails.
        presenter = new OrderDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_order_details;
    }

    @Override
    public void initData() {
        // The base asks for the order (initAfterViews, onPostInit) before initViews: the order is read here.
        orderState = OrderState.getInstance();
        // The order number is replaced only when the intent carries extras. Without them, orderNo
        // keeps whatever the shared OrderState held from an earlier order.
        Bundle extras = this.getIntent().getExtras();
        if (AppUtils.isNotEmpty(extras)) {
            orderState.orderNo = extras.getString(StringDecoder.decode(new byte[]{}, ""));
        }
        // loader must be created before loadStationLocation at the end of this method, because
        // that method calls loader.request.
        loader = new PermissionRequester(this);
        footerView = findViewById(R.id.lube_module_install_store_location);
        reviewView = findViewById(R.id.primary_button);
        appealView = findViewById(R.id.secondary_button);
        payView = findViewById(R.id.tv_goPay);
        refundView = findViewById(R.id.tv_afterService);
        invoiceView = findViewById(R.id.tv_invoice);
        titleText = findViewById(R.id.title_text);
        descText = findViewById(R.id.desc_text);
        receiverView = findViewById(R.id.user_name);
        TextView userPhoneView = findViewById(R.id.user_phone);
        addressView = findViewById(R.id.address_detail);
        iconView = findViewById(R.id.iv_notice);
        divider = findViewById(R.id.order_divider);
        // orderRecyclerView is looked up here and used by initAdapter in initViews, so initData
        // has to run first.
        orderRecyclerView = findViewById(R.id.recycler_view);
        carNoView = findViewById(R.id.order_no_carno);
        orderNoView = findViewById(R.id.order_no);
        createTimeView = findViewById(R.id.order_no_ms);
        payTypeView = findViewById(R.id.value_payType);
        transTimeView = findViewById(R.id.order_day_time);
        taxView = findViewById(R.id.order_tax_info_value);
        taxLabelView = findViewById(R.id.order_tax_info_label);
        taxHintView = findViewById(R.id.tv_invoiceable);
        taxTitleView = findViewById(R.id.order_tax_info_title);
        ydTotalView = findViewById(R.id.order_goods_total);
        feeView = findViewById(R.id.order_fee);
        couponView = findViewById(R.id.order_discount_value);
        coinView = findViewById(R.id.order_coin_value);
        cashCouponView = findViewById(R.id.order_cash_coupon_value);
        TextView totalLabelView = findViewById(2131296967);
        sstotalView = findViewById(R.id.order_money_total);
        TextView amountHintView = findViewById(2131296923);
        coinRow = findViewById(R.id.coin_row);
        cashCouponRow = findViewById(R.id.cash_coupon_row);
        couponRow = findViewById(R.id.discount_row);
        bottomBar = findViewById(R.id.rl_bottom_bar);
        tipText = findViewById(R.id.tv_afterSaleMore);
        detailView = findViewById(R.id.tv_all_tab);
        serviceView = findViewById(R.id.tv_rightServer);
        // The service button is made visible for every order here; nothing later in this class
        // hides it.
        serviceView.setVisibility(View.VISIBLE);
        appointmentView = findViewById(R.id.item_appointment_time_range);
        serviceTimeView = findViewById(R.id.order_time_must);
        statusLayout = findViewById(R.id.ll_status);
        statusTitleView = findViewById(R.id.title_status);
        statusDescView = findViewById(R.id.desc_status);
        cancelView = findViewById(R.id.yd_cancel_order);
        logisticsView = findViewById(R.id.order_copy_text);
        actionButton = findViewById(R.id.btn_dial);
        copyView = findViewById(R.id.order_color);
        TextView instructionView = findViewById(R.id.order_instruction);
        TextView instructionHintView = findViewById(2131296959);
        detailLayout = findViewById(R.id.tv_order_type_text);
        RelativeLayout resultLayout = findViewById(R.id.rl_afterServiceResult);

        // Starts the location permission request. OrderDetailsToggleCallback receives the result.
        loadStationLocation();

    }


    @Override
    public void initViews() {
        // The adapter must exist before onPostInit below, because showOrderDetails ends up calling
        // orderListAdapter.setNewData.
        initAdapter();
        // The ids registered here are the ones onClickEvent branches on. A new clickable view
        // needs both a listener here and a branch there.
        footerView.setOnClickListener(this);

        // 返回按钮
        this.findViewById(R.id.toolbar_back).setOnClickListener(this);

        this.reviewView.setOnClickListener(this);

        this.appealView.setOnClickListener(this);

        // 复制订单号
        this.findViewById(R.id.right).setOnClickListener(this);

        detailView.setOnClickListener(this);
        tipText.setOnClickListener(this);

        invoiceView.setOnClickListener(this);

        payView.setOnClickListener(this);
        this.serviceView.setOnClickListener(this);

        refundView.setOnClickListener(this);

        // 取消订单
        cancelView.setOnClickListener(this);

        logisticsView.setOnClickListener(this);

        statusLayout.setOnClickListener(this);

        copyView.setOnClickListener(this);

        actionButton.setOnClickListener(this);

        detailLayout.setOnClickListener(this);

        // Loading starts only after the adapter and listeners are ready, so a quick response finds
        // every view wired.
        onPostInit();
    }

    public void initListeners() {
    }

    @Override
    public void onPostInit() {
        // Runs two requests in turn: the presenter's order-detail load, then a post whose reply
        // CarNoListCallback handles. Both use orderState.orderNo, so that value must already be
        // set.
        presenter.loadOrderDetails(orderState.orderNo);
        // The first map holds the login token, user id and client id. CommonUtils.prepareParams
        // derives a second map from it, which gets one more entry and is the body actually posted.
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getLoginToken());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getClientId());
        ParamMap signedParams = CommonUtils.prepareParams(0, params, StringDecoder.decode(new byte[]{}, ""));
        signedParams.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        // prepareRequest receives both maps and returns the client whose post sends signedParams
        // to ORDER_DETAIL_URL.
        CommonUtils.prepareRequest(new byte[]{}, "", signedParams, params)
                .post(StringConstants.ORDER_DETAIL_URL, signedParams, new CarNoListCallback(presenter));
    }


    /**
     * 申请售后
     */
    public final void applyAfterSale(String msgdel) {
        // The request is always for the current orderNo, with msgdel as the return cause. Pickup
        // address and pictures are sent empty.
        String billNo = orderState.orderNo;
        ApplyAfterSaleRequestBodyBean body = new ApplyAfterSaleRequestBodyBean();
        body.setBillno(billNo);
        body.setType(StringDecoder.decode(new byte[]{}, ""));
        body.setUserid(StringConstants.getUserId());
        body.setReturncause(msgdel);
        if (AppUtils.isNotEmpty("")) {
            body.setRemark("");
        }
        body.setReturntype(StringDecoder.decode(new byte[]{}, ""));
        body.setPickupaddress("");
        body.setReturnPics("");
        ((LoadingView) presenter.view).showLoading();
        // The body goes to AFTER_SALE_URL. The reply is parsed with the type from
        // StringResponseType and delivered to ActivityFinishCallback built on the same presenter.
        // presenter.view is passed along with it.
        HttpClient.getInstance()
                .post(ApiUrls.AFTER_SALE_URL, body, new StringResponseType(presenter).getType(),
                        new ActivityFinishCallback(presenter), presenter.view);
    }


    /**
     * 拼接预约时间段：起止为同一天时结束时间只显示时分，否则显示完整的起止时间
     */
    public final String formatTimeRange(String startTime, String endTime) {
        // If either bound is missing, no range is shown at all; the caller still prepends its
        // label text.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return "";
        }
        StringBuffer timeRange = new StringBuffer();

        Date startDate = AppUtils.parseDate(startTime);
        Date endDate = AppUtils.parseDate(endTime);

        // The same-day test compares the two values after AppUtils.formatDate, not the raw
        // strings. Two times that format to the same text take the short branch.
        String globStartTime = AppUtils.formatDate(startDate);
        String globEndTime = AppUtils.formatDate(endDate);

        if (globStartTime.equals(globEndTime)) {
            AppUtils.formatDate(startDate);
            String time = startTime;
            if (startTime.length() > 11) {
                time = CommonUtils.substringFromStart(startTime, -3, 0);
            }
            timeRange.append(time);
            timeRange.append(StringDecoder.decode(new byte[]{}, ""));
            String endTimeFormat = endTime;
            // Values of 11 characters or fewer are kept whole. For a 19-character value shaped
            // like yyyy-MM-dd HH:mm:ss, subSequence(11, 16) keeps only HH:mm, so the range reads
            // as full start, separator, end clock time.
            if (endTime.length() > 11) {
                endTimeFormat = (String) endTime.subSequence(11, endTime.length() - 3);
            }
            timeRange.append(endTimeFormat);
        } else {
            // On different days, both raw strings are joined with a separator and kept
            // unshortened.
            timeRange.append(CommonUtils.newBuilderWith(startTime).append(StringDecoder.decode(new byte[]{}, "")).append(endTime)
                    .toString());
        }
        return timeRange.toString();
    }


    public void showOrderDetails(OrderListDomain data) {

        // Details are replaced only when the response has them. Otherwise orderState.orderDetails
        // keeps the previous order's lines, and the after-sale screens later receive those.
        if (AppUtils.isNotEmpty(data.getOcOrderdetails())) {
            orderState.orderDetails = data.getOcOrderdetails();
        }
        if (AppUtils.isNotEmpty(data.getOcOrderdiscounts())) {
            data.getOcOrderdiscounts();
        }
        boolean hasOrder = AppUtils.isNotEmpty(data.getOcOrder());
        // 4 is the status code used when the response has no order list.
        int statusCode = 4;
        if (hasOrder) {
            OrderState state = orderState;
            List<OcOrderBean> orders = data.getOcOrder();
            // Only the first order becomes orderBean and drives every view below. The whole list
            // is kept in orders and handed to the adapter.
            OcOrderBean orderBean = state.orderBean = orders.get(0);
            state.orders = orders;
            state.orderStatus = orderBean.getOrderstatus();
            state.pickupType = state.orderBean.getPickuptype();
            state.orderType = state.orderBean.getOrdertype();
            state.urgentService = state.orderBean.getUrgentservice();
            // 根据订单类型和订单状态计算状态码
            String orderstatus = state.orderStatus;
            // One order type uses a table yielding codes 1, 6, 7, 3 or 5; every other type uses a
            // table yielding 1, 2, 3 or 5. In each table, a status equal to the last compared
            // value keeps the default 4. Any other unlisted status becomes 5.
            if (state.orderType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                if (orderstatus.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    statusCode = 1;
                } else if (orderstatus.equals(StringDecoder.decode(new byte[]{}, ""))
                        || orderstatus.equals(StringDecoder.decode(new byte[]{}, ""))
                        || orderstatus.equals(StringDecoder.decode(new byte[]{}, ""))
                        || orderstatus.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    statusCode = 6;
                } else if (orderstatus.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    statusCode = 7;
                } else if (orderstatus.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    statusCode = 3;
                } else if (!orderstatus.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    orderstatus.equals(StringDecoder.decode(new byte[]{}, ""));
                    statusCode = 5;
                }
                OrderState.getInstance().statusCode = statusCode;
            } else {
                if (orderstatus.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    statusCode = 1;
                } else if (orderstatus.equals(StringDecoder.decode(new byte[]{}, ""))
                        || orderstatus.equals(StringDecoder.decode(new byte[]{}, ""))
                        || orderstatus.equals(StringDecoder.decode(new byte[]{}, ""))
                        || orderstatus.equals(StringDecoder.decode(new byte[]{}, ""))
                        || orderstatus.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    statusCode = 2;
                } else if (orderstatus.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    statusCode = 3;
                } else if (!orderstatus.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    orderstatus.equals(StringDecoder.decode(new byte[]{}, ""));
                    statusCode = 5;
                }
                OrderState.getInstance().statusCode = statusCode;
            }
            int orderCode = state.statusCode;
            String newInvoice = state.orderBean.getNewInvoice();
            state.orderBean.getAgainInvoice();
            // orderKind is recomputed only for code 3: 3 when newInvoice matches the compared
            // value, else 1. For other codes it keeps its earlier value. The invoice button later
            // reads orderKind to choose between invoice detail (3) and applying for an invoice.
            if (orderCode == 3) {
                int orderKind;
                if (newInvoice.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    orderKind = 3;
                } else {
                    newInvoice.equals(StringDecoder.decode(new byte[]{}, ""));
                    orderKind = 1;
                }
                OrderState.getInstance().orderKind = orderKind;
            }
            state.orderBean.getPaytype();
            if (state.orderBean.isIsinvoice()) {
                StringDecoder.decode(new byte[]{}, "");
            } else {
                StringDecoder.decode(new byte[]{}, "");
            }
            state.payTypeName = state.orderBean.getPaytypename();
            // The order number is overwritten with the server's bill number, so later requests and
            // the copy button use that value.
            orderState.orderNo = data.getOcOrder().get(0).getBillno();
            orderState.orderId = data.getOcOrder().get(0).getOrderid();
            orderState.userId = data.getOcOrder().get(0).getUserid();
            orderState.invoiceInfo = data.getOcInvoiceinfo1();
            orderState.orderType = data.getOcOrder().get(0).getOrdertype();
            orderState.urgentService = data.getOcOrder().get(0).getUrgentservice();
        }

        // From here on, orderState.orderBean is read unconditionally. When the response had no
        // order, the bean left over from an earlier load is used.
        if (orderState.orderBean.getOrdertype().equals(StringDecoder.decode(new byte[]{}, ""))) {
            int orderCode = OrderState.getInstance().statusCode;
            String userId = orderState.userId;
            String translateBillNo = orderState.orderBean.getTranslateBillNo();
            // Logistics are fetched only for codes 7 and 3 of this order type, using the user id
            // and the translated bill number. In every other case the status panel is hidden.
            // showLogistics is the method here that fills or hides the panel from logistics data.
            if (orderCode != 7 && orderCode != 3) {
                statusLayout.setVisibility(View.GONE);
            } else {
                // 查询物流信息
                ArrayList<HttpClient.KeyValue> params = new ArrayList<>();
                params.add(new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), userId));
                params.add(new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), translateBillNo));
                HttpClient.getInstance()
                        .get(StringConstants.LOGISTICS_URL, params, new LogisticsCallback(presenter));
            }
        } else {
            statusLayout.setVisibility(View.GONE);
        }
        if (AppUtils.isNotEmpty(orderState.orderBean)) {
            // For the matching type, the receiver name and mobile are joined with two spaces, and
            // the address is built from province, city, district and street. Other types show the
            // station's name and address instead.
            if (orderState.orderType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                String address = CommonUtils.joinAddress(orderState.orderBean.getProvince(), orderState.orderBean.getCity(),
                        orderState.orderBean.getDistrict(), orderState.orderBean.getAddress());
                receiverView.setText(orderState.orderBean.getReceiptname() + "  " + orderState.orderBean.getReceiptmobile());
                addressView.setText(address);

            } else {
                receiverView.setText(orderState.orderBean.getStnname());
                addressView.setText(orderState.orderBean.getStnaddress());
            }
        }
        // Codes 6 and 7 are handled only for the first order type and code 2 only for the others,
        // matching the two tables above. Code 3 goes to refreshStatus instead of the per-code
        // updates.
        if (orderState.orderType.equals(StringDecoder.decode(new byte[]{}, ""))) {
            int orderCode = OrderState.getInstance().statusCode;
            if (orderCode == 1) {
                updateStatusView(1);
                updateButtonVisibility(1);
            } else if (orderCode == 6) {
                updateStatusView(6);
                updateButtonVisibility(6);
            } else if (orderCode == 7) {
                updateStatusView(7);
                updateButtonVisibility(7);
            } else if (orderCode == 3) {
                refreshStatus();
            } else if (orderCode == 4) {
                updateStatusView(4);
                updateButtonVisibility(4);
            } else if (orderCode == 5) {
                updateStatusView(5);
                updateButtonVisibility(5);
            }
        } else {
            int orderCode = OrderState.getInstance().statusCode;
            if (orderCode == 1) {
                updateStatusView(1);
                updateButtonVisibility(1);
            } else if (orderCode == 2) {
                updateStatusView(2);
                updateButtonVisibility(2);
            } else if (orderCode == 3) {
                refreshStatus();
            } else if (orderCode == 4) {
                updateStatusView(4);
                updateButtonVisibility(4);
            } else if (orderCode == 5) {
                updateStatusView(5);
                updateButtonVisibility(5);
            }
        }
        // The adapter is given the order list, not the order detail lines.
        orderListAdapter.setNewData(orderState.orders);
        if (orderState.orderType.equals(StringDecoder.decode(new byte[]{}, ""))) {
            bottomBar.setVisibility(View.GONE);
        } else {
            bottomBar.setVisibility(View.VISIBLE);
        }
        orderNoView.setText(StringDecoder.decode(new byte[]{}, "") + orderState.orderNo);
        createTimeView.setText(StringDecoder.decode(new byte[]{}, "") + orderState.orderBean.getCreatedate());// 提交订单时间

        String carno = orderState.orderBean.getCarno();

        if (TextUtils.isEmpty(carno)) {
            carNoView.setVisibility(View.GONE);
        } else {
            carNoView.setVisibility(View.VISIBLE);
            carNoView.setText(StringDecoder.decode(new byte[]{}, "") + orderState.orderBean.getCarno());
        }

        // For the second listed type, the service-time row is shown and the car-number row is
        // hidden again. This overrides the visibility set just above, so the two blocks must stay
        // in this order.
        if (orderState.orderType.equals(StringDecoder.decode(new byte[]{}, ""))) {
            String startTime = orderState.orderBean.getBegappointment();
            String endTime = orderState.orderBean.getEndappointment();
            appointmentView.setText(StringDecoder.decode(new byte[]{}, "") + formatTimeRange(startTime, endTime));
            appointmentView.setVisibility(View.VISIBLE);
        } else if (orderState.orderType.equals(StringDecoder.decode(new byte[]{}, ""))) {
            String startTime = orderState.orderBean.getBegappointment();
            String endTime = orderState.orderBean.getEndappointment();
            serviceTimeView.setText(StringDecoder.decode(new byte[]{}, "") + formatTimeRange(startTime, endTime));
            serviceTimeView.setVisibility(View.VISIBLE);
            carNoView.setVisibility(View.GONE);

        }
        String orderDate = orderState.orderBean.getTransdate();
        String orderTime = orderState.orderBean.getTranstime();

        String fromFormat = DateFormatUtil.DEFAULT_FORMAT;
        // 交易日期为 yyyyMMdd，交易时间为 HHmmss
        String yearStr = orderDate.substring(0, 4);
        // The offsets assume at least 8 characters of date and 6 of time. Shorter values make
        // substring throw StringIndexOutOfBoundsException and stop the rest of this method.
        String monthStr = orderDate.substring(4, 6);
        String dayStr = orderDate.substring(6, 8);
        String hourStr = orderTime.substring(0, 2);
        String minuteStr = orderTime.substring(2, 4);
        String secondStr = orderTime.substring(4, 6);

        // Rebuilds the value as year, month, day, a space, then hour, minute and second. The
        // separators between parts are appended by the CommonUtils helpers.
        StringBuilder builder = CommonUtils.newBuilderWith(yearStr);
        CommonUtils.appendDecoded(new byte[]{29}, "", builder, monthStr);
        builder.append(StringDecoder.decode(new byte[]{}, ""));
        builder.append(dayStr);
        builder.append(" ");
        builder.append(hourStr);
        CommonUtils.appendDecoded(new byte[]{9}, "", builder, minuteStr);
        String dateTimeStr = CommonUtils.appendDecodedToString(new byte[]{12}, "", builder, secondStr);

        int orderCode = orderState.statusCode;
        // For codes 1, 4 and 5, the trade-time and pay-type rows are hidden, but their text is
        // still set below.
        if (orderCode == 1 || orderCode == 4 || orderCode == 5) {
            transTimeView.setVisibility(View.GONE);
            payTypeView.setVisibility(View.GONE);
        }
        TextView timeView = transTimeView;
        StringBuilder timeBuilder = new StringBuilder();
        // The helper receives timeView, so the labelled trade time is written to that view there.
        CommonUtils.appendDecodedString(new byte[]{}, "", timeBuilder, dateTimeStr, timeView);

        payTypeView.setText(StringDecoder.decode(new byte[]{}, "") + orderState.payTypeName);
        // Each amount is formatted by AppUtils.formatDouble and prefixed with
        // ErrorReporter.getHtmlText(). Coin, coupon and cash-coupon amounts also get a leading
        // label.
        String dou = AppUtils.formatDouble(orderState.orderBean.getYdtotal().doubleValue());
        ydTotalView.setText(ErrorReporter.getHtmlText() + dou);

        dou = AppUtils.formatDouble(orderState.orderBean.getFee().doubleValue());
        feeView.setText(StringDecoder.decode(new byte[]{}, "") + ErrorReporter.getHtmlText() + dou);

        dou = AppUtils.formatDouble(orderState.orderBean.getSstotal().doubleValue());
        sstotalView.setText(ErrorReporter.getHtmlText() + dou);

        dou = AppUtils.formatDouble(orderState.orderBean.getCoindiscount().doubleValue());
        coinView.setText(StringDecoder.decode(new byte[]{}, "") + ErrorReporter.getHtmlText() + dou);

        dou = AppUtils.formatDouble(orderState.orderBean.getCoupondiscount().doubleValue());
        couponView.setText(StringDecoder.decode(new byte[]{}, "") + ErrorReporter.getHtmlText() + dou);

        dou = AppUtils.formatDouble(orderState.orderBean.getCashcoupondiscount().doubleValue());
        cashCouponView.setText(StringDecoder.decode(new byte[]{}, "") + ErrorReporter.getHtmlText() + dou);

        // Each discount row's visibility depends only on AppUtils.isValidNumber for its own
        // amount. The text set above stays in place even when the row is hidden.
        if (AppUtils.isValidNumber(orderState.orderBean.getCoindiscount())) {
            coinRow.setVisibility(View.VISIBLE);
        } else {
            coinRow.setVisibility(View.GONE);
        }
        if (AppUtils.isValidNumber(orderState.orderBean.getCashcoupondiscount())) {
            cashCouponRow.setVisibility(View.VISIBLE);
        } else {
            cashCouponRow.setVisibility(View.GONE);
        }
        if (AppUtils.isValidNumber(orderState.orderBean.getCoupondiscount())) {
            couponRow.setVisibility(View.VISIBLE);
        } else {
            couponRow.setVisibility(View.GONE);
        }
        // Without invoice info, only the hint row is shown. With it, the hint is hidden and label,
        // tax and title are shown. The tax text picks one of two strings depending on whether
        // taxtariff is empty.
        if (AppUtils.isEmpty2(orderState.invoiceInfo)) {
            taxHintView.setText(StringDecoder.decode(new byte[]{}, ""));
            taxLabelView.setVisibility(View.GONE);
            taxView.setVisibility(View.GONE);
            taxTitleView.setVisibility(View.GONE);
            taxHintView.setVisibility(View.VISIBLE);
        } else {
            taxHintView.setVisibility(View.GONE);
            taxLabelView.setVisibility(View.VISIBLE);
            taxView.setVisibility(View.VISIBLE);
            taxTitleView.setVisibility(View.VISIBLE);

            taxLabelView.setText(StringDecoder.decode(new byte[]{}, ""));
            taxView.setText(StringDecoder.decode(new byte[]{}, "") + (TextUtils.isEmpty(orderState.invoiceInfo.getTaxtariff()) ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, "")));
            taxTitleView.setText(StringDecoder.decode(new byte[]{}, "") + orderState.invoiceInfo.getTitle());
        }
    }

    /** The location permission was granted: start locating. */
    public void onToggleOn() {
        initLocation();
    }

    /** The location permission was refused: the station shows without a distance. */
    public void onToggleOff() {
    }

    /**
     * Creates the Baidu LocationClient only after permission, so locationClient stays null when
     * permission is refused. The application context is passed, so the client does not hold on to
     * this activity.
     */
    public final void initLocation() {
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        locationClient = new LocationClient(this.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setOpenGps(true);
        option.setCoorType(StringDecoder.decode(new byte[]{}, ""));
        // A scan span of 3000 ms asks for a fix every three seconds. Each fix overwrites latitude
        // and longitude until onDestroy stops the client.
        option.setScanSpan(3000);
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        // This activity is the listener, so every fix arrives in onReceiveLocation.
        locationClient.registerLocationListener(this);
        locationClient.start();
    }

    public void initAdapter() {
        orderListAdapter = new OrderListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderRecyclerView.setLayoutManager(linearLayoutManager);
        orderRecyclerView.setAdapter(orderListAdapter);
        // Item menu clicks in the order list go to OrderDetailsItemClickListener, which receives
        // this activity.
        orderListAdapter.menuListener = new OrderDetailsItemClickListener(this);
    }


    public void showLogistics(LogisticsJson.DataBean data) {
        // A null reply hides the status panel. Otherwise the panel shows the status description as
        // its title and the status time as its subtitle.
        if (data == null) {
            statusLayout.setVisibility(View.GONE);
        } else {
            statusLayout.setVisibility(View.VISIBLE);
            statusTitleView.setText(data.getStatusDesc());
            statusDescView.setText(data.getStatusTime());
        }
    }

    @SuppressLint("NewApi")
    public void loadStationLocation() {
        // Three permissions are requested together. Each result is delivered to
        // OrderDetailsToggleCallback. Errors fall to RxJava's Functions.ON_ERROR_MISSING, which
        // raises OnErrorNotImplementedException.
        loader.request(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""))
                .subscribe(new OrderDetailsToggleCallback(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }


    @SuppressLint("NewApi")
    public void callStationPhone() {
        // Without the permission, it asks with request code 2 and does not dial now.
        // onRequestPermissionsResult dials once the permission is granted. With the permission,
        // the station phone is launched at once.
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, "")) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{StringDecoder.decode(new byte[]{}, "")}, 2);
        } else {
            UriLauncher.launch(this, orderState.orderBean.getStnPhone());
        }
    }

    @Override
    public void onClickEvent(View v) {
        int id = v.getId();
        // The location footer opens a confirm dialog. Confirm goes to ConfirmCallListener and
        // cancel does nothing. The dialog title is left empty and the first decoded string becomes
        // its body.
        if (id == R.id.lube_module_install_store_location) {
            CircleOverlay overlay = new CircleOverlay();
            String title = StringDecoder.decode(new byte[]{}, "");
            String cancel = StringDecoder.decode(new byte[]{}, "");
            String confirm = StringDecoder.decode(new byte[]{}, "");
            ConfirmCallListener confirmListener = new ConfirmCallListener(this);
            NoOpCancelListener cancelListener = NoOpCancelListener.INSTANCE;
            MessageDialog builder = new MessageDialog(this);
            builder.title = "";
            builder.contentText = title;
            builder.cancelText = cancel;
            builder.confirmText = confirm;
            builder.cancelListener = cancelListener;
            builder.confirmListener = confirmListener;
            builder.popupInfo = overlay;
            builder.show();
        } else if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.primary_button) {
            // For one order type, the primary button posts to SERVICE_URL with
            // OrderDetailsBody(0), and DataListCallback receives the reply. For every other type
            // it opens the after-sale screen with the detail lines, order number and order total.
            if (orderState.orderType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                HttpClient.getInstance()
                        .post(ApiUrls.SERVICE_URL, new OrderDetailsBody(0),
                                new RefundReasonListType(presenter).getType(),
                                new DataListCallback(presenter, 0), presenter.view);
            } else {
                String source = StringDecoder.decode(new byte[]{}, "");
                OrderNavigator.startAfterSaleWithDetails(this, orderState.orderDetails, orderState.orderNo, orderState.orderBean.getSstotal(), source);
            }
        } else if (id == R.id.secondary_button) {
            OrderDetailsPresenter detailsPresenter = presenter;
            String orderId = orderState.orderId;
            String userId = orderState.userId;
            DetailView attachedView = detailsPresenter.view;
            // When the presenter has no attached view, the cancel-reason request is skipped
            // entirely, including the loading indicator.
            if (attachedView != null) {
                ((LoadingView) attachedView).showLoading();
                ParamMap params = new ParamMap();
                // The form carries the single value 2. The reply goes to CancelReasonCallback
                // together with the order id and user id.
                params.put(StringDecoder.decode(new byte[]{}, ""), 2);
                HttpClient.getInstance()
                        .requestForm(ApiUrls.SERVICE_URL, params,
                                new CancelReasonCallback(detailsPresenter, orderId, userId));
            }
        } else if (id == R.id.right) {
            AppUtils.copyToClipboard(orderState.orderNo);
            ToastUtils.showShort(AppContext.getStringById(R.string.url_copy_msg));
        } else if (id == R.id.tv_afterService) {
            String source = StringDecoder.decode(new byte[]{}, "");
            OrderNavigator.startAfterSaleWithDetails(this, orderState.orderDetails, orderState.orderNo, orderState.orderBean.getSstotal(), source);
        } else if (id == R.id.tv_goPay) {
            OrderNavigator.startSolriZaPay(this, orderState.orderNo, orderState.orderBean.getSstotal());
        } else if (id == R.id.tv_invoice) {
            // orderKind 3 is set by showOrderDetails only for status code 3. Any other value,
            // including one left from an earlier order, takes the apply-invoice path.
            if (orderState.orderKind == 3) {
                OrderNavigator.startApplyInvoiceDetail(this, orderState.orderId);
            } else {
                String orderId = orderState.orderId;
                String billNo = orderState.orderNo;
                OrderNavigator.startApplyInvoice(this, 0, orderId, orderState.orderBean.getSstotal().doubleValue(), billNo, "");
            }
        } else if (id == R.id.tv_all_tab || id == R.id.tv_afterSaleMore) {
            // 这两个按钮点击不做处理
        } else if (id == R.id.tv_rightServer) {
            String orderId = orderState.orderId;
            int urgentService = orderState.urgentService;
            String userId = orderState.userId;
            String ordertype = orderState.orderBean.getOrdertype();
            String pickuptype = orderState.orderBean.getPickuptype();
            String stncode = orderState.orderBean.getStncode();
            String tenantid = orderState.orderBean.getTenantid();
            ConfigHolder configHolder = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            ConfigHolder configHolder2 = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            ConfigHolder configHolder3 = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            boolean isMatchedOrderType = ordertype.equals(StringDecoder.decode(new byte[]{}, ""));
            boolean isMatchedPickupType = pickuptype.equals(StringDecoder.decode(new byte[]{}, ""));
            // A positive urgentService value cancels the order through the presenter with an empty
            // reason. Otherwise a station lookup is posted.
            if (urgentService > 0) {
                presenter.cancelOrder(orderId, "");
            } else {
                OrderDetailsPresenter detailsPresenter = presenter;
                double currentLongitude = longitude;
                double currentLatitude = latitude;
                DetailView attachedView = detailsPresenter.view;
                // The loading indicator is shown only when a view is attached, but the station
                // request below is sent either way.
                if (attachedView != null) {
                    ((LoadingView) attachedView).showLoading();
                }
                ParamMap params = new ParamMap();
                // The station is looked up by its code. StnLocationCallback receives the current
                // coordinates, the order and user ids, and the two type-match flags computed
                // above. The coordinates are still 0.0 if no location fix has arrived.
                CommonUtils.putParam(new byte[]{}, "", params, stncode)
                        .post(StringConstants.STATION_URL, params,
                                new StnLocationCallback(detailsPresenter, currentLongitude, currentLatitude, stncode, tenantid, orderId, userId, true, "", "", "", 0, isMatchedOrderType,
                                        isMatchedPickupType));
            }
        } else if (id == R.id.ll_status) {
            orderState.orderBean.getBillno();
            orderState.orderBean.getTranslateBillNo();
        } else if (id == R.id.yd_cancel_order) {
            // Cancelling goes through a confirm dialog. CancelOrderClickListener receives the
            // dialog and this activity.
            ConfirmDialog2 confirmDialog = new ConfirmDialog2(this);
            String title = StringDecoder.decode(new byte[]{}, "");
            confirmDialog.titleView.setText(title);
            confirmDialog.callback = new CancelOrderClickListener(this, confirmDialog);
            confirmDialog.show();
        } else if (id == R.id.order_copy_text) {
            orderState.orderBean.getBillno();
            orderState.orderBean.getTranslateBillNo();
        } else if (id == R.id.order_color) {
            // Opens the result screen for the current order number and user.
            String userId = orderState.userId;
            OrderNavigator.startLubeResult(this, orderState.orderNo, userId);
        } else if (id == R.id.btn_dial) {
            // Opens the web view with the order's mobile and bill number.
            OrderNavigator.startLubeWebView(this, orderState.orderBean.getMobile(), orderState.orderBean.getBillno());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationClient exists only after the location permission was granted, hence the null
        // check before stopping it.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Coordinates arrive in the coordinate type set on the client option in initLocation, and
        // each fix replaces the previous one.
        latitude = bdLocation.getLatitude();
        longitude = bdLocation.getLongitude();
    }


    @Override
    @SuppressLint("Override")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 is the request made by callStationPhone. An empty grantResults array, as from a
        // dismissed request, counts as a refusal and shows the toast.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UriLauncher.launch(this, orderState.orderBean.getStnPhone());
            } else {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrder(TextParam event) {
        // The number carried by the event is used only when orderState is empty. Otherwise the
        // current order is reloaded unchanged.
        if (AppUtils.isEmpty2(orderState)) {
            orderState = OrderState.getInstance();
            orderState.orderNo = event.text;
        }
        onPostInit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrder(BooleanParam event) {
        // Any BooleanParam event closes this screen, whatever its value.
        finish();
    }
}
