/*
 * Maps each Category in a CategoryList to a CommCategory. Each carries the category id as text,
 * its name, its middle cover URL and a decoded extra string. The list is delivered once through
 * the ResponseCallback, wrapped in an ApiResponse with decoded code and message strings.
 */
package app.audio.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.ximalaya.ting.android.opensdk.model.category.Category;
import com.ximalaya.ting.android.opensdk.model.category.CategoryList;

import java.util.ArrayList;

import net.callback.ResponseCallback;
import selbevia.obfuscator.StringDecoder;

public final class CategoryTask implements Runnable {

    public final CategoryList categoryList;
    public final ResponseCallback callback;

    public CategoryTask(CategoryList categoryList, ResponseCallback callback) {
        this.categoryList = categoryList;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CategoryList list = this.categoryList;
        ResponseCallback responseCallback = this.callback;
        StringDecoder.decode(new byte[]{}, "");
        ArrayList beans = new ArrayList<>();
        for (Category category : list.getCategories()) {
            String id = String.valueOf(category.getId());
            String categoryName = category.getCategoryName();
            StringDecoder.decode(new byte[]{}, "");
            String coverUrl = category.getCoverUrlMiddle();
            StringDecoder.decode(new byte[]{}, "");
            String extra = StringDecoder.decode(new byte[]{}, "");
            // The list keeps the source order with one entry per category, so an empty
            // CategoryList yields an empty list in the response. The trailing 0, 16 and null are
            // passed as they stand.
            beans.add(new CommCategory(id, categoryName, coverUrl, extra, 0, 16, null));
        }
        String code = StringDecoder.decode(new byte[]{}, "");
        String message = StringDecoder.decode(new byte[]{}, "");
        responseCallback.onResponse(new ApiResponse<>(beans, code, message, 0, 8, null));
    }
}
