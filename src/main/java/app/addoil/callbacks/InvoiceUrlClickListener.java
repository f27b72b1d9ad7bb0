/*
 * Opens the detail screen's invoice URL with an intent whose data is the parsed URL and whose
 * action comes from StringDecoder.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.mellavan.mssclient.noninductiveaddoil.MergeOpenedInvoiceDetailActivity;

import selbevia.obfuscator.StringDecoder;

public class InvoiceUrlClickListener implements View.OnClickListener {

    public final MergeOpenedInvoiceDetailActivity activity;

    public InvoiceUrlClickListener(MergeOpenedInvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null or empty URL makes the tap do nothing. The URL is read again on each click, so a
        // value set later is picked up.
        if (!TextUtils.isEmpty(activity.invoiceInfos.getInvoiceUrl())) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(activity.invoiceInfos.getInvoiceUrl()));
            intent.setAction(StringDecoder.decode(new byte[]{},""));
            activity.startActivity(intent);
        }
    }

}
