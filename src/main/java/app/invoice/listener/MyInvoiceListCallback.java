/*
 * Loads the user's saved invoices into MyInvoiceActivity. Both outcomes close the activity's
 * dialogs. On success the body is parsed into a ResultInfo. For code 0, its success payload is
 * parsed as a list of MyInvoiceInfo that replaces the activity's invoiceList. A non-empty list is
 * handed to the adapter, and a null or empty one gets an empty_view placeholder.
 */
package app.invoice.listener;

import android.view.View;
import android.view.ViewGroup;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.ResultInfo;
import com.mellavan.mssclient.invoice.MyInvoiceActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;

import okhttp3.Request;

public class MyInvoiceListCallback extends ApiClient.Callback {

    public final MyInvoiceActivity activity;

    public MyInvoiceListCallback(MyInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.dismissDialogs();
    }

    @Override
    public void onSuccess(String response) {

        activity.dismissDialogs();

        ResultInfo resp = AppUtils.fromJson(response, ResultInfo.class);
        if (resp != null) {
            if (resp.getCode() == 0) {
                activity.invoiceList = AppUtils.fromJsonList(resp.getSuccess(), new MyInvoiceListToken(this).getType());
                if (activity.invoiceList != null && activity.invoiceList.size() > 0) {
                    activity.adapter.setNewData(activity.invoiceList);
                } else {

                    // Passing the RecyclerView's parent with attachToRoot false gives the view
                    // matching layout params without adding it to that parent.
                    View view = activity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) activity.recyclerView.getParent(), false);
                    activity.adapter.setEmptyView(view);
                }
            }
        }
    }
}
