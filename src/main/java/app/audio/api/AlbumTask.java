/*
 * Converts an AlbumList into CommAlbumBean objects and hands them once to a ResponseCallback
 * inside an ApiResponse. run copies each album's fields into a bean. Category name, paid and
 * download flags and source come from StringDecoder.decode results or from nameMap. Each bean also
 * gets random comment and thumbs counts. Only beans whose paid flag equals one decoded value are
 * kept. The callback runs after the loop, on whatever thread runs the task.
 */
package app.audio.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import net.callback.ResponseCallback;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import selbevia.obfuscator.StringDecoder;

public final class AlbumTask implements Runnable {

    public final AlbumList albumList;
    public final ResponseCallback callback;
    public final Map nameMap;

    public AlbumTask(AlbumList albumList, ResponseCallback callback, Map nameMap) {
        this.albumList = albumList;
        this.callback = callback;
        this.nameMap = nameMap;
    }

    @Override
    public final void run() {
        AlbumList list = this.albumList;
        ResponseCallback responseCallback = this.callback;
        Map map = this.nameMap;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        ArrayList beans = new ArrayList<>();
        for (Album album : list.getAlbums()) {
            CommAlbumBean bean = new CommAlbumBean();
            bean.setSpecialType(0);
            bean.setSearchKey("");
            bean.setCategoryId(String.valueOf(album.getCategoryId()));
            // Category id 2 gets a fixed decoded name. Every other album reads nameMap under the
            // same decoded key, which does not depend on the album. A missing entry becomes the
            // text "null" through the string concatenation.
            if (album.getCategoryId() == 2) {
                bean.setCategoryName(StringDecoder.decode(new byte[]{}, ""));
            } else {
                bean.setCategoryName("" + map.get(StringDecoder.decode(new byte[]{}, "")));
            }
            bean.setAlbumTitle(album.getAlbumTitle());
            bean.setAlbumInfo(album.getAlbumIntro());
            bean.setCoverUrlSmall(album.getCoverUrlLarge());
            bean.setIncludeTrackCount("" + album.getIncludeTrackCount());
            bean.setIfFinished("" + album.getIsFinished());
            bean.setCanDownload(album.isCanDownload() ? StringDecoder.decode(new byte[]{}, "")
                    : StringDecoder.decode(new byte[]{}, ""));
            bean.setIsPaid(album.isPaid() ? StringDecoder.decode(new byte[]{}, "")
                    : StringDecoder.decode(new byte[]{}, ""));
            bean.setSpeakerIntro(album.getSpeakerIntro());
            // The announcer is dereferenced without a check, so an album with no announcer throws
            // out of run before the callback is reached.
            bean.setAnnouncer_nickname(album.getAnnouncer().getNickname());
            bean.setAlbumScore(album.getAlbumScore());
            // The count is shown in units of ten thousand with two decimals. With whole-number
            // arithmetic, 1234567 * 100 / 10000 gives 12345, then / 100.0 gives 123.45, so digits
            // beyond the hundredth are truncated.
            bean.setPlayCount(String.valueOf(album.getPlayCount() * 100 / 10000 / 100.0));
            bean.setId("" + album.getId());
            bean.setSource(StringDecoder.decode(new byte[]{}, ""));
            // Comment and thumbs counts are random values in a fixed range.
            IntRange range = new IntRange(100, 10000);
            Random.Default random = Random.Default;
            bean.setCommentCount(String.valueOf(RangesKt.random(range, random)));
            bean.setThumbsCount(String.valueOf(RangesKt.random(new IntRange(100, 10000), random)));
            // Beans whose paid flag differs from this decoded value are built but dropped, so the
            // response can hold fewer albums than the input.
            if (Objects.equals(bean.getIsPaid(), StringDecoder.decode(new byte[]{}, ""))) {
                beans.add(bean);
            }
        }
        // The trailing 0, 8 and null are passed as they stand.
        responseCallback.onResponse(new ApiResponse<>(beans, StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""), 0, 8, null));
    }
}
