/*
 * Observes the category-list response and fills the activity's grid. A success code with a
 * non-empty list switches to a four-column grid and replaces the categories list with the response
 * data. It then marks as selected every category whose id is already in selectedItems, so earlier
 * choices show again after a reload. A success with no data, or a failure code, switches to one
 * column and writes a message into the empty-state text view, adding the server message on
 * failure. Each path ends by notifying the adapter.
 */
package app.category.set.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.selrotro.lib.smart.assistant.music.ui.catagoryset.CatagorySetActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

public final class CategoryLoadCallback implements Observer {
    public final CatagorySetActivity activity;

    public CategoryLoadCallback(CatagorySetActivity catagorySetActivity) {
        this.activity = catagorySetActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CatagorySetActivity catagorySetActivity = this.activity;
        ApiResponse apiResponse = (ApiResponse) obj;
        int i = CatagorySetActivity.DEFAULT_INDEX;
        StringDecoder.decode(new byte[]{}, "");
        if (Intrinsics.areEqual(apiResponse.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            ArrayList arrayList = (ArrayList) apiResponse.getDatas();
            // A null data list counts as -1, so it takes the empty branch together with an empty
            // list.
            if ((arrayList == null ? -1 : arrayList.size()) > 0) {
                String logPrefix = StringDecoder.decode(new byte[]{}, "");
                ArrayList arrayList2 = (ArrayList) apiResponse.getDatas();
                Logger2.log(5, Intrinsics.stringPlus(logPrefix, arrayList2 == null ? null : Integer.valueOf(arrayList2.size())));
                catagorySetActivity.getRecyclerView().setLayoutManager(new GridLayoutManager(catagorySetActivity.getRecyclerView().getContext(), 4));
                // Clearing before addAll replaces the items, so a repeated response does not
                // duplicate them.
                catagorySetActivity.categories.clear();
                ArrayList<CommCategory> arrayList3 = catagorySetActivity.categories;
                Object datas = apiResponse.getDatas();
                // checkNotNull throws on null data, which the size test above already rules out.
                Intrinsics.checkNotNull(datas);
                arrayList3.addAll((Collection) datas);
                // Matches each selected id against every category; ids with no matching category
                // are skipped, and ifselect is only ever set to 1 here, so flags already set in
                // the new data are kept.
                for (String str : catagorySetActivity.selectedItems) {
                    for (CommCategory commCategory : catagorySetActivity.categories) {
                        if (Intrinsics.areEqual(commCategory.getCategoryId(), str)) {
                            commCategory.setIfselect(1);
                        }
                    }
                }
                catagorySetActivity.getAdapter().notifyDataSetChanged();
                return;
            }
            // Success with an empty or missing list: one column and a fixed message in the
            // empty-state view.
            catagorySetActivity.getRecyclerView().setLayoutManager(new GridLayoutManager(catagorySetActivity.getRecyclerView().getContext(), 1));
            catagorySetActivity.getEmptyTextView().setText(StringDecoder.decode(new byte[]{}, ""));
            catagorySetActivity.getAdapter().notifyDataSetChanged();
            return;
        }
        // Failure code: the empty-state view gets a prefix followed by the server's msg.
        catagorySetActivity.getRecyclerView().setLayoutManager(new GridLayoutManager(catagorySetActivity.getRecyclerView().getContext(), 1));
        catagorySetActivity.getEmptyTextView().setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), apiResponse.getMsg()));
        catagorySetActivity.getAdapter().notifyDataSetChanged();
    }
}
