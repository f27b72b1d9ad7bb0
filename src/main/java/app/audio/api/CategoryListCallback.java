/*
 * Does the same job for category lists. An SDK error or a missing or empty CategoryList is
 * answered straight away with an ApiResponse holding null data. A non-empty CategoryList goes to a
 * CategoryTask on the shared fixed thread pool together with the callback, and this class does not
 * call the callback on that path.
 */
package app.audio.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.category.Category;
import com.ximalaya.ting.android.opensdk.model.category.CategoryList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.util.executor.AppExecutors;
import kotlin.jvm.internal.Intrinsics;
import net.callback.ResponseCallback;
import selbevia.obfuscator.StringDecoder;

public final class CategoryListCallback implements IDataCallBack {
    public final ResponseCallback<ApiResponse<ArrayList<CommCategory>>> callback;

    public CategoryListCallback(ResponseCallback<ApiResponse<ArrayList<CommCategory>>> callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        ArrayList<CommCategory> categories = null;
        // Error code and message are turned into strings for ApiResponse, e.g. code 500 becomes
        // "500".
        String code2 = Intrinsics.stringPlus("", code);
        String Message = Intrinsics.stringPlus(message, "");
        ApiResponse<ArrayList<CommCategory>> response = new ApiResponse<ArrayList<CommCategory>>(categories, code2, Message, 0, 8, null);

        callback.onResult(response);
    }

    @Override
    public void onSuccess(Object object) {
        CategoryList data = (CategoryList) object;
        // Stays -1 when the list or its categories are null, and that case and a size of 0 both
        // send the request to the empty-result branch.
        int num = -1;
        if (data != null) {
            List<Category> categories = data.getCategories();
            if (categories != null) {
                num = categories.size();
            }
        }

        if (num > 0) {
            Executor exec = AppExecutors.fixedThreadPool;

            CategoryTask task = new CategoryTask(data, this.callback);
            exec.execute(task);
        } else {
            // Here code and message come from StringDecoder rather than from the SDK, because the
            // SDK reported success with nothing to show.
            ArrayList<CommCategory> categories = null;
            ApiResponse<ArrayList<CommCategory>> response = new ApiResponse<ArrayList<CommCategory>>(categories,
                    StringDecoder.decrypt(new byte[]{}, ""),
                    StringDecoder.decrypt(new byte[]{}, ""),
                    0, 8, null);
            callback.onResult(response);
        }
    }
}
