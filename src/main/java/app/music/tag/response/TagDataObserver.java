/*
 * Fills one of the host's three album slots from a tag's album response. The observer shares
 * Kotlin Ref cells with the code that created it: pageSize sets how many albums are needed,
 * pageIndex picks the slot and is advanced after each accepted response, and tagBean gives the tag
 * shown as the slot's header. For an accepted response the slot's header view is replaced, its
 * album list is set to the first pageSize items and its adapter is notified.
 */
package app.music.tag.response;

import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;

import java.util.ArrayList;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.music.tag.ui.AlbumAdapter;
import app.common.util.CommonUtils;
import app.base.adapter.BaseItemAdapter;
import app.log.Logger;

import selbevia.obfuscator.StringDecoder;

public final class TagDataObserver implements Observer {
    /**
     * Ref cells are mutable boxes, so changes to pageIndex made here are seen by every holder of
     * the same Ref.
     */
    public final Ref.IntRef pageSize;
    public final Ref.IntRef pageIndex;
    public final MusicHomeFragment host;
    public final Ref.ObjectRef tagBean;

    public TagDataObserver(Ref.IntRef pageSize, Ref.IntRef pageIndex, MusicHomeFragment categoryHostFragment, Ref.ObjectRef tagBean) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.host = categoryHostFragment;
        this.tagBean = tagBean;
    }

    @Override
    public void onChanged(Object obj) {
        Ref.IntRef pageSizeRef = this.pageSize;
        Ref.IntRef pageIndexRef = this.pageIndex;
        MusicHomeFragment categoryHostFragment = this.host;
        Ref.ObjectRef tagBeanRef = this.tagBean;

        ApiResponse apiResponse = (ApiResponse) obj;
        int i = MusicHomeFragment.DEFAULT_POSITION;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // A response whose code differs from the expected value is ignored and does not advance
        // pageIndex.
        if (Intrinsics.areEqual(apiResponse.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            ArrayList datas = (ArrayList) apiResponse.getDatas();
            // A null list counts as size -1; a list shorter than pageSize is dropped without
            // advancing pageIndex.
            if ((datas == null ? -1 : datas.size()) >= pageSizeRef.element) {
                // slots are filled from the last one (index 2) towards the first
                if (pageIndexRef.element <= 2) {
                    String str = StringDecoder.decode(new byte[]{}, "");
                    CommonUtils.logDecodedInt(pageIndexRef.element, str, 5);
                    // Slot index is 2 minus pageIndex: pageIndex 0 fills slot 2, 1 fills slot 1, 2
                    // fills slot 0.
                    categoryHostFragment.albumAdapters.get(2 - pageIndexRef.element).removeAllHeaderView();
                    BaseItemAdapter adapter = (AlbumAdapter) categoryHostFragment.albumAdapters.get(2 - pageIndexRef.element);
                    CommTagBean bean = (CommTagBean) tagBeanRef.element;
                    Object recyclerView = categoryHostFragment.recyclerViews.get(2 - pageIndexRef.element);
                    StringDecoder.decode(new byte[]{}, "");
                    adapter.addHeaderView(categoryHostFragment.createTagView(bean, (RecyclerView) recyclerView));
                    categoryHostFragment.albumLists[2 - pageIndexRef.element].clear();
                    // Both bounds are pageSize, and subList(0, pageSize) stays in range because of
                    // the size check above; with pageSize 6 and 10 albums, the first 6 are kept.
                    categoryHostFragment.albumLists[2 - pageIndexRef.element].addAll(((ArrayList) apiResponse.getDatas()).subList(0, Math.min(pageSizeRef.element, pageSizeRef.element)));
                    categoryHostFragment.albumAdapters.get(2 - pageIndexRef.element).notifyDataSetChanged();
                    str = StringDecoder.decode(new byte[]{}, "");
                    Logger.log(5, Intrinsics.stringPlus(str, categoryHostFragment.albumLists[2 - pageIndexRef.element].size()));
                }
                // Advanced for every accepted response, even past 2, where slots are no longer
                // filled.
                pageIndexRef.element++;
            }
        }
        int i1 = pageIndexRef.element;
    }
}
