/*
 * Converts an ApiResponse whose data list holds MusicFindBean entries into a new ApiResponse whose
 * data list holds CommAlbumBean entries, one album per entry. Each album's category name is looked
 * up in the category list cached in PlayerRepository.categories. Every album gets special type 3.
 * The class keeps no state between calls, so the shared INSTANCE can serve every caller.
 */
package app.music.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.selrotro.lib.smart.assistant.music.manager.bean.MusicFindBean;

import java.util.ArrayList;

import app.common.util.CommonUtils;

import app.music.callback.PlayerRepository;

import runtime.jvm.internal.StringUtils2;

import androidx.arch.core.util.Function;

import selbevia.obfuscator.StringDecoder;

public final class MusicToAlbumConverter implements Function {
    public static final MusicToAlbumConverter INSTANCE = new MusicToAlbumConverter();

    @Override
    public final Object apply(Object obj) {
        ApiResponse response2 = (ApiResponse) obj;
        // The result starts with null data, two decoded strings and the numbers 0 and 8; it is
        // returned unchanged when the check below fails.
        ApiResponse apiResponse = new ApiResponse(null, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0, 8, null);
        // The value CommonUtils.copyResponse returns for the source and the new response is
        // compared with a decoded constant. Only on a match is the data list converted; otherwise
        // the caller gets the fresh response with setDatas never called.
        if (StringUtils2.areEqual(CommonUtils.copyResponse(response2, apiResponse), StringDecoder.decode(new byte[]{}, ""))) {
            ArrayList arrayList = new ArrayList();
            ArrayList<MusicFindBean> arrayList2 = (ArrayList<MusicFindBean>) response2.getDatas();
            // A null source list still yields an empty list in the result, not null.
            if (arrayList2 != null) {
                for (MusicFindBean musicFindBean : arrayList2) {
                    CommAlbumBean commAlbumBean = new CommAlbumBean();
                    // Category id and a default name come from decoded constants. The name is
                    // replaced below only when the cached list holds a category with the same id.
                    commAlbumBean.setCategoryId(StringDecoder.decode(new byte[]{}, ""));
                    commAlbumBean.setCategoryName(StringDecoder.decode(new byte[]{}, ""));
                    PlayerRepository repository = PlayerRepository.instance;
                    // Take the category name from the cached category list when one is loaded
                    ApiResponse<ArrayList<CommCategory>> categoriesResponse = PlayerRepository.categories.getValue();
                    // -1 means no cached list: a missing response and a null data list both leave
                    // it there. An empty list gives 0. Either way the loop below is skipped.
                    int categoryCount = -1;
                    if (categoriesResponse != null) {
                        ArrayList<CommCategory> categories = categoriesResponse.getDatas();
                        if (categories != null) {
                            categoryCount = categories.size();
                        }
                    }
                    if (categoryCount > 0) {
                        // The loop has no break, so if several categories share the id, the last
                        // one's name wins.
                        for (CommCategory commCategory : PlayerRepository.categories.getValue().getDatas()) {
                            if(StringUtils2.areEqual(commAlbumBean.getCategoryId() ,commCategory.getCategoryId())){
                                commAlbumBean.setCategoryName( commCategory.getCategoryName());
                            }
                        }
                    }
                    // The numeric music id joined with an empty string becomes the album's string
                    // id.
                    commAlbumBean.setId(StringUtils2.concat(musicFindBean.musicId, ""));
                    commAlbumBean.setAlbumTitle(musicFindBean.musicName);
                    commAlbumBean.setAlbumInfo(musicFindBean.description);
                    commAlbumBean.setCoverUrlSmall(musicFindBean.cover);
                    // Values the music entry has no counterpart for are set to empty strings
                    // rather than left null.
                    commAlbumBean.setIncludeTrackCount("");
                    commAlbumBean.setIfFinished("");
                    commAlbumBean.setCanDownload(StringDecoder.decode(new byte[]{}, ""));
                    commAlbumBean.setIsPaid(StringDecoder.decode(new byte[]{}, ""));
                    commAlbumBean.setSpeakerIntro("");
                    commAlbumBean.setAnnouncer_nickname(musicFindBean.creator);
                    commAlbumBean.setAlbumScore("");
                    commAlbumBean.setPlayCount("");
                    commAlbumBean.setSource(StringDecoder.decode(new byte[]{}, ""));
                    // Type 3 matches the music track converter; the radio converters set 2.
                    commAlbumBean.setSpecialType(3);
                    commAlbumBean.setSearchKey("");
                    arrayList.add(commAlbumBean);
                }
            }
            // The list is set even when it is empty.
            apiResponse.setDatas(arrayList);
        }
        return apiResponse;
    }
}
