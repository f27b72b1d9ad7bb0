/*
 * Handles the reply to a request sent from BindingCarNoActivity, and dismisses the activity's
 * dialogs first on both failure and success. On success the JSON reply is parsed into a Map. When
 * one of its entries equals 1, a nested map of oil-type codes to names is turned into
 * activity.oilTypes and the oil-type dialog is shown. Otherwise the reply's message entry is
 * toasted.
 */
package app.ewallet.callback;

import android.widget.Toast;

import app.net.callback.ApiClient;
import app.common.util.CommonUtils;
import app.json.JsonUtils;
import com.mellavan.mssclient.bean.OilTypeInfo;
import com.mellavan.mssclient.ewallet.BindingCarNoActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class BindingCarNoCallback2 extends ApiClient.Callback {

    public final BindingCarNoActivity activity;

    public BindingCarNoCallback2(BindingCarNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissDialogs();
        try {
            StringDecoder.decode(new byte[]{}, "");
            Map result = (Map) JsonUtils.ResponseParser.parseJson(response);
            if(result != null) {
                // equals(1) compares against an Integer, so the parser must yield an Integer for
                // this branch to match. A missing entry throws here and lands in the catch below.
                if(result.get(StringDecoder.decode(new byte[]{}, "")).equals(1)) {
                    // The nested value is a JsonUtils.ParamMap. It is written back to JSON and
                    // reparsed to get a plain Map whose keys are codes and whose values are names.
                    Map oilTypeMap = (Map) JsonUtils.ResponseParser.parseJson(((JsonUtils.ParamMap)result.get(StringDecoder.decode(new byte[]{}, ""))).toJson());
                    // A fresh list replaces any earlier one, so a repeated reply never appends to
                    // old entries.
                    activity.oilTypes = new ArrayList<>();
                    Iterator iterator = oilTypeMap.keySet().iterator();
                    while(iterator.hasNext()) {
                        // Each key becomes one OilTypeInfo, in key-set order. For example, an
                        // entry "A" -> "B" gives code "A" and name "B".
                        Object code = iterator.next();
                        OilTypeInfo oilType = new OilTypeInfo();
                        oilType.setOilTypeCode(code.toString());
                        oilType.setOilTypeName(oilTypeMap.get(code).toString());
                        activity.oilTypes.add(oilType);
                    }

                    BindingCarNoActivity.showOilTypeDialog(activity);
                }
                else {
                    Toast.makeText(activity, result.get(StringDecoder.decode(new byte[]{}, "")).toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch(Exception e) {
            // Any parse, cast or missing-entry error ends here in a toast, so the callback does
            // not throw.
            CommonUtils.showToast(new byte[]{}, "", activity, 0);
        }
    }
}
