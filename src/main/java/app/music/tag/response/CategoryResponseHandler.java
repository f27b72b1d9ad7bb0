/*
 * Fills the category page's tab bar from a category-list response and keeps the view model's
 * selected category in step with it. When the response code matches the expected constant and the
 * list is non-empty, each category name becomes a tab title in list order. The handler then looks
 * for the current selection among the new categories and moves both the tab bar and the view model
 * to it, or to the first category if there is no match. Any other response is logged and shown to
 * the user as a long toast with the server message.
 */
package app.music.tag.response;

import android.widget.Toast;

import app.music.callback.ImageSizeHelper;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.selrotro.lib.smart.assistant.music.ui.home.MyTabLayout;

import base.callback.ResultCallback;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class CategoryResponseHandler implements ResultCallback {
    /**
     * Fragment whose tab layout and category view model this handler reads and updates.
     */
    public final CategoryFragment host;

    @Override
    public final void onResult(Object o) {
        CategoryFragment categoryFragment = this.host;
        ApiResponse<ArrayList<CommCategory>> apiResponse2 = (ApiResponse<ArrayList<CommCategory>>) o;
        int n3 = CategoryFragment.$stable;
        StringDecoder.decode(new byte[]{}, "");
        // Stays 0 when the code does not match and becomes -1 when the list is null, so only a
        // matching code with a non-empty list passes the check below. A matching code with an
        // empty list also falls through to the error branch.
        int n4 = 0;
        if (Intrinsics.areEqual(apiResponse2.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            ArrayList<CommCategory> datas = apiResponse2.getDatas();
            n4 = datas == null ? -1 : datas.size();
        }
        if (n4 > 0) {
            MyTabLayout tabLayout = categoryFragment.getTabLayout();
            ArrayList<CommCategory> categories = apiResponse2.getDatas();
            Intrinsics.checkNotNull(categories);
            // Sized to the category count, so the list does not need to grow while names are
            // added.
            ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
            for (CommCategory category : categories) {
                names.add(category.getCategoryName());
            }
            Object[] array = names.toArray(new String[0]);
            if (array == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
            }
            // Titles keep response order, so tab index i is category i of the same list scanned
            // below.
            tabLayout.setViewPager((String[]) array);
            ArrayList<CommCategory> tabs = apiResponse2.getDatas();
            Object object = categoryFragment.getCategoryViewModel().selectedCategory.getValue();
            Intrinsics.checkNotNull(tabs);
            // Remember the last tab whose id matches the currently selected category
            boolean longExtra = false;
            int curIndex = 0;
            int index = 0;
            // Example: if the selected id is "b" and the tab ids are a, b, c, then curIndex ends
            // at 1. When ids repeat, the later match overwrites the earlier one.
            for (CommCategory category : tabs) {
                int next = index + 1;
                // The index can only go negative if counting passes Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (Intrinsics.areEqual(category.getCategoryId(),
                        object == null ? null : ((CommCategory) object).getCategoryId())) {
                    longExtra = true;
                    curIndex = index;
                }
                index = next;
            }
            final CategoryFragment categoryFragment2 = this.host;
            // On a match, the same selected object is passed back to the view model. Otherwise tab
            // 0 and the first category are chosen, and the list is known to be non-empty because
            // the size check passed.
            if (longExtra) {
                categoryFragment2.getTabLayout().setCurrentTab(curIndex);
                CategoryViewModel viewModel = categoryFragment2.getCategoryViewModel();
                Intrinsics.checkNotNull(object);
                viewModel.selectCategory((CommCategory) object);
            } else {
                categoryFragment2.getTabLayout().setCurrentTab(0);
                CategoryViewModel viewModel = categoryFragment2.getCategoryViewModel();
                CommCategory first = tabs.get(0);
                StringDecoder.decode(new byte[]{}, "");
                viewModel.selectCategory(first);
            }
        } else {
            // Logs at priority 5 and shows a toast with duration 1, which is Toast.LENGTH_LONG.
            // Both messages end with the server's message text.
            ImageSizeHelper.Logger2.log(5, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), apiResponse2.getMsg()));
            Toast.makeText(this.host.getContext(),
                    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), apiResponse2.getMsg()), 1).show();
        }
    }

    public CategoryResponseHandler(CategoryFragment categoryFragment) {
        this.host = categoryFragment;
    }
}
