/*
 * Shows the details of a return or refund request and lets the user cancel it, apply for it, call
 * the store or open after-sale contact. onPreInit creates the presenter, initData binds the views
 * and routes every click to onClickEvent, and initAfterViews takes the shared RefundDetailState
 * singleton, updates the tip, sets up the item list and fires the detail request in onPostInit.
 * showRefundDetail copies a details bean into that shared state. It turns the order status into a
 * page type, and that page type drives updateTitle and updateButtons. Successful submissions
 * broadcast a BooleanParam on EventBus, and this screen finishes on any BooleanParam it receives.
 */
package com.mellavan.mssclient.solmeria.ui.refunddetail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.BaseBean;
import com.mellavan.mssclient.solmeria.bean.body.RefundBody;
import com.mellavan.mssclient.solmeria.bean.order.OcOrderdetailsBean;
import com.mellavan.mssclient.solmeria.bean.refund.RefundDetailsBean;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.ewallet.ui.util.RequestHelper;
import app.config.values.StringConstants;
import app.common.model.BooleanParam;
import app.refund.detail.RefundStatusViewHolder;
import app.refund.detail.CallPhoneListener;
import app.refund.detail.NoopCancelListener;
import app.refund.detail.NoopCancelListener2;
import app.refund.detail.RefundApplyListener;
import app.refund.detail.RefundDetailBeanCallback;
import app.refund.detail.RefundDetailBeanType;
import app.refund.detail.RefundDetailPresenter;
import app.refund.detail.RefundDetailState;
import app.refund.detail.RefundDetailView;
import app.refund.detail.RefundSubmitListener;
import app.net.callback2.HttpClient;
import app.ui.orderdetail.adapter.ProductItemAdapter;
import app.refund.dialog.ConfirmDialog;
import app.intent.UriLauncher;
import app.order.detail.nav.OrderNavigator;
import ui.dialog.MessageDialog;
import app.popup.widget.core.CircleOverlay;
import app.popup.widget.core.DialogBase;
import app.device.DeviceInfo;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import selbevia.obfuscator.StringDecoder;

/**
 * des: 订单退货（退款）详情
 */
public class EW_RefundDetailActivity extends RefundStatusViewHolder<RefundDetailPresenter> implements RefundDetailView {

    public final static int DEFAULT_CODE = 0;
    public ProductItemAdapter detailAdapter;
    /**
     * The shared RefundDetailState singleton, assigned in initAfterViews; handlers that read
     * refundDetails need showRefundDetail to have stored a bean first.
     */
    public RefundDetailState refundData;
    /**
     * Set to true only after a successful submit in showSubmitResult.
     */
    public boolean refreshNeeded = false;
    public LinearLayout refundTipLayout;
    public TextView stationNameText;

    @Override
    public void onPreInit() {

        // The presenter gets this activity as its view; onPostInit reads both the presenter and
        // its view, so this must run before that request.
        presenter = new RefundDetailPresenter(this);
    }

    @Override
    public void initData() {

        //申请退货
        applyButton = findViewById(R.id.ew_apply_refund);
        //"退货详情"
        titleText = findViewById(R.id.refund_detail_title);
        //"门店名称"
        labelText = findViewById(R.id.refund_detail_status_header);
        //标题区布局
        RelativeLayout titleLayout = findViewById(R.id.refund_detail_title_layout);
        TextView orderNoText = findViewById(R.id.refund_detail_order_num);
        itemList =  findViewById(R.id.refund_detail_orderitem_list);
        descText =  findViewById(R.id.refund_detail_status_info);
        returnButton = findViewById(R.id.refund_detail_call);
        contactButton = findViewById(R.id.refund_detail_link);
        cancelButton = findViewById(R.id.refund_detail_cancel);
        actionBar =  findViewById(R.id.ew_detail_refund_mobile);
        divider = findViewById(R.id.oil_imageview2);
        hintText = findViewById(R.id.refund_detail_station_address);
        stationNameText =  findViewById(R.id.refund_detail_station_name);
        statusText = findViewById(R.id.ew_detail_refund_status);
        refundTipLayout = findViewById(R.id.ew_refund_tip_layout);

        findViewById(R.id.ew_order_refund_back).setOnClickListener(this);
        returnButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        actionBar.setOnClickListener(this);
        contactButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        // Dispatches on the clicked view's id; an id with no matching branch does nothing.
        int vId = view.getId();
        if (vId == R.id.ew_order_refund_back) finish();
        //联系门店
        else if (vId == R.id.refund_detail_call) {
            // Opens the after-sale screen with the return bill number and the original bill
            // number, so refundDetails must already be loaded.
            OrderNavigator.startAfterSale(this, refundData.refundDetails.getReturnbillno(),refundData.refundDetails.getBillno(),StringDecoder.decode(new byte[]{}, ""));

        }else if (vId == R.id.refund_detail_cancel) { //取消退货
            showCancelRefundConfirmDialog();
        }
        //拨打电话
        else if (vId == R.id.ew_detail_refund_mobile) {
            // Shows a confirm dialog for the store phone number; CallPhoneListener handles the
            // confirm, and the overlay lets a tap outside dismiss it.
            CircleOverlay overlay = new CircleOverlay();
            overlay.dismissOnTouchOutside = Boolean.TRUE;
            DialogBase myOilCardDialog = new ConfirmDialog(refundData.refundDetails.getMdphone(), this, new CallPhoneListener(this));
            myOilCardDialog.popupInfo = overlay;
            myOilCardDialog.show();
        }
        //申请退货
        else if (vId == R.id.ew_apply_refund) {
            showApplyRefundConfirmDialog();
        }
        //联系门店
        else if (vId == R.id.refund_detail_link) {
            OrderNavigator.startAfterSale(this, refundData.refundDetails.getReturnbillno(),refundData.refundDetails.getBillno(),StringDecoder.decode(new byte[]{}, ""));
        }

    }

    /**
     * 申请退货二次确认框
     */
    private void showApplyRefundConfirmDialog() {
        // Applies the three decoded strings in order as the body text, the cancel label and the
        // confirm label; the title is left blank.
        CircleOverlay overlay = new CircleOverlay();
        String title = StringDecoder.decode(new byte[]{}, "");
        String cancelText = StringDecoder.decode(new byte[]{}, "");
        String content = StringDecoder.decode(new byte[]{}, "");
        // Confirming runs RefundApplyListener on this activity, and cancelling uses a shared
        // listener instance.
        RefundApplyListener confirmListener = new RefundApplyListener(this);
        NoopCancelListener2 cancelListener = NoopCancelListener2.INSTANCE;
        MessageDialog myOilCardDialog = new MessageDialog(this);
        myOilCardDialog.title = "";
        myOilCardDialog.contentText = title;
        myOilCardDialog.cancelText = cancelText;
        myOilCardDialog.confirmText = content;
        myOilCardDialog.cancelListener = cancelListener;
        myOilCardDialog.confirmListener = confirmListener;
        myOilCardDialog.popupInfo = overlay;
        myOilCardDialog.show();
    }

    /**
     * 取消退货二次确认框
     */
    private void showCancelRefundConfirmDialog() {
        // Built the same way as the apply dialog, but confirming runs RefundSubmitListener.
        CircleOverlay overlay = new CircleOverlay();
        String title = StringDecoder.decode(new byte[]{}, "");
        String cancelText = StringDecoder.decode(new byte[]{}, "");
        String content = StringDecoder.decode(new byte[]{}, "");
        RefundSubmitListener confirmListener = new RefundSubmitListener(this);
        NoopCancelListener cancelListener = NoopCancelListener.INSTANCE;
        MessageDialog myOilCardDialog = new MessageDialog(this);
        myOilCardDialog.title = "";
        myOilCardDialog.contentText = title;
        myOilCardDialog.cancelText = cancelText;
        myOilCardDialog.confirmText = content;
        myOilCardDialog.cancelListener = cancelListener;
        myOilCardDialog.confirmListener = confirmListener;
        myOilCardDialog.popupInfo = overlay;
        myOilCardDialog.show();
    }

    @Override
    public void initAfterViews() {
        refundData = RefundDetailState.getInstance();
        // The tip is updated before any details have been fetched, using whatever the singleton
        // already holds.
        updateTipView();
        initAdapter();

        // Requesting last ensures the adapter exists before showRefundDetail hands it the items.
        onPostInit();
    }

    @Override
    public void onPostInit() {
        //请求退货详情
        RefundDetailPresenter refundPresenter = presenter;
        // Runs RequestHelper.beforeRequest before the post is sent.
        RequestHelper.beforeRequest();
        // This number may have just been replaced by updateTipView from the launch extras.
        String orderNo = refundData.orderNo;
        RefundBody body = new RefundBody();
        body.setDevice(StringDecoder.decode(new byte[]{}, ""));
        body.setReturnbillno(orderNo);
        // The response type token and the callback are both built around the same presenter, and
        // the presenter's view is passed as the last argument.
        HttpClient.getInstance().post(StringConstants.REFUND_DETAIL_URL, body, new RefundDetailBeanType(refundPresenter).getType(),
                new RefundDetailBeanCallback(refundPresenter), refundPresenter.view);
    }


    /**
     * 退货申请结果
     *
     * @param baseBean 接口返回结果
     */
    public void handleRefundResult(BaseBean baseBean) {
        // A null result shows a no-data toast; otherwise the server message is shown, and only
        // code 200 broadcasts a refresh and closes the screen.
        if (null != baseBean) {
            Toast.makeText(this, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
            if (baseBean.getCode() == 200) {
                EventBus.getDefault().post(new BooleanParam(true));
                this.finish();
            }
        } else {
            Toast.makeText(this, R.string.no_data, Toast.LENGTH_SHORT).show();
        }

    }

    public void initAdapter(){
        // Items are listed vertically and not reversed.
        itemList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        detailAdapter = new ProductItemAdapter();
        itemList.setAdapter(detailAdapter);
    }

    public void showRefundDetail(RefundDetailsBean refundData) {
        // An empty bean returns at once, so the previous state and views stay as they were.
        if (AppUtils.isEmpty2(refundData)) {
            return;
        }

        // Stores the bean in the shared state and replaces the order number with the bean's return
        // bill number.
        this.refundData.refundDetails = refundData;
        this.refundData.orderNo = refundData.getReturnbillno();

        if (AppUtils.isNotEmpty(refundData) && AppUtils.isNotEmpty(refundData.getDetail())) {
            int weight = 0;
            // status is reset and then set to the total quantity over all detail lines; for
            // example, lines with quantities 2 and 3 give 5.
            this.refundData.status = 0;
            this.refundData.orderTypeText = refundData.getOrdertype();
            this.refundData.orderDetails = refundData.getDetail();
            for (OcOrderdetailsBean xbilldetailDto : this.refundData.orderDetails) {
                weight += xbilldetailDto.getQuantity();
            }
            this.refundData.status = weight;

            refundData.getOrderstatus().equals(StringDecoder.decode(new byte[]{}, ""));
            // Defaults to page 1; the status string is tested against decoded constants in order,
            // the first match wins, and no match keeps 1. No branch produces 6.
            int pageValue = 1;
            String ocorderstatus = refundData.getOrderstatus();
            if(ocorderstatus.equals(StringDecoder.decode(new byte[]{}, ""))){
                pageValue = 5;
            }else if(ocorderstatus.equals(StringDecoder.decode(new byte[]{}, ""))){
                pageValue = 7;
            }else if(ocorderstatus.equals(StringDecoder.decode(new byte[]{}, ""))||ocorderstatus.equals(StringDecoder.decode(new byte[]{}, ""))){
                pageValue = 3;
            }else if(ocorderstatus.equals(StringDecoder.decode(new byte[]{}, ""))){
                pageValue = 4;
            }else if(ocorderstatus.equals(StringDecoder.decode(new byte[]{}, ""))){
                pageValue = 2;
            }else if(ocorderstatus.equals(StringDecoder.decode(new byte[]{}, ""))){
                pageValue = 1;
            }else if(ocorderstatus.equals(StringDecoder.decode(new byte[]{}, ""))){
                pageValue = 8;
            }

            // Written to the singleton, and the switch below reads it back from there.
            RefundDetailState.getInstance().pageType = pageValue;
        }
        // Runs again now that orderTypeText may be set, so the tip matches the loaded order type.
        updateTipView();
        String statusTxt = this.refundData.getOrderTypeText();
        String stateString;
        if (StringDecoder.decode(new byte[]{}, "").equals(statusTxt)) {
            stateString = StringDecoder.decode(new byte[]{}, "");
        } else{
            stateString = StringDecoder.decode(new byte[]{}, "");
        }
        statusText.setText(stateString);
        detailAdapter.setData(this.refundData.orderDetails);
        // Stays null when the order type matches neither constant, and it is then passed to the
        // format as null.
        String refundMode = null;
        if (StringDecoder.decode(new byte[]{}, "").equals(this.refundData.getOrderTypeText())) {
            refundMode = getString(R.string.ew_refund_mode_send_back);
        } else if (StringDecoder.decode(new byte[]{}, "").equals(this.refundData.getOrderTypeText())) {
            refundMode = getString(R.string.ew_refund_mode_to_get_it);
        }

        // The total amount must be non-null for the doubleValue call.
        String formatDouble = AppUtils.formatDouble(this.refundData.refundDetails.getTotalamount().doubleValue());
        String str;
        // The car-number format, which adds the car number as a seventh argument, is used only
        // when the status does not match this constant and a car number is present.
        if(this.refundData.refundDetails.getOcorderstatus().equals(StringDecoder.decode(new byte[]{}, ""))){
            str = getString(R.string.ew_refund_detail_info_ocorder, refundMode, this.refundData.refundDetails.getReturncause(),
                    formatDouble, CommonUtils.appendIntString(new StringBuilder(), this.refundData.status, ""),
                    this.refundData.refundDetails.getCreatetime(), this.refundData.orderNo);
        }else {
            if(TextUtils.isEmpty(this.refundData.refundDetails.getCarno())){
                str = getString(R.string.ew_refund_detail_info_ocorder, refundMode, this.refundData.refundDetails.getReturncause(),
                        formatDouble, CommonUtils.appendIntString(new StringBuilder(), this.refundData.status, ""),
                        this.refundData.refundDetails.getCreatetime(), this.refundData.orderNo);
            }else {
                str = getString(R.string.ew_refund_detail_info_oc_car, refundMode, this.refundData.refundDetails.getReturncause(),
                        formatDouble, CommonUtils.appendIntString(new StringBuilder(), this.refundData.status, ""),
                        this.refundData.refundDetails.getCreatetime(), this.refundData.orderNo,this.refundData.refundDetails.getCarno());
            }
        }
        descText.setText(str);


        // Reveals the info block and fills in the store name and address from the bean.
        showViewById(R.id.oil_layout_ea_info);
        stationNameText.setText(this.refundData.refundDetails.getStnname());
        hintText.setText(this.refundData.refundDetails.getMdaddress());

        // The values 1 to 5, 7 and 8 each pass the same number to updateTitle and updateButtons;
        // any other value leaves the title and buttons unchanged.
        switch (RefundDetailState.getInstance().pageType){
            case 1:
                updateTitle(1);
                updateButtons(1);
                break;
            case 2:
                updateTitle(2);
                updateButtons(2);
                break;
            case 3:
                updateTitle(3);
                updateButtons(3);
                break;
            case 4:
                updateTitle(4);
                updateButtons(4);
                break;

            case 5:
                updateTitle(5);
                updateButtons(5);
                break;
            case 7:
                updateTitle(7);
                updateButtons(7);
                break;
            case 8:
                updateTitle(8);
                updateButtons(8);
                break;
            default:
                break;
        }
    }

    /**
     * On success it shows a toast, requests the details again, broadcasts a refresh and marks
     * refreshNeeded; on failure it shows the server message.
     */
    public void showSubmitResult(boolean status, String statusMessage) {
        if (status) {
            ToastUtils utils = ToastUtils.getDefaultMaker();
            String message;
            // If the string resource is missing, the resource id's number is shown as the message
            // instead.
            try {
                message = DeviceInfo.getContext().getString(R.string.ew_order_success);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                message = String.valueOf(R.string.ew_order_success);
            }
            ToastUtils.showShort(message);
            onPostInit();
            EventBus.getDefault().post(new BooleanParam(true));
            refreshNeeded = true;
        } else {
            ToastUtils.showShort(statusMessage);
        }
    }

    @Override
    public void hideLoading() {
        // Hides the loading state by dismissing the activity's dialogs.
        dismissDialogs();
    }

    /**
     * 更新退货提示信息
     */
    public void updateTipView(){
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With extras present, orderNo is overwritten from the extra, or set to null if the key is
        // absent. This happens even after showRefundDetail has stored the bean's number.
        if (AppUtils.isNotEmpty(bundle)) {
            refundData.orderNo = bundle.getString(StringDecoder.decode(new byte[]{}, ""));
        }
        // One order type hides the tip layout; the other shows it only when ocordertype matches a
        // constant, which needs refundDetails to be non-null. If neither type matches, nothing
        // changes.
        if (StringDecoder.decode(new byte[]{}, "").equals(refundData.getOrderTypeText())) {
            statusText.setText(R.string.ew_tip_station_home_took);
            refundTipLayout.setVisibility(View.GONE);
        } else if (StringDecoder.decode(new byte[]{}, "").equals(refundData.getOrderTypeText())) {
            statusText.setText(R.string.ew_tip_station_express);
            if (refundData.refundDetails.getOcordertype().equals(StringDecoder.decode(new byte[]{}, ""))) {
                refundTipLayout.setVisibility(View.VISIBLE);
            }else {
                refundTipLayout.setVisibility(View.GONE);
            }
        }
    }




    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * 授权回调
     */
    @Override
    @SuppressLint("Override")
    public void onRequestPermissionsResult(final int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 covers the call permission: granting it launches the store phone through
        // UriLauncher, and denying it shows a toast.
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    String tel = refundData.refundDetails.getMdphone();
                    UriLauncher.launch(this, tel);
                } else {
                    // rejected
                    Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * When delivered, any BooleanParam event closes this screen, whatever its value.
     */
    @Subscribe
    public void refundRefresh(BooleanParam booleanParam) {
        finish();
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * Error messages are ignored here.
     */
    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ew_refund_detail;
    }

    @Override
    public void initViews() {

    }
}
