/*
 * Integer result callback. The constructor discards the router, and onResult ignores each value it
 * is given.
 */
package app.music.callback;

import com.selrotro.lib.smart.assistant.music.manager.MusicRouterService;

import base.callback.ResultCallback;

public class IntegerResultHandler implements ResultCallback<Integer> {
    @Override
    public void onResult(Integer data) {
    }

    public IntegerResultHandler(MusicRouterService musicRouter) {
    }
}
