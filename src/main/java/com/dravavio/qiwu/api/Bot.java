/*
 * Builds slot-update requests for a chat skill and sends them through the service API's
 * getChatData endpoint. The three public methods differ only in the arguments they pass to one
 * private builder: clearFiled asks for all slots to be cleared, deleteFiled names slots to erase,
 * and setFiled supplies new slot values. The builder wraps these in an extra_order_info JSON
 * string alongside appkey, timestamp and language parameters. The caller's ResponseCallBack
 * receives the reply directly.
 */
package com.dravavio.qiwu.api;

import android.text.TextUtils;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求服务API 接口来进行补槽，data包含 clear_query,erased_fields,set_fields
 *
 */
public class Bot {
    public static final String TAG = Bot.class.getSimpleName();

    /**
     * 定向槽位更新
     *
     * @param skillName   skillName
     * @param scene       scene
     * @param erasedField 删除字段
     * @param filedObj    增加/替换的新槽位
     * @param isClear     是否清空原槽位
     * @param callBack    callBack
     */
    private void updateBotData(String skillName, String scene, String erasedField, JSONObject filedObj, boolean isClear, ResponseCallBack callBack) {
        // filedObj is logged before anything else, so a null object passed to setFiled throws here
        // before any request is made.
        LogUtil.i(TAG, new StringBuilder().append("set_fields:").append(filedObj.toString()).toString());
        JSONObject extraOrderInfoJson = new JSONObject();
        // The resulting shape is {skillName, scene, data: {clear_query, erased_fields (optional),
        // set_fields}}. A JSONException is printed and swallowed, and the request still goes out
        // with whatever was added so far.
        try {
            extraOrderInfoJson.put("skillName", skillName);
            extraOrderInfoJson.put("scene", scene);

            JSONObject dataJson = new JSONObject();
            dataJson.put("clear_query", isClear);
            // erased_fields is left out entirely when empty, which is the case for clearFiled and
            // setFiled.
            if (!TextUtils.isEmpty(erasedField)) {
                dataJson.put("erased_fields", erasedField);
            }
            dataJson.put("set_fields", filedObj);
            extraOrderInfoJson.put("data", dataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, String> params = new HashMap<>();
        // The timestamp is in whole seconds, so 1234567 ms becomes "1234".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        params.put("appkey", SdkConfig.groupName);
        params.put("timestamp", timestamp);
        params.put("lang", "zh");
        params.put("extra_order_info", extraOrderInfoJson.toString());
        Call<ResponseBean> receiptTouchResponseCall = ApiFactory.getInstance().getServiceApi().getChatData(params);
        receiptTouchResponseCall.enqueue(callBack);
    }

    /**
     * 清空所有槽位
     *
     * @param skillName skillName
     * @param scene     scene
     * @param callBack  callBack
     */
    public void clearFiled(String skillName, String scene, ResponseCallBack callBack) {
        // Clearing sends an empty set_fields object with clear_query set to true.
        updateBotData(skillName, scene, "", new JSONObject(), true, callBack);
    }

    /**
     * 删除指定槽位
     *
     * @param skillName      skillName
     * @param scene          scene
     * @param erasedFiledStr 删除的槽位
     * @param callBack       callBack
     */
    public void deleteFiled(String skillName, String scene, String erasedFiledStr, ResponseCallBack callBack) {
        updateBotData(skillName, scene, erasedFiledStr, new JSONObject(), false, callBack);
    }

    /**
     * 设定指定槽位
     *
     * @param skillName skillName
     * @param scene     scene
     * @param filedObj  增加/替换的新槽位
     * @param callBack  callBack
     */
    public void setFiled(String skillName, String scene, JSONObject filedObj, ResponseCallBack callBack) {
        updateBotData(skillName, scene, "", filedObj, false, callBack);
    }
}
