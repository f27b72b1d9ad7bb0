/*
 * Turns the membership-code reply into a QR code image on the activity. Both callbacks dismiss the
 * dialogs first. A null parse shows a fixed toast and returns. Code 1 draws the returned data as a
 * QR bitmap into codeImage, and any other code shows the server's message.
 */
package app.ewallet.callback;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.MyMembershipCodeActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import okhttp3.Request;
import selbevia.obfuscator.StringDecoder;

public class MembershipCodeCallback extends ApiClient.Callback {
    public final MyMembershipCodeActivity activity;

    public MembershipCodeCallback(MyMembershipCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissDialogs();
        ConfigHolder instance = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(instance);
        BaseResultInfo result = AppUtils.fromJson3(response, BaseResultInfo.class);
        if (result == null) {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.getRetCode() == 1) {
            // Width and height both read the same dimension resource, so the QR bitmap is always
            // square.
            int codeWidth = AppUtils.dpToPx(activity.getResources().getDimension(R.dimen.my_membership_code_height));
            int codeHeight = AppUtils.dpToPx(activity.getResources().getDimension(R.dimen.my_membership_code_height));
            Bitmap imageBitmap = AppUtils.createQrCode(result.getData(), codeWidth, codeHeight);
            activity.codeImage.setImageBitmap(imageBitmap);
        } else {
            // The toast text is whatever message the server sent back.
            Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }
}
