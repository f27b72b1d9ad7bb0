/*
 * Adapts the SDK's album-list data callback to a ResponseCallback. SDK errors and missing or empty
 * results are answered at once with an ApiResponse carrying null data. A non-empty AlbumList is
 * passed, with the callback and params, to an AlbumTask run on the shared fixed thread pool, and
 * this class does not answer the callback itself on that path.
 */
package app.audio.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import app.util.executor.AppExecutors;
import kotlin.jvm.internal.Intrinsics;
import net.callback.ResponseCallback;
import selbevia.obfuscator.StringDecoder;

public final class AlbumListCallback implements IDataCallBack {
    public final ResponseCallback<ApiResponse<ArrayList<CommAlbumBean>>> callback;
    /**
     * Not read in this class; it is only passed on to AlbumTask.
     */
    public final Map<String, String> params;

    public AlbumListCallback(
            ResponseCallback<ApiResponse<ArrayList<CommAlbumBean>>> callback,
            Map<String, String> params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onError(int code, String message) {
        ArrayList<CommAlbumBean> albumList = null;
        // The numeric code becomes its decimal text, e.g. 404 gives "404"; on the next line a null
        // message would come out as "null".
        String code2 = Intrinsics.stringPlus("", code);
        String Message = Intrinsics.stringPlus(message, "");
        ApiResponse<ArrayList<CommAlbumBean>> r = new ApiResponse<>(albumList,
                code2, Message,0, 8, null);
        callback.onResult(r);
    }

    @Override
    public void onSuccess(Object object) {
        AlbumList data = (AlbumList) object;
        // -1 marks a missing AlbumList or album list, so that case and an empty list (size 0) both
        // fail the num > 0 test below.
        int num = -1;
        if (data != null) {
            List<Album> albums = data.getAlbums();
            if (albums != null) {
                num = albums.size();
            }
        }

        if (num > 0) {
            Executor exec = AppExecutors.fixedThreadPool;
            AlbumTask task = new AlbumTask(data, callback, params);
            exec.execute(task);
        } else {
            callback.onResult(new ApiResponse<>(null, StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""), 0, 8, null));
        }
    }
}
