/*
 * Converts the tracks of a TrackList into CommTrackBean objects and delivers them once through the
 * ResponseCallback in an ApiResponse. Album fields and the announcer's name and avatar are read
 * with null checks, so a track without an album still yields a bean. Source, category label and
 * download flag come from decoded strings or the category id. The download URL is stored as the
 * bean's web URL, which TrackUrlResolver later fetches for the current track.
 */
package app.audio.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.ximalaya.ting.android.opensdk.model.album.Announcer;
import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;
import com.ximalaya.ting.android.opensdk.model.track.CommonTrackList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import java.util.ArrayList;

import net.callback.ResponseCallback;
import selbevia.obfuscator.StringDecoder;

public final class TrackTask implements Runnable {

    public final TrackList trackList;
    public final ResponseCallback callback;

    public TrackTask(TrackList trackList, ResponseCallback callback) {
        this.trackList = trackList;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CommonTrackList list = this.trackList;
        ResponseCallback responseCallback = this.callback;
        StringDecoder.decode(new byte[]{}, "");
        ArrayList beans = new ArrayList<>();
        for (Track track : (Iterable<Track>) list.getTracks()) {
            CommTrackBean bean = new CommTrackBean();
            bean.setId("" + track.getDataId());
            bean.setSource(StringDecoder.decode(new byte[]{}, ""));
            SubordinatedAlbum album = track.getAlbum();
            String avatarUrl = null;
            bean.setAlbumCoverUrlSmall(album == null ? null : album.getCoverUrlMiddle());
            album = track.getAlbum();
            // Boxing the id lets a missing album yield null, which the concatenation turns into
            // the text "null". An album id of 42 becomes "42".
            bean.setAlbumId((album == null ? null : Long.valueOf(album.getAlbumId())) + "");
            album = track.getAlbum();
            bean.setAlbumTitle(album == null ? null : album.getAlbumTitle());
            Announcer announcer = track.getAnnouncer();
            bean.setAnnouncerName(announcer == null ? null : announcer.getNickname());
            announcer = track.getAnnouncer();
            if (announcer != null) {
                avatarUrl = announcer.getAvatarUrl();
            }
            bean.setAvatarUrl(avatarUrl);
            bean.setTrackTitle(track.getTrackTitle());
            bean.setTrackCoverUrlSmall(track.getCoverUrlLarge());
            // The two branches differ only in the single key byte handed to StringDecoder.decode,
            // so the download flag alone picks the stored string.
            byte[] key = new byte[1];
            String seed;
            if (track.isCanDownload()) {
                key[0] = 87;
                seed = "";
            } else {
                key[0] = 82;
                seed = "";
            }
            bean.setCanDownload(StringDecoder.decode(key, seed));
            bean.setCommentCount(track.getCommentCount() + 0);
            bean.setPlayCount(track.getPlayCount());
            // Category id 2 gets a decoded label. Any other id is stored as decimal text, for
            // example 3 becomes "3".
            if (track.getCategoryId() == 2) {
                bean.setCatagory(StringDecoder.decode(new byte[]{}, ""));
            } else {
                bean.setCatagory("" + track.getCategoryId());
            }
            bean.setTackWebUrl(track.getDownloadUrl());
            bean.setDuration(track.getDuration());
            bean.setIsPlay(0);
            bean.setSpecialType(0);
            bean.setSearchKey("");
            // Unlike the checked reads above, this dereferences the announcer directly, so a track
            // without one throws out of run and no response is sent.
            bean.setAnnouncerID("" + track.getAnnouncer().getAnnouncerId());
            beans.add(bean);
        }
        responseCallback.onResponse(new ApiResponse<>(beans, StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""), 0, 8, null));
    }
}
