/*
 * Primary-button action of the InfoDialog that saves the invoice form. It reads and validates the
 * activity's fields, builds an AppStore of parameters and posts it, and AddInvoiceCallback
 * receives the reply. The activity holds the state shared across this flow. hasInvoiceInfo and
 * invoiceInfo decide between update and add, and the chosen defaultFlag and requestPath are
 * written back onto it.
 */
package app.invoice.listener;

import android.text.TextUtils;

import com.mellavan.mssclient.invoice.AddMyInvoiceActivity;

import app.config.values.StringConstants;
import app.location.gps.ToastUtils2;
import app.store.AppStore;
import app.common.util.CommonUtils;
import ui.dialog2.InfoDialog;

import selbevia.obfuscator.StringDecoder;

public class AddInvoiceConfirmHandler implements InfoDialog.PrimaryCallback {
    public final AddMyInvoiceActivity activity;

    public AddInvoiceConfirmHandler(AddMyInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke() {
        activity.showLoadingDialog();


        // defaultFlag is stored on the activity before validation, so it changes even when the
        // form is rejected below.
        if (this.activity.defaultSwitch.isChecked()) {
            this.activity.defaultFlag = StringDecoder.decode(new byte[]{}, "");
        } else {
            this.activity.defaultFlag = StringDecoder.decode(new byte[]{}, "");
        }

        // Spaces are removed throughout, not just trimmed: " AB 12 " becomes "AB12", and an
        // all-space entry counts as empty.
        String taxName = this.activity.taxNameEdit.getText().toString().trim().replace(" ", "");

        String email = CommonUtils.getTrimmedText(this.activity.emailEdit);

        String taxTariff = this.activity.taxTariffEdit.getText().toString().trim().replace(" ", "");

        // Only taxName and taxTariff are required; a failure on either shows a short toast and
        // sends nothing. Address, phone and bank fields may be empty and are sent as read.
        if (TextUtils.isEmpty(taxName)) {
            ToastUtils2.showShort(this.activity, StringDecoder.decode(new byte[]{}, ""));
        } else if (TextUtils.isEmpty(taxTariff)) {
            ToastUtils2.showShort(this.activity, StringDecoder.decode(new byte[]{}, ""));
        } else {
            String address = CommonUtils.getTrimmedText(this.activity.addressEdit);

            String phone = CommonUtils.getTrimmedText(this.activity.phoneEdit);

            String bankName = CommonUtils.getTrimmedText(this.activity.bankNameEdit);

            String bankAccount = CommonUtils.getTrimmedText(this.activity.bankAccountEdit);

            AppStore params = new AppStore();
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());


            // For an existing invoice, its custinvId is sent and the update path is used;
            // otherwise an empty id is sent with the add path.
            if (this.activity.hasInvoiceInfo) {
                params.put(StringDecoder.decode(new byte[]{}, ""), this.activity.invoiceInfo.getCustinvId());
                this.activity.requestPath = StringConstants.UPDATE_INVOICE_PATH;
            } else {
                params.put(StringDecoder.decode(new byte[]{}, ""), "");
                this.activity.requestPath = StringConstants.ADD_INVOICE_PATH;
            }

            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), taxName);
            params.put(StringDecoder.decode(new byte[]{}, ""), taxTariff);
            params.put(StringDecoder.decode(new byte[]{}, ""), phone);
            params.put(StringDecoder.decode(new byte[]{}, ""), address);
            params.put(StringDecoder.decode(new byte[]{}, ""), bankName);
            params.put(StringDecoder.decode(new byte[]{}, ""), bankAccount);
            params.put(StringDecoder.decode(new byte[]{}, ""), this.activity.defaultFlag);
            // params and the email are passed to putDecodedEntry, and the object it returns posts
            // params to requestPath with AddInvoiceCallback as the reply handler.
            CommonUtils.putDecodedEntry(new byte[]{}, "", params, email)
                    .postWithTimestamp(this.activity.requestPath, params, new AddInvoiceCallback(this.activity));
        }
        // This runs on every path, including validation failures, so loadingDialog4 is closed
        // whether or not a request was sent.
        this.activity.loadingDialog4.dismiss();
    }
}
