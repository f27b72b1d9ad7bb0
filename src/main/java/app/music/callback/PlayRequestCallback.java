/*
 * Forwards a play-request ApiResponse to the service's responseLiveData through postValue. The
 * returned null carries no meaning to callers.
 */
package app.music.callback;

import com.selrotro.lib.smart.assistant.music.manager.MusicRouterService;
import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;

import androidx.arch.core.util.Function;

public final class PlayRequestCallback implements Function {
    public final MusicRouterService service;

    public PlayRequestCallback(MusicRouterService musicRouterService) {
        this.service = musicRouterService;
    }

    @Override
    public final Object apply(Object obj) {
        MusicRouterService musicRouterService = this.service;
        // Any other argument type fails at this cast and posts nothing.
        ApiResponse response = (ApiResponse) obj;
        musicRouterService.responseLiveData.postValue(response);
        return null;
    }
}
