/*
 * Ximalaya SDK callback for a track list request. SDK errors and lists without tracks post an
 * error ApiResponse to the LiveData. A non-empty TrackList goes to a TrackTask on the shared fixed
 * thread pool. Unlike its sibling callbacks, it carries no request params, so the task gets only
 * the list and the LiveData.
 */
package app.audio.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import java.util.ArrayList;

import app.util.executor.AppExecutors;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

public final class TrackListCallback implements IDataCallBack {
    public final MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback;

    public TrackListCallback(MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> responseCallback) {
        this.callback = responseCallback;
    }

    @Override
    public void onError(int i, String str) {
        // The code is stringified, e.g. 404 becomes "404". A null message becomes "null".
        this.callback.postValue(new ApiResponse<>(null, Intrinsics.stringPlus("", i), Intrinsics.stringPlus(str, ""), 0, 8, null));
    }

    @Override
    public void onSuccess(Object obj) {
        TrackList trackList = (TrackList) obj;
        // True when the list or its tracks are null, or the tracks are empty.
        if ((trackList == null || trackList.getTracks() == null || !(!trackList.getTracks().isEmpty())) && (trackList == null || trackList.getTracks() == null || trackList.getTracks().size() <= 0)) {
            this.callback.postValue(new ApiResponse<>(null, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0, 8, null));
            return;
        }
        // TrackTask posts the result itself from the pool thread.
        AppExecutors.fixedThreadPool.execute(new TrackTask(trackList, (net.callback.ResponseCallback) this.callback));
    }
}
