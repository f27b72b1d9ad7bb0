/*
 * Handles the station status response for SolmeRiaActivity and sets up the cart from it. On
 * failure it dismisses dialogs and shows the exception in a toast. On code 200 it stores the
 * StnStatusItemBean in stnStatusItem. The item's dtstatus and dcstatus flags then decide whether
 * the cart layout is hidden or shown, and which fromType, 1 or 2, is stored through
 * SharedPrefsHelper. Whenever the cart is shown, a queryByCode call for the pull-in station code
 * follows.
 */
package app.solmeria.callback;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.config.values.StringConstants;
import app.json.JsonUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import app.net.callback2.HttpClient;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.StnStatusBean;

import http.HttpCall;

import java.io.IOException;

import selbevia.obfuscator.StringDecoder;

public class StnStatusResponseCallback extends HttpClient.ResultCallback {
    private final SolmeRiaActivity activity;

    public StnStatusResponseCallback(SolmeRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String response) {
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{},
                "");
        // Dialogs are dismissed before parsing, so they close even when the response cannot be
        // used.
        activity.dismissDialogs();
        StnStatusBean responseBean = JsonUtils.ResponseParser.parse(response, StnStatusBean.class);
        // A non-200 or null response leaves stnStatusItem, the layout and fromType unchanged and
        // shows no message.
        if (responseBean != null && responseBean.getCode() == 200) {
            activity.stnStatusItem = responseBean.getData();
            if (activity.stnStatusItem != null) {
                // When both flags are 0, the cart is hidden, optionLayout's margins are set to 0
                // on every side, and no query is sent.
                if (activity.stnStatusItem.getDtstatus() == 0 && activity.stnStatusItem.getDcstatus() == 0) {
                    activity.cartLayout.setVisibility(View.GONE);
                    LinearLayout.LayoutParams optionLayoutParams = (LinearLayout.LayoutParams) activity.optionLayout.getLayoutParams();
                    optionLayoutParams.setMargins(0, 0, 0, 0);
                    activity.optionLayout.setLayoutParams(optionLayoutParams);
                } else if (activity.stnStatusItem.getDtstatus() == 1 && activity.stnStatusItem.getDcstatus() == 1) {
                    activity.cartLayout.setVisibility(View.VISIBLE);
                    // When both flags are 1, fromType 1 is chosen even though both modes are
                    // available.
                    activity.fromType = 1;
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), activity.fromType);
                    activity.cartCountLabel.setText(StringDecoder.decode(new byte[]{}, ""));
                    StringConstants.getConfigString();
                    // pullinInfo must be non-null here because its station code is read without a
                    // check.
                    activity.presenter.queryByCode(activity.pullinInfo.getStncode());
                }
                else {
                    // For mixed flags, the cart is shown and fromType follows the positive flag.
                    // Example: dcstatus 1 with dtstatus 0 gives fromType 1, and dcstatus 0 with
                    // dtstatus 2 gives 2. If neither flag is above 0, such as -1 and 0, fromType
                    // keeps its earlier value but the query still runs.
                    activity.cartLayout.setVisibility(View.VISIBLE);
                    if (activity.stnStatusItem.getDcstatus() > 0) {
                        activity.fromType = 1;
                        SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), activity.fromType);
                        activity.cartCountLabel.setText(StringDecoder.decode(new byte[]{}, ""));
                    }
                    // This check runs after the dcstatus check, so when both flags are positive
                    // but not both 1, for example 2 and 1, fromType ends as 2 and the stored value
                    // is overwritten.
                    if (activity.stnStatusItem.getDtstatus() > 0) {
                        activity.fromType = 2;
                        SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), activity.fromType);
                        activity.cartCountLabel.setText(StringDecoder.decode(new byte[]{}, ""));
                    }
                    StringConstants.getConfigString();
                    activity.presenter.queryByCode(activity.pullinInfo.getStncode());
                }
            }
        }
    }
}
