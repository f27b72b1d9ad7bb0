/*
 * Handles a server reply for BindingCarNoActivity. When the code matches the string from
 * StringDecoder.decode, it shows a styled toast, posts an EventMessage with code 10000 on the
 * default EventBus and starts FinishActivityTask so the activity closes after a pause. A different
 * code shows the server message, a reply that cannot be parsed shows a fixed toast from
 * CommonUtils, and a network failure shows the exception text.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.BindingCarNoActivity;

import java.io.IOException;

import app.common.util.CommonUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.ui.bubble.StyleConfig;
import app.ui.bubble.ToastController;
import org.greenrobot.eventbus.EventBus;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class BindingCarNoCallback extends ApiClient.Callback {

    public final BindingCarNoActivity activity;

    public BindingCarNoCallback(BindingCarNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String responseText) {
        // Dialogs close before parsing, so they are gone on every reply path.
        activity.dismissDialogs();
        ConfigHolder configHolder = ConfigHolder.instance;
        RequestResultInfo resultInfo = (RequestResultInfo) CommonUtils.parseJson(new byte[]{}, "",
                configHolder, responseText, RequestResultInfo.class);
        if (null != resultInfo) {
            String resultCode = resultInfo.getCode();
            if (resultCode.equals(StringDecoder.decode(new byte[]{}, ""))) {
                ToastController toastController = new ToastController(activity);
                // The dimmed, corner radius and start delay fields are written before
                // showWithItems, so the toast is shown with them.
                StyleConfig toastConfig = StyleConfig.getInstance();
                toastConfig.dimmed = true;
                toastConfig.cornerRadius = 3.0F;
                toastConfig.startDelay = 3000L;
                toastController.showWithItems(StringDecoder.decode(new byte[]{}, ""), true);
                // Subscribers to EventMessage on the default bus receive code 10000, and
                // FinishActivityTask finishes the activity about 1.5 seconds later on a new
                // thread.
                EventBus.getDefault().post(new EventMessage(10000));
                new Thread(new FinishActivityTask(this)).start();
            } else {
                String msg = resultInfo.getMsg();
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        } else {
            CommonUtils.showToast(new byte[]{}, "", activity, 0);
        }
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }
}
