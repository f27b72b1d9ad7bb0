/*
 * Handles playback error results. For codes -101 and -102, while the router's current category
 * equals historyKey, it passes code 0 and the bean's message to the listener unless autoPlay is
 * set, then clears the category. Any other code, or any other category, leaves the router
 * untouched.
 */
package app.music.callback;

import com.selrotro.lib.smart.assistant.music.manager.MusicRouterService;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayErrorBean;

import base.callback.ResultCallback;

public class PlayErrorHandler implements ResultCallback<PlayErrorBean> {
    public final MusicRouterService service;

    @Override
    public void onResult(PlayErrorBean bean) {
        if (bean.getError() == -101) {
            if (this.service.currentCategory.equals(MusicRouterService.historyKey)) {
                if (this.service.callback != null && !this.service.autoPlay) {
                    this.service.callback.onPlayStart(0, bean.getMsg());
                }
                // With the category reset, later errors stop matching historyKey until something
                // sets it again.
                this.service.currentCategory = "";
            }
        } else if (bean.getError() == -102 && this.service.currentCategory.equals(MusicRouterService.historyKey)) {
            if (this.service.callback != null && !this.service.autoPlay) {
                this.service.callback.onPlayStart(0, bean.getMsg());
            }
            this.service.currentCategory = "";
        }
    }

    public PlayErrorHandler(MusicRouterService musicRouter) {
        this.service = musicRouter;
    }
}
