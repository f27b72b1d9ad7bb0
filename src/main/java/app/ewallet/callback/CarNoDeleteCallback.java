package app.ewallet.callback;

import android.widget.Toast;

import app.net.callback.ApiClient;
import app.ewallet.ui.AppUtils;
import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.DelectedCarNoActivity;
import o0000oo.o0000OO0;
import o0000O0.OooO00o.OooO00o.OooO;

import java.io.IOException;

import selbevia.obfuscator.StringDecoder;

public class CarNoDeleteCallback extends ApiClient.Callback {
    public final DelectedCarNoActivity activity;

    public CarNoDeleteCallback(DelectedCarNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissDialogs();
        RequestResultInfo requestResultInfo = AppUtils.fromJson3(response, RequestResultInfo.class);
                if (requestResultInfo != null) {
            if (requestResultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                EventMessage eventMessage = new EventMessage(10000);
                OooO.OooO0O0().OooO0o(eventMessage);
                activity.finish();
            } else {
                Toast.makeText(activity, requestResultInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(o0000OO0 call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();

    }
}
