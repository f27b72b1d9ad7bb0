/*
 * Handles the outcome of a request made from the arrive-station screen, and calls dismissDialogs
 * on the activity first in both outcomes. On failure it shows the exception's text in a short
 * toast. On success it parses the body into RefundListInfo, shows a toast, and also closes the
 * refund dialog when the code is 0.
 */
package app.addoil.callbacks;

import android.widget.Toast;

import com.mellavan.mssclient.bean.RefundListInfo;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.common.util.CommonUtils;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

public class ArriveRefundCallback extends ApiClient.Callback {
    public final ArriveStationAddOilActivity activity;

    public ArriveRefundCallback(ArriveStationAddOilActivity aty) {
        activity = aty;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.dismissDialogs();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        // The exception's toString holds its class name and message.
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String str) {
        activity.dismissDialogs();
        RefundListInfo backDtoRs = AppUtils.fromJson(str, RefundListInfo.class);
        // A parse result of null, a nonzero code and code 0 each show a toast, but only code 0
        // also closes refundDialog.
        if (backDtoRs != null) {
            if (backDtoRs.getCode() == 0) {
                CommonUtils.showArriveToast(new byte[]{}, "", activity, 0);
                // Checked for null and for showing, because the refund dialog may never have been
                // opened or may already be closed.
                if (activity.refundDialog != null && activity.refundDialog.isShowing()) {
                    activity.refundDialog.dismiss();
                }
            } else {
                CommonUtils.showArriveToast(new byte[]{}, "", activity, 0);
            }
        } else {
            CommonUtils.showArriveToast(new byte[]{}, "", activity, 0);
        }
    }

}
