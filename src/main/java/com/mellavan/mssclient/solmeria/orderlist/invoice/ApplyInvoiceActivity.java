/*
 * Lets the user request an invoice for one order. initData reads the order id, order number,
 * amount and an int flag from the launching Intent, fills the form and registers with the default
 * EventBus. Invoice details arrive as Event objects on the main thread in invoiceBean, which
 * replaces invoiceInfo and sets invoiceSelected. On submit, the button text that initData chose
 * from the flag decides whether a parameter map is posted through HttpClient to APPLY_INVOICE_URL
 * or to APPLY_INVOICE_RESULT_URL. Tapping the invoice type opens SolriZaInvoiceActivity, and
 * onDestroy unregisters from EventBus.
 */
package com.mellavan.mssclient.solmeria.orderlist.invoice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.solmeria.bean.shop.Event;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaInvoiceActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.common.ui.BaseMvpActivity;
import app.invoice.apply.callback.ApplyInvoiceCallback;
import app.invoice.apply.callback.ApplyInvoiceHolder;
import app.invoice.apply.callback.ApplyInvoiceResultCallback;
import app.invoice.apply.callback.ApplyInvoiceView;
import app.net.callback2.HttpClient;
import app.shop.helper.OrderUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.ToastUtils2;

import app.json.JsonUtils.ParamMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

/**
 * The activity is its own ApplyInvoiceView; its presenter is an ApplyInvoiceHolder built with this
 * activity in onPreInit, and the submit path reads that holder's view field before posting.
 */
public class ApplyInvoiceActivity extends BaseMvpActivity<ApplyInvoiceHolder> implements
        ApplyInvoiceView {

    public TextView emailView;
    public Button submitButton;
    public TextView orderNoView;
    public TextView amountView;
    public TextView remarkView;
    public TextView taxNameView;
    public TextView taxNumberView;
    public TextView invoiceTypeView;
    public String orderId;
    public String orderNo;
    /**
     * Read from the intent with a default of 0 and shown in amountView; the requests send
     * amountView's text rather than this double.
     */
    public double orderAmount;
    /**
     * Starts as an empty MyInvoiceInfo so the invoice type screen can be opened before any Event
     * arrives; each accepted Event replaces it.
     */
    public MyInvoiceInfo invoiceInfo = new MyInvoiceInfo();

    /**
     * Gates submission: set true only when a type-1 Event carries invoice info, and reset by an
     * empty type-1 Event and by type-2 and type-3 Events.
     */
    public boolean invoiceSelected = false;
    /**
     * Taken from the launching intent and sent only by the second submit branch.
     */
    public String invoiceKey;

    @Override
    public void showError(String e) {
        // Shows presenter-reported errors as a short toast without changing any form state.
        ToastUtils2.showShort(this, e);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_solriza_invoice;
    }

    @Override
    public void initViews() {
        // Throws NullPointerException at once if onPreInit has not set presenter by the time views
        // are initialized.
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onPreInit() {
        presenter = new ApplyInvoiceHolder(this);
    }

    @Override
    public void initData() {
        // Registration comes before the intent checks, so the early return below still leaves a
        // registration for onDestroy to remove.
        EventBus.getDefault().register(this);
        orderNoView = findViewById(R.id.order_no_view);
        amountView = findViewById(R.id.amount_view);
        taxNumberView = findViewById(R.id.tax_number_view);
        invoiceTypeView = findViewById(R.id.invoice_type_view);
        taxNameView = findViewById(R.id.tax_name_view);
        remarkView = findViewById(R.id.remark_view);
        emailView = findViewById(R.id.email_view);
        submitButton = findViewById(R.id.submit_view);
        // The activity is the click listener, and onClickEvent dispatches on the clicked view's
        // id.
        submitButton.setOnClickListener(this);

        Intent currentIntent = getIntent();
        // -1 is the default when the int extra is missing; with no intent or no extra the submit
        // button is disabled and the rest of setup, including the amount and order number, is
        // skipped.
        if(currentIntent == null || currentIntent.getIntExtra(StringDecoder.decrypt(new byte[]{}, ""), -1) == -1){
            submitButton.setEnabled(false);
            return;
        }

        // A flag of 0 or 1 picks the title and the submit text; that text later decides which
        // request onClickEvent sends, and any other value leaves the layout's own button text.
        if (currentIntent.getIntExtra(StringDecoder.decrypt(new byte[]{}, ""), -1) == 0) {
            initTitle(StringDecoder.decrypt(new byte[]{},
                ""));
            submitButton.setText(StringDecoder.decrypt(new byte[]{}, ""));
        } else if (currentIntent.getIntExtra(StringDecoder.decrypt(new byte[]{}, ""), -1) == 1) {
            initTitle(StringDecoder.decrypt(new byte[]{},
                    ""));
            submitButton.setText(StringDecoder.decrypt(new byte[]{}, ""));
        }
        orderId = currentIntent.getStringExtra(StringDecoder.decrypt(new byte[]{}, ""));
        int currentIndex = currentIntent.getIntExtra(StringDecoder.decrypt(new byte[]{}, ""), 1);

        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decrypt(new byte[]{}, "");
        Objects.requireNonNull(config);
        // Defaults to 0 when absent; for example 12.5 is shown as "12.5", and that text, not the
        // double, goes into the request.
        orderAmount = currentIntent.getDoubleExtra(StringDecoder.decrypt(new byte[]{}, ""), 0);
        amountView.setText(String.valueOf(orderAmount));
        taxNumberView.setText(StringDecoder.decrypt(new byte[]{},
                ""));
        // Starting type label; invoiceBean puts it back whenever a selection is cleared.
        invoiceTypeView.setText(getString(R.string.company_invoice));
        invoiceTypeView.setOnClickListener(this);

        orderNo = currentIntent.getStringExtra(StringDecoder.decrypt(new byte[]{},
                ""));
        orderNoView.setText(orderNo);
        // Clears the customer invoice id on the fresh MyInvoiceInfo before any selection arrives.
        invoiceInfo.setCustinvId("");
        invoiceKey = currentIntent.getStringExtra(StringDecoder.decrypt(new byte[]{}, ""));

    }

    /**
     * Runs on the main thread, so view updates here are allowed; events are delivered only while
     * registered, between initData and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void invoiceBean(Event event) {
        if (!AppUtils.isNotEmpty(event)) return;
        // The info is replaced before the type is checked, so an Event of any type other than 1, 2
        // or 3 still overwrites invoiceInfo without updating any view.
        invoiceInfo = event.getInfo();
        if (event.getType() == 1) {
            // A type-1 Event with empty info resets the form to the default company label, clears
            // name and email, and clears the selection.
            if (!AppUtils.isNotEmpty(invoiceInfo)) {
                invoiceSelected = false;
                invoiceTypeView.setText(getString(R.string.company_invoice));
                taxNameView.setText("");
                emailView.setText("");
                return;
            }
            if (invoiceInfo.getDrawType() == 0) {
                invoiceTypeView.setText(invoiceInfo.getTaxName());
            } else {
                invoiceTypeView.setText(invoiceInfo.getTaxName());
            }
            taxNameView.setText(invoiceInfo.getTaxName());
            emailView.setText(invoiceInfo.getEmail());
            // The chosen info goes to OrderUtils.buildInvoice; setting invoiceSelected here is the
            // only way submission becomes possible.
            OrderUtils.buildInvoice(invoiceInfo);
            invoiceInfo.getCustinvId();
            invoiceSelected = true;
        } else if (event.getType() == 2) {
            invoiceSelected = false;
            invoiceTypeView.setText(getString(R.string.company_invoice));
            taxNameView.setText(invoiceInfo.getTaxName());
            emailView.setText(invoiceInfo.getEmail());
        } else if (event.getType() == 3) {
            invoiceSelected = false;
            invoiceTypeView.setText(getString(R.string.personal_invoice));
            taxNameView.setText(invoiceInfo.getTaxName());
            emailView.setText(invoiceInfo.getEmail());
        }

    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.submit_view:
                // Without a type-1 selection nothing is sent and a toast is shown instead.
                if (!invoiceSelected) {
                    ToastUtils2.showShort(this, StringDecoder.decrypt(new byte[]{}, ""));
                    return;
                }
                // The branch depends on the button text that initData set for flag 0 or 1; if the
                // text matches neither branch, the click sends nothing.
                if (submitButton.getText().toString().equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                    ParamMap params = new ParamMap();
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), orderId);
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), orderNo);
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), StringConstants.getUserId());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
                    // A blank remark or email is sent as an empty string.
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), TextUtils.isEmpty(remarkView.getText().toString()) ? "" : remarkView.getText().toString());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), TextUtils.isEmpty(emailView.getText().toString()) ? "" : emailView.getText().toString());
                    // The amount comes from the displayed text, for example "12.5", so it matches
                    // what the user saw.
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), amountView.getText().toString());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), invoiceInfo.getTaxName());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), taxNumberView.getText().toString());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), taxNameView.getText().toString());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), "");
                    SimpleDateFormat formatter =new SimpleDateFormat(
                            StringDecoder.decrypt(new byte[]{}, ""));
                    Date curDate =new Date(System.currentTimeMillis());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), curDate);
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), "");
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), invoiceInfo.getTaxTariff());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), invoiceInfo.getTaxBankName());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), invoiceInfo.getTaxBankAccount());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), invoiceInfo.getTaxPhone());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), invoiceInfo.getTaxAddr());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
                    ConfigHolder config = ConfigHolder.instance;
                    StringDecoder.decrypt(new byte[]{}, "");
                    params.toJsonString();
                    Objects.requireNonNull(config);
                    ApplyInvoiceHolder holder = presenter;
                    ApplyInvoiceView attachedView = holder.view;
                    // Only send the request while the view is still attached
                    if (attachedView != null) {
                        ((BaseMvpActivity) attachedView).showLoading();
                        // The cast above requires the attached view to be a BaseMvpActivity; the
                        // loading state is shown before the post, and the holder is handed to
                        // ApplyInvoiceCallback for the response.
                        HttpClient.getInstance().post(StringConstants.APPLY_INVOICE_URL, params, new ApplyInvoiceCallback(holder));
                    }
                } else if(submitButton.getText().toString().equals(StringDecoder.decrypt(new byte[]{}, ""))){
                    // This request differs from the first: it sends the user name instead of the
                    // user id, the invoice type label and invoiceKey, and it posts to
                    // APPLY_INVOICE_RESULT_URL with ApplyInvoiceResultCallback.
                    ParamMap params = new ParamMap();
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), orderId);
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), orderNo);
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), StringConstants.getUserName());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), remarkView.getText().toString());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), emailView.getText().toString());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), amountView.getText().toString());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), invoiceTypeView.getText().toString());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), taxNumberView.getText().toString());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), taxNameView.getText().toString());
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), "");
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), "");
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), "");
                    params.put(StringDecoder.decrypt(new byte[]{}, ""), invoiceKey);
                    ApplyInvoiceHolder holder = presenter;
                    ApplyInvoiceView attachedView = holder.view;
                    // As in the first branch, nothing is posted and no loading is shown when the
                    // holder has no attached view.
                    if (attachedView != null) {
                        ((BaseMvpActivity) attachedView).showLoading();
                        HttpClient.getInstance().post(StringConstants.APPLY_INVOICE_RESULT_URL, params, new ApplyInvoiceResultCallback(holder));
                    }
                }
                break;
            case R.id.invoice_type_view:
                // Opens SolriZaInvoiceActivity with the current invoiceInfo as an extra; changes
                // to the selection are applied when an Event reaches invoiceBean.
                Intent invoiceIntent=new Intent();
                invoiceIntent.setClass(ApplyInvoiceActivity.this, SolriZaInvoiceActivity.class);
                invoiceIntent.putExtra(StringDecoder.decrypt(new byte[]{}, ""), invoiceInfo);
                startActivity(invoiceIntent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown, balancing the register call that initData makes
        // before any early return.
        EventBus.getDefault().unregister(this);
    }
}
