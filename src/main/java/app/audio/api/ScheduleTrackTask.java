/*
 * Maps a station's schedule to CommTrackBeans, appends them to a list shared through a Kotlin
 * ObjectRef, then plays the program whose time window holds the current moment. The first loop
 * fills each bean from the Schedule and from params, and computes its duration from the parsed
 * start and end times. If the shared list is non-empty, it becomes PlayerRepository.playlist. A
 * second pass over the times then picks the current track, and XimaMusicManager stores and plays
 * it. An empty list leads to no playback.
 */
package app.audio.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.ximalaya.ting.android.opensdk.model.live.schedule.Schedule;
import com.ximalaya.ting.android.opensdk.model.live.schedule.ScheduleList;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util2.WindowUtils;
import app.music.callback.ImageSizeHelper;
import app.music.callback.PlayerRepository;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import selbevia.obfuscator.StringDecoder;

/**
 * 将节目单转换为曲目列表，并播放当前时段的节目
 */
public final class ScheduleTrackTask implements Runnable {
    public final ScheduleList scheduleList;
    /**
     * The element must already hold an ArrayList. run casts it and appends to it, so the caller
     * sees the beans through this same holder.
     */
    public final Ref.ObjectRef callback;
    public final Map params;

    public ScheduleTrackTask(ScheduleList schedule, Ref.ObjectRef callback, Map params) {
        this.scheduleList = schedule;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void run() {
        ScheduleList scheduleList = this.scheduleList;
        Ref.ObjectRef valueHolder = callback;
        Map params = this.params;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        long nowTime = (new Date()).getTime();
        List schedules = scheduleList.getmScheduleList();
        Iterator iterator = schedules.iterator();

        while (iterator.hasNext()) {
            Schedule schedule = (Schedule) iterator.next();
            long startTime = WindowUtils.parseOffsetMillis(schedule.getStartTime());
            CommTrackBean commTrackBean = new CommTrackBean();
            commTrackBean.setId(schedule.getDataId() + "");
            commTrackBean.setSource(StringDecoder.decode(new byte[]{}, ""));
            commTrackBean.setAlbumCoverUrlSmall((String) params.get(StringDecoder.decode(new byte[]{}, "")));
            commTrackBean.setAlbumId((String) params.get(StringDecoder.decode(new byte[]{}, "")));
            commTrackBean.setAlbumTitle((String) params.get(StringDecoder.decode(new byte[]{}, "")));
            commTrackBean.setAnnouncerName("");
            commTrackBean.setAvatarUrl("");
            commTrackBean.setTrackTitle(schedule.getRelatedProgram().getProgramName());
            commTrackBean.setTrackCoverUrlSmall((String) params.get(StringDecoder.decode(new byte[]{}, "")));
            commTrackBean.setCanDownload(StringDecoder.decode(new byte[]{}, ""));
            commTrackBean.setCatagory(StringDecoder.decode(new byte[]{}, ""));
            commTrackBean.setStartTime(schedule.getStartTime());
            String specialType = (String) params.get(StringDecoder.decode(new byte[]{}, ""));
            // A missing special type means 0. Any other value must parse as a decimal int, or
            // Integer.parseInt throws NumberFormatException and ends the task.
            commTrackBean.setSpecialType(specialType == null ? 0 : Integer.parseInt(specialType));
            commTrackBean.setSearchKey("");
            commTrackBean.setCommentCount(0);
            commTrackBean.setPlayCount(schedule.getRadioPlayCount());
            long endTime;
            // One particular end-time text is rewritten to a fixed value, and 1000 ms is added to
            // its parsed time.
            if (Intrinsics.areEqual(schedule.getEndTime(), StringDecoder.decode(new byte[]{}, ""))) {
                schedule.setEndTime(StringDecoder.decode(new byte[]{}, ""));
                commTrackBean.setEndTime(schedule.getEndTime());
                endTime = WindowUtils.parseOffsetMillis(StringDecoder.decode(new byte[]{}, "")) + 1000L;
            } else {
                commTrackBean.setEndTime(schedule.getEndTime());
                endTime = WindowUtils.parseOffsetMillis(schedule.getEndTime());
            }

            // The cast applies before the division: the millisecond difference is narrowed to int
            // and then divided. For example, 10:00 to 11:00 gives 3,600,000 ms and so 3600 s. A
            // span beyond the int range, about 24.8 days, wraps before dividing.
            commTrackBean.setDuration((int) (endTime - startTime) / 1000);
            // A non-empty listen-back URL is used as is. Otherwise the related program's stream
            // URL is used, and the title is replaced only while now lies strictly between start
            // and end.
            if (schedule.getListenBackUrl() != null && !Intrinsics.areEqual(schedule.getListenBackUrl(), "")) {
                commTrackBean.setTackWebUrl(schedule.getListenBackUrl());
            } else {
                commTrackBean.setTackWebUrl(schedule.getRelatedProgram().getRate64AacUrl());
                if (endTime > nowTime && nowTime > startTime) {
                    commTrackBean.setTrackTitle(StringDecoder.decode(new byte[]{}, ""));
                }
            }

            ((ArrayList) valueHolder.element).add(commTrackBean);
        }

        // The size check counts everything in the shared list, including beans placed there before
        // this task ran.
        if (((ArrayList) valueHolder.element).size() > 0) {
            ArrayList tracks = (ArrayList) valueHolder.element;
            StringDecoder.decode(new byte[]{}, "");
            // The shared list object itself becomes the playlist, so later additions through the
            // holder show up there as well.
            PlayerRepository.playlist = tracks;
            long nowTime1 = (new Date()).getTime();
            CommTrackBean currentTrack = (CommTrackBean) ((ArrayList) valueHolder.element).get(0);
            StringDecoder.decode(new byte[]{}, "");

            // 选出当前时段正在播放的节目
            Iterator trackIterator = ((ArrayList) valueHolder.element).iterator();
            // The loop never breaks, so the last matching track wins. For example, with
            // 08:00–09:00 and 09:00–10:00 and now at 09:30, the second is chosen. The bounds are
            // exclusive, so an exact start or end time matches neither, and the first track stays
            // selected.
            while (trackIterator.hasNext()) {
                CommTrackBean commTrackBean1 = (CommTrackBean) trackIterator.next();
                long endTime1;
                // This applies the same end-time rewrite and one-second offset as the mapping
                // loop, so both passes measure windows alike.
                if (Intrinsics.areEqual(commTrackBean1.getEndTime(), StringDecoder.decode(new byte[]{}, ""))) {
                    commTrackBean1.setEndTime(StringDecoder.decode(new byte[]{}, ""));
                    endTime1 = WindowUtils.parseOffsetMillis(StringDecoder.decode(new byte[]{}, "")) + 1000L;
                } else {
                    endTime1 = WindowUtils.parseOffsetMillis(commTrackBean1.getEndTime());
                }
                long startTime1 = WindowUtils.parseOffsetMillis(commTrackBean1.getStartTime());
                if (endTime1 > nowTime1 && nowTime1 > startTime1) {
                    currentTrack = commTrackBean1;
                }
            }

            XimaMusicManager ximaMusicManager = XimaMusicManager.INSTANCE;
            // playTrack receives the track by reading this static field back, so the field must be
            // set first.
            XimaMusicManager.currentTrack = currentTrack;
            ArrayList newArrayList = CollectionsKt.arrayListOf(new String[]{StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, "")});
            // The update is a fixed three-entry list, not ids taken from these tracks.
            PlayerRepository.trackIdsData.update(newArrayList);
            ImageSizeHelper.Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
            CommTrackBean currentTrack2 = XimaMusicManager.currentTrack;
            ximaMusicManager.playTrack(currentTrack2);
        }

    }
}
