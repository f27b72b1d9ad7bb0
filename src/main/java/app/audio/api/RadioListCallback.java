/*
 * Ximalaya SDK callback for a radio list request. SDK errors and empty results become an error
 * ApiResponse posted to the LiveData. A non-empty list goes to a RadioTrackTask on the shared
 * fixed thread pool, which receives the same LiveData and request params to deliver the tracks
 * itself.
 */
package app.audio.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;

import java.util.ArrayList;
import java.util.Map;

import app.util.executor.AppExecutors;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

public final class RadioListCallback implements IDataCallBack {
    /**
     * Written with postValue, so the callbacks may run off the main thread.
     */
    public final MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback;
    public final Map<String, String> params;

    public RadioListCallback(MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> responseCallback, Map<String, String> map) {
        this.callback = responseCallback;
        this.params = map;
    }

    @Override
    public void onError(int i, String str) {
        // The numeric code becomes a string, e.g. 404 becomes "404". A null message becomes "null"
        // through stringPlus.
        this.callback.postValue(new ApiResponse<>(null, Intrinsics.stringPlus("", i), Intrinsics.stringPlus(str, ""), 0, 8, null));
    }

    @Override
    public void onSuccess(Object obj) {
        RadioList radioList = (RadioList) obj;
        // Both halves reduce to one test: the list is null, its radios are null, or the radios are
        // empty.
        if ((radioList == null || radioList.getRadios() == null || !(!radioList.getRadios().isEmpty())) && (radioList == null || radioList.getRadios() == null || radioList.getRadios().size() <= 0)) {
            this.callback.postValue(new ApiResponse<>(null, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0, 8, null));
            return;
        }
        // The conversion runs on the pool so the SDK callback thread returns at once.
        AppExecutors.fixedThreadPool.execute(new RadioTrackTask(radioList, (net.callback.ResponseCallback) this.callback, this.params));
    }
}
