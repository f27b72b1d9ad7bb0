/*
 * Result callback for any object. It drops the router handed to its constructor and does nothing
 * with any result.
 */
package app.music.callback;

import com.selrotro.lib.smart.assistant.music.manager.MusicRouterService;

import base.callback.ResultCallback;

public class EmptyMusicHandler implements ResultCallback<Object> {
    @Override
    public void onResult(Object d) {
    }

    public EmptyMusicHandler(MusicRouterService musicRouter) {
    }
}
