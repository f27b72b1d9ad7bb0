/*
 * Turns request responses and errors into calls on the presenter's view. Each callback reads the
 * view through SubmitPresenter.getView at the moment it runs, so a presenter whose view has been
 * detached gets no display calls. A successful response is parsed into a map and its code decides
 * whether data or the message is shown.
 */
package app.order.callback;

import app.net.callback2.HttpClient;
import com.dravavio.comm.util.LogUtil;

import OooO.OooO00o.OooO00o.OooO00o;
import OooO.OooO00o.OooO00o.OooO_2;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

/**
 * 请求结果回调：成功时展示返回数据，失败时展示返回信息
 */

public class StatusCallback extends HttpClient.HttpCallback {
    public final SubmitPresenter presenter;

    public StatusCallback(SubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        // If the view is already gone, the response is dropped without parsing or logging.
        if (null == SubmitPresenter.getView(presenter)) {
            return;
        }
        LogUtil.getInstance().log(StringDecoder.decrypt(new byte[]{}, "") + response);
        // The response is parsed into a map, and the code, message and data entries are then read
        // from it by key.
        OooO_2 paramMap = OooO00o.OooOO0O(response);
        Integer code = (Integer) paramMap.get(StringDecoder.decrypt(new byte[]{}, ""));
        String msg = (String) paramMap.get(StringDecoder.decrypt(new byte[]{}, ""));
        String dataStr = (String) paramMap.get(StringDecoder.decrypt(new byte[]{}, ""));
        // Only code 200 counts as success: its data is shown, or preset text if the data is empty.
        // Any other code shows the message only when it has text, so an empty message leaves the
        // view unchanged.
        if (code == 200) {
            if (!TextUtils.isEmpty(dataStr)) {
                SubmitPresenter.getView(presenter).showResult(dataStr);
            } else {
                SubmitPresenter.getView(presenter).showResult(StringDecoder.decrypt(new byte[]{}, ""));
            }
        } else {
            if (!TextUtils.isEmpty(msg)) {
                SubmitPresenter.getView(presenter).showResult(msg);
            }
        }
    }

    @Override
    public void onFailure(Request request, IOException e) {
        // The error is logged before the view check, so it is recorded even after the view has
        // been detached.
        LogUtil.getInstance().log(StringDecoder.decrypt(new byte[]{}, "") + e.toString());
        if (null == SubmitPresenter.getView(presenter)) {
            return;
        }
        SubmitPresenter.getView(presenter).showError(e.toString());
    }
}
