/*
 * Maps an ApiResponse of MusicFindBean entries onto a new ApiResponse of CommTrackBean entries,
 * one track per entry. It uses the same CommonUtils.copyResponse check as the album converter.
 * Duration is parsed as an integer, and a null or empty creator falls back to a decoded constant.
 * The entry's addr becomes the track web URL, and the source name passes through
 * ValueMapper.mapPlatformName. Every track gets special type 3.
 */
package app.music.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.MusicFindBean;

import java.util.ArrayList;


import runtime.jvm.internal.StringUtils2;

import androidx.arch.core.util.Function;

import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public final class MusicToTrackConverter implements Function {
    public static final MusicToTrackConverter INSTANCE = new MusicToTrackConverter();

    @Override
    public final Object apply(Object obj) {
        ApiResponse response2 = (ApiResponse) obj;
        ApiResponse apiResponse = new ApiResponse(null, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0, 8, null);
        // A data list is built only when this comparison holds; otherwise the new response is
        // returned with its data never set.
        if (StringUtils2.areEqual(CommonUtils.copyResponse(response2, apiResponse), StringDecoder.decode(new byte[]{}, ""))) {
            ArrayList arrayList = new ArrayList();
            ArrayList<MusicFindBean> arrayList2 = (ArrayList<MusicFindBean>) response2.getDatas();
            // A null source list gives an empty track list.
            if (arrayList2 != null) {
                for (MusicFindBean musicFindBean : arrayList2) {
                    CommTrackBean commBookBean = new CommTrackBean();
                    String duration = musicFindBean.duration;
                    StringDecoder.decode(new byte[]{}, "");
                    // Integer.parseInt throws NumberFormatException for a null, empty or
                    // non-numeric duration such as "3:15". That stops the whole conversion rather
                    // than skipping one entry. A duration of "215" gives 215.
                    commBookBean.setDuration(Integer.parseInt(duration));
                    // Each converted track starts as not playing (0).
                    commBookBean.setIsPlay(0);
                    commBookBean.setCatagory(StringDecoder.decode(new byte[]{}, ""));
                    commBookBean.setId(musicFindBean.musicId);
                    commBookBean.setAlbumCoverUrlSmall("");
                    commBookBean.setAvatarUrl("");
                    String creator = musicFindBean.creator;
                    // Null and empty creators both take the decoded fallback instead of the source
                    // value.
                    commBookBean.setAnnouncerName((creator == null || StringUtils2.areEqual(creator, "")) ? StringDecoder.decode(new byte[]{}, "") : musicFindBean.creator);
                    commBookBean.setTrackCoverUrlSmall(musicFindBean.cover);
                    commBookBean.setTrackTitle(musicFindBean.musicName);
                    commBookBean.setCanDownload(StringDecoder.decode(new byte[]{}, ""));
                    commBookBean.setAlbumTitle("");
                    commBookBean.setAlbumId("");
                    commBookBean.setSpecialType(3);
                    commBookBean.setSearchKey("");
                    commBookBean.setCollected(StringDecoder.decode(new byte[]{}, ""));
                    commBookBean.setTackWebUrl(musicFindBean.addr);
                    commBookBean.setLyricUrl("");
                    String source = musicFindBean.source;
                    StringDecoder.decode(new byte[]{}, "");
                    // The stored source is whatever ValueMapper.mapPlatformName returns for the
                    // raw source value.
                    String sourceName2= ValueMapper.mapPlatformName(source);
                    commBookBean.setSource(sourceName2);

                    arrayList.add(commBookBean);
                }
            }
            apiResponse.setDatas(arrayList);
        }
        return apiResponse;
    }
}
