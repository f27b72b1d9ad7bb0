/*
 * Handles the server reply to an at-station refuelling request for ArriveStationAddOilingActivity.
 * If the reply's code field is 1, control passes to the activity's static postOilingRequest. Any
 * other code, or a transport failure, closes the activity's dialogs and shows the server message
 * or the exception text as a toast.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilingActivity;

import java.io.IOException;

import app.json.JsonUtils.JsonMap;
import app.json.JsonUtils.JsonUtil;

import http.HttpCall;

import app.net.callback.ApiClient;

import selbevia.obfuscator.StringDecoder;

public class ArriveStationAddOilingCallback extends ApiClient.Callback {
    public final ArriveStationAddOilingActivity activity;

    public ArriveStationAddOilingCallback(ArriveStationAddOilingActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(String string) {
        try {
            JsonMap paramMap = JsonUtil.parse(string);
            // The code is read as a boxed Integer, and comparing it with 1 unboxes it.
            Integer ret = paramMap.getInteger(StringDecoder.decode(new byte[]{}, ""));
            if (ret == 1) {
                ArriveStationAddOilingActivity.postOilingRequest(activity);
            } else {
                // Dialogs close before the toast and the return to ArriveStationAddOilActivity, so
                // no progress dialog is left over the new screen.
                activity.dismissDialogs();
                String errmsg = paramMap.getString(StringDecoder.decode(new byte[]{}, ""));
                Toast.makeText(activity, errmsg, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity, ArriveStationAddOilActivity.class);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            // Exceptions from parsing or field lookup are only logged, so no dialog is dismissed
            // and no screen changes.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpCall httpCall, IOException iOException) {
        activity.dismissDialogs();
        Toast.makeText(activity, iOException.toString(), Toast.LENGTH_SHORT).show();
    }
}
