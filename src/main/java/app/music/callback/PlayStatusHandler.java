/*
 * Reacts to playback status while the router's current category equals historyKey. Status 10
 * reports code 1 with a decoded message, and status -100 reports code 0 with the bean's own
 * message. Either branch then clears the category, so further statuses are ignored until
 * historyKey is set again.
 */
package app.music.callback;

import com.selrotro.lib.smart.assistant.music.manager.MusicRouterService;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayStatusBean;

import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

public class PlayStatusHandler implements ResultCallback<PlayStatusBean> {
    public final MusicRouterService service;

    @Override
    public void onResult(PlayStatusBean bean) {
        if (bean.getPlaystatus() == 10) {
            if (this.service.currentCategory.equals(MusicRouterService.historyKey)) {
                // Unlike the -100 branch, this one notifies even when autoPlay is set. Only a null
                // listener suppresses it.
                if (this.service.callback != null) {
                    this.service.callback.onPlayStart(1, StringDecoder.decode(new byte[]{}, ""));
                }
                this.service.currentCategory = "";
            }
        } else if (bean.getPlaystatus() == -100 && this.service.currentCategory.equals(MusicRouterService.historyKey)) {
            if (this.service.callback != null && !this.service.autoPlay) {
                this.service.callback.onPlayStart(0, bean.getMsg());
            }
            this.service.currentCategory = "";
        }
    }

    public PlayStatusHandler(MusicRouterService musicRouter) {
        this.service = musicRouter;
    }
}
