/*
 * Handles the response of a presenter request by reading a status code and a message from a JSON
 * map and passing them to the presenter's view. Both the success and failure paths return early
 * when the view is gone, and they hide the loading indicator before anything else is shown.
 */
package app.ralsara.callback;

import java.io.IOException;

import app.json.JsonUtils;
import app.json.JsonUtils.ParamMap;
import app.net.callback2.HttpClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class MapResultCallback extends HttpClient.ResultCallback {
    public final StationPresenter presenter;

    public MapResultCallback(StationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String responseBody) {
        OrderListView view = presenter.view;
        if (view == null) return;
        view.hideLoading2();
        ParamMap response = JsonUtils.parseMap(responseBody);
        Integer code = (Integer) response.get(StringDecoder.decode(new byte[]{},""));
        String message = (String) response.get(StringDecoder.decode(new byte[]{},""));
        // A code of 200 shows the message through showDetail; any other code shows it through
        // showMessage.
        if (code == 200) {
            presenter.view.showDetail(message);
        } else {
            presenter.view.showMessage(message);
        }
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        OrderListView view = presenter.view;
        if (view == null) return;
        view.hideLoading2();
        presenter.view.showMessage(e.toString());
    }
}
