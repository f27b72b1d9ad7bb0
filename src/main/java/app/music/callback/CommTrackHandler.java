/*
 * Result callback for CommTrackBean values. It takes a MusicRouterService but stores no reference
 * to it, and it ignores every result it receives.
 */
package app.music.callback;

import com.selrotro.lib.smart.assistant.music.manager.MusicRouterService;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import base.callback.ResultCallback;

public class CommTrackHandler implements ResultCallback<CommTrackBean> {
    @Override
    public void onResult(CommTrackBean bean) {
    }

    public CommTrackHandler(MusicRouterService musicRouter) {
    }
}
