/*
 * Shows one merged-invoice record, which arrives as a parcelable DataBean in the launching Intent.
 * initData registers with EventBus, reads that bean into invoiceInfos and looks up the views.
 * initViews then fills those views from the bean and posts the record's data id to detailUrl, with
 * InvoiceDetailCallback handling the reply. initViews uses the fields set in initData, so it needs
 * initData to have run first.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.InvoiceHistoryInfos;
import com.mellavan.mssclient.bean.RefreshInvoiceDetail;

import app.dialog.BaseActivity;
import app.addoil.callbacks.InvoiceDetailCallback;
import app.addoil.callbacks.InvoiceUrlClickListener;
import app.addoil.callbacks.MergeOpenedDetailClickListener;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;

import app.json.JsonUtils.ParamMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import selbevia.obfuscator.StringDecoder;

/**
 * 合并开票记录，详情展示页面
 */
public class MergeOpenedInvoiceDetailActivity extends BaseActivity {

    /**
     * Set only from the Intent extra in initData; initViews reads it without a null check.
     */
    public InvoiceHistoryInfos.DataBean invoiceInfos;//某一条合并开票记录的信息

    public TextView secondaryButton;
    public TextView actionButton;

    public TextView detailTextView;
    public TextView printTimeText;//开票时间
    public TextView taxAmountText;//开票金额
    public LinearLayout taxTariffLayout;//开票税率所在父布局
    public TextView taxTariffText;//开票税率
    public TextView taxNameText;//发票抬头
    public TextView drawTypeText;//开票类型描述
    public TextView invoiceNumberText;//发票号码
    public TextView invoiceCodeText;//发票代码
    public TextView statusText;//发票状态

    public TextView confirmButton;

    @Override
    public void onClickEvent(View view) {

        switch (view.getId()) {

        }

    }

    @Override
    public void initViews() {
        //根据开票类型决定是否展示开票税率
        if (invoiceInfos.getDrawType().equals(StringDecoder.decode(new byte[]{}, ""))) {//无税率展示，直接隐藏这个view
            taxTariffLayout.setVisibility(View.GONE);

            drawTypeText.setText(StringDecoder.decode(new byte[]{}, ""));
        } else {
            taxTariffLayout.setVisibility(View.VISIBLE);
            drawTypeText.setText(StringDecoder.decode(new byte[]{}, ""));
            taxTariffText.setText(invoiceInfos.getTax_Tariff());
        }

        statusText.setText(StringDecoder.decode(new byte[]{}, ""));
        taxNameText.setText(invoiceInfos.getTaxName());

        invoiceCodeText.setText(invoiceInfos.getInvoiceCode());
        invoiceNumberText.setText(invoiceInfos.getInvoiceNumber());

        printTimeText.setText(invoiceInfos.getPrintTime());
        taxAmountText.setText(StringDecoder.decode(new byte[]{}, "") + invoiceInfos.getTaxAmount());

        // Both listeners receive this activity, so they can reach its public fields and methods.
        secondaryButton.setOnClickListener(new InvoiceUrlClickListener(this));
        actionButton.setOnClickListener(new MergeOpenedDetailClickListener(this));

        //获取详情数据
        showLoadingDialog();
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        // The record's data id tells the detail request which invoice to fetch.
        params.put(StringDecoder.decode(new byte[]{}, ""), invoiceInfos.getDataId());
        ApiClient.getInstance().postWithTimestamp(StringConstants.detailUrl, params, new InvoiceDetailCallback(this));
    }

    @Override
    public void initData() {

        //注册EventBus
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        // Every field that initViews reads comes from this extra.
        invoiceInfos = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));

        initTitle(StringDecoder.decode(new byte[]{}, ""));
        secondaryButton = findViewById(R.id.secondary_btn);
        actionButton = findViewById(R.id.action_btn);

        detailTextView = findViewById(R.id.detail_tv);

        printTimeText = findViewById(R.id.print_time_tv);//开票时间
        taxAmountText = findViewById(R.id.tax_amount_tv);//开票金额
        taxTariffLayout = findViewById(R.id.tax_tariff_layout);//开票税率所在父布局
        taxTariffText = findViewById(R.id.tax_tariff_tv);//开票税率
        taxNameText = findViewById(R.id.tax_name_tv);//发票抬头
        drawTypeText = findViewById(R.id.draw_type_tv);//开票类型 展示字段
        invoiceNumberText = findViewById(R.id.invoice_number_tv);//发票号码
        invoiceCodeText = findViewById(R.id.invoice_code_tv);//发票代码
        statusText = findViewById(R.id.status_tv);//发票状态


        confirmButton = findViewById(R.id.confirm_btn);


        RelativeLayout topLayout = findViewById(R.id.top_layout);
        TextView page_title_t = findViewById(R.id.page_title_t);//标题
        TextView title_tip = findViewById(R.id.title_tip);//标题
        LinearLayout linearLayout = findViewById(R.id.linearLayout);//整个内容显示样式
        ImageView statusIcon = findViewById(R.id.status_icon);


        // Clicks on the confirm button are delivered to this activity as the listener.
        confirmButton.setOnClickListener(this);

    }


    /**
     * While the activity is registered, RefreshInvoiceDetail events arrive here and produce no
     * action.
     */
    @Subscribe
    public void onMessageEvent(RefreshInvoiceDetail event) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merge_opened_invoice_detail_v2;
    }

    @Override
    public void onDestroy() {
        // Unregistering happens before super.onDestroy, so no event is delivered while the
        // activity is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
