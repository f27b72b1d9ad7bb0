/*
 * Opens the part order screen from the invoice detail screen, passing the fetched records as a
 * parcelable list along with the invoice's print time. It reaches the screen through the
 * InvoiceDetailCallback that created it.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.bean.InvoiceableAddOilRecord;
import com.mellavan.mssclient.noninductiveaddoil.MergeInvoicePartOrderActivity;

import java.util.ArrayList;

import selbevia.obfuscator.StringDecoder;

public class InvoicePartOrderClickListener implements View.OnClickListener {

    public final InvoiceDetailCallback owner;
    public final InvoiceableAddOilRecord record;

    public InvoicePartOrderClickListener(InvoiceDetailCallback owner, InvoiceableAddOilRecord record) {
        this.owner = owner;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, MergeInvoicePartOrderActivity.class);
        // The cast needs getData to return an ArrayList at runtime; any other List type throws
        // ClassCastException.
        intent.putParcelableArrayListExtra(StringDecoder.decode(new byte[]{},""), (ArrayList<com.mellavan.mssclient.bean.InvoiceableAddOilRecord.DataBean>) record.getData());
        intent.putExtra(StringDecoder.decode(new byte[]{},""), owner.activity.invoiceInfos.getPrintTime());
        owner.activity.startActivity(intent);
    }

}
