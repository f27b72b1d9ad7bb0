/*
 * Receives the tag-list result from the audio SDK's IDataCallBack and forwards it to the app's
 * ResponseCallback. An error is wrapped in an ApiResponse with the code and message and delivered
 * at once. A non-empty list is handed to a TagTask on the fixed thread pool, together with the
 * request parameters and the shared Ref holder, so conversion runs off the SDK callback thread. An
 * empty or missing list is only logged, and tagCallback is never called back.
 */
package app.audio.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.tag.Tag;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.util.CommonUtils;
import app.ota.util.Logger2;
import app.util.executor.AppExecutors;
import runtime.jvm.internal.StringUtils2;
import kotlin.jvm.internal.Ref;
import net.callback.ResponseCallback;

import selbevia.obfuscator.StringDecoder;

public final class TagListCallback implements IDataCallBack {
    public final ResponseCallback<ApiResponse<ArrayList<CommTagBean>>>
            tagCallback;
    public final Map<String, String>
            requestParams;
    /**
     * A mutable holder passed unchanged to every TagTask this callback starts.
     */
    public final Ref.ObjectRef
            mapCallback;

    public TagListCallback(ResponseCallback<ApiResponse<ArrayList<CommTagBean>>> tagCallback, Map<String, String> map, Ref.ObjectRef valueHolder) {
        this.tagCallback = tagCallback;
        this.requestParams = map;
        this.mapCallback = valueHolder;
    }

    @Override
    public void onError(int i, String str) {
        Logger2.log(5, CommonUtils.newBuilderWithInt(i).append(StringDecoder.decode(new byte[]{}, "")).append((Object) str).toString());
        ApiResponse<ArrayList<CommTagBean>> apiResponse = new ApiResponse<>(null, StringUtils2.concat("", i), StringUtils2.concat(str, ""), 0, 8, null);
        // Errors go through the same onResult path as data, so the consumer must inspect the
        // ApiResponse fields to tell them apart.
        this.tagCallback.onResult(apiResponse);
    }

    @Override
    public void onSuccess(Object obj) {
        // Starting at -1 makes a null TagList or null list fail the same size > 0 test as an empty
        // list: null gives -1 and empty gives 0, and both only log.
        int size = -1;
        TagList tagList = (TagList) obj;
        if (tagList != null) {
            List<Tag> list = tagList.getTagList();
            if (list != null) {
                size = list.size();
            }
        }
        if (size > 0) {
            // A new task is queued per success, and onSuccess returns before the result reaches
            // tagCallback.
            AppExecutors.fixedThreadPool.execute(new TagTask(tagList, this.tagCallback, this.requestParams, this.mapCallback));
        } else {
            Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
        }
    }
}
