/*
 * Turns each Radio in a RadioList into a CommTrackBean and passes the whole list to a
 * ResponseCallback in one ApiResponse. All inputs sit in final fields, and run does all the work,
 * so the task can be handed to any executor. The params map supplies the album id every bean
 * starts with. Unknown or missing ids are overwritten with fixed values. Fields a radio does not
 * carry, such as announcer, avatar and comment count, get empty strings or zero.
 */
package app.audio.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.callback.ResponseCallback;
import selbevia.obfuscator.StringDecoder;

/**
 * 将电台列表转换为曲目列表并回调
 */
public final class RadioTrackTask implements Runnable {
    public final RadioList radioList;
    public final ResponseCallback callback;
    /**
     * Only the album id entry is read. Its value is cast to String, so a non-String value there
     * throws ClassCastException.
     */
    public final Map params;

    public RadioTrackTask(RadioList radioList, ResponseCallback callback, Map params) {
        this.radioList = radioList;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void run() {
        RadioList radioList = this.radioList;
        ResponseCallback responseCallback = this.callback;
        Map params = this.params;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        ArrayList<CommTrackBean> beans = new ArrayList<>();
        // An empty radio list skips the loop and still ends in one callback carrying an empty
        // list.
        List radioItems = radioList.getRadios();
        Iterator radios = radioItems.iterator();

        while (radios.hasNext()) {
            Radio radio = (Radio) radios.next();
            CommTrackBean commTrackBean = new CommTrackBean();
            // Concatenating the numeric data id with an empty string gives the text id, e.g. 1234
            // becomes "1234".
            commTrackBean.setId(radio.getDataId() + "");
            commTrackBean.setSource(StringDecoder.decode(new byte[]{}, ""));
            // The radio's large cover fills the small album cover here and the small track cover
            // below.
            commTrackBean.setAlbumCoverUrlSmall(radio.getCoverUrlLarge());
            commTrackBean.setAlbumId((String)params.get(StringDecoder.decode(new byte[]{}, "")));
            String albumId = commTrackBean.getAlbumId();
            if (albumId != null) {
                // Java matches strings by hashCode first and then equals. A hash match whose text
                // differs is overwritten like an unknown id, and any hash outside the three cases
                // falls to default.
                switch(albumId.hashCode()) {
                    case 49:
                        if (!albumId.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            commTrackBean.setAlbumId(StringDecoder.decode(new byte[]{}, ""));
                            commTrackBean.setAlbumTitle(StringDecoder.decode(new byte[]{}, ""));
                            break;
                        }

                        commTrackBean.setAlbumTitle(StringDecoder.decode(new byte[]{}, ""));
                        break;
                    case 50:
                        if (!albumId.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            commTrackBean.setAlbumId(StringDecoder.decode(new byte[]{}, ""));
                            commTrackBean.setAlbumTitle(StringDecoder.decode(new byte[]{}, ""));
                            break;
                        }

                        commTrackBean.setAlbumTitle(StringDecoder.decode(new byte[]{}, ""));
                        break;
                    case 51:
                        if (!albumId.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            commTrackBean.setAlbumId(StringDecoder.decode(new byte[]{}, ""));
                            commTrackBean.setAlbumTitle(StringDecoder.decode(new byte[]{}, ""));
                            break;
                        }

                        commTrackBean.setAlbumTitle(StringDecoder.decode(new byte[]{}, ""));
                        break;
                    default:
                        commTrackBean.setAlbumId(StringDecoder.decode(new byte[]{}, ""));
                        commTrackBean.setAlbumTitle(StringDecoder.decode(new byte[]{}, ""));
                }
            } else {
                // A missing album id is handled like an unknown one: id and title are both
                // overwritten with fixed values.
                commTrackBean.setAlbumId(StringDecoder.decode(new byte[]{}, ""));
                commTrackBean.setAlbumTitle(StringDecoder.decode(new byte[]{}, ""));
            }

            commTrackBean.setAnnouncerName("");
            commTrackBean.setAvatarUrl("");
            commTrackBean.setTrackTitle(radio.getRadioName());
            commTrackBean.setTrackCoverUrlSmall(radio.getCoverUrlLarge());
            commTrackBean.setCanDownload(StringDecoder.decode(new byte[]{}, ""));
            commTrackBean.setCatagory(StringDecoder.decode(new byte[]{}, ""));
            commTrackBean.setTackWebUrl(radio.getRate64AacUrl());
            // The duration is -1 and the play flag is 0 because this mapping takes no length or
            // play state from the Radio.
            commTrackBean.setDuration(-1);
            commTrackBean.setIsPlay(0);
            commTrackBean.setSpecialType(0);
            commTrackBean.setSearchKey("");
            commTrackBean.setCommentCount(0);
            commTrackBean.setPlayCount(radio.getRadioPlayCount());
            beans.add(commTrackBean);
        }

        // A single response covers the whole batch and runs on whatever thread executes this task.
        responseCallback.onResponse((new ApiResponse(beans, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0, 8, null)));
    }
}
