/*
 * Shows the details of one invoice request. initViews reads an invoice id from the launching
 * intent and posts a form request with the current user id to INVOICE_DETAIL_URL, handing the
 * reply to an InvoiceDetailCallback built on the presenter. initData binds the text views, row
 * layouts and buttons that display the detail. The click handler reads the invoiceDetail and
 * downloadUrl fields: it either reopens the apply-invoice screen and closes this one (mode 0 for a
 * pending invoice, mode 1 with the existing invoice id to apply again), or opens the download URL
 * through another activity.
 */
package com.mellavan.mssclient.solmeria.orderlist.invoicedetail;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.InvoiceDetailBean;

import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.order.detail.nav.OrderNavigator;
import app.common.ui.BaseMvpActivity;
import app.invoice.detail.callback.InvoiceDetailCallback;
import app.invoice.detail.callback.InvoiceDetailHolder;
import app.invoice.detail.callback.InvoiceDetailView;
import app.location.gps.ToastUtils2;

import selbevia.obfuscator.StringDecoder;

/**
 * 申请发票详情
 */
public class ApplyInvoiceDetailActivity extends BaseMvpActivity<InvoiceDetailHolder>
        implements InvoiceDetailView {
    public RelativeLayout amountLayout;
    public RelativeLayout remarkLayout;
    public RelativeLayout typeLayout;
    public RelativeLayout contentLayout3;
    public RelativeLayout headerLayout;
    public RelativeLayout taxRowLayout;


    public LinearLayout infoContainerLayout;

    public TextView invoiceTitleView;
    public TextView invoiceNumberView;
    public TextView invoiceDateView;
    public TextView invoiceStatusView;

    public TextView pendingInvoiceView;

    public TextView invoiceAmountView;
    public TextView invoiceTypeView;
    public TextView invoiceContentView;
    public TextView invoiceRemarkView;

    public TextView invoiceHeaderView;
    public TextView invoiceTaxView;
    public TextView invoiceAddressView;
    public TextView invoicePhoneView;
    public TextView invoiceBankView;
    public TextView invoiceAccountView;
    public TextView invoiceEmailView;
    public TextView invoiceCompanyView;
    public TextView invoiceNoteView;

    public Button downloadButton;
    public Button applyButton;

    public InvoiceDetailBean.DataBean invoiceDetail;

    public String downloadUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_invoice_detail;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        // Without an intent no request is made, so the views keep their layout defaults.
        if (intent == null) {
            return;
        }
        // The id of the invoice to look up is null if the extra is absent, and it is passed on to
        // the request helper unchanged.
        String invoiceId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, ""));

        // 请求发票详情
        InvoiceDetailHolder holder = presenter;
        String userId = StringConstants.getUserId();
        InvoiceDetailView detailView = holder.view;
        // The loading dialog appears only while the presenter still holds a view; the cast holds
        // here because onPreInit gives the presenter this activity.
        if (detailView != null) {
            ((BaseMvpActivity) detailView).showLoadingDialog();
        }
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), userId);
        // The same params map goes both to putParamForHttp, along with the invoice id, and to
        // requestForm; the reply is handled by InvoiceDetailCallback, which keeps the presenter.
        CommonUtils.putParamForHttp(new byte[]{}, "", params, invoiceId)
                .requestForm(StringConstants.INVOICE_DETAIL_URL, params, new InvoiceDetailCallback(holder));
    }

    @Override
    public void onPreInit() {
        // Must run before initViews, which reads presenter and its view field.
        presenter = new InvoiceDetailHolder(this);
    }


    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));


        // Binds each detail view by id; these fields stay null until this method has run.
        invoiceTitleView = (TextView) findViewById(R.id.invoice_title);
        invoiceNumberView = (TextView) findViewById(R.id.invoice_number);
        invoiceDateView = (TextView) findViewById(R.id.invoice_date);
        invoiceStatusView = (TextView) findViewById(R.id.invoice_status);
        invoiceTaxView = (TextView) findViewById(R.id.invoice_tax);
        taxRowLayout = (RelativeLayout) findViewById(R.id.tax_rl);
        invoiceAmountView = (TextView) findViewById(R.id.invoice_amount);

        invoiceCompanyView = (TextView) findViewById(R.id.tv_company);
        invoiceRemarkView = (TextView) findViewById(R.id.invoice_remark);

        invoiceTypeView = (TextView) findViewById(R.id.invoice_type);
        invoiceHeaderView = (TextView) findViewById(R.id.invoice_header);
        invoiceContentView = (TextView) findViewById(R.id.invoice_content);
        invoicePhoneView = (TextView) findViewById(R.id.invoice_phone);
        invoiceAddressView = (TextView) findViewById(R.id.invoice_address);
        invoiceBankView = (TextView) findViewById(R.id.invoice_bank);
        invoiceAccountView = (TextView) findViewById(R.id.invoice_account);
        invoiceEmailView = (TextView) findViewById(R.id.invoice_email);
        invoiceNoteView = (TextView) findViewById(R.id.invoice_note);

        amountLayout = (RelativeLayout) findViewById(R.id.invoice_amount_rl);
        remarkLayout = (RelativeLayout) findViewById(R.id.invoice_remark_layout_2);
        typeLayout = (RelativeLayout) findViewById(R.id.invoice_type_layout_2);
        contentLayout3 = (RelativeLayout) findViewById(R.id.invoice_content_layout_3);
        headerLayout = (RelativeLayout) findViewById(R.id.invoice_header_ll);

        pendingInvoiceView = (TextView) findViewById(R.id.pending_invoice);

        infoContainerLayout = (LinearLayout) findViewById(R.id.invoice_detail_ll);

        applyButton = (Button) findViewById(R.id.apply_again_btn);
        downloadButton = (Button) findViewById(R.id.download_btn);
    }

    @Override
    public void onClickEvent(View v) {
        // For the pending-invoice entry, the apply screen starts in mode 0 with the order id, tax
        // amount and bill number and an empty invoice id, then finish closes this screen.
        if (v.getId() == R.id.pending_invoice) {
            // 发票申请填写的页面
            String accountId = invoiceDetail.getOrderid();
            String orderList = invoiceDetail.getBillno();
            // getTaxamount() is unboxed with doubleValue(), so invoiceDetail and its tax amount
            // must both be non-null when this runs.
            OrderNavigator.startApplyInvoice(this, 0,
                    accountId, invoiceDetail.getTaxamount().doubleValue(), orderList, "");
            finish();
        } else if (v.getId() == R.id.apply_again_btn) {
            // 发票申请填写的页面
            String accountId = invoiceDetail.getOrderid();
            String orderList = invoiceDetail.getBillno();
            // Mode 1 passes the current invoice id as the last argument, where mode 0 passes an
            // empty string.
            OrderNavigator.startApplyInvoice(this, 1,
                    accountId, invoiceDetail.getTaxamount().doubleValue(), orderList, invoiceDetail.getId());
            finish();
        } else if (v.getId() == R.id.download_btn) {
            // A null or empty URL shows a short toast and returns, so Uri.parse is never given an
            // empty link.
            if (TextUtils.isEmpty(downloadUrl)) {
                ToastUtils2.showShort(ApplyInvoiceDetailActivity.this, StringDecoder.decode(new byte[]{}, ""));
                return;
            }
            Intent intent = new Intent();
            intent.setData(Uri.parse(downloadUrl));
            // With the URL set as data, the system picks an activity that handles this action for
            // that URI.
            intent.setAction(StringDecoder.decode(new byte[]{}, ""));
            startActivity(intent);

        }
    }

}
