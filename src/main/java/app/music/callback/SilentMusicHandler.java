/*
 * Result callback for any object that keeps no reference to the router and ignores each result.
 */
package app.music.callback;

import com.selrotro.lib.smart.assistant.music.manager.MusicRouterService;

import base.callback.ResultCallback;

public class SilentMusicHandler implements ResultCallback<Object> {
    @Override
    public void onResult(Object d) {
    }

    public SilentMusicHandler(MusicRouterService musicRouter) {
    }
}
