/*
 * Handles each reply of the pay-code status poll run by PayCodeActivity. A reply is only acted on
 * when it parses, has code 1 and carries data. The data's type then picks one of four outcomes.
 * Two types carry a JSON value that is parsed and shown in a password dialog; one type means
 * payment succeeded, and either of two others means it failed. Success and failure both remove the
 * activity's pollRunnable from its handler and open a result screen with the whole reply as an
 * extra.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.text.TextUtils;

import com.mellavan.mssclient.bean.LooperPayCodeInfo;
import com.mellavan.mssclient.bean.NoCardJpushnfo;
import com.mellavan.mssclient.ewallet.PayCodeActivity;
import com.mellavan.mssclient.ewallet.PayCodeFailureActivity;
import com.mellavan.mssclient.ewallet.PayCodeSuccessActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import okhttp3.Request;
import selbevia.obfuscator.StringDecoder;

public class PayCodeLooperCallback extends ApiClient.Callback {
    public final PayCodeActivity activity;

    public PayCodeLooperCallback(PayCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        LooperPayCodeInfo success = AppUtils.fromJson3(response, LooperPayCodeInfo.class);
        if (success != null) {
            if (success.getRetCode() == 1) {
                if (success.getData() != null) {
                    // Both password branches behave the same: an empty value, or one that fails to
                    // parse, shows nothing. A type matching none of the branches leaves the poll
                    // callback in place.
                    if (StringDecoder.decode(new byte[]{}, "").equals(success.getData().getType())) {
                        String passwordFlag = success.getData().getValue();
                        if (!TextUtils.isEmpty(passwordFlag)) {
                            NoCardJpushnfo noCardJpushnfo = AppUtils.fromJson3(passwordFlag, NoCardJpushnfo.class);
                            if (noCardJpushnfo != null) {
                                activity.showPasswordDialog(noCardJpushnfo);
                            }
                        }

                    } else if (StringDecoder.decode(new byte[]{}, "").equals(success.getData().getType())) {
                        String passwordFlag = success.getData().getValue();
                        if (!TextUtils.isEmpty(passwordFlag)) {
                            NoCardJpushnfo noCardJpushnfo = AppUtils.fromJson3(passwordFlag, NoCardJpushnfo.class);
                            if (noCardJpushnfo != null) {
                                activity.showPasswordDialog(noCardJpushnfo);
                            }
                        }
                    } else if (StringDecoder.decode(new byte[]{}, "").equals(success.getData().getType())) {
                        //支付成功，结束定时器
                        activity.handler.removeCallbacks(activity.pollRunnable);
                        // The whole reply is put in as an extra, so LooperPayCodeInfo must be
                        // Serializable or Parcelable for this putExtra call to compile.
                        Intent intent = new Intent(activity, PayCodeSuccessActivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), success);
                        activity.startActivity(intent);
                    } else if (StringDecoder.decode(new byte[]{}, "").equals(success.getData().getType())
                            || StringDecoder.decode(new byte[]{}, "").equals(success.getData().getType())) {
                        // Here the failure screen is started before the poll callback is removed,
                        // the reverse of the success branch. Both steps still happen in the same
                        // call.
                        Intent intent = new Intent(activity, PayCodeFailureActivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), success);
                        activity.startActivity(intent);
                        //支付失败，结束定时器
                        activity.handler.removeCallbacks(activity.pollRunnable);
                    }
                }
            }
        }
    }

    /**
     * A failed request does nothing here: it shows no toast, dismisses no dialog and does not
     * remove the poll callback.
     */
    @Override
    public void onFailure(Request call, IOException e) {
    }
}
