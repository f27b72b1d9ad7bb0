/*
 * Handles the server reply to a car-number delete request made from the delete screen. The reply
 * is parsed as a result info. A matching code shows a toast, posts an event with code 10000 on the
 * default EventBus for its subscribers, and closes the screen. Any other code shows the server's
 * message, and a parse result of null or a network error shows a toast only.
 */
package app.ewallet.callback;

import android.widget.Toast;

import app.net.callback.ApiClient;
import app.ewallet.ui.AppUtils;
import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.DelectedCarNoActivity;
import okhttp3.Request;
import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import selbevia.obfuscator.StringDecoder;

public class CarNoDeleteCallback extends ApiClient.Callback {
    public final DelectedCarNoActivity activity;

    public CarNoDeleteCallback(DelectedCarNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // Dialogs are dismissed first in both handlers, before any parsing happens.
        activity.dismissDialogs();
        RequestResultInfo requestResultInfo = AppUtils.fromJson3(response, RequestResultInfo.class);
                if (requestResultInfo != null) {
            // equals is called on getCode(), so a reply whose code is null throws here instead of
            // reaching the else branch.
            if (requestResultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                EventMessage eventMessage = new EventMessage(10000);
                EventBus.getDefault().post(eventMessage);
                activity.finish();
            } else {
                Toast.makeText(activity, requestResultInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.dismissDialogs();
        // The exception text itself is what the user sees.
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();

    }
}
