/*
 * Handles the reply to the consume-confirm request sent from the add-oil record screen, closing
 * the activity's progress dialogs first in both outcomes. A parsed reply with isSuccess shows a
 * toast, opens the consume success screen and finishes the record screen. A failed reply shows its
 * error message, and an unparseable reply shows a fixed toast.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.mellavan.mssclient.bean.MemberInboxInfo;
import com.mellavan.mssclient.noninductiveaddoil.AddOilRecordActivity;
import com.mellavan.mssclient.noninductiveaddoil.ConsumeSuccessActivity;

import java.io.IOException;
import java.util.Objects;

import app.json.JsonUtils;
import app.net.callback.ApiClient;
import com.dravavio.comm.util.LogUtil;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class ConsumeConfirmCallback extends ApiClient.Callback {
    public final AddOilRecordActivity activity;

    public ConsumeConfirmCallback(AddOilRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        LogUtil logger = LogUtil.INSTANCE;
        StringDecoder.decrypt(new byte[]{}, "");
        StringDecoder.decrypt(new byte[]{}, "");
        e.toString();
        Objects.requireNonNull(logger);
        activity.dismissDialogs();
        // A network failure only shows the exception text, and the record screen stays open.
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissDialogs();
        LogUtil logger = LogUtil.INSTANCE;
        StringDecoder.decrypt(new byte[]{}, "");
        StringDecoder.decrypt(new byte[]{}, "");
        Objects.requireNonNull(logger);
        MemberInboxInfo info = JsonUtils.parseObject(response, MemberInboxInfo.class);
        if (info != null) {
            if (info.isSuccess()) {
                Toast.makeText(activity,
                        StringDecoder.decrypt(new byte[]{},
                        ""), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity, ConsumeSuccessActivity.class);
                activity.startActivity(intent);
                // Finishing after starting the success screen takes the record screen off the back
                // stack, so Back does not return to it.
                activity.finish();
            } else {
                Toast.makeText(activity, info.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // A null parse result, as from an empty or malformed body, ends here rather than in
            // the error branch above.
            Toast.makeText(activity,
                    StringDecoder.decrypt(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }

}
