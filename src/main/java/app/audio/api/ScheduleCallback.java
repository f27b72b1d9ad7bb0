/*
 * Ximalaya SDK callback for a schedule list request. SDK errors and empty schedules each post an
 * error ApiResponse to the LiveData. A non-empty ScheduleList goes to a ScheduleTrackLoader on the
 * shared fixed thread pool, together with the LiveData and request params, which then produces the
 * track result.
 */
package app.audio.api;

import kotlin.jvm.internal.Intrinsics;
import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.schedule.ScheduleList;

import java.util.ArrayList;
import java.util.Map;

import app.util.executor.AppExecutors;
import androidx.lifecycle.MutableLiveData;
import selbevia.obfuscator.StringDecoder;

public final class ScheduleCallback implements IDataCallBack {
    public final MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> callback;
    /**
     * Request params kept only to forward to the loader.
     */
    public final Map<String, String> params;

    public ScheduleCallback(MutableLiveData<ApiResponse<ArrayList<CommTrackBean>>> responseCallback, Map<String, String> map) {
        this.callback = responseCallback;
        this.params = map;
    }

    @Override
    public void onError(int i, String str) {
        // The code is stringified, e.g. 500 becomes "500", and the message is passed through
        // stringPlus, so null turns into "null".
        this.callback.postValue(new ApiResponse<>(null, Intrinsics.stringPlus("", i), Intrinsics.stringPlus(str, ""), 0, 8, null));
    }

    @Override
    public void onSuccess(Object obj) {
        ScheduleList scheduleList = (ScheduleList) obj;
        // Holds when the list object is null, its inner schedule list is null, or that list is
        // empty.
        if ((scheduleList == null || scheduleList.getmScheduleList() == null || !(!scheduleList.getmScheduleList().isEmpty())) && (scheduleList == null || scheduleList.getmScheduleList() == null || scheduleList.getmScheduleList().size() <= 0)) {
            this.callback.postValue(new ApiResponse<>(null, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0, 8, null));
            return;
        }
        // Processing leaves the SDK callback thread.
        AppExecutors.fixedThreadPool.execute(new ScheduleTrackLoader(scheduleList, (net.callback.ResponseCallback) this.callback, this.params));
    }
}
