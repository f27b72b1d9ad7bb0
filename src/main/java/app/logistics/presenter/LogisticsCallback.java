/*
 * HTTP callback that parses a logistics response and fills a DpLogisticsActivity, taken from the
 * presenter's view. A failed call, an unparsed body, a code other than 200 or empty data each end
 * in showError. Otherwise it replaces the activity's list, sets the company text from the first
 * record's type, stores that record's eclpSoNo as copyText, shows its waybill number and finishes
 * the refresh. presenter.view must be a DpLogisticsActivity, since every path casts it.
 */
package app.logistics.presenter;

import android.text.TextUtils;
import android.view.View;

import com.mellavan.mssclient.solmeria.bean.LogisticsJson;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.DpLogisticsActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback2.HttpClient;
import okhttp3.Call;
import selbevia.obfuscator.StringDecoder;

public class LogisticsCallback extends HttpClient.ResultCallback{
    public final LogisticsPresenter presenter;

    public LogisticsCallback(LogisticsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ((DpLogisticsActivity) presenter.view).showError(e.toString());
    }

    @Override
    public void onSuccess(String body) {
        // A null result is reported as an error.
        LogisticsJson logisticsJson = AppUtils.fromJson3(body, LogisticsJson.class);
        if (logisticsJson == null) {
            ((DpLogisticsActivity) presenter.view).showError(StringDecoder.decode(new byte[]{}, ""));
        } else {
            // Only code 200 counts as success; any other code shows an error.
            if (logisticsJson.getCode() == 200) {
                if (logisticsJson.getData() != null && logisticsJson.getData().size() >= 1) {
                    DpLogisticsActivity activity = (DpLogisticsActivity) presenter.view;
                    // Fill the list and show the first record's type and waybill number
                    if (logisticsJson.getData() != null && logisticsJson.getData().size() > 0) {
                        // The list is cleared first so that it matches this response, and the
                        // adapter is notified after addAll.
                        activity.logisticsItems.clear();
                        activity.logisticsItems.addAll(logisticsJson.getData());
                        activity.logisticsAdapter.notifyDataSetChanged();
                        LogisticsJson.DataBean bean = logisticsJson.getData().get(0);
                        String type = bean.getType();
                        // type must be non-null, or equals throws. If neither value matches,
                        // companyText keeps its previous text.
                        if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            activity.companyText.setText(StringDecoder.decode(new byte[]{}, ""));
                        } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            activity.companyText.setText(StringDecoder.decode(new byte[]{}, ""));
                        }
                        activity.copyText = bean.getEclpSoNo();
                        String waybillNo = bean.getWaybillNo();
                        // Whether copyText is empty or not, the status text is shown with the
                        // waybill number.
                        if (TextUtils.isEmpty(activity.copyText)) {
                            activity.statusText.setVisibility(View.VISIBLE);
                            activity.statusText.setText(waybillNo);
                        } else {
                            activity.statusText.setVisibility(View.VISIBLE);
                            activity.statusText.setText(waybillNo);
                        }
                        activity.logisticsList.setVisibility(View.VISIBLE);
                    }
                    // The refresh is finished only on this path; every error path leaves it to
                    // showError.
                    activity.refreshLayout.finishRefresh();
                } else {
                    ((DpLogisticsActivity) presenter.view).showError(StringDecoder.decode(new byte[]{}, ""));
                }
            } else {
                ((DpLogisticsActivity) presenter.view).showError(StringDecoder.decode(new byte[]{}, ""));
            }
        }
    }

}
