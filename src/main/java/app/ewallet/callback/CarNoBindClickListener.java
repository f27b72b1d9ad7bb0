package app.ewallet.callback;

import android.app.Dialog;
import android.view.View;

import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.json.JsonUtils.ParamMap;

import com.mellavan.mssclient.ewallet.BindingCarNoActivity;

import selbevia.obfuscator.StringDecoder;

/**
 * Click listener for the dialog in BindingCarNoActivity.
 * Posts a request with the car's accredit ID and dismisses the dialog.
 */
public class CarNoBindClickListener implements View.OnClickListener {

    /** Reference to the hosting activity. */
    public final BindingCarNoActivity activity;

    /** Dialog dismissed once the request has been sent. */
    public final Dialog tipDialog;

    public CarNoBindClickListener(BindingCarNoActivity activity, Dialog tipDialog) {
        this.activity = activity;
        this.tipDialog = tipDialog;
    }

    @Override
    public void onClick(View v) {
        BindingCarNoActivity self = activity;
        String text = BindingCarNoActivity.EMPTY_TEXT;

        self.showLoadingDialog();

        // Build the request parameters
        ParamMap requestParams = new ParamMap();
        requestParams.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringFifteen());
        requestParams.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        requestParams.put(StringDecoder.decode(new byte[]{}, ""), self.carInfo.getCarAccreditID());

        // Wrap in the outer envelope
        ParamMap wrapper = new ParamMap();
        wrapper.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        CommonUtils.putDecodedPair(new byte[]{}, "", wrapper, requestParams)
                .postWithTimestamp(StringConstants.BIND_CAR_URL, wrapper, new BindingCarNoCallback(self));

        tipDialog.dismiss();
    }
}
