/*
 * Turns a generic response into one user message. The body is parsed into a ParamMap, and the code
 * and the text entries are read under keys returned by StringDecoder.decode. One text is then
 * shown through the view's showMessage, while transport failures go to showError instead.
 */
package app.ralsara.callback;

import android.text.TextUtils;

import java.io.IOException;

import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;
import app.net.callback2.HttpClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class CodeCallback extends HttpClient.ResultCallback {

    public final StationPresenter view;

    public CodeCallback(StationPresenter view) {
        this.view = view;
    }

    @Override
    public void onFailure(HttpCall httpCall, IOException e) {
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        view.view.showError(e.toString());
    }

    @Override
    public void onSuccess(String response) {
        StringDecoder.decode(new byte[]{}, "");
        ParamMap paramMap = ResponseParser.parse(response);
        int code = (int) paramMap.get(StringDecoder.decode(new byte[]{}, ""));
        String data = (String) paramMap.get(StringDecoder.decode(new byte[]{}, ""));
        String message = (String) paramMap.get(StringDecoder.decode(new byte[]{}, ""));
        String msg = (String) paramMap.get(StringDecoder.decode(new byte[]{}, ""));
        // Code 0 is the success branch here: msg is shown, or a StringDecoder.decode fallback when
        // msg is null or empty. Any other code shows data only when it is non-empty, and otherwise
        // nothing is shown.
        if (code==0) {
            if (!TextUtils.isEmpty(msg)){
                view.view.showMessage(msg);
            }else {
                view.view.showMessage(StringDecoder.decode(new byte[]{},
                        ""));
            }
        }else {
            if (!TextUtils.isEmpty(data)){
               view.view.showMessage(data);
            }
        }
    }
}
