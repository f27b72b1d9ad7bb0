/*
 * Handles a station status response obtained through RalsaRaRequester and decides whether
 * SolmeRiaActivity submits its cart. After dismissing the host's dialogs it parses a
 * StnStatusBean. On code 200 it checks the status flag that matches the activity's fromType: a
 * flag of 0 shows the matching message dialog, and any other value posts the cart signature with
 * the station code and tenant id. Other codes show the server message in a toast.
 */
package app.solmeria.callback;

import android.widget.Toast;

import app.json.JsonUtils;
import app.net.callback2.HttpClient;
import app.shop.helper.DialogFactory;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.StnStatusBean;

import http.HttpCall;

import java.io.IOException;

public class StnStatusHandler extends HttpClient.ResultCallback {
    private final RalsaRaRequester presenter;

    public StnStatusHandler(RalsaRaRequester presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        RalsaRaRequester.dismissHost(presenter);
    }

    @Override
    public void onSuccess(String response) {
        RalsaRaRequester.dismissHost(presenter);
        StnStatusBean stnStatusBean = JsonUtils.ResponseParser.parse(response, StnStatusBean.class);
        RalsaRaRequester.dismissHost(presenter);
        // With no host, the parsed response is dropped.
        if (presenter.host != null) {
            SolmeRiaActivity activity = (SolmeRiaActivity) presenter.host;
            if (stnStatusBean != null) {
                if (stnStatusBean.getCode() == 200) {
                    StnStatusBean.StnStatusItemBean stnStatusItemBean = stnStatusBean.getData();
                    if (stnStatusItemBean != null) {
                        // fromType selects the flag pair. 1 uses dcstatus and dcmsg, 2 uses
                        // dtstatus and dtmsg, and any other value does nothing.
                        if (activity.fromType == 1) {
                            // A status of 0 blocks submission and shows the station's message; any
                            // nonzero value goes on to postSignedForm.
                            if (stnStatusItemBean.getDcstatus() == 0) {
                                DialogFactory.showMessageDialog(activity, stnStatusItemBean.getDcmsg(), new NoOpDismissListener(activity));
                            } else {
                                // cartSignature is the JSON string that SubmitClickListener2
                                // stores on submit, and pullinInfo must be non-null here because
                                // it is read without a check.
                                activity.presenter.postSignedForm(activity.pullinInfo.getStncode(), activity.pullinInfo.getTenantid(), activity.cartSignature);
                            }
                        } else if (activity.fromType == 2) {
                            if (stnStatusItemBean.getDtstatus() == 0) {
                                DialogFactory.showMessageDialog(activity, stnStatusItemBean.getDtmsg(), new NoOpDismissListenerTwo(activity));
                            } else {
                                activity.presenter.postSignedForm(activity.pullinInfo.getStncode(), activity.pullinInfo.getTenantid(), activity.cartSignature);
                            }
                        }
                    }
                } else {
                    Toast.makeText(activity, stnStatusBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
