/*
 * Converts a SearchTrackList into CommTrackBeans and returns them through a ResponseCallback in
 * one ApiResponse. A Track's album and announcer may be absent, so each value read from them is
 * null-checked and left null when missing. The only params entry used is the search key, which is
 * copied onto every bean.
 */
package app.audio.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.ximalaya.ting.android.opensdk.model.album.Announcer;
import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;
import com.ximalaya.ting.android.opensdk.model.track.CommonTrackList;
import com.ximalaya.ting.android.opensdk.model.track.SearchTrackList;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import net.callback.ResponseCallback;
import selbevia.obfuscator.StringDecoder;

/**
 * 将搜索结果转换为曲目列表并回调
 */
public final class SearchTrackTask implements Runnable {
    public final SearchTrackList searchTrackList;
    public final ResponseCallback callback;
    public final Map params;

    public SearchTrackTask(SearchTrackList searchTrackList, ResponseCallback callback, Map params) {
        this.searchTrackList = searchTrackList;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void run() {
        CommonTrackList schedule = this.searchTrackList;
        ResponseCallback valueHolder = this.callback;
        Map params = this.params;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        ArrayList<CommTrackBean> beans = new ArrayList<>();
        // An empty track list still produces one callback with no beans.
        List trackItems = schedule.getTracks();
        Iterator tracks = trackItems.iterator();

        while(tracks.hasNext()) {
            Track track = (Track) tracks.next();

            CommTrackBean commTrackBean = new CommTrackBean();
            commTrackBean.setId(track.getDataId() + "");
            commTrackBean.setSource(StringDecoder.decode(new byte[]{}, ""));

            SubordinatedAlbum album = track.getAlbum();
            // The album's middle-size cover fills the small album cover, while the track's large
            // cover fills the small track cover below.
            String coverUrlLarge = album == null ? null : album.getCoverUrlMiddle();
            commTrackBean.setAlbumCoverUrlSmall(coverUrlLarge);
            StringBuilder builder = new StringBuilder();
            SubordinatedAlbum subordinatedAlbum = track.getAlbum();
            Object albumId = subordinatedAlbum == null ? null : subordinatedAlbum.getAlbumId();
            // StringBuilder appends a null id as the text "null". A track without an album
            // therefore gets album id "null" rather than null, while id 42 gives "42".
            commTrackBean.setAlbumId(builder.append(albumId).append("").toString());
            subordinatedAlbum = track.getAlbum();
            String text = subordinatedAlbum == null ? null : subordinatedAlbum.getAlbumTitle();
            commTrackBean.setAlbumTitle(text);
            Announcer announcer = track.getAnnouncer();
            text = announcer == null ? null : announcer.getNickname();
            commTrackBean.setAnnouncerName(text);
            announcer = track.getAnnouncer();
            text = announcer == null ? null : announcer.getAvatarUrl();
            commTrackBean.setAvatarUrl(text);
            commTrackBean.setTrackTitle(track.getTrackTitle());
            commTrackBean.setTrackCoverUrlSmall(track.getCoverUrlLarge());
            commTrackBean.setCommentCount(track.getCommentCount());
            commTrackBean.setPlayCount(track.getPlayCount());
            // Download permission becomes one of two fixed strings chosen by isCanDownload.
            commTrackBean.setCanDownload(
                    track.isCanDownload() ? StringDecoder.decode(new byte[]{}, "")
                            : StringDecoder.decode(new byte[]{}, ""));
            // Category 2 maps to fixed text. Any other id is written as its decimal digits, e.g. 7
            // becomes "7".
            if (track.getCategoryId() == 2) {
                commTrackBean.setCatagory(StringDecoder.decode(new byte[]{}, ""));
            } else {
                commTrackBean.setCatagory(Intrinsics.stringPlus("", track.getCategoryId()));
            }

            commTrackBean.setTackWebUrl(track.getDownloadUrl());
            commTrackBean.setDuration(track.getDuration());
            commTrackBean.setIsPlay(0);
            // Search results carry special type 1, whereas the radio mapping uses 0.
            commTrackBean.setSpecialType(1);
            // stringPlus joins the string values of both sides, so an absent search key is stored
            // as the text "null".
            commTrackBean.setSearchKey(Intrinsics.stringPlus((String) params.get(StringDecoder.decode(new byte[]{}, "")), ""));
            beans.add(commTrackBean);
        }

        // The response is sent once, after every track is mapped, with the same numeric arguments
        // as the radio task.
        valueHolder.onResponse((new ApiResponse(beans, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0, 8, null)));
    }
}
