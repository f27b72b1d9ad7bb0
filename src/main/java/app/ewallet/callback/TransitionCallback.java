/*
 * Chooses where the transition screen goes after a lookup reply. A failed request, a body that
 * does not parse, or a return code of 1 with a null or empty list opens IDCertActivity. A return
 * code of 1 with entries opens ChoiceLoginAccountActivity with the list attached as a parcelable
 * extra. Any other return code starts nothing. The transition activity is finished on every path.
 */
package app.ewallet.callback;

import android.content.Intent;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;

import com.mellavan.mssclient.bean.CsrsmyByMobilephoneInfo;
import com.mellavan.mssclient.ewallet.ChoiceLoginAccountActivity;
import com.mellavan.mssclient.ewallet.IDCertActivity;
import com.mellavan.mssclient.ewallet.TransitionActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.Request;
import selbevia.obfuscator.StringDecoder;

public class TransitionCallback extends ApiClient.Callback {
    public final TransitionActivity activity;

    public TransitionCallback(TransitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.dismissProgressDialog();
        activity.startActivity(new Intent(activity, IDCertActivity.class));
        activity.finish();
    }

    @Override
    public void onSuccess(String body) {
        activity.dismissProgressDialog();

        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(holder);
        CsrsmyByMobilephoneInfo info = AppUtils.fromJson3(body, CsrsmyByMobilephoneInfo.class);
        if (info != null) {
            if (info.getRetCode() == 1) {
                // The cast is needed because putParcelableArrayListExtra takes an ArrayList, and
                // it throws if getData returns another List type.
                ArrayList<CsrsmyByMobilephoneInfo.DataBean> dataBeanArrayList =
                        (ArrayList<CsrsmyByMobilephoneInfo.DataBean>) info.getData();
                if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                    Intent intent = new Intent(activity, ChoiceLoginAccountActivity.class);
                    intent.putParcelableArrayListExtra(StringDecoder.decode(new byte[]{}, ""), dataBeanArrayList);
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, IDCertActivity.class));
                }
            }
        } else {
            activity.startActivity(new Intent(activity, IDCertActivity.class));
        }
        // This runs on every success path, including a return code other than 1 where no screen is
        // started, so the screen then simply closes.
        activity.finish();
    }
}
