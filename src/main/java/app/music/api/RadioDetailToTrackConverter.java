/*
 * Turns an ApiResponse of AllByRadioTypeBean entries into a new ApiResponse of CommTrackBean
 * entries. It follows the music track converter but reads the radio fields radioId, radioName,
 * cover, addr, creator and source. Unlike RadioToTrackConverter, it parses each entry's duration,
 * so every entry needs a numeric duration string. Tracks get special type 2.
 */
package app.music.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.AllByRadioTypeBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.ArrayList;

import app.common.util.CommonUtils;

import runtime.jvm.internal.StringUtils2;

import androidx.arch.core.util.Function;

import selbevia.obfuscator.StringDecoder;

public final class RadioDetailToTrackConverter implements Function {
    public static final RadioDetailToTrackConverter INSTANCE = new RadioDetailToTrackConverter();

    @Override
    public final Object apply(Object obj) {
        ApiResponse response2 = (ApiResponse) obj;
        ApiResponse apiResponse = new ApiResponse(null, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0, 8, null);
        // Conversion runs only when the copyResponse result equals the decoded constant; otherwise
        // the new response goes back with its data unset.
        if (StringUtils2.areEqual(CommonUtils.copyResponse(response2, apiResponse), StringDecoder.decode(new byte[]{}, "")) ) {
            ArrayList arrayList = new ArrayList();
            ArrayList<AllByRadioTypeBean> arrayList2 = (ArrayList<AllByRadioTypeBean>) response2.getDatas();
            if (arrayList2 != null) {
                for (AllByRadioTypeBean radioBean : arrayList2) {
                    CommTrackBean commBookBean = new CommTrackBean();
                    String duration = radioBean.duration;
                    StringDecoder.decode(new byte[]{}, "");
                    // parseInt throws NumberFormatException on a null or non-numeric duration, so
                    // one bad entry aborts the whole list. "1800" gives 1800.
                    commBookBean.setDuration(Integer.parseInt(duration));
                    commBookBean.setIsPlay(0);
                    commBookBean.setCatagory(StringDecoder.decode(new byte[]{}, ""));
                    commBookBean.setId(radioBean.radioId);
                    commBookBean.setAlbumCoverUrlSmall("");
                    commBookBean.setAvatarUrl("");
                    String creator = radioBean.creator;
                    // Unlike the music converter, the fallback here is the plain empty string, so
                    // a null creator becomes "" and never null.
                    commBookBean.setAnnouncerName((creator == null || StringUtils2.areEqual(creator, "")) ? "" : radioBean.creator);
                    commBookBean.setTrackCoverUrlSmall(radioBean.cover);
                    commBookBean.setTrackTitle(radioBean.radioName);
                    commBookBean.setCanDownload(StringDecoder.decode(new byte[]{}, ""));
                    commBookBean.setAlbumTitle("");
                    commBookBean.setAlbumId("");
                    // Type 2 is shared with RadioToTrackConverter and differs from the 3 set by
                    // the music converters.
                    commBookBean.setSpecialType(2);
                    commBookBean.setSearchKey("");
                    commBookBean.setCollected(StringDecoder.decode(new byte[]{}, ""));
                    commBookBean.setTackWebUrl(radioBean.addr);
                    commBookBean.setLyricUrl("");
                    String source = radioBean.source;
                    StringDecoder.decode(new byte[]{}, "");
                    // The source name is whatever ValueMapper.mapPlatformName returns for the raw
                    // radio source.
                    String sourceName2=ValueMapper.mapPlatformName(source);
                    commBookBean.setSource(sourceName2);

                    arrayList.add(commBookBean);
                }
            }
            // Set even when empty, including when the source list was null.
            apiResponse.setDatas(arrayList);
        }
        return apiResponse;
    }
}
