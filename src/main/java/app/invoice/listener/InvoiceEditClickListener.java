package app.invoice.listener;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.invoice.AddMyInvoiceActivity;
import com.mellavan.mssclient.invoice.MyInvoiceActivity;

import java.util.List;

import o00000o0.OooOO0o.OooO00o.OooO00o.OooO00o.OooOO0;

import selbevia.obfuscator.StringDecoder;

public class InvoiceEditClickListener implements OooOO0.OooO00o {

    public final MyInvoiceActivity activity;

    public InvoiceEditClickListener(MyInvoiceActivity context) {
        this.activity = context;
    }

    @Override
    public void OooOo00(OooOO0 adapter, View view, int position) {

        switch (view.getId()) {

            case 2131297789:
                List<MyInvoiceInfo> itemInfo = activity.adapter.OooOo0o;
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
