/*
 * Wraps a tag query as a no-argument Kotlin function, capturing the search keys and the LiveData
 * to answer on, so the query can be passed around and run later.
 */
package app.music.remote;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

public final class TagSearchTask extends Lambda implements Function0 {
    public final Map<String, String> searchKeys;
    public final MutableLiveData<ApiResponse<ArrayList<CommTagBean>>> callback;

    public TagSearchTask(Map<String, String> searchKeys, MutableLiveData<ApiResponse<ArrayList<CommTagBean>>> callback) {
        super(0);
        this.searchKeys = searchKeys;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // The captured LiveData is handed to queryTags, and invoke itself only ever returns Unit.
        RemotePlayerClient.INSTANCE.queryTags(this.searchKeys,  this.callback);
        return Unit.INSTANCE;
    }
}
