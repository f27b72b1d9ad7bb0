/*
 * Sends user text to the chat service through Retrofit, with an encoded version header and the
 * current location, and turns the reply into a Scene for the caller. Every public request path
 * ends in the private request method. Each enqueued Call stays in mResponseList until its callback
 * runs, so cancel can abort whatever is still in flight.
 */
package com.dravavio.qiwu.module.nlu;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.scene.Scene;
import com.dravavio.qiwu.bean.skillbean.MapInfoEntity;
import com.dravavio.qiwu.bean.skillbean.MsgEntity;
import com.dravavio.qiwu.crypto.AppInfo;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.params.ParamEncoder;
import com.dravavio.qiwu.http.response.ResponseCallBack;
import com.dravavio.qiwu.module.nav.ILocationManager;
import com.dravavio.qiwu.params.MsgTypeMapper;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;

public class QiWuNluImpl implements INluImpl {
    /**
     * A copy-on-write list, so network callbacks can remove entries while cancel walks the list
     * without a ConcurrentModificationException.
     */
    public List<Call> mResponseList = new CopyOnWriteArrayList<>();

    @Override
    public void cancel() {
        // Cancels and removes calls from the front until the list is empty. A null entry is not
        // cancelled but is still removed.
        while (mResponseList.size() > 0) {
            Call apiCall = mResponseList.get(0);
            if (apiCall != null) {
                apiCall.cancel();
            }
            mResponseList.remove(0);
        }
    }

    @Override
    public void clearNulHistory() {
        // Ends the dialogue by sending the fixed text with isNewSession set to true. The callback
        // is null, so the reply is discarded.
        request("退出", true, null);
    }

    @Override
    public void init(InitCallBack initCallBack) {
        // Has nothing to set up, so it reports success at once.
        initCallBack.onInitSucceed();
    }

    @Override
    public void request(String arsText, NLUResultCallBack callBack) {
        request(arsText, false, callBack);
    }

    @Override
    public void request(INluRequestTask iNluRequestTask, NLUResultCallBack callBack) {
        // Only QiWuRequestTask is accepted; any other task type throws ClassCastException here.
        QiWuRequestTask requestTask = (QiWuRequestTask) iNluRequestTask;
        request(requestTask.getArsText(), requestTask.isNewSession(), callBack);
    }

    private void request(String ars, boolean isNewSession, NLUResultCallBack callBack) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("version", AppInfo.getVersionName());
        String encodeParams = ParamEncoder.encodeParams(headers, false);
        // These stay empty strings when there is no location service or no fix, and the request is
        // still sent without coordinates.
        String lat = "";
        String lon = "";
        // 获取当前定位
        ILocationManager locationManager = (ILocationManager) ModuleManager.getAppService(6);
        if (locationManager != null && locationManager.getLocationInfo() != null) {
            MapInfoEntity mapInfoEntity = locationManager.getLocationInfo();
            lat = mapInfoEntity.getLatitude() + "";
            lon = mapInfoEntity.getLongitude() + "";
        }
        // Longitude is passed before latitude.
        Call apiCall = ApiFactory.getInstance().getServiceApi()
                .sendChatMessage(ars, isNewSession, encodeParams, lon, lat);
        apiCall.enqueue(new ResponseCallBack() {
            @Override
            public void onError(ApiException e) {
                mResponseList.remove(apiCall);
                if (callBack != null) {
                    callBack.onError(e.getCode(), e.getMsg());
                }
            }

            @Override
            public void onNext(ResponseBean bean, String rawJson) {
                // 统一实体类型
                MsgEntity msgEntity = GsonUtil.fromJson(rawJson, MsgEntity.class);
                Scene scene = new Scene();
                // Replies with bot_ver 1 and 2 are mapped into the same Scene fields. Any other
                // version, or a reply that Gson cannot parse, gives an empty Scene, which is still
                // delivered to onResult.
                if (msgEntity != null && msgEntity.getBot_ver() == 1) {
                    scene.setScene_type(MsgTypeMapper.skillTypeCode(msgEntity.getService(),
                            msgEntity.getData().getSearchResultType()));
                    scene.setSpeakContent(msgEntity.getMsg());
                    scene.setIntent_type(msgEntity.getData().getSearchResultType());
                } else if (msgEntity != null && msgEntity.getBot_ver() == 2) {
                    // 此处统一逻辑到v1版
                    scene.setScene_type(MsgTypeMapper.resultTypeCode(msgEntity));
                    scene.setSpeakContent(msgEntity.getMsg());
                    // 兼容标题类的无数据超时提示
                    if (msgEntity.getData().getSearchResultType() == 0) {
                        scene.setIntent_type(MsgTypeMapper.rookieTitleTimeout(msgEntity));
                    } else {
                        scene.setIntent_type(msgEntity.getData().getSearchResultType());
                    }
                }

                // The call is removed before the callback runs, so a callback that calls cancel no
                // longer finds it.
                mResponseList.remove(apiCall);
                if (callBack != null) {
                    callBack.onResult(scene, rawJson);
                }
            }
        });
        // The call is added only after enqueue, so cancel can reach it from this point on.
        mResponseList.add(apiCall);
    }
}
