/*
 * Fills an invoice detail screen from an HTTP response. onSuccess parses the body into an
 * InvoiceDetailBean and stores its data on the ApplyInvoiceDetailActivity held by the
 * InvoiceDetailHolder. It then keeps the PDF address as downloadUrl, shows rows by billing status,
 * copies the detail's fields into text views and points three click listeners at the activity.
 * onFailure shows the exception text through showError. The view has to be both a BaseMvpActivity
 * and an ApplyInvoiceDetailActivity, because both methods cast it to those types.
 */
package app.invoice.detail.callback;

import android.text.TextUtils;
import android.view.View;

import app.common.ui.BaseMvpActivity;
import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.net.callback2.HttpClient;
import com.mellavan.mssclient.solmeria.bean.InvoiceDetailBean;
import com.mellavan.mssclient.solmeria.orderlist.invoicedetail.ApplyInvoiceDetailActivity;

import java.io.IOException;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

public class InvoiceDetailCallback extends HttpClient.ResultCallback {

    /**
     * holder.view is read on each call, so the view filled is whatever the holder holds when the
     * response arrives.
     */
    public final InvoiceDetailHolder holder;

    public InvoiceDetailCallback(InvoiceDetailHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        ConfigHolder.instance.getClass();
        e.getMessage();

        if (holder.view != null) {
            ((BaseMvpActivity) holder.view).dismissDialogs();
        }
        ((BaseMvpActivity) holder.view).showError(e.toString());
    }

    @Override
    public void onSuccess(String response) {
        ConfigHolder.instance.getClass();
        // Dialogs are closed before parsing, so they close whether or not the body can be used.
        if (holder.view != null) {
            ((BaseMvpActivity) holder.view).dismissDialogs();
        }
        // The bean's data is stored on the activity before it is checked, so a bean without data
        // sets invoiceDetail to null and skips every view update below.
        InvoiceDetailBean bean = AppUtils.fromJson3(response, InvoiceDetailBean.class);
        // A null result from fromJson3 is reported through showError with a fixed text, and
        // nothing else changes.
        if (bean == null) {
            ((BaseMvpActivity) holder.view).showError(StringDecoder.decode(new byte[]{}, ""));
        } else {
            ((ApplyInvoiceDetailActivity)holder.view).invoiceDetail = bean.getData();

            // The PDF address is copied to the activity's downloadUrl before any view is touched.
            if (((ApplyInvoiceDetailActivity)holder.view).invoiceDetail != null) {
                ((ApplyInvoiceDetailActivity)holder.view).downloadUrl = ((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getPdfaddr();

                // Billing status only makes views visible, except that status 3 hides
                // taxRowLayout; views not named in a branch keep whatever visibility they had.
                int status = ((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getBillingstatus();
                // Status 1 shows the title view and status 5 the tax view. Status 0 and 4 show the
                // date and put the remark into invoiceCompanyView. Status 2 does the same and also
                // shows the tax row and pendingInvoiceView. Status 3 shows invoiceNumberView and
                // infoContainerLayout. Any other value changes no visibility.
                if (status == 1) {
                    ((ApplyInvoiceDetailActivity)holder.view).invoiceTitleView.setVisibility(View.VISIBLE);
                } else if (status == 2) {
                    ((ApplyInvoiceDetailActivity)holder.view).invoiceDateView.setVisibility(View.VISIBLE);
                    ((ApplyInvoiceDetailActivity)holder.view).taxRowLayout.setVisibility(View.VISIBLE);
                    ((ApplyInvoiceDetailActivity)holder.view).invoiceCompanyView.setText(((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getRemark());
                    ((ApplyInvoiceDetailActivity)holder.view).pendingInvoiceView.setVisibility(View.VISIBLE);
                } else if (status == 3) {
                    ((ApplyInvoiceDetailActivity)holder.view).invoiceNumberView.setVisibility(View.VISIBLE);
                    ((ApplyInvoiceDetailActivity)holder.view).taxRowLayout.setVisibility(View.GONE);
                    ((ApplyInvoiceDetailActivity)holder.view).infoContainerLayout.setVisibility(View.VISIBLE);
                } else if (status == 0) {
                    ((ApplyInvoiceDetailActivity)holder.view).invoiceDateView.setVisibility(View.VISIBLE);
                    ((ApplyInvoiceDetailActivity)holder.view).invoiceCompanyView.setText(((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getRemark());
                } else if (status == 4) {
                    ((ApplyInvoiceDetailActivity)holder.view).invoiceDateView.setVisibility(View.VISIBLE);
                    ((ApplyInvoiceDetailActivity)holder.view).invoiceCompanyView.setText(((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getRemark());
                } else if (status == 5) {
                    ((ApplyInvoiceDetailActivity)holder.view).invoiceTaxView.setVisibility(View.VISIBLE);
                }

                ((ApplyInvoiceDetailActivity)holder.view).invoiceAmountView.setText(((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getUpdatetime());

                ((ApplyInvoiceDetailActivity)holder.view).invoiceRemarkView.setText(((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getTitle());

                // A non-empty tax tariff turns on five layouts at once; a null or empty one leaves
                // them unchanged, yet invoiceStatusView below gets the tariff text either way.
                if (!TextUtils.isEmpty(((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getTaxtariff())) {
                    ((ApplyInvoiceDetailActivity)holder.view).amountLayout.setVisibility(View.VISIBLE);
                    ((ApplyInvoiceDetailActivity)holder.view).remarkLayout.setVisibility(View.VISIBLE);
                    ((ApplyInvoiceDetailActivity)holder.view).typeLayout.setVisibility(View.VISIBLE);
                    ((ApplyInvoiceDetailActivity)holder.view).contentLayout3.setVisibility(View.VISIBLE);
                    ((ApplyInvoiceDetailActivity)holder.view).headerLayout.setVisibility(View.VISIBLE);
                }
                ((ApplyInvoiceDetailActivity)holder.view).invoiceStatusView.setText(((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getTaxtariff());

                // Null or empty comments fall back to a fixed text. After this, the tax amount is
                // shown via doubleValue plus string concatenation, so 12.5 becomes "12.5", and the
                // remaining fields are copied one by one. The three click listeners all point at
                // the activity, so its onClick has to tell pendingInvoiceView, applyButton and
                // downloadButton apart.
                if (TextUtils.isEmpty(((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getConnents())) {
                    ((ApplyInvoiceDetailActivity)holder.view).invoiceTypeView.setText(StringDecoder.decode(new byte[]{}, ""));
                }else {
                    ((ApplyInvoiceDetailActivity)holder.view).invoiceTypeView.setText(((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getConnents());
                }

                ((ApplyInvoiceDetailActivity)holder.view).invoiceHeaderView.setText(((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getTaxamount().doubleValue() + "");

                ((ApplyInvoiceDetailActivity)holder.view).invoiceContentView.setText(((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getTaxbankname());

                ((ApplyInvoiceDetailActivity)holder.view).invoiceAddressView.setText(((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getTaxbankaccount());
                ((ApplyInvoiceDetailActivity)holder.view).invoicePhoneView.setText(((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getTaxaddr());
                ((ApplyInvoiceDetailActivity)holder.view).invoiceBankView.setText(((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getTaxphone());
                ((ApplyInvoiceDetailActivity)holder.view).invoiceAccountView.setText(((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getReceiveuser());
                ((ApplyInvoiceDetailActivity)holder.view).invoiceEmailView.setText(((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getTaxphone());
                ((ApplyInvoiceDetailActivity)holder.view).invoiceNoteView.setText(((ApplyInvoiceDetailActivity)holder.view).invoiceDetail.getEmail());

                ((ApplyInvoiceDetailActivity)holder.view).pendingInvoiceView.setOnClickListener(((ApplyInvoiceDetailActivity)holder.view));
                ((ApplyInvoiceDetailActivity)holder.view).applyButton.setOnClickListener(((ApplyInvoiceDetailActivity)holder.view));
                ((ApplyInvoiceDetailActivity)holder.view).downloadButton.setOnClickListener(((ApplyInvoiceDetailActivity)holder.view));
            }
        }
    }
}
