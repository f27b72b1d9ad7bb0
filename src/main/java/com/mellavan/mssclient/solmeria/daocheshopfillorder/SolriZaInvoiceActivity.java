/*
 * Lets the user pick an invoice for an order. initData reads an earlier chosen invoice from the
 * intent extras and hides the invoice area behind a switch that starts off. Each onResume reloads
 * the list from the server, so an invoice added through AddMyInvoiceActivity shows up on return.
 * Rows matching the earlier choice by custinvId are pre-checked, and the adapter's callbacks get
 * holders built on the request callback. Confirm posts an Event with type 1 and selectedInvoice on
 * the EventBus, then closes.
 */
package com.mellavan.mssclient.solmeria.daocheshopfillorder;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.bean.ResultInfo;
import com.mellavan.mssclient.invoice.AddMyInvoiceActivity;
import com.mellavan.mssclient.solmeria.bean.shop.Event;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.solriza.shop.callback.InvoiceCallbackHolder;
import app.solriza.shop.callback.InvoiceCheckListener;
import app.solriza.shop.callback.InvoiceHolder;
import app.solriza.shop.callback.InvoiceListTypeToken;
import app.invoice.adapter.InvoiceListAdapter;
import app.location.gps.ConfigHolder;
import app.dialog.BaseActivity;

import app.json.JsonUtils.ParamMap;

import org.greenrobot.eventbus.EventBus;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

/**
 * 选择发票的Activity
 */
public class SolriZaInvoiceActivity extends BaseActivity {

    public MyInvoiceInfo initialInvoice;
    public Button confirmButton;
    public List<MyInvoiceInfo> invoices;
    public Switch invoiceSwitch;
    public TextView addInvoiceText;
    public RelativeLayout invoiceLayout;
    public RelativeLayout emptyLayout;
    public RecyclerView invoiceList;
    public LinearLayoutManager layoutManager;
    public InvoiceListAdapter invoiceAdapter;
    public static final int DEFAULT_INDEX = 0;
    public MyInvoiceInfo selectedInvoice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dao_che_invoice;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        initTitle(getString(R.string.my_invoice));
        // getExtras() is used directly, so the page must be started with extras; the cast needs
        // the value to be a MyInvoiceInfo or null.
        initialInvoice = (MyInvoiceInfo) getIntent().getExtras().get(StringDecoder.decode(new byte[]{}, ""));
        invoiceSwitch = (Switch) findViewById(R.id.invoiceSwitch);
        addInvoiceText = (TextView) findViewById(R.id.addInvoiceText);
        invoiceLayout = (RelativeLayout) findViewById(R.id.invoiceLayout);
        emptyLayout = (RelativeLayout) findViewById(R.id.emptyLayout);
        invoiceList = (RecyclerView) findViewById(R.id.invoiceList);
        confirmButton = (Button) findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(this);
        addInvoiceText.setOnClickListener(this);
        invoiceLayout.setVisibility(View.GONE);
        invoiceSwitch.setChecked(false);
        // The switch starts off with the invoice area hidden; changes go to an
        // InvoiceCheckListener built on this activity.
        invoiceSwitch.setOnCheckedChangeListener(new InvoiceCheckListener(this));
    }

    /**
     * Shows a loading dialog and posts one StringConstants value to the invoice list URL; each
     * callback closes the dialog before doing anything else.
     */
    public void loadInvoices() {
        showLoadingDialog();
        ParamMap map = new ParamMap();
        map.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        ApiClient.getInstance().postWithTimestamp(StringConstants.invoiceListUrl, map, new InvoiceListHolder() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                dismissDialogs();
                emptyLayout.setVisibility(View.VISIBLE);
                invoiceList.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String json) {
                dismissDialogs();
                ConfigHolder configHolder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(configHolder);
                ResultInfo baseResponse = AppUtils.fromJson3(json, ResultInfo.class);
                // Only code 0 counts as success; any other code or a null parse result leaves the
                // list as it was, with the dialog closed.
                if (baseResponse != null && baseResponse.getCode() == 0) {
                    invoices = AppUtils.<MyInvoiceInfo>fromJsonList(baseResponse.getSuccess(), new InvoiceListTypeToken(this).getType());
                    // A null or empty list shows the empty layout and returns before any adapter
                    // is built.
                    if (invoices == null || invoices.size() <= 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        invoiceList.setVisibility(View.GONE);
                        return;
                    }
                    // Example: if the earlier invoice has custinvId "A", each row whose custinvId
                    // equals "A" is checked. equals is called on the earlier invoice's id, so it
                    // must not be null.
                    if (AppUtils.isNotEmpty(initialInvoice)) {
                        String custinvId = initialInvoice.getCustinvId();
                        for (MyInvoiceInfo info : invoices) {
                            if (custinvId.equals(info.getCustinvId())) {
                                info.setCheck(true);
                            }
                        }
                    }
                    // A new adapter and layout manager are made on every successful load, so each
                    // resume replaces the earlier list and its check marks.
                    invoiceAdapter = new InvoiceListAdapter(SolriZaInvoiceActivity.this, invoices);
                    layoutManager = new LinearLayoutManager(SolriZaInvoiceActivity.this);
                    // DEFAULT_INDEX + 1 is 1, which LinearLayoutManager reads as vertical
                    // orientation.
                    layoutManager.setOrientation(SolriZaInvoiceActivity.DEFAULT_INDEX + 1);
                    invoiceList.setLayoutManager(layoutManager);
                    invoiceList.setAdapter(invoiceAdapter);
                    // Here this is the anonymous request callback, not the activity; the holders
                    // reach the page through that callback's owner field.
                    invoiceAdapter.selectionListener = new InvoiceHolder(this);
                    invoiceAdapter.owner = new InvoiceCallbackHolder(this);
                }
            }
        });
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.addInvoiceText) {
            startActivity(new Intent(this, AddMyInvoiceActivity.class));
        } else if (v.getId() == R.id.confirmButton) {
            // selectedInvoice holds null until something assigns it, so confirming before a pick
            // posts a null invoice.
            EventBus.getDefault().post(new Event(SolriZaInvoiceActivity.DEFAULT_INDEX + 1, selectedInvoice));
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also runs the first load, since initData does not call
        // loadInvoices.
        loadInvoices();
    }

    /** The invoice list request's answer; the list's rows reach the page through it. */
    public abstract class InvoiceListHolder extends ApiClient.Callback {
        /**
         * Keeps the enclosing activity so the objects handed this callback can reach the page's
         * fields.
         */
        public final SolriZaInvoiceActivity owner = SolriZaInvoiceActivity.this;
    }
}
