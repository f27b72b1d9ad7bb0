/*
 * Handles the reply for NoticeofRefuelingActivity, choosing between its pay and invoice layouts.
 * Each reply and each failure first calls the activity's static submitNotice, before the body is
 * looked at.
 */
package app.addoil.callbacks;

import android.view.View;

import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.noninductiveaddoil.NoticeofRefuelingActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;

import http.HttpCall;

public class NoticeRefuelingCallback extends ApiClient.Callback {
    public final NoticeofRefuelingActivity activity;

    public NoticeRefuelingCallback(NoticeofRefuelingActivity noticeofRefuelingActivity){
        this.activity=noticeofRefuelingActivity;
    }
    @Override
    public void onSuccess(String string) {
        NoticeofRefuelingActivity.submitNotice(activity);
        BaseResultInfo baseResultInfo = AppUtils.fromJson3(string, BaseResultInfo.class);
        if (baseResultInfo != null) {
            // retCode 1 shows the pay layout and hides the invoice one, and any other code does
            // the reverse. A null parse result leaves both layouts as they were.
            if (baseResultInfo.getRetCode() == 1) {
                Objects.requireNonNull(activity);
                activity.payLayout.setVisibility(View.VISIBLE);
                activity.invoiceLayout.setVisibility(View.GONE);
            } else {
                Objects.requireNonNull(activity);
                activity.payLayout.setVisibility(View.GONE);
                activity.invoiceLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(HttpCall httpCall, IOException iOException) {
        NoticeofRefuelingActivity.submitNotice(activity);
    }
}
