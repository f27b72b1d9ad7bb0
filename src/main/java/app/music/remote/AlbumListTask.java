package app.music.remote;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import o00000O0.OooOOOO.oo0o0Oo;

public final class AlbumListTask extends Lambda implements Function0 {
    public final Map<String, String> $params;
    public final oo0o0Oo<ApiResponse<ArrayList<CommAlbumBean>>> $callback;

    public AlbumListTask(Map<String, String> map, oo0o0Oo<ApiResponse<ArrayList<CommAlbumBean>>> callback) {
        super(0);
        this.$params = map;
        this.$callback = callback;
    }

    @Override
    public Object invoke() {
        RemotePlayerClient.INSTANCE.queryAlbums(this.$params, this.$callback);
        return Unit.INSTANCE;
    }
}
