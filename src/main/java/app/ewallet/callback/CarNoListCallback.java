/*
 * Handles the reply to a car-number list request for DelectedCarNoActivity. The activity's dialogs
 * are closed first in every case. A reply whose code matches the expected value is parsed into a
 * typed list and given to the activity's adapter. Any other reply shows a toast.
 */
package app.ewallet.callback;

import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.DelectedCarNoActivity;
import selbevia.obfuscator.StringDecoder;

import java.io.IOException;
import java.util.List;

import http.HttpCall;

public class CarNoListCallback extends ApiClient.Callback {
    public final DelectedCarNoActivity activity;
    public CarNoListCallback(DelectedCarNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // The dialogs are closed before the toast, so the loading indicator goes away on failure
        // just as it does on success.
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String res) {
        activity.dismissDialogs();
        StringDecoder.decode(new byte[]{}, "");
        RequestResultInfo requestResultInfo = AppUtils.fromJson(res, RequestResultInfo.class);
        if (requestResultInfo != null) {
            if(requestResultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))){
                // MyCarNoListType supplies the generic element type, so the data field is parsed
                // into typed beans rather than raw maps.
                List list = AppUtils.fromJsonList(requestResultInfo.getData(), new MyCarNoListType(CarNoListCallback.this).getType());
                // A null or empty list leaves the adapter's current data as it is rather than
                // clearing it.
                if(list != null && list.size() > 0){
                    activity.carNoAdapter.setNewData(list);
                }
            }else {
                Toast.makeText(activity, requestResultInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // When the body cannot be parsed, there is no server msg to show, so a fixed message
            // from StringDecoder is used instead.
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }
}
