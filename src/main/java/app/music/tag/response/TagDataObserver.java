package app.music.tag.response;

import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;

import java.util.ArrayList;

import androidx.lifecycle.Observer;
import o0000.OooOOoo.OooOOOO.OooOOOO;
import o0000.OooOOoo.OooOOOO.o00O0O;
import o0000.OooOOoo.OooOOOO.o00Oo0;
import app.common.util.CommonUtils;
import o00000o0.OooOO0o.OooO00o.OooO00o.OooO00o.OooOO0;
import app.log.Logger;

import selbevia.obfuscator.StringDecoder;

public final class TagDataObserver implements Observer {
    public final o00O0O pageSize;
    public final o00O0O pageIndex;
    public final CategoryHostFragment host;
    public final o00Oo0 tagBean;

    public TagDataObserver(o00O0O pageSize, o00O0O pageIndex, CategoryHostFragment categoryHostFragment, o00Oo0 tagBean) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.host = categoryHostFragment;
        this.tagBean = tagBean;
    }

    @Override
    public void onChanged(Object obj) {
        o00O0O pageSizeRef = this.pageSize;
        o00O0O pageIndexRef = this.pageIndex;
        CategoryHostFragment categoryHostFragment = this.host;
        o00Oo0 tagBeanRef = this.tagBean;

        ApiResponse apiResponse = (ApiResponse) obj;
        int i = CategoryHostFragment.DEFAULT_POSITION;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        if (OooOOOO.OooO00o(apiResponse.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            ArrayList datas = (ArrayList) apiResponse.getDatas();
            if ((datas == null ? -1 : datas.size()) >= pageSizeRef.OooO0o0) {
                // slots are filled from the last one (index 2) towards the first
                if (pageIndexRef.OooO0o0 <= 2) {
                    String str = StringDecoder.decode(new byte[]{}, "");
                    CommonUtils.logDecodedInt(pageIndexRef.OooO0o0, str, 5);
                    categoryHostFragment.albumAdapters.get(2 - pageIndexRef.OooO0o0).OooOo0O();
                    OooOO0 adapter = (AlbumAdapter) categoryHostFragment.albumAdapters.get(2 - pageIndexRef.OooO0o0);
                    CommTagBean bean = (CommTagBean) tagBeanRef.OooO0o0;
                    Object recyclerView = categoryHostFragment.recyclerViews.get(2 - pageIndexRef.OooO0o0);
                    StringDecoder.decode(new byte[]{}, "");
                    adapter.OooO0OO(categoryHostFragment.createTagView(bean, (RecyclerView) recyclerView));
                    categoryHostFragment.albumLists[2 - pageIndexRef.OooO0o0].clear();
                    categoryHostFragment.albumLists[2 - pageIndexRef.OooO0o0].addAll(((ArrayList) apiResponse.getDatas()).subList(0, Math.min(pageSizeRef.OooO0o0, pageSizeRef.OooO0o0)));
                    categoryHostFragment.albumAdapters.get(2 - pageIndexRef.OooO0o0).notifyDataSetChanged();
                    str = StringDecoder.decode(new byte[]{}, "");
                    Logger.log(5, OooOOOO.OooO0o0(str, categoryHostFragment.albumLists[2 - pageIndexRef.OooO0o0].size()));
                }
                pageIndexRef.OooO0o0++;
            }
        }
        int i1 = pageIndexRef.OooO0o0;
    }
}
