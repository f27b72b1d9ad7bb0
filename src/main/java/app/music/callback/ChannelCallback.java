package app.music.callback;

import com.selrotro.lib.smart.assistant.music.manager.MusicRouterService;
import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;

import o00000O0.OooO0OO.OooO00o.OooO0OO.OooO00o;

public final class ChannelCallback implements OooO00o {
    public final MusicRouterService service;

    public ChannelCallback(MusicRouterService musicRouterService) {
        this.service = musicRouterService;
    }

    @Override
    public final Object OooO00o(Object obj) {
        MusicRouterService musicRouterService = this.service;
        ApiResponse response = (ApiResponse) obj;
        musicRouterService.responseLiveData.OooO(response);
        return null;
    }
}
