/*
 * Handles taps on child views inside rows of the invoice list. For the one view id it checks, it
 * opens AddMyInvoiceActivity with the tapped row's MyInvoiceInfo attached as an intent extra. Taps
 * on any other child view fall through the switch and do nothing.
 */
package app.invoice.listener;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.invoice.AddMyInvoiceActivity;
import com.mellavan.mssclient.invoice.MyInvoiceActivity;

import java.util.List;

import app.base.adapter.BaseItemAdapter.OnItemChildClickListener;
import app.base.adapter.BaseItemAdapter;

import selbevia.obfuscator.StringDecoder;

public class InvoiceEditClickListener implements OnItemChildClickListener {

    public final MyInvoiceActivity activity;

    public InvoiceEditClickListener(MyInvoiceActivity context) {
        this.activity = context;
    }

    @Override
    public void onItemChildClick(BaseItemAdapter adapter, View view, int position) {

        switch (view.getId()) {

            case 2131297789:
                List<MyInvoiceInfo> itemInfo = activity.adapter.data;
                // position indexes the adapter's data list, so it must be within that list's size.
                // A null list skips the launch.
                if (itemInfo != null) {

                    Intent intent = new Intent(activity, AddMyInvoiceActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{

                    },""), itemInfo.get(position));
                    activity.startActivity(intent);
                }
                break;
        }
    }
}
