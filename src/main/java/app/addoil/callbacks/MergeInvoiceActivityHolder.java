/*
 * Item click listener for MergeOpenInvoiceApplyActivity that carries the activity, which
 * InvoiceDialogClickListener reads back after casting the adapter's listener.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.MergeOpenInvoiceApplyActivity;

public class MergeInvoiceActivityHolder implements MergeOpenInvoiceApplyActivity.InvoiceItemClickListener {
    public final MergeOpenInvoiceApplyActivity activity;

    public MergeInvoiceActivityHolder(MergeOpenInvoiceApplyActivity MergeOpenInvoiceApplyActivity){
        this.activity=MergeOpenInvoiceApplyActivity;
    }
}
