/*
 * Posts a JSON array of log-id entries to a config endpoint and returns the response body. call
 * builds one object per id in params.logIds, each carrying that id plus the shared productId and
 * deviceId. It then POSTs the array to the base URL plus the config path, through a Call on a
 * fresh DispatcherHolder. It returns the body string only on HTTP 200; a non-200 code, a null
 * response or any exception is logged and yields null.
 */
package cloud.zallario;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.concurrent.Callable;

import app.net.http.Call;
import app.net.http.DispatcherHolder;
import app.net.http.HttpLogSender;
import app.net.http.Request;
import app.net.http.RequestBuilder;
import app.net.http.Response;
import app.net.http.StringBody;
import cloud.zallario.log.UploadLogger;
import app.file.Logger2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public final class InitInfoTask implements Callable {
    public final UploadParams params;

    public InitInfoTask(UploadParams params) {
        this.params = params;
    }

    @Override
    public final Object call() throws Exception {
        UploadParams initInfo = params;

        JSONArray requestBody = new JSONArray();
        try {
            // A null or empty logIds array leaves the body as the empty array "[]", which is still
            // sent; for logIds {3, 7} the body holds two objects, with logId 3 and 7.
            if (null != initInfo.logIds && initInfo.logIds.length > 0) {
                int[] ids = initInfo.logIds;
                for (int id : ids) {
                    JSONObject param = new JSONObject();
                    param.put("logId", id);
                    param.put("productId", initInfo.productId);
                    param.put("deviceId", initInfo.deviceId);
                    requestBody.put(param);
                }
            }
        } catch (JSONException e) {
            // A JSON failure is only printed, and whatever was built so far is still sent.
            e.printStackTrace();
        }

        try {
            RequestBuilder reqBuilder = new RequestBuilder();

            String hostUrl;
            // A null or empty baseUrl falls back to a fixed default host; in both cases the config
            // path is appended directly, so a baseUrl ending in a slash yields a double slash.
            if (TextUtils.isEmpty(initInfo.baseUrl)) {
                hostUrl = "https://log.example" + "/upload/configs";
            } else {
                hostUrl = initInfo.baseUrl + "/upload/configs";
            }

            UploadLogger.debug("HTTP", "configUrl = " + hostUrl);
            reqBuilder.setUrl(hostUrl);//set请求url、method、tag、timeout、body
            reqBuilder.tag = "ConfigInfo";
            reqBuilder.timeout = initInfo.logType;

            reqBuilder.addHeader("Content-Type", "application/json");
            StringBody body = new StringBody();
            body.content = requestBody.toString();

            reqBuilder.method = "POST";
            reqBuilder.body = body;

            Request request = reqBuilder.build();
            DispatcherHolder dispatcherHolder = new DispatcherHolder();
            Call call = new Call(dispatcherHolder, request);

            Response response = call.execute();
            if (null != response) {
                if (response.code == HttpURLConnection.HTTP_OK) {
                    String jsonResult = response.bodyString();
                    Logger2.debug(HttpLogSender.TAG, "getInitInfo success -> " + jsonResult);
                    return jsonResult;
                } else {
                    Logger2.debug(HttpLogSender.TAG, "getInitInfo error -> " + response.code);
                }
            } else {
                Logger2.debug(HttpLogSender.TAG, "getInitInfo error -> response is null!");
            }
        } catch (Exception e) {
            // Build and network failures are swallowed here, so the caller only ever sees null.
            e.printStackTrace();
        }
        return null;
    }
}
