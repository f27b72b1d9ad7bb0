/*
 * Click handler that opens the category settings activity for a result (request code 0) and passes
 * it the ids of the categories currently held in the view model. If nothing is loaded, an empty id
 * list is sent.
 */
package app.music.tag.response;

import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.selrotro.lib.smart.assistant.music.ui.catagoryset.CatagorySetActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

/**
 * Opens the category settings screen with the ids of the loaded categories.
 */
public final class CategorySetClickListener implements View.OnClickListener {
    public final CategoryFragment host;

    @Override
    public final void onClick(View view) {
        int i = CategoryFragment.$stable;
        StringDecoder.decode(new byte[]{}, "");
        Intent intent = new Intent(this.host.getContext(), CatagorySetActivity.class);
        // Always attached to the intent, even when empty, so the receiving screen never sees a
        // missing extra from this path.
        ArrayList<String> datas = new ArrayList<>();
        ApiResponse<ArrayList<CommCategory>> response = this.host.getCategoryViewModel().categories.getValue();
        // Stays -1 when there is no response yet or its list is null, so the ids are only
        // collected when at least one category exists.
        int n = -1;
        if (response != null) {
            ArrayList<CommCategory> categories = response.getDatas();
            if (categories != null) {
                n = categories.size();
            }
        }
        if (n > 0) {
            ApiResponse<ArrayList<CommCategory>> current = this.host.getCategoryViewModel().categories.getValue();
            Intrinsics.checkNotNull(current);
            ArrayList<CommCategory> arrayList = current.getDatas();
            Intrinsics.checkNotNull(arrayList);
            for (CommCategory category : arrayList) {
                datas.add(category.getCategoryId());
            }
        }
        intent.putStringArrayListExtra(StringDecoder.decode(new byte[]{}, ""), datas);
        // The result comes back to the host fragment's onActivityResult with request code 0.
        this.host.startActivityForResult(intent, 0);
    }

    public CategorySetClickListener(CategoryFragment categoryFragment) {
        this.host = categoryFragment;
    }
}
