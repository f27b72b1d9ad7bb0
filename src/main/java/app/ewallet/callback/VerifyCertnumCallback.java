/*
 * Handles the reply to a certificate-number check for ChoiceAccountVerifyIDActivity. The body is
 * parsed through CommonUtils.parseWithConfig with ConfigHolder.instance. With retCode 1 and a
 * verify field equal to the expected value, it posts a signed request to
 * StringConstants.saveCertnum, which OrderDetailAction handles. That request carries the holder's
 * name, the certificate number, the mobile number, the device id and one fixed value. A
 * non-matching verify field shows the server message in the middle of the screen.
 */
package app.ewallet.callback;

import android.view.Gravity;
import android.widget.Toast;

import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.common.util.CommonUtils;
import app.device.info.id.DeviceIdHolder;
import app.json.JsonUtils.ParamMap;
import com.mellavan.mssclient.bean.VerifyCertnumBySysuidReuslt;
import com.mellavan.mssclient.ewallet.ChoiceAccountVerifyIDActivity;
import selbevia.obfuscator.StringDecoder;

import java.io.IOException;

import http.HttpCall;

public class VerifyCertnumCallback extends ApiClient.Callback {
    public final ChoiceAccountVerifyIDActivity activity;
    /**
     * certNum is the number under check; it goes both into the save request and to
     * OrderDetailAction.
     */
    public final String certNum;
    public VerifyCertnumCallback(ChoiceAccountVerifyIDActivity activity, String certNum) {
        this.activity = activity;
        this.certNum = certNum;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        // A network failure also finishes the activity, so the user leaves the verification screen
        // instead of retrying on it.
        activity.finish();
    }

    @Override
    public void onSuccess(String res) {
        activity.dismissDialogs();
        ConfigHolder config = ConfigHolder.instance;
        VerifyCertnumBySysuidReuslt result = (VerifyCertnumBySysuidReuslt) CommonUtils.parseWithConfig(new byte[]{}, "", config, res, VerifyCertnumBySysuidReuslt.class);
        // A null result or a retCode other than 1 does nothing beyond the dialog closing above.
        if (result != null && result.getRetCode() == 1) {
            if (StringDecoder.decode(new byte[]{}, "").equals(result.getVerify())) {
                //验证修改身份证信息并保存
                ParamMap paramMap = new ParamMap();
                paramMap.put(StringDecoder.decode(new byte[]{}, ""), activity.dataBean.getName());
                paramMap.put(StringDecoder.decode(new byte[]{}, ""), certNum);
                paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getMobile());
                paramMap.put(StringDecoder.decode(new byte[]{}, ""), DeviceIdHolder.getDeviceId());
                paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                ParamMap json = new ParamMap();
                CommonUtils.putDecodedPair(new byte[]{}, "", json, paramMap)
                        .postSignedJson(StringConstants.saveCertnum, json, new OrderDetailAction(activity, certNum));

            } else {
                Toast toast = Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT);
                // toast居中显示
                toast.setGravity(Gravity.CENTER,0,0);
                toast.show();
            }

        }

    }

}
