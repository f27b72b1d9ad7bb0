/*
 * Applies a track list API response to MyMusicActivity. When the response code matches the
 * expected value and the list is non-empty, it refills tracks with at most the first six items,
 * refills trackCache with all of them, and asks the adapter to redraw. A response that fails
 * either check leaves both lists and the adapter unchanged.
 */
package app.music.mine.ui;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.ui.mine.MyMusicActivity;

import java.util.ArrayList;
import java.util.Collection;

import runtime.jvm.internal.StringUtils2;

import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

public final class TrackListResponseObserver implements ResultCallback {
    public final MyMusicActivity activity;

    public TrackListResponseObserver(MyMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        MyMusicActivity activity = this.activity;
        ApiResponse response = (ApiResponse) obj;
        int i = MyMusicActivity.defaultTab;
        StringDecoder.decode(new byte[]{}, "");
        // Both conditions must hold: a different code or null datas skips the whole update.
        if (StringUtils2.isSame(response.getCode(), StringDecoder.decode(new byte[]{84}, "")) &&
                response.getDatas() != null) {
            Object datas = response.getDatas();
            StringUtils2.checkNotNull(datas);
            // An empty list is ignored, so the screen keeps its earlier tracks instead of going
            // blank.
            if (((ArrayList) datas).size() > 0) {

                ArrayList arrayList = activity.tracks;
                // Both lists are cleared before refilling, so repeated responses do not append
                // duplicates.
                arrayList.clear();

                ArrayList<CommTrackBean> arrayList2 = activity.trackCache;
                arrayList2.clear();

                // 添加前6条数据
                Object datas1 = response.getDatas();
                StringUtils2.checkNotNull(datas1);
                // This caps the shown rows: ten items give min 6 and four items give min 4, and
                // indexes 0 to min-1 are copied.
                int min = Math.min(6, ((ArrayList) datas1).size());
                if (min > 0) {
                    int i2 = 0;
                    // The loop runs min times, starting at index 0 and breaking once i3 reaches
                    // min.
                    while (true) {
                        int i3 = i2 + 1;
                        Object datas2 = response.getDatas();
                        StringUtils2.checkNotNull(datas2);
                        activity.tracks.add((CommTrackBean) ((ArrayList) datas2).get(i2));
                        if (i3 >= min) break;
                        i2 = i3;
                    }
                }
                // 全部数据缓存
                Object allDatas = response.getDatas();
                StringUtils2.checkNotNull(allDatas);
                // trackCache receives every item in response order, so tracks stays its prefix.
                activity.trackCache.addAll((Collection) allDatas);
                // The lists were changed in place, so the adapter has to be told to rebind all
                // rows.
                activity.getAdapter().notifyDataSetChanged();
            }

        }

    }
}
