/*
 * Ximalaya SDK callback for a schedule request made during playback, which reports problems
 * through PlayerRepository instead of a LiveData of ApiResponse. An SDK error and an empty
 * schedule both post the same PlayErrorBean with code -102 to PlayerRepository.playErrorData. A
 * non-empty schedule goes to a ScheduleTrackTask on the shared fixed thread pool, which gets the
 * holder and params.
 */
package app.audio.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayErrorBean;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.schedule.ScheduleList;

import java.util.ArrayList;
import java.util.Map;

import app.music.callback.PlayerRepository;
import app.util.executor.AppExecutors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import selbevia.obfuscator.StringDecoder;

public final class SchedulePlayErrorCallback implements IDataCallBack {
    /**
     * Mutable holder shared with ScheduleTrackTask, which receives it on success.
     */
    public final Ref.ObjectRef<ArrayList<CommTrackBean>> callback;
    public final Map<String, String> params;

    public SchedulePlayErrorCallback(Map<String, String> map, Ref.ObjectRef<ArrayList<CommTrackBean>> valueHolder) {
        this.params = map;
        this.callback = valueHolder;
    }

    @Override
    public void onError(int i, String str) {
        // The SDK's own code and message are dropped. The bean carries -102 and a value taken from
        // params, where a missing key becomes "null" through stringPlus.
        PlayErrorBean playErrorBean = new PlayErrorBean(-102, Intrinsics.stringPlus(this.params.get(StringDecoder.decode(new byte[]{}, "")), ""), StringDecoder.decode(new byte[]{}, ""));
        PlayerRepository playerRepository = PlayerRepository.instance;
        PlayerRepository.playErrorData.postValue(playErrorBean);
    }

    @Override
    public void onSuccess(Object obj) {
        ScheduleList scheduleList = (ScheduleList) obj;
        // True when the list or its inner schedule list is null or empty. This gives the same
        // outcome as onError.
        if ((scheduleList == null || scheduleList.getmScheduleList() == null || !(!scheduleList.getmScheduleList().isEmpty())) && (scheduleList == null || scheduleList.getmScheduleList() == null || scheduleList.getmScheduleList().size() <= 0)) {
            PlayErrorBean playErrorBean = new PlayErrorBean(-102, Intrinsics.stringPlus(this.params.get(StringDecoder.decode(new byte[]{}, "")), ""), StringDecoder.decode(new byte[]{}, ""));
            PlayerRepository playerRepository = PlayerRepository.instance;
            PlayerRepository.playErrorData.postValue(playErrorBean);
            return;
        }
        // The task runs on the pool, leaving the SDK thread free.
        AppExecutors.fixedThreadPool.execute(new ScheduleTrackTask(scheduleList, this.callback, this.params));
    }
}
