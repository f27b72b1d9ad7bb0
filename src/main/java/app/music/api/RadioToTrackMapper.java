/*
 * Turns an ApiResponse of AllByRadioTypeBean items into an ApiResponse of CommTrackBean entries
 * with special type 3. The header comes from CommonUtils.copyResponse, and the list is built only
 * when that call returns a fixed value. Unlike RadioWithDurationToTrackMapper, it never reads a
 * duration, so it cannot fail on a malformed one.
 */
package app.music.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.AllByRadioTypeBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.ArrayList;
import java.util.Iterator;

import app.common.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.arch.core.util.Function;

import selbevia.obfuscator.StringDecoder;

public final class RadioToTrackMapper implements Function {
    public static final RadioToTrackMapper INSTANCE = new RadioToTrackMapper();

    @Override
    public final Object apply(Object input) {
        // Any input that is not an ApiResponse fails here with ClassCastException.
        ApiResponse response = (ApiResponse) input;
        ApiResponse output = new ApiResponse(null, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0, 8, null);

        if (Intrinsics.areEqual(CommonUtils.copyResponse(response, output), StringDecoder.decode(new byte[]{}, ""))) {
            ArrayList datas = new ArrayList();

            // A null data list leaves the output with an empty list instead of null.
            Iterable radio = (ArrayList) response.getDatas();
            if (radio != null) {
                Iterator it = radio.iterator();

                while (it.hasNext()) {
                    AllByRadioTypeBean item = (AllByRadioTypeBean) it.next();
                    CommTrackBean track = new CommTrackBean();
                    // -1 is stored in place of a length because this mapper ignores item.duration.
                    track.setDuration(-1);
                    track.setIsPlay(0);
                    track.setCatagory(StringDecoder.decode(new byte[]{}, ""));
                    track.setId(item.radioId);
                    // Radio items fill only the track cover. The album cover stays empty.
                    track.setAlbumCoverUrlSmall("");
                    track.setAvatarUrl("");
                    // A null or empty creator becomes an empty string here, not a fallback name.
                    track.setAnnouncerName((item.creator == null || Intrinsics.areEqual(item.creator, "")) ? "" : item.creator);
                    track.setTrackCoverUrlSmall(item.cover);
                    track.setTrackTitle(item.radioName);
                    track.setCanDownload(StringDecoder.decode(new byte[]{}, ""));
                    track.setAlbumTitle("");
                    track.setAlbumId("");
                    // Type 3 separates radio entries from the type 2 entries built from
                    // MusicFindBean items.
                    track.setSpecialType(3);
                    track.setSearchKey("");
                    track.setCollected(StringDecoder.decode(new byte[]{}, ""));
                    track.setTackWebUrl(item.addr);
                    track.setLyricUrl("");
                    String source = item.source;
                    StringDecoder.decode(new byte[]{}, "");
                    // The source value goes through ValueMapper.mapPlatformName, the same as in
                    // the other track mappers.
                    track.setSource(ValueMapper.mapPlatformName(source));
                    datas.add(track);
                }
            }
            output.setDatas(datas);
        }
        return output;
    }
}
