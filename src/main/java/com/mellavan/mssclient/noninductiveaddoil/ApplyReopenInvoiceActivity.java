/*
 * Shows an existing invoice for reissue, lets the user choose an invoice record and a tariff, then
 * posts a reopen request. initData reads a ReopenInvoiceBean and an optional string list from the
 * launching intent, binds the views and fills in the bean's code, number and amount. Tapping the
 * invoice row starts MyInvoiceActivity for a result, and onActivityResult keeps the returned
 * MyInvoiceInfo in selectedInvoice and shows its details. Tapping the tariff view opens a list
 * picker dialog, and the submit button sends fields from the bean, selectedInvoice, the tariff
 * text and StringConstants through ApiClient.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.bean.ReopenInvoiceBean;
import com.mellavan.mssclient.invoice.MyInvoiceActivity;

import java.util.Arrays;
import java.util.List;

import ui.picker.view.dialog.ListPickerDialog;

import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogViewWrapper;
import app.net.callback.ApiClient;
import app.api.ApiUrls;
import app.addoil.callbacks.MemberInboxCallback;
import app.addoil.callbacks.ApplyInvoiceItemClickListener;
import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

public class ApplyReopenInvoiceActivity extends BaseActivity {

    static {
        StringDecoder.decode(new byte[]{}, "");
    }

    public TextView invoiceCodeText;
    public TextView invoiceNumberText;
    public TextView taxAmountText;
    public TextView drawTypeText;
    public TextView taxNameText;
    public TextView taxTariffText;
    public LinearLayout invoiceSelectLayout;
    public LinearLayout tariffRowLayout;
    public Button submitButton;
    /**
     * Invoice being reissued, read from the intent in initData; when it is null the activity
     * finishes before any view is bound.
     */
    public ReopenInvoiceBean reopenBean;
    public TextView emailText;
    public LinearLayout resultLayout;
    /**
     * Invoice record returned by MyInvoiceActivity; stays null until a result arrives, and submit
     * refuses to post while it is null.
     */
    public MyInvoiceInfo selectedInvoice;
    public TextView tariffText;
    public LinearLayout tariffSelectLayout;
    /**
     * Entries offered by the tariff picker; taken from the intent, or built from tariffOptions on
     * the first tariff tap when the intent carried none.
     */
    public List<String> tariffList;
    /**
     * Fallback picker entries with exactly four items, used only when tariffList is still null.
     */
    public String[] tariffOptions = {StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, "")
    };


    @Override
    public void initData() {
        reopenBean = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        tariffList = getIntent().getStringArrayListExtra(StringDecoder.decode(new byte[]{}, ""));
                // The null check comes before any findViewById, so on a missing bean the toast
                // shows, finish() is called and every view field stays null.
                if (reopenBean == null) {
        Toast.makeText(ApplyReopenInvoiceActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        finish();
        return;
    }
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        invoiceCodeText =  findViewById(R.id.invoicecode);
        invoiceNumberText =  findViewById(R.id.invoicenumber);
        taxAmountText =  findViewById(R.id.taxamount);
        drawTypeText =  findViewById(R.id.drawtype);
        taxNameText =  findViewById(R.id.taxname);
        taxTariffText =  findViewById(R.id.taxtariff);
        invoiceSelectLayout = findViewById(R.id.invoiceselectlayout);
        tariffRowLayout = findViewById(R.id.tariffrowlayout);
        submitButton = findViewById(R.id.submitbtn);
        emailText = findViewById(R.id.email);
        tariffSelectLayout = findViewById(R.id.tariffselectlayout);
        tariffText = findViewById(R.id.tariff);
        // All click listeners point at this activity; onClickEvent sorts the taps by view id.
        invoiceSelectLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        resultLayout = findViewById(R.id.resultlayout);
        invoiceCodeText.setText(reopenBean.getInvoicecode());
        invoiceNumberText.setText(reopenBean.getInvoicnumber());
        // The amount is placed in a StringBuilder and passed to CommonUtils.appendAndSetText
        // together with taxAmountText.
        StringBuilder taxAmount = new StringBuilder().append(reopenBean.getTaxamount());
        CommonUtils.appendAndSetText(new byte[]{}, "", taxAmount, taxAmountText);
        tariffText.setOnClickListener(this);
        tariffSelectLayout.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int position, int index, Intent data) {
        super.onActivityResult(position, index, data);
        // position must equal the request code 1 used by startActivityForResult in onClickEvent,
        // and index must be 2; any other pair is ignored.
        if (index == 2 && position == 1) {
            selectedInvoice = data.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
            // The result block stays hidden until an invoice actually comes back.
            if (selectedInvoice != null) {
                resultLayout.setVisibility(View.VISIBLE);
                // Draw type 0 hides the tariff row and leaves taxTariffText untouched; any other
                // value shows the row with the invoice's tax tariff.
                if (selectedInvoice.getDrawType() == 0) {
                    drawTypeText.setText(StringDecoder.decode(new byte[]{}, ""));
                    taxNameText.setText(selectedInvoice.getTaxName());
                    tariffRowLayout.setVisibility(View.GONE);
                } else {
                    drawTypeText.setText(StringDecoder.decode(new byte[]{}, ""));
                    tariffRowLayout.setVisibility(View.VISIBLE);
                    taxNameText.setText(selectedInvoice.getTaxName());
                    taxTariffText.setText(selectedInvoice.getTaxTariff());
                }
                emailText.setText(selectedInvoice.getEmail());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_reopen_invoice;
    }

    /**
     * Views are bound in initData instead, so this stays empty.
     */
    @Override
    public void initViews() {
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.invoiceselectlayout) {
            startActivityForResult(new Intent(this, MyInvoiceActivity.class), 1);
        } else if (view.getId() == R.id.submitbtn) {
            // Checks run in order: an invoice must be chosen first, then the trimmed tariff text
            // must be non-empty; either failure shows a toast and sends nothing.
            if (selectedInvoice == null) {
                Toast.makeText(ApplyReopenInvoiceActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            String tariff = tariffText.getText().toString().trim();
            if (TextUtils.isEmpty(tariff)) {
                Toast.makeText(ApplyReopenInvoiceActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            // The loading dialog is shown before the request and is left to MemberInboxCallback,
            // which receives this activity.
            showLoadingDialog();
            ParamMap params = new ParamMap();
            params.put(StringDecoder.decode(new byte[]{}, ""), reopenBean.getCustdrawinvoiceid());
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserName());
            params.put(StringDecoder.decode(new byte[]{}, ""), selectedInvoice.getEmail());
            params.put(StringDecoder.decode(new byte[]{}, ""), selectedInvoice.getTaxName());
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getMemberCode());
            params.put(StringDecoder.decode(new byte[]{}, ""), selectedInvoice.getCustinvId());
            params.put(StringDecoder.decode(new byte[]{}, ""), tariff);
            params.put(StringDecoder.decode(new byte[]{}, ""), reopenBean.getInvoicecode());
            params.put(StringDecoder.decode(new byte[]{}, ""), reopenBean.getInvoicnumber());
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            // The invoice's tax tariff is added only for draw type 1, matching onActivityResult,
            // which shows that row only for a non-zero draw type.
            if (selectedInvoice.getDrawType() == 1) {
                params.put(StringDecoder.decode(new byte[]{}, ""), selectedInvoice.getTaxTariff());
            }
            // Draw and invoice types are sent as strings, so draw type 1 becomes "1".
            params.put(StringDecoder.decode(new byte[]{}, ""), "" + selectedInvoice.getDrawType());
            params.put(StringDecoder.decode(new byte[]{}, ""), "" + selectedInvoice.getInvoiceType());
            ApiClient.getInstance().postWithTimestamp(ApiUrls.REOPEN_INVOICE_URL, params, new MemberInboxCallback(this));
        } else if (view.getId() == R.id.tariff) {
            // The fallback list comes from Arrays.asList, so it is fixed-size and is reused on
            // later taps instead of being rebuilt.
            if (tariffList == null) {
                tariffList = Arrays.asList(tariffOptions);
            }
            ListPickerDialog<String> picker = new ListPickerDialog<String>(this, tariffList);
            picker.setTitleRes(R.string.taxtariff);
            picker.textSize = 18;
            // Unless the tariff view's text equals the decoded constant, the first list entry
            // equal to it is pre-selected, and if none matches no index is set; otherwise index 0
            // is pre-selected.
            if (!tariffText.getText().equals(StringDecoder.decode(new byte[]{}, ""))) {
                for (int i = 0; i < tariffList.size(); i++) {
                    if (tariffList.get(i).equals(tariffText.getText())) {
                        picker.setSelectedIndex(i);
                        break;
                    }
                }
            } else {
                picker.setSelectedIndex(0);
            }
            // Both colours are ARGB values with an ff alpha byte, so they are fully opaque.
            picker.selectedColor = 0xffcfad5b;
            picker.setDividerColor(0xffcccccc);
            View content = picker.createView();
            // AppUtils.hideSoftInput is called before the dialog is built and shown.
            AppUtils.hideSoftInput(this);
            DialogBuilder builder = new DialogBuilder(ApplyReopenInvoiceActivity.this);
            // The picker's view is placed into the pvOptions container of the inflated popup_view,
            // and the wrapper holding that layout is handed to the builder.
            View root = LayoutInflater.from(ApplyReopenInvoiceActivity.this).inflate(R.layout.popup_view, null);
            DialogViewWrapper vh = new DialogViewWrapper(root);
            View dialog = vh.contentView;
            LinearLayout container = dialog.findViewById(R.id.pvOptions);
            ((TextView)dialog.findViewById(R.id.txtTitle)).setText(StringDecoder.decode(new byte[]{}, ""));
            container.addView(content);
            builder.viewWrapper = vh;
            builder.cancelable = true;
            // 80 is the value of Android's Gravity.BOTTOM.
            builder.setGravity(80);
            builder.setPadding(20, 0, 20, 20);
            builder.animationRes = 2131099815;
            // The listener is given both the activity and the picker, so it has the picker's
            // selection at hand when the dialog is clicked.
            builder.clickListener = new ApplyInvoiceItemClickListener(this, picker);
            builder.build().show();
        }
    }
}
