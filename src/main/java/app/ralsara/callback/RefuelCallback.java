/*
 * Handles the reply to the bind request. It hides loading, then reads a numeric code and a message
 * from the JSON body by decoded keys. On code 200 it shows the message as a detail, otherwise as
 * an error.
 */
package app.ralsara.callback;

import java.io.IOException;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import app.net.callback2.HttpClient;

import okhttp3.Call;

import selbevia.obfuscator.StringDecoder;

public class RefuelCallback extends HttpClient.ResultCallback {
    public final StationPresenter presenter;

    public RefuelCallback(StationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // All handling, including hiding loading, stops when the view is gone.
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.hideLoading();
        this.presenter.view.showError(e.toString());
    }

    @Override
    public void onSuccess(String response) {
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.hideLoading();
        JSONObject paramMap = JSON.parseObject(response);
        // The cast and unboxing throw if the code entry is missing or is not an Integer.
        int intValue = ((Integer) paramMap.get(StringDecoder.decode(new byte[]{}, ""))).intValue();
        String message = (String) paramMap.get(StringDecoder.decode(new byte[]{}, ""));
        if (intValue == 200) {
            this.presenter.view.showDetail(message);
        } else {
            this.presenter.view.showError(message);
        }
    }
}
