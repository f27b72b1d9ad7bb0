/*
 * Parses the reply into a BaseBandedOilCardResult and, when its code is 0, parses the nested data
 * string as a ShortNamePro and shows its short name in the activity's modelText. Every other
 * outcome changes nothing on screen: a null result, a non-zero code, a null ShortNamePro or a
 * network failure.
 */
package app.ewallet.callback;

import com.mellavan.mssclient.bean.BaseBandedOilCardResult;
import com.mellavan.mssclient.bean.ShortNamePro;
import com.mellavan.mssclient.ewallet.BindingCarNoActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class BandedOilCardCallback extends ApiClient.Callback {

    public final BindingCarNoActivity activity;

    public BandedOilCardCallback(BindingCarNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String responseText) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        BaseBandedOilCardResult result = AppUtils.fromJson(responseText,
                BaseBandedOilCardResult.class);
        if (null != result) {
            // The data field holds a second JSON document, so it goes through AppUtils.fromJson a
            // second time.
            if (result.getCode() == 0) {
                String data = result.getData();
                ShortNamePro pro = AppUtils.fromJson(data, ShortNamePro.class);
                if (null != pro) {
                    activity.modelText.setText(pro.getShortname());
                }
            }
        }
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {

    }
}
