/*
 * Turns a ScheduleList into CommTrackBean entries, filling album and cover fields from the
 * caller's parameter map and timing fields from each schedule's start and end strings. Duration
 * comes from the parsed times, and the stream URL is either the schedule's listen-back URL or,
 * when that is missing, the related program's live stream, whose title is swapped while it is on
 * air. The full list goes to the callback once.
 */
package app.audio.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.ximalaya.ting.android.opensdk.model.live.schedule.Schedule;
import com.ximalaya.ting.android.opensdk.model.live.schedule.ScheduleList;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

import app.util2.WindowUtils;
import net.callback.ResponseCallback;
import selbevia.obfuscator.StringDecoder;

public final class ScheduleTrackLoader implements Runnable {

   public final ScheduleList scheduleList;
   public final ResponseCallback callback;
   public final Map paramMap;

   @Override
   public final void run() {
      var scheduleList = this.scheduleList;
      var callback = this.callback;
      var paramMap = this.paramMap;
      // these two decoded values are not used
      StringDecoder.decode(new byte[]{}, "");
      StringDecoder.decode(new byte[]{}, "");
      var list = new ArrayList<CommTrackBean>();

      // Captured once so every schedule is compared with the same instant.
      var now = new Date().getTime();
      var data = scheduleList.getmScheduleList();
      for (Schedule it : data) {
         var txStart = WindowUtils.parseTime(it.getStartTime());
         var t = new CommTrackBean();
         t.setId("" + it.getDataId());
         t.setSource(StringDecoder.decode(new byte[]{}, ""));
         // These map-sourced fields are identical for every entry in the list.
         t.setAlbumCoverUrlSmall((String) paramMap.get(StringDecoder.decode(new byte[]{}, "")));
         t.setAlbumId((String) paramMap.get(StringDecoder.decode(new byte[]{}, "")));
         t.setAlbumTitle((String) paramMap.get(StringDecoder.decode(new byte[]{}, "")));
         t.setAnnouncerName("");
         t.setAvatarUrl("");
         t.setTrackTitle(it.getRelatedProgram().getProgramName());
         t.setTrackCoverUrlSmall((String) paramMap.get(StringDecoder.decode(new byte[]{}, "")));
         t.setCanDownload(StringDecoder.decode(new byte[]{}, ""));
         t.setCatagory(StringDecoder.decode(new byte[]{}, ""));
         t.setStartTime(it.getStartTime());

         var pt = (String) paramMap.get(StringDecoder.decode(new byte[]{}, ""));
         var pt2 = 0;
         // A missing value gives special type 0; a non-numeric one makes parseInt throw, so the
         // callback is never called.
         if (pt != null) {
            pt2 = Integer.parseInt(pt);
         }
         t.setSpecialType(pt2);
         t.setSearchKey("");
         t.setCommentCount(0);
         t.setPlayCount(it.getRadioPlayCount());
         var txEnd = 0L;
         // a matching end time is replaced, and its parsed value is extended by one second
         if (Objects.equals(it.getEndTime(), StringDecoder.decode(new byte[]{}, ""))) {
            // This also rewrites the end time on the caller's Schedule object.
            it.setEndTime(StringDecoder.decode(new byte[]{}, ""));
            t.setEndTime(it.getEndTime());
            txEnd = WindowUtils.parseTime(StringDecoder.decode(new byte[]{}, "")) + 1000;
         } else {
            t.setEndTime(it.getEndTime());
            txEnd = WindowUtils.parseTime(it.getEndTime());
         }
         // The cast applies to the millisecond difference before dividing; for example 09:00 to
         // 10:30 gives 5,400,000 ms, so 5400 seconds.
         t.setDuration((int)(txEnd - txStart) / 1000);

         if (it.getListenBackUrl() == null || Objects.equals(it.getListenBackUrl(), "")) {
            t.setTackWebUrl(it.getRelatedProgram().getRate64AacUrl());
            // Strict comparisons mean a schedule that starts or ends exactly now keeps the program
            // name.
            if (txEnd > now && now > txStart) {
               t.setTrackTitle(StringDecoder.decode(new byte[]{}, ""));
            }
         } else {
            // With a listen-back URL the program name is kept whatever the current time.
            t.setTackWebUrl(it.getListenBackUrl());
         }
         list.add(t);
      }
      callback.onResponse(new ApiResponse<>(list, StringDecoder.decode(new byte[]{}, ""),
              StringDecoder.decode(new byte[]{}, ""), 0, 8, null));
   }

   public ScheduleTrackLoader(ScheduleList scheduleList, ResponseCallback callback, Map paramMap) {
      this.scheduleList = scheduleList;
      this.callback = callback;
      this.paramMap = paramMap;
   }
}
